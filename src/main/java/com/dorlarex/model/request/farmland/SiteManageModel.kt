/*
 * Holds the filter values for a paged search (policy, organizations, region code and name pairs,
 * date ranges, project statuses and insured name) as mutable, Serializable fields.
 */
package com.dorlarex.model.request.farmland

import java.io.Serializable

/**
 * Each string field defaults to an empty string and the status list defaults to empty, so an unset
 * filter is blank rather than null. Paging defaults to pageNo 1 and pageSize 20.
 */
data class SiteManageModel constructor(

    //保单号码
    var policyNo: String = "",

//委托单位
    var entrustedCompany: String = "",

// 承保机构
    var surveyOrgCode:String ="",
//承保机构中文名
     var surveyOrgCodeCN:String="",


//    承保项目名称
    var itemName : String = "",
    //    项目地址
    var projectAddress: String = "",

    //    省级名称
    var provinceCode: String = "",
    var provinceCN:String = "",
    //    地市名称
    var cityCode: String = "",
    var cityCN:String="",

    //    区县名称
    var countyCode: String = "",
    var countyCN:String ="",
    //任务创建开始时间
    var   startDate :String = ""   ,
    var   endDate : String = "",
    //项目完成开始时间
    var completionStartDate: String = "",
    //项目完成结束时间
    var completionEndDate: String = "",
    //项目状态
    var   projectStatus: List<String > = emptyList(),
    var projectStatusCN:String = "",
    /** 分配开始时间 */
    var   assortTimeStar:String = "",
    /** 分配结束时间 */
    var   assortTimeEnd:String ="",
    // 被保险人姓名
    var insuredName:String = "",
    //页码
    var pageNo: Int = 1,//传1
    //条目
    var pageSize: Int = 20//传20

):Serializable
