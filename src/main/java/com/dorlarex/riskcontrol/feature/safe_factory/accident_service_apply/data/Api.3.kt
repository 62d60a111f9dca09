package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// Coroutine-based queries that post a request in the background and hand the
// list result or the error text to the caller's callbacks.
//region 查询内部网点
fun queryInsideOrganizationPage(
    scope: CoroutineScope,
    queryRiskReportMechanism: QueryRiskReportMechanism,
    success: (List<QueryRiskReportMechanismResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // SupervisorJob detaches this request from the caller's Job, so a failure in the request
        // does not cancel its siblings and cancelling scope does not cancel the request; any
        // exception still surfaces at await().
        val deferredPost = async(Dispatchers.IO + SupervisorJob()) {
            post(
                Config.host,
                "riskfactory/mechanism/queryInsideOrganizationPage",
            ) {
                // The request body is built from the caller's query object unchanged; this body
                // builder is shared by all three mechanism queries.
                applyForReviewMechanismResponse(queryRiskReportMechanism)
            }
        }

        val resp = deferredPost.await()
        // Runs before the status check, so an invalid-token response is routed through
        // filterInvalidToken before failed sees it.
        resp.filterInvalidToken()
        // Only status 0 counts as success; any other value, including a missing data list, goes to
        // failed unless data is merely null.
        if (resp.status == 0L) {
            // A null data or dataList becomes an empty list, so success never gets null and an
            // empty result is not an error.
            success(resp.data?.dataList ?: listOf())
        } else {
            // A null or empty statusText falls back to "请求失败", so failed always gets a non-empty
            // message.
            failed(resp.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
        }
    }
}

//endregion
//region 查询风险报告机构
fun queryRiskReportMechanism(
    scope: CoroutineScope,
    queryRiskReportMechanism: QueryRiskReportMechanism,
    success: (List<QueryRiskReportMechanismResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val deferredPost = async(Dispatchers.IO + SupervisorJob()) {
            post(
                Config.host,
                "riskfactory/queryRiskReportMechanism",
            ) {
                applyForReviewMechanismResponse(queryRiskReportMechanism)
            }
        }

        val resp = deferredPost.await()
        resp.filterInvalidToken()
        if (resp.status == 0L) {
            success(resp.data?.dataList ?: listOf())
        } else {
            failed(resp.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
        }
    }
}

//endregion
//region 分页查询机构
fun queryPageMechanism(
    scope: CoroutineScope,
    queryRiskReportMechanism: QueryRiskReportMechanism,
    success: (List<QueryRiskReportMechanismResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val deferredPost = async(Dispatchers.IO + SupervisorJob()) {
            post(
                Config.host,
                "riskfactory/mechanism/queryPage",
            ) {
                applyForReviewMechanismResponse(queryRiskReportMechanism)
            }
        }

        val resp = deferredPost.await()
        resp.filterInvalidToken()
        if (resp.status == 0L) {
            success(resp.data?.dataList ?: listOf())
        } else {
            failed(resp.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
        }
    }
}
//endregion

//region 查询分公司
fun findPrpDComList(
    scope: CoroutineScope,
    comCode: String,
    success: (List<GetLevelOrganizationResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val deferredPost = async(Dispatchers.IO + SupervisorJob()) {
            post(
                Config.host,
                "riskcontrol/common/findPrpDComList",
            ) {
                // Only comCode is sent; the other fields of GetExpertByItemParams keep their
                // defaults.
                findPrpDComListResponse(
                    GetExpertByItemParams(
                        comCode = comCode
                    )
                )
            }
        }

        val resp = deferredPost.await()
        resp.filterInvalidToken()
        if (resp.status == 0L) {
            // This endpoint returns the list directly as data, not wrapped in dataList.
            success(resp.data ?: listOf())
        } else {
            failed(resp.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
        }
    }
}
//endregion
