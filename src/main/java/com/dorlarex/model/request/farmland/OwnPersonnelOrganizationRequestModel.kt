package com.dorlarex.model.request.farmland

/*
业主组织管理人员机构请求体
收集信息列表
 */
data class OwnPersonnelOrganizationRequestModel(var pageNo: Int? = 1, // 页码
                                                var pageSize: Int? = 10, // 每页条数
                                                var managerName: String? = "", // 姓名
                                                var comCode: String? = "", // 机构
                                                var empNumber: String? = "" // 证件
)
