/*
 * Paged query that filters experts by organization, level, name, status, team and other fields.
 */
package com.dorlarex.model.response

/**
 * Paging starts at page 1 with 10 records per page by default; string filters default to empty,
 * and the two lists default to null.
 */
data class DistributeQueryRequest(
        //机构
        var comCode: String?="",
        //专家等级
        var expertLevel: String?="",
        //专家姓名
        var expertName: String?="",
        //专家状态
        var expertStatus: String?="",
        //出险号
        var falseNo: String?="",
        //页码
        var gotoPageIndex: Int = 1,
        //每页记录条数
        var pageSize: Int = 10,
        var riskServerTeam: String?="",
        var riskSurveyIds:  MutableList<String>? =null,
        var riskTimeList :  MutableList<String>? =null
)
