/*
 * Runs one blocking GET and decodes a 2xx body into RiskReportDeleteResponse with Moshi. Host,
 * path, method and tag are set first, and then the optional block, such as RiskReportDeleteBlock,
 * adds to the UrlRequest. The built request runs on its OkHttp client, and transport failures and
 * non-2xx codes are mapped to the framework's exceptions.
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

// 删除风险评估报告
fun CoroutineScope.RiskReportDeleteGet(
    host: String,
    path: String,
    tag: Any?,
    block: ((urlRequest: UrlRequest) -> Unit)?
): RiskReportDeleteResponse {
    // Cancellation is seen only here, before building; execute() below blocks until it returns or
    // fails.
    if (!isActive) {
        throw CancellationException()
    }
    val urlRequest = UrlRequest().also {
        it.host = host
        it.path = path
        it.method = Method.GET
        it.tag = tag
        // Invoked last, so values the block sets replace the four assigned above.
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
        // Must remain the last catch, so the narrower ones above it keep their own exception
        // types.
        throw NetException(request, cause = e);
    }
    // use wraps the whole when, so the response is closed on every branch, including each throw.
    // Example: 401 gives RequestParamsException with "401", 502 gives ServerResponseException, and
    // 304 gives ConvertException.
    response.use { when (response.code) {
        in 200..299 -> {
            // 正常返回时候
            return (response.body?.source()
                ?.let {
                    // A missing body or a null decode gives ResultNullException; parse errors from
                    // the adapter pass through uncaught.
                    MoshiClient.client.adapter(RiskReportDeleteResponse::class.java).fromJson(it)
                } ?: throw ResultNullException(response))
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
    } }
}
