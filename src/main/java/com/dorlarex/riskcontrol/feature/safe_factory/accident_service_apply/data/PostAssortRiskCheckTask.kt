/*
 * Performs a blocking POST that decodes an AssortRiskCheckTaskResponse, turning transport failures
 * and HTTP status codes into the framework's own exceptions. A BodyRequest gets host, path, POST
 * and tag first. The caller's block runs afterwards, so it sets the body and can override those
 * settings. OkHttp executes the call synchronously on the calling thread, so the caller must be on
 * a context where blocking is allowed. Only a 2xx status gives a value, and use closes the
 * response on every branch.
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
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.postAssortRiskCheckTask(
    host: String,
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): AssortRiskCheckTaskResponse {
    // Cancellation is checked only here, before any network work starts.
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        this.host = host
        this.path = path
        this.method = Method.POST
        this.tag = tag
        block?.invoke(this)
    }
    val rawRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(rawRequest)
    // The specific catch clauses precede Throwable, so timeouts, refused connections and unknown
    // hosts keep distinct wrapper types.
    val rawResponse = try {
        call.execute()
    } catch (socketTimeout: SocketTimeoutException) {
        throw NetSocketTimeoutException(rawRequest, socketTimeout.message, socketTimeout)
    } catch (nce: ConnectException) {
        throw NetConnectException(rawRequest, cause = nce)
    } catch (une: UnknownHostException) {
        throw NetUnknownHostException(rawRequest, cause = une)
    } catch (throwable: Throwable) {
        throw NetException(rawRequest, cause = throwable)
    }
    return rawResponse.use { when(rawResponse.code) {
        in 200..299 -> {
            val adapter = MoshiClient.client.adapter(AssortRiskCheckTaskResponse::class.java)
            // Decoding reads from the body's source; a missing body or a null decode result raises
            // ResultNullException.
            rawResponse.body?.source()?.let(adapter::fromJson) ?: throw ResultNullException(rawResponse)
        }

        in 400..499 -> throw RequestParamsException(rawResponse, msg = "${rawResponse.code}")
        in 500..Int.MAX_VALUE -> throw ServerResponseException(rawResponse, msg = "${rawResponse.code}")
        else -> throw ConvertException(rawResponse)
    } }
}
