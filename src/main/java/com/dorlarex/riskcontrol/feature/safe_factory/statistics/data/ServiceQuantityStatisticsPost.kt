/*
 * Sends a POST request built on a BodyRequest and decodes the JSON reply into
 * ServiceQuantityStatisticsResponse with the shared Moshi client. The optional block, such as
 * ServiceQuantityStatisticsBlock, runs after the defaults and can set the body or override any
 * field. The call executes synchronously on the calling thread. Failures are mapped to framework
 * exceptions by their cause or by status code.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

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

suspend fun CoroutineScope.serviceQuantityStatisticsPost(host: String, path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): ServiceQuantityStatisticsResponse {
  // Throws straight away if the scope was cancelled before the request is built.
  if (!isActive) throw CancellationException()
  val urlRequest = BodyRequest()
  urlRequest.host = host
  urlRequest.path = path
  urlRequest.method = Method.POST
  urlRequest.tag = tag
  // The block runs last, so any value it sets wins over the defaults above.
  block?.invoke(urlRequest)
  val request = urlRequest.buildRequest()
  val call = urlRequest.okHttpClient.newCall(request)
  // The catch order matters: the three java.net types are matched first, and any other Throwable
  // becomes NetException.
  val response = try {
    call.execute()
  } catch (e: SocketTimeoutException) {
    throw NetSocketTimeoutException(request, message = e.message, cause = e)
  } catch (e: ConnectException) {
    throw NetConnectException(request, cause = e)
  } catch (e: UnknownHostException) {
    throw NetUnknownHostException(request, cause = e)
  } catch (e: Throwable) {
    throw NetException(request, cause = e)
  }
  // Status 200 to 299 decodes the body; 400 to 499 and 500 upward throw with the code as text, for
  // example "422" or "500". Codes such as 100 or 302 throw ConvertException.
  return when (response.code) {
    in 200..299 -> {
      // Only the body is wrapped in use here, so it is closed once decoding finishes. A null
      // decode result also reaches ResultNullException through the elvis.
      response.body?.use {
        MoshiClient.client.adapter(ServiceQuantityStatisticsResponse::class.java).fromJson(it.source())
      } ?: throw ResultNullException(response)
    }
    in 400..499 -> {
      throw RequestParamsException(response, response.code.toString())
    }
    in 500..Int.MAX_VALUE -> {
      throw ServerResponseException(response, response.code.toString())
    }
    else -> {
      throw ConvertException(response)
    }
  }
}
