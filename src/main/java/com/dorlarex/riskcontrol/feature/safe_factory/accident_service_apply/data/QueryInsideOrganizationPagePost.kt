/*
 * Performs a POST for an inside-organization page query and decodes the reply as
 * QueryRiskReportMechanismResponse. The caller passes host, path and tag, plus a block such as
 * QueryInsideOrganizationPageBodyBuilder to supply the JSON body. The request is built and
 * executed synchronously, and failures are converted into framework exceptions by cause or by
 * status range.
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

internal suspend fun CoroutineScope.queryInsideOrganizationPagePost(host: String, path: String, tag: Any?, block: ((@JvmSuppressWildcards BodyRequest) -> Unit)? = null): QueryRiskReportMechanismResponse {
    // A cancelled scope aborts before any request object is created. Cancellation is not checked
    // again while execute blocks.
    if(!isActive) throw CancellationException()
    val req = BodyRequest().also {
        it.host = host
        it.path = path
        it.method = Method.POST
        it.tag = tag
        // Applied last, so it sees the defaults set above and may replace them.
        block?.invoke(it)
    }
    val request = req.buildRequest()
    val call = req.okHttpClient.newCall(request)
    // Timeouts keep the original message. Connect and unknown-host errors get their own types, and
    // any other throwable from execute is wrapped as NetException with the request attached.
    val response =try { call.execute() } catch (e: SocketTimeoutException) { throw NetSocketTimeoutException(request, e.message, cause = e)} catch (e: ConnectException) { throw NetConnectException(request, cause = e)} catch (e: UnknownHostException) { throw NetUnknownHostException(request, cause = e)} catch (e: Throwable) { throw NetException(request, cause = e)}
    // For example, 204 with an empty or null-decoding body gives ResultNullException, 404 gives
    // RequestParamsException("404"), 503 gives ServerResponseException("503"), and 1xx or 3xx
    // codes give ConvertException. The response is closed by use on each path.
    response.use { when(response.code) {
        in 200..299 -> return response.body?.let { MoshiClient.client.adapter(QueryRiskReportMechanismResponse::class.java).fromJson(it.source()) } ?: throw ResultNullException(response)
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    } }
}
