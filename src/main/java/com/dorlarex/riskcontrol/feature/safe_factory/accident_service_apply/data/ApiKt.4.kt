package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.util.Log
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskcontrol.util.net.get
import com.dorlarex.riskcontrol.util.net.post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Coroutine-launched requests that send a message, query training downloads, query
// third-party platforms and query today's service counts, each reporting success or failure.
fun sendMessage(
    scope: CoroutineScope,
    serialNo: Long,
    mobilePhone: String,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    // Each call launches its own coroutine in the caller's scope, so the callbacks run in that
    // scope's context and stop if it is cancelled.
    scope.launch {
        val response =
            post<SendMessageResponse>(
                path = "riskfactorysec/sendMessage"
            ) {
                json("serialNo" to serialNo, "mobilePhone" to mobilePhone)
            }.await()
        // filterInvalidToken runs before the status check, so every response passes through it
        // even when the status is nonzero.
        response.filterInvalidToken()
        if (response.status == 0L) {
            success()
        } else failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)

    }
}

fun queryTrainingDataDownload(
    scope: CoroutineScope,
    success: (List<QueryTrainingFileResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val response =
            get<QueryTrainingFileResponse>(
                path = "riskfactory/queryTrainingDataDownload"
            ) {}.await()
        Log.d("下载清单", "filterInvalidToken--before")
        response.filterInvalidToken()
        Log.d("下载清单", "filterInvalidToken--after")
        if (response.status == 0L) {
            // response.data is handed to success without a null fallback.
            success(response.data)
        } else failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)

    }
}

fun queryThirdPlat(
    scope: CoroutineScope,
    comCode: String,
    success: (List<ThirdPlatResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // GetExpertByItemParams is reused to carry comCode, and its request() builds the body of
        // this post.
        val params = GetExpertByItemParams(
            comCode = comCode
        )
        val response =
            post<ThirdPlatResponse>(
                path = "riskfactory/out/queryThirdPlat"
            ) {
                params.request()
            }.await()
        response.filterInvalidToken()
        Log.d("下载清单", "filterInvalidToken--after")
        if (response.status == 0L) {
            // Unlike the other queries, a null data list is passed on as an empty list, so success
            // never receives null here.
            success(response.data ?: emptyList())
        } else failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)

    }
}

fun queryServiceTimesToday(
    scope: CoroutineScope,
    success: (ResponseServiceProportion.Bean) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val response =
            get<ResponseServiceProportion>(
                path = "riskfactory/queryServiceTimesToday"
            ) {}.await()
        response.filterInvalidToken()
        if (response.status == 0L) {
            success(response.data)
        } else failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)

    }
}
