/*
 * Runs one POST request as a coroutine body and parses a 2xx reply into a ReportStatus. invoke
 * creates a new instance with the captured host, path, tag and block plus the scope. It runs
 * invokeSuspend on that instance straight away, so the whole call completes on the caller's
 * thread. Transport errors and non-2xx status codes are turned into the framework's exception
 * types instead of returning a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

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
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class PreviewStatusPostSuspend(private val host: String?, private
    val path: String?, private val tag: Any?, private
    val block: (BodyRequest.() -> Unit)?, continuation: Continuation<Any?>?) :
    Function2<CoroutineScope, Continuation<ReportStatus>, Any?>,
    SuspendLambda(2,continuation) {
  /**
   * Holds the scope from create; if it is still null, the cast in invokeSuspend fails.
   */
  private var scope: Any? = null
  private var label = 0

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    // No suspension points, so only the initial state is valid
    if (label != 0) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // A failed result passed in is rethrown before any work starts.
    result.getOrThrow()
    val scope = this.scope as CoroutineScope
    // Within this method, cancellation is checked only here, before the blocking execute call.
    if (scope.isActive == false) {
        throw CancellationException()
    }
    val request = BodyRequest()
    request.host = host
    request.path = path
    request.method = Method.POST
    request.tag = tag
    // block may override the method or tag set above; PreviewStatusBody fills the body with a
    // riskSurveyId JSON object.
    block?.invoke(request)
    val httpRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(httpRequest)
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
        // An absent body, or JSON that Moshi reads as null, throws ResultNullException instead of
        // returning null.
        return response.body?.let { MoshiClient.client.adapter(ReportStatus::class.java).fromJson(it.source()) }?:throw ResultNullException(response)
    } else if (response.code in 400..499) {
        throw RequestParamsException(response, response.code.toString())
    } else if (response.code >= 500) {
        // Any code of 500 or more, for example 503, lands here.
        throw ServerResponseException(response, response.code.toString())
    }
    // Codes below 200 or from 300 to 399 fall through to ConvertException.
    throw ConvertException(response)
  }

  public override fun create(value: Any?, completion: Continuation<*>):
      Continuation<Unit> {
    val o = PreviewStatusPostSuspend(host, path, tag, block, completion as Continuation<Any?>)
    o.scope = value
    return o
  }

  public override fun invoke(p1: CoroutineScope, p2: Continuation<ReportStatus>): Any? =
      (create(p1, p2) as PreviewStatusPostSuspend).invokeSuspend(Result.success(Unit))
}
