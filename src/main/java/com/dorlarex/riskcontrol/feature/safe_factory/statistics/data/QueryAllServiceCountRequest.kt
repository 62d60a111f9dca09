/*
 * Performs one blocking GET and turns the reply into a ServiceCountResponse. A UrlRequest is
 * filled from host, path and tag, adjusted by the caller's block, built into an OkHttp request and
 * executed synchronously on the calling thread. Transport failures are rewrapped as framework
 * exceptions carrying the request, and the status code then chooses between Moshi parsing and a
 * status-specific exception.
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

public fun CoroutineScope.queryAllServiceCountRequest(
  host: String,
  path: String,
  tag: Any?,
  block: (UrlRequest.() -> Unit)? = QueryAllServiceCountNoOpBlock,
)  :ServiceCountResponse {
    // Fails fast with a cancellation before any network work if the scope's job is no longer
    // active; nothing re-checks once the call is under way.
    if(!this.isActive){
        throw CancellationException()
    }
  val request = UrlRequest().apply {
    this.host = host
    this.path = path
    method = Method.GET
    this.tag = tag
    // Runs after the defaults are set, so a block can override host, path, method or tag; passing
    // null skips customization entirely.
    block?.invoke(this)
  }
  val okHttpRequest = request.buildRequest()
  val okHttpCall = request.okHttpClient.newCall(okHttpRequest)
  // Catch order matters: the three java.net types get their own wrappers, and the final Throwable
  // branch wraps every other failure.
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
  httpResponse.use {
  when {
    httpResponse.code in 200..299 -> {
      // A missing body and a parse that yields null both end in ResultNullException on the next
      // line.
      val responseObject: ServiceCountResponse? = if (httpResponse.body == null) null else (MoshiClient.client
          .adapter(ServiceCountResponse::class.java).fromJson(httpResponse.body!!.source()))
      // This return leaves the whole function, and use still closes the response before it does.
      return responseObject ?: throw ResultNullException(httpResponse)
    }
    httpResponse.code in 400..499 -> throw RequestParamsException(httpResponse, httpResponse.code.toString())
    httpResponse.code >= 500 -> throw ServerResponseException(httpResponse, httpResponse.code.toString())
    else -> throw ConvertException(httpResponse)
  }
  }
}
