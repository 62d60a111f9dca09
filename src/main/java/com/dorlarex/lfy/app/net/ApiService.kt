/*
 * Declares the Retrofit contract for the risk-control backend. Each abstract method pairs a
 * relative path with a request body and an RxJava Observable that emits the decoded reply, and
 * Retrofit generates the implementation at runtime. The interface holds no state and does not
 * enforce any call order. Most replies are wrapped in ResponseModel, and the paged ones also nest
 * a ResponsePageModel. The two multipart uploads and the raw-body picture upload return a bare
 * ResponseBody instead. Request bodies are either typed models or loosely typed HashMaps, and the
 * map keys must match the server's field names exactly.
 */
package com.dorlarex.lfy.app.net

import com.dorlarex.model.data.Organization
import com.dorlarex.model.request.farmland.OwnPersonnelOrganizationReponseModel
import com.dorlarex.model.request.farmland.OwnPersonnelOrganizationRequestModel
import com.dorlarex.model.request.farmland.PolicyAllotRequestModel
import com.dorlarex.model.request.farmland.PolicyDetailReponseModel
import com.dorlarex.model.request.farmland.PolicyQueryReponseModel
import com.dorlarex.model.request.farmland.PolicyQueryRequestModel
import com.dorlarex.model.request.farmland.SiteManageModel
import com.dorlarex.model.request.farmland.TisOrganizationReponseModel
import com.dorlarex.model.request.farmland.TisOrganizationRequestModel
import com.dorlarex.model.request.food.FoodListPageRequestModel
import com.dorlarex.model.request.food.FoodReportListPageRequestModel
import com.dorlarex.model.request.food.FoodSafeSaveCheckRequestModel
import com.dorlarex.model.request.house.EarlyWarningReportRequestModel
import com.dorlarex.model.request.house.HouseBasicInfoModel
import com.dorlarex.model.request.house.HousePolicyModel
import com.dorlarex.model.request.house.HouseQueryHistoryRequestModel
import com.dorlarex.model.request.house.HouseQueryRequestModel
import com.dorlarex.model.request.house.ReportRequestModel
import com.dorlarex.model.request.house.risk.ClassificationRequestModel
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel
import com.dorlarex.model.request.industry.ClassInfoRequest
import com.dorlarex.model.request.industry.CompanySearchRequest
import com.dorlarex.model.request.industry.PolicyNoSearchRequest
import com.dorlarex.model.request.industry.ServiceApplyRequest
import com.dorlarex.model.request.industry.TrainingInfoRequest
import com.dorlarex.model.request.industry.query.ServiceQueryRequest
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ComCodeModel
import com.dorlarex.model.response.FileInfoListModel
import com.dorlarex.model.response.ResponseEnclosureModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.ResponseReportFileDownloadModel
import com.dorlarex.model.response.curriculum.ClassInfoResponse
import com.dorlarex.model.response.dictionary.FoodCheckDicResponseModel
import com.dorlarex.model.response.dictionary.QueryParkClassResponse
import com.dorlarex.model.response.farmland.ClockRecordInfo
import com.dorlarex.model.response.farmland.ClockRecordModel
import com.dorlarex.model.response.farmland.DownloadFileResponseModel
import com.dorlarex.model.response.farmland.FarmReport
import com.dorlarex.model.response.farmland.LinkersInfo
import com.dorlarex.model.response.farmland.PatrolTrackModel
import com.dorlarex.model.response.farmland.SelectFarmLandByConditionIdVO
import com.dorlarex.model.response.farmland.SelectFarmLandDetailVO
import com.dorlarex.model.response.farmland.SiteManageDetailModel
import com.dorlarex.model.response.farmland.SiteManageResponseModel
import com.dorlarex.model.response.food.FoodListPageResponseModel
import com.dorlarex.model.response.house.HouseHistoryPageResponseModel
import com.dorlarex.model.response.house.HouseImageListResponseModel
import com.dorlarex.model.response.house.HouseListPageResponseModel
import com.dorlarex.model.response.house.ReportResponseModel
import com.dorlarex.model.response.house.TaskNumberResponseModel
import com.dorlarex.model.response.house.risk.HouseAddressResponse
import com.dorlarex.model.response.house.risk.HouseRiskClassificationResponseModel
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel
import com.dorlarex.model.response.image.ScreenshotPathResponseModel
import com.dorlarex.model.response.industry.SearchCompanyModel
import com.dorlarex.model.response.industry.SearchPolicyModel
import com.dorlarex.model.response.industry.ServiceApplyResponse
import com.dorlarex.model.response.industry.TrainingInfoResponse
import com.dorlarex.model.response.industry.query.ServiceQueryResponse
import com.dorlarex.model.response.meesage.MessageDetailResponse
import com.dorlarex.model.response.meesage.MessagePageResponse
import com.dorlarex.model.response.msn.ContactsResponseModel
import com.dorlarex.model.response.notify.NotifyDetailResponseModel
import com.dorlarex.model.response.report.ReportDetailResponseModel
import com.dorlarex.model.response.report.ReportListPageResponseModel
import com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Every call site gets a deprecation warning, and the message points new endpoints to a different
 * ApiService, so this interface is only kept working. No path here starts with a slash, so
 * Retrofit resolves each one against the full base URL, including its path. For example, with a
 * base of host/api/ the first route becomes host/api/riskcontrol/riskreduce/train/sendMessage.
 * Adding a leading slash would resolve from the host root and drop the api segment.
 */
@Deprecated(message = "当前API只需维护不用新增,新接口请使用com.picc.http包下的ApiService")
interface ApiService {

    /**
     * The request body is a string map that is serialized as a JSON object; a null map is passed
     * on to the converter as it is.
     */
    @POST("riskcontrol/riskreduce/train/sendMessage")
    fun sendMessage(@Body params: HashMap<String, String>?): Observable<ResponseModel<Any>>

    /**
     * The draft save here and the final save below take the same TrainingInfoRequest and return
     * the same String payload. Only the path differs, so swapping the two routes would change
     * behaviour without any compile error.
     */
    @POST("riskcontrol/riskreduce/train/tempSaveTrainService")
    fun tempSaveTrainService(@Body params: TrainingInfoRequest): Observable<ResponseModel<String>>

    /**
     * The final-save counterpart of tempSaveTrainService. Because the signatures match, the same
     * filled request object can be sent to either method.
     */
    @POST("riskcontrol/riskreduce/train/saveTrainService")
    fun saveTrainService(@Body params: TrainingInfoRequest): Observable<ResponseModel<String>>

    // 获取通道模型信息
    @POST("riskcontrol/riskreduce/commonModel/queryFoodModel")
    fun queryFoodModel(@Body params: HashMap<String, String>?): Observable<ResponseModel<String>>

    /**
     * The message content comes back as a plain String inside ResponseModel, so the caller has to
     * parse any structure inside that string.
     */
    @POST("riskcontrol/riskreduce/train/getMessageContent")
    fun getMessageContent(@Body params: HashMap<String, String>?): Observable<ResponseModel<String>>
    /**
     * The payload is typed Any, so the converter decodes it into whatever untyped form it uses.
     * Callers should rely only on the ResponseModel envelope fields.
     */
    @POST("riskcontrol/riskreduce/train/resendAllFailed")
    fun resendAllFailed(@Body params: HashMap<String, String>?): Observable<ResponseModel<Any>>

    /**
     * Lists reports on the riskfood path. The riskcampus method further down uses the same request
     * and response types, so a screen can switch domains just by calling the other method.
     */
    @POST("riskcontrol/riskfood/securityCheck/queryReportsByPage")
    fun queryReportByPage(@Body params: FoodReportListPageRequestModel): Observable<ResponseModel<ReportListPageResponseModel>>

    /**
     * Both the request and the page reply are typed models, so their JSON field names come from
     * the converter's mapping of those classes.
     */
    @POST("riskcontrol/riskfood/serviceObject/queryServiceObjectPage")
    fun queryServiceObjectPage(@Body params: FoodListPageRequestModel): Observable<ResponseModel<FoodListPageResponseModel>>

    /**
     * The route segment is spelled temSaveCheck here, while the riskcampus draft route uses
     * tempSaveCheck. Each string must match its server route exactly as written.
     */
    @POST("riskcontrol/riskfood/securityCheck/temSaveCheck")
    fun tempSaveCheck(@Body params: FoodSafeSaveCheckRequestModel): Observable<ResponseModel<String>>

    /**
     * Uses the same body type as tempSaveCheck, so one FoodSafeSaveCheckRequestModel can be saved
     * as a draft first and submitted later without being converted.
     */
    @POST("riskcontrol/riskfood/securityCheck/submitCheck")
    fun submitCheck(@Body params: FoodSafeSaveCheckRequestModel): Observable<ResponseModel<String>>

    //食安检查--查询检查报告详情
    @POST("riskcontrol/riskfood/securityCheck/queryReportDetail")
    fun queryReportDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<ReportDetailResponseModel>>

    //食安检查--查询检查报告详情
    @POST("riskcontrol/riskfood/securityCheck/queryReportModelDetail")
    fun queryReportModelDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<TemplateResponseModel>>

    //校园安全隐患检查--查询检查报告详情
    @POST("riskcontrol/riskcampus/securityCheck/queryReportDetail")
    fun schoolQueryReportDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<ReportDetailResponseModel>>

    //校园安全隐患检查--查询检查报告详情
    @POST("riskcontrol/riskcampus/securityCheck/queryReportModelDetail")
    fun schoolQueryReportModelDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<TemplateResponseModel>>

    /**
     * The riskcampus counterpart of queryReportByPage. It reuses FoodReportListPageRequestModel
     * and ReportListPageResponseModel, so paging code can be shared between the two.
     */
    @POST("riskcontrol/riskcampus/securityCheck/queryReportsByPage")
    fun schoolQueryReportsByPage(@Body params: FoodReportListPageRequestModel): Observable<ResponseModel<ReportListPageResponseModel>>

    /**
     * The riskcampus draft save. It takes the same body type as the riskfood one, but the route is
     * spelled tempSaveCheck.
     */
    @POST("riskcontrol/riskcampus/securityCheck/tempSaveCheck")
    fun schoolTempSaveCheck(@Body params: FoodSafeSaveCheckRequestModel): Observable<ResponseModel<String>>

    /**
     * The riskcampus submit. The body type is the same as for schoolTempSaveCheck, so the draft
     * model can be resent as is.
     */
    @POST("riskcontrol/riskcampus/securityCheck/submitCheck")
    fun schoolSubmitCheck(@Body params: FoodSafeSaveCheckRequestModel): Observable<ResponseModel<String>>

    /**
     * Deletes a riskcampus report. The identifying fields travel as string pairs in the map, and
     * the reply payload is a String.
     */
    @POST("riskcontrol/riskcampus/securityCheck/deleteReport")
    fun schoolDeleteReport(@Body params: HashMap<String, String>?): Observable<ResponseModel<String>>

    /**
     * The riskfood counterpart of schoolDeleteReport, with an identical signature. Only the path
     * decides which domain's report is removed.
     */
    @POST("riskcontrol/riskfood/securityCheck/deleteReport")
    fun deleteReport(@Body params: HashMap<String, String>?): Observable<ResponseModel<String>>

    /**
     * The map values are typed Any, so numbers, strings, nested maps or lists can be mixed in one
     * body. Each value is serialized according to its runtime type.
     */
    @POST("riskcontrol/riskfarm/patrol/savePatrolTrack")
    fun savePatrolTrack(@Body params: HashMap<String, Any>?): Observable<ResponseModel<String>>

    //巡检轨迹查询
    @POST("riskcontrol/riskfarm/patrol/queryPatrolTrackPage")
    fun queryPatrolTrack(@Body param: HashMap<String, Any>?): Observable<ResponseModel<ResponsePageModel<PatrolTrackModel>>>

    //查询巡检轨迹信息详情
    @POST("riskcontrol/riskfarm/patrol/queryPatrolTrackDetail")
    fun queryPatrolTrackById(@Body param: HashMap<String, Any>?): Observable<ResponseModel<PatrolTrackModel>>


    //食安公告--保存公告
    @POST("riskcontrol/riskfood/serviceEnterprise/saveNotice")
    fun saveNotice(@Body params: NotifyDetailResponseModel?): Observable<ResponseModel<String>>

    //食安公告--查询公告详情
    @POST("riskcontrol/riskfood/serviceEnterprise/queryNoticeDetail")
    fun queryNoticeDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<NotifyDetailResponseModel>>

    /**
     * Code-tree lookup under the riskwisdom prefix. This one and the two below all return
     * List<CodeTreeModel> from different prefixes, so one tree renderer can display any of them.
     */
    @POST("riskwisdom/home/findComCode")
    fun findComCode(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<CodeTreeModel>>>

    /**
     * The same reply shape as findComCode, but it is routed under riskcontrol/riskfarm. The map
     * keys the server expects may differ between the two.
     */
    @POST("riskcontrol/riskfarm/home/findComCode")
    fun riskComCodeQueryDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<CodeTreeModel>>>

    /**
     * A third CodeTreeModel source, this time under the riskinfo prefix, with a string-only
     * parameter map.
     */
    @POST("riskinfo/claim/riskDCodeQueryDetail")
    fun riskDCodeQueryDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<CodeTreeModel>>>

    //食品安全台账--更新服务企业信息
    @POST("riskcontrol/riskfood/serviceEnterprise/updateEnterprise")
    fun updateEnterprise(@Body params: ServiceEnterpriseDetailResponseModel?): Observable<ResponseModel<String>>

    //食品安全台账--查询单服务企业信息
    @POST("riskcontrol/riskfood/serviceEnterprise/queryServiceEnterpriseDetail")
    fun queryServiceEnterpriseDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<ServiceEnterpriseDetailResponseModel>>

    /**
     * 首页--待办列表分页查询 queryToDoListPage
     */
    @POST("riskcontrol/riskfood/article/queryToDoListPage")
    fun queryToDoListPage(@Body params: HashMap<String, Int>?): Observable<ResponseModel<MessagePageResponse>>

    /**
     * 文章消息列表文章详情 queryArticleDetail
     */
    @POST("riskcontrol/riskfood/article/queryArticleDetail")
    fun queryArticleDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<MessageDetailResponse>>
    /**
     * 消息首页分页查询文章列表 queryArticleAppPage
     */
    @POST("riskcontrol/riskcampus/article/queryArticleAppPage")
    fun queryArticleAppPage(@Body params: HashMap<String, Int>?): Observable<ResponseModel<MessagePageResponse>>

    //校园安全隐患消息列表文章详情
    @POST("riskcontrol/riskcampus/article/queryArticleDetail")
    fun querySchoolArticleDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<MessageDetailResponse>>

    // 获取实名验证token
    @POST("riskcontrol/login/convertToken")
    fun coverToken(@Body params: HashMap<String, String>?): Observable<ResponseModel<String?>>

    // 查询培训服务信息信息
    @POST("riskcontrol/riskreduce/training/queryTrainingServiceInfoForMobile")
    fun queryTrainingServiceInfo(@Body params: HashMap<String, String>?): Observable<ResponseModel<TrainingInfoResponse>>

    //工作台--获取所属园区
    @POST("riskcontrol/industryPark/workBench/queryParkClassification")
    fun queryParkClassification(@Body params: HashMap<String, String?>?): Observable<ResponseModel<List<QueryParkClassResponse>>>

    //工作台   更多功能   生产安全申请   查询查询大机构
    @POST("riskcontrol/common/findPrpDComList")
    fun findPrpDComList(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<Organization>>>

    //工作台   更多功能   生产安全申请   查询保险方案
    @POST("riskcontrol/industryPark/workBench/queryServiceInfoByPage")
    fun queryServiceInfoByPage(@Body params: ServiceQueryRequest): Observable<ResponseModel<ServiceQueryResponse>>

    //工作台   更多功能   按名称模糊匹配企业信息
    @POST("riskcontrol/industryPark/workBench/queryEnterPriseInfoByName")
    fun queryEnterPriseInfoByName(@Body params: CompanySearchRequest): Observable<ResponseModel<SearchCompanyModel>>

    //新建园区服务学员保单号
    @POST("riskcontrol/industryPark/workBench/queryPolicyNoByEnterPriseAndType")
    fun queryPolicyNoByEnterPriseAndType(@Body params: PolicyNoSearchRequest): Observable<ResponseModel<SearchPolicyModel>>

    /**
     * Unlike most saves here, which return a String payload, this one decodes its reply into a
     * typed ServiceApplyResponse.
     */
    @POST("riskcontrol/industryPark/workBench/saveServiceRelationInfo")
    fun saveServiceRelationInfo(@Body params: ServiceApplyRequest): Observable<ResponseModel<ServiceApplyResponse>>

    //园区服务数据字典
    /**
     * 培训项目列表查询.
     *
     * @param params 请求参数
     * @return Observable<ResponseModel < ClassInfoResponse>>
     */
    @POST("riskcontrol/riskreduce/training/queryClassInfo")
    fun queryClassInfo(@Body params: ClassInfoRequest?): Observable<ResponseModel<ClassInfoResponse>>

    //工作台   更多功能   园区服务申请   数据查询
    @POST("riskcontrol/riskreduce/datadictionary/queryDataByTypeParent")
    fun queryDataByTypeParent(
        @Body params: HashMap<String, String>?
    ): Observable<ResponseModel<List<FoodCheckDicResponseModel>>>

    // 查询通讯录
    @POST("riskcontrol/riskreduce/video/findAddressBook")
    fun findAddressBook(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<ContactsResponseModel>>>
    // 查询视频会话截屏
    @POST("riskcontrol/riskfactory/video/screenshot/findBySerialno")
    fun findBySerialno(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<ScreenshotPathResponseModel>>>

    //新增园区添加数据字典 风险码表
    @POST("riskcontrol/riskinfo/claim/getRiskDCodeTree")
    fun getRiskDCodeTree(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<CodeTreeModel>>>

    //新增园区添加数据字典 机构码表
    @POST("riskwisdom/common/findPrpDComList")
    fun queryComInfoByLikeCode(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<ComCodeModel>>>

    /**
     * 新增园区添加数据字典 报告模板
     */
    @POST("riskcontrol/riskreduce/commonModel/queryModelDetail")
    fun queryModelDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<TemplateResponseModel>>

    /**
     * 新增园区添加数据字典 培训文案
     */
    @POST("riskcontrol/riskfactory/queryTrainingFile")
    fun queryTrainingDataDownload(@Body params: HashMap<String, String>?): Observable<ResponseModel<FileInfoListModel>>

    /**
     * 查询文件
     */
    @POST("riskcontrol/riskSyfk/common/queryFile")
    fun queryFile(@Body params: HashMap<String, Any>?): Observable<ResponseModel<List<ResponseReportFileDownloadModel>>>

    /**
     * 新增园区添加数据字典 岗位职责
     */
    @POST("riskcontrol/riskfactory/queryEnclosure")
    fun queryEnclosure(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<ResponseEnclosureModel>>>

    /**
     * Returns FileInfoListModel like queryTrainingDataDownload, so the same file-list handling
     * applies to both. The route sits under riskfactory/training.
     */
    @POST("riskcontrol/riskfactory/training/queryWCourse")
    fun queryWCourse(@Body params: HashMap<String, String>?): Observable<ResponseModel<FileInfoListModel>>

    // 新增园区添加数据字典 移除培训文案
    @POST("riskcontrol/riskfactory/removeDocument")
    fun removeDocument(@Body params: HashMap<String, String>?): Observable<ResponseModel<String?>>

    // 新增园区添加数据字典 上传文档
    @Multipart
    @POST("riskcontrol/riskfactory/uploadDocument")
    fun uploadDocument(@Part parts: List<MultipartBody.Part>): Observable<ResponseBody>

    /**
     * 保存视频通话记录
     */
    @POST("riskcontrol/riskreduce/video/saveCallLog")
    fun saveCallLog(@Body params: HashMap<String, Any?>?): Observable<ResponseModel<String?>>

    /**
     * 根据保单号获取保单详细信息
     */
    @POST("riskcontrol/riskfarm/policy/queryPolicyDetails")
    fun queryPolicyDetailByNo(
        @Body params: HashMap<String, String>?
    ): Observable<ResponseModel<PolicyDetailReponseModel>>

    /**
     * Retrofit reads the method's full generic return type, so the nested
     * ResponsePageModel<PolicyQueryReponseModel> reaches the converter intact even though generics
     * are erased at runtime.
     */
    @POST("riskcontrol/riskfarm/policy/queryPolicyPage")
    fun queryPolicyPage(
        @Body param: PolicyQueryRequestModel?
    ): Observable<ResponseModel<ResponsePageModel<PolicyQueryReponseModel>>>

    /**
     * Posts a typed PolicyAllotRequestModel. The reply carries only a String payload, so any
     * updated policy data has to be fetched again through queryPolicyPage.
     */
    @POST("riskcontrol/riskfarm/policy/policyDistribution")
    fun policyDistribution(
        @Body param: PolicyAllotRequestModel?
    ): Observable<ResponseModel<String>>

    /**
     * Returns a plain List rather than a ResponsePageModel, so the whole matching set arrives in
     * one reply with no paging wrapper.
     */
    @POST("riskcontrol/riskfarm/farmland/selectFarmLandByConditionId")
    fun getFarmlandList(
        @Body param: HashMap<String, Any>?
    ): Observable<ResponseModel<List<SelectFarmLandByConditionIdVO>>>

    /**
     * Detail lookup keyed by the entries of a mixed-type map. The reply decodes into a single
     * SelectFarmLandDetailVO.
     */
    @POST("riskcontrol/riskfarm/farmland/selectFarmLandDetail")
    fun getFarmlandInfo(@Body param: HashMap<String, Any>?): Observable<ResponseModel<SelectFarmLandDetailVO>>

    @POST("riskcontrol/riskfarm/punch/addPunch")
    @Multipart
    fun addPunch(
        @Part multipartFile: List<MultipartBody.Part>?,
        @Part("conditionId") conditionId: RequestBody?,
        @Part("projectName") projectName: RequestBody?,
        @Part("projectAddress") projectAddress: RequestBody?,
        @Part("punchType") punchType: RequestBody?,
        @Part("content") content: RequestBody?,
        @Part("punchAddress") punchAddress: RequestBody?,
        @Part("gcjX") gcjX: RequestBody?,
        @Part("gcjY") gcjY: RequestBody?
    ): Observable<ResponseModel<String>>

    /**
     * A paged record list wrapped in ResponsePageModel. The paging keys travel inside the map,
     * because no typed request model is used here.
     */
    @POST("riskcontrol/riskfarm/punch/punchCardRecordPageQuery")
    fun queryClockRecord(
        @Body param: HashMap<String, Any>?
    ): Observable<ResponseModel<ResponsePageModel<ClockRecordModel>>>

    /**
     * Detail for one record. It decodes into ClockRecordInfo rather than the ClockRecordModel used
     * by the page list.
     */
    @POST("riskcontrol/riskfarm/punch/punchCardDetail")
    fun queryClockRecordById(
        @Body param: HashMap<String, Any>?
    ): Observable<ResponseModel<ClockRecordInfo>>

    /**
     * Returns a typed FarmReport payload, while the insert route below returns Any. The two routes
     * do not share types on the client side.
     */
    @POST("riskcontrol/riskfarm/report/generateReport")
    fun getReportInfo(@Body param: HashMap<String, Any>?): Observable<ResponseModel<FarmReport>>

    /**
     * The payload is typed Any, so callers can check only the ResponseModel envelope for the
     * outcome.
     */
    @POST("riskcontrol/riskfarm/report/insertRiskFarmReport")
    fun createFarmReport(@Body param: HashMap<String, Any>?): Observable<ResponseModel<Any>>

    /**
     * A paged query with a typed request, using the same nested page wrapper as the other riskfarm
     * list calls.
     */
    @POST("riskcontrol/riskfarm/riskmanager/queryManagerAccountByPage")
    fun queryOrganizationOwnPersonnelPage(
        @Body param: OwnPersonnelOrganizationRequestModel?
    ): Observable<ResponseModel<ResponsePageModel<OwnPersonnelOrganizationReponseModel>>>

    /**
     * Same pattern as queryOrganizationOwnPersonnelPage, with its own request and response model
     * pair.
     */
    @POST("riskcontrol/riskfarm/tisMechanism/queryMechanismInfoPage")
    fun queryOrganizationTisPage(
        @Body param: TisOrganizationRequestModel?
    ): Observable<ResponseModel<ResponsePageModel<TisOrganizationReponseModel>>>

    /**
     * Uses riskfarm/common/queryEnclosure. The riskfactory queryEnclosure method takes a
     * string-only map and returns ResponseEnclosureModel, whereas this one takes a mixed-type map
     * and returns DownloadFileResponseModel.
     */
    @POST("riskcontrol/riskfarm/common/queryEnclosure")
    fun queryFarmFiles(@Body params: HashMap<String, Any>?): Observable<ResponseModel<List<DownloadFileResponseModel>>>

    /*
    *未送查承保信息列表查询
    * */

    @POST("riskcontrol/riskfarm/condition/queryProjectConditionPage")
    fun queryProjectConditionPage(
        @Body param: SiteManageModel?
    ): Observable<ResponseModel<ResponsePageModel<SiteManageResponseModel>>>

    // 查询项目查勘详情
    @POST("riskcontrol/riskfarm/condition/queryProjectConditionDetailByConditionId")
    fun queryProjectConditionDetailByConditionId(
        @Body params: HashMap<String, String>?
    ): Observable<ResponseModel<SiteManageDetailModel>>

    // 更新项目查勘状态
    @POST("riskcontrol/riskfarm/condition/updateProjectStatus")
    fun updateProjectStatus(@Body params: HashMap<String, String>?): Observable<ResponseModel<Any>>

    // 暂存项目查勘详情
    @POST("riskcontrol/riskfarm/condition/storageProjectCondition")
    fun saveProjectCondition(@Body params: SiteManageDetailModel?): Observable<ResponseModel<Any>>

    // 提交项目查勘详情
    @POST("riskcontrol/riskfarm/condition/saveProjectCondition")
    fun saveProjectCondition1(@Body params: SiteManageDetailModel?): Observable<ResponseModel<Any>>

    // 查询引入保单信息
    @POST("riskcontrol/riskfarm/condition/queryServicePolicy")
    fun queryServicePolicy(@Body params: HashMap<String, String>?): Observable<ResponseModel<Any>>

    // 合并引入保单信息
    @POST("riskcontrol/riskfarm/condition/updateServicePolicy")
    fun policyMerge(@Body params: HashMap<String, Any>?): Observable<ResponseModel<String>>

    // 召回核保信息
    @POST("riskcontrol/riskfarm/policy/policyWithdraw")
    fun policyRecall(@Body params: HashMap<String, Any>?): Observable<ResponseModel<String>>

    // 查询联系人
    @POST("riskcontrol/riskfarm/tisMechanism/queryLinkers")
    fun queryLinkers(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<LinkersInfo>>>

    // 获取任务列表
    @POST("riskcontrol/riskbuilding/task/getTaskPage")
    fun getTaskPage(@Body requestModel: PrimaryScreeningRequestModel): Observable<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>>

    // 获取任务详情
    @POST("riskcontrol/riskbuilding/task/getTaskDetails")
    fun getTaskDetails(@Body params: HashMap<String, Any>?): Observable<ResponseModel<PrimaryScreeningResponseModel>>

    // 获取任务详情模版及回复
    @POST("riskcontrol/riskbuilding/task/getTaskTemplateAnswer")
    fun getTaskTemplateAnswer(@Body params: HashMap<String, Any?>?): Observable<ResponseModel<TemplateResponseModel>>

    // 上传模版答案接口
    @POST("riskcontrol/riskbuilding/task/addModelAnswer")
    fun addModelAnswer(@Body params: HashMap<String, Any>): Observable<ResponseModel<String>>

    // 暂存模版答案接口
    @POST("riskcontrol/riskbuilding/task/modelAnswerStaging")
    fun modelAnswerStaging(@Body params: HashMap<String, Any>): Observable<ResponseModel<String>>

    // 分配任务
    @POST("riskcontrol/riskbuilding/task/assignTask")
    fun assignTask(@Body params: HashMap<String, Any>): Observable<ResponseModel<String>>

    // 风险分级 - 楼盘清单分页查询接口
    @POST("riskcontrol/riskbuilding/housemanage/getVisitablePage")
    fun getVisitablePage(@Body requestModel: ClassificationRequestModel): Observable<ResponseModel<ResponsePageModel<HouseRiskClassificationResponseModel>>>

    /**
     * Update and insert below both send HouseBasicInfoModel, which is also the type returned by
     * selectHouseInfoDetail. A fetched model can therefore be edited and posted back here.
     */
    @POST("riskcontrol/riskbuilding/house/updateHouseInfo")
    fun updateHouseInfo(@Body bean: HouseBasicInfoModel): Observable<ResponseModel<String>>

    /**
     * Same body type as updateHouseInfo. Only the route determines whether a new house record is
     * created.
     */
    @POST("riskcontrol/riskbuilding/house/insertHouseInfo")
    fun insertHouseInfo(@Body bean: HouseBasicInfoModel): Observable<ResponseModel<String>>

    /**
     * Typed paging request. The reply is HouseListPageResponseModel rather than the generic
     * ResponsePageModel wrapper.
     */
    @POST("riskcontrol/riskbuilding/house/queryHouseInfoByPage")
    fun queryHouseInfoByPage(@Body params: HouseQueryRequestModel): Observable<ResponseModel<HouseListPageResponseModel>>

    /**
     * Returns HouseBasicInfoModel, the same type that updateHouseInfo and insertHouseInfo accept.
     */
    @POST("riskcontrol/riskbuilding/house/selectHouseInfoDetail")
    fun selectHouseInfoDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<HouseBasicInfoModel>>

    /**
     * The history detail shares HouseBasicInfoModel with the current detail, so the same detail
     * view can render either one.
     */
    @POST("riskcontrol/riskbuilding/house/selectHouseInfoHistoryDetail")
    fun selectHouseInfoHistoryDetail(@Body params: HashMap<String, String>?): Observable<ResponseModel<HouseBasicInfoModel>>

    /**
     * Pages through history entries with a typed request. Its reply has its own page model.
     */
    @POST("riskcontrol/riskbuilding/house/selectHouseInfoHistoryPage")
    fun selectHouseInfoHistoryPage(@Body params: HouseQueryHistoryRequestModel): Observable<ResponseModel<HouseHistoryPageResponseModel>>

    /**
     * Removes a house by the string fields in the map. The payload is a String.
     */
    @POST("riskcontrol/riskbuilding/house/delete")
    fun deleteHouse(@Body params: HashMap<String, String>?): Observable<ResponseModel<String>>

    /**
     * The route is insertHousePolicyInfo. Map values are typed Any, so mixed value kinds can be
     * sent in one body.
     */
    @POST("riskcontrol/riskbuilding/house/insertHousePolicyInfo")
    fun insertHousePolicyNoInfo(@Body params: HashMap<String, Any>?): Observable<ResponseModel<String>>

    /**
     * A paged report list using the generic ResponsePageModel wrapper.
     */
    @POST("riskcontrol/riskbuilding/report/findReportPage")
    fun findReportPage(@Body requestModel: ReportRequestModel):Observable<ResponseModel<ResponsePageModel<ReportResponseModel>>>

    /**
     * Takes the same PrimaryScreeningRequestModel and returns the same page type as getTaskPage,
     * so the list code can be shared. Only the route differs.
     */
    @POST("riskcontrol/riskbuilding/task/myTaskPage")
    fun myTaskPage(@Body requestModel: PrimaryScreeningRequestModel): Observable<ResponseModel<ResponsePageModel<PrimaryScreeningResponseModel>>>
    @GET("riskcontrol/riskbuilding/task/getTaskNumber")
    fun getTaskNumber(): Observable<ResponseModel<TaskNumberResponseModel>>

    @POST("riskcontrol/riskbuilding/house/uploadHousePicture")
    fun uploadHousePicture(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * Returns a HouseImageListResponseModel. The lookup fields travel as string pairs.
     */
    @POST("riskcontrol/riskbuilding/house/getHousePicture")
    fun getHousePicture(@Body params: HashMap<String, String>?): Observable<ResponseModel<HouseImageListResponseModel>>

    /**
     * Deletes a picture identified by the map entries. The reply carries a String payload.
     */
    @POST("riskcontrol/riskbuilding/house/deleteHousePicture")
    fun deleteHousePicture(@Body params: HashMap<String, String>?): Observable<ResponseModel<String>>

    /**
     * Returns a single HousePolicyModel. The list variant below returns several of the same type.
     */
    @POST("riskcontrol/riskbuilding/house/getHousePolicyNoInfo")
    fun getHousePolicyNoInfo(@Body params: HashMap<String, String>?): Observable<ResponseModel<HousePolicyModel>>

    /**
     * List form of getHousePolicyNoInfo, using the same element type.
     */
    @POST("riskcontrol/riskbuilding/house/selectHousePolicyInfoList")
    fun selectHousePolicyInfoList(@Body params: HashMap<String, String>?): Observable<ResponseModel<List<HousePolicyModel>>>

    /**
     * The map parameter is non-null here, so Kotlin callers cannot pass null at compile time.
     */
    @POST("riskcontrol/riskbuilding/house/findPictureByUrl")
    fun findPictureByUrl(@Body params: HashMap<String, String>): Observable<ResponseModel<String>>

    /**
     * The payload is declared String?, so a successful reply may carry a null data field.
     */
    @POST("riskcontrol/riskbuilding/warning/reportWarning")
    fun reportWarning(@Body requestModel: EarlyWarningReportRequestModel): Observable<ResponseModel<String?>>


    /**
     * Adds a clock-in record from string fields. queryClockingRecord below reports a Boolean for
     * the same feature.
     */
    @POST("riskcontrol/riskbuilding/clockIn/addClockingRecord")
    fun addClockingRecord(@Body params: HashMap<String, String>?): Observable<ResponseModel<String>>

    /**
     * The payload is Boolean?-free in its declaration but arrives inside ResponseModel, so callers
     * read the flag from the envelope's payload.
     */
    @POST("riskcontrol/riskbuilding/clockIn/queryClockingRecord")
    fun queryClockingRecord(@Body params: HashMap<String, String>?): Observable<ResponseModel<Boolean>>

    /**
     * Returns a typed HouseAddressResponse built from the string parameters.
     */
    @POST("riskcontrol/riskbuilding/clockIn/queryHouseAddress")
    fun queryHouseAddress(@Body params: HashMap<String, String>?): Observable<ResponseModel<HouseAddressResponse>>

    /**
     * The map is non-null, as in findPictureByUrl. The payload is a String.
     */
    @POST("riskcontrol/riskbuilding/house/clearGPSLocation")
    fun clearGpsLocation(@Body params: HashMap<String, String>):Observable<ResponseModel<String>>

    /**
     * Routed under the riskwisdom prefix rather than riskcontrol. It takes a non-null string map
     * and returns a String payload.
     */
    @POST("riskwisdom/common/findSerialNo")
    fun findSerialNo(@Body params: HashMap<String, String>):Observable<ResponseModel<String>>
}
