package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcelable
import com.dorlarex.riskcontrol.util.net.InsuredName
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One service application (task) as the task search, the task details and the to-do list read it:
 * the fields of the application form (RiskTaskApply, with riskModel and riskType as single codes)
 * and the task's state: taskFlag (SafeFactory.taskFlag), opFlag "0" while it can still be
 * handled, applyCode (who applied), staffCodeList (the experts it went to) and sendFlag (whether
 * the company was sent the SMS).
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ApplySearchResult(
    var serialNo: Long? = null,
    var companyName: String? = null,
    var userCode: String? = null,
    var registrationNumber: String? = null,
    var registrationComCode: String? = null,
    var comCode: String? = null,
    var comCodeCName: String? = null,
    var assumeComCode: String? = null,
    var assumeComCodeCName: String? = null,
    var policyNo: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var riskModel: String? = null,
    var riskType: String? = null,
    var reportModel: String? = null,
    var expectedServiceDate: String? = null,
    var linkName: String? = null,
    var linkNumber: String? = null,
    var insureLinkName: String? = null,
    var insureLinkNumber: String? = null,
    var pointx: Double? = null,
    var pointy: Double? = null,
    var pointx2000: Double? = null,
    var pointy2000: Double? = null,
    var pointx02: Double? = null,
    var pointy02: Double? = null,
    var addressProvince: String? = null,
    var addressProvinceCode: String? = null,
    var addressCity: String? = null,
    var addressCityCode: String? = null,
    var addressCounty: String? = null,
    var addressCountyCode: String? = null,
    var companyAddress: String? = null,
    var withSpecialRequire: String? = null,
    var industryInfo: String? = null,
    var insuredType: String? = null,
    var insuredName: InsuredName? = null,
    var serviceForm: String? = null,
    var taskAssignment: String? = null,
    var taskPrincipal: String? = null,
    var assortType: String? = null,
    var taskFlag: String? = null,
    var opFlag: String? = null,
    var applyCode: String? = null,
    var sendFlag: String? = null,
    var staffCodeList: List<String>? = null,
    var insertTimeForHis: String? = null,
    var operateTimeForHis: String? = null,
    var projectStartDate: String? = null,
    var projectEndDate: String? = null,
    var insSerialNo: String? = null,
) : Parcelable
