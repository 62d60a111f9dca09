package com.dorlarex.model.response.service

import java.io.Serializable

/**
 *@Desc    : Service Enterprise
 * comCode               机构编码
serviceEnterpriseCode 服务机构id
serviceEnterpriseName 服务机构名称
serviceManager        服务经理
province              省
city                      市
region                    区

domainCategory            领域大类
customerClassification    客户分类
customerType              客户类型
enterpriseAddress         企业地址
safetyInspector           安检员
 */
class ServiceEnterpriseDetailResponseModel(
        var serviceEnterpriseCode: String? = "",
        var comCode: String? = "", //机构编码
        var proposalNo: String? = "",
        var policyNo: String? = "",
        var riskCode: String? = "",
        var serviceEnterpriseName: String? = "",//服务机构名称
        var serviceManager: String? = "", //服务经理
        var province: String? = "", //省代码
        var provinceName: String? = "", //省名
        var city: String? = "", //市代码
        var cityName: String? = "", //市名
        var region: String? = "", //区代码
        var regionName: String? = "", //区名
        var domainCategory: String? = "", //领域大类代码
        var domainCategoryName: String? = "", //领域大类名
        var customerClassification: String? = "", //客户分类代码
        var customerClassificationName: String? = "", //客户分类名
        var customerType: String? = "", //客户类型代码
        var customerTypeName: String? = "", //客户类型名
        var enterpriseAddress: String? = "", //企业地址
        var safetyInspector: String? = "" //安检员
) : Serializable
