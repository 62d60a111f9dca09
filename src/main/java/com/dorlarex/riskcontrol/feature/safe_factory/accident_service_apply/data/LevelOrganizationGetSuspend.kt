/*
 * Runs one GET request as a coroutine body and parses a 2xx reply into a
 * GetLevelOrganizationResponse. invoke goes through create, which makes a fresh instance holding
 * the same host, path, tag and block plus the given scope. It then calls invokeSuspend on that
 * instance at once. The request is executed on the calling thread. Failures to connect or reach
 * the host, and non-2xx codes, come out as the framework's exception types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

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
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class LevelOrganizationGetSuspend(private val host: String?, private
    val path: String?, private val tag: Any?, private
    val block: (UrlRequest.() -> Unit)?, continuation: Continuation<Any?>?) :
    Function2<CoroutineScope, Continuation<GetLevelOrganizationResponse>, Any?>,
    SuspendLambda(2,continuation) {
  /**
   * Assigned by create; the cast in invokeSuspend requires it to be a CoroutineScope.
   */
  private var scope: Any? = null
  private var label = 0

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    // No suspension points, so only the initial state is valid
    if (label != 0) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    result.getOrThrow()
    val scope = this.scope as CoroutineScope
    if (scope.isActive == false) {
        throw CancellationException()
    }
    val request = UrlRequest()
    request.host = host
    request.path = path
    request.method = Method.GET
    request.tag = tag
    // The block runs last, so it can override the GET method or other defaults;
    // LevelOrganizationGetBlock changes nothing.
    block?.invoke(request)
    val httpRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(httpRequest)
    // A timeout keeps its message in NetSocketTimeoutException; any other Throwable not matched
    // above becomes a plain NetException.
    val response = try {
        call.execute()
    } catch (
      e: SocketTimeoutException) {
        throw NetSocketTimeoutException(httpRequest, e.message, e)
    } catch (
      e: ConnectException) {
        throw NetConnectException(httpRequest, cause = e)
    } catch (
      e: UnknownHostException) {
        throw NetUnknownHostException(httpRequest, cause = e)
    } catch (
      e: Throwable) {
        throw NetException(httpRequest, cause = e)
    }
    if (response.code in 200..299) {
        // use closes the response whether parsing succeeds or throws; a missing body or a null
        // parse result both give ResultNullException.
        return response.use { response.body?.let { MoshiClient.client.adapter(GetLevelOrganizationResponse::class.java).fromJson(it.source()) }?:throw ResultNullException(response) }
    } else if (response.code in 400..499) {
        // Example: status 404 throws RequestParamsException built with the string 404.
        throw RequestParamsException(response, response.code.toString())
    } else if (response.code >= 500) {
        throw ServerResponseException(response, response.code.toString())
    }
    // Only codes under 200 or in 300..399 get here.
    throw ConvertException(response)
  }

  public override fun create(value: Any?, completion: Continuation<*>):
      Continuation<Unit> {
    // Each invoke gets its own instance, so state is not shared between runs.
    val o = LevelOrganizationGetSuspend(host, path, tag, block, completion as Continuation<Any?>)
    o.scope = value
    return o
  }

  public override fun invoke(p1: CoroutineScope, p2: Continuation<GetLevelOrganizationResponse>): Any? =
      (create(p1, p2) as LevelOrganizationGetSuspend).invokeSuspend(Result.success(Unit))
}
