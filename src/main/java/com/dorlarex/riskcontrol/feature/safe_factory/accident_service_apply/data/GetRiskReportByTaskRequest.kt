/*
 * Sends a blocking GET through the framework's UrlRequest and decodes a 2xx body into
 * GenerateRiskReportByTaskResponse with the shared Moshi client. The caller's block runs after
 * host, path, method and tag are set, so it can add query parameters or override any of those
 * values before the OkHttp request is built. Transport failures are wrapped in NetException
 * subtypes that keep the built request. Non-success status codes become typed exceptions that
 * carry the response.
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
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal fun CoroutineScope.getRiskReportByTask(
    host: String,
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): GenerateRiskReportByTaskResponse {
  // Fails fast when the scope is already cancelled, so no request is built or sent.
  if (!isActive) {
    throw CancellationException()
  }
  val request = UrlRequest()
  request.host = host
  request.path = path
  request.method = Method.GET
  request.tag = tag
  // A null block leaves the request with only the defaults set above.
  block?.invoke(request)
  val okHttpRequest = request.buildRequest()
  val okHttpCall = request.okHttpClient.newCall(okHttpRequest)
  // The specific java.net types are caught first; the final Throwable branch wraps everything
  // else, including any other IOException.
  val okHttpResponse = try {
    okHttpCall.execute()
  } catch (e: SocketTimeoutException) {
    throw NetSocketTimeoutException(okHttpRequest, e.message, e)
  } catch (e: ConnectException) {
    throw NetConnectException(okHttpRequest, cause = e)
  } catch (e: UnknownHostException) {
    throw NetUnknownHostException(okHttpRequest, cause = e)
  } catch (t: Throwable) {
    throw NetException(okHttpRequest, cause = t)
  }
  val code = okHttpResponse.code
  if (code in 200..299) {
    // A missing body and a null result from fromJson, such as a JSON literal null, both end in
    // ResultNullException.
    return okHttpResponse.body?.let {
      MoshiClient.client.adapter(GenerateRiskReportByTaskResponse::class.java)
          .fromJson(it.source())
    } ?: throw ResultNullException(okHttpResponse)
  } else if (okHttpResponse.code in 400..499) {
    throw RequestParamsException(okHttpResponse, okHttpResponse.code.toString())
  } else if (okHttpResponse.code >= 500) {
    throw ServerResponseException(okHttpResponse, okHttpResponse.code.toString())
  }
  // Reached only for codes below 200 or in 300..399; for example, a 304 is thrown here as
  // ConvertException.
  throw ConvertException(okHttpResponse)
}
