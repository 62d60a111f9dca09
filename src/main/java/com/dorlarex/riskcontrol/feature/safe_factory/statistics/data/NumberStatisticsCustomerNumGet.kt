/*
 * Runs one synchronous HTTP GET and maps the result to QueryCustomerNumByComCodeResponse. execute
 * sets up a UrlRequest from the constructor fields, applies the optional block, and sends it
 * through the request's own OkHttpClient on the calling thread. Errors never come back as values:
 * network failures are wrapped with the OkHttp request, and bad statuses are wrapped with the
 * response.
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
internal class NumberStatisticsCustomerNumGet(private val host: String, private val path: String, private val tag: Any?, private val block: ((UrlRequest) -> Unit)?) {

    fun execute(scope: CoroutineScope): QueryCustomerNumByComCodeResponse {
        // A scope that is already inactive stops the call before any network work starts; this is
        // the only cancellation check.
        if (!scope.isActive) {
            throw CancellationException()
        }

        val req = UrlRequest().apply {
            this.host = this@NumberStatisticsCustomerNumGet.host
            path = this@NumberStatisticsCustomerNumGet.path
            method = Method.GET
            tag = this@NumberStatisticsCustomerNumGet.tag
        }
        // Applied last, so the block's settings win over the defaults above.
        block?.invoke(req)

        val okHttpRequest = req.buildRequest()
        val okHttpClient = req.okHttpClient
        val okHttpCall = okHttpClient.newCall(okHttpRequest)
        // SocketTimeoutException keeps its message when wrapped; connect and unknown-host failures
        // pass only the cause; anything else becomes NetException.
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
        // respCode is read before use so that the when can branch on it while use closes the
        // response afterwards.
        return resp.use { when (respCode) {
            in 200..299 -> {
                // Moshi reads straight from the body's source, and the adapter is looked up on
                // every call.
                val result: QueryCustomerNumByComCodeResponse? = if (resp.body == null) {
                    null
                } else {
                    val adapter = MoshiClient.client.adapter(QueryCustomerNumByComCodeResponse::class.java)
                    adapter.fromJson(resp.body!!.source())
                }
                result ?: throw ResultNullException(resp)
            }
            in 400..499 -> {
                // Any client-error status, for example 404, is reported with its code as the text
                // "404".
                throw RequestParamsException(resp, resp.code.toString())
            }
            else -> {
                // Codes of 500 and above are server errors; lower codes that reach here, such as
                // 1xx or 3xx, throw ConvertException.
                if (resp.code >= 500) {
                    throw ServerResponseException(resp, resp.code.toString())
                } else {
                    throw ConvertException(resp)
                }
            }
        } }
    }

}
