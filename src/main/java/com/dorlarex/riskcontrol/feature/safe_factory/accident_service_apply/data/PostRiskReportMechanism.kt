/*
 * Sends a blocking POST and returns a QueryRiskReportMechanismResponse, or throws one of the
 * request framework's exceptions. Host, path, POST method and tag are set first. An optional body
 * callback such as RiskReportMechanismRequestBody then writes the payload before buildRequest.
 * Network failures are wrapped with the built request. After that, the status code picks Moshi
 * decoding or a status exception inside a use block that closes the response.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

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
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal fun CoroutineScope.postRiskReportMechanism(
  host: String? = null,
  path: String,
  tag: Any? = null,
  body: ((BodyRequest) -> Unit)? = null,
): QueryRiskReportMechanismResponse {
  // Cancellation is only checked here, before any request object exists.
  if (!isActive) throw CancellationException()
  val request = BodyRequest()
  request.host = host
  request.path = path
  request.method = Method.POST
  request.tag = tag
  // The callback runs after the defaults, so any field it sets takes effect in buildRequest.
  body?.invoke(request)
  val okRequest = request.buildRequest()
  val call = request.okHttpClient.newCall(okRequest)
  val rawResponse: okhttp3.Response = try {
    // The Throwable catch comes last; placed earlier, it would swallow the three specific cases
    // above.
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
  val succeedType: Type = QueryRiskReportMechanismResponse::class.java
  // The status code is read once and then drives every branch inside the use block.
  val code = rawResponse.code
  // use closes the response whether the block returns the decoded value or throws, and rethrows
  // the exception after closing.
  rawResponse.use {
  // For example, 200 decodes, 422 gives RequestParamsException("422"), 502 gives
  // ServerResponseException("502"), and 302 gives ConvertException.
  if (code in 200..299) {
    val body = rawResponse.body
    // A null body and a JSON null both lead to ResultNullException. The Any-typed adapter makes
    // the cast unchecked.
    val succeed = if (body == null) null else MoshiClient.client.adapter<Any>(succeedType).fromJson(body.source())
    if (succeed == null) {
      throw ResultNullException(rawResponse, null)
    } else {
      @Suppress("UNCHECKED_CAST")
      return succeed as QueryRiskReportMechanismResponse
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
}
