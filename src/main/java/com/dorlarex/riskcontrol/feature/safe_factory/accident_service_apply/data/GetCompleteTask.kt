/*
 * Performs a blocking GET that decodes a CompleteTaskResponse, turning transport failures and HTTP
 * status codes into the framework's own exceptions. A UrlRequest gets host, path, GET and tag
 * first. The caller's block runs last, so it can add query parameters or override any of those
 * settings. The built OkHttp request runs synchronously on the calling thread, so the caller must
 * run this on a context that allows blocking I/O. Only a 2xx status yields a value, and use closes
 * the response on every branch.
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
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.getCompleteTask(
    host: String,
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null,
): CompleteTaskResponse {
    // Cancellation is checked only here; once execute has started, this function does not check it
    // again.
    if (!isActive) throw CancellationException()
    val request = UrlRequest().apply {
        this.host = host
        this.path = path
        this.method = Method.GET
        this.tag = tag
        block?.invoke(this)
    }
    val rawRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(rawRequest)
    // The specific catch clauses must come before Throwable, or every failure would be wrapped as
    // a plain NetException.
    val rawResponse = try {
        call.execute()
    } catch (socketTimeout: SocketTimeoutException) {
        throw NetSocketTimeoutException(rawRequest, socketTimeout.message, socketTimeout)
    } catch (cnc: ConnectException) {
        throw NetConnectException(rawRequest, cause = cnc)
    } catch (une: UnknownHostException) {
        throw NetUnknownHostException(rawRequest, cause = une)
    } catch (throwable: Throwable) {
        throw NetException(rawRequest, cause = throwable)
    }
    return rawResponse.use { when (rawResponse.code) {
        in 200..299 -> {
            val adapter = MoshiClient.client.adapter(CompleteTaskResponse::class.java)
            // Decoding reads straight from the body's source; a missing body or a null decode
            // result ends in ResultNullException.
            rawResponse.body?.source()?.let(adapter::fromJson)
                ?: throw ResultNullException(rawResponse)
        }

        in 400..499 -> throw RequestParamsException(rawResponse, msg = "${rawResponse.code}")
        in 500..Int.MAX_VALUE -> throw ServerResponseException(rawResponse, msg = "${rawResponse.code}")
        else -> throw ConvertException(rawResponse)
    } }
}
