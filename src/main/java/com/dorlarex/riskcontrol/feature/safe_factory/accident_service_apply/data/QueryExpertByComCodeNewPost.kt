/*
 * Sends a POST through the shared BodyRequest and OkHttp layer and decodes the reply as
 * ExpertNewResponse. A block such as QueryExpertByComCodeNewBodyBuilder fills the body. The call
 * runs synchronously on the calling thread, and each failure, from transport errors to HTTP status
 * classes, becomes one of the framework's typed exceptions.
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

internal suspend fun CoroutineScope.queryExpertByComCodeNewPost(host: String, path: String, tag: Any?, block: ((@JvmSuppressWildcards BodyRequest) -> Unit)? = null): ExpertNewResponse {
    // Checked only once, before the request is built: a scope that is already cancelled stops
    // here, and nothing is sent.
    if(!isActive) throw CancellationException()
    val req = BodyRequest().also {
        it.host = host
        it.path = path
        it.method = Method.POST
        it.tag = tag
        // Runs after host, path, method and tag are set, so the block can override any of them as
        // well as add the body.
        block?.invoke(it)
    }
    val request = req.buildRequest()
    val call = req.okHttpClient.newCall(request)
    // Catch order matters: the three java.net failures map to their own types, and anything else
    // thrown by execute falls through to a generic NetException.
    val response =try { call.execute() } catch (e: SocketTimeoutException) { throw NetSocketTimeoutException(request, e.message, cause = e)} catch (e: ConnectException) { throw NetConnectException(request, cause = e)} catch (e: UnknownHostException) { throw NetUnknownHostException(request, cause = e)} catch (e: Throwable) { throw NetException(request, cause = e)}
    response.use {
    // A 2xx with no body, or one Moshi decodes to null, throws ResultNullException. Codes outside
    // the three ranges, for example 302, become ConvertException. The enclosing use closes the
    // response on every branch.
    when(response.code) {
        in 200..299 -> return response.body?.let { MoshiClient.client.adapter(ExpertNewResponse::class.java).fromJson(it.source()) } ?: throw ResultNullException(response)
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
    }
}
