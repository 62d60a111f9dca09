/*
 * Sends a blocking POST and returns a PageReportInfoFP, or throws one of the request framework's
 * exceptions. A body callback such as RiskDistributeRequestBody fills in the request. It runs
 * after host, path, POST method and tag are set and before buildRequest. Network errors are
 * wrapped with the built request. The status code then picks between Moshi decoding and a status
 * exception. Once a response exists, it is closed on every path.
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

internal fun CoroutineScope.postRiskDistribute(
  host: String? = null,
  path: String,
  tag: Any? = null,
  body: ((BodyRequest) -> Unit)? = null,
): PageReportInfoFP {
  // Checked only here: a scope that is already cancelled throws before the request is built.
  if (!isActive) throw CancellationException()
  val request = BodyRequest()
  request.host = host
  request.path = path
  request.method = Method.POST
  request.tag = tag
  // The body callback runs last among the setup steps, so it may also override any default set
  // above.
  body?.invoke(request)
  val okRequest = request.buildRequest()
  val call = request.okHttpClient.newCall(okRequest)
  val rawResponse: okhttp3.Response = try {
    // Specific socket exceptions are caught before the general Throwable catch, so each keeps its
    // own wrapper type.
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
  val succeedType: Type = PageReportInfoFP::class.java
  // The finally closes the response after a successful return and after any thrown exception
  // alike, which releases the connection.
  try {
  val code = rawResponse.code
  // A 2xx code decodes. A 4xx code throws RequestParamsException with the code as text, for
  // example "400". A code of 500 or above throws ServerResponseException. A 1xx or 3xx code throws
  // ConvertException.
  if (code in 200..299) {
    val body = rawResponse.body
    // Both a null body and a decoded JSON null lead to ResultNullException. The Any-typed adapter
    // needs the unchecked cast.
    val succeed = if (body == null) null else MoshiClient.client.adapter<Any>(succeedType).fromJson(body.source())
    if (succeed == null) {
      throw ResultNullException(rawResponse, null)
    } else {
      @Suppress("UNCHECKED_CAST")
      return succeed as PageReportInfoFP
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
  } finally {
    rawResponse.close()
  }
}
