/*
 * Wraps the remote calls behind a risk report workflow: loading and staging a report, submitting
 * it for underwriting, location and coordinate checks, work-type and personnel lists, photo
 * deletion and photo tips. Most methods forward their arguments to service as plain values, a
 * string map or a prebuilt request body, and run the call inside executeRequest to get back a
 * ResponseModel. riskDCodeQuery, searchAddress and checkRiskDnaturalAddress call service directly,
 * so they return the bare payload and any exception thrown by service reaches the caller. No state
 * is kept between calls.
 */
package com.dorlarex.riskctrl.risk_report.full2023

import com.dorlarex.commons.BaseRepository
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.model.dto.risk.report.request.Extra
import com.dorlarex.model.dto.risk.report.request.PersonnelList
import com.dorlarex.model.dto.risk.report.request.RiskReportLiabilityDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.dto.risk.report.request.WorkCode
import com.dorlarex.model.dto.risk.report.response.CheckRiskDnaturalAddressRespData
import com.dorlarex.model.dto.risk.report.response.RiskReportEnvironment
import com.dorlarex.model.dto.risk.report.response.SearchAddressRespData
import com.dorlarex.model.response.ResponseModel

import okhttp3.RequestBody

import retrofit2.http.Body

class FullRepository : BaseRepository() {

    suspend fun queryRiskReport(riskFileNo: String):
            ResponseModel<RiskReportMainNewDTO> {
        // Parameters travel as a string map keyed by the names the service expects; here
        // riskFileNo is the only entry.
        val hashMap = hashMapOf<String, String>()
        hashMap["riskFileNo"] = riskFileNo
        return executeRequest {
            service.queryRiskReport(hashMap)
        }
    }
    /**
     * 本级环境
     */
    suspend fun getRiskSituationToReport(x: String,y:String):ResponseModel<RiskReportEnvironment> {
        val hashMap = hashMapOf<String, String>()
        // x and y are sent as strings exactly as given, so any number formatting is up to the
        // caller.
        hashMap["x"] = x
        hashMap["y"] = y
        return executeRequest {
            service.getRiskSituationToReport(hashMap)
        }
    }
    suspend fun riskDCodeQuery(codeType:String):List<RiskDCode> {
        // Not wrapped in executeRequest, so the caller gets the list itself rather than a
        // ResponseModel.
        return service.riskDCodeQuery(codeType)
    }

    /**
     * 暂存风险报告
     */
    suspend fun stagingAndSaveRiskReport(request: RiskReportMainNewDTO):
            ResponseModel<String> {
        // The whole DTO is sent as the request; the String result arrives inside the
        // ResponseModel.
        return executeRequest {
            service.stagingAndSaveRiskReport(request)
        }
    }

    /**
     * 标的录入完毕提交给核保
     */
    suspend fun submitUnderwrite(riskFileNo: String): ResponseModel<String> {
        return executeRequest {
            service.submitUnderwrite(riskFileNo)
        }
    }
    /**
     *经纬度当前位置获取搜索地址
     */
   suspend fun searchAddress(lon:Double,lat:Double,locaKindFlag: String): SearchAddressRespData = service.searchAddress(lon, lat,locaKindFlag)
    /**
     * 标的所在地是否在地质灾害风险地区判定接口
     */
  suspend fun checkRiskDnaturalAddress(addressCode: String, addressProCode: String, exploreDateYear: String): CheckRiskDnaturalAddressRespData = service.checkRiskDnaturalAddress(addressCode, addressProCode, exploreDateYear)
    /**
     * 工种列表查询接口
     */
    suspend fun queryBasicDataByCode(@Body body: RequestBody): ResponseModel<List<WorkCode>> =
        executeRequest {
            // The body is forwarded unchanged; the caller must build the RequestBody, since @Body
            // on this ordinary method does not encode anything.
            service.queryBasicDataByCode(body)
        }
    /**
     * 人员明细新增修改删除查询接口
     */
   suspend fun getPersonnelList(riskFileNo: String): ResponseModel<List<PersonnelList>> =
        executeRequest {
            service.getPersonnelList(riskFileNo)
        }


    /**
     * 人员明细新增修改删除保存接口
     */
    suspend fun savePersonnelList(@Body body: RequestBody): ResponseModel<RiskReportLiabilityDTO> {
        return executeRequest {
            // As with queryBasicDataByCode, the RequestBody passes through untouched.
            service.savePersonnelList(body)
        }
    }
    /**
     * 删除图片接口
     */
  suspend fun deletePicture(
        riskFileNo: String,
        imagePath: String,
        imageName: String,
        childPath: String,
        imagePAGEID: String,
        addressNo: String
    ): ResponseModel<Extra> {
        return executeRequest {
            // All six values are passed by position, so their order here must match the parameter
            // order of service.deletePicture.
            service.deletePicture(
                riskFileNo,
                imagePath,
                imageName,
                childPath,
                imagePAGEID,
                addressNo
            )
        }
    }

  /**
     * 高精度坐标验证接口
     */
    suspend fun getCharacteristics(pointX: String, pointY: String): ResponseModel<String> {
        return executeRequest {
            // Both coordinates go to the service as strings, unchanged.
            service.getCharacteristics(pointX, pointY)
        }
    }

    /**
     * 风险拍照提示语
     */

    suspend fun getPhotoTips(riskModel: String, serviceScope: String): ResponseModel<String> {
        // A new map is built on every call, holding the two keys riskModel and serviceScope.
        val hashMap = hashMapOf<String, String>()
        hashMap["riskModel"] = riskModel
        hashMap["serviceScope"] = serviceScope
        return executeRequest {
            service.getPhotoTips(hashMap)
        }
    }
}
