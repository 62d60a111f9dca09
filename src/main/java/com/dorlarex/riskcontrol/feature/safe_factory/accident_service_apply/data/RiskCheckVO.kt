/*
 * Carries one risk-check record: the checked models, checking organization and checker, the
 * insured party, the policy and proposal, the product, and the province and city. Every field is a
 * nullable var with no default, so Kotlin callers must pass every argument.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter at compile time and matches JSON keys to the property names exactly
 * as spelled.
 */
@JsonClass(generateAdapter = true)
data class RiskCheckVO(
    var checkModelList: List<RiskModel>?,
    var isOurCompanyFlag: String?,
    var checkComcode: String?,
    var checkComcodeCName: String?,
    var checker: String?,
    var checkerCName: String?,
    var insuredCode: String?,
    var insuredName: String?,
    var insuredType: String?,
    var projectName:String?,
    var addressDetail:String?,
    var policyStatus: String?,//状态
    var policyNo: String?,
    var proposalNo: String?,
    var comCode: String?,//出单机构
    var comCodeCName: String?,
    var riskCode: String?,//产品
    var checkDate: String?,
    var managerCode: String?,
    var provinceCode: String?,//省
    var provinceCName: String?,//省
    var cityCode: String?,//市
    var cityCName: String?,//市
    var mastercode: String?,
    var handlercode: String?,
    var risklevel: String?,
    var affiliatedUnit: String?,
) : Serializable
