/*
 * Holds a service query's filter values and paging settings as a Serializable data class; every
 * text filter is nullable and defaults to an empty string.
 */
package com.dorlarex.model.request.industry.query

import java.io.Serializable

/**
 * Paging starts at page 1 with 10 rows per page unless set, and every field is a mutable var, so
 * callers can fill a default instance step by step.
 */
data class ServiceQueryRequest(
    var enterPriseName: String? = "",// 企业名称
    var parkType: String? = "",// 开发区类型
    var parkTypes: String? = "",// 园区类型
    var serviceRangeForIndus: String? = "",// 服务范围
    var serviceTypeForIndus: String? = "",// 服务类型
    var policyNo: String? = "",// 开发区查勘保单号
    var serverName: String? = "",// 服务人员
    var serviceTimeStart: String? = "",// 服务时间开始日期
    var serviceTimeEnd: String? = "",// 服务时间结束日期
    var gotoPageIndex: Int = 1,
    var pageSize: Int = 10,
) : Serializable
