/*
 * Sends one blocking HTTP GET and decodes the body into QueryPremiumByComCodeResponse. execute
 * builds a UrlRequest from host, path and tag, lets the optional block change it, then calls the
 * request's OkHttpClient directly on the current thread. A 2xx status with a decodable body is the
 * only way to get a result; every other outcome ends in a framework exception.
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
internal class NumberStatisticsPremiumGet(private val host: String, private val path: String, private val tag: Any?, private val block: ((UrlRequest) -> Unit)?) {

    fun execute(scope: CoroutineScope): QueryPremiumByComCodeResponse {
        // A scope that is already cancelled gets CancellationException before any request is
        // built.
        if (!scope.isActive) {
            throw CancellationException()
        }

        val req = UrlRequest().apply {
            this.host = this@NumberStatisticsPremiumGet.host
            path = this@NumberStatisticsPremiumGet.path
            method = Method.GET
            tag = this@NumberStatisticsPremiumGet.tag
        }
        // Because it runs after the apply block, the block can replace any default set there.
        block?.invoke(req)

        val okHttpRequest = req.buildRequest()
        val okHttpClient = req.okHttpClient
        val okHttpCall = okHttpClient.newCall(okHttpRequest)
        // Each transport error is wrapped together with the OkHttp request, with specific socket,
        // connect and host failures mapped to their own types.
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
        // The response is closed when this block ends, whether by return or by throw.
        return resp.use { when (respCode) {
            in 200..299 -> {
                val result: QueryPremiumByComCodeResponse? = if (resp.body == null) {
                    null
                } else {
                    val adapter = MoshiClient.client.adapter(QueryPremiumByComCodeResponse::class.java)
                    adapter.fromJson(resp.body!!.source())
                }
                // Example: a 200 whose body is the JSON literal null decodes to null and throws
                // ResultNullException.
                result ?: throw ResultNullException(resp)
            }
            in 400..499 -> {
                // For example, a 400 throws RequestParamsException with the message "400".
                throw RequestParamsException(resp, resp.code.toString())
            }
            else -> {
                // A 503 lands here as ServerResponseException; a 302 returned by the client throws
                // ConvertException.
                if (resp.code >= 500) {
                    throw ServerResponseException(resp, resp.code.toString())
                } else {
                    throw ConvertException(resp)
                }
            }
        } }
    }

}
