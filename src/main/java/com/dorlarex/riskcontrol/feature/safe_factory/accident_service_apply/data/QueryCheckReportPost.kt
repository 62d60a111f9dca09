/*
 * Sends one blocking POST for a check report and decodes the JSON reply into
 * RiskCheckReportResponse. A BodyRequest is filled from host, path and tag, and the optional block
 * adds to it. The call runs on the request's OkHttp client in the calling thread. Network failures
 * become framework exceptions. Once a response exists, it is closed in a finally block on every
 * outcome.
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

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 查询体检报告
 */
internal suspend fun CoroutineScope.queryCheckReportPost(
    host: String,
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): RiskCheckReportResponse {
    // A scope that is already cancelled throws before any request is built or sent.
    if (!isActive) {
        throw CancellationException()
    }
    val post = BodyRequest().apply {
        this.host = host
        this.path = path
        method = Method.POST
        this.tag = tag
    }
    // The block runs last, so its changes apply to the request built on the next line.
    block?.invoke(post)
    val request = post.buildRequest()
    val call = post.okHttpClient.newCall(request)
    // A response object exists only if execute returns; exceptions thrown here come before the
    // try/finally, which closes nothing that was never opened.
    val response = try {
        call.execute()
    } catch (e: java.net.SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: java.net.ConnectException) {
        throw NetConnectException(request, cause = e)
    } catch (e: java.net.UnknownHostException) {
        throw NetUnknownHostException(request, cause = e)
    } catch (e: Throwable) {
        throw NetException(request, cause = e)
    }
    // Everything after execute sits inside this try, so parsing errors and the status exceptions
    // below still reach the close in finally.
    try {
        val code = response.code
        if (code in 200..299) {
            val responseBody = response.let { response.body }
            return (if (responseBody == null) {
                null
            } else {
                // Parsing reads the body's source directly. The finally block releases it
                // afterwards.
                MoshiClient.client.adapter(RiskCheckReportResponse::class.java).fromJson(responseBody.source())
            }) ?:  throw ResultNullException(response)
        } else {
            // Example: 404 throws RequestParamsException("404") and 503 throws
            // ServerResponseException("503"). Codes such as 304 fall through.
            if (code in 400..499) throw RequestParamsException(response, "$code")
            if (code >= 500) throw ServerResponseException(response, "$code")
        }
        // Reached only for codes outside 2xx and below 400.
        throw ConvertException(response)
    } finally {
        // Runs after a return as well as after a throw, so the response is closed on every path
        // out of the try.
        response.close()
    }
}
