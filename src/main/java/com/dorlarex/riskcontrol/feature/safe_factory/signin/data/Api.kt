/*
 * Sends a task sign-in to the server and reports the result through two callbacks. The bean
 * becomes JSON and is posted to riskfactorysec/taskSignIn on the configured host by a blocking
 * OkHttp call on the IO dispatcher. The HTTP status then decides between parsing a
 * TaskSignInResponse and throwing a framework exception. After the token filter, a status of 0
 * calls success and anything else calls failed with a message. Exceptions from the request are not
 * caught here and leave through the launched coroutine.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.signin.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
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

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun taskSignIn(
    scope: CoroutineScope,
    bean: TaskSignIn,
    success: () -> Unit,
    failed: (failMsg: String) -> Unit
) {
    scope.launch {
        val j = MoshiClient.client.adapter(TaskSignIn::class.java).toJson(bean)
        val path = "riskfactorysec/taskSignIn"
        val host = Config.host
        val tag: Any? = null

        // With its own SupervisorJob, this async is not a child of the launched coroutine, so its
        // failures reach the caller only when await rethrows them.
        val response = async(Dispatchers.IO + SupervisorJob()) {
            // Cancellation is checked only here, before the blocking call starts.
            if (!isActive) throw CancellationException()
            val bodyRequest = BodyRequest()
            bodyRequest.host = host
            bodyRequest.path = path
            bodyRequest.method = Method.POST
            bodyRequest.tag = tag
            bodyRequest.json(j)

            val request = bodyRequest.buildRequest()
            val call = bodyRequest.okHttpClient.newCall(request)
            // Map transport failures to the framework's network exceptions
            val callResponse = try {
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

            // The code is read before use closes the response.
            val code = callResponse.code
            // For example, 201 parses the body, 404 throws RequestParamsException with message
            // "404", 503 throws ServerResponseException with "503", and 302 falls through to
            // ConvertException.
            callResponse.use { when {
                code in 200 until 300 -> {
                    val result = if (callResponse.body == null) {
                        null
                    } else {
                        MoshiClient.client.adapter(TaskSignInResponse::class.java)
                            .fromJson(callResponse.body!!.source())
                    }
                    // A missing body or a JSON null both end in ResultNullException, so the
                    // awaited value is never null.
                    result ?: throw ResultNullException(callResponse)
                }
                code in 400 until 500 ->
                    throw RequestParamsException(callResponse, callResponse.code.toString())
                code >= 500 ->
                    throw ServerResponseException(callResponse, callResponse.code.toString())
                else -> throw ConvertException(callResponse)
            } }
        }.await()

        filterInvalidToken(response)
        // A null or empty statusText is replaced by the fixed fallback message.
        if (response.status == 0L) success()
        else failed(response.statusText.orEmpty().ifEmpty { "请求失败" })
    }
}
