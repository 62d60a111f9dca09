package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.model.data.RiskAreaCode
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
import com.dorlarex.riskcontrol.util.net.framework.UrlRequest
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Response

/**
 * Blocking GET that decodes the body as QueryTrainingFileResponse; call it from a dispatcher that
 * allows blocking I/O, since execute() runs synchronously.
 */
internal suspend fun CoroutineScope.getQueryTrainingFile(
    host: String,
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = QueryTrainingDataDownloadConfig
): QueryTrainingFileResponse {
    // Checks cancellation once before any network work; once execute() starts, cancelling the
    // coroutine does not interrupt it.
    if (!isActive) {
        throw CancellationException()
    }
    val urlRequest = UrlRequest()
    urlRequest.host = host
    urlRequest.path = path
    urlRequest.method = Method.GET
    urlRequest.tag = tag
    // Runs after the defaults are set, so the block can override host, path, method or tag.
    block?.invoke(urlRequest)
    val request = urlRequest.buildRequest()
    val call = urlRequest.okHttpClient.newCall(request)
    // Order matters: the subclasses must be caught before Throwable, or every failure would become
    // a plain NetException.
    val response: Response = try {
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(request, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(request, cause = e)
    } catch (e: Throwable) {
        throw NetException(request, cause = e)
    }
    // 2xx decodes the body; a missing body or a JSON null both end in ResultNullException. 1xx and
    // 3xx fall to ConvertException.
    return when (response.code) {
        in 200..299 -> {
            val result = response.body?.let {
                MoshiClient.client.adapter(QueryTrainingFileResponse::class.java).fromJson(it.source())
            }
            result ?: throw ResultNullException(response)
        }
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
}

/**
 * Same flow as getQueryTrainingFile but as a POST; block has no default, so callers pass the body
 * builder, for example RejectTaskBody, or null for an empty request.
 */
internal suspend fun CoroutineScope.postRejectTask(
    host: String,
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)?
): RejectTaskResponse {
    if (!isActive) {
        throw CancellationException()
    }
    val bodyRequest = BodyRequest()
    bodyRequest.host = host
    bodyRequest.path = path
    bodyRequest.method = Method.POST
    bodyRequest.tag = tag
    // The body is only set here, so passing null sends no JSON payload.
    block?.invoke(bodyRequest)
    val request = bodyRequest.buildRequest()
    val call = bodyRequest.okHttpClient.newCall(request)
    val response: Response = try {
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(request, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(request, cause = e)
    } catch (e: Throwable) {
        throw NetException(request, cause = e)
    }
    // A 404 throws RequestParamsException with message "404"; a 503 throws ServerResponseException
    // with "503".
    return when (response.code) {
        in 200..299 -> {
            val result = response.body?.let {
                MoshiClient.client.adapter(RejectTaskResponse::class.java).fromJson(it.source())
            }
            result ?: throw ResultNullException(response)
        }
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
}

/**
 * POST decoded into RiskAreaCode; error mapping is identical to the other two calls, so callers
 * can handle all three the same way.
 */
internal suspend fun CoroutineScope.postRiskAreaCode(
    host: String,
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)?
): RiskAreaCode {
    if (!isActive) {
        throw CancellationException()
    }
    val bodyRequest = BodyRequest()
    bodyRequest.host = host
    bodyRequest.path = path
    bodyRequest.method = Method.POST
    bodyRequest.tag = tag
    block?.invoke(bodyRequest)
    val request = bodyRequest.buildRequest()
    val call = bodyRequest.okHttpClient.newCall(request)
    val response: Response = try {
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(request, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(request, cause = e)
    } catch (e: Throwable) {
        throw NetException(request, cause = e)
    }
    // The response body is read only on 2xx; on the error paths it is passed inside the exception
    // unread.
    return when (response.code) {
        in 200..299 -> {
            val result = response.body?.let {
                MoshiClient.client.adapter(RiskAreaCode::class.java).fromJson(it.source())
            }
            result ?: throw ResultNullException(response)
        }
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
}
