/*
 * Posts a request built from BodyRequest and decodes a 2xx reply into QueryPolicyInfoResponse. The
 * steps run in order: cancellation check, defaults, then the caller's block. After that come
 * buildRequest and a blocking execute, whose failures are wrapped by type. Unlike the sibling
 * calls here, the response is handled inside use, so it is closed whether parsing returns or any
 * branch throws.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * 查询保单信息
 */
public suspend fun CoroutineScope.queryPolicyInfoPost(
    host: String,
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): QueryPolicyInfoResponse {
    // Checked once; a scope cancelled after this point does not stop the call.
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        this.host = host
        this.path = path
        this.method = Method.POST
        this.tag = tag
    }
    // Invoked after the defaults, so the block may replace any of them and add the body.
    block?.invoke(request)
    val httpRequest = request.buildRequest()
    val newCall = request.okHttpClient.newCall(httpRequest)
    // Blocks until a response or an error arrives. Each specific catch sits above Throwable, which
    // turns any remaining failure into NetException.
    val response = try {
        newCall.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request = httpRequest, message = e.message, cause = e)
    } catch (e1: ConnectException) {
        throw NetConnectException(request = httpRequest, cause = e1)
    } catch (ee1: UnknownHostException) {
        throw NetUnknownHostException(request = httpRequest, cause = ee1)
    } catch (eee1: Throwable) {
        throw NetException(request = httpRequest, cause = eee1)
    }
    // Use closes the response when the block exits. Any exception thrown inside still carries the
    // response object, but that response is already closed when the exception propagates.
    return response.use { when {
        // Worked cases: 200 parses the body, 422 throws RequestParamsException("422"), 502 throws
        // ServerResponseException("502"), and a code such as 101 or 304 throws ConvertException.
        response.code in 200..299 -> {
            val convert: QueryPolicyInfoResponse? =
                response.body?.let {
                    MoshiClient.client.adapter(QueryPolicyInfoResponse::class.java)
                        .fromJson(it.source())
                }
            // Thrown when the body is absent or its JSON decodes to null.
            convert ?: throw ResultNullException(response)
        }
        response.code in 400..499 -> {
            throw RequestParamsException(response, response.code.toString())
        }
        response.code >= 500 -> {
            throw ServerResponseException(response, response.code.toString())
        }
        else -> {
            throw ConvertException(response)
        }
    } }
}
