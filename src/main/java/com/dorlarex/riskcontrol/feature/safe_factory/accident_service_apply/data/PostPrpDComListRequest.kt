/*
 * Sends a blocking POST built from the caller's block and decodes a 2xx reply into
 * GetLevelOrganizationResponse with the shared Moshi client. A cancelled scope throws before the
 * request is built. Connection, timeout and host-lookup failures are wrapped with the built
 * request. Any other throwable becomes a plain NetException. Status codes map to
 * ResultNullException, RequestParamsException, ServerResponseException or ConvertException, and
 * the response body is closed afterwards.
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
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal fun CoroutineScope.postPrpDComList(
    host: String,
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): GetLevelOrganizationResponse {
  if (!isActive) {
    throw CancellationException()
  }
  val request = BodyRequest()
  request.host = host
  request.path = path
  request.method = Method.POST
  request.tag = tag
  // Without a block, nothing in this function sets a body on the request.
  block?.invoke(request)
  val okHttpRequest = request.buildRequest()
  val okHttpCall = request.okHttpClient.newCall(okHttpRequest)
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
  try {
    val code = okHttpResponse.code
    // A missing body and a null fromJson result both become ResultNullException.
    if (code in 200..299) {
      return okHttpResponse.body?.let {
        MoshiClient.client.adapter(GetLevelOrganizationResponse::class.java).fromJson(it.source())
      } ?: throw ResultNullException(okHttpResponse)
    } else if (okHttpResponse.code in 400..499) {
      throw RequestParamsException(okHttpResponse, okHttpResponse.code.toString())
    } else if (okHttpResponse.code >= 500) {
      throw ServerResponseException(okHttpResponse, okHttpResponse.code.toString())
    }
    // Codes below 200 or in 300..399, such as 302, fall through to this exception.
    throw ConvertException(okHttpResponse)
  } finally {
    // Closes the body stream, when there is one, after parsing or after a status exception has
    // been thrown.
    okHttpResponse.body?.close()
  }
}
