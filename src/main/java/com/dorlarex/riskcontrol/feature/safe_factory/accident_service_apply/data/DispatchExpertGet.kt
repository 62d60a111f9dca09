/*
 * Fetches the expert-dispatch record with one synchronous GET and parses it into a
 * DispatchExpertResponse. The caller passes host, path, tag and an optional block that configures
 * the UrlRequest, for example by adding query parameters. Socket, connection and DNS failures
 * become matching Net exceptions. Every other failure becomes a NetException, and non-2xx statuses
 * become status-specific exceptions.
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

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

private suspend fun dispatchExpertGet(
    host: String,
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): DispatchExpertResponse {
    // Returns nothing for a coroutine that is already cancelled; later cancellation does not stop
    // the blocking call below.
    if (!currentCoroutineContext().isActive) throw CancellationException()

    return UrlRequest().run {
        this.host = host
        this.path = path
        method = Method.GET
        this.tag = tag
        // Invoked last so it can add parameters or override host, path, method and tag.
        block?.invoke(this)

        val request = buildRequest()
        val call = okHttpClient.newCall(request)
        val response = try {
            // Blocks the calling thread until the server answers or the call fails.
            call.execute()
        } catch (e: SocketTimeoutException) {
            // Keeps the timeout's message alongside the request so the failure can be reported
            // with its URL.
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: ConnectException) {
            throw NetConnectException(request, cause = e)
        } catch (e: UnknownHostException) {
            throw NetUnknownHostException(request, cause = e)
        } catch (e: Throwable) {
            throw NetException(request, cause = e)
        }

        // Statuses are split into ranges: 200 to 299 is parsed by Moshi, 400 to 499 means bad
        // request parameters, 500 and above is a server fault, and anything else, such as 1xx or
        // 3xx, is treated as unconvertible. The response is closed on every branch.
        response.use { when (response.code) {
            in 200..299 -> MoshiClient.client.adapter(DispatchExpertResponse::class.java)
                .let { adapter -> response.body?.source()?.let { adapter.fromJson(it) } }
                ?: throw ResultNullException(response)

            in 400..499 -> throw RequestParamsException(response, response.code.toString())
            in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
            else -> throw ConvertException(response)
        } }
    }
}
