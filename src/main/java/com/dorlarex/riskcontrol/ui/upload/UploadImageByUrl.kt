/*
 * Sends a POST built from a BodyRequest and turns a 2xx reply into an UploadImageResponse through
 * Moshi. Every failure becomes one of the framework's exception types. The caller's block runs
 * after the defaults are set and can change anything on the request. The call runs on the current
 * thread through execute(), so it belongs on a background dispatcher.
 */
package com.dorlarex.riskcontrol.ui.upload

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
import com.squareup.moshi.JsonAdapter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Response

/**
 * The block is noinline because a function of nullable type cannot be inlined.
 */
inline fun CoroutineScope.uploadImageByUrl(
    host: String,
    path: String,
    tag: Any? = null, noinline block: (BodyRequest.() -> Unit)?
): UploadImageResponse =
    if (isActive) {
        // The defaults come first so that the caller's block can override the host, path, method
        // or tag.
        val blocking = BodyRequest().apply {
            this.host = host
            this.path = path
            method = Method.POST
            this.tag = tag
            block?.invoke(this)
        }
        with(blocking) {
            val request = buildRequest()
            val okClient = okHttpClient
            // The specific network exceptions are caught before Throwable, so each one keeps its
            // own wrapper type and everything else becomes a plain NetException.
            val response: Response = try {
                okClient.newCall(request).execute()
            } catch (e: SocketTimeoutException) {
                throw NetSocketTimeoutException(request, e.message, e)
            } catch (e: ConnectException) {
                throw NetConnectException(request, cause = e)
            } catch (e: UnknownHostException) {
                throw NetUnknownHostException(request, cause = e)
            } catch (e: Throwable) {
                throw NetException(request, cause = e)
            }
            // use closes the response even when one of the branches below throws.
            response.use { with(it) {
                // Codes outside 200..299, 400..499 and 500 and above, such as 1xx or 3xx, end in
                // ConvertException.
                when (code) {
                    in 200..299 -> return@with (if (body == null) null else {
                        val adapter: JsonAdapter<UploadImageResponse> =
                            MoshiClient.client.adapter(UploadImageResponse::class.java)
                        // Malformed JSON throws from fromJson and is not wrapped here.
                        adapter.fromJson(body!!.source())
                    }) ?: throw ResultNullException(response)
                    in 400..499 -> throw RequestParamsException(
                        response,
                        code.toString()
                    )
                    in 500..Int.MAX_VALUE -> throw ServerResponseException(
                        response,
                        code.toString()
                    )
                    else -> throw ConvertException(response)
                }
            } }
        }
    } else {
        // Checked before any network work. On the JVM this is the same class that
        // kotlinx.coroutines uses for cancellation.
        throw CancellationException()
    }
