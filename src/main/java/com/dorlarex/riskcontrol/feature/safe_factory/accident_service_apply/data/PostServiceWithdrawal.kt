/*
 * Sends a service-withdrawal POST and parses a 2xx reply into a ServiceWithdrawalResponse. The
 * base fields of a fresh BodyRequest are set first, and the optional block runs after them. The
 * block supplies the body (for example ServiceWithdrawalBody) and may overwrite host, path or tag.
 * The call runs synchronously on the calling thread. Transport failures are wrapped in Net
 * exceptions, and non-2xx status codes become typed framework exceptions.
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

// Executes the POST synchronously and maps the HTTP status to a result or a framework exception.
internal suspend inline fun CoroutineScope.postServiceWithdrawal(
    host: String, path: String, tag: Any?, noinline block: ((BodyRequest).()->Unit)?): ServiceWithdrawalResponse {
    // Cancellation is checked only here, so once execute starts, cancelling the scope does not
    // interrupt it.
    if (!isActive) throw CancellationException()
    val post= BodyRequest()
    post.host = host
    post.path = path
    post.method = Method.POST
    post.tag = tag
    block?.invoke(post)
    val request = post.buildRequest()
    val call = post.okHttpClient.newCall(request)
    val response = try {
        // The catch order matters: the specific java.net types must come before Throwable, or
        // every failure would surface as a plain NetException.
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(request, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(request, cause = e)
    } catch (e: Throwable) {
        throw NetException(request, cause = e)
    }
    // use closes the response whether a value is returned or an exception is thrown. For example,
    // 404 gives RequestParamsException("404"), 503 gives ServerResponseException("503"), and a 1xx
    // or 3xx code reaching here gives ConvertException.
    return response.use { if (response.code in 200..299) {
        val responseBody = response.body?.let {
            MoshiClient.client.adapter(ServiceWithdrawalResponse::class.java).fromJson(it.source())
        }
        // A missing body, or an adapter result of null, ends in ResultNullException instead of a
        // null return.
        responseBody ?: throw ResultNullException(response)
    } else if (response.code in 400..499) {
        throw RequestParamsException(response, response.code.toString())
    } else if (response.code >= 500) {
        throw ServerResponseException(response, response.code.toString())
    } else {
        throw ConvertException(response)
    } }
}
