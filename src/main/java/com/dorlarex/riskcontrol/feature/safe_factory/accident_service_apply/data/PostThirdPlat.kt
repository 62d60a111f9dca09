/*
 * Sends a POST to a third-party endpoint and decodes the reply into ThirdPlatResponse. The request
 * path is the same as in postRiskWaitService: defaults are set, the caller block edits the
 * BodyRequest, and OkHttp runs the call synchronously with transport errors rewrapped. The status
 * code then decides between Moshi parsing of a 2xx body and a typed exception.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest
import com.dorlarex.riskcontrol.util.net.framework.ConvertException
import com.dorlarex.riskcontrol.util.net.framework.Method
import com.dorlarex.riskcontrol.util.net.framework.NetConnectException
import com.dorlarex.riskcontrol.util.net.framework.NetException
import com.dorlarex.riskcontrol.util.net.framework.NetSocketTimeoutException
import com.dorlarex.riskcontrol.util.net.framework.NetUnknownHostException
import com.dorlarex.riskcontrol.util.net.framework.RequestParamsException
import com.dorlarex.riskcontrol.util.net.framework.ResultNullException
import com.dorlarex.riskcontrol.util.net.framework.ServerResponseException

import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 第三方
 */
suspend fun CoroutineScope.postThirdPlat(
    host: String,
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ThirdPlatResponse {
    // The scope is checked once before any work. After that the blocking execute runs to
    // completion or failure.
    if (!isActive) throw CancellationException()
    val requestBuilder = BodyRequest()
    requestBuilder.host = host
    requestBuilder.path = path
    requestBuilder.method = Method.POST
    requestBuilder.tag = tag
    // The block is the only place a body can be attached before the request is built.
    block?.invoke(requestBuilder)
    val okRequest = requestBuilder.buildRequest()
    val okCall = requestBuilder.okHttpClient.newCall(okRequest)
    val okResponse = try {
        okCall.execute()
    } catch (ex: Throwable) {
        // Order matters only for readability, since these java.net types do not subclass one
        // another. Everything else becomes NetException.
        when (ex) {
            is SocketTimeoutException -> NetSocketTimeoutException(okRequest, ex.message, ex)
            is ConnectException -> NetConnectException(okRequest, cause = ex)
            is UnknownHostException -> NetUnknownHostException(request = okRequest, cause = ex)
            else -> NetException(okRequest, cause = ex)
        }.let { throw it }
    }
    val succeed: Type = ThirdPlatResponse::class.java
    if (okResponse.code in 200 until 300) {
        val result: ThirdPlatResponse? = if (okResponse.body == null) {
            null
        } else {
            // The body is read straight from its source. A JSON null or a missing body gives null
            // and so ResultNullException.
            MoshiClient.client.adapter<ThirdPlatResponse>(succeed).fromJson(okResponse.body!!.source())
        }
        return result ?: throw ResultNullException(okResponse)
    }
    // For example, 401 becomes RequestParamsException("401") and 503 becomes
    // ServerResponseException("503").
    if (okResponse.code in 400 until 500) {
        throw RequestParamsException(okResponse, okResponse.code.toString())
    }
    if (okResponse.code >= 500) {
        throw ServerResponseException(okResponse, okResponse.code.toString())
    }
    // Only informational or 3xx codes end here.
    throw ConvertException(okResponse)
}
