/*
 * Posts a BodyRequest and decodes a 2xx JSON reply into a QueryRiskReportExpertResponse. The block
 * is typed to BodyRequest, so callers can fill in the request body there after host, path, POST
 * and tag are set. The request is built once and executed synchronously, then the status code
 * picks the outcome: a parsed item, or a thrown exception from the framework. The response is
 * closed whether parsing succeeds or not.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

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

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

import okhttp3.Response

suspend fun queryRiskReportExpertRequest(
    host: String,
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): QueryRiskReportExpertResponse {
    if (!currentCoroutineContext().isActive) { throw CancellationException() }
    return BodyRequest().run {
        this.host = host
        this.path = path
        // POST is set before the block runs, so a block that assigns method itself replaces it.
        this.method = Method.POST
        this.tag = tag
        block?.invoke(this)
        val request = buildRequest()
        val call = okHttpClient.newCall(request)
        val response : Response
        try {
            response = call.execute()
        } catch (e : SocketTimeoutException) {
            // The timeout keeps the socket exception's message; the connect and host lookup
            // wrappers below pass only the cause.
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e : ConnectException) {
            throw NetConnectException(request, cause = e)
        } catch (e : UnknownHostException) {
            throw NetUnknownHostException(request, cause = e)
        } catch (e : Throwable) {
            throw NetException(request, cause = e)
        }
        response.use { when {
            response.code in 200..299 -> {
                val item = response.body?.run {
                    // The Moshi adapter reads straight from the body's stream, so this must happen
                    // inside use, before the response closes.
                    MoshiClient.client.adapter(QueryRiskReportExpertResponse::class.java).fromJson(source())
                }
                item ?: throw ResultNullException(response)
            }
            response.code in 400 .. 499 -> throw RequestParamsException(response, (response.code).toString())
            // Any code of 500 or above lands here, including codes above 599.
            response.code >= 500 -> throw ServerResponseException(response, (response.code).toString())
            else -> {
                throw ConvertException(response)
            }
        } }
    }
}
