/*
 * Runs one blocking GET and decodes a 2xx body into QueryRiskReportResponse with Moshi. Host,
 * path, method and tag are set on a UrlRequest before the caller's block runs. The built request
 * is then executed on that request's OkHttp client, and transport failures and non-2xx codes are
 * turned into the framework's exception types.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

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

import okhttp3.Response

fun CoroutineScope.QueryRiskReportGet(
    host: String,
    path: String,
    tag: Any?,
    block: ((urlRequest: UrlRequest) -> Unit)?
): QueryRiskReportResponse {
    // Cancellation is checked only here; once execute() starts, it blocks the calling thread until
    // a response or failure.
    if (!isActive) {
        throw CancellationException()
    }
    val urlRequest = UrlRequest().also {
        it.host = host
        it.path = path
        it.method = Method.GET
        it.tag = tag
        // Runs after the fields above, so the block can read them and any value it sets wins;
        // QueryRiskReportBlock fits here as a (UrlRequest) -> Unit.
        block?.invoke(it)
    }
    val request = urlRequest.buildRequest()
    val call = urlRequest.okHttpClient.newCall(request)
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
        // The narrower catches must stay above this one, which wraps every other failure in
        // NetException.
        throw NetException(request, cause = e);
    }
    // Example: 404 throws RequestParamsException with message "404", 503 throws
    // ServerResponseException, and 1xx or 3xx codes fall to ConvertException.
    when (response.code) {
        in 200..299 -> {
            // 正常返回时候
            return response.use { _ ->
            (response.body?.source()
                ?.let {
                    // A null body or a null decode both end in ResultNullException inside use, so
                    // the response is closed; parse errors from the adapter are not caught here.
                    MoshiClient.client.adapter(QueryRiskReportResponse::class.java).fromJson(it)
                } ?: throw ResultNullException(response))
            }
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
