/*
 * Holds the fields of one risk task service application as a single mutable record that Moshi
 * turns to and from JSON. It has no methods. Every field has a default, so any field can be left
 * unset. Text, number and object fields start as null. The three list fields start empty. The two
 * fields addressCode and insertTimeForHis start as an empty string instead of null.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.InsuredName
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generator builds this class's JSON adapter at compile
 * time instead of using reflection. When a key is missing from the JSON, the generated adapter
 * keeps the constructor default for that field. riskModel, riskType and courseIdList are non-null
 * lists, so a JSON null for any of them makes the adapter throw rather than fall back to an empty
 * list.
 */
@JsonClass(generateAdapter = true)
data class RiskTaskApply(
    /**客户名称*/
    var companyName: String? = null,
    /**申请人*/
    var userCode: String? = null,
    /**客户代码*/
    var registrationNumber: String? = null,
    /**机构代码*/
    var comCode: String? = null,
    /**机构部门*/
    var comCodeCName: String? = null,
    /**出单机构*/
    var agencyComCodeCName: String? = null,
    /**查勘承接机构*/
    var assumeComCode: String? = null,
    /**承保责任机构*/
    var assumeComCodeCName: String? = null,
    /**申请时间--起始*/
    var startDate: String? = null,
    /**申请时间--结束*/
    var endDate: String? = null,
    /**风险模型名称*/
    var riskModel: List<String> = emptyList(),
    /**风险类型名称*/
    var riskType: List<String> = emptyList(),
    /**方案附件*/
    var fileId: String? = null,
    //第三方biz_mobile
    var thirdPlat: String? = null,
    /**约定服务时间*/
    var expectedServiceDate: String? = null,
    /**联系人*/
    var linkName: String? = null,
    /**联系人电话*/
    var linkNumber: String? = null,
    /**出险经度*/
    var pointx2000: Double? = null,
    /**出险纬度*/
    var pointy2000: Double? = null,
    /**派单经度*/
    var pointx02: Double? = null,
    /**派单纬度*/
    var pointy02: Double? = null,
    //省名称
    var addressprovince: String? = null,
    //省编码
    var addressProvinceCode: String? = null,
    //市名称
    var addresscity: String? = null,
    //市编码
    var addressCityCode: String? = null,
    //省市单位编码
    var addressCode: String? = "",
    var insertTimeForHis: String? = "",
    //区名称
    var addresscounty: String? = null,
    //区编码
    var addressCountyCode: String? = null,
    /**特殊要求*/
    var withSpecialRequire: String? = null,
    /**企业地址 */
    var companyAddress: String? = null,
    /**企业性质*/
    var industryInfo: String? = null,
    //serviceForm	服务形式
    var serviceForm: String? = null,
    //taskAssignment	任务指派
    var taskAssignment: String? = null,
    var operateTimeForHis: String? = null,
    /**任务类型*/
    var taskFlag: String? = null,
    /**负责人*/
    var taskPrincipal: String? = null,
    var registrationComCode: String? = null,
    var assortType: String? = null,
    var insuredType: String? = null,
    var insuredName: InsuredName? = null,
    var serialNo: Long? = null,
    var policyNo: String? = null,
    var projectStartDate: String? = null,
    var projectEndDate: String? = null,
    var industryDataType: String? = null,
    var insSerialNo: String? = null,
    var insureLinkName: String? = null,
    var insureLinkNumber: String? = null,
    var courseIdList: List<String> = emptyList(),
)
