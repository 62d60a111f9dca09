/*
 * Issues a blocking GET whose reply is parsed into a ServiceCountResponse. Host, path and tag fill
 * a new UrlRequest, the optional block customizes it, and the built OkHttp request runs
 * synchronously on the caller's thread. Timeouts, refused connections and unknown hosts each get
 * their own wrapper, other failures a generic NetException, and the status code then picks parsing
 * or an exception.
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

public fun CoroutineScope.queryDoneServiceCountRequest(
  host: String,
  path: String,
  tag: Any?,
  block: (UrlRequest.() -> Unit)? = QueryDoneServiceCountNoOpBlock,
):ServiceCountResponse {
    // Throws before any request is built when the scope is no longer active, so a cancelled caller
    // never reaches the network.
    if(!this.isActive){
        throw CancellationException()
    }
  val request = UrlRequest().apply {
    this.host = host
    this.path = path
    method = Method.GET
    this.tag = tag
    // Applied after method is set to GET, so a block may change the method or any other field set
    // above.
    block?.invoke(this)
  }
  val okHttpRequest = request.buildRequest()
  val okHttpCall = request.okHttpClient.newCall(okHttpRequest)
  // Any Throwable not caught by the three specific branches, including unchecked errors, is
  // rethrown as NetException with the request attached.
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
      // A body-less 2xx response never reaches Moshi and leads to ResultNullException below.
      val responseObject: ServiceCountResponse? = if (httpResponse.body == null) null else (MoshiClient.client
          .adapter(ServiceCountResponse::class.java).fromJson(httpResponse.body!!.source()))
      // Returning here exits the function itself; use closes the response on the way out.
      return responseObject ?: throw ResultNullException(httpResponse)
    }
    // Codes such as 404 carry "404" as the message; 1xx and 3xx codes fall through to
    // ConvertException.
    httpResponse.code in 400..499 -> throw RequestParamsException(httpResponse, httpResponse.code.toString())
    httpResponse.code >= 500 -> throw ServerResponseException(httpResponse, httpResponse.code.toString())
    else -> throw ConvertException(httpResponse)
  }
  }
}
