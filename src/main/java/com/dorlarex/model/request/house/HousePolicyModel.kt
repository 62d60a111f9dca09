package com.dorlarex.model.request.house

import java.io.Serializable

/**
 * Amounts, premiums and dates are kept as strings exactly as received, so any arithmetic or date
 * comparison must parse them first. Fields default to empty strings and are never null.
 */
data class HousePolicyModel(
    var houseId: String = "", //住宅ID
    var comCode: String = "", //保险公司代码
    var comCName: String = "", //保险公司中文名称
    var policyNo: String = "", //保单号码
    var classCode: String = "", //险种大类编码
    var classCName: String = "", //险种大类名称
    var riskCode: String = "", //险种编码
    var riskCName: String = "", //险种名称
    var sumAmount: String = "", //保险金额
    var sumPremium: String = "", //保费
    var startDate: String = "", //保险起期
    var endDate: String = "", //保险止期
    var channelCode: String = "", //投保渠道
    var masterCode: String = "", //总经理
    var handlerCode: String = "", //业务员
    var managerCode: String = "" //所属团队
) : Serializable
