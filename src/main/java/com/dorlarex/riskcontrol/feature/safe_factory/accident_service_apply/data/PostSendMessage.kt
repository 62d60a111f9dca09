/*
 * Posts a message-sending request and returns the parsed SendMessageResponse, taking the same
 * steps as postApplyService with only the response type changed. A block such as
 * SendMessageRequestBody supplies the JSON body after host, path, POST and tag are set. Transport
 * errors are rethrown wrapped with the built request. 2xx bodies go through Moshi, while 4xx codes
 * raise RequestParamsException and codes of 500 or more raise ServerResponseException, each
 * carrying the code as text.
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

internal suspend fun CoroutineScope.postSendMessage(
    host: String?,
    path: String?,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): SendMessageResponse {
    // A cancelled scope throws here, so no request is built or sent.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.host = host
    request.path = path
    request.method = Method.POST
    request.tag = tag
    block?.invoke(request)
    // Built after the block runs, so everything the block set is included.
    val httpRequest: okhttp3.Request = request.buildRequest()
    val call: okhttp3.Call = request.okHttpClient.newCall(httpRequest)
    val response = try {
        // Blocks until a reply or failure; this function does not switch threads itself.
        call.execute()
    } catch (e: java.net.SocketTimeoutException) {
        // Only the timeout wrapper keeps the original message; the others pass just the cause.
        throw NetSocketTimeoutException(httpRequest, e.message, e)
    } catch (e: java.net.ConnectException) {
        throw NetConnectException(httpRequest, cause = e)
    } catch (e: java.net.UnknownHostException) {
        throw NetUnknownHostException(httpRequest, cause = e)
    } catch (e: Throwable) {
        throw NetException(httpRequest, cause = e)
    }
    @Suppress("BlockingMethodInNonBlockingContext")
    return response.use { when (response.code) {
        in 200..299 -> {
            val type = SendMessageResponse::class.java
            // A missing body, or one that parses to null, ends in ResultNullException.
            response.body?.let { body ->
                val result: SendMessageResponse? = MoshiClient.client
                        .adapter<SendMessageResponse>(type)
                        .fromJson(body.source())
                result
            } ?: throw ResultNullException(response)
        }
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    } }
}
