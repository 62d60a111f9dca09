/*
 * Sends a blocking POST whose body is set by the caller's block, then decodes a 2xx reply into
 * CityInfo with the shared Moshi client. A cancelled scope throws before any work starts.
 * Transport errors become NetException subtypes, 4xx and 5xx codes become typed exceptions, and
 * all other codes become ConvertException. Every path after execute returns closes the response in
 * a finally block.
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

internal fun CoroutineScope.postCityName(
    host: String,
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): CityInfo {
  if (!isActive) {
    throw CancellationException()
  }
  val request = BodyRequest()
  request.host = host
  request.path = path
  request.method = Method.POST
  request.tag = tag
  // The block runs last, so any host, path, method or tag it sets overrides the values set just
  // above.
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
  // Status handling sits inside this try so the finally runs only after fromJson has finished
  // reading the body source.
  try {
    val code = okHttpResponse.code
    if (code in 200..299) {
      return okHttpResponse.body?.let {
        MoshiClient.client.adapter(CityInfo::class.java).fromJson(it.source())
      } ?: throw ResultNullException(okHttpResponse)
    } else if (okHttpResponse.code in 400..499) {
      throw RequestParamsException(okHttpResponse, okHttpResponse.code.toString())
    } else if (okHttpResponse.code >= 500) {
      throw ServerResponseException(okHttpResponse, okHttpResponse.code.toString())
    }
    // Codes below 200 or in 300..399 end here.
    throw ConvertException(okHttpResponse)
  } finally {
    // Closing the whole response releases the body stream on success, on a null result and on each
    // status exception thrown above.
    okHttpResponse.close()
  }
}
