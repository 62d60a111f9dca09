/*
 * Sends one POST request for a process review and parses the reply into a ProcessReviewReponse,
 * blocking the calling thread. The steps are as follows: build a BodyRequest with host, path, tag
 * and the optional block, execute it once, wrap transport failures, then branch on the status code
 * inside use so the response is always closed.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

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

// 流程审核接口的返回结果解析
fun CoroutineScope.processReviewPost(
    host: String?,
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ProcessReviewReponse {
    if (!isActive) throw CancellationException()
    val newRequest = BodyRequest().apply {
        this.host = host
        this.path = path
        method = Method.POST
        this.tag = tag
        block?.invoke(this)
    }
    val request = newRequest.buildRequest()
    newRequest.okHttpClient.newCall(request).run {
        val response = try {
            execute()
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: ConnectException) {
            throw NetConnectException(request, cause = e)
        } catch (e: UnknownHostException) {
            throw NetUnknownHostException(request, cause = e)
        } catch (e: Throwable) {
            throw NetException(request, cause = e)
        }
        // Returning from inside use is a non-local return from processReviewPost, allowed because
        // use is inline; the response is closed before the value reaches the caller.
        response.use { if (response.code in 200..299) {
            return response.body?.let {
                MoshiClient.client.adapter(ProcessReviewReponse::class.java).fromJson(it.source())
            } ?: throw ResultNullException(response)
        } else if (response.code in 400..499) {
            // For example, a 404 throws RequestParamsException with the message "404"; the 5xx
            // branch passes its code the same way.
            throw RequestParamsException(response, response.code.toString())
        } else if (response.code >= 500) {
            throw ServerResponseException(response, response.code.toString())
        } else {
            // Codes below 200, or from 300 to 399, land here because they match none of the ranges
            // above.
            throw ConvertException(response)
        } }
    }
}
