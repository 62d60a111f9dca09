/*
 * Models a response: status texts plus nested data holding a nullable list of username/usercode
 * entries.
 */
package com.dorlarex.riskctrl.commonn.data

/**
 * 描述   : 风险查勘报告系统专家数据
 */
data class QueryRiskReportExpertRespData(var data: DataBean?, var status: String?, var statusText: String?, var errorMessage: String?) {

    data class DataBean(var dataList: List<DataListBean>?)

    data class DataListBean(var username: String?, var usercode: String?)
}
