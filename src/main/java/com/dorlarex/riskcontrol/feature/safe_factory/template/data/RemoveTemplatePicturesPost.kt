/*
 * Sends one blocking POST and decodes a 2xx body as SendMessageResponse with Moshi. Host, path,
 * method and tag are set on a BodyRequest, and then the caller's block runs and supplies the body.
 * The built request is executed on that request's OkHttp client, and transport failures and
 * non-2xx codes become the framework's exception types.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.SendMessageResponse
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

import okhttp3.Response

fun CoroutineScope.RemoveTemplatePicturesPost(
    host: String,
    path: String,
    tag: Any?,
    block: ((urlRequest: BodyRequest) -> Unit)?
): SendMessageResponse {
    // Only this check observes cancellation; execute() below then blocks the calling thread.
    if (!isActive) {
        throw CancellationException()
    }
    val bodyRequest = BodyRequest().also {
        it.host = host
        it.path = path
        it.method = Method.POST
        it.tag = tag
        // RemoveTemplatePicturesBlock fits this (BodyRequest) -> Unit slot and writes the JSON
        // body; because it runs last, the block can also override the fields set above.
        block?.invoke(it)
    }
    val request = bodyRequest.buildRequest()
    val call = bodyRequest.okHttpClient.newCall(request)
    val response: Response
    try {
        response = call.execute()
    } catch (e: SocketTimeoutException) {
        // 校验socket 链接超时与读取超时
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        //  校验http链接失败情况
        throw NetConnectException(request, cause = e)
    } catch (e: UnknownHostException) {
        //  校验http链接失败的host名称不正常
        throw NetUnknownHostException(request, cause = e);
    } catch (e: Throwable) {
        // Catches for timeout, refused connection and unknown host must precede this catch-all,
        // which wraps anything else in NetException.
        throw NetException(request, cause = e);
    }
    // Example: 400 throws RequestParamsException with message "400", 500 throws
    // ServerResponseException, and 1xx or 3xx codes fall to ConvertException.
    when (response.code) {
        in 200..299 -> {
            // 正常返回时候
            return response.body?.source()
                ?.use {
                    // use closes the body source whether decoding returns or throws; a null body
                    // or a null decode ends in ResultNullException.
                    return@use MoshiClient.client.adapter(SendMessageResponse::class.java).fromJson(it)
                } ?: throw ResultNullException(response)
        }
        in 400..499 -> {
            // 请求错误问题
            throw RequestParamsException(response, response.code.toString())
        }
        in 500..Int.MAX_VALUE -> {
            throw ServerResponseException(response, response.code.toString())
        }
        else -> {
            throw ConvertException(response)
        }
    }
}
