/*
 * Declares the Retrofit contract the app uses to call its risk-control backend: code and expert
 * lookups, risk checks and reports, map and location calls, underwriting, data dictionaries and
 * customer queries. Retrofit builds one HTTP request per method from the annotations, such as
 * query parameters, form fields, JSON bodies or multipart parts. Most methods are suspend
 * functions returning a Retrofit Response, so callers check isSuccessful and read body or
 * errorBody themselves. The rest return RxJava Observables, which send no request until subscribed
 * and send a new one on each subscription.
 */
package com.dorlarex.riskctrl.api

import com.dorlarex.model.data.ModelMapResponse
import com.dorlarex.model.dto.risk.report.request.DataBean
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.PatrolTrackModel
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.commonn.data.CustomerModelQueryReqData
import com.dorlarex.riskctrl.commonn.data.CustomerModelQueryRespData
import com.dorlarex.riskctrl.commonn.data.CustomerQueryRespData
import com.dorlarex.riskctrl.commonn.data.ListCodeQueryResponseBean
import com.dorlarex.riskctrl.commonn.data.ListCompanyResponseBean
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.RiskPatrolRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskReportMain
import com.dorlarex.riskctrl.commonn.data.RiskReportResponse
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleMain
import com.dorlarex.riskctrl.commonn.data.RiskServerInfoRequestModel
import com.dorlarex.riskctrl.commonn.data.SaveServerInfoModel
import com.dorlarex.riskctrl.risk_check.ListCheckComQueryResponseBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Every method ends with jwtToken and platform headers whose defaults read
 * MyApp.application.preferences at each call, so a newly stored token is used on the next request
 * without changes here. Because of the !!, a null stored value throws NullPointerException before
 * any request is built. Some pairs share a path but differ in response type, and the two
 * saveServerInfo overloads are chosen by body type. A path starting with "/", as in _search,
 * resolves against the host root rather than the base URL's path.
 */
interface ServiceShort {

    /**
     * 公共代码,CommonCode
     */

    /**
     * 获取行业类代码选择建议
     *
     * @param userCode 人员代码
     * @param comCode 机构代码
     * @param riskCode 险种代码
     * @param keyWord 查询关键字
     * @param codeType 代码类型
     */
    @GET("common/codeselect/listCodeQuery")
    suspend fun listCodeQuery(@Query("userCode") userCode: String,
                              @Query("comCode") comCode: String,
                              @Query("riskCode") riskCode: String,
                              @Query("keyWord") keyWord: String,
                              @Query("codeType") codeType: String,
                              @Query("pageNo") pageNo: Int,
                              @Query("pageSize") pageSize: Int,
                              @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                              @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<ListCodeQueryResponseBean?>

    /**
     * 检查人员查询
     */
    @GET("common/codeselect/listCodeQuery")
    suspend fun checkerQuery(@Query("userCode") userCode: String,
                             @Query("comCode") comCode: String,
                             @Query("riskCode") riskCode: String,
                             @Query("keyWord") keyWord: String,
                             @Query("codeType") codeType: String,
                             @Query("pageNo") pageNo: Int,
                             @Query("pageSize") pageSize: Int,
                             @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                             @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<ListCodeQueryResponseBean?>

    /**
     * @desc:根据企业名称和地址获取参保企业编码
     */
    @GET("riskins/queryComCode")
    suspend fun queryComCode(@Query("codeType") codeType: String,
                             @Query("comCode") comCode: String,
                             @Query("userCode") userCode: String,
                             @Query("riskCode") riskCode: String,
                             @Query("keyWord") keyWord: String,
                             @Query("pageNo") pageNo: Int,
                             @Query("pageSize") pageSize: Int,
                             @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                             @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<QueryComCodeRespData?>

    /**
     * 查询检查机构代码
     */
    @GET("riskins/queryComCode")
    suspend fun listCheckComCode(@Query("userCode") userCode: String,
                                 @Query("comCode") comCode: String,
                                 @Query("riskCode") riskCode: String,
                                 @Query("keyWord") keyWord: String,
                                 @Query("codeType") codeType: String,
                                 @Query("pageNo") pageNo: Int,
                                 @Query("pageSize") pageSize: Int,
                                 @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                 @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<ListCheckComQueryResponseBean?>

    /**
     * @desc:根据坐标获取天气风险的雨量评分
     */
    @GET("riskcheck/getRainScoreByPoint")
    suspend fun getRainScoreByPoint(@Query("pointX") pointX: String,
                                    @Query("pointY") pointY: String,
                                    @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                    @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<GetRainScoreByPointRespData?>

    /**
     * 一般公司专家
     */
    @POST("riskreduce/enternalExpert/selectExpertInformationPageNew")
    suspend fun selectExpertInformationPageNew(@Body params: HashMap<String, String?>,
                                               @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                               @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<ListCompanyResponseBean?>

    /**
     * 行业公司专家
     */
    @POST("riskreduce/enternalExpert/selectExpertInformationPage")
    suspend fun selectExpertInformationPage(@Body params: HashMap<String, String?>,
                                            @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                            @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<Any>

    /**
     * 农险公司专家
     */
    @POST("riskreduce/enternalExpert/selectExpertInformationPage4Android")
    suspend fun selectExpertInformationPage4Android(@Body params: HashMap<String, String?>,
                                                    @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                                    @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<ListCodeQueryResponseBean?>

    /**
     * @desc:根据承保档案编号获取地址
     */
    @FormUrlEncoded
    @POST("riskins/queryAddressByRiskFileNo")
    suspend fun queryAddressByRiskFileNo(@Field("lastRiskFileNo") lastRiskFileNo: String,
                                         @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                         @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<RiskReportMain?>


    /**
     * 获取主险档案号获取客户信息,CustomerInfo
     *
     */
    @FormUrlEncoded
    @POST("riskins/queryRiskMainByInsured")
    suspend fun queryRiskMainByInsured(@Field("riskModel") riskModel: String,
                                       @Field("riskFileNo") riskFileNo: String,
                                       @Field("insureName") insuredName: String,
                                       @Field("pageNo") pageNo: Int,
                                       @Field("pageSize") pageSize: Int,
                                       @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                       @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<QueryRiskMainByInsuredRespData?>

    /**
     * 查询风险评估信息,RiskInfo
     */
    @GET("riskcheck/queryRiskCheckByCheckNo")
    suspend fun queryRiskCheckByCheckNo(@Query("riskCheckNo") riskCheckNo: String,
                                        @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                        @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<QueryRiskCheckByCheckNoRespData?>

    /**
     * 根据图片地址获取图片数据
     */
    @FormUrlEncoded
    @POST("riskins/image/getImageBase")
    suspend fun getImageBase(@Field("imageURL") imageURL: String,
                             @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                             @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<GetImageBaseRespData?>

    /**
     * 保存风险评估,保存风险评估
     */
    @POST("riskcheck/saveRiskCheck")
    fun saveRiskCheck(@Body riskCheckRequestVo: RiskCheckRequestVo,
                      @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                      @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Observable<SaveRiskCheckRespData>

    /**
     * 暂时保存风险评估
     */
    @POST("riskcheck/temporarySave")
    fun temporarySave(@Body riskCheckRequestVo: RiskCheckRequestVo,
                      @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                      @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Observable<TemporarySaveRespData>

    /**
     * 地图
     * 根据经纬度，获取坐标相关地址信息
     */
    @FormUrlEncoded
    @POST("riskmap/searchAddress")
    suspend fun searchAddress(@Field("lon") lon: Double,
                              @Field("lat") lat: Double,
                              @Field("locaKindFlag") locaKindFlag: String,
                              @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                              @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<SearchAddressRespData?>

    /**
     * @desc:农险单证新接口
     */
    @Multipart
    @POST("risksale/saveRiskInsSaleMain")
    suspend fun saveRiskInsSaleMain(@Part("main") main: RequestBody,
                                    @Part files: MutableList<MultipartBody.Part>,
                                    @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                    @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<SaveRiskInsSaleMainRespData?>

    /**
     * 查询航拍图片
     */
    @GET("risksale/querySaleImage")
    fun querySaleImage(@Query("archivesNo") archivesNo: String,
                       @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                       @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Observable<RiskReportSaleMain>

    /**
     * 下载文件
     */
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String,
                     @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                     @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Observable<ResponseBody>

    /**
     * 查询风险报告
     */
    @FormUrlEncoded
    @POST("riskCheck/report/queryRiskReport")
    suspend fun queryRiskReportNew(@Field("riskFileNo") riskFileNo: String,
                                   @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                   @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<RiskReportResponse?>

    /**
     * 行业类报告查询
     */
    @GET("riskins/queryRiskReport")
    suspend fun queryRiskReport(@Query("riskFileNo") riskFileNo: String,
                                @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<RiskInsRiskReportVo?>

    /**
     * 获取行业类代码
     */
    @POST("riskins/classCodeQuery")
    suspend fun classCodeQuery(@Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                               @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<ClassCodeQueryRespData?>

    /**
     * 风险大类查询
     */
    @GET("riskins/riskCodeQuery")
    suspend fun riskCodeQuery(@Query("classCode") classCode: String,
                              @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                              @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<ClassCodeQueryRespData?>

    /**
     * 根据地址代码和勘查日期校验自然灾害风险地址,RiskEvaluation
     */
    @FormUrlEncoded
    @POST("riskins/checkRiskDnaturalAddress")
    suspend fun checkRiskDnaturalAddress(@Field("addressCode") addressCode: String?,
                                         @Field("addressProCode") addressProCode: String?,
                                         @Field("exploreDate") exploreDateYear: String?,
                                         @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                         @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<CheckRiskDnaturalAddressRespData?>

    /**
     * 保存基础信息
     */
    @POST("riskcheck/saveBasicInfo")
    suspend fun saveBasicInfo(@Body data: SaveBasicInfoReqData,
                              @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                              @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<SaveBasicInfoRespData?>

    /**
     * 保存巡检、报告的地址坐标信息
     */
    @POST("riskreport/saveLocation4InspectionReport")
    suspend fun saveLocation(@Body body: RequestBody,
                             @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                             @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<DataBean<Any?>?>

    /**
     * 工作台坐标保存
     */
    @POST("riskreport/saveLocation4Mobile")
    suspend fun saveLocationRisk(@Body body: RequestBody,
                                 @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                 @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<DataBean<Any?>?>

    /**
     * 批量数据字典查询接口
     */
    @POST("riskreduce/datadictionary/queryDataByTypeParent4Android")
    suspend fun queryDataByTypeParent(@Body params: HashMap<String, String?>,
                                      @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                      @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<ResponseModel<ListCheckComQueryResponseBean?>?>

    /**
     * @desc: 输入模板下载
     */
    @GET("riskreduce/datadictionary/queryDataDictionaryMap")
    suspend fun queryDataDictionaryMap(@Query("type") type: String = "riskInputModelMob",
                                       @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                       @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : ResponseModel<MutableList<ModelMapResponse?>?>

    /**
     * @desc: 查询巡查轨迹详情
     */
    @POST("riskfarm/patrol/queryPatrolTrackDetail")
    suspend fun queryPatrolTrackById(@Body param: HashMap<String, Any?>,
                                     @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                     @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<ResponseModel<PatrolTrackModel?>?>

    /**
     * @desc: 根据编号查询火灾勘察报告
     */
    @POST("riskCheck/report/queryProfessionalFireByNo")
    suspend fun queryRiskFireReport(@Body body: RequestBody,
                                    @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                    @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<DataBean<QueryProfessionalFireByNoVO?>?>

    /**
     * 查询风险环境信息用于报告
     */
    @POST("riskreduce/riskmap/getRiskSituationToReport")
    suspend fun getRiskSituationToReport(@Body map: HashMap<String, String>,
                                         @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                         @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<RiskReportEnvironmentResp?>

    /**
     * 核保
     */
    @GET("riskins/underwrite")
    fun underwrite(@Query("riskFileNo") riskFileNo: String,
                   @Query("executionId") executionId: String,
                   @Query("underwriteFlag") underwriteFlag: String,
                   @Query("repulsesugggest") repulsesugggest: String
                   , @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                   @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Observable<UnderWriteResult>

    /**
     * 提交核保
     */
    @GET("riskins/submitUnderwrite")
    fun submitUnderwrite(@Query("riskFileNo") riskFileNo: String,
                         @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                         @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Observable<SubmitUnderwriteRespData>

    /**
     * 更新其他建议
     */
    @POST("riskins/updateOthSuggest")
    fun updateOthSuggest(@Body data: UpdateOthSuggestReqData,
                         @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                         @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Observable<UpdateOthSuggestRespData>

    /**
     * @desc:巡检报告审核
     */
    @POST("riskCheck/report/underwriteRiskCheck")
    fun patrolReportVerifyRequest(@Body requestModel: RiskPatrolRequestVo,
                                  @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                  @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Observable<UnderWriteResult>

    /**
     * 评分并保存明细
     */
    @POST("riskins/gradeAndSaveDetail")
    suspend fun gradeAndSaveDetail(@Body vo: RiskInsRiskReportVo,
                                   @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                   @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<GradeAndSaveDetailRespData?>

    /**
     * 保存风险评估信息
     *
     */

    @POST("riskins/saveRiskInsDetailInput")
    suspend fun saveRiskInsDetailInput(@Body vo: RiskInsRiskReportVo,
                                       @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                       @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<SaveRiskInsDetailInputResp?>

    /**
     * 暂存-行业
     */
    @POST("riskins/temporarySave")
    suspend fun temporarySave(@Body vo: RiskInsRiskReportVo,
                              @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                              @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<TemporarySaveResp?>

    /**
     * 保存工作台服务信息
     */
    @POST("industryPark/workBench/saveServerInfo")
    suspend fun saveServerInfo(@Body model: RiskServerInfoRequestModel,
                               @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                               @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<TemporarySaveResp?>

    /**
     * 保存工作台服务信息
     *
     */

    @POST("industryPark/workBench/saveServerInfo")
    suspend fun saveServerInfo(@Body model: SaveServerInfoModel,
                               @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                               @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<GradeAndSaveDetailRespData?>

    /**
     * 从检索索引中查询行业代码
     */
    @POST("/elasticsearch/prprisk-index/TradeCode/_search")
    suspend fun _search(@Body data: GetCodeWithRiskReqData,
                        @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                        @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<GetCodeWithRiskRespData?>

    /**
     * Sends the request object as the JSON body to a path relative to the base URL and decodes the
     * reply as CustomerModelQueryRespData. On a non-2xx status Retrofit does not throw: the
     * Response has a null body and an errorBody. A network failure is thrown as an IOException
     * from the suspend call, so callers need to handle both outcomes.
     */
    @POST("intf/customer/customerModelQuery")
    suspend fun customerModelQuery(@Body data: CustomerModelQueryReqData,
                                   @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                                   @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<CustomerModelQueryRespData?>

    /**
     * Takes the same request and response types as customerModelQuery, but the relative path gains
     * a leading riskcontrol segment. Both are appended to the same base URL, so they address
     * different server paths. Callers choose between them by the path they need, not by the data
     * they send.
     */
    @POST("riskcontrol/intf/customer/customerModelQuery")
    suspend fun customerQuerty(@Body data: CustomerModelQueryReqData,
                               @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                               @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<CustomerModelQueryRespData?>

    /**
     * Form-encoded, so the three values are sent as customerType, customerCName and customerCode
     * fields in the POST body rather than as JSON. All three are non-null Strings, so a caller
     * with no filter for one of them still has to pass a value for it. The reply is decoded as
     * CustomerQueryRespData, not the model-query type used by the two methods above.
     */
    @FormUrlEncoded
    @POST("riskcontrol/intf/customer/customerQuery")
    suspend fun customerQuery(@Field("customerType") customerType: String,
                              @Field("customerCName") customerCName: String,
                              @Field("customerCode") customerCode: String,
                              @Header("jwtToken") token: String = MyApp.application.preferences.token().get()!!,
                              @Header("platform") platform: String = MyApp.application.preferences.platform().get()!!)
            : Response<CustomerQueryRespData?>
}
