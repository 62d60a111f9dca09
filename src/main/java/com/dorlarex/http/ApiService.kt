/*
 * Declares the suspend Retrofit endpoints for risk reports, inspections, photos, liability staff
 * lists, catering evaluation and task distribution, all as paths relative to the base URL of the
 * `retrofit` instance below. Each call must run inside a coroutine. Form-encoded calls send
 * `@Field` or `@FieldMap` values. Typed `@Body` objects go through the Gson converter, while
 * `RequestBody` and `MultipartBody` arguments are sent as given. Most methods return a
 * `ResponseModel` wrapper, but `riskDCodeQuery`, `searchAddress` and `checkRiskDnaturalAddress`
 * map the JSON straight onto their own types. `queryRiskReport` and `queryRiskReportNew` post to
 * the same path, the first with any field map and the second with only `riskFileNo`.
 */
package com.dorlarex.http

import com.dorlarex.model.data.RiskDCode
import com.dorlarex.model.dto.risk.report.request.Extra
import com.dorlarex.model.dto.risk.report.request.PersonnelList
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.model.dto.risk.report.request.RiskReportLiabilityDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.dto.risk.report.request.WorkCode
import com.dorlarex.model.dto.risk.report.response.CheckRiskDnaturalAddressRespData
import com.dorlarex.model.dto.risk.report.response.RiskReportEnvironment
import com.dorlarex.model.dto.risk.report.response.SearchAddressRespData
import com.dorlarex.model.request.TemplateAnswerReq
import com.dorlarex.model.request.firesafety.CompanyBaseInfoReq
import com.dorlarex.model.response.CateringResultModel
import com.dorlarex.model.response.DistributeQueryRequest
import com.dorlarex.model.response.DistributeQueryResponse
import com.dorlarex.model.response.DistributeRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.TeamCodeModel
import com.dorlarex.model.response.house.deviceCheck.QueryFacilityTaskInspectionItemsVO
import com.dorlarex.model.response.template.TemplateResponseModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @ClassName ApiService
 * @Description 网络服务器接口
 */
interface ApiService {

    /**
     * @param params  查勘数据请求queryRiskReport
     * */
    @FormUrlEncoded
    @POST("riskCheck/report/queryRiskReport")
    suspend fun queryRiskReport(@FieldMap params: HashMap<String, String>): ResponseModel<RiskReportMainNewDTO>

    /**
     * 查勘数据请求queryRiskReport
     * @param riskFileNo riskFileNo
     */
    @FormUrlEncoded
    @POST("riskCheck/report/queryRiskReport")
    suspend fun queryRiskReportNew(@Field("riskFileNo") riskFileNo: String): ResponseModel<RiskReportMainNewDTO>

    /**
     * 暂存查勘数据标的
     */
    @POST("riskreport/stagingAndSaveRiskReport")
    suspend fun stagingAndSaveRiskReport(@Body riskReportDTO: RiskReportMainNewDTO): ResponseModel<String>

    /**
     * 专有险种暂存
     */
    @POST("riskCheck/report/saveProfessionalFire")
    suspend fun stagingAndSaveCheckReport(@Body riskReportDTO: QueryProfessionalFireByNoVO): ResponseModel<String>

    /**
     * 暂存饲养场数据
     */
    @POST("riskbuilding/task/riskBuildingAnswerTempSave")
    suspend fun stagingAndSaveDeviceInfo(@Body params: QueryFacilityTaskInspectionItemsVO): ResponseModel<String>

    /**
     * 暂存自建房数据
     */
    @POST("riskreduce/applets/fireins/updateCommonModelAnswer")
    suspend fun updateCommonModelAnswer(@Body params: List<TemplateAnswerReq>): ResponseModel<String>

    /**
     * 查询模板详情
     */
    @POST("riskreduce/commonModel/queryModelDetail")
    suspend fun queryModelDetail(@Body params: HashMap<String, String>): ResponseModel<TemplateResponseModel>


    /**
     * 上传饲养场照片前的信息框
     */
    @POST("risksyfk/getReportPicNotice")
    suspend fun getPhotoTips(@Body params: HashMap<String, String>): ResponseModel<String>

    /**
     * 查询雇主责任险基础数据
     */
    @POST("riskreport/riskModel/selectBaseInfoOfEmpLiab")
    suspend fun queryBasicDataByCode(@Body params: RequestBody?): ResponseModel<List<WorkCode>>

    /**
     * 风险信息-环境风险，土地性质查询
     */
    @POST("riskreduce/riskmap/getRiskSituationToReport")
    suspend fun getRiskSituationToReport(@Body params: HashMap<String, String>): ResponseModel<RiskReportEnvironment>

    /**
     * Sends `codeType` as a URL query parameter and parses the reply as a bare JSON array of
     * `RiskDCode` rather than a `ResponseModel`, so callers get no status or message field to
     * check. Because the return type is the body itself, a non-2xx reply makes the suspend call
     * throw Retrofit's `HttpException` instead of returning.
     */
    @GET("riskinfo/claim/riskDCodeQuery")
    suspend fun riskDCodeQuery(@Query("codeType") codeType: String): List<RiskDCode>

    /**
     * 上传照片
     */
    @POST("riskSyfk/common/importInspectionRadarPicUrl")
    suspend fun uploadRadarImage(@Body params: RequestBody?): ResponseModel<String>


    /**
     * 网点查询
     *
     */
    @POST("riskreport/taskCenter/distributeQuery")
    suspend fun distributeQuery(@Body params: DistributeQueryRequest): ResponseModel<ResponsePageModel<DistributeQueryResponse>>


    /**
     * 上传照片
     */
    @POST("riskbuilding/file/uploadFileInfoByTask")
    suspend fun addDevicePicture(@Body params: MultipartBody): ResponseModel<Any>

    /**
     * 删除照片
     */
    @POST("riskbuilding/file/deleteFileInfoByDevice")
    suspend fun deleteDevicePicture(@Body params: RequestBody?): ResponseModel<Any>


    /**
     * 上传签到信息
     */
    @POST("riskbuilding/clockIn/patrolClock")
    suspend fun taskSign(@Body params: RequestBody?): ResponseModel<String>

    /**
     * 自建房查勘列表
     */
    @POST("riskbuilding/task/getSelfBuildHouseTaskTemplateAnswer")
    suspend fun getTaskSBHouseTemplate(@Body params: RequestBody?): ResponseModel<TemplateResponseModel>


    /**
     * 保存自建房查勘信息
     */
    @POST("riskbuilding/task/saveFarmhouseModelAnswer")
    suspend fun saveTaskSBHouseTemplate(@Body params: RequestBody?): ResponseModel<Any>

    /**
     * 删除照片
     */
    @GET("riskins/image/imageRemove")
    suspend fun deletePicture(
        @Query("riskFileNo") riskFileNo: String,
        @Query("imagePath") imagePath: String,
        @Query("imageName") imageName: String,
        @Query("childPath") childPath: String,
        @Query("imagePAGEID") imagePAGEID: String,
        @Query("addressNo") addressNo: String,
    ): ResponseModel<Extra>

    /**
     * 获取地址地理信息
     */
    @FormUrlEncoded
    @POST("riskmap/searchAddress")
    suspend fun searchAddress(
        @Field("lon") lon: Double,
        @Field("lat") lat: Double,
        @Field("locaKindFlag") locaKindFlag: String,
    ): SearchAddressRespData

    /**
     * 自动核保
     */
    @GET("riskins/submitUnderwrite")
    suspend fun submitUnderwrite(
        @Query("riskFileNo") riskFileNo: String,
    ): ResponseModel<String>

    /**
     *经纬度获取地址
     */
    @POST("riskfarm/punch/geocoding")
    suspend fun geocoding(
        @Body body: RequestBody?,
    ): ResponseModel<String>

    /**
     *获取饲养场巡查项目列表
     */
    @POST("riskbuilding/task/getFacilityTaskTemplateAnswer")
    suspend fun getTaskDeviceTemplate(@Body body: RequestBody?): ResponseModel<QueryFacilityTaskInspectionItemsVO>


    /**
     * 省级化处理问卷
     */
    @POST("riskCheck/report/submitRiskCheck")
    suspend fun submitCheckUnderwrite(
        @Body body: RequestBody?,
    ): ResponseModel<String>

    /**
     * 查询责任险信息
     */
    @GET("riskreport/employers/getEmployersDetail")
    suspend fun getPersonnelList(@Query("riskFileNo") riskFileNo: String): ResponseModel<List<PersonnelList>>

    /**
     * 保存责任险信息
     */
    @POST("riskreport/employers/saveEmployersDetail")
    suspend fun savePersonnelList(@Body body: RequestBody?): ResponseModel<RiskReportLiabilityDTO>

    /**
     * 获取底色识别结果
     */
    @GET("riskcheck/getRainScoreByPoint")
    suspend fun getCharacteristics(@Query("pointX") pointX: String, @Query("pointY") pointY: String): ResponseModel<String>


    /**
     * 一带一路校验
     */
    @FormUrlEncoded
    @POST("riskins/checkRiskDnaturalAddress")
    suspend fun checkRiskDnaturalAddress(
        @Field("addressCode") addressCode: String,
        @Field("addressProCode") addressProCode: String,
        @Field("exploreDate") exploreDateYear: String
    ): CheckRiskDnaturalAddressRespData

    /**
     * 餐饮影像件提示信息
     */
    @GET("riskreduce/riskEval/catering/pageTurns")
    suspend fun pageTurns(): ResponseModel<String>


    /**
     * 查询美食街
     */
    @GET("riskreduce/riskEval/catering/getCateringResult")
    suspend fun getCateringResult(): ResponseModel<CateringResultModel>

    /**
     * 计算餐饮评分
     */
    @GET("riskreduce/riskEval/catering/calculateCateringScore")
    suspend fun saveBaseInfo(): ResponseModel<String>

    /**
     * 保存美食街基础信息
     */
    @POST("riskreduce/riskEval/catering/uploadBaseInfo")
    suspend fun uploadBaseInfo(@Body body: CompanyBaseInfoReq): ResponseModel<String>

    /**
     * 查询网点
     */
    @GET("riskreport/taskCenter/queryRiskServerTeamOnDistribute")
    suspend fun queryRiskServerTeamOnDistribute(): ResponseModel<MutableList<TeamCodeModel>>

    /**
     * 提交分配
     */
    @POST("riskreport/taskCenter/distributeSumit")
    suspend fun distribute(@Body body: DistributeRequest): ResponseModel<String>

}
