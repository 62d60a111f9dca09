/*
 * Holds a report-acceptance response parsed from JSON with Moshi-generated adapters. The outer
 * type passes its error and status text up to BaseResponse and adds a numeric status and one
 * nested record. The record holds the industry, region, surveyor, company and risk fields of the
 * report, plus its risk models and check data. Both types are Serializable, so a parsed response
 * can be passed on as one object.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * No property here has a default, so each value comes only from the JSON.
 */
@JsonClass(generateAdapter = true)
data class AcceptedReport(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean?,
) : BaseResponse(errorMessage, statusText), Serializable {
    /**
     * Each field has a default, so a key missing from the JSON leaves an empty string, an empty
     * list or null, while an explicit JSON null still sets the field to null.
     */
    @JsonClass(generateAdapter = true)
    data class Bean(
        var classCode: String? = "",//"行业类别编码",
        var className: String? = "",//"行业类别名称",
        var managername: String? = "",//"经理人编码",
        var provincecode: String? = "",//"省代码",
        var provinceCodeCName: String? = "",//"省名称",
        var cityCode: String? = "",//"市代码",
        var field_5: String? = "",
        var riskSurveyId: String? = "",//风险调查ID
        var companyName: String? = "",//单位名称
        var explorer: String? = "",//查看人
        var insuredType: String? = "",//"被保险人类型",
        var exploreName: String? = "",//"查勘人名称",
        var exploreComCode: String? = "",//"查勘人的机构",
        var exploreComCodeName: String? = "",//"查勘人机构名称",
        var comCodeCName: String? = "",//"查勘人机构名称",
        var comCode: String? = "",//"查勘人机构",
        var exploreDate: String? = "",//"查勘开始时间",
        var isOurCompanyFlag: String? = "",//"是否自身单位的标识",
        var organizationCode: String? = "",//"组织机构代码",
        var riskCode: String? = "",//"风险单位编码",
        var affiliatedUnit: String? = "",//所属公司
        var riskModelList: List<RiskModel>? = arrayListOf(),
        var riskCheckVO: RiskCheckVO? = null
    ) : Serializable
}
