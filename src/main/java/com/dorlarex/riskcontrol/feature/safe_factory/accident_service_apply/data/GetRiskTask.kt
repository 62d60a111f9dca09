/*
 * Runs a blocking GET and returns a QueryRiskTaskResponse, or throws one of the request
 * framework's exceptions. The steps run in a fixed order. Host, path, GET method and tag are set
 * first. The optional urlParams callback may then change the request before buildRequest turns it
 * into an OkHttp request. Transport failures are wrapped together with that built request. The
 * HTTP status then chooses between Moshi decoding and a status exception.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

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

internal fun CoroutineScope.getRiskTask(
  host: String? = null,
  path: String,
  tag: Any? = null,
  urlParams: ((UrlRequest) -> Unit)? = null
): QueryRiskTaskResponse {
  // Cancellation is checked once, before anything is built, so an already cancelled scope never
  // reaches the network.
  if (!isActive) throw CancellationException()
  val request = UrlRequest()
  request.host = host
  request.path = path
  request.method = Method.GET
  request.tag = tag
  // The callback runs after the defaults, so it can replace host, path, method or tag as well as
  // add parameters.
  urlParams?.invoke(request)
  val okRequest = request.buildRequest()
  val call = request.okHttpClient.newCall(okRequest)
  val rawResponse: okhttp3.Response = try {
    // The Throwable catch must stay last; if it came earlier it would also take the timeout,
    // connect and unknown-host cases.
    call.execute()
  } catch (e: SocketTimeoutException) {
    throw NetSocketTimeoutException(okRequest, e.message, e)
  } catch (e: ConnectException) {
    throw NetConnectException(okRequest, null, e)
  } catch (e: UnknownHostException) {
    throw NetUnknownHostException(okRequest, null, e)
  } catch (e: Throwable) {
    throw NetException(okRequest, null, e)
  }
  val succeedType: Type = QueryRiskTaskResponse::class.java
  val code = rawResponse.code
  // For example, 204 goes to decoding, 404 gives RequestParamsException with message "404", 503
  // gives ServerResponseException, and a 1xx or 3xx code such as 304 gives ConvertException.
  if (code in 200..299) {
    val body = rawResponse.body
    // A missing body and a JSON body that Moshi reads as null both end in ResultNullException. The
    // adapter is typed Any, so the value needs the unchecked cast below.
    val succeed = if (body == null) null else MoshiClient.client.adapter<Any>(succeedType).fromJson(body.source())
    if (succeed == null) {
      throw ResultNullException(rawResponse, null)
    } else {
      @Suppress("UNCHECKED_CAST")
      return succeed as QueryRiskTaskResponse
    }
  } else {
    if (code in 400..499) {
      throw RequestParamsException(rawResponse, code.toString())
    } else if (code >= 500) {
      throw ServerResponseException(rawResponse, code.toString())
    } else {
      throw ConvertException(rawResponse, null)
    }
  }
}
