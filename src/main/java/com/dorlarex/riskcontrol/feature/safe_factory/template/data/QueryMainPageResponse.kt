/*
 * Holds the JSON reply of a main-page query. The reply carries a numeric status, an error message
 * and status text, and a data wrapper around a list of Bean records. Each record describes one
 * insured project: its company, its contacts, its major and general danger counts, service details
 * and staff.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. The errorMessage and statusText values are
 * overrides that are also passed to the BaseResponse constructor, so both views hold the same
 * values.
 */
@JsonClass(generateAdapter = true)
class QueryMainPageResponse(
    var data: BeanList?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {

    /**
     * dataList may be null or empty, so callers must handle both.
     */
    data class BeanList(
        var dataList: List<Bean>?
    )

    /**
     * staffCodeList defaults to an empty list only when its key is absent from the JSON. An
     * explicit JSON null still yields null.
     */
    data class Bean(
        var agencyComCode: String?,
        var agencyComCodeCName: String?,
        var agencyLinkedName: String?,
        var agencyLinkedPhone: String?,
        var certificateNumber: String?,
        var certificateType: String?,
        var companyName: String?,
        var dangerImplementation: String?,
        var dangerInfo: String?,
        var ext1: String?,
        var ext2: String?,
        var ext3: String?,
        var generalDangerCount: Long?,
        var industryNameFirst: String?,
        var industryNameSecond: String?,
        var insuredLinkedName: String?,
        var insuredLinkedPhone: String?,
        var insuredName: String?,
        var insuredType: String?,
        var linkedName: String?,
        var linkedPhone: String?,
        var majorDangerCount: Long?,
        var policyNo: String?,
        var principalLinkedName: String?,
        var principalLinkedPhone: String?,
        var projectContract: String?,
        var projectEndDate: String?,
        var projectName: String?,
        var projectPayment: String?,
        var projectStartDate: String?,
        var riskFileNo: String?,
        var underwriteComCode: String?,
        var riskType: String?,
        var score: String?,
        var servedWorkDegree: String?,
        var serviceDetail: String?,
        var serviceForm: String?,
        var serviceOrder: String?,
        var serviceProcess: String?,
        var serviceResult: String?,
        var serviceSatisfaction: String?,
        var staffCertificateNumber: String?,
        var staffCertificateType: String?,
        var staffJobTitle: String?,
        var staffLinkedPhone: String?,
        var staffName: String?,
        var staffCode: String?,
        var staffCodeList: List<String>? = ArrayList(),
        var underwriteFlag: String?,
        var sendFlag: String?,
        var thirdName: String?
    )

}
