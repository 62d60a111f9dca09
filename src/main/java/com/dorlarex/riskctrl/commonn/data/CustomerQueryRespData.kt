package com.dorlarex.riskctrl.commonn.data

/**
 * A single customer record, flat; every field is nullable, so an error reply can leave all
 * customer fields empty.
 */
data class CustomerQueryRespData (
        val errorMessage: String?, //错误描述
        val customerCName: String?,   //客户中文名称
        val customerCode: String?,  //客户代码
        val customerType: String?, //客户类型
        val identifyNumber: String?,  //证件号码
        val identifyType: String?, //证件类型
        val returnDataCount: String?,//返回客户数量
        val statusText: String?//请求状态
)
