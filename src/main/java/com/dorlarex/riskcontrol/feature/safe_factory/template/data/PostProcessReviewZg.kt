/*
 * Sends one blocking POST and decodes a 2xx JSON reply into ProcessReviewReponse with the shared
 * Moshi client. A BodyRequest gets defaults first, and then a caller block such as
 * ProcessReviewZgBody supplies the body. The built OkHttp request runs synchronously on the
 * calling thread. Network errors and non-2xx statuses surface as the framework's typed exceptions.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.postProcessReviewZg(
  host: String,
  path: String,
  tag: Any,
  block: ((BodyRequest) -> Unit)?
): ProcessReviewReponse {
  // The scope is checked for cancellation once, before the request is built; the blocking execute
  // below does not consult it.
  if (!isActive) throw CancellationException()
  val request = BodyRequest()
    .apply {
      this.host = host
      this.path = path
      this.method = Method.POST
      this.tag = tag
    }
  // With a null block, nothing here sets a body, so the POST carries whatever buildRequest
  // produces for a bare BodyRequest.
  if (block != null) block(request)
  val okhttpRequest = request.buildRequest()
  val okhttpCall = request.okHttpClient.newCall(okhttpRequest)
  // Timeout, refused connection and unresolved host each get their own wrapper; anything else
  // thrown by execute becomes NetException.
  val response = try {
    okhttpCall.execute()
  } catch (e: SocketTimeoutException) {
    throw NetSocketTimeoutException(okhttpRequest, e.message, e)
  } catch (e: ConnectException) {
    throw NetConnectException(okhttpRequest, cause = e)
  } catch (e: UnknownHostException) {
    throw NetUnknownHostException(okhttpRequest, cause = e)
  } catch (e: Throwable) {
    throw NetException(okhttpRequest, cause = e)
  }
  // A 500 maps to ServerResponseException, a 404 to RequestParamsException and a 301 to
  // ConvertException. A 200 whose body is absent or decodes to null throws ResultNullException
  // once use has closed the response.
  return response.use { when(val responseCode = response.code) {
    in 200..299 -> {
      response.body?.let { MoshiClient.client.adapter(ProcessReviewReponse::class.java).fromJson(it.source()) }
    }
    in 400..499 -> {
      throw RequestParamsException(response, response.code.toString())
    }
    else -> {
      if (response.code >= 500) {
        throw ServerResponseException(response, response.code.toString())
      } else {
        throw ConvertException(response)
      }
    }
  }?: throw ResultNullException(response) }
}
