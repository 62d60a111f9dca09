/*
 * Performs one blocking HTTP GET and decodes a successful body into GetDangerCountResponse.
 * execute fills a UrlRequest from the constructor fields, lets the optional block adjust it, then
 * runs it synchronously on that request's own OkHttpClient. Transport failures and non-2xx
 * statuses become framework exceptions, so a call either returns a decoded response or throws.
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

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Get请求
 */
internal class DangerCountGet(private val host: String, private val path: String, private val tag: Any?,
          private val block: ((UrlRequest) -> Unit)?) {
    fun execute(scope: CoroutineScope): GetDangerCountResponse {
        // The scope is checked only here, before any request exists; nothing below looks at it
        // again, so cancelling during the blocking call has no effect here.
        if (!scope.isActive) {
            throw CancellationException()
        }

        val req = UrlRequest().apply {
            this.host = this@DangerCountGet.host
            path = this@DangerCountGet.path
            method = Method.GET
            tag = this@DangerCountGet.tag
        }
        // The block runs after the defaults are set, so it can override host, path, method or tag.
        block?.invoke(req)

        val okHttpRequest = req.buildRequest()
        val okHttpClient = req.okHttpClient
        val okHttpCall = okHttpClient.newCall(okHttpRequest)
        // The specific java.net exceptions are caught first; any other Throwable falls through to
        // the generic NetException.
        val resp = try {
            okHttpCall.execute()
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(okHttpRequest, e.message, e)
        } catch (e: ConnectException) {
            throw NetConnectException(okHttpRequest, cause = e)
        } catch (e: UnknownHostException) {
            throw NetUnknownHostException(okHttpRequest, cause = e)
        } catch (e: Throwable) {
            throw NetException(okHttpRequest, cause = e)
        }
        val respCode = resp.code
        // use closes the response on every exit, whether a branch returns or throws.
        return resp.use { when (respCode) {
            in 200..299 -> {
                val result: GetDangerCountResponse? = if (resp.body == null) {
                    null
                } else {
                    val adapter = MoshiClient.client.adapter(GetDangerCountResponse::class.java)
                    adapter.fromJson(resp.body!!.source())
                }
                // A missing body, or one Moshi decodes to null such as the JSON literal null,
                // throws ResultNullException instead of returning null.
                result ?: throw ResultNullException(resp)
            }
            in 400..499 -> {
                throw RequestParamsException(resp, resp.code.toString())
            }
            else -> {
                if (resp.code >= 500) {
                    throw ServerResponseException(resp, resp.code.toString())
                } else {
                    // Only codes below 200 or from 300 to 399 reach here, for example 304.
                    throw ConvertException(resp)
                }
            }
        } }
    }

}
