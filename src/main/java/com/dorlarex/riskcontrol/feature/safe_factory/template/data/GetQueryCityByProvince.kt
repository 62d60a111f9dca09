/*
 * Performs one blocking GET and turns a successful JSON body into a QueryCityByProvinceResponse
 * with the shared Moshi client. A UrlRequest gets default settings, the optional block adjusts it,
 * and OkHttp then executes the built request synchronously. Transport failures are rewrapped, and
 * the HTTP status decides between decoding and a typed exception.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.getQueryCityByProvince(
  host: String,
  path: String,
  tag: Any,
  block: ((UrlRequest) -> Unit)?
): QueryCityByProvinceResponse {
  // Cancellation is checked only here, before any work. Nothing later looks at the scope again.
  if (!isActive) throw CancellationException()
  val request = UrlRequest()
    .apply {
      this.host = host
      this.path = path
      this.method = Method.GET
      this.tag = tag
    }
  // This runs after the defaults are set, so the block can add query parameters or overwrite host,
  // path, method or tag.
  if (block != null) block(request)
  val okhttpRequest = request.buildRequest()
  val okhttpCall = request.okHttpClient.newCall(okhttpRequest)
  // The specific catches must stay ahead of the Throwable catch, which wraps every other failure,
  // not only I/O errors, in NetException.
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
  // use closes the response on every path. A missing body, or JSON null, yields null and so
  // ResultNullException. Codes below 200 or in 300..399, such as 304, reach ConvertException.
  return response.use { when(val responseCode = response.code) {
    in 200..299 -> {
      response.body?.let { MoshiClient.client.adapter(QueryCityByProvinceResponse::class.java).fromJson(it.source()) }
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
