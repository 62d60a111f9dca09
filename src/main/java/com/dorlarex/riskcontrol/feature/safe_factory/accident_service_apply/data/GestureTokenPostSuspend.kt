/*
 * Runs one POST request as a coroutine body and parses a 2xx reply into a ResponseModel. invoke
 * calls create, which copies the captured host, path, tag and block into a new instance and stores
 * the coroutine scope. It then runs invokeSuspend on that instance directly. invokeSuspend checks
 * that the scope is still active and builds a BodyRequest that the block fills in. It executes the
 * call on the current thread and maps network errors and status codes to the framework's exception
 * types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.model.response.ResponseModel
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

internal class GestureTokenPostSuspend(private val host: String?, private
    val path: String?, private val tag: Any?, private
    val block: (BodyRequest.() -> Unit)?, continuation: Continuation<Any?>?) :
    Function2<CoroutineScope, Continuation<ResponseModel<String>>, Any?>,
    SuspendLambda(2,continuation) {
  /**
   * Set only by create; invokeSuspend casts it to CoroutineScope, so create must run before
   * invokeSuspend.
   */
  private var scope: Any? = null
  private var label = 0

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    // No suspension points, so only the initial state is valid
    if (label != 0) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Rethrows any failure passed in on resume; invoke always passes Result.success(Unit).
    result.getOrThrow()
    val scope = this.scope as CoroutineScope
    // A cancelled scope stops here, before any request is built.
    if (scope.isActive == false) {
        throw CancellationException()
    }
    val request = BodyRequest()
    request.host = host
    request.path = path
    request.method = Method.POST
    request.tag = tag
    // Runs after the defaults above are set, so the block may replace any of them; it can also set
    // the body, as GestureTokenBody does with json().
    block?.invoke(request)
    val httpRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(httpRequest)
    // Specific socket errors are caught before Throwable; each is rethrown as a framework
    // exception that carries the built request.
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
    // use closes the response on every branch below, including the ones that throw.
    response.use {
    if (response.code in 200..299) {
        return response.body?.let { MoshiClient.client.adapter(ResponseModel::class.java).fromJson(it.source()) }?:throw ResultNullException(response)
    } else if (response.code in 400..499) {
        throw RequestParamsException(response, response.code.toString())
    } else if (response.code >= 500) {
        throw ServerResponseException(response, response.code.toString())
    }
    // Reached only for codes below 200 or from 300 to 399; for example, 304 ends here.
    throw ConvertException(response)
    }
  }

  public override fun create(value: Any?, completion: Continuation<*>):
      Continuation<Unit> {
    val o = GestureTokenPostSuspend(host, path, tag, block, completion as Continuation<Any?>)
    o.scope = value
    return o
  }

  public override fun invoke(p1: CoroutineScope, p2: Continuation<ResponseModel<String>>): Any? =
      (create(p1, p2) as GestureTokenPostSuspend).invokeSuspend(Result.success(Unit))
}
