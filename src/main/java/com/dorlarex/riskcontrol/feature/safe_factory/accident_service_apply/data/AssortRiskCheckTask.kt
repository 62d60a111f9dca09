/*
 * Request body for a risk-check task, which a Moshi generated adapter turns into JSON; every
 * property is a mutable, nullable var, and staffList holds ExpertNewResponse.BeanList entries.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an instance can be created empty and filled in field by
 * field before it is sent.
 */
@JsonClass(generateAdapter = true)
data class AssortRiskCheckTask (
    var serialNo:Long?=null,
    var comCode: String? = null, //机构代码
    var registrationComCode: String? = null,//		【登记机构代码】
    var registrationNumber: String? = null,//		【所在地区】
    var companyName: String? = null,//		【场所名称】
    var staffList: MutableList<ExpertNewResponse.BeanList>? = null,
    var expectedServiceDate: String? = null,
    var taskAssignment: String? = null,
    var serviceForm: String? = null,
    var reportModel: String? = null,
    var qcReason: String? = null,
    var userCode: String? = null
)
