package com.dorlarex.model.response.food

import java.io.Serializable

/**
 * 服务企业列表
 */
data class FoodListResponseModel(
        // 服务企业编号
        var serviceEnterpriseCode: String = "",
        // 机构代码
        var comCode: String = "",
        // 	机构名称
        var comCodeName: String = "",
        // 保单号
        var policyNo: String = "",
        // 投保单号
        var proposalNo: String = "",
        // 服务企业名称
        var serviceEnterpriseName: String = "",
        // 服务企业负责人
        var serviceManager: String = "",
        // 领域分类
        var domainCategory: String = "",
        //领域分类名称
        var domainCategoryName: String = "",
        //客户分类
        var customerClassification: String = "",
        //客户分类名称
        var customerClassificationName: String = "",
        //客户类别
        var customerType: String = "",
        //客户类别名称
        var customerTypeName: String = "",
        //服务企业地址
        var enterpriseAddress: String = "",
        //检查员
        var safetyInspector: String = "",
        //通知状态
        var noticeStatus: String = ""

) : Serializable
