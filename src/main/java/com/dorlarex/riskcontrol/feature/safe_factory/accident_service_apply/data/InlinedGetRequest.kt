/*
 * Runs one GET call to completion on the calling thread and decodes the body into
 * QueryInsuredEnterPriseResponse. A UrlRequest gets host, path, method and tag, then the optional
 * block, such as InsuredEnterPriseKeywordQuery, adds to it before buildRequest produces the OkHttp
 * request. Transport failures and non-2xx codes are rethrown as the framework's network and
 * response exceptions.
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

import okhttp3.Call
import okhttp3.Response

/**
 * 同步执行 GET 请求，并用 [MoshiClient] 将响应体转换为 [QueryInsuredEnterPriseResponse]。
 * 2xx 以外的状态码及网络错误均转换为对应的网络异常抛出。
 */
internal suspend inline fun CoroutineScope.inlinedGetRequest(
    host: String,
    path: String,
    tag: Any?,
    noinline block: ((UrlRequest) -> Unit)?
): QueryInsuredEnterPriseResponse {
    // Cancellation is checked only here, before anything is built; the blocking execute below does
    // not consult the coroutine again.
    if (!isActive) throw CancellationException()
    val request = UrlRequest().apply {
        this.host = host
        this.path = path
        this.method = Method.GET
        this.tag = tag
    }
    // The block runs after the defaults are set, so any host, path, method or tag it assigns wins.
    block?.invoke(request)
    val req = request.buildRequest()
    val call: Call = request.okHttpClient.newCall(req)  // ⬅️ OkHttp Call
    // The specific socket exceptions are listed before Throwable so each maps to its own type;
    // anything else becomes a plain NetException.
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
    // 200–299 are decoded, 400–499 give RequestParamsException and 500 and above give
    // ServerResponseException, both carrying the code as text, e.g. "404"; anything else, such as
    // 304, gives ConvertException.
    return when (response.code) {
        in 200 until 300 -> {
            val converted = response.use {
                if (response.body == null) {
                    null
                } else {
                    val adapter =
                        MoshiClient.client.adapter(QueryInsuredEnterPriseResponse::class.java)
                    adapter.fromJson(response.body!!.source())
                }
            }
            // The response is already closed by use here; an absent body or a JSON null literal
            // both leave null and end in ResultNullException.
            converted ?: throw ResultNullException(response)
        }
        in 400 until 500 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
}
