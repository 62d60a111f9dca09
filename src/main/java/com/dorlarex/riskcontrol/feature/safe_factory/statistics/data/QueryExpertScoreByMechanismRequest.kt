/*
 * Sends a GET with a UrlRequest and decodes a successful reply into a
 * QueryExpertScoreByMechanismResponse. The caller's block gets the request after host, path,
 * method and tag are set and before it is built. A cancelled coroutine fails at once, before any
 * network work. Socket, connect and host lookup failures, 4xx, 5xx and other non-2xx codes each
 * map to a distinct framework exception.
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

suspend fun queryExpertScoreByMechanismRequest(
    host: String,
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): QueryExpertScoreByMechanismResponse {
    if (!currentCoroutineContext().isActive) { throw CancellationException() }
    return UrlRequest().run {
        this.host = host
        this.path = path
        this.method = Method.GET
        this.tag = tag
        block?.invoke(this)
        val request = buildRequest()
        val call = okHttpClient.newCall(request)
        val response : Response
        try {
            // Blocks the calling thread until the server answers, so the coroutine's dispatcher
            // thread is held for the whole round trip.
            response = call.execute()
        } catch (e : SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e : ConnectException) {
            throw NetConnectException(request, cause = e)
        } catch (e : UnknownHostException) {
            throw NetUnknownHostException(request, cause = e)
        } catch (e : Throwable) {
            throw NetException(request, cause = e)
        }
        // use closes the response once the when has returned the item or thrown, which releases
        // the body and its connection.
        response.use { when {
            response.code in 200..299 -> {
                val item = response.body?.run {
                    MoshiClient.client.adapter(QueryExpertScoreByMechanismResponse::class.java).fromJson(source())
                }
                item ?: throw ResultNullException(response)
            }
            // Example: status 404 throws RequestParamsException with the text "404"; status 503
            // goes to the next branch with "503".
            response.code in 400 .. 499 -> throw RequestParamsException(response, (response.code).toString())
            response.code >= 500 -> throw ServerResponseException(response, (response.code).toString())
            else -> {
                // Only codes below 200 or from 300 to 399 reach here, for example a 304.
                throw ConvertException(response)
            }
        } }
    }
}
