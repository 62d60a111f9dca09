/*
 * Issues one synchronous POST and decodes a successful JSON reply into QueryMainPageResponse with
 * the shared Moshi client. The caller's block, for example a QueryMainPageBody, fills the
 * BodyRequest after host, path, method and tag are preset. Failures from OkHttp's execute are
 * mapped to network exception types. The response status then selects decoding or one of several
 * exceptions.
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

internal suspend fun CoroutineScope.postQueryMainPage(
  host: String,
  path: String,
  tag: Any,
  block: ((BodyRequest) -> Unit)?
): QueryMainPageResponse {
  // The only cancellation check: it precedes request building, and the blocking call afterwards is
  // not interrupted by the scope.
  if (!isActive) throw CancellationException()
  val request = BodyRequest()
    .apply {
      this.host = host
      this.path = path
      this.method = Method.POST
      this.tag = tag
    }
  // Because the block runs last, its settings win over the four defaults assigned just above.
  if (block != null) block(request)
  val okhttpRequest = request.buildRequest()
  val okhttpCall = request.okHttpClient.newCall(okhttpRequest)
  // Catch order matters: the three java.net cases are matched first, and Throwable catches the
  // rest, including non-I/O errors.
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
  // The response is always closed by use. 2xx decodes, 4xx throws RequestParamsException and 5xx
  // ServerResponseException. Other codes, for example 302, give ConvertException, and a null
  // decode result gives ResultNullException.
  return response.use { when(val responseCode = response.code) {
    in 200..299 -> {
      response.body?.let { MoshiClient.client.adapter(QueryMainPageResponse::class.java).fromJson(it.source()) }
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
