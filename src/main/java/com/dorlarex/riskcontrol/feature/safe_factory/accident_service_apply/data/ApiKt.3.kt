package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskcontrol.util.net.get
import com.dorlarex.riskcontrol.util.net.post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

// Coroutine-based request functions for city names, risk check pages, risk tasks,
// task rejection and task completion.
fun getCityName(scope: CoroutineScope, upperCode: String, success: (List<CityInfo.Bean>) -> Unit, failed: (String) -> Unit) {
    // Callbacks run inside this launched coroutine, so if the scope is cancelled before the
    // response arrives, neither success nor failed is called.
    scope.launch {
        val deferred : Deferred<CityInfo> = post(host = Config.host, path = "riskcontrol/riskinfo/claim/riskDCodeQueryDetail") {
            params("upperCode" to upperCode)
        }
        // filterInvalidToken runs on every response before the status is checked, whether the call
        // succeeds or fails.
        val reslut = deferred.await().apply { filterInvalidToken() }
        when {
            // Status 0 is the only success code; any other status goes to failed even when data is
            // present.
            reslut.status != 0L -> {
                val msg = reslut.statusText
                // An empty or null statusText falls back to a fixed generic message, so failed
                // always gets a non-empty string.
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            // A status of 0 with no data is still treated as a failure, so success never receives
            // null.
            reslut.data == null -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            else -> {
                // The `!!` cannot throw here because the previous branch has already handled null
                // data.
                success.invoke(reslut.data!!)
            }
        }
    }
}
fun queryRiskCheckPage(scope: CoroutineScope, applySearch: ApplySearch, success: (QueryRiskCheckPageResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        // The search object is sent as a JSON body, not as form parameters.
        val deferred : Deferred<QueryRiskCheckPageResponse> = post(host = Config.host, path = "riskfactorysec/queryRiskCheckPage") {
            json(applySearch)
        }
        val reslut = deferred.await().apply { filterInvalidToken() }
        when {
            reslut.status != 0L -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            reslut.data == null -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            else -> {
                success.invoke(reslut.data!!)
            }
        }
    }
}
fun queryRiskTask(scope: CoroutineScope, serialNo: Long, success: (QueryRiskTaskResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val deferred : Deferred<QueryRiskTaskResponse> = get(host = Config.host, path = "riskfactorysec/queryRiskTask") {
            params("serialNo" to serialNo)
        }
        val reslut = deferred.await().apply { filterInvalidToken() }
        when {
            reslut.status != 0L -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            reslut.data == null -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            else -> {
                success.invoke(reslut.data!!)
            }
        }
    }
}
fun rejectTask(scope: CoroutineScope, rejectTask: RejectTask, success: () -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val deferred : Deferred<RejectTaskResponse> = post(host = Config.host, path = "riskfactorysec/rejectTask") {
            json(rejectTask)
        }
        val reslut = deferred.await().apply { filterInvalidToken() }
        // Only the status is checked here; any payload in the response is ignored, and success
        // takes no arguments.
        when (reslut.status) {
            0L -> success.invoke()
            else -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
        }
    }
}
fun completeTask(scope: CoroutineScope, serialNo: Long, success: () -> Unit, failed: (String) -> Unit) {
    scope.launch {
        // serialNo is sent as a query parameter on a GET request.
        val deferred : Deferred<CompleteTaskResponse> = get(host = Config.host, path = "/riskfactorysec/completeTask") {
            params("serialNo" to serialNo)
        }
        val reslut = deferred.await().apply { filterInvalidToken() }
        // As with rejectTask, success depends only on status being 0.
        when (reslut.status) {
            0L -> success.invoke()
            else -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
        }
    }
}
