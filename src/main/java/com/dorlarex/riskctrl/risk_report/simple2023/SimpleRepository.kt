/*
 * Wraps the inherited service in suspend calls for risk reports, check reports, address lookups
 * and order dispatch, and keeps no state of its own. Each method passes its arguments to the
 * service call of the same name. Only queryRiskReport and getRiskSituationToReport first pack
 * their strings into a map. Most methods run inside the inherited executeRequest block and return
 * a ResponseModel. riskDCodeQuery, searchAddress, checkRiskDnaturalAddress and the three dispatch
 * methods return the service result directly. No method relies on another having run first.
 */
package com.dorlarex.riskctrl.risk_report.simple2023

import com.dorlarex.commons.BaseRepository
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.dto.risk.report.response.CheckRiskDnaturalAddressRespData
import com.dorlarex.model.dto.risk.report.response.RiskReportEnvironment
import com.dorlarex.model.dto.risk.report.response.SearchAddressRespData
import com.dorlarex.model.response.DistributeQueryRequest
import com.dorlarex.model.response.DistributeQueryResponse
import com.dorlarex.model.response.DistributeRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.TeamCodeModel
import okhttp3.RequestBody

class SimpleRepository : BaseRepository() {

    //查询风险评估主数据详情
    suspend fun queryRiskReport(riskFileNo: String): ResponseModel<RiskReportMainNewDTO> {
        // The service takes the file number as a one-entry map keyed riskFileNo, so "A1" becomes
        // {riskFileNo=A1}; queryRiskReportNew below passes the bare string instead.
        val riskFileNoMap = hashMapOf<String, String>().apply {
            this["riskFileNo"] = riskFileNo
        }
        return executeRequest {
            service.queryRiskReport(riskFileNoMap)
        }
    }

    suspend fun getRiskSituationToReport(
        x: String,
        y: String,
    ): ResponseModel<RiskReportEnvironment> {
        // Both values are sent as strings under the keys x and y, and each call builds a fresh
        // map, so callers never share one.
        val xyMap = hashMapOf<String, String>().apply {
            this["x"] = x
            this["y"] = y
        }
        return executeRequest {
            service.getRiskSituationToReport(xyMap)
        }
    }

    /**
     * Not routed through executeRequest, so whatever handling that block adds does not apply here,
     * and the caller gets the plain list.
     */
    suspend fun riskDCodeQuery(codeType:String):List<RiskDCode>{
        return service.riskDCodeQuery(codeType)
    }

    suspend fun stagingAndSaveRiskReport(request: RiskReportMainNewDTO): ResponseModel<String> {
        return executeRequest { service.stagingAndSaveRiskReport(request) }
    }

    suspend fun stagingAndSaveCheckReport(request: QueryProfessionalFireByNoVO): ResponseModel<String> {
        return executeRequest { service.stagingAndSaveCheckReport(request) }
    }

    suspend fun uploadRadarImage(body: RequestBody): ResponseModel<String> {
        return executeRequest { service.uploadRadarImage(body) }
    }

    suspend fun queryRiskReportNew(riskFileNo:String): ResponseModel<RiskReportMainNewDTO> {
        return executeRequest { service.queryRiskReportNew(riskFileNo) }
    }

    suspend fun submitUnderwrite(riskFileNo:String): ResponseModel<String> {
        return executeRequest { service.submitUnderwrite(riskFileNo) }
    }

    suspend fun submitCheckUnderwrite(body: RequestBody): ResponseModel<String> {
        return executeRequest { service.submitCheckUnderwrite(body) }
    }

    /**
     * Like riskDCodeQuery, this skips executeRequest and returns the raw response type rather than
     * a ResponseModel.
     */
    suspend fun searchAddress(lon:Double,lat:Double,locaKindFlag:String):SearchAddressRespData{
        return service.searchAddress(lon,lat,locaKindFlag)
    }

    suspend fun checkRiskDnaturalAddress(addressCode:String,addressProCode:String,exploreDateYear:String):CheckRiskDnaturalAddressRespData{
        return service.checkRiskDnaturalAddress(addressCode,addressProCode,exploreDateYear)
    }

    // 获取风险服务团队列表
    suspend fun queryRiskServerTeamOnDistribute(): ResponseModel<MutableList<TeamCodeModel>> {
        // The service already returns a ResponseModel here, but these dispatch calls still skip
        // the executeRequest block that the report methods use.
        return service.queryRiskServerTeamOnDistribute()
    }
    // 查询派单列表
    suspend fun distributeQuery(params: DistributeQueryRequest): ResponseModel<ResponsePageModel<DistributeQueryResponse>> {
        return service.distributeQuery(params)
    }
    // 派单
    suspend fun distribute(params: DistributeRequest): ResponseModel<String> {
        return service.distribute(params)
    }
}
