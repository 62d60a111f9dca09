/*
 * Request for a paged lookup by companyName; id defaults to null and validStatus to "1".
 */
package com.dorlarex.riskctrl.commonn.data

/**
 * 描述   : 风险查勘报告系统投保单位数据
 */

data class QueryRiskReportMechanismReqData(var companyName: String, var pageNo: Int?, var pageSize: Int?, var id: ID? = null, var validStatus: String = "1") {

    data class ID(var registrationnumber: String)

}
