/*
 * Sends a synchronous GET and decodes the reply as a QuerClientCountByComCodeResponse. The
 * caller's host, path and tag go into a fresh UrlRequest, and the optional block may then adjust
 * it. The request is built and executed on the current thread through the UrlRequest's
 * OkHttpClient. Low-level socket and DNS errors become framework exceptions that keep the request,
 * and the HTTP status then either feeds Moshi or selects an exception.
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

public fun CoroutineScope.queryClientCountByComCodeRequest(
  host: String,
  path: String,
  tag: Any?,
  block: (UrlRequest.() -> Unit)? = QuerClientCountByComCodeNoOpBlock,
): QuerClientCountByComCodeResponse {
    // Throws a cancellation before the request is even built when the coroutine's job is already
    // cancelled or completed.
    if(!this.isActive){
        throw CancellationException()
    }
  val request = UrlRequest().apply {
    this.host = host
    this.path = path
    method = Method.GET
    this.tag = tag
    // Invoked last inside apply, so whatever it sets wins over the values above; a null block
    // leaves them untouched.
    block?.invoke(this)
  }
  val okHttpRequest = request.buildRequest()
  val okHttpCall = request.okHttpClient.newCall(okHttpRequest)
  // execute blocks until the reply arrives; any Throwable that none of the three specific catches
  // match is wrapped as a plain NetException.
  val httpResponse = try {
    okHttpCall.execute()
  } catch (socketTimeoutException: SocketTimeoutException) {
    throw NetSocketTimeoutException(okHttpRequest, socketTimeoutException.message, socketTimeoutException)
  } catch (connectException: ConnectException) {
    throw NetConnectException(okHttpRequest, cause = connectException)
  } catch (unknownHostException: UnknownHostException) {
    throw NetUnknownHostException(okHttpRequest, cause = unknownHostException)
  } catch (throwable: Throwable) {
    throw NetException(okHttpRequest, cause = throwable)
  }

  // 2xx is parsed, 4xx and 5xx map to their own exceptions, anything else is a conversion failure
  return httpResponse.use {
  when {
    httpResponse.code in 200..299 -> {
      // The body is read straight from its source, and a null body skips Moshi and counts as a
      // null result.
      val responseObject: QuerClientCountByComCodeResponse? = if (httpResponse.body == null) null else MoshiClient.client
          .adapter(QuerClientCountByComCodeResponse::class.java).fromJson(httpResponse.body!!.source())
      // A non-local return out of the inline use, which closes the response first.
      return responseObject ?: throw ResultNullException(httpResponse)
    }
    // For example, 404 throws RequestParamsException with message "404", 503 throws
    // ServerResponseException, and 304 falls through to ConvertException.
    httpResponse.code in 400..499 -> throw RequestParamsException(httpResponse, httpResponse.code.toString())
    httpResponse.code >= 500 -> throw ServerResponseException(httpResponse, httpResponse.code.toString())
    else -> throw ConvertException(httpResponse)
  }
  }
}
