package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskcontrol.util.net.get
import com.dorlarex.riskcontrol.util.net.post
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

fun getDispatchExpert(
    scope: CoroutineScope,
    serialNo: Long,
    success: (DispatchExpertResponse.DispatchExpertInfo) -> Unit,
    failed: (String) -> Unit
) {

    // The request runs inside the caller's scope; cancelling that scope cancels the call and
    // neither callback fires.
    scope.launch {
        val response = get<DispatchExpertResponse>(path = "riskfactory/assort/queryAssortedExperts") {
            param("serialNo", serialNo)
        }.await()
        // Runs before the status check, so an invalid-token response is handled here even when the
        // failure callback also fires.
        filterInvalidToken(response)
        // Any nonzero status counts as failure; a null or empty statusText falls back to the fixed
        // "请求失败" text so the callback never receives a blank message.
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeIf { !it.isNullOrEmpty() } ?: "请求失败")
        } else {
            // Unlike the list queries, data is passed through without a null fallback.
            success(response.data)
        }
    }
}

/**
 * 查询机构列表
 */
fun queryOrganizationNew(
    scope: CoroutineScope, queryRiskReportMechanism: QueryRiskReportMechanism,
    success: (List<QueryRiskReportMechanismResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {

    scope.launch {
        val response = post<QueryRiskReportMechanismResponse>(path = "riskfactory/assort/queryAssortMechs") {
            json(queryRiskReportMechanism)
        }.await()
        filterInvalidToken(response)
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeIf { !it.isNullOrEmpty() } ?: "请求失败")
        } else {
            // A missing data object or list is delivered as an empty list, so success is never
            // called with null.
            success(response.data?.dataList ?: emptyList())
        }
    }
}

// 获取各层级机构
fun getLevelOrganization(
    scope: CoroutineScope,
    success: (List<GetLevelOrganizationResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {

    scope.launch {
        val response = get<GetLevelOrganizationResponse>(path = "riskfactory/common/getLevelOrganization") {
        }.await()
        filterInvalidToken(response)
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeIf { !it.isNullOrEmpty() } ?: "请求失败")
        } else {
            success(response.data)
        }
    }
}

fun getExpertByItem(
    scope: CoroutineScope,
    keyWord: String,
    comCode: String,
    registrationNumber: String,
    serviceForm: String,
    pageNo: Int,
    pageSize: Int,
    success: (List<GetExpertByItemResponse.BeanList>) -> Unit,
    failed: (String) -> Unit
) {

    scope.launch {
        val response = post<GetExpertByItemResponse>(path = "riskfactory/expert/queryPage") {
            // All paging and filter values are sent as one JSON body, including empty strings.
            json(
                "serviceForm" to serviceForm,
                "keyWord" to keyWord,
                "comCode" to comCode,
                "registrationNumber" to registrationNumber,
                "pageNo" to pageNo, "pageSize" to pageSize
            )
        }.await()
        filterInvalidToken(response)
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeIf { !it.isNullOrEmpty() } ?: "请求失败")
        } else {
            success(response.data?.dataList ?: emptyList())
        }
    }
}
