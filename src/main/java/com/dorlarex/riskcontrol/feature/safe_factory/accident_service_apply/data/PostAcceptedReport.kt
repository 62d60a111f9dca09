/*
 * Performs a blocking POST that decodes an AcceptedReport, turning transport failures and HTTP
 * status codes into the framework's own exceptions. A BodyRequest gets host, path, POST and tag
 * first. The caller's block runs last, so it supplies the body and may override those settings.
 * The OkHttp call executes synchronously on the calling thread, so callers need a context that
 * permits blocking. Only a 2xx status returns a value; every other status is thrown as an
 * exception.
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

internal suspend fun CoroutineScope.postAcceptedReport(
    host: String,
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): AcceptedReport {
    // Cancellation is checked only before the request is built; a call already in progress is not
    // interrupted from here.
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        this.host = host
        this.path = path
        this.method = Method.POST
        this.tag = tag
        block?.invoke(this)
    }
    val rawRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(rawRequest)
    // The narrower exception types are caught before Throwable so each keeps its own wrapper type;
    // reordering would send them all to NetException.
    val rawResponse = try {
        call.execute()
    } catch (socketTimeout: SocketTimeoutException) {
        throw NetSocketTimeoutException(rawRequest, socketTimeout.message, socketTimeout)
    } catch (nce: ConnectException) {
        throw NetConnectException(rawRequest, cause = nce)
    } catch (une: UnknownHostException) {
        throw NetUnknownHostException(rawRequest, cause = une)
    } catch (throwable: Throwable) {
        throw NetException(rawRequest, cause = throwable)
    }
    return when(rawResponse.code) {
        in 200..299 -> {
            val adapter = MoshiClient.client.adapter(AcceptedReport::class.java)
            // In the 2xx branch, the body is closed after decoding; a missing body or a null
            // decode result becomes ResultNullException.
            rawResponse.body?.use { adapter.fromJson(it.source()) } ?: throw ResultNullException(rawResponse)
        }

        in 400..499 -> throw RequestParamsException(rawResponse, msg = "${rawResponse.code}")
        in 500..Int.MAX_VALUE -> throw ServerResponseException(rawResponse, msg = "${rawResponse.code}")
        else -> throw ConvertException(rawResponse)
    }
}
