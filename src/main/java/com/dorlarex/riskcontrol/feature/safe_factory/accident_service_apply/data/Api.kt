/*
 * Sends this feature's risk-control, expert, institution and policy requests and turns each reply
 * into a callback. A local generic POST helper builds a BodyRequest, runs it synchronously with
 * OkHttp, and maps transport errors and non-2xx codes to typed exceptions. Small BodyRequest
 * extensions and callable body objects fill the request bodies. Each public function launches in
 * the caller's scope, awaits the deferred request and usually runs the invalid-token filter. It
 * then calls success when status is 0, or failed with the server's statusText or the default
 * message. Nothing here catches request exceptions, so they end the launched coroutine and never
 * reach failed.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.model.data.RiskAreaCode
import com.dorlarex.model.response.ResponseModel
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
import com.dorlarex.riskcontrol.util.net.get
import com.dorlarex.riskcontrol.util.net.post
import com.dorlarex.riskctrl.BuildConfig
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Runs a POST request and parses a 2xx body with Moshi; other status codes become typed exceptions.
inline fun <reified T:Any> CoroutineScope.post(
    host: String,
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> = async {
    // Checks for cancellation before the request object is built, so a cancelled coroutine stops
    // before any connection is opened.
    if (!this.isActive)
        throw CancellationException()
    val request = BodyRequest()
    with(request) {
        this.host = host
        this.path = path
        method = Method.POST
        this.tag = tag
        // Runs after the defaults above, so the caller's block can still change host, path, method
        // or tag.
        block?.invoke(this)
    }
    val okRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okRequest)
    // execute() blocks the calling thread until a response arrives. Catch order matters: the three
    // java.net exceptions are mapped to their own types first, and anything else the call throws
    // becomes a plain NetException carrying the request.
    val response = try {
        call.execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(okRequest, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(okRequest, cause = e)
    } catch (e: UnknownHostException) {
        throw NetUnknownHostException(okRequest, cause = e)
    } catch (e: Throwable) {
        throw NetException(okRequest, cause = e)
    }
    // use closes the response and its body on every exit, including each throw below.
    response.use {
    if (response.code in 200..299) {
        // A missing body and a body that Moshi parses to null both end in ResultNullException. A
        // malformed body lets Moshi's own parsing exception escape instead.
        val body = response.body?.let {
            val adapter = MoshiClient.client.adapter(T::class.java)
            adapter.fromJson(it.source())
        }
        return@async body ?: throw ResultNullException(response)
    }
    // Example: 404 throws RequestParamsException with the message "404", and 503 throws
    // ServerResponseException with "503".
    if (response.code in 400..499) {
        throw RequestParamsException(response, response.code.toString())
    } else if (response.code >= 500) {
        throw ServerResponseException(response, response.code.toString())
    }
    // Reached only for codes below 200 or in 300..399, for example a 304 reply.
    throw ConvertException(response)
    }
}

// 分发
fun queryRiskDistribute(
    scope: CoroutineScope,
    pageSize: Int,
    pageNo: Int,
    success: (PageReportInfoFP.Bean) -> Unit,
    failed: (String) -> Unit,
) {
    // The request runs in an async on Dispatchers.IO. Its SupervisorJob becomes that async's
    // parent, which detaches it from this launch, and await() rethrows any failure here. A
    // status-0 reply with null data still goes to failed, because apply returns the non-null bean
    // and the elvis fires only when data is null.
    scope.launch {
        val path="riskcontrol/riskReport/home/queryWaitingDistribution"
        val execute=RiskDistributeRequestBody(
            pageSize,pageNo
        )
        async(Dispatchers.IO + SupervisorJob()) {
            postRiskDistribute(
                Config.host,
                path,
                null,
                execute
            )
        }.await().run {
            filterInvalidToken(this)
            if (status == 0L) {
                data?.apply {
                    success(this)
                } ?: failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
            } else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

// 待服务
fun queryRiskWaitServiceZS(
    scope: CoroutineScope,
    pageSize: Int,
    pageNo: Int,
    success: (PageReportInfoSZ.Bean) -> Unit,
    failed: (String) -> Unit,
) {
    // Same status and data handling as queryRiskDistribute. The PageQueryJsonBody built here sends
    // pageNo under the key gotoPageIndex.
    scope.launch {
        val path ="riskcontrol/riskReport/home/queryWaitingHandle"
        val execute=
            PageQueryJsonBody(pageSize, pageNo)
        async(Dispatchers.IO + SupervisorJob()) {
            postRiskWaitService(
                Config.host,
                path,
                null,
                execute
            )
        }.await().run {
            filterInvalidToken(this)
            if (status == 0L) {
                data?.apply {
                    success(this)
                } ?: failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
            } else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

// 进入风控登记(受理)
fun acceptedReport(
    scope: CoroutineScope,
    id: String,
    success: (AcceptedReport.Bean) -> Unit,
    failed: (String) -> Unit,
) {
    // Same status and data handling as queryRiskDistribute, with the report id as the only body
    // input.
    scope.launch {
        val path = "riskcontrol/riskreport/taskCenter/toReportInput"
        val execute=
            AcceptedReportBody(id)
        async(Dispatchers.IO + SupervisorJob()) {
            postAcceptedReport(
                Config.host,
                path,
                null,
                execute
            )
        }.await().run {
            filterInvalidToken(this)
            if (status == 0L) {
                data?.apply {
                    success(this)
                } ?: failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
            } else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

// 获取预览状态
fun getPreviewStatusApi(
    scope: CoroutineScope,
    id: String,
    success: (ReportStatus.Bean) -> Unit,
    failed: (String) -> Unit,
) {
    scope.launch {
        val path = "riskcontrol/riskreport/taskCenter/getPreviewState"
        val execute = PreviewStatusBody(id)
        // The cast fixes the block's result type as ReportStatus, so the run block below can read
        // status, data and statusText.
        async(Dispatchers.IO + SupervisorJob()) {
            // PreviewStatusPostSuspend is the request as a suspend block of its own
            (PreviewStatusPostSuspend(
                Config.host,
                path,
                null,
                execute,
                null
            ) as suspend CoroutineScope.() -> ReportStatus)(this)
        }.await().run {
            filterInvalidToken(this)
            if (status == 0L) {
                data?.apply {
                    success(this)
                } ?: failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
            } else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

// 改变预览状态
fun updatePreviewStatusApi(scope: CoroutineScope, id: String) {
    // The awaited result is discarded, and no token check or callback follows. Callers learn
    // nothing about the outcome, and a request exception ends this launched coroutine.
    scope.launch {
        val path = "riskcontrol/riskreport/taskCenter/updatePreviewState"
        val execute = UpdatePreviewStatusBody(id)
        async(Dispatchers.IO + SupervisorJob()) {
            postUpdatePreviewStatus(
                Config.host,
                path,
                null,
                execute
            )
        }.await()
    }
}

// Coroutine-based queries that post a request in the background and hand the
// list result or the error text to the caller's callbacks.
//region 查询内部网点
fun queryInsideOrganizationPage(
    scope: CoroutineScope,
    queryRiskReportMechanism: QueryRiskReportMechanism,
    success: (List<QueryRiskReportMechanismResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    // The nested post returns a Deferred, hence the double await below: the first waits for the IO
    // async, the second for the request itself. A status-0 reply with null data or a null dataList
    // still reaches success, as an empty list.
    scope.launch {
        val deferredPost = async(Dispatchers.IO + SupervisorJob()) {
            post<QueryRiskReportMechanismResponse>(
                Config.host,
                "riskfactory/mechanism/queryInsideOrganizationPage",
            ) {
                RiskReportMechanismRequestBody(queryRiskReportMechanism)(this)
            }
        }

        val resp = deferredPost.await().await()
        resp.filterInvalidToken()
        if (resp.status == 0L) {
            success(resp.data?.dataList ?: listOf())
        } else {
            failed(resp.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
        }
    }
}

//endregion
//region 查询风险报告机构
fun queryRiskReportMechanism(
    scope: CoroutineScope,
    queryRiskReportMechanism: QueryRiskReportMechanism,
    success: (List<QueryRiskReportMechanismResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    // Same double-await flow and empty-list fallback as queryInsideOrganizationPage; only the
    // endpoint path differs.
    scope.launch {
        val deferredPost = async(Dispatchers.IO + SupervisorJob()) {
            post<QueryRiskReportMechanismResponse>(
                Config.host,
                "riskfactory/queryRiskReportMechanism",
            ) {
                RiskReportMechanismRequestBody(queryRiskReportMechanism)(this)
            }
        }

        val resp = deferredPost.await().await()
        resp.filterInvalidToken()
        if (resp.status == 0L) {
            success(resp.data?.dataList ?: listOf())
        } else {
            failed(resp.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
        }
    }
}

//endregion
//region 分页查询机构
fun queryPageMechanism(
    scope: CoroutineScope,
    queryRiskReportMechanism: QueryRiskReportMechanism,
    success: (List<QueryRiskReportMechanismResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    // Same double-await flow and empty-list fallback as queryInsideOrganizationPage, for the paged
    // mechanism endpoint.
    scope.launch {
        val deferredPost = async(Dispatchers.IO + SupervisorJob()) {
            post<QueryRiskReportMechanismResponse>(
                Config.host,
                "riskfactory/mechanism/queryPage",
            ) {
                RiskReportMechanismRequestBody(queryRiskReportMechanism)(this)
            }
        }

        val resp = deferredPost.await().await()
        resp.filterInvalidToken()
        if (resp.status == 0L) {
            success(resp.data?.dataList ?: listOf())
        } else {
            failed(resp.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
        }
    }
}
//endregion

//region 查询分公司
fun findPrpDComList(
    scope: CoroutineScope,
    comCode: String,
    success: (List<GetLevelOrganizationResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    // Same double-await flow, but data is itself the list, so a null data on status 0 becomes an
    // empty list.
    scope.launch {
        val deferredPost = async(Dispatchers.IO + SupervisorJob()) {
            post<GetLevelOrganizationResponse>(
                Config.host,
                "riskcontrol/common/findPrpDComList",
            ) {
                PrpDComListBodyBlock(
                    GetExpertByItemParams(
                        comCode = comCode
                    )
                )(this)
            }
        }

        val resp = deferredPost.await().await()
        resp.filterInvalidToken()
        if (resp.status == 0L) {
            success(resp.data ?: listOf())
        } else {
            failed(resp.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
        }
    }
}
//endregion

fun getDispatchExpert(
    scope: CoroutineScope,
    serialNo: Long,
    success: (DispatchExpertResponse.DispatchExpertInfo) -> Unit,
    failed: (String) -> Unit
) {

    // On status 0 the payload is passed with a non-null assertion. A null data therefore ends the
    // coroutine with an exception rather than calling failed.
    scope.launch {
        val response = get<DispatchExpertResponse>(path = "riskfactory/assort/queryAssortedExperts") {
            param("serialNo", serialNo)
        }.await()
        filterInvalidToken(response)
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeIf { !it.isNullOrEmpty() } ?: "请求失败")
        } else {
            success(response.data!!)
        }
    }
}

/**
 * 查询机构列表
 */
fun queryOrganizationNew(
    scope: CoroutineScope, queryRiskReportMechanism: QueryRiskReportMechanism,
    success: (List<QueryRiskReportMechanismResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {

    // The whole QueryRiskReportMechanism object is serialized as the JSON body. A missing dataList
    // on success becomes an empty list.
    scope.launch {
        val response = post<QueryRiskReportMechanismResponse>(path = "riskfactory/assort/queryAssortMechs") {
            json(queryRiskReportMechanism)
        }.await()
        filterInvalidToken(response)
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeIf { !it.isNullOrEmpty() } ?: "请求失败")
        } else {
            success(response.data?.dataList ?: emptyList())
        }
    }
}

// 获取各层级机构
fun getLevelOrganization(
    scope: CoroutineScope,
    success: (List<GetLevelOrganizationResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {

    // The empty block sends the GET with no query parameters. As in getDispatchExpert, the success
    // data is asserted non-null.
    scope.launch {
        val response = get<GetLevelOrganizationResponse>(path = "riskfactory/common/getLevelOrganization") {
        }.await()
        filterInvalidToken(response)
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeIf { !it.isNullOrEmpty() } ?: "请求失败")
        } else {
            success(response.data!!)
        }
    }
}

/**
 * All six search and paging values go into one JSON object built from key-value pairs. A status-0
 * reply without a dataList yields an empty list.
 */
fun getExpertByItem(
    scope: CoroutineScope,
    keyWord: String,
    comCode: String,
    registrationNumber: String,
    serviceForm: String,
    pageNo: Int,
    pageSize: Int,
    success: (List<GetExpertByItemResponse.BeanList>) -> Unit,
    failed: (String) -> Unit
) {

    scope.launch {
        val response = post<GetExpertByItemResponse>(path = "riskfactory/expert/queryPage") {
            json(
                "serviceForm" to serviceForm,
                "keyWord" to keyWord,
                "comCode" to comCode,
                "registrationNumber" to registrationNumber,
                "pageNo" to pageNo, "pageSize" to pageSize
            )
        }.await()
        filterInvalidToken(response)
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeIf { !it.isNullOrEmpty() } ?: "请求失败")
        } else {
            success(response.data?.dataList ?: emptyList())
        }
    }
}

// Request helpers of the accident service apply data layer. Each one launches a coroutine,
// sends a request in the background, checks the response status and passes the outcome to
// the success or failure callback.

//查询专家
fun queryExpertByComCode(
    scope: CoroutineScope,
    keyWord: String,
    registrationNumber: String,
    pageNo: Int,
    pageSize: Int,
    success: (List<GetExpertByItemNewResponse.BeanList>) -> Unit,
    failed: (String) -> Unit
) {
    // A null status counts as failure, as does any non-zero status. The token filter runs before
    // this check, and a null data list becomes an empty one.
    scope.launch {

        val response = post<GetExpertByItemNewResponse>(
            host = Config.host,
            path = "riskfactory/queryExpertByComCode"
        ) {
            json(
                "keyWord" to keyWord,
                "registrationNumber" to registrationNumber,
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        }.await().also {
            it.filterInvalidToken()
        }
        when {
            response.status == null || response.status != 0L -> {
                failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
            }

            else -> {

                success(response.data ?: listOf())
            }
        }

    }
}

/**
 * Same shape as queryExpertByComCode. The nullable registrationNumber and keyWord are put into the
 * JSON pairs exactly as given.
 */
fun queryExpertByComCodeNew(
    scope: CoroutineScope,
    serviceForm: String,
    registrationNumber: String?,
    keyWord: String?,
    success: (List<ExpertNewResponse.BeanList>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {

        val response = post<ExpertNewResponse>(
            host = Config.host,
            path = "riskfactory/assort/queryAssortExperts"
        ) {
            json(
                "serviceForm" to serviceForm,
                "registrationNumber" to registrationNumber,
                "keyWord" to keyWord
            )
        }.await().also {
            it.filterInvalidToken()
        }
        when {
            response.status == null || response.status != 0L -> {
                failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
            }

            else -> {

                success(response.data ?: listOf())
            }
        }

    }
}

/**
 * Reports the first matching expert as three strings: company name, user name and registration
 * number. Unlike its neighbours, on failure it passes errorMessage or an empty string, and it runs
 * the token filter only after the callbacks.
 */
fun queryMechanismAndExpert(
    scope: CoroutineScope,
    taskPrincipal: String = "",
    comCode: String,
    registrationNumber: String = "",
    success: (String, String, String) -> Unit,
    failed: (String) -> Unit
) {

    // 查机构

    scope.launch {


        // The constructor's positional values are kept as written. userName, validStatus and vs
        // are then set on the same object before it is serialized as the body.
        val bean = GetExpertByItemParams("", taskPrincipal, comCode, registrationNumber, "1", "5")
            .also {
                it.userName = taskPrincipal
                it.validStatus = "1"
                it.vs = "3"
            }

        val response = post<GetExpertByItemResponse>(
            host = Config.host,
            path = "riskfactory/expert/queryPage"
        ) {
            json(bean)
        }.await()


        when {
            response.status == null || response.status != 0L -> {
                failed(response.errorMessage ?: "")
            }

            else -> {
                // If data or dataList is null, neither callback runs, and an empty list yields
                // success("", "", ""). The first entry's companyname and registrationnumber are
                // asserted non-null.
                response.data?.let {

                    it.dataList?.let { list ->
                        if (list.isNotEmpty()) {
                            // The user name is only reported when a task principal was given
                            val name = if (taskPrincipal != "") list[0].username ?: "" else ""
                            success(list[0].companyname!!, name, list[0].registrationnumber!!)
                        } else {
                            success("", "", "")
                        }
                    }
                }
            }
        }

        response.filterInvalidToken()
    }


}

/**
 * The task object is serialized whole as the body. success carries no data and only confirms
 * status 0.
 */
fun assortRiskCheckTask(
    scope: CoroutineScope,
    assortRiskCheckTask: AssortRiskCheckTask,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {

        val response = post<AssortRiskCheckTaskResponse>(
            host = Config.host,
            path = "riskfactorysec/assortRiskCheckTask"
        ) {
            json(assortRiskCheckTask)
        }.await().also {
            it.filterInvalidToken()
        }
        when {
            response.status == null || response.status != 0L -> {
                failed(if (response.statusText.isNullOrEmpty()) "请求失败" else response.statusText!!)
            }

            else -> {

                success()
            }
        }

    }
}

/**
 * The query parameters come from the InsuredEnterPriseKeywordQuery block. return@launch keeps
 * failed from running after success.
 */
fun queryInsuredEnterPrise(
    scope: CoroutineScope,
    keyWord: String,
    pageNo: Int,
    pageSize: Int,
    success: (List<QueryInsuredEnterPriseResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val request = get<QueryInsuredEnterPriseResponse>(
            Config.host,
            "riskfactory/customerMechanismInfo/queryInsuredEnterPrise",
            block = InsuredEnterPriseKeywordQuery(keyWord, pageNo, pageSize)
        ).await()
        filterInvalidToken(request)
        if (request.status == 0L) {
            success(request.data?.dataList ?: emptyList())
            return@launch
        }
        failed(if (request.statusText.isNullOrEmpty()) "请求失败" else request.statusText!!)
    }
}

fun queryInsuredEnterPrise(
    scope: CoroutineScope,
    codes: List<String>,
    pageNo: Int,
    pageSize: Int,
    success: (List<QueryInsuredEnterPriseResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    // Sends one GET per code, each awaited before the next one starts. An empty codes list sends
    // nothing and calls success with an empty list.
    scope.launch {
        val requests = arrayListOf<QueryInsuredEnterPriseResponse>()
        // 同步获取
        codes.forEach {
            requests += get<QueryInsuredEnterPriseResponse>(
                Config.host,
                "riskfactory/customerMechanismInfo/queryInsuredEnterPrise",
                block = InsuredEnterPriseEleQuery(it, pageNo, pageSize)
            ).await()
        }
        // Example: for codes A, B, C where B fails, all three requests are sent, failed receives
        // B's text, and success still receives only A's first bean.
        val beans = arrayListOf<QueryInsuredEnterPriseResponse.Bean>()

        // Only the first match of each code is kept; on the first failed response the
        // loop stops and the beans collected so far are still delivered.
        for (request in requests) {
            if (request.status == 0L) {
                val dataList = request.data?.dataList
                if (!dataList.isNullOrEmpty()) beans += dataList[0]
            } else {
                failed(if (request.statusText.isNullOrEmpty()) "请求失败" else request.statusText!!)
                break
            }
        }
        success(beans)
    }
}

/**
 * The default riskCode and codeType are sent unless the caller overrides them. The result list is
 * read from the response's top-level dataList, not from data.
 */
fun queryComCode(
    scope: CoroutineScope,
    keyWord: String,
    comCode: String,
    userCode: String,
    riskCode: String = "QBB",
    codeType: String = "comCode",
    pageNo: Int,
    pageSize: Int,
    success: (List<Array<String>>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val request = get<QueryComCodeResponse>(
            Config.host,
            "riskins/queryComCode",
            block = ComCodeQueryBlock(userCode, comCode, riskCode, codeType, keyWord, pageNo, pageSize)
        ).await()
        filterInvalidToken(request)
        if (request.status == 0L) {
            success(request.dataList ?: emptyList())
            return@launch
        }
        failed(if (request.statusText.isNullOrEmpty()) "请求失败" else request.statusText!!)
    }
}

// Each function here launches a coroutine that performs a network call on the IO dispatcher,
// filters invalid tokens, and reports the outcome through success or failure callbacks.

fun generateRiskReportByTask(
    scope: CoroutineScope,
    serialNo: Long,
    success: (String) -> Unit,
    failed: (String) -> Unit
) {
    // Status 0 alone is not enough: a null or empty data string also goes to failed, with
    // statusText or the default message.
    scope.launch {
        val response = get<GenerateRiskReportByTaskResponse>(Config.host, "riskfactorysec/generateRiskReportByTask") {
            param("serialNo", serialNo)
        }.await()
        response.filterInvalidToken()
        response.run {
            if (status == 0L && !data.isNullOrEmpty())
                success(data!!)
            else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

fun getConidByUserCode(
    scope: CoroutineScope,
    success: (GetConidByUserCodeResponse.Bean) -> Unit,
    failed: (String) -> Unit
) {
    // Takes no request parameters, and a status-0 reply with null data is treated as a failure.
    scope.launch {
        val response = get<GetConidByUserCodeResponse>(Config.host, "riskfactory/customerMechanismInfo/getConidByUserCode").await()
        response.filterInvalidToken()
        response.run {
            if (status == 0L && data != null) success(data!!)
            else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

fun queryPolicyInfoByNamePage(
    scope: CoroutineScope,
    policyNo: String,
    insuredName: String,
    pageNo: Long,
    pageSize: Long,
    success: (List<QueryPolicyInfoByNamePageResponse.ListBean>) -> Unit,
    failed: (String) -> Unit
) {
    // The paging values are passed to param as Long values. A missing dataList on status 0 gives
    // an empty list.
    scope.launch {
        val response = get<QueryPolicyInfoByNamePageResponse>(Config.host, "/riskfactory/insuredClaim/queryPolicyInfoByNamePage") {
            param("policyNo", policyNo)
            param("insuredName", insuredName)
            param("pageNo", pageNo)
            param("pageSize", pageSize)
        }.await()
        response.filterInvalidToken()
        response.run {
            if (status == 0L) success(data?.dataList ?: emptyList())
            else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

fun queryPolicyInfo(
    scope: CoroutineScope,
    policyNo: String = "",
    success: (QueryPolicyInfoResponse.Bean) -> Unit,
    failed: (String) -> Unit
) {
    // The body object is built before launch. On status 0 a null data is replaced by an empty
    // QueryPolicyInfoResponse.Bean(), so success always receives an object.
    val bean = RequestPolicyNo(policyNo)
    scope.launch {
        val response = post<QueryPolicyInfoResponse>(Config.host, "riskcheck/queryPolicyInfo") {
            json(bean)
        }.await()
        response.filterInvalidToken()
        response.run {
            if (status == 0L) success(data ?: QueryPolicyInfoResponse.Bean())
            else failed(if (statusText.isNullOrEmpty()) "请求失败" else statusText!!)
        }
    }
}

// Top-level request launchers that query app update info, gesture tokens,
// risk code details, service withdrawal and check reports. Each launcher runs
// its request on the IO dispatcher and reports either the data or a failure message.

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun queryAppUpdateInfo(scope: CoroutineScope, success: (ResponseAppUpdate.Bean?) -> Unit, failed: (String) -> Unit) {
    // No token filter runs here. success may receive null data, since its callback accepts a
    // nullable bean.
    scope.launch {
        val response = get<ResponseAppUpdate>(path = "riskcontrol/common/app/queryAppUpdateInfo") {}.await()
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        success.invoke(response.data)
    }
}

/**
 * Builds the gesture body from three values: the application id as loginId, flag as loginName, and
 * the literal "none" as the password field. The keys are sent exactly as written.
 */
fun BodyRequest.getTokenByGestureResponse(flag: String) {
    json(
        mapOf(
            "loginId" to BuildConfig.APPLICATION_ID,
            "loginName" to flag,
            "loginPasswrod" to "none"
        )
    )
}

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun getTokenByGesture(scope: CoroutineScope, flag: String, success: (String) -> Unit, failed: (String) -> Unit) {
    // On status 0 the token string is asserted non-null, so a null data throws in the coroutine
    // instead of calling failed.
    scope.launch {
        val response = post<ResponseModel<String>>(path = "riskcontrol/riskctrl/common/getTokenByGesture") {
            getTokenByGestureResponse(flag)
        }.await()
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        success.invoke(response.data!!)
    }
}

/**
 * The JSON body holds a fixed dataIsolation value plus the two caller parameters.
 */
fun BodyRequest.riskDCodeQueryDetailResponse(codeType: String, upperCode: String) {
    json(
        mapOf(
            "dataIsolation" to "20434101",
            "codeType" to codeType,
            "upperCode" to upperCode
        )
    )
}

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun riskDCodeQueryDetail(
    scope: CoroutineScope,
    codeType: String,
    upperCode: String,
    success: (List<RiskAreaCode.Bean>?) -> Unit,
    failed: (String) -> Unit
) {
    // No token filter runs here, and the possibly null list goes to success unchanged.
    scope.launch {
        val response = post<RiskAreaCode>(path = "riskinfo/claim/riskDCodeQueryDetail") {
            riskDCodeQueryDetailResponse(codeType, upperCode)
        }.await()
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        success.invoke(response.data)
    }
}

/**
 * serialNo is sent under the key serviceApplyId, and a null serialNo is still placed in the map.
 */
fun BodyRequest.serviceWithdrawalResponse(serialNo: Long?) {
    json(
        mapOf(
            "serviceApplyId" to serialNo
        )
    )
}

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun serviceWithdrawal(
    scope: CoroutineScope,
    serialNo: Long?,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    // success takes no data; only status 0 decides between the two callbacks.
    scope.launch {
        val response = post<ServiceWithdrawalResponse>(path = "riskfactory/service/serviceWithdrawal") {
            serviceWithdrawalResponse(serialNo)
        }.await()
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        success.invoke()
    }
}

/**
 * Both arguments may be null and go into the map as they are.
 */
fun BodyRequest.queryCheckReportResponse(policyNo: String?, checkModel: String?) {
    json(
        mapOf(
            "policyNo" to policyNo,
            "checkModel" to checkModel
        )
    )
}

//---------包装的具体方法,直接供调用者处理返回的数据 (可定义suspend方法,将返回体直接提供)--------------------------
fun queryCheckReport(
    scope: CoroutineScope,
    policyNo: String?,
    checkModel: String?,
    success: (RiskCheckReportResponse.Bean?) -> Unit,
    failed: (String) -> Unit
) {
    // No token filter runs here, and success receives data that may be null.
    scope.launch {
        val response = post<RiskCheckReportResponse>(path = "riskcheck/queryCheckReport") {
            queryCheckReportResponse(policyNo, checkModel)
        }.await()
        if (response.status != 0L) {
            failed.invoke(response.statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败")
            return@launch
        }
        success.invoke(response.data)
    }
}
