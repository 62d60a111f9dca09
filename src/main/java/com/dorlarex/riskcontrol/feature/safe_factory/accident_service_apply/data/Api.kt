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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

// Runs a POST request and parses a 2xx body with Moshi; other status codes become typed exceptions.
inline fun <reified T:Any> CoroutineScope.post(
    host: String,
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> = async {
    // A scope already cancelled fails before any request is built or sent.
    if (!this.isActive)
        throw CancellationException()
    val request = BodyRequest()
    with(request) {
        this.host = host
        this.path = path
        method = Method.POST
        this.tag = tag
        // The caller's block runs after the defaults, so it can override host, path, method or
        // tag.
        block?.invoke(this)
    }
    val okRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okRequest)
    // I/O errors are mapped to typed exceptions; the more specific catches must stay above the
    // Throwable catch or they never match.
    val response = try {
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(okRequest, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(okRequest, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(okRequest, cause = e)
    } catch (e: Throwable) {
        throw NetException(okRequest, cause = e)
    }
    // A 2xx with no body, or JSON that Moshi parses as null, ends in ResultNullException.
    if (response.code in 200..299) {
        val body = response.body?.let {
            val adapter = MoshiClient.client.adapter(T::class.java)
            adapter.fromJson(it.source())
        }
        return@async body ?: throw ResultNullException(response)
    }
    // 4xx codes map to request errors and 500 or above to server errors; the code is passed as the
    // message.
    if (response.code in 400..499) {
        throw RequestParamsException(response, response.code.toString())
    } else if (response.code >= 500) {
        throw ServerResponseException(response, response.code.toString())
    }
    // Reached for codes outside 2xx, 4xx and 500 or above, for example 1xx and 3xx.
    throw ConvertException(response)
}
