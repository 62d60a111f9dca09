/*
 * Issues a GET through UrlRequest and decodes the reply as QueryInsuredEnterPriseResponse. The
 * caller supplies host, path and tag, and an optional block can add whatever UrlRequest supports
 * before the request is built. Execution is synchronous on the caller's thread, and errors are
 * mapped to the same framework exceptions as the POST helpers.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.queryInsuredEnterPriseGet(host: String, path: String, tag: Any?, block: ((@JvmSuppressWildcards UrlRequest) -> Unit)? = null): QueryInsuredEnterPriseResponse {
    // Throws before building anything if the scope has already been cancelled.
    if(!isActive) throw CancellationException()
    val req = UrlRequest().also {
        it.host = host
        it.path = path
        it.method = Method.GET
        it.tag = tag
        // Runs after the defaults, so it can change the method or path as well as extend the
        // request.
        block?.invoke(it)
    }
    val request = req.buildRequest()
    val call = req.okHttpClient.newCall(request)
    // The specific java.net exceptions must precede the Throwable clause, or every transport error
    // would collapse into NetException.
    val response =try { call.execute() } catch (e: SocketTimeoutException) { throw NetSocketTimeoutException(request, e.message, cause = e)} catch (e: ConnectException) { throw NetConnectException(request, cause = e)} catch (e: UnknownHostException) { throw NetUnknownHostException(request, cause = e)} catch (e: Throwable) { throw NetException(request, cause = e)}
    // In the 2xx branch, a missing body or a null decode both throw ResultNullException. 4xx and
    // 5xx carry the code as text, for example "500", and any other code throws ConvertException.
    when(response.code) {
        in 200..299 -> return response.body?.let { MoshiClient.client.adapter(QueryInsuredEnterPriseResponse::class.java).fromJson(it.source()) } ?: throw ResultNullException(response)
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
}
