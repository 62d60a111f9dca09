package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskctrl.commonn.data.SaveServerInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// post runs the request on Dispatchers.IO + SupervisorJob() and hands back a Deferred.
fun saveServerInfo(
    scope: CoroutineScope,
    reqModel: SaveServerInfoModel,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    // The request runs on IO inside post, but the callbacks run in this scope's context after
    // await resumes.
    scope.launch {
        val path = "riskcontrol/industryPark/workBench/saveServerInfo"
        val response = post<ApplyServiceResponse>(Config.host, path, null) {
            body = reqModel
        }.await()
        // The token check runs before the status test, so an invalid-token reply is filtered
        // whatever status it carries.
        response.filterInvalidToken()
        // Only status 0 means success; an empty or null statusText falls back to a fixed message,
        // so failed always gets non-empty text.
        if (response.status != 0L)
            failed.invoke(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
        else
            success.invoke()
    }
}

fun launchRiskCheckApply(
    scope: CoroutineScope,
    riskTaskApply: RiskTaskApply,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val path = "riskfactorysec/launchRiskCheckApply"
        val response = post<ApplyServiceResponse>(Config.host, path, null) {
            body = riskTaskApply
        }.await()
        response.filterInvalidToken()
        if (response.status != 0L)
            failed.invoke(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
        else
            success.invoke()
    }
}

fun queryRiskWaitService(
    scope: CoroutineScope,
    applySearch: ApplySearch,
    success: (res: QueryRiskCheckPageResponse.Bean) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val path = "riskfactorysec/queryRiskWaitService"
        val response = post<QueryRiskCheckPageResponse>(Config.host, path, null) {
            body = applySearch
        }.await()
        response.filterInvalidToken()
        // A status of 0 with no data still counts as a failure, so success never receives null.
        if (response.status != 0L || response.data == null)
            failed.invoke(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
        else
            success.invoke(response.data!!)
    }
}

/**
 * This overload shares its name with the one above but posts to a different path and returns
 * report pages; the parameter lists alone choose between them.
 */
fun queryRiskWaitService(
    scope: CoroutineScope,
    pageSize: Int, pageNo: Int,
    success: (res: PageReportInfoFK.Bean) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val path = "riskcontrol/riskSyfk/home/queryNeedDealReport"
        val response = post<PageReportInfoFK>(Config.host, path, null) {
            // Paging goes in the body as a map, not as query parameters.
            body = mapOf("pageSize" to pageSize, "pageNo" to pageNo)
        }.await()
        response.filterInvalidToken()
        if (response.status != 0L || response.data == null)
            failed.invoke(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
        else
            success.invoke(response.data!!)
    }
}
