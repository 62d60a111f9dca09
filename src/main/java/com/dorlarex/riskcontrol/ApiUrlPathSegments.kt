/*
 * Holds the relative endpoint paths the app addresses, as string constants on one singleton
 * object, with no methods and no mutable state. Each value has no scheme or host. Its first
 * segment (riskcontrol, riskfactory, riskfactorysec, riskcheck, riskins, riskinfo) is a service
 * prefix that groups related calls. A few entries begin with a slash while most do not. Some
 * resources appear twice, once with and once without the riskcontrol/ prefix, as with the image
 * upload and region-code lookup paths, so picking one constant over the other decides which prefix
 * the request path carries.
 */
package com.dorlarex.riskcontrol

/**
 * Every member is a const val, so the compiler copies each string into the code that reads it.
 * After a path changes, every module that uses it must be recompiled, or it keeps sending the old
 * text.
 */
object ApiUrlPathSegments {

    // 获取分配专家
    const val getDispatchExpert: String = "riskfactory/assort/queryAssortedExperts"

    // 查询安心工厂专家
    const val queryExpertNew: String = "riskfactory/assort/queryAssortExperts"

    // 查询安心工厂机构
    const val queryOrganizationNew: String = "riskfactory/assort/queryAssortMechs"

    // 保存服务信息
    const val saveServerInfo: String = "riskcontrol/industryPark/workBench/saveServerInfo"

    // 登录
    const val LoginPath = "riskcontrol/login/atihosaurws"

    // 删除模板图片
    const val removeTemplatePictures = "riskfactory/removeTemplatePictures"

    // 获取登录图片验证码及滑动验证码
    const val GetImageCaptchaOffsetPath =
        "riskcontrol/login/getImageCaptchaOffset"
    // 获取短信验证码
    const val getMsgCode = "riskcontrol/login/getMsgCode"

    // 上传图片
    const val UploadImage = "riskcontrol/riskins/image/uploadImage"

    /**
     * Same path as UploadImage minus its leading riskcontrol/ segment, so the two constants
     * produce different request paths from the same base address; they are not interchangeable.
     */
    const val UploadImage1 = "riskins/image/uploadImage"

    // 获取图片
    const val GetImageBase = "riskcontrol/riskins/image/getImageBase"

    // 获取历史过程信息
    const val GetHistoryProcess = "riskfactory/process/getHistoryProcess"

    // 获取任务中心首页个人数据
    const val QueryMainPage = "riskfactorysec/queryMainPage"
    /**
     * Shares the riskfactory/customerMechanismInfo/ prefix with the leaderboard,
     * insured-enterprise, expert-count and client-count queries defined below.
     */
    const val GetConidByUserCode = "riskfactory/customerMechanismInfo/getConidByUserCode"

    // 获取风控首页--是服务人员查询风险排查情况趋势列表信息
    const val QueryRiskCheckPage = "riskfactorysec/queryRiskCheckPage"

    // 获取首页待签收数据
    const val queryRiskWaitService = "riskfactorysec/queryRiskWaitService"

    // 查询今日服务次数
    const val queryServiceTimesToday = "riskfactory/queryServiceTimesToday"

    // 专家机构排行
    const val QuerExpertMechanismLeaderBoard =
        "riskfactory/customerMechanismInfo/querExpertMechanismLeaderBoard"

    // 累计服务
    const val QueryAllServiceCount = "riskfactory/queryAllServiceCount"

    // 已完成服务数
    const val QueryDoneServiceCount = "riskfactory/queryDoneServiceCount"

    // 服务分类统计
    const val QueryServiceSortCount = "riskfactory/queryServiceSortCount"

    // 累计服务企业
    const val QueryServiceEnterpriseCount = "riskfactory/queryServiceEnterpriseCount"

    // 累计服务
    const val QueryFactoryServiceTimeByPro = "/riskfactory/factoryCount/queryFactoryServiceTimeByPro"

    // 累计查出隐患
    const val QueryHiddenDangerCheckCount = "/riskfactory/factoryCount/queryHiddenDangerCheckCount"

    // 查询被保险企业
    const val QueryInsuredEnterPrise = "riskfactory/customerMechanismInfo/queryInsuredEnterPrise"

    // 专家分类占比
    const val QueryExpertCountBySort = "riskfactory/customerMechanismInfo/queryExpertCountBySort"

    // 按机构统计客户数
    const val QuerClientCountByComCode = "riskfactory/customerMechanismInfo/querClientCountByComCode"

    // 查询保单信息
    const val queryPolicyInfo = "riskcheck/queryPolicyInfo"

    // 查询待处理报告
    const val queryReportByService = "riskcontrol/riskSyfk/home/queryNeedDealReport"

    // 查询待处理任务
    const val queryReportByServiceZS = "riskcontrol/riskReport/home/queryWaitingHandle"

    // 查询待分配任务
    const val queryRiskDistribute = "riskcontrol/riskReport/home/queryWaitingDistribution"

    // 查询风控排查相关任务列表信息（查询待接单服务信息）
    const val QueryRiskTask = "riskfactorysec/queryRiskTask"

    // 查询检查报告
    const val queryCheckReport = "riskcheck/queryCheckReport"

    // 发起风控排查申请
    const val LaunchRiskCheckApply = "riskfactorysec/launchRiskCheckApply"
    /**
     * Task deletion under riskfactorysec/; RiskReportDelete further down is a separate path that
     * targets reports rather than tasks, so the two must not be swapped.
     */
    const val RiskReportTaskDelete = "riskfactorysec/riskReportTaskDelete"

    /**
     * Pairs with SendMessageForReport below; the two strings differ only in their last segment, so
     * using the wrong constant sends the request to the other handler.
     */
    const val SendMessage = "riskfactorysec/sendMessage"

    /**
     * Written with lowercase riskreport, unlike the riskcontrol/riskReport/home/ paths above; URL
     * paths are case-sensitive, so the two casings name distinct paths. It shares the taskCenter
     * prefix with getPreviewStatus and updatePreviewStatus.
     */
    const val acceptedReport = "riskcontrol/riskreport/taskCenter/toReportInput"

    const val SendMessageForReport = "riskfactorysec/sendMessageForReport"
    /**
     * Report query under riskfactorysec/; the expert and mechanism report queries further down
     * (QueryRiskReportExpert, QueryRiskReportMechanism) live under riskfactory/ instead.
     */
    const val QueryRiskReport = "riskfactorysec/queryRiskReport"

    // 删除风险报告
    const val RiskReportDelete = "riskfactorysec/riskReportDelete"

    // 根据任务生成风险报告
    const val GenerateRiskReportByTask = "riskfactorysec/generateRiskReportByTask"

    // 查询隐患数量
    const val GetDangerCount = "riskfactorysec/getDangerCount"

    // 忘记密码重置
    const val ForgotPasswordReset = "riskcontrol/login/forgotPasswordReset"

    //专家用户端重置密码
    const val ModifyPWForOut = "riskcontrol/login/outModifyPassword"

    //专家的忘记密码
    const val ForgetPassword = "riskcontrol/login/forgetPassword"


    // 忘记密码
    const val Forgotpassword = "riskcontrol/login/forgotpassword"

    // 修改密码
    const val ModifyPWForSafeFactory = "riskcontrol/login/changePwd"

    // 保存评分
    const val GradeAndSaveDetail = "riskfactorysec/gradeAndSaveDetail"
    /**
     * Begins with '/', as do CompleteTask, QueryPolicyInfoByNamePage and the two factoryCount
     * paths, while the other entries do not. That leading character stays part of the string
     * wherever it is joined to a base. It sits in the same expertService folder as
     * QueryExpertScoreByMechanism below.
     */
    const val CountExpertMechanismScore = "/riskfactory/expertService/countExpertMechanismScore"

    // 按机构查询专家评分
    const val QueryExpertScoreByMechanism = "riskfactory/expertService/queryExpertScoreByMechanism"

    // 领取
    const val TaskSignIn = "riskfactorysec/taskSignIn"

    // 驳回（退回）
    const val RejectTask = "riskfactorysec/rejectTask"

    // 分配专家信息
    const val AssortRiskCheckTask = "riskfactorysec/assortRiskCheckTask"

    // 根据分配企业查询专家列表
    const val GetExpertByItem = "riskfactory/expert/queryPage"

    // 完成
    const val CompleteTask = "/riskfactorysec/completeTask"

    // 查询地区代码详情
    const val getCityName = "riskcontrol/riskinfo/claim/riskDCodeQueryDetail"

    // 查询地区代码详情
    const val riskDCodeQueryDetail = "riskinfo/claim/riskDCodeQueryDetail"

    // 暂存
    const val TemporarySave = "riskfactorysec/temporarySave"

    /**
     * 根据客户编码查询客户信息
     */
    const val QueryInsuredInfo = "riskfactory/insuredClaim/queryInsuredInfo"

    /**
     * 根据查询或登记用户信息
     */
    const val InsuredRegisterUser = "riskfactory/insuredClaim/insuredRegisterUser"

    /**
     * 根据地址表中的省级编码查询城市编码
     */
    const val QueryCityByProvince = "riskcontrol/riskfactorytz/queryCityByProvince"


    // 查询机构代码
    const val QueryComCode = "riskins/queryComCode"


    // 根据被保险人名称分页查询保单信息
    const val QueryPolicyInfoByNamePage = "/riskfactory/insuredClaim/queryPolicyInfoByNamePage"

    // 获取保单查询接口
    const val QueryPolicyInfoByPolicyNoAndInsuredName =
        "riskcontrol/riskfactory/insuredClaim/queryPolicyInfoByPolicyNoAndInsuredName"

    /**
     * 按机构查询保费
     */
    const val QueryPremiumByComCode = "riskfactory/insuredClaim/queryPremiumByComCode"

    /**
     * 服务占比
     */
    const val queryServiceProportion = "riskfactory/insuredClaim/queryServiceProportion"

    /**
     * 服务数量统计
     */
    const val serviceQuantityStatistics = "riskfactory/insuredClaim/servicequantityStatistics"

    /**
     * 专家待办信息
     */
    const val QueryRiskReportExpert = "riskfactory/queryRiskReportExpert"

    /**
     * 查询风控排查专家
     */
    const val queryExpertByComCode = "riskfactory/queryExpertByComCode"


    /**
     * 服务企业占比
     */
    const val QueryCustomerNumByComCode = "riskfactory/insuredClaim/queryCustomerNumByComCode"


    /**
     * 专家撤单
     */
    const val serviceWithdrawal = "riskfactory/service/serviceWithdrawal"


    /**
     * 机构风险报告查询
     */
    const val QueryRiskReportMechanism = "riskfactory/queryRiskReportMechanism"

    /**
     * 机构待办信息
     */
    const val QueryPageMechanism = "riskfactory/mechanism/queryPage"

    /**
     * 分页查询内部机构
     */
    const val queryInsideOrganizationPage = "riskfactory/mechanism/queryInsideOrganizationPage"


    /**
     * 获取所有层级的行政机构【公共服务】
     */
    const val getLevelOrganization = "riskfactory/common/getLevelOrganization"


    /**
     * 通过地址上传图片
     */
    const val UploadImageByUrl = "riskcontrol/riskins/image/uploadImageByUrl"


    //查询第三方平台
    const val queryThirdPlat = "riskfactory/out/queryThirdPlat"

    /**
     * 查看报告是否提交审核
     */
    const val getPreviewStatus = "riskcontrol/riskreport/taskCenter/getPreviewState"

    /**
     * 更新报告预览状态
     */
    const val updatePreviewStatus = "riskcontrol/riskreport/taskCenter/updatePreviewState"


    //手势获取token
    const val getTokenByGesture = "riskcontrol/riskctrl/common/getTokenByGesture"

    //查询机构列表
    const val findPrpDComList = "riskcontrol/common/findPrpDComList"

    //查询应用更新信息
    const val queryAppUpdateInfo = "riskcontrol/common/app/queryAppUpdateInfo"

    //查询培训
    const val queryTrainingFile = "riskfactory/queryTrainingFile"
    //查询培训下载地址
    const val queryTrainingDataDownload = "riskfactory/queryTrainingDataDownload"

    /**
     * 提交流程
     */
    const val SubmitProcess = "riskfactory/process/submitProcess"
    /**
     * Differs from SubmitProcess only by the ZG suffix on its last segment; both live under
     * riskfactory/process/ alongside GetHistoryProcess and the two review paths.
     */
    const val SubmitProcessZG = "riskfactory/process/submitProcessZG"

    // 流程审核
    const val ProcessReview = "riskfactory/process/processReview"
    /**
     * ZG counterpart of ProcessReview, mirroring the SubmitProcess and SubmitProcessZG pair above.
     */
    const val ProcessReviewZG = "riskfactory/process/processReviewZG"

}
