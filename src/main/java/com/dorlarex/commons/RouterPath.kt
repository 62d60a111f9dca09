/*
 * Holds the string paths that name each screen for navigation, kept in one object so callers refer
 * to a screen by constant name and do not retype the string. Every path has two segments. The
 * first is a group, app for the screens listed first and appmain for the business-module screens
 * after them, and the second is a screen name. No two constants here share a value. The constants
 * are const val, so the compiler copies each string into every place that uses it. A changed value
 * therefore takes effect in another module only after that module is rebuilt.
 */
package com.dorlarex.commons

/**
 * A singleton with no state and no methods. Because const val in an object compiles to a public
 * static final field, Java callers read these values as static fields, just as Kotlin callers read
 * RouterPath.NAME. Being compile-time constants, the values may also be passed as annotation
 * arguments.
 */
object RouterPath {
    // 登录界面
    const val ROUTE_LOGIN_ACTIVITY = "/app/LoginActivity"

    // 风险隐患点位详情
    const val ROUTE_RISK_REPORT_DETAIL_ACTIVITY = "/app/RiskReportDetailActivity"

    // 风险隐患点位 全屏详情
    const val ROUTE_RISK_REPORT_DETAIL_FULL_ACTIVITY = "/app/RiskReportFullDetailActivity"

    // 风险隐患点位 Tab页面
    const val ROUTE_RISK_REPORT_TAB_ACTIVITY = "/app/RiskReportTabActivity"

    // 风险隐患点位 全屏Tab页面
    const val ROUTE_RISK_REPORT_FULL_TAB_ACTIVITY = "/app/RiskReportFullTabActivity"

    // 信息展示web页面
    const val ROUTE_URL_WEB_ACTIVITY = "/app/urlWebActivity"

    // 业务模块 appMain 路由配置

    // 食品生产企业页面
    const val ROUTE_FACTORY_DEVICE_CHECK_ACTIVITY = "/appmain/DeviceCheckActivity"

    // 食品生产企业巡查地图轨迹
    const val ROUTE_FACTORY_PATROL_TRACK_MAP_ACTIVITY = "/appmain/PatrolTrackDetailActivity"

    // 食品生产企业巡查上报
    const val ROUTE_FARMLAND_CREATE_REPORT_ACTIVITY = "/appmain/createReportActivity"

    // 农田登记轨迹跟踪
    const val ROUTE_FARMLAND_PATROL_TRACK_ACTIVITY = "/appmain/PatrolTrackActivity"

    // 农田保单详情页
    const val ROUTE_FARMLAND_POLICY_DETAIL_ACTIVITY = "/appmain/PolicyDetailActivity"

    // 农田保单查询页
    const val ROUTE_FARMLAND_POLICY_QUERY_ACTIVITY = "/appmain/PolicyQueryActivity"

    // 农田保单筛选页
    const val ROUTE_FARMLAND_POLICY_FILTER_ACTIVITY = "/appmain/FilterActivity"

    // 农田点位管理
    const val ROUTE_FARMLAND_SITE_MANAGE_ACTIVITY = "/appmain/FarmlandSiteManageActivity"

    // 农田巡查管理
    const val ROUTE_FARMLAND_SITE_MANAGE_PATROL_ACTIVITY = "/appmain/FarmlandSiteManagePatrolActivity"

    // 农田点位坐标
    const val ROUTE_FARMLAND_SITE_MANAGE_POSITION_ACTIVITY = "/appmain/FarmlandSiteManagePositionActivity"

    // 农田点位详细数据
    const val ROUTE_FARMLAND_SITE_MANAGE_DETAIL_ACTIVITY = "/appmain/FarmlandSiteManageDetailActivity"

    // 农田过滤页面
    const val ROUTE_FARMLAND_SITE_MANAGE_FILTER_ACTIVITY = "/appmain/FarmlandSiteManageFilterActivity"

    // 农田打卡记录页面
    const val ROUTE_FARMLAND_CLOCK_RECORD_ACTIVITY = "/appmain/ClockingRecordActivity"

    // 农田打卡记录详情页面
    const val ROUTE_FARMLAND_CLOCK_RECORD_DETAIL_ACTIVITY = "/appmain/ClockingRecordDetailActivity"

    // 农田详情查询组织机构
    const val ROUTE_FARMLAND_ORGANIZATION_QUERY_ACTIVITY = "/appmain/OrganizationQueryActivity"

    // 农田详情其他农田列表
    const val ROUTE_FARMLAND_DETAIL_COVERED_ITEMS_ACTIVITY = "/appmain/FarmlandDetailCoveredItemsActivity"

    // 图片云上传页面
    const val ROUTE_FACTORY_IMAGE_CLOUD_UPLOAD = "/appmain/ImageCloudUploadActivity"

    // 文件上传
    const val ROUTE_FILE_UPLOAD_ACTIVITY = "/appmain/FileUploadActivity"

    // 文件下载
    const val ROUTE_REPORT_FILE_DOWNLOADA_ACTIVITY = "/appmain/ReportFileDownloadActivity"

    // 跳转地图点位显示界面
    const val ROUTE_FACTORY_SHOW_LOCATION_MAP_ACTIVITY = "/appmain/ShowLocationMapActivity"

    // 打开定位地图操作界面
    const val ROUTE_FACTORY_LOCATION_MAP_ACTIVITY = "/appmain/LocationMapActivity"

    // 食品检查
    const val ROUTE_FOOD_CHECK_ACTIVITY = "/appmain/FoodCheckActivity"

    // 食品通知
    const val ROUTE_FOOD_NOTICE_ACTIVITY = "/appmain/NoticeActivity"

    // 食品搜索
    const val ROUTE_FOOD_CHECK_SEARCH_ACTIVITY = "/appmain/FoodCheckSearchActivity"

    // 检查表
    const val ROUTE_FOOD_CHECK_TABLE_ACTIVITY = "/appmain/CheckTableActivity"

    // 食品消息详情
    const val ROUTE_MESSAGE_FOOD_SAFE_DETAIL_ACTIVITY = "/appmain/MessageFoodSafeDetailActivity"

    // 学校摄像头上报
    const val ROUTE_SCHOOL_LIST_ACTIVITY = "/appmain/SchoolListActivity"
    /**
     * Search and report-list screens for schools, grouped with the school list above. Like the
     * other appmain paths, the second segment is a screen name with the Activity suffix.
     */
    const val ROUTE_SCHOOL_LIST_SEARCH_ACTIVITY = "/appmain/SchoolListSearchActivity"
    const val ROUTE_SCHOOL_REPORT_LIST_ACTIVITY = "/appmain/SchoolReportListActivity"
    const val ROUTE_READ_ONLY_WEB_VIEW = "/appmain/ReadOnlyWebViewActivity"
    const val ROUTE_MESSAGE_SCHOOL_DETAIL_ACTIVITY = "/appmain/MessageSchoolDetailActivity"

    /**
     * Filter, search and list paths for reports. Only the filter path carries the School prefix,
     * so ReportListActivity and SchoolReportListActivity are two separate paths and must not be
     * swapped.
     */
    const val ROUTE_SCHOOL_REPORT_LIST_FILTER_ACTIVITY = "/appmain/SchoolReportListFilterActivity"
    const val ROUTE_REPORT_LIST_SEARCH_ACTIVITY = "/appmain/ReportListSearchActivity"
    const val ROUTE_REPORT_LIST_ACTIVITY = "/appmain/ReportListActivity"

    // 行业版 - 内勤服务
    const val ROUTE_SERVICE_OBJECT_ACTIVITY = "/appmain/ServiceObjectActivity"
    /**
     * Apply, query and query-search screens for the industry service group. The search path
     * extends the query path's name with Search, which keeps the two strings distinct.
     */
    const val ROUTE_INDUSTRY_SERVICE_APPLY_ACTIVITY = "/appmain/IndustryServiceApplyActivity"
    const val ROUTE_INDUSTRY_SERVICE_QUERY_ACTIVITY = "/appmain/IndustryServiceQueryActivity"
    const val ROUTE_INDUSTRY_SERVICE_QUERY_SEARCH_ACTIVITY = "/appmain/IndustryServiceQuerySearchActivity"

    // 行业版 - 外勤服务
    const val ROUTE_INDUSTRY_COMPANY_SEARCH_ACTIVITY = "/appmain/IndustryCompanySearchActivity"

    // 行业版 - 政策中心
    const val ROUTE_INDUSTRY_POLICY_SEARCH_ACTIVITY = "/appmain/IndustryPolicySearchActivity"

    // 行业版 - 培训
    const val ROUTE_INDUSTRY_TRAINING_ACTIVITY = "/appmain/IndustryTrainingActivity"
    /**
     * Training screens: picking a curriculum, adding a trainee and searching curricula. The
     * trainee path lacks the Industry prefix used by its neighbours, so callers must use the
     * constant and not a pattern built from the other names.
     */
    const val ROUTE_INDUSTRY_SELECT_CURRICULUM_ACTIVITY = "/appmain/IndustrySelectCurriculumActivity"
    const val ROUTE_FACTORY_TRAIN_PERSON_ADD = "/appmain/TrainPersonAddActivity"
    const val ROUTE_INDUSTRY_CURRICULUM_SEARCH_ACTIVITY = "/appmain/IndustryCurriculumSearchActivity"

    // 农房管理
    const val ROUTE_HOUSE_MANAGER_LIST_ACTIVITY = "/appmain/HouseManagerListActivity"
    /**
     * The filter path begins HomeManager, while the list and detail paths on either side begin
     * HouseManager. Navigation works only with the exact string held here.
     */
    const val ROUTE_HOUSE_MANAGER_LIST_FILTER_ACTIVITY = "/appmain/HomeManagerListFilterActivity"
    const val ROUTE_HOUSE_MANAGER_DETAIL_ACTIVITY = "/appmain/HouseManagerDetailActivity"
    const val ROUTE_FACTORY_HOUSE_MANAGER_PATROL_ACTIVITY = "/appmain/HouseManagerPatrolActivity"
    const val ROUTE_FACTORY_HOUSE_MANAGER_PATROL_FILTER_ACTIVITY = "/appmain/HouseManagerPatrolFilterActivity"
    const val ROUTE_FACTORY_HOUSE_MANAGER_HISTORY_ACTIVITY = "/appmain/HouseManagerHistoryActivity"
    const val ROUTE_FACTORY_HOUSE_MANAGER_REPORT_LIST_ACTIVITY = "/appmain/HouseManagerReportListActivity"
    const val ROUTE_FACTORY_HOUSE_MANAGER_REPORT_LIST_FILTER_ACTIVITY = "/appmain/HouseManagerReportListFilterActivity"

    // 学校服务对象、检查表及预警上报
    const val ROUTE_SCHOOL_SERVICE_OBJECT_ACTIVITY = "/appmain/SchoolServiceObjectActivity"
    /**
     * The check-table path for schools differs from the food CheckTableActivity path only by its
     * School prefix, so the two constants lead to separate screens.
     */
    const val ROUTE_SCHOOL_CHECK_TABLE_ACTIVITY = "/appmain/SchoolCheckTableActivity"
    const val ROUTE_FACTORY_HOUSE_MANAGER_EARLY_WARNING_REPORT_ACTIVITY = "/appmain/EarlyWarningReportActivity"

    // 农房险巡查
    const val ROUTE_FACTORY_SELF_BUILD_HOUSE_ACTIVITY = "/appmain/SelfBuiltHouseActivity"

    // 风险隐患评估
    const val ROUTE_FACTORY_RISK_ASSESSMENT_ACTIVITY = "/appmain/RiskAssessmentActivity"
    /**
     * Detail screen paired with the risk assessment list above. The detail path adds Detail to the
     * list path's screen name.
     */
    const val ROUTE_FACTORY_RISK_ASSESSMENT_DETAIL_ACTIVITY = "/appmain/RiskAssessmentDetailActivity"

    // 行业版 - 安责险
    const val ROUTE_FRESAFETY_FIRE_RISK_ASSESSMENT_ACTIVITY = "/appmain/FireRiskAssessmentActivity"
    /**
     * Template and result screens for the fire risk assessment above. Both use generic screen
     * names without a Fire prefix, so they are told apart from other assessment paths only by
     * these exact strings.
     */
    const val ROUTE_FRESAFETY_ASSESSMENT_TEMPLATE_ACTIVITY = "/appmain/AssessmentTemplateActivity"
    const val ROUTE_FRESAFETY_ASSESSMENT_RESULT_ACTIVITY = "/appmain/AssessmentResultActivity"

    // 应急预案增加和编辑类型
    const val ROUTE_FACTORY_EMERGENCY_PLAN_ADD_ACTIVITY = "/appmain/EmergencyPlanAddActivity"

    // 应急预案列表界面
    const val ROUTE_FACTORY_SERVICE_EMERGENCY_PLAN_LIST_ACTIVITY = "/appmain/EmergencyPlanListActivity"

    // 服务问题提交
    const val ROUTE_FACTORY_SERVICE_QUESTION_ADD_ACTIVITY = "/appmain/ServiceQuestionAddActivity"

    // 服务问题列表
    const val ROUTE_FACTORY_SERVICE_QUESTION_LIST_ACTIVITY = "/appmain/ServiceQuestionListActivity"

    // 行业版 农房风险隐患排查任务列表
    const val ROUTE_FACTORY_HOUSE_MANAGER_RISK_ASSESSMENT_ACTIVITY = "/appmain/HouseManagerRiskAssessmentActivity"

    // 行业版 农房风险隐患排查详情页
    const val ROUTE_FACTORY_HOUSE_MANAGER_RISK_SCREENING_DETAIL_ACTIVITY = "/appmain/HouseManagerRisScreeningDetailActivity"

    // 行业版 农房风险隐患排查记录任务执行
    const val ROUTE_FACTORY_HOUSE_MANAGER_RISK_PERFORM_TASK_TEMPLATE_ACTIVITY = "/appmain/PerformTaskTemplateActivity"

}
