package com.dorlarex.model.request.farmland

/**
 * Every field defaults to null; policyNos is a list of policy numbers, not a single joined string.
 */
data class PolicyAllotRequestModel(
    var policyNos:MutableList<String>?=null,//	Y	String	保单号拼接
    var tisMechanismCode:String?=null,//	Y	String	配送机构编码
    var riskManagerCode:String?=null,//	Y	String	分配员
    var mergeFlag:String?=null,//	Y	String	操作类型
    var masterPolicyNo:String?=null,//	Y	String	总保单号
)
