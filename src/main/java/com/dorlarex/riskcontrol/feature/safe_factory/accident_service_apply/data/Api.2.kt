package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// 分发
fun queryRiskDistribute(
    scope: CoroutineScope,
    pageSize: Int,
    pageNo: Int,
    success: (PageReportInfoFP.Bean) -> Unit,
    failed: (String) -> Unit,
) {
    // Building the request body happens on the scope's own dispatcher; only the post itself moves
    // to Dispatchers.IO.
    scope.launch {
        // Path is relative and is joined with Config.host by the post call.
        val path="riskcontrol/riskReport/home/queryWaitingDistribution"
        val execute=queryRiskDistributeBlock(
            pageSize,pageNo
        )
        // SupervisorJob() replaces the launched job as parent, so cancelling scope does not cancel
        // this request; await() still suspends until it finishes or throws.
        async(Dispatchers.IO + SupervisorJob()) {
            queryRiskDistributePost(
                Config.host,
                path,
                null,
                execute
            )
        }.await().run {
            // Runs before the status check on every response, so the token check happens whether
            // the call succeeded or not.
            filterInvalidToken(this)
            // Only status 0 counts as success; a missing statusText falls back to "请求失败" so failed
            // never gets an empty message.
            if (status == 0L) {
                // A status of 0 with null data is still reported through failed, so success never
                // receives null.
                data?.apply {
                    success(this)
                } ?: failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
            } else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

// 待服务
fun queryRiskWaitServiceZS(
    scope: CoroutineScope,
    pageSize: Int,
    pageNo: Int,
    success: (PageReportInfoSZ.Bean) -> Unit,
    failed: (String) -> Unit,
) {
    scope.launch {
        val path ="riskcontrol/riskReport/home/queryWaitingHandle"
        val execute=
            queryRiskWaitServiceZSBlock(pageSize, pageNo)
        async(Dispatchers.IO + SupervisorJob()) {
            queryRiskWaitServiceZSPost(
                Config.host,
                path,
                null,
                execute
            )
        }.await().run {
            filterInvalidToken(this)
            if (status == 0L) {
                data?.apply {
                    success(this)
                } ?: failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
            } else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

// 进入风控登记(受理)
fun acceptedReport(
    scope: CoroutineScope,
    id: String,
    success: (AcceptedReport.Bean) -> Unit,
    failed: (String) -> Unit,
) {
    scope.launch {
        val path = "riskcontrol/riskreport/taskCenter/toReportInput"
        val execute=
            acceptedReportBlock(id)
        async(Dispatchers.IO + SupervisorJob()) {
            acceptedReportPost(
                Config.host,
                path,
                null,
                execute
            )
        }.await().run {
            filterInvalidToken(this)
            if (status == 0L) {
                data?.apply {
                    success(this)
                } ?: failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
            } else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

// 获取预览状态
fun getPreviewStatusApi(
    scope: CoroutineScope,
    id: String,
    success: (ReportStatus.Bean) -> Unit,
    failed: (String) -> Unit,
) {
    scope.launch {
        val path = "riskcontrol/riskreport/taskCenter/getPreviewState"
        val execute = getPreviewStatusBlock(id)
        async(Dispatchers.IO + SupervisorJob()) {
            getPreviewStatusPost(
                Config.host,
                path,
                null,
                execute
            )
        }.await().run {
            filterInvalidToken(this)
            if (status == 0L) {
                data?.apply {
                    success(this)
                } ?: failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
            } else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

// 改变预览状态
fun updatePreviewStatusApi(scope: CoroutineScope, id: String) {
    // If the post throws, the exception is rethrown by await() into this launch and is handled by
    // scope's own handler, not by a failed callback.
    scope.launch {
        val path = "riskcontrol/riskreport/taskCenter/updatePreviewState"
        val execute = updatePreviewStatusBlock(id)
        async(Dispatchers.IO + SupervisorJob()) {
            // The result is awaited but ignored: no callback is given, so a failed status here is
            // never reported to the caller.
            updatePreviewStatusPost(
                Config.host,
                path,
                null,
                execute
            )
        }.await()
    }
}
