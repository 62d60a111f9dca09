/*
 * Builds a GET UrlRequest from host, path and tag, applies the caller's block last, and executes
 * it synchronously on the request's OkHttp client. A 2xx body is decoded with Moshi into
 * QuerExpertMechanismLeaderBoardResponse. Network failures come out as Net exceptions built around
 * the okhttp3 request, and HTTP failures as exceptions that carry the response. A cancelled scope
 * is refused before any of this starts.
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
 * Same flow as numberStatisticsScienceCounselorGet, with the same result type and error mapping.
 */
internal suspend fun CoroutineScope.numberStatisticsServiceCounselorGet(host: String, path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): QuerExpertMechanismLeaderBoardResponse {
    // Checked only here; once execute has started, this function does not look at cancellation
    // again.
    if (!isActive) throw CancellationException()
    val request = UrlRequest()
    request.host = host
    request.path = path
    request.method = Method.GET
    request.tag = tag
    // Runs after the defaults, so the block can replace any of them or add query values, as
    // NumberStatisticsServiceCounselorBlock does with expertFlag.
    block?.invoke(request)
    // Built once, after the block; this exact request is attached to each network exception below.
    val okRequest = request.buildRequest()
    // Specific network exceptions are caught before Throwable so each keeps its own wrapper type.
    val response: Response = try {
        // Holds the calling thread until a response arrives or the client gives up.
        request.okHttpClient.newCall(okRequest).execute()
    } catch (e: SocketTimeoutException) {
        // The timeout wrapper is the only one that also keeps the original message.
        throw NetSocketTimeoutException(okRequest, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(okRequest, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(okRequest, cause = e)
    } catch (e: Throwable) {
        throw NetException(okRequest, cause = e)
    }
    // A plain Class serves as the Moshi type because the result takes no type arguments.
    val succeed: Type = QuerExpertMechanismLeaderBoardResponse::class.java
    // use closes the response whether the branch returns a value or throws.
    return response.use { when {
        // Only 2xx codes are parsed; 4xx maps to RequestParamsException and 500 or above to
        // ServerResponseException.
        response.code in 200..299 -> {
            val body = response.body
            // Null body and null parse result are both reported as ResultNullException.
            val result = if (body == null) null
            else MoshiClient.client.adapter<QuerExpertMechanismLeaderBoardResponse>(succeed).fromJson(body.source())
            result ?: throw ResultNullException(response)
        }
        // Example: a 403 becomes RequestParamsException carrying "403".
        response.code in 400..499 -> throw RequestParamsException(response, response.code.toString())
        response.code >= 500 -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    } }
}
