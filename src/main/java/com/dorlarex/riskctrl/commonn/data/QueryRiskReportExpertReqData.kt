package com.dorlarex.riskctrl.commonn.data

/**
 * 查询风控专家请求参数
 */
data class QueryRiskReportExpertReqData(
    //页码
    var pageNo : Int,
    //页面大小
    var pageSize : Int,
    //专家姓名
    var userName : String,
    //有效标识
    var validFlag :String ="3",
    //有效状态
    var validStatus: String="1"
)
