/*
 * Sends a POST request built from a BodyRequest and turns the HTTP reply into an
 * ApplyServiceResponse or a typed exception. The caller's block runs after host, path, method and
 * tag are set, so it can add the body or override any of them. The network call runs synchronously
 * on the calling thread. Transport failures are wrapped with the built request, and the status
 * code decides whether Moshi parses a 2xx body or a request, server or conversion exception is
 * thrown.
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

internal suspend fun CoroutineScope.postApplyService(
    host: String?,
    path: String?,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): ApplyServiceResponse {
    // Stops before building anything if the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.host = host
    request.path = path
    request.method = Method.POST
    request.tag = tag
    // A request body class such as SaveServerInfoRequestBody can be passed here, because a
    // (BodyRequest) -> Unit value fits this receiver-typed parameter.
    block?.invoke(request)
    val httpRequest: okhttp3.Request = request.buildRequest()
    val call: okhttp3.Call = request.okHttpClient.newCall(httpRequest)
    val response = try {
        // execute() blocks the current thread until a reply or failure arrives.
        call.execute()
    } catch (e: java.net.SocketTimeoutException) {
        throw NetSocketTimeoutException(httpRequest, e.message, e)
    } catch (e: java.net.ConnectException) {
        throw NetConnectException(httpRequest, cause = e)
    } catch (e: java.net.UnknownHostException) {
        throw NetUnknownHostException(httpRequest, cause = e)
    } catch (e: Throwable) {
        // The specific java.net catches must come before this one, or Throwable would take them
        // and they would all become plain NetException.
        throw NetException(httpRequest, cause = e)
    }
    @Suppress("BlockingMethodInNonBlockingContext")
    return response.use { when (response.code) {
        in 200..299 -> {
            val type = ApplyServiceResponse::class.java
            response.body?.let { body ->
                val result: ApplyServiceResponse? = MoshiClient.client
                        .adapter<ApplyServiceResponse>(type)
                        .fromJson(body.source())
                // A body holding JSON null parses to null, and that also ends in
                // ResultNullException.
                result
            } ?: throw ResultNullException(response)
        }
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    } }
}
