/*
 * Mirrors the GET helper for POST: it builds a BodyRequest, lets the optional block, such as
 * ExpertByItemJsonBody, attach a body, executes the OkHttp call synchronously and decodes a 2xx
 * body into GetExpertByItemResponse. Network failures and other status codes are converted into
 * the framework's exceptions.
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

import okhttp3.Call
import okhttp3.Response

/**
 * 同步执行 POST 请求，并用 [MoshiClient] 将响应体转换为 [GetExpertByItemResponse]。
 * 2xx 以外的状态码及网络错误均转换为对应的网络异常抛出。
 */
internal suspend inline fun CoroutineScope.inlinedPostRequest(
    host: String,
    path: String,
    tag: Any?,
    noinline block: ((BodyRequest) -> Unit)?
): GetExpertByItemResponse {
    // Checked once up front; after execute starts, coroutine cancellation is not observed by this
    // function.
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        this.host = host
        this.path = path
        this.method = Method.POST
        this.tag = tag
    }
    // The block is applied after host, path, method and tag are assigned, so it may overwrite them
    // and must run before buildRequest reads the request.
    block?.invoke(request)
    val req = request.buildRequest()
    val call: Call = request.okHttpClient.newCall(req)  // ⬅️ OkHttp Call
    // Catch order matters: the three socket-level types come first, otherwise the Throwable branch
    // would absorb them as generic NetException.
    val response: Response = try {
        call.execute()        // ✅ 阻塞执行
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(req, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(req, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(req, cause = e)
    } catch (e: Throwable) {
        throw NetException(req, cause = e)
    }
    // Codes route by range: 2xx decodes, 4xx and 5xx-or-higher throw with the numeric code as
    // message, and codes like 100 or 302 fall to ConvertException.
    return when (response.code) {
        in 200 until 300 -> response.use {
            val converted = if (response.body == null) {
                null
            } else {
                val adapter =
                    MoshiClient.client.adapter(GetExpertByItemResponse::class.java)
                adapter.fromJson(response.body!!.source())
            }
            // This throw happens inside use, so the response is closed as the exception leaves the
            // block.
            converted ?: throw ResultNullException(response)
        }
        in 400 until 500 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
}
