/*
 * Wraps the statistics endpoints of the risk-control service as GET fetchers and callback-style
 * loaders. The three suspend inline fetchers each build a UrlRequest and let an optional block
 * adjust it. They execute the OkHttp call synchronously, turn transport failures and non-2xx codes
 * into the framework's exception types, and parse a 2xx body with Moshi. Each loader launches in
 * the caller's scope, runs its request in an async block on Dispatchers.IO, awaits it and passes
 * the result to filterInvalidToken. It then calls success with the extracted data or failed with
 * the status text, or with a fixed fallback message when that text is empty. An exception thrown
 * by a request reaches the launched coroutine through await(), so neither callback runs for it.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// region countExpertMechanismScore 企业专家机构评分

public suspend inline fun countExpertMechanismScore(
  host: String,
  path: String,
  tag: Any? = null,
  noinline block: ((UrlRequest) -> Unit)? = null
): CountExpertMechanismScoreResponse {
  // The body below does blocking I/O with no suspension point, so cancellation is checked once up
  // front. A coroutine that is already cancelled throws before any request is built or sent.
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

  // The block runs after the defaults are set, so it can add query parameters or overwrite host,
  // path, method or tag. A null block leaves the plain GET built above.
  if (block != null) {
    block.invoke(urlRequest)
  }

  val okRequest = urlRequest.buildRequest()

  // The call is created from the request's own okHttpClient, so any client settings the block
  // changes on urlRequest apply to this call.
  val okCall = urlRequest.okHttpClient.newCall(okRequest)

  val succeedType: Type = CountExpertMechanismScoreResponse::class.java

  // Catch order matters: the three java.net types are tested first and Throwable last. A timeout
  // becomes NetSocketTimeoutException and keeps the original message, a refused connection or an
  // unresolved host gets its own type, and any other failure is wrapped as a generic NetException.
  // Each exception keeps okRequest, so the caller can tell which request failed.
  val okResponse = try {
    // execute() blocks the calling thread until the response headers arrive. Every caller in this
    // file therefore runs the fetch inside async(Dispatchers.IO).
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

  // The status ranges are tested in order: 200..299 is parsed, 400..499 and 500 and above raise
  // their own exceptions, and anything else, such as 304, ends in ConvertException. For example,
  // 404 gives RequestParamsException with message "404" and 503 gives ServerResponseException with
  // "503".
  val responseCode = okResponse.code
  try {


    if(responseCode in 200..299){
      val responseBody = okResponse.body

      // A missing body and a body whose JSON is the literal null both leave succeedInstance null,
      // and both end in ResultNullException rather than a null return. Malformed JSON is not
      // wrapped here, so the adapter's own exception propagates to the caller.
      val succeedInstance =  if(responseBody == null){
        null
      }else{
        MoshiClient.client.adapter<CountExpertMechanismScoreResponse>(succeedType).fromJson(responseBody.source())
      }
          // The return expression is evaluated before the finally block runs, so the body is fully
          // parsed before it is closed.
          return succeedInstance ?: throw ResultNullException(okResponse)
    }else if(okResponse.code in 400..499){
      throw RequestParamsException(okResponse, okResponse.code.toString())
    }else if(okResponse.code >= 500){
      throw ServerResponseException(okResponse, okResponse.code.toString())
    }else{
      throw ConvertException(okResponse)
    }
  } finally {
    // Closing in finally releases the body on every path: a parsed result, a null result, or one
    // of the status exceptions.
    okResponse.body?.close()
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
  // Same cancellation check, request building, exception mapping and status handling as
  // countExpertMechanismScore. Only the response type parsed from a 2xx body differs.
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
  try {


    if(responseCode in 200..299){
      val responseBody = okResponse.body

      val succeedInstance =  if(responseBody == null){
        null
      }else{
        // Parses into QueryFactoryServiceTimeByProResponse; generalStatistics reads its data.value
        // as the utilization figure.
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
  } finally {
    okResponse.body?.close()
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
  // Same flow as the two fetchers above; generalStatistics reads the parsed sums from this
  // response.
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
  try {


    if(responseCode in 200..299){
      val responseBody = okResponse.body

      val succeedInstance =  if(responseBody == null){
        null
      }else{
        // Parses into QueryInsuredInfoResponse; a null body or a JSON null still ends in
        // ResultNullException.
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
  } finally {
    okResponse.body?.close()
  }
}

// endregion

fun queryServiceEnterpriseCount(scope: CoroutineScope, success: (Long) -> Unit, failed: (String) -> Unit) {
    // Passing a SupervisorJob in the context makes it the parent of the async coroutine in place
    // of this launch. await() still rethrows a failure from the block, so a network or status
    // exception ends this launch without calling either callback.
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            fetchServiceEnterpriseCount(Config.host, "riskfactory/queryServiceEnterpriseCount", null, ServiceEnterpriseCountBlock)
        }.await().apply {
            filterInvalidToken(this)
            // Status 0 with data 12 calls success(12). Status 0 with null data, or any non-zero
            // status, calls failed with statusText, or with the fixed fallback message when
            // statusText is null or empty.
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * Same launch, await and status check as queryServiceEnterpriseCount, for the all-service count
 * path with QueryAllServiceCountNoOpBlock as the request block.
 */
fun queryAllServiceCount(scope: CoroutineScope, success: (Long) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            queryAllServiceCountRequest(Config.host, "riskfactory/queryAllServiceCount", null, QueryAllServiceCountNoOpBlock)
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * Same pattern again, for the done-service count path.
 */
fun queryDoneServiceCount(scope: CoroutineScope, success: (Long) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            queryDoneServiceCountRequest(Config.host, "riskfactory/queryDoneServiceCount", null, QueryDoneServiceCountNoOpBlock)
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * Each async is awaited before the next one starts, so the four requests run one after another. An
 * exception in any of them skips the later requests and both callbacks.
 */
fun queryServiceStatistics(scope: CoroutineScope, success: (serviceEnterpriseCount: Long, jobCount: Long, servingCount: Long, servingCountItems: List<Array<String>>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val serviceEnterpriseCountResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                queryServiceStatisticsEnterpriseCountGet(Config.host, "riskfactory/queryServiceEnterpriseCount", null, QueryServiceStatisticsEnterpriseCountBlock)
            }.await()
        val jobCountResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                queryServiceStatisticsAllCountGet(Config.host, "riskfactory/queryAllServiceCount", null, QueryServiceStatisticsAllCountBlock)
            }.await()
        val servingCountResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                queryServiceStatisticsDoneCountGet(Config.host, "riskfactory/queryDoneServiceCount", null, QueryServiceStatisticsDoneCountBlock)
            }.await()
        val servingCountItemsResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                queryServiceStatisticsGet(Config.host, "riskfactory/queryServiceSortCount", null, QueryServiceStatisticsSortCountBlock)
            }.await()
        // Every response passes through filterInvalidToken before any of them is examined,
        // including responses after the one that will decide the failure.
        filterInvalidToken(serviceEnterpriseCountResponse)
        filterInvalidToken(jobCountResponse)
        filterInvalidToken(servingCountResponse)
        filterInvalidToken(servingCountItemsResponse)
        // The first failing response decides the error message
        when {
            // The branches are tested in request order. If the enterprise count succeeds but the
            // all-count status is 1, failed receives the all-count statusText and the last two
            // responses are not examined.
            serviceEnterpriseCountResponse.status != 0L || serviceEnterpriseCountResponse.data == null ->
                failed(serviceEnterpriseCountResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            jobCountResponse.status != 0L || jobCountResponse.data == null ->
                failed(jobCountResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            servingCountResponse.status != 0L || servingCountResponse.data == null ->
                failed(servingCountResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            // In the else branch, success receives the enterprise count, then the done count in
            // the jobCount position, then the all count minus the done count in the servingCount
            // position. All 10 and done 4 give (…, 4, 6, …). The subtraction is on Long, so a done
            // count above the all count yields a negative value.
            servingCountItemsResponse.status != 0L || servingCountItemsResponse.data == null ->
                failed(servingCountItemsResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            else ->
                success(
                    serviceEnterpriseCountResponse.data!!,
                    servingCountResponse.data!!,
                    jobCountResponse.data!! - servingCountResponse.data!!,
                    servingCountItemsResponse.data!!.dataList!!
                )
        }
    }
}

/**
 * Only status is checked here, never data. Missing data or missing fields become 0 or 0.0 in the
 * success arguments. Because the insurance status is tested first, its message wins when both
 * requests fail.
 */
fun generalStatistics(scope: CoroutineScope, success: (sumInsured: Long, sumLimAmount: Double, sumRealPremium: Double, yearUtilization: Long) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val insuranceResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                getQueryInsuredInfo(Config.host, "riskfactory/insuredClaim/queryInsuredInfo", null, GeneralStatisticsInsuranceBlock)
            }.await()
        // Each response is token-filtered right after it arrives, before the next request is sent.
        filterInvalidToken(insuranceResponse)
        val utilizationResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                getQueryFactoryServiceTimeByPro(Config.host, "/riskfactory/factoryCount/queryFactoryServiceTimeByPro", null, GeneralStatisticsUtilizationBlock)
            }.await()
        filterInvalidToken(utilizationResponse)
        // Insurance status 0 with sumLimAmount missing, and utilization status 0 with null data,
        // gives success(sumInsured, 0.0, sumRealPremium, 0).
        if (insuranceResponse.status == 0L) {
            if (utilizationResponse.status == 0L) {
                success(
                    insuranceResponse.data?.sumInsured ?: 0L,
                    insuranceResponse.data?.sumLimAmount ?: 0.0,
                    insuranceResponse.data?.sumRealPremium ?: 0.0,
                    utilizationResponse.data?.value ?: 0L
                )
            } else {
                failed(utilizationResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        } else {
            failed(insuranceResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
        }
    }
}

/**
 * Four sequential requests, each token-filtered as soon as it returns. The two counselor requests
 * share one endpoint and differ only in their request blocks.
 */
fun numberStatistics(scope: CoroutineScope, success: (
    premiums: List<QueryPremiumByComCodeResponse.Bean>,
    customerNumbers: List<QueryCustomerNumByComCodeResponse.Bean>,
    scienceCounselors: List<QuerExpertMechanismLeaderBoardResponse.BeanList>,
    serviceCounselors: List<QuerExpertMechanismLeaderBoardResponse.BeanList>
) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val premiumsResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                // Unlike the suspend fetchers, NumberStatisticsPremiumGet is an object that is
                // executed with the async block's CoroutineScope passed as this.
                NumberStatisticsPremiumGet(Config.host, "riskfactory/insuredClaim/queryPremiumByComCode", null, NumberStatisticsPremiumBlock).execute(this)
            }.await()
        filterInvalidToken(premiumsResponse)
        val customerNumbersResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                NumberStatisticsCustomerNumGet(Config.host, "riskfactory/insuredClaim/queryCustomerNumByComCode", null, NumberStatisticsCustomerNumBlock).execute(this)
            }.await()
        filterInvalidToken(customerNumbersResponse)
        val scienceCounselorResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                numberStatisticsScienceCounselorGet(Config.host, "riskfactory/customerMechanismInfo/querExpertMechanismLeaderBoard", null, NumberStatisticsScienceCounselorBlock)
            }.await()
        filterInvalidToken(scienceCounselorResponse)
        val serviceCounselorResponse =
            async(Dispatchers.IO + SupervisorJob()) {
                numberStatisticsServiceCounselorGet(Config.host, "riskfactory/customerMechanismInfo/querExpertMechanismLeaderBoard", null, NumberStatisticsServiceCounselorBlock)
            }.await()
        filterInvalidToken(serviceCounselorResponse)
        // The first failing response decides the error message
        when {
            // A non-zero status or null data fails, tested in request order. In success, premiums
            // and customer data are already known non-null, so the emptyList fallbacks only take
            // effect for a null dataList on the counselor responses.
            premiumsResponse.status != 0L || premiumsResponse.data == null ->
                failed(premiumsResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            customerNumbersResponse.status != 0L || customerNumbersResponse.data == null ->
                failed(customerNumbersResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            scienceCounselorResponse.status != 0L || scienceCounselorResponse.data == null ->
                failed(scienceCounselorResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            serviceCounselorResponse.status != 0L || serviceCounselorResponse.data == null ->
                failed(serviceCounselorResponse.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            else ->
                success(
                    premiumsResponse.data ?: emptyList(),
                    customerNumbersResponse.data ?: emptyList(),
                    scienceCounselorResponse.data?.dataList ?: emptyList(),
                    serviceCounselorResponse.data?.dataList ?: emptyList()
                )
        }
    }
}

/**
 * queryType is captured in a new QueryExpertCountBySortBlock on each call, so every request
 * carries the value given to that call.
 */
fun queryExpertCountBySort(scope: CoroutineScope, queryType: String, success: (List<QueryExpertCountBySortResponse.Bean>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            queryExpertCountBySortRequest(Config.host, "riskfactory/customerMechanismInfo/queryExpertCountBySort", null, QueryExpertCountBySortBlock(queryType))
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * pageNo and pageSize go into RiskReportExpertBodyBlock. On success, a null dataList becomes an
 * empty list and a null totalCount becomes 0, so an empty page still reaches success.
 */
fun queryRiskReportExpert(scope: CoroutineScope, pageNo: Long, pageSize: Long, success: (reports: List<QueryRiskReportExpertResponse.BeanList>, totalCount: Long) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            queryRiskReportExpertRequest(Config.host, "riskfactory/queryRiskReportExpert", null, RiskReportExpertBodyBlock(pageNo, pageSize))
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data?.dataList ?: emptyList(), this.data?.totalCount ?: 0L)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * On success, data.dataList is passed to success as a list of string arrays.
 */
fun queryServiceSortCount(scope: CoroutineScope, success: (items: List<Array<String>>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            fetchServiceSortCount(Config.host, "riskfactory/queryServiceSortCount", null, ServiceSortCountBlock)
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!.dataList!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * Calls the suspend countExpertMechanismScore above. The overloads share a name, but only the
 * fetcher takes host, path, tag and a block. ExpertFlagQuery adds expertFlag as a query parameter.
 */
fun countExpertMechanismScore(scope: CoroutineScope, expertFlag: String, success: (CountExpertMechanismScoreResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            countExpertMechanismScore(Config.host, "/riskfactory/expertService/countExpertMechanismScore", null, ExpertFlagQuery(expertFlag))
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * Same single-request pattern; success receives the whole data bean.
 */
fun queryExpertScoreByMechanism(scope: CoroutineScope, success: (bean: QueryExpertScoreByMechanismResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            queryExpertScoreByMechanismRequest(Config.host, "riskfactory/expertService/queryExpertScoreByMechanism", null, QueryExpertScoreByMechanismBlock)
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * DangerCountGet is executed with the async block's scope, and its path is under riskfactorysec
 * rather than riskfactory.
 */
fun getDangerCount(scope: CoroutineScope, success: (bean: GetDangerCountResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            DangerCountGet(Config.host, "riskfactorysec/getDangerCount", null, DangerCountResponseBlock).execute(this)
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * When data is present but its dataList is null, success receives an empty list.
 */
fun querClientCountByComCode(scope: CoroutineScope, success: (bean: List<QuerClientCountByComCodeResponse.BeanList>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            queryClientCountByComCodeRequest(Config.host, "riskfactory/customerMechanismInfo/querClientCountByComCode", null, QuerClientCountByComCodeNoOpBlock)
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data?.dataList ?: emptyList())
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * success receives the data list exactly as returned once status is 0 and data is non-null.
 */
fun serviceQuantityStatistics(scope: CoroutineScope, success: (beans: List<ServiceQuantityStatisticsResponse.Bean>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            serviceQuantityStatisticsPost(Config.host, "riskfactory/insuredClaim/servicequantityStatistics", null, ServiceQuantityStatisticsBlock)
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data ?: emptyList())
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}

/**
 * success receives the whole ServiceProportionResponse data bean; any other outcome goes to failed
 * with the usual fallback message.
 */
fun queryServiceProportion(scope: CoroutineScope, success: (data: ServiceProportionResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        async(Dispatchers.IO + SupervisorJob()) {
            fetchServiceProportion(Config.host, "riskfactory/insuredClaim/queryServiceProportion", null, ServiceProportionBlock)
        }.await().apply {
            filterInvalidToken(this)
            if (this.status == 0L && this.data != null) {
                success(this.data!!)
            } else {
                failed(this.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
            }
        }
    }
}
