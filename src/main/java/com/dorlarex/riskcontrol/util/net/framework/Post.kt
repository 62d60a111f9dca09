/*
 * Offers coroutine POST helpers that fill a BodyRequest, send it on the IO dispatcher and decode
 * the answer with Moshi. Each post overload captures the reified answer type as a java Type
 * through answerType and passes it to send, along with the request and its settings. send starts
 * an async job that applies host, path, tag and the block, then calls execute. execute performs
 * the blocking OkHttp call and maps the status code to a value or a framework exception, which the
 * Deferred hands to await.
 */
package com.dorlarex.riskcontrol.util.net.framework

import com.dorlarex.riskcontrol.util.net.MoshiClient
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import okhttp3.Response

/** POST to Config.host + [path]; the answer is read as [T]. */
inline fun <reified T> CoroutineScope.post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> = send(BodyRequest(), null, path, tag, block, answerType<T>())

/** POST to [host] + [path]; the answer is read as [T]. */
inline fun <reified T> CoroutineScope.post(
    host: String,
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> = send(BodyRequest(), host, path, tag, block, answerType<T>())

/**
 * typeOf keeps type arguments, so post<List<Foo>> gives Moshi a parameterized List type rather
 * than the raw List class; javaType needs this opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
@PublishedApi
internal inline fun <reified T> answerType(): Type = typeOf<T>().javaType

/**
 * Runs the request on the IO dispatcher, in a job of its own (cancelling the caller's scope does not
 * stop it; await() still hands on its result or failure). [host] null keeps the request's own
 * (Config.host); the block runs after host, path, method and tag are set, so it may change them.
 */
@PublishedApi
internal fun <T, R : BaseRequest> CoroutineScope.send(
    request: R,
    host: String?,
    path: String,
    tag: Any?,
    block: (R.() -> Unit)?,
    type: Type
): Deferred<T> = async(Dispatchers.IO + SupervisorJob()) {
    // A job that is already cancelled when it starts throws before any setting is applied to the
    // request.
    if (!isActive) throw CancellationException()
    request.apply {
        if (host != null) this.host = host
        this.path = path
        this.tag = tag
        block?.invoke(this)
    }.execute(type)
}

/**
 * Sends the request and reads a 2xx answer as [type]. Transport failures and other status codes
 * become the framework's exceptions: 4xx RequestParamsException, 5xx ServerResponseException,
 * anything else ConvertException, a 2xx without a body (or JSON null) ResultNullException.
 */
@PublishedApi
internal fun <T> BaseRequest.execute(type: Type): T {
    // Built from the properties send has just set, so the block's changes are included.
    val request = buildRequest()
    val response: Response = try {
        okHttpClient.newCall(request).execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(request, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(request, cause = e)
    } catch (e: Throwable) {
        throw NetException(request, cause = e)
    }
    // Example: 302 misses the 2xx, 4xx and 500..Int.MAX_VALUE ranges and lands in else, and 101
    // does the same.
    when (response.code) {
        in 200..299 -> response.use {
            val body = it.body ?: throw ResultNullException(it)
            // Returning from inside use still closes the response before the value leaves.
            return MoshiClient.client.adapter<T>(type).fromJson(body.source())
                ?: throw ResultNullException(it)
        }
        in 400..499 -> response.use { throw RequestParamsException(it, it.code.toString()) }
        in 500..Int.MAX_VALUE -> response.use { throw ServerResponseException(it, it.code.toString()) }
        else -> response.use { throw ConvertException(it) }
    }
}
