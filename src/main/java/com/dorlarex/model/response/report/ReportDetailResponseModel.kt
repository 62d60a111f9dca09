/*
 * Holds the fields of one report's detail as a Java-serializable data class, with every field
 * mutable and given a default.
 */
package com.dorlarex.model.response.report

import com.dorlarex.model.data.OperateModel
import java.io.Serializable

/**
 * All String properties default to an empty string, so the class can be built with no arguments;
 * only checkPeople and operateMap default to null and need null checks. Java serialization of an
 * instance succeeds only if the OperateModel in operateMap is itself serializable.
 */
data class ReportDetailResponseModel(
    var policyNo: String = "",
    var reportId: String = "",
    var serviceEnterpriseCode: String = "",
    var modelCode: String = "",
    var saveStatus: String = "",
    var serviceEnterpriseName: String = "",
    var enterpriseAddress: String = "",
    var checkCount: String = "",
    var contacts: String = "",
    var linkNumber: String = "",
    var licenseNo: String = "",
    var checkPeopleSign: String = "",
    var contactsSign: String = "",
    var opinion: String = "",
    var checkResult: String = "",
    var resultCommand: String = "",
    var explain: String = "",
    var totalPropcount: String = "",
    var importantPropcount: String = "",
    var importantPropNos: String = "",
    var importantPropmatterCount: String = "",
    var importantPropmatterNos: String = "",
    var generalPropCount: String = "",
    var generalPropNos: String = "",
    var userCode: String = "",
    var comCode: String = "",
    var wordUrl: String = "",
    var useFlag: String = "",
    var operateTimeForHis: String = "",
    var insertTimeForHis: String = "",
    var checkPeople: List<String>? = null,
    var operateMap: OperateModel? = null,
    var totalScore: String = ""
) : Serializable {
    companion object {
        /**
         * A compile-time constant equal to the class's simple name; renaming the class does not
         * change it.
         */
        const val MODEL_KEY = "ReportDetailResponseModel"
    }
}
