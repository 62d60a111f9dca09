/*
 * Sends a blocking GET through the UrlRequest framework and decodes the JSON body into
 * ServiceCountResponse. The request is configured first and then executed synchronously on the
 * caller's thread. Socket failures and non-2xx statuses each become a framework exception, so
 * callers get either a decoded object or a thrown error.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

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
import com.squareup.moshi.JsonAdapter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.fetchServiceEnterpriseCount(
    host: String,
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = ServiceEnterpriseCountBlock
): ServiceCountResponse {
    // Cancellation is checked only here, before any request work starts.
    if (!isActive) throw CancellationException()
    val request = UrlRequest().apply {
        this.host = host
        this.path = path
        this.method = Method.GET
        this.tag = tag
        // The block runs last, so it can override host, path, method or tag; passing null skips
        // it.
        block?.invoke(this)
    }
    val okRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okRequest)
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
    // use closes the response after decoding or after any throw below.
    return response.use {
    if (response.code in 200 until 300) {
        val result = if (response.body == null) {
            null
        } else {
            val adapter: JsonAdapter<ServiceCountResponse> =
                MoshiClient.client.adapter(ServiceCountResponse::class.java)
            adapter.fromJson(response.body!!.source())
        }
        // This returns from the function itself; a missing body or a JSON literal null both end in
        // ResultNullException.
        return result ?: throw ResultNullException(response)
    }
    if (response.code in 400 until 500) {
        // For example, a 404 throws RequestParamsException with the text "404".
        throw RequestParamsException(response, response.code.toString())
    }
    if (response.code >= 500) {
        throw ServerResponseException(response, response.code.toString())
    }
    // Reached only for codes below 200 or from 300 to 399, such as 304.
    throw ConvertException(response)
    }
}
