/*
 * Wraps the on-site inspection report endpoints as callback-style calls on the backend at
 * Config.host, along with a city lookup and template picture removal. Each function launches a
 * coroutine in the caller's scope, sends one GET or POST through the shared net helpers and awaits
 * the parsed response. That response goes to filterInvalidToken before anything else reads it. A
 * non-zero status goes to failed with the server's statusText, or a fixed fallback text when that
 * is null or empty; some calls also send a missing data field to failed. Otherwise success
 * receives the payload, and no state is kept between calls.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.HistoryProcess
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.SendMessageResponse
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskcontrol.util.net.get
import com.dorlarex.riskcontrol.util.net.post
import com.dorlarex.riskctrl.commonn.data.RiskDcode as CommonRiskDcode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 现场检查功能-报告明细
 */
fun queryRiskReport(
    scope: CoroutineScope,
    fileNo: String,
    success: (ReportGeneralBean) -> Unit,
    failed: (String) -> Unit
) {
    // The request and both callbacks run inside this launched coroutine, so this function returns
    // before the response arrives.
    scope.launch {
        val data = get<QueryRiskReportResponse>(
            host = Config.host,
            path = "riskfactorysec/queryRiskReport",
            block = QueryRiskReportBlock(fileNo)
        ).await()
        // This runs before the status check, so it also sees responses that are about to be
        // reported as failures.
        filterInvalidToken(data)
        // A status of 0 with no data still counts as a failure, because the payload is needed to
        // build the bean.
        if (data.status != 0L || data.data == null) {
            // The fixed fallback text is used when statusText is null or empty.
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            // 只有地址没有配置的图片，用地址补建本地配置
            data.data?.firePictureList?.forEach {
                // A picture whose configs list already exists is left alone, even if that list is
                // empty; if configList itself is null, nothing is assigned.
                if (it.configList?.configs == null) {
                    // A new Config is built per URL, with that URL as localPath. For example, urls
                    // ["a", "b"] produce two configs with localPath "a" and "b"; null urls produce
                    // an empty list.
                    it.configList?.configs = ArrayList<CommonRiskDcode.Config>().also { configs ->
                        it.configList?.urls?.forEach { url ->
                            configs.add(CommonRiskDcode.Config().apply { localPath = url })
                        }
                    }
                }
            }
            // The same rebuild as for fire pictures, applied to the risk rating pictures so both
            // lists reach success in the same shape.
            data.data?.riskRatingPictureList?.forEach {
                if (it.configList?.configs == null) {
                    it.configList?.configs = ArrayList<CommonRiskDcode.Config>().also { configs ->
                        it.configList?.urls?.forEach { url ->
                            configs.add(CommonRiskDcode.Config().apply { localPath = url })
                        }
                    }
                }
            }
            // data.data was checked non-null above, so the !! calls cannot fail here. Success
            // receives a new ReportGeneralBean whose fields are taken from the patched response.
            success(
                ReportGeneralBean(
                    dangerCategoryList = data.data!!.dangerCategoryList,
                    riskDcodeList = data.data!!.riskDcodeList,
                    riskReportAccidentPrevention = data.data!!.riskReportAccidentPrevention,
                    history = data.data!!.history,
                    riskFactorySimpleFireMode = data.data!!.riskFactorySimpleFireMode,
                    firePictureList = data.data!!.firePictureList,
                    riskFactoryFireScores = data.data!!.riskFactoryFireScores,
                    riskFactoryParticipants = data.data!!.riskFactoryParticipants,
                    riskFactoryRiskRatingMode = data.data!!.riskFactoryRiskRatingMode,
                    riskRatingPictureList = data.data!!.riskRatingPictureList,
                    dynamicModelAnswer = data.data!!.dynamicModelAnswer
                )
            )
        }
    }
}

/**
 * 现场检查功能-临时保存
 */
fun temporarySave(
    scope: CoroutineScope,
    bean: ReportGeneralBean,
    success: (String) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // The bean is turned into a JSON string with the shared Moshi client, and that string is
        // posted as the request body.
        val json = MoshiClient.client.adapter(ReportGeneralBean::class.java).toJson(bean)
        val data = post<TemporarySaveResponse>(
            host = Config.host,
            path = "riskfactorysec/temporarySave",
            block = { json(json) }
        ).await()
        filterInvalidToken(data)
        // Only the status decides failure here; a missing data field does not go to failed.
        if (data.status != 0L) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success(data.data?.riskFileNo!!)
        }
    }
}

/**
 * 现场检查功能-评分并保存明细
 */
fun gradeAndSaveDetail(
    scope: CoroutineScope,
    bean: ReportGeneralBean,
    success: (String) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // Unlike temporarySave, this call passes the bean to GradeAndSaveRequestBlock and does not
        // serialize it itself.
        val data = post<GradeAndSaveDetailResponse>(
            host = Config.host,
            path = "riskfactorysec/gradeAndSaveDetail",
            block = GradeAndSaveRequestBlock(bean)
        ).await()
        filterInvalidToken(data)
        // As with the temporary save, only the status decides between failed and success.
        if (data.status != 0L) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success(data.data?.riskFileNo!!)
        }
    }
}

/**
 * 现场检查功能-首页和记录列表
 */
fun queryMainPage(
    scope: CoroutineScope,
    bean: QueryMainPage,
    success: (List<QueryMainPageResponse.Bean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val data = post<QueryMainPageResponse>(
            host = Config.host,
            path = "riskfactorysec/queryMainPage",
            block = QueryMainPageBody(bean)
        ).await()
        filterInvalidToken(data)
        if (data.status != 0L) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            // A successful response without a data list gives success an empty list rather than a
            // failure.
            success(data.data?.dataList ?: emptyList())
        }
    }
}

/**
 * 现场检查功能-删除上报报告
 */
fun riskReportDelete(
    scope: CoroutineScope,
    fileNo: String,
    success: (String) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // The delete is sent as a GET, with the file number supplied through
        // RiskReportDeleteBlock.
        val data = get<RiskReportDeleteResponse>(
            host = Config.host,
            path = "riskfactorysec/riskReportDelete",
            block = RiskReportDeleteBlock(fileNo)
        ).await()
        filterInvalidToken(data)
        // The string payload is required, so a null data field fails even when the status is 0.
        if (data.status != 0L || data.data == null) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success(data.data!!)
        }
    }
}

/**
 * 现场检查功能-上报后提交
 */
fun submitProcess(
    scope: CoroutineScope,
    fileNo: String,
    success: (String) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // This path sits under riskfactory/process, not riskfactorysec like the report calls
        // above.
        val data = get<SubmitProcessResponse>(
            host = Config.host,
            path = "riskfactory/process/submitProcess",
            block = SubmitProcessQuery(fileNo)
        ).await()
        filterInvalidToken(data)
        if (data.status != 0L || data.data == null) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success(data.data!!)
        }
    }
}

/**
 * 现场检查功能-查询历史流程
 */
fun getHistoryProcess(
    scope: CoroutineScope,
    fileNo: String,
    success: (List<HistoryProcess>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        val data = get<GetHistoryProcessResponse>(
            host = Config.host,
            path = "riskfactory/process/getHistoryProcess",
            block = HistoryProcessRequestBlock(fileNo)
        ).await()
        filterInvalidToken(data)
        if (data.status != 0L || data.data == null) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            // Null entries in the returned list are dropped, so success only sees non-null
            // HistoryProcess items.
            success(data.data!!.filterNotNull())
        }
    }
}

/**
 * 现场检查功能-上报审核
 */
fun processReview(
    scope: CoroutineScope,
    bean: HandleAudit,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // Only the status is inspected; the response body is otherwise ignored, and success
        // receives nothing.
        val data = post<ProcessReviewReponse>(
            host = Config.host,
            path = "riskfactory/process/processReview",
            block = ProcessReviewRequestBlock(bean)
        ).await()
        filterInvalidToken(data)
        if (data.status != 0L) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success()
        }
    }
}

/**
 * 现场检查功能-整改报告提交后
 */
fun submitProcessZG(
    scope: CoroutineScope,
    fileNo: String,
    success: (String) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // This follows the same pattern as submitProcess, but uses the ZG path and query block.
        val data = get<SubmitProcessZGResponse>(
            host = Config.host,
            path = "riskfactory/process/submitProcessZG",
            block = SubmitProcessZGQuery(fileNo)
        ).await()
        filterInvalidToken(data)
        if (data.status != 0L || data.data == null) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success(data.data!!)
        }
    }
}


/**
 *策管市区查询
 */
fun queryCityByProvince(
    scope: CoroutineScope,
    upperCode: String,
    success: (List<QueryCityByProvinceResponse.CityBean>) -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // upperCode is passed through QueryCityByProvinceUrlBlock, and success receives the city
        // list unchanged.
        val data = get<QueryCityByProvinceResponse>(
            host = Config.host,
            path = "riskcontrol/riskfactorytz/queryCityByProvince",
            block = QueryCityByProvinceUrlBlock(upperCode)
        ).await()
        filterInvalidToken(data)
        if (data.status != 0L || data.data == null) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success(data.data!!)
        }
    }
}

/**
 * 现场检查功能-整改报告审核
 */
fun processReviewZG(
    scope: CoroutineScope,
    bean: HandleAudit,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // This reuses the review response type and the status-only check of processReview, but
        // posts through ProcessReviewZgBody to the ZG path.
        val data = post<ProcessReviewReponse>(
            host = Config.host,
            path = "riskfactory/process/processReviewZG",
            block = ProcessReviewZgBody(bean)
        ).await()
        filterInvalidToken(data)
        if (data.status != 0L) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success()
        }
    }
}


/**
 * 现场检查功能-发送短信
 */
fun sendMessageForReport(
    scope: CoroutineScope,
    riskFileNo: String,
    mobilePhone: String,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // Both the file number and the phone number go into one JSON body, and only the status
        // decides the outcome.
        val data = post<SendMessageResponse>(
            host = Config.host,
            path = "riskfactorysec/sendMessageForReport",
            block = SendMessageForReportJsonBody(riskFileNo, mobilePhone)
        ).await()
        filterInvalidToken(data)
        if (data.status != 0L) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success()
        }
    }
}

/**
 * 模板--删除图片
 */
fun removeTemplatePictures(
    scope: CoroutineScope,
    fileUrl: String,
    success: () -> Unit,
    failed: (String) -> Unit
) {
    scope.launch {
        // SendMessageResponse is reused here only for its status and statusText; no payload is
        // read from it.
        val data = post<SendMessageResponse>(
            host = Config.host,
            path = "riskfactory/removeTemplatePictures",
            block = RemoveTemplatePicturesBlock(fileUrl)
        ).await()
        filterInvalidToken(data)
        if (data.status != 0L) {
            failed(if (data.statusText.isNullOrEmpty()) "请求失败" else data.statusText!!)
        } else {
            success()
        }
    }
}
