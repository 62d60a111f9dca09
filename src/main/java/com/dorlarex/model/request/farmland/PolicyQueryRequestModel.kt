package com.dorlarex.model.request.farmland

import java.io.Serializable

/**
 * Mutable filter set for a farmland policy query; every criterion is nullable, so an unset field
 * means no filter on it. Paging starts at pageNo 1 with 10 rows per page, and masterFlag defaults
 * to "1" with its matching name, so a fresh instance already limits results to master-underwriting
 * policies. Each range is held both as an array and as separate begin/end strings, and nothing
 * here keeps the two in step. Implements Serializable, so every field type must stay serializable.
 */
data class PolicyQueryRequestModel(
    var pageNo:Int?=1,
    var pageSize:Int?=10,
    var comCode: String? =null, //归属机构代码
    var coinsFlag: String? =null, //共保标志
    var coinsName: String? =null, //	共保标志名称
    var coinsRateArray: List<Any>? =null, //	共保比例
    var provinceCode: String? =null, //	省
    var provinceCodeName: String? =null, //	省名称
    var cityCode: String? =null,//	市
    var cityCodeName: String? =null,	//市名称
    var countyCode: String? =null,	//县
    var countyCodeName: String? =null,	//县名称
    var distributionFlag: String? =null,	//区域标志
    var distributionFlagName: String? =null,	//区域标志名称
    var endDateBegin: String? =null,	//保险止期始
    var endDateFinish: String? =null,	//保险止期末
    var insuredName: String? =null,	//被保险人名称
    var limitFeeArray: MutableList<String>? =null,	//耕地费率范围
    var limitFeeBegin: String? =null,	//耕地费率范围始
    var limitFeeEnd: String? =null,	//耕地费率范围末
    var masterFlag: String? ="1",	//保单类型 1主承保
    var masterFlagName: String?="主承保", //保单类型名称
    var nowTurnOverArray: MutableList<String>? =null,	//耕地金额范围
    var nowTurnOverBegin: String? =null,	//耕地金额范围始
    var nowTurnOverEnd: String? =null,	//耕地金额范围末
    var operateDateEnd: String? =null,	//经营终止时间
    var operateDateStart: String? =null,	//经营起始时间
    var policyNo: String? =null,	//保单号
    var projectAddress: String? =null,	//保险地址
    var rateArray: MutableList<String>? =null,	//耕地费率范围
    var rateBegin: String? =null,	//耕地费率范围始
    var rateEnd: String? =null,	//	耕地费率范围末
    var serviceFlag: String? =null,	//服务类型
    var serviceFlagName: String? =null,	//服务类型名称
    var startDateBegin: String? =null,	//保险起始时间始
    var startDateFinish: String? =null,	//保险起始时间末
    var sumAmountArray: MutableList<String>? =null,	//耕地金额范围
    var sumAmountBegin: String? =null,	//耕地金额范围始
    var sumAmountEnd: String? =null,	//	耕地金额范围末
    var sumPremiumArray: MutableList<String>? =null,	//保费范围
    var sumPremiumBegin: String? =null,	//保费范围始
    var sumPremiumEnd: String? =null,	//保费范围末
    var unifiedSocialCreditCode: String? =null //统一信用代码
):Serializable
