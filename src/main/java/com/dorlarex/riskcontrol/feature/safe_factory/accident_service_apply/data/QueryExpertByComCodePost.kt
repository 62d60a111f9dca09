/*
 * Sends one blocking POST and decodes a 2xx body into a GetExpertByItemNewResponse, following the
 * same steps and error mapping as queryComCodeGet but with a BodyRequest, whose body a block such
 * as ExpertByComCodeBlock supplies.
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

internal fun CoroutineScope.queryExpertByComCodePost(
    host: String,
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): GetExpertByItemNewResponse {
    if (!isActive) {
        throw CancellationException()
    }
    val request = BodyRequest()
    request.host = host
    request.path = path
    request.method = Method.POST
    request.tag = tag
    // Applied before buildRequest() so that the body the block sets is part of the request that
    // executes.
    block?.invoke(request)
    val httpRequest = request.buildRequest()
    val okHttpRequest = request.okHttpClient.newCall(httpRequest)
    val result = try {
        okHttpRequest.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(httpRequest, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(httpRequest, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(httpRequest, cause = e)
    } catch (e: Throwable) {
        throw NetException(httpRequest, cause = e)
    }
    // use closes the response whether decoding succeeds or a branch throws.
    return result.use { when (result.code) {
        in 200..299 -> {
            result.body?.let {
                // The body is read as a stream, and a JSON null result is treated like a missing
                // body.
                MoshiClient.client.adapter(GetExpertByItemNewResponse::class.java).fromJson(it.source())
            } ?: throw ResultNullException(result)
        }
        in 400..499 -> {
            throw RequestParamsException(result, "${result.code}")
        }
        in 500..Int.MAX_VALUE -> {
            throw ServerResponseException(result, "${result.code}")
        }
        else -> {
            throw ConvertException(result)
        }
    } }
}
