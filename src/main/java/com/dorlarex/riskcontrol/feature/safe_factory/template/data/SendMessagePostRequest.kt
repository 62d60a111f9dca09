/*
 * Sends one POST and returns the Moshi-parsed SendMessageResponse, or throws a framework
 * exception. A BodyRequest gets host, path, POST and tag, then the optional block, and is built
 * and executed synchronously through its okHttpClient; transport failures and non-2xx statuses map
 * to distinct exception types.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.sendMessagePostRequest(host:String,path:String,tag:Any? = null, block: ((BodyRequest) -> Unit)?): SendMessageResponse {
    // Bails out before anything is built or sent when the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.host = host
    request.path = path
    request.method = Method.POST
    request.tag = tag
    // Runs after the defaults, so it can add the body and can also override host, path, method or
    // tag.
    block?.invoke(request)
    val okRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okRequest)
    // The specific catches come before Throwable, which wraps any other failure as NetException.
    val response = try {
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(okRequest,e.message,e)
    } catch (e: ConnectException) {
        throw NetConnectException(okRequest, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(okRequest, cause = e)
    } catch (e:Throwable) {
        throw  NetException(okRequest, cause = e)
    }
    // use closes the response on every branch, including the ones that throw.
    response.use {
    when (response.code) {
        in 200..299 -> {
            // A missing body and a body that parses to JSON null both raise ResultNullException.
            return response.body?.let { MoshiClient.client.adapter(SendMessageResponse::class.java).fromJson(it.source()) } ?: throw ResultNullException(response)
        }
        in 400..499 -> {
            throw RequestParamsException(response, response.code.toString())
        }
        else -> {
            // Covers codes outside 200..499: 503 gives ServerResponseException, while 304 or any
            // 1xx gives ConvertException.
            if (response.code >= 500) {
                throw ServerResponseException(response,response.code.toString())
            } else {
                throw ConvertException(response)
            }
        }
    }
    }
}
