/*
 * Serializable form data for an expert service application, grouping enterprise, industrial
 * service, policy-based service unit and applicant contact fields, all defaulting to empty
 * strings.
 */
package com.dorlarex.model.request.industry

import com.dorlarex.model.response.industry.SearchPolicyModel
import java.io.Serializable

/**
 * 专家服务申请
 * */
data class ServiceApplyRequest(
    var enterpriseId: String?="",
    var enterpriseName: String? = "",
    //工业
    var serviceRangeForIndus: String? = "",
    var serviceTypeForIndus: String? = "",
    var expertType: String? = "",
    //服务单元信息
    var policyNo: String? = "",
    var parkType: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var serviceDate: String? = "",
    //申请人信息
    var linkUserName: String? = "",
    var linkPhone: String? = ""


) : Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; a copy gets
     * a fresh empty Bean.
     */
    var policyBean: SearchPolicyModel.Bean =
        SearchPolicyModel.Bean()
}
