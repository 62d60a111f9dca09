/*
 * Posts a paged risk-wait-service query and decodes the reply into PageReportInfoSZ. A BodyRequest
 * gets host, path, POST and tag, then the caller block, such as a RiskWaitServiceBody, adds the
 * JSON body before OkHttp runs the call synchronously. Network failures are rethrown as the
 * framework's Net exceptions. The status code then picks between Moshi decoding and a typed error.
 * A finally block closes the response on every exit path.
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

suspend fun CoroutineScope.postRiskWaitService(
    host: String,
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): PageReportInfoSZ {
    // This only guards the start of the call, since execute below blocks and is not interrupted by
    // the coroutine.
    if (!isActive) throw CancellationException()
    val requestBuilder = BodyRequest()
    requestBuilder.host = host
    requestBuilder.path = path
    requestBuilder.method = Method.POST
    requestBuilder.tag = tag
    // The request body must be set here, before buildRequest reads the builder state.
    block?.invoke(requestBuilder)
    val okRequest = requestBuilder.buildRequest()
    val okCall = requestBuilder.okHttpClient.newCall(okRequest)
    val okResponse = try {
        okCall.execute()
    } catch (ex: Throwable) {
        // The exception is built by the when and then thrown in one place. Timeout keeps the
        // message, while the others carry only request and cause.
        when (ex) {
            is SocketTimeoutException -> NetSocketTimeoutException(okRequest, ex.message, ex)
            is ConnectException -> NetConnectException(okRequest, cause = ex)
            is UnknownHostException -> NetUnknownHostException(request = okRequest, cause = ex)
            else -> NetException(okRequest, cause = ex)
        }.let { throw it }
    }
    val succeed: Type = PageReportInfoSZ::class.java
    // Wrapping every status branch ensures that returns, thrown status errors and parse failures
    // all release the response.
    try {
        if (okResponse.code in 200 until 300) {
            val result: PageReportInfoSZ? = if (okResponse.body == null) {
                null
            } else {
                // No use block is needed here because the finally below closes the response.
                MoshiClient.client.adapter<PageReportInfoSZ>(succeed).fromJson(okResponse.body!!.source())
            }
            return result ?: throw ResultNullException(okResponse)
        }
        // 4xx maps to RequestParamsException and 5xx and above to ServerResponseException, each
        // with the code as text, for example "500".
        if (okResponse.code in 400 until 500) {
            throw RequestParamsException(okResponse, okResponse.code.toString())
        }
        if (okResponse.code >= 500) {
            throw ServerResponseException(okResponse, okResponse.code.toString())
        }
        // Reached only for codes below 200 or in 300 to 399.
        throw ConvertException(okResponse)
    } finally {
        okResponse.close()
    }
}
