package com.dorlarex.model.request.farmland

/*
业主组织管理人员机构响应体
业主信息采集
 */
data class OwnPersonnelOrganizationReponseModel(var managerId: String? = null, // 管理人员ID
                                                var managerName: String? = null, // 管理人员姓名
                                                var identifyNumber: String? = null,
                                                var empNumber: String? = null, // 证件号码

                                                var userCode: String? = null,
                                                var phoneNum: String? = null, // 手机号码
                                                var highestEducation: String? = null, // 最高学历
                                                var major: String? = null, // 专业

                                                var comCode: String? = null,
                                                var workTime: String? = null, // 工作时间
                                                var eMail: String? = null,
                                                var ownerPhoto: String? = null,

                                                var accountStatus: String? = null,
                                                var operationList: List<String>? = null,
                                                var completionStatus: String? = null


                    )
