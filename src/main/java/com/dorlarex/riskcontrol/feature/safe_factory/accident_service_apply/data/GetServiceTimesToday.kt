/*
 * Fetches today's service counts with a blocking GET and decodes the reply into
 * ResponseServiceProportion. A UrlRequest is filled with host, path, GET and tag, then the
 * optional caller block edits it, and its OkHttp client runs the call. Transport failures become
 * the framework's Net exceptions. A 2xx reply is parsed with Moshi, and other statuses are thrown
 * as typed errors.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.ConvertException
import com.dorlarex.riskcontrol.util.net.framework.Method
import com.dorlarex.riskcontrol.util.net.framework.NetConnectException
import com.dorlarex.riskcontrol.util.net.framework.NetException
import com.dorlarex.riskcontrol.util.net.framework.NetSocketTimeoutException
import com.dorlarex.riskcontrol.util.net.framework.NetUnknownHostException
import com.dorlarex.riskcontrol.util.net.framework.RequestParamsException
import com.dorlarex.riskcontrol.util.net.framework.ResultNullException
import com.dorlarex.riskcontrol.util.net.framework.ServerResponseException
import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 查询当日服务次数
 */
suspend fun CoroutineScope.getServiceTimesToday(
    host: String,
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): ResponseServiceProportion {
    // Cancellation is checked only here. Once the call below is running, cancelling the scope is
    // not observed by this function.
    if (!isActive) throw CancellationException()
    val requestBuilder = UrlRequest()
    requestBuilder.host = host
    requestBuilder.path = path
    requestBuilder.method = Method.GET
    requestBuilder.tag = tag
    // The block runs after the defaults, so it can replace host, path, method or tag, for example
    // when ServiceTimesTodayBlock is passed.
    block?.invoke(requestBuilder)
    val okRequest = requestBuilder.buildRequest()
    val okCall = requestBuilder.okHttpClient.newCall(okRequest)
    val okResponse = try {
        okCall.execute()
    } catch (ex: Throwable) {
        // The first matching branch wins. Any failure that is not a timeout, connect or
        // unknown-host error falls through to a plain NetException that keeps the original as
        // cause.
        when (ex) {
            is SocketTimeoutException -> NetSocketTimeoutException(okRequest, ex.message, ex)
            is ConnectException -> NetConnectException(okRequest, cause = ex)
            is UnknownHostException -> NetUnknownHostException(request = okRequest, cause = ex)
            else -> NetException(okRequest, cause = ex)
        }.let { throw it }
    }
    val succeed: Type = ResponseServiceProportion::class.java
    if (okResponse.code in 200 until 300) {
        // A missing body and a JSON literal null both leave result null, which becomes
        // ResultNullException.
        val result: ResponseServiceProportion? = if (okResponse.body == null) {
            null
        } else {
            // use closes the body once parsing ends, even when Moshi throws.
            okResponse.body!!.use { MoshiClient.client.adapter<ResponseServiceProportion>(succeed).fromJson(it.source()) }
        }
        return result ?: throw ResultNullException(okResponse)
    }
    if (okResponse.code in 400 until 500) {
        // The status text is passed as the message, for example "404".
        throw RequestParamsException(okResponse, okResponse.code.toString())
    }
    if (okResponse.code >= 500) {
        throw ServerResponseException(okResponse, okResponse.code.toString())
    }
    // Only statuses below 200 or from 300 to 399 reach this line.
    throw ConvertException(okResponse)
}
