package com.dorlarex.model.response.industry.query

import java.io.Serializable

/**
 * Paging counts are non-null Ints here, unlike the String counts used for message pages.
 */
data class ServiceQueryResponse(
    var data: List<Bean>,//具体数据
    var totalPage: Int,//总页数
    var totalCount: Int,//总条数
    var pageSize: Int//页容量

) : Serializable {
    /**
     * Fields default to empty strings.
     */
    class Bean : Serializable {
        /**
         * Stays null when the item has no business links, so callers must null-check before
         * reading detail or serviceApplication.
         */
        var Operation: OperationModel?=null //业务链接
        var serverNo: String=""//服务号
        var policyNo: String=""//保单号
        var serviceRangeForIndus: String=""// 行业服务项目类型
        var serviceRangeForIndusCode: String=""// 行业服务项目类型代码
        var serviceTypeForIndus: String= ""//行业服务类型
        var serviceTypeForIndusCode: String=""// 行业服务类型代码
        var enterPriseName: String=""//企业名称
        var serverName: String=""//服务名称
        var serviceTime: String=""//服务时间
        var expertType: String=""//服务专家类型
        var expertTypeCode: String=""//服务专家类型代码
        var sysCode: String=""//机构代码
        var sysName: String=""//机构名称
    }
}
