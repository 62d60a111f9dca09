/*
 * Forwards fire-safety, template and catering requests to the inherited service, wrapping each
 * call in executeRequest from BaseRepository so that every method returns a ResponseModel. All
 * methods are suspend functions, so callers must invoke them from a coroutine, and the class
 * declares no fields of its own to carry between calls.
 */
package com.dorlarex.lfy.app.activitys.safely.firesafety

import com.dorlarex.commons.BaseRepository
import com.dorlarex.model.request.TemplateAnswerReq
import com.dorlarex.model.request.firesafety.CompanyBaseInfoReq
import com.dorlarex.model.response.CateringResultModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body

class FireSafetyRepository : BaseRepository() {


    /**
     * Passes the company base-info request body to the service unchanged.
     */
    suspend fun uploadBaseInfo(body: CompanyBaseInfoReq): ResponseModel<String> {
        return executeRequest { service.uploadBaseInfo(body) }
    }


    /**
     * 消防
     * 保存撰写内容
     */
    suspend fun saveBaseInfo(): ResponseModel<String> {
        return executeRequest { service.saveBaseInfo() }
    }

    /**
     * 完成撰写 转面页
     */
    suspend fun pageTurns(): ResponseModel<String> {
        return executeRequest { service.pageTurns() }
    }

    /**
     * 查询通用模板详情
     */
    suspend fun queryModelDetail(modelCode: String): ResponseModel<TemplateResponseModel> {
        // The detail query sends its code as a one-entry string map, keyed "modelCode".
        val map = HashMap<String, String>()
        map["modelCode"] = modelCode
        return executeRequest {
            service.queryModelDetail(
                map
            )
        }
    }

    /**
     * 更新模板
     */
    suspend fun updateCommonModelAnswer(list: List<TemplateAnswerReq>): ResponseModel<String> =
        executeRequest {
            service.updateCommonModelAnswer(
                list
            )
        }

    /**
     * 餐饮结果查询
     */
    suspend fun getCateringResult(): ResponseModel<CateringResultModel> {
        // Takes no arguments, and the catering result comes back as a CateringResultModel inside
        // the response.
        return executeRequest { service.getCateringResult() }
    }


    /**
     * 地理编码
     */
    suspend fun geocoding(@Body body: RequestBody): ResponseModel<String> =
        executeRequest { service.geocoding(body) }
}
