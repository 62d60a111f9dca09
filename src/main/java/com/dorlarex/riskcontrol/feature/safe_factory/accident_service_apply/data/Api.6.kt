package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskcontrol.util.net.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun queryInsuredEnterPrise(
    scope: CoroutineScope,
    keyWord: String,
    pageNo: Int,
    pageSize: Int,
    success: (List<QueryInsuredEnterPriseResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val request = get<QueryInsuredEnterPriseResponse>(
            Config.host,
            "riskfactory/customerMechanismInfo/queryInsuredEnterPrise",
            block = queryInsuredEnterPriseBlock(keyWord, pageNo, pageSize)
        ).await()
        filterInvalidToken(request)
        if (request.status == 0L) {
            // A success status with null data or a null dataList is reported as an empty result,
            // not as a failure.
            success(request.data?.dataList ?: emptyList())
            return@launch
        }
        // A null or empty statusText falls back to the fixed message. Otherwise its non-null value
        // is passed through.
        failed(if (request.statusText.isNullOrEmpty()) "请求失败" else request.statusText!!)
    }
}

fun queryInsuredEnterPrise(
    scope: CoroutineScope,
    codes: List<String>,
    pageNo: Int,
    pageSize: Int,
    success: (List<QueryInsuredEnterPriseResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // When codes is empty, no request is made and success receives an empty list.
        val requests = arrayListOf<QueryInsuredEnterPriseResponse>()
        // 同步获取
        codes.forEach {
            // Each code's request is awaited before the next starts, so the total time is the sum
            // of all calls. Every code uses the same pageNo and pageSize.
            requests += get<QueryInsuredEnterPriseResponse>(
                Config.host,
                "riskfactory/customerMechanismInfo/queryInsuredEnterPrise",
                block = queryInsuredEnterPriseBlock(it, pageNo, pageSize)
            ).await()
        }
        val beans = arrayListOf<QueryInsuredEnterPriseResponse.Bean>()

        // Only the first match of each code is kept; on the first failed response the
        // loop stops and the beans collected so far are still delivered.
        for (request in requests) {
            if (request.status == 0L) {
                val dataList = request.data?.dataList
                if (!dataList.isNullOrEmpty()) beans += dataList[0]
            } else {
                failed(if (request.statusText.isNullOrEmpty()) "请求失败" else request.statusText!!)
                break
            }
        }
        // This also runs after failed has fired, so the caller can get both callbacks, with
        // success holding the partial list.
        success(beans)
    }
}

fun queryComCode(
    scope: CoroutineScope,
    keyWord: String,
    comCode: String,
    userCode: String,
    riskCode: String = "QBB",
    codeType: String = "comCode",
    pageNo: Int,
    pageSize: Int,
    success: (List<Array<String>>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val request = get<QueryComCodeResponse>(
            Config.host,
            "riskins/queryComCode",
            block = queryComCodeBlock(userCode, comCode, riskCode, codeType, keyWord, pageNo, pageSize)
        ).await()
        filterInvalidToken(request)
        if (request.status == 0L) {
            // A null dataList on success becomes an empty list.
            success(request.dataList ?: emptyList())
            return@launch
        }
        failed(if (request.statusText.isNullOrEmpty()) "请求失败" else request.statusText!!)
    }
}
