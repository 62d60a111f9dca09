package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each function here launches a coroutine that performs a network call on the IO dispatcher,
// filters invalid tokens, and reports the outcome through success or failure callbacks.

fun generateRiskReportByTask(
    scope: CoroutineScope,
    serialNo: Long,
    success: (String) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val response = get<GenerateRiskReportByTaskResponse>(Config.host, "riskfactorysec/generateRiskReportByTask") {
            param("serialNo", serialNo)
        }.await()
        // This runs before the status check, so a response with an invalid token still reaches
        // success or failed afterwards.
        response.filterInvalidToken()
        response.run {
            // Success needs both status 0 and a non-empty report string; status 0 with an empty
            // string falls through to failed.
            if (status == 0L && !data.isNullOrEmpty())
                success(data!!)
            else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

fun getConidByUserCode(
    scope: CoroutineScope,
    success: (GetConidByUserCodeResponse.Bean) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val response = get<GetConidByUserCodeResponse>(Config.host, "riskfactory/customerMechanismInfo/getConidByUserCode").await()
        response.filterInvalidToken()
        response.run {
            if (status == 0L && data != null) success(data!!)
            else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

fun queryPolicyInfoByNamePage(
    scope: CoroutineScope,
    policyNo: String,
    insuredName: String,
    pageNo: Long,
    pageSize: Long,
    success: (List<QueryPolicyInfoByNamePageResponse.ListBean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // This path starts with a slash while the others do not, so it depends on how Config.host
        // is joined.
        val response = get<QueryPolicyInfoByNamePageResponse>(Config.host, "/riskfactory/insuredClaim/queryPolicyInfoByNamePage") {
            param("policyNo", policyNo)
            param("insuredName", insuredName)
            param("pageNo", pageNo)
            param("pageSize", pageSize)
        }.await()
        response.filterInvalidToken()
        response.run {
            // Status 0 with no data or no dataList reports an empty page, so callers cannot tell
            // "no results" from a missing payload.
            if (status == 0L) success(data?.dataList ?: emptyList())
            else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

fun queryPolicyInfo(
    scope: CoroutineScope,
    policyNo: String = "",
    success: (QueryPolicyInfoResponse.Bean) -> Unit,
    failed: (String) -> Unit
) {
    val bean = RequestPolicyNo(policyNo)
    scope.launch {
        val response = post<QueryPolicyInfoResponse>(Config.host, "riskcheck/queryPolicyInfo") {
            json(bean)
        }.await()
        response.filterInvalidToken()
        response.run {
            // A null data with status 0 still counts as success: the caller gets an empty Bean
            // rather than a failure.
            if (status == 0L) success(data ?: QueryPolicyInfoResponse.Bean())
            else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}
