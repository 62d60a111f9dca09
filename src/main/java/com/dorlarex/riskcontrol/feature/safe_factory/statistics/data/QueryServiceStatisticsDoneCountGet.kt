/*
 * Fetches a ServiceCountResponse with one GET. The UrlRequest setters fill in host, path, method
 * and tag, the optional block runs next, and the built okhttp3 request executes synchronously on
 * the client UrlRequest hands back. The status code picks one branch of a when: a 2xx body is
 * decoded with Moshi, and any other code throws an exception holding the response. Since every
 * failing branch throws, only a parsed object comes out of the when, and the final line casts it
 * to the return type. use closes the response on every path out.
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

import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 接口方法类型：GET
 */
@Suppress("FunctionName")
internal suspend fun CoroutineScope.queryServiceStatisticsDoneCountGet(
    host: String,
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)? = null
): ServiceCountResponse {
    // Checking the scope before building anything means a cancelled caller never opens a
    // connection.
    if (!isActive) {
        // On the JVM this is the same CancellationException type that kotlinx.coroutines uses, so
        // callers treat it as normal cancellation.
        throw CancellationException()
    }
    // Each call gets its own request object, so nothing from an earlier call is reused.
    val request = UrlRequest()
    request.setHost(host)
    request.setPath(path)
    request.setMethod(Method.GET)
    request.setTag(tag)
    // The block runs after the defaults, so anything it sets overrides host, path, method and tag.
    block?.invoke(request)
    // The request and the client are both read after the block, so they include whatever it
    // changed.
    val baseRequest = request.buildRequest()
    val okHttpClient = request.getOkHttpClient()
    // A Call executes only once; a fresh one is made on every invocation.
    val call = okHttpClient.newCall(baseRequest)
    // 仅网络执行阶段的异常被包装为网络异常
    val response = try {
        // This is a blocking execute, so the calling thread waits until the response arrives or
        // the client times out.
        call.execute()
    } catch (e: SocketTimeoutException) {
        // The only wrapper that passes on the original message as well as the cause.
        throw NetSocketTimeoutException(baseRequest, e.message, e)
    } catch (e: ConnectException) {
        // A refused connection is kept apart from the generic wrapper below.
        throw NetConnectException(baseRequest, cause = e)
    } catch (e: UnknownHostException) {
        // A failed host lookup is told apart by this wrapper type.
        throw NetUnknownHostException(baseRequest, cause = e)
    } catch (throwable: Throwable) {
        // Any other failure during execute is wrapped as a generic network exception, while the
        // original stays as its cause.
        throw NetException(baseRequest, cause = throwable)
    }
    // Given as a plain Class because ServiceCountResponse takes no type arguments.
    val cls: Type = ServiceCountResponse::class.java
    // Example: 204 with a body is parsed, 404 becomes a parameter error, 503 a server error, and
    // 302 a conversion error.
    val result: Any? = response.use { when (response.code) {
        in 200..299 -> response.body
            ?.let { responseBody -> MoshiClient.client.adapter<ServiceCountResponse>(cls).fromJson(responseBody.source()) }
            ?: throw ResultNullException(response)
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        else -> {
            // This branch only receives codes outside 200..499, so only redirects and
            // informational codes reach the else case.
            if (response.code >= 500) {
                 // The code is passed as text, for example "500".
                 throw ServerResponseException(response, response.code.toString())
            } else {
                 // Codes below 200, and codes from 300 to 399 such as 301, finish here.
                 throw ConvertException(response)
            }
        }
    } }

    // The cast is safe because every non-2xx path throws and a null parse result has already
    // become a ResultNullException.
    return result as ServiceCountResponse
}
