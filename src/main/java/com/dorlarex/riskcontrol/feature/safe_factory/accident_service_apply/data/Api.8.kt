package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.model.data.RiskAreaCode
import com.dorlarex.model.response.ResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Top-level request launchers that query app update info, gesture tokens,
// risk code details, service withdrawal and check reports. Each launcher runs
// its request on the IO dispatcher and reports either the data or a failure message.

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun queryAppUpdateInfo(scope: CoroutineScope, success: (ResponseAppUpdate.Bean?) -> Unit, failed: (String) -> Unit) {
    // Cancelling scope cancels the request, and then neither callback runs.
    scope.launch {
        val response = get<ResponseAppUpdate>("riskcontrol/common/app/queryAppUpdateInfo") {}.await()
        // Any status other than 0 counts as failure; success is reached only when status is
        // exactly 0.
        if (response.status != 0L) {
            // A null or empty statusText falls back to the generic "请求失败" text, so failed always
            // receives a non-empty message.
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        success.invoke(response.data)
    }
}

/**
 * flag is sent as loginName, and the password field is the fixed text "none".
 */
fun HttpRequestBuilder.getTokenByGestureResponse(flag: String) {
    request {
        jsonBody(
            mapOf(
                "loginId" to appId,
                "loginName" to flag,
                "loginPasswrod" to "none"
            )
        )
    }
}

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun getTokenByGesture(scope: CoroutineScope, flag: String, success: (String) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val response = post<ResponseModel<String>>("riskcontrol/riskctrl/common/getTokenByGesture") {
            getTokenByGestureResponse(flag)
        }.await()
        // Same rule as the other launchers: only status 0 proceeds to success, and callbacks are
        // invoked from the launched coroutine, not the caller's frame.
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        // data is asserted non-null here, so a zero status with no data body throws inside the
        // coroutine instead of reaching either callback.
        success.invoke(response.data!!)
    }
}

/**
 * dataIsolation is a fixed value sent with every code query, alongside the caller's codeType and
 * upperCode.
 */
fun HttpRequestBuilder.riskDCodeQueryDetailResponse(codeType: String, upperCode: String) {
    request {
        jsonBody(
            mapOf(
                "dataIsolation" to "20434101",
                "codeType" to codeType,
                "upperCode" to upperCode
            )
        )
    }
}

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun riskDCodeQueryDetail(
    scope: CoroutineScope,
    codeType: String,
    upperCode: String,
    success: (List<RiskAreaCode.Bean>?) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val response = post<RiskAreaCode>("riskinfo/claim/riskDCodeQueryDetail") {
            riskDCodeQueryDetailResponse(codeType, upperCode)
        }.await()
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        // data may be null even on status 0, so success must handle a null list.
        success.invoke(response.data)
    }
}

/**
 * A null serialNo is placed in the body map as is rather than rejected here.
 */
fun HttpRequestBuilder.serviceWithdrawalResponse(serialNo: Long?) {
    request {
        jsonBody(
            mapOf(
                "serviceApplyId" to serialNo
            )
        )
    }
}

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun serviceWithdrawal(
    scope: CoroutineScope,
    serialNo: Long?,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val response = post<ServiceWithdrawalResponse>("riskfactory/service/serviceWithdrawal") {
            serviceWithdrawalResponse(serialNo)
        }.await()
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        // On status 0 the response body is ignored; only the status decides success.
        success.invoke()
    }
}

/**
 * policyNo and checkModel may be null and go into the body unchanged.
 */
fun HttpRequestBuilder.queryCheckReportResponse(policyNo: String?, checkModel: String?) {
    request {
        jsonBody(
            mapOf(
                "policyNo" to policyNo,
                "checkModel" to checkModel
            )
        )
    }
}

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun queryCheckReport(
    scope: CoroutineScope,
    policyNo: String?,
    checkModel: String?,
    success: (RiskCheckReportResponse.Bean?) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val response = post<RiskCheckReportResponse>("riskcheck/queryCheckReport") {
            queryCheckReportResponse(policyNo, checkModel)
        }.await()
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        success.invoke(response.data)
    }
}
