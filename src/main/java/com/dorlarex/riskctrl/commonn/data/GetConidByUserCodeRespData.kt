/*
 * Models a reply carrying a status code, status and error text, and an optional record that holds
 * a single contid string.
 */
package com.dorlarex.riskctrl.commonn.data

data class GetConidByUserCodeRespData(
        var status: String?, //状态：200（成功），400失败)
        var statusText: String?,   //状态信息
        var errorMessage: String?,  //错误描述:错误提示信息（包括空参数、无记录等）
        var data: DataBean?  //具体数据
) {
    data class DataBean(
            var contid: String? //证件类型 CONTID（大小写匹配）：1-身份证；A-组织机构代码证；8-统一社会信用代码
    )
}
