/*
 * Models a customer query reply: request status and error text, a page count kept as text, and a
 * non-null list of matching customers.
 */
package com.dorlarex.riskctrl.commonn.data

data class CustomerModelQueryRespData (
        var errorMessage: String?, //错误描述
        var statusText: String?,   //请求状态
        var message: String?,
        var totalPage: String?,
        var dataList: List<DataBean> // 不为空，必有内容
)  {
        /**
         * Every field is nullable text, counts included.
         */
        data class DataBean (
                var customerCName:String?,//客户中文名称
                var customerCode:String?,//客户代码
                var customerType:String?,//客户类型
                var identifyNumber:String?,//证件号码
                var identifyType:String?,//证件类型
                var returnDataCount:String?//客户数量
        )
}
