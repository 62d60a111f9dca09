/*
 * Carries the reply to a query for an expert task's scoring detail: status texts, an error message
 * and a nullable data payload whose entries hold one score each per expert, with every value as a
 * nullable string or list.
 */
package com.dorlarex.riskctrl.commonn.data

/**
 * 查询风控专家任务打分详细响应数据
 */
data class QueryRiskFactoryTaskScoreDiscussRespData(
    var data: DataBean?,
    var status: String?,
    var statusText: String?,
    //错误消息
    var errorMessage: String?
){
    /**
     * Payload with the bidder's contact details and the overall score string, plus the per-user
     * score entries.
     */
    data class DataBean(
        //承保机构
        var comCode: String? ,
        //承保机构中文
        var comCodeCName: String? ,
        //投标人
        var companyName: String?,
        //联系人
        var linkName: String? ,
        //联系电话
        var linkNumber: String? ,
        //风控模板
        var riskModel: String? ,
        //风控点资料
        var riskFileNo: String?,
        //分数
        var score: String? ,
        //分数列表
        var riskReportFactoryTaskScoreDiscussList: List<RiskReportFactoryTaskScoreDiscuss>?
    )
    /**
     * One user's entry pairing each comment with its score: general, profession and service.
     */
    data class RiskReportFactoryTaskScoreDiscuss(
        var discuss: String?,
        var score: String?,
        var professionDiscuss: String?,
        var professionScore: String? ,
        var serviceDiscuss: String? ,
        var serviceScore: String? ,
        var userName: String?,
        var userCode: String?
    )
}
