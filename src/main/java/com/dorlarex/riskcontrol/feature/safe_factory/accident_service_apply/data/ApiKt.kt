/*
 * Sends HTTP requests to the risk-control server and turns the replies into callbacks or results.
 * Three suspend extensions build a UrlRequest or BodyRequest, let a caller block adjust it, and
 * run the OkHttp call synchronously on the current thread. They then wrap transport errors and map
 * the status code either to a Moshi-parsed body or to a typed exception. The remaining functions
 * launch a coroutine in the given scope, send through the shared get or post helpers and await the
 * Deferred. They then run filterInvalidToken on the reply and call success or failed, where status
 * 0 means success.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.util.Log
import com.dorlarex.model.data.RiskAreaCode
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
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
import com.dorlarex.riskcontrol.util.net.framework.UrlRequest
import com.dorlarex.riskcontrol.util.net.get
import com.dorlarex.riskcontrol.util.net.post
import com.dorlarex.riskctrl.commonn.data.SaveServerInfoModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Response

/**
 * Checks cancellation once, before any work, then fills in host, path, GET and tag. After that it
 * runs block, so a caller can override any of those fields; the default block leaves the request
 * unchanged. call.execute blocks the calling thread until OkHttp returns a response or throws.
 */
internal suspend fun CoroutineScope.getQueryTrainingFile(
    host: String,
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = QueryTrainingDataDownloadConfig
): QueryTrainingFileResponse {
    if (!isActive) {
        throw CancellationException()
    }
    val urlRequest = UrlRequest()
    urlRequest.host = host
    urlRequest.path = path
    urlRequest.method = Method.GET
    urlRequest.tag = tag
    block?.invoke(urlRequest)
    val request = urlRequest.buildRequest()
    val call = urlRequest.okHttpClient.newCall(request)
    // Catch clauses are tried in order, so the three specific socket errors are matched before the
    // final Throwable clause wraps everything else in a plain NetException; each wrapper keeps the
    // request and the original exception as cause.
    val response: Response = try {
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(request, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(request, cause = e)
    } catch (e: Throwable) {
        throw NetException(request, cause = e)
    }
    // Any 2xx is parsed. A 4xx such as 404 throws RequestParamsException carrying the text "404".
    // Any code of 500 or above throws ServerResponseException. Everything left, such as a 1xx or a
    // 302 redirect, falls to ConvertException.
    return when (response.code) {
        in 200..299 -> {
            val result = response.body?.let {
                MoshiClient.client.adapter(QueryTrainingFileResponse::class.java).fromJson(it.source())
            }
            // A missing body and a body that Moshi parses to null both end here as
            // ResultNullException, so the caller never receives null.
            result ?: throw ResultNullException(response)
        }
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
}

/**
 * Same flow as getQueryTrainingFile but with a POST BodyRequest; block has no default value, so
 * every caller passes it explicitly, possibly as null.
 */
internal suspend fun CoroutineScope.postRejectTask(
    host: String,
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)?
): RejectTaskResponse {
    if (!isActive) {
        throw CancellationException()
    }
    val bodyRequest = BodyRequest()
    bodyRequest.host = host
    bodyRequest.path = path
    bodyRequest.method = Method.POST
    bodyRequest.tag = tag
    block?.invoke(bodyRequest)
    val request = bodyRequest.buildRequest()
    val call = bodyRequest.okHttpClient.newCall(request)
    val response: Response = try {
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(request, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(request, cause = e)
    } catch (e: Throwable) {
        throw NetException(request, cause = e)
    }
    return when (response.code) {
        in 200..299 -> {
            val result = response.body?.let {
                MoshiClient.client.adapter(RejectTaskResponse::class.java).fromJson(it.source())
            }
            result ?: throw ResultNullException(response)
        }
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
}

/**
 * Same POST flow as postRejectTask, with a successful body parsed as RiskAreaCode instead.
 */
internal suspend fun CoroutineScope.postRiskAreaCode(
    host: String,
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)?
): RiskAreaCode {
    if (!isActive) {
        throw CancellationException()
    }
    val bodyRequest = BodyRequest()
    bodyRequest.host = host
    bodyRequest.path = path
    bodyRequest.method = Method.POST
    bodyRequest.tag = tag
    block?.invoke(bodyRequest)
    val request = bodyRequest.buildRequest()
    val call = bodyRequest.okHttpClient.newCall(request)
    val response: Response = try {
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(request, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(request, cause = e)
    } catch (e: Throwable) {
        throw NetException(request, cause = e)
    }
    return when (response.code) {
        in 200..299 -> {
            val result = response.body?.let {
                MoshiClient.client.adapter(RiskAreaCode::class.java).fromJson(it.source())
            }
            result ?: throw ResultNullException(response)
        }
        in 400..499 -> throw RequestParamsException(response, response.code.toString())
        in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
        else -> throw ConvertException(response)
    }
}

// post runs the request on Dispatchers.IO + SupervisorJob() and hands back a Deferred.
fun saveServerInfo(
    scope: CoroutineScope,
    reqModel: SaveServerInfoModel,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val path = "riskcontrol/industryPark/workBench/saveServerInfo"
        // Any Exception other than cancellation, whether from building the request or from await,
        // is reported through failed with the fallback text, and return@launch skips the status
        // check entirely.
        val response = try {
            post<ApplyServiceResponse>(Config.host, path, null) {
                json(reqModel)
            }.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.invoke("请求失败")
            return@launch
        }
        // filterInvalidToken runs on every parsed reply before the status is read, whatever that
        // status is.
        response.filterInvalidToken()
        // A non-zero status fails with the server's statusText, or with the fixed fallback text
        // when statusText is null or empty.
        if (response.status != 0L)
            failed.invoke(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
        else
            success.invoke()
    }
}

fun launchRiskCheckApply(
    scope: CoroutineScope,
    riskTaskApply: RiskTaskApply,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val path = "riskfactorysec/launchRiskCheckApply"
        // There is no try here: an exception from post or await is not caught and propagates out
        // of the launched coroutine to the scope, and neither callback is called.
        val response = post<ApplyServiceResponse>(Config.host, path, null) {
            json(riskTaskApply)
        }.await()
        response.filterInvalidToken()
        if (response.status != 0L)
            failed.invoke(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
        else
            success.invoke()
    }
}

fun queryRiskWaitService(
    scope: CoroutineScope,
    applySearch: ApplySearch,
    success: (res: QueryRiskCheckPageResponse.Bean) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val path = "riskfactorysec/queryRiskWaitService"
        val response = post<QueryRiskCheckPageResponse>(Config.host, path, null) {
            json(applySearch)
        }.await()
        response.filterInvalidToken()
        // Success needs both status 0 and non-null data; a status 0 reply with null data still
        // goes to failed, with statusText or the fallback as the message.
        if (response.status != 0L || response.data == null)
            failed.invoke(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
        else
            success.invoke(response.data!!)
    }
}

/**
 * This overload is chosen by its Int paging arguments. It posts a map holding pageSize and pageNo
 * to a different path and hands PageReportInfoFK.Bean to success.
 */
fun queryRiskWaitService(
    scope: CoroutineScope,
    pageSize: Int, pageNo: Int,
    success: (res: PageReportInfoFK.Bean) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val path = "riskcontrol/riskSyfk/home/queryNeedDealReport"
        val response = post<PageReportInfoFK>(Config.host, path, null) {
            json(mapOf("pageSize" to pageSize, "pageNo" to pageNo))
        }.await()
        response.filterInvalidToken()
        if (response.status != 0L || response.data == null)
            failed.invoke(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
        else
            success.invoke(response.data!!)
    }
}

// Coroutine-based request functions for city names, risk check pages, risk tasks,
// task rejection and task completion.
fun getCityName(scope: CoroutineScope, upperCode: String, success: (List<CityInfo.Bean>) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        // The post call sits outside the try, so only await is guarded; upperCode is sent through
        // params rather than as a JSON body.
        val deferred : Deferred<CityInfo> = post(host = Config.host, path = "riskcontrol/riskinfo/claim/riskDCodeQueryDetail") {
            params("upperCode" to upperCode)
        }
        val reslut = try {
            deferred.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed("请求失败")
            return@launch
        }.apply { filterInvalidToken() }
        when {
            reslut.status != 0L -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            // This branch is reached only with status 0, so missing data is reported with the same
            // message rule as a bad status.
            reslut.data == null -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            else -> {
                success.invoke(reslut.data!!)
            }
        }
    }
}
fun queryRiskCheckPage(scope: CoroutineScope, applySearch: ApplySearch, success: (QueryRiskCheckPageResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val deferred : Deferred<QueryRiskCheckPageResponse> = post(host = Config.host, path = "riskfactorysec/queryRiskCheckPage") {
            json(applySearch)
        }
        // await is unguarded here, as in the rest of the file below, so request errors escape the
        // coroutine instead of reaching failed.
        val reslut = deferred.await().apply { filterInvalidToken() }
        when {
            reslut.status != 0L -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            reslut.data == null -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            else -> {
                success.invoke(reslut.data!!)
            }
        }
    }
}
fun queryRiskTask(scope: CoroutineScope, serialNo: Long, success: (QueryRiskTaskResponse.Bean) -> Unit, failed: (String) -> Unit) {
    scope.launch {
        // Sends a GET with serialNo passed through params, and requires non-null data exactly as
        // queryRiskCheckPage does.
        val deferred : Deferred<QueryRiskTaskResponse> = get(host = Config.host, path = "riskfactorysec/queryRiskTask") {
            params("serialNo" to serialNo)
        }
        val reslut = deferred.await().apply { filterInvalidToken() }
        when {
            reslut.status != 0L -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            reslut.data == null -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
            else -> {
                success.invoke(reslut.data!!)
            }
        }
    }
}
fun rejectTask(scope: CoroutineScope, rejectTask: RejectTask, success: () -> Unit, failed: (String) -> Unit) {
    scope.launch {
        val deferred : Deferred<RejectTaskResponse> = post(host = Config.host, path = "riskfactorysec/rejectTask") {
            json(rejectTask)
        }
        val reslut = deferred.await().apply { filterInvalidToken() }
        // Only the status is checked; whatever data the reply carries is ignored.
        when (reslut.status) {
            0L -> success.invoke()
            else -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
        }
    }
}
fun completeTask(scope: CoroutineScope, serialNo: Long, success: () -> Unit, failed: (String) -> Unit) {
    scope.launch {
        // Same GET-with-serialNo shape as queryRiskTask, but success carries no data and only the
        // status decides which callback runs.
        val deferred : Deferred<CompleteTaskResponse> = get(host = Config.host, path = "/riskfactorysec/completeTask") {
            params("serialNo" to serialNo)
        }
        val reslut = deferred.await().apply { filterInvalidToken() }
        when (reslut.status) {
            0L -> success.invoke()
            else -> {
                val msg = reslut.statusText
                if (msg.isNullOrEmpty()) {
                    failed("请求失败")
                } else {
                    failed(msg)
                }
            }
        }
    }
}

// Coroutine-launched requests that send a message, query training downloads, query
// third-party platforms and query today's service counts, each reporting success or failure.
fun sendMessage(
    scope: CoroutineScope,
    serialNo: Long,
    mobilePhone: String,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // No host is passed, so the helper's default host applies; serialNo and mobilePhone go to
        // json as two key-value pairs.
        val response =
            post<SendMessageResponse>(
                path = "riskfactorysec/sendMessage"
            ) {
                json("serialNo" to serialNo, "mobilePhone" to mobilePhone)
            }.await()
        response.filterInvalidToken()
        if (response.status == 0L) {
            success()
        } else failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)

    }
}

fun queryTrainingDataDownload(
    scope: CoroutineScope,
    success: (List<QueryTrainingFileResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // Sends a GET with an empty configuration block and no parameters.
        val response =
            get<QueryTrainingFileResponse>(
                path = "riskfactory/queryTrainingDataDownload"
            ) {}.await()
        Log.d("下载清单", "filterInvalidToken--before")
        response.filterInvalidToken()
        Log.d("下载清单", "filterInvalidToken--after")
        // On status 0, response.data goes straight to success with no null check or fallback.
        if (response.status == 0L) {
            success(response.data)
        } else failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)

    }
}

fun queryThirdPlat(
    scope: CoroutineScope,
    comCode: String,
    success: (List<ThirdPlatResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // GetExpertByItemParams is reused to carry comCode, and PrpDComListBodyBlock writes it as
        // the body of this post.
        val params = GetExpertByItemParams(
            comCode = comCode
        )
        // The request body comes entirely from the block built from params; comCode is the only
        // field set on it here.
        val response =
            post<ThirdPlatResponse>(
                path = "riskfactory/out/queryThirdPlat"
            ) {
                PrpDComListBodyBlock(params)(this)
            }.await()
        response.filterInvalidToken()
        Log.d("下载清单", "filterInvalidToken--after")
        if (response.status == 0L) {
            // A status 0 reply with null data becomes an empty list, so success always receives a
            // list.
            success(response.data ?: emptyList())
        } else failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)

    }
}

fun queryServiceTimesToday(
    scope: CoroutineScope,
    success: (ResponseServiceProportion.Bean) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val response =
            get<ResponseServiceProportion>(
                path = "riskfactory/queryServiceTimesToday"
            ) {}.await()
        response.filterInvalidToken()
        // As in queryTrainingDataDownload, data is handed to success unchecked whenever the status
        // is 0.
        if (response.status == 0L) {
            success(response.data)
        } else failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)

    }
}
