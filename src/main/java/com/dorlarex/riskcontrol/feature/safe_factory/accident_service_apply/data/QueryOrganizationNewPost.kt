/*
 * Sends one blocking POST through the request's OkHttp client and turns the reply into a
 * QueryRiskReportMechanismResponse or a typed exception. A BodyRequest is first filled with host,
 * path, method and tag. Then the optional block, such as the lambda from queryOrganizationNewBody,
 * adjusts it before buildRequest runs. I/O failures are wrapped according to their cause type.
 * Completed responses are routed by status code, and only a 2xx reply with a non-null parsed body
 * returns normally.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/** 发送 POST 请求，并把 2xx 响应解析为 QueryRiskReportMechanismResponse */
suspend fun CoroutineScope.queryOrganizationNewPost(
    host: String, path: String, tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): QueryRiskReportMechanismResponse {
    // Cancellation is checked only once, before any work starts, and nothing after this line
    // checks it again.
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        this.host = host
        this.path = path
        this.method = Method.POST
        this.tag = tag
    }
    // Runs after the defaults, so the block can override host, path, method or tag as well as set
    // the body.
    block?.invoke(request)
    val httpRequest = request.buildRequest()
    val newCall = request.okHttpClient.newCall(httpRequest)
    // Execute blocks the calling thread until the reply arrives. The specific catches must come
    // before Throwable, which wraps every other failure as NetException.
    val response = try {
        newCall.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request = httpRequest, message = e.message, cause = e)
    } catch (e1: ConnectException) {
        throw NetConnectException(request = httpRequest, cause = e1)
    } catch (ee1: UnknownHostException) {
        throw NetUnknownHostException(request = httpRequest, cause = ee1)
    } catch (eee1: Throwable) {
        throw NetException(request = httpRequest, cause = eee1)
    }
    // For example, 204 takes the first branch, 404 throws RequestParamsException with message
    // "404", 503 throws ServerResponseException with "503", and codes below 200 or in 300..399
    // fall to ConvertException.
    return when {
        response.code in 200..299 -> {
            val convert: QueryRiskReportMechanismResponse? =
                response.body?.let {
                    MoshiClient.client.adapter(QueryRiskReportMechanismResponse::class.java)
                        .fromJson(it.source())
                }
            // A missing body, or JSON that Moshi parses to null, ends in ResultNullException.
            convert ?: throw ResultNullException(response)
        }
        response.code in 400..499 -> {
            throw RequestParamsException(response, response.code.toString())
        }
        response.code >= 500 -> {
            throw ServerResponseException(response, response.code.toString())
        }
        else -> {
            throw ConvertException(response)
        }
    }
}
