/*
 * Runs one blocking GET and parses a 2xx JSON body into a QueryExpertCountBySortResponse. A
 * UrlRequest is given host, path, method and tag, then the optional block adds further settings
 * before buildRequest turns it into an OkHttp request. Transport errors and non-2xx status codes
 * become the framework's typed exceptions. Once a response exists, it is closed on every path.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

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

import okhttp3.Response

suspend fun queryExpertCountBySortRequest(
    host: String,
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): QueryExpertCountBySortResponse {
    // Cancellation is checked only here, before any work; the blocking execute below does not
    // watch the coroutine.
    if (!currentCoroutineContext().isActive) { throw CancellationException() }
    return UrlRequest().run {
        this.host = host
        this.path = path
        this.method = Method.GET
        this.tag = tag
        // The block runs after the defaults, so it can add query parameters and can also overwrite
        // host, path, method or tag.
        block?.invoke(this)
        val request = buildRequest()
        val call = okHttpClient.newCall(request)
        val response : Response
        try {
            response = call.execute()
        } catch (e : SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e : ConnectException) {
            throw NetConnectException(request, cause = e)
        } catch (e : UnknownHostException) {
            throw NetUnknownHostException(request, cause = e)
        } catch (e : Throwable) {
            // Catch order matters: the specific java.net types come first, and this catch-all
            // wraps anything else, such as other IOExceptions, as NetException.
            throw NetException(request, cause = e)
        }
        response.use { when {
            response.code in 200..299 -> {
                val item = response.body?.run {
                    MoshiClient.client.adapter(QueryExpertCountBySortResponse::class.java).fromJson(source())
                }
                // A null body, or a body that is the JSON literal null, leaves item null and ends
                // in ResultNullException.
                item ?: throw ResultNullException(response)
            }
            response.code in 400 .. 499 -> throw RequestParamsException(response, (response.code).toString())
            response.code >= 500 -> throw ServerResponseException(response, (response.code).toString())
            else -> {
                throw ConvertException(response)
            }
        } }
    }
}
