/*
 * Sends a blocking POST through OkHttp and decodes a 2xx response into QueryRiskCheckPageResponse
 * with the shared Moshi client. The BodyRequest gets host, path, POST and tag first, then the
 * caller's block, which is where a JSON body such as QueryRiskCheckSearchBody is attached. A
 * failed execute is rethrown as one of the framework's Net exceptions, keeping the built request
 * for context. The response is read inside use, so it is closed whether decoding succeeds or a
 * status exception is thrown.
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

internal suspend fun CoroutineScope.postQueryRiskCheckPage(
  host: String,
  path: String,
  tag: Any?,
  block: (BodyRequest.() -> Unit)?,
): QueryRiskCheckPageResponse {
  // Checked once up front; a cancellation that happens during the blocking execute does not
  // interrupt it.
  if (!isActive) throw CancellationException()
  val bodyRequest = BodyRequest()
  bodyRequest.host = host
  bodyRequest.path = path
  bodyRequest.method = Method.POST
  bodyRequest.tag = tag
  // With a null block the request is sent with no body set here.
  block?.invoke(bodyRequest)

  val request = bodyRequest.buildRequest()
  val call = bodyRequest.okHttpClient.newCall(request)
  val response = try {
    call.execute()
  } catch (e: SocketTimeoutException) {
    throw NetSocketTimeoutException(request, e.message, e)
  } catch (e: ConnectException) {
    throw NetConnectException(request, cause = e)
  } catch (e: UnknownHostException) {
    throw NetUnknownHostException(request, cause = e)
  } catch (e: Throwable) {
    // Catch-all for anything the timeout, connect and unknown-host cases do not match.
    throw NetException(request, cause = e)
  }

  // 2xx is parsed, 4xx and 5xx map to their own exceptions, anything else is a conversion failure
  response.use {
  if (response.code in 200..299) {
    val body = response.body
    val result = if (body == null) {
      null
    } else {
      MoshiClient.client.adapter(QueryRiskCheckPageResponse::class.java).fromJson(body.source())
    }
    // Covers both an absent body and JSON that decodes to null.
    return result ?: throw ResultNullException(response)
  }
  if (response.code in 400..499) {
    throw RequestParamsException(response, response.code.toString())
  }
  if (response.code >= 500) {
    throw ServerResponseException(response, response.code.toString())
  }
  // Only codes under 200 or from 300 to 399 fall through to here.
  throw ConvertException(response)
  }
}
