package com.dorlarex.model.response.farmland

import java.io.Serializable

/**
 * 地块核保运营台账对象
 */

data class SiteManageResponseModel (

    val completionDate: String? = "",//完工日期
    val entrustedCompany: String? = "",//委托公司
    val itemName: String? = "",//项目名称
    val projectStatus: String? = "",//项目状态
    val projectStatusName: String? = "",//项目状态名称
    val policyNo: String? = "",//保险标识
    val policyType: String? = "",//分类层级类型
    val projectAddress: String? = "",//项目地址
    val riskManager: String? = "",//风控经理
    val tisMechanism: String? = "",//tis销售机构
    val startDate: String? = "",//开工日期
    val siteStatus: String? = "",//地块状态
    val siteStatusName: String? = "",//地块状态名称
    val insuredName: String? = "",//被保险人名称
    val insertTimeForHis: String? = "",//投保日期
    val operations: Operation?=null,//操作相关
    val conditionId: String? = "",//意愿id
    val riskCode: String? = "",// 险种代码
    val surrenderFlag: String? = "",// 退保标识  1:退保
):Serializable
