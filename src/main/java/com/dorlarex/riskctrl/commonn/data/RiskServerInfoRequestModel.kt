package com.dorlarex.riskctrl.commonn.data

/**
 *====================================================================
 *
 *
 * 功能: 服务信息请求参数
 *====================================================================
 */
data class RiskServerInfoRequestModel (
    var serverCode: String = "",//银行代码
    var serverName: String = "",//银行名称
    var insSerialNo: String = ""//投保单号
)
