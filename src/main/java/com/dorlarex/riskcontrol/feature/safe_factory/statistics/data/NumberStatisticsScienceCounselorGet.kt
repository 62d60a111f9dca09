/*
 * Builds a UrlRequest for a GET, lets an optional block adjust it, runs it through the request's
 * own OkHttp client and decodes a 2xx JSON body into QuerExpertMechanismLeaderBoardResponse with
 * Moshi. Failures during execution are wrapped in the framework's Net exceptions around the built
 * request. Unwanted status codes become exceptions that carry the response. The response is closed
 * by use on every path, including the ones that throw.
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
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Response

/**
 * Runs a blocking GET and maps the outcome to one result type; any failure is thrown, never
 * returned as null.
 */
internal suspend fun CoroutineScope.numberStatisticsScienceCounselorGet(host: String, path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): QuerExpertMechanismLeaderBoardResponse {
    // Bails out before any network work if the scope was already cancelled; cancellation is not
    // checked again after this.
    if (!isActive) throw CancellationException()
    // A new request object per call, so nothing carries over between calls.
    val request = UrlRequest()
    request.host = host
    request.path = path
    request.method = Method.GET
    request.tag = tag
    // Runs after the defaults, so the block may override host, path, method or tag.
    block?.invoke(request)
    // The okhttp3 request is built once, after the block, so later changes to request are not
    // sent. The same object goes into every network exception below.
    val okRequest = request.buildRequest()
    val response: Response = try {
        // execute() blocks the calling thread, so callers should run this on an IO-capable
        // dispatcher.
        request.okHttpClient.newCall(okRequest).execute()
    } catch (e: SocketTimeoutException) {
        // Only this wrapper keeps the original message as well as the cause.
        throw NetSocketTimeoutException(okRequest, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(okRequest, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(okRequest, cause = e)
    } catch (e: Throwable) {
        // Anything else thrown by execute becomes a plain NetException with the original as its
        // cause.
        throw NetException(okRequest, cause = e)
    }
    // The plain class is enough as the Moshi type because the result type takes no type arguments.
    val succeed: Type = QuerExpertMechanismLeaderBoardResponse::class.java
    // use closes the response after parsing, or before an exception leaves the block.
    return response.use { when {
        // Example: 200 is parsed, 404 throws RequestParamsException with "404", 503 throws
        // ServerResponseException, and a 3xx that reaches here falls to ConvertException.
        response.code in 200..299 -> {
            val body = response.body
            // A 2xx with no body, or a body that parses to JSON null, ends as ResultNullException.
            val result = if (body == null) null
            else MoshiClient.client.adapter<QuerExpertMechanismLeaderBoardResponse>(succeed).fromJson(body.source())
            result ?: throw ResultNullException(response)
        }
        // The status code is passed to the exception as text.
        response.code in 400..499 -> throw RequestParamsException(response, response.code.toString())
        response.code >= 500 -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    } }
}
