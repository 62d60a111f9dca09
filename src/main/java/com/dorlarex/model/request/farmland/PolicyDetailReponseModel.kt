package com.dorlarex.model.request.farmland

/**
 * All values, including amounts, rates and dates, are kept as nullable strings with no parsing;
 * operationVo holds delivery information as string key-value pairs.
 */
data class PolicyDetailReponseModel(
    var      policyNo      :String?=null,//string 保单号
    var      insuredName   :String?=null,//string 投保人名称
    var      unifiedSocialCreditCode :String?=null,//string 投保人证件号码
    var      startDate     :String?=null,//string 保险起期
    var      endDate       :String?=null,//string 保险止期
    var      operateDate   :String?=null,//string 生成时间
    var      sumPremium    :String?=null,//string 保费
    var      sumAmount     :String?=null,//string 保额
    var      limitFee      :String?=null,//string 承包亩数
    var      rate          :String?=null,//string 费率
    var      nowTurnOver   :String?=null,//string 操作状态
    var      riskCode      :String?=null,//string 险种代码
    var      comCode       :String?=null,//string 机构代码
    var      projectAddress:String?=null,//string 项目地址
    var      operationVo   :MutableMap<String,String>?=null,//{} string 配送信息
)
