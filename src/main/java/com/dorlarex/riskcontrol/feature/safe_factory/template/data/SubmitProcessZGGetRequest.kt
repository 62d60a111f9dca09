/*
 * Runs a synchronous GET, parses a 2xx body into SubmitProcessZGResponse with Moshi, and maps
 * every failure to a framework exception. The UrlRequest gets host, path, GET and tag before the
 * optional block, such as SubmitProcessZGQuery, is applied; it is then built and sent through
 * request.okHttpClient.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.submitProcessZGGetRequest(host:String,path:String,tag:Any? = null, block: ((UrlRequest) -> Unit)?): SubmitProcessZGResponse {
    // Checked before any work, so a cancelled caller sends nothing.
    if (!isActive) throw CancellationException()
    val request = UrlRequest()
    request.host = host
    request.path = path
    request.method = Method.GET
    request.tag = tag
    // Applied last among the setup steps, so its settings win over the defaults above.
    block?.invoke(request)
    val okRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okRequest)
    // Catch order matters: the three specific java.net types are tested before the catch-all
    // Throwable.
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
    // use closes the response whether a branch returns or throws.
    return response.use { when (response.code) {
        in 200..299 -> {
            // fromJson returns null for a JSON null body; that case and an absent body both throw
            // ResultNullException.
            return response.body?.let { MoshiClient.client.adapter(SubmitProcessZGResponse::class.java).fromJson(it.source()) } ?: throw ResultNullException(response)
        }
        in 400..499 -> {
            throw RequestParamsException(response, response.code.toString())
        }
        else -> {
            // Status 0..199 or 300..399, such as 304, falls to ConvertException; 500 and above
            // gives ServerResponseException.
            if (response.code >= 500) {
                throw ServerResponseException(response,response.code.toString())
            } else {
                throw ConvertException(response)
            }
        }
    } }
}
