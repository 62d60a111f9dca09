package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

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

import java.lang.reflect.Type
import java.util.concurrent.CancellationException

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

// region countExpertMechanismScore 企业专家机构评分

public suspend inline fun countExpertMechanismScore(
  host: String,
  path: String,
  tag: Any? = null,
  noinline block: ((UrlRequest) -> Unit)? = null
): CountExpertMechanismScoreResponse {
  // The cancellation check runs only once, before any request is built; a cancel after this point
  // does not stop the blocking execute below.
  if (!currentCoroutineContext().isActive) {
    throw CancellationException()
  }

  // The request always goes out as GET with the given host, path and tag, unless the block changes
  // them afterwards.
  val urlRequest = UrlRequest()
      .apply {
        this@apply.host = host

        this@apply.path = path

        this@apply.method = Method.GET

        this@apply.tag = tag
      }

  // The block runs after the defaults are set, so it can add query parameters or override host,
  // path, method or tag before the request is built.
  if (block != null) {
    block.invoke(urlRequest)
  }

  val okRequest = urlRequest.buildRequest()

  val okCall = urlRequest.okHttpClient.newCall(okRequest)

  val succeedType: Type = CountExpertMechanismScoreResponse::class.java

  // execute blocks the calling thread, so the caller must pick a dispatcher that may block.
  val okResponse = try {
    okCall.execute()
  }catch (exception: java.net.SocketTimeoutException){
    throw NetSocketTimeoutException(okRequest, exception.message, exception)
  }catch (exception: java.net.ConnectException){
    throw NetConnectException(okRequest, cause = exception)
  }catch (exception: java.net.UnknownHostException){
    throw NetUnknownHostException(okRequest, cause = exception)
  }catch (exception: Throwable){
    throw NetException(okRequest, cause = exception)
  }

  // Any 2xx code counts as success; a missing body or a JSON null both end in ResultNullException.
  val responseCode = okResponse.code


    if(responseCode in 200..299){
      val responseBody = okResponse.body

      val succeedInstance =  if(responseBody == null){
        null
      }else{
        MoshiClient.client.adapter<CountExpertMechanismScoreResponse>(succeedType).fromJson(responseBody.source())
      }
          return succeedInstance ?: throw ResultNullException(okResponse)
    }else if(okResponse.code in 400..499){
      throw RequestParamsException(okResponse, okResponse.code.toString())
    }else if(okResponse.code >= 500){
      throw ServerResponseException(okResponse, okResponse.code.toString())
    }else{
      throw ConvertException(okResponse)
    }
}

// endregion

// region QueryFactoryServiceTimeByPro 给厂方查询服务截止日期

public suspend inline fun getQueryFactoryServiceTimeByPro(
  host: String,
  path: String,
  tag: Any? = null,
  noinline block: ((UrlRequest) -> Unit)? = null
): QueryFactoryServiceTimeByProResponse {
  // Same flow as countExpertMechanismScore: one cancellation check, GET defaults, then the block
  // may override them.
  if (!currentCoroutineContext().isActive) {
    throw CancellationException()
  }

  val urlRequest = UrlRequest()
      .apply {
        this@apply.host = host

        this@apply.path = path

        this@apply.method = Method.GET

        this@apply.tag = tag
      }

  if (block != null) {
    block.invoke(urlRequest)
  }

  val okRequest = urlRequest.buildRequest()

  val okCall = urlRequest.okHttpClient.newCall(okRequest)

  val succeedType: Type = QueryFactoryServiceTimeByProResponse::class.java

  // Network failures map to the same exception types as in countExpertMechanismScore.
  val okResponse = try {
    okCall.execute()
  }catch (exception: java.net.SocketTimeoutException){
    throw NetSocketTimeoutException(okRequest, exception.message, exception)
  }catch (exception: java.net.ConnectException){
    throw NetConnectException(okRequest, cause = exception)
  }catch (exception: java.net.UnknownHostException){
    throw NetUnknownHostException(okRequest, cause = exception)
  }catch (exception: Throwable){
    throw NetException(okRequest, cause = exception)
  }

  val responseCode = okResponse.code


    // The status codes map to the same exceptions as in countExpertMechanismScore.
    if(responseCode in 200..299){
      val responseBody = okResponse.body

      val succeedInstance =  if(responseBody == null){
        null
      }else{
        MoshiClient.client.adapter<QueryFactoryServiceTimeByProResponse>(succeedType).fromJson(responseBody.source())
      }
          return succeedInstance ?: throw ResultNullException(okResponse)
    }else if(okResponse.code in 400..499){
      throw RequestParamsException(okResponse, okResponse.code.toString())
    }else if(okResponse.code >= 500){
      throw ServerResponseException(okResponse, okResponse.code.toString())
    }else{
      throw ConvertException(okResponse)
    }
}

// endregion

// region QueryInsuredInfo

public suspend inline fun getQueryInsuredInfo(
  host: String,
  path: String,
  tag: Any? = null,
  noinline block: ((UrlRequest) -> Unit)? = null
): QueryInsuredInfoResponse {
  // Same flow as countExpertMechanismScore: one cancellation check, GET defaults, then the block
  // may override them.
  if (!currentCoroutineContext().isActive) {
    throw CancellationException()
  }

  val urlRequest = UrlRequest()
      .apply {
        this@apply.host = host

        this@apply.path = path

        this@apply.method = Method.GET

        this@apply.tag = tag
      }

  if (block != null) {
    block.invoke(urlRequest)
  }

  val okRequest = urlRequest.buildRequest()

  val okCall = urlRequest.okHttpClient.newCall(okRequest)

  val succeedType: Type = QueryInsuredInfoResponse::class.java

  // Network failures map to the same exception types as in countExpertMechanismScore.
  val okResponse = try {
    okCall.execute()
  }catch (exception: java.net.SocketTimeoutException){
    throw NetSocketTimeoutException(okRequest, exception.message, exception)
  }catch (exception: java.net.ConnectException){
    throw NetConnectException(okRequest, cause = exception)
  }catch (exception: java.net.UnknownHostException){
    throw NetUnknownHostException(okRequest, cause = exception)
  }catch (exception: Throwable){
    throw NetException(okRequest, cause = exception)
  }

  val responseCode = okResponse.code


    // The status codes map to the same exceptions as in countExpertMechanismScore.
    if(responseCode in 200..299){
      val responseBody = okResponse.body

      val succeedInstance =  if(responseBody == null){
        null
      }else{
        MoshiClient.client.adapter<QueryInsuredInfoResponse>(succeedType).fromJson(responseBody.source())
      }
          return succeedInstance ?: throw ResultNullException(okResponse)
    }else if(okResponse.code in 400..499){
      throw RequestParamsException(okResponse, okResponse.code.toString())
    }else if(okResponse.code >= 500){
      throw ServerResponseException(okResponse, okResponse.code.toString())
    }else{
      throw ConvertException(okResponse)
    }
}

// endregion
