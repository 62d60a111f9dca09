/*
 * Holds fixed lookup data for the risk-control screens. Most of it is ordered maps from Chinese
 * display labels to the short codes stored with records. It also holds string keys for hazard and
 * industry categories, (category, label) pairs for image kinds, post names and download file
 * types. As a Kotlin object, each map and value is one shared instance, created on first access.
 * Lookup runs from label to code, so finding a label for a code means scanning the entries for a
 * matching value.
 */
package com.dorlarex.riskcontrol

object SafeFactory {
    /**
     * linkedMapOf keeps insertion order, so iterating the keys gives the labels in the order
     * written, with "请选择" first. The same holds for every map in this object, which lets the
     * listing order differ from the code order.
     */
    val serviceTemplate = linkedMapOf(
        "请选择" to "",
        "火灾风险排查（简化版）" to "007",
        "有限空间作业安全风险评估" to "008"
    )

    //服务形式
    val serviceForm = linkedMapOf(
        "公司内部人员" to "01",
        "委托服务机构" to "02",
        "聘请外部专家" to "03"
    )
    //状态
    val taskFlag = linkedMapOf(
        "未分配" to "9",
        "待生成报告" to "0",
        "已生成报告" to "1",
        "办结" to "2",
        "待签到" to "8",
        "待完成" to "6",
        "拒绝" to "7"
    )
    /**
     * Codes are single characters mixing digits and letters, and they do not rise along the
     * listing. For example, "T" comes first and "0" second, then "4", "9", "2", so sorting by code
     * does not reproduce this sequence.
     */
    val underwriteFlag = linkedMapOf(
        "报告暂存" to "T",
        "报告保存" to "0",
        "报告待服务机构审核" to "4",
        "报告待市公司审核" to "9",
        "报告审核不通过" to "2",
        "报告审核通过" to "1",
        "报告待省公司审核" to "8",
        "报告待总公司审核" to "A",
        "整改暂存" to "R",
        "整改保存" to "S",
        "整改审核不通过" to "Q",
        "整改待服务机构审核" to "7",
        "整改待市公司审核" to "6",
        "整改待省公司审核" to "5",
        "整改待总公司审核" to "B",
        "整改审核通过" to "3"
    )
    //行业信息
    val industryInfo = linkedMapOf(
        "矿山" to "01",
        "危险化学品" to "02",
        "烟花爆竹" to "03",
        "交通运输" to "04",
        "建筑施工" to "05",
        "民用爆炸物品" to "06",
        "金属冶炼" to "07",
        "渔业生产" to "08",
        "其他" to "09"
    )
    //内部培训形式
    val insurerType = linkedMapOf(
        "一对一上门培训" to "01",
        "一对多集体培训" to "02",
        "线上培训" to "03"
    )
    //培训资源类型
    val insurerDataType = linkedMapOf(
        "内部培训资源" to "01",
        "外部培训资源" to "02"
    )
    /**
     * const val makes these compile-time constants, usable in annotations and as constant when
     * branches. The val entries further down are ordinary properties instead.
     */
    const val normal_danger="genSafeHazard"      //一般隐患

    const val fireCracker="fireCracker"             //烟花爆竹
    const val chemicals="chemicals"                 //危化品
    const val major_danger = "majorHazard"             //重大安全风险
    const val coalIndustry="coalIndustry"            //煤炭行业
    const val nonCoalMine="nonCoalMine"             //非煤矿山
    const val otherIndustry="otherIndustry"           //其他行业
    const val otherIndustryF3="otherIndustryF3"           //其他行业F3
    const val otherIndustryNew="otherIndustryNew"           //其他行业新
    const val roadTransportation="roadTransportation"    //道路运输
    const val houseAndMunicipal="houseAndMunicipal"      //房屋市政
    const val smeltMetal="smeltMetal"                   //金属冶炼
    //一般隐患审核是否符合要求
    val normalFirstApplication = linkedMapOf(
        "本次已排查" to "A",
        "本次未排查" to "B",
        "不涉及" to "C"
    )
    val normalSecondApplication = linkedMapOf(
        "符合要求" to "A",
        "不符合要求" to "B"
    )
    //重大风险审核是否符合要求
    val importFirstApplication = linkedMapOf(
        "适用" to "A",
        "不适用" to "B"
    )
    /**
     * Letter codes are reused with opposite meanings. Here "A" is failing with a hazard, while in
     * normalSecondApplication "A" is meeting requirements, so a code only has meaning together
     * with its table.
     */
    val importSecondApplication = linkedMapOf(
        "不符合要求，存在隐患" to "A",
        "符合要求" to "B"
    )
    //员工证件类别
    val StaffCertificateType = linkedMapOf(
        "身份证" to "0"
    )
    //工作人员任职级别
    val staffJobTitle = linkedMapOf(
        "初级职称" to "01",
        "中级职称" to "02",
        "高级职称" to "03"
    )

    /**
     * Codes here are one digit ("1", "2"), while serviceForm uses two digits ("01"–"03"), so the
     * two forms cannot be matched by code.
     */
    val serviceForm2 = linkedMapOf(
        "线上" to "1",
        "线下" to "2"
    )
    //服务质量评价
    var score = linkedMapOf(
        "很差" to "1",
        "差" to "2",
        "一般" to "3",
        "好" to "4",
        "很好" to "5"
    )
    //安全风险服务等级
    var serviceSecurityLevel = linkedMapOf(
        "一级" to "1",
        "二级" to "2",
        "三级" to "3"
    )
    //安全风险等级
    var ServiceRiskLevel = linkedMapOf(
        "一般" to "0",
        "重大" to "1",
        "较大" to "2",
        "低" to "3"
    )
    //安全风险服务状态
    var ServiceRiskStatus = linkedMapOf(
        "待管控" to "-1",
        "待审核" to "0",
        "已完成" to "1",
        "已驳回" to "2"
    )
    /**
     * Codes start at "1" here but at "0" in ScienceTypeList below.
     */
    val EvaluateTypeList = linkedMapOf(
        "安全预评估" to "1",
        "安全现状评价" to "2",
        "安全验收评价" to "3"
    )
    val ScienceTypeList = linkedMapOf(
        "组织安全生产技术交流研讨会" to "0",
        "推介安全生产科技成功和先进技术装备" to "1"
    )
    //其他参数
    //图片类型（分类, 名称）
    val imageKinds_SignIn = Pair("serviceProcess", "签到照片")
    val imageKinds_Result = Pair("serviceResult", "服务成果")
    /**
     * This pair shares the category "serviceResult" with imageKinds_Result and
     * imageKinds_SafeEvaluation. They differ only in the second element, so grouping by the first
     * element alone puts all three together.
     */
    val imageKinds_Other = Pair("serviceResult", "其他文件")
    val imageKinds_Scene = Pair("scenePhotos", "现场照片")
    val imageKinds_SafeEvaluation= Pair("serviceResult", "安全评价、检测检验报告")
    val imageKinds_Content = Pair("dangerImplementation", "培训课件")
    val imageKinds_Contract = Pair("projectContract", "项目合同")
    val imageKinds_Voucher = Pair("projectPayment", "支付凭证")
    val imageKinds_Risk = Pair("dangerInfo", "安全风险情况")
    /**
     * imageKinds_Content, imageKinds_Manager and imageKinds_Rectify all use the category
     * "dangerImplementation". Only the label tells them apart.
     */
    val imageKinds_Manager = Pair("dangerImplementation", "管控措施落实情况")
    val imageKinds_Rectify = Pair("dangerImplementation","事故隐患整改落实情况")
    val ImageKinds_Risk_Photo = Pair("safetyRiskPhoto", "风险照片")
    val ImageKinds_Current_file = Pair("safetyCurrentFile", "整改文件")
    val imageKinds_hiddenDetailBefore = Pair("HiddenDetailBefore", "安全隐患整改前照片")
    val imageKinds_hiddenDetailAfter = Pair("HiddenDetailAfter", "安全隐患整改后照片")

    //岗位
    val post_safe_riskcom_user = "安全工厂风险机构用户岗"
    /**
     * The post names are plain val strings, not const, and are the full Chinese post titles rather
     * than codes.
     */
    val post_safe_riskexpert_user = "安全工厂风险专家用户岗"
    val post_safe_insured_user = "安全工厂投保企业用户岗"
    val post_safe_county_user = "安全工厂县支公司用户岗"
    val post_safe_city_user = "安全工厂地市公司用户岗"
    val post_safe_province_user = "安全工厂省公司用户岗"
    val post_safe_head_user = "安全工厂总公司用户岗"
    val Post_safe_riskexpert_in_user = "安全工厂风险内部专家岗"
    val Post_safe_government_user = "安全工厂政府用户岗"

    //下载文件类型
    val DOWNLOAD_FILE_TYPE_YH = "yhFile"
    val DOWNLOAD_FILE_TYPE_ATTACHMENT = "attachment"
}
