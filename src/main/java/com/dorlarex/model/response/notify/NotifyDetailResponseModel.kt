/*
 * Holds a notice's detail fields in one mutable, Java-serializable record; all properties have
 * defaults, so it can be built with no arguments.
 */
package com.dorlarex.model.response.notify

import java.io.Serializable

data class NotifyDetailResponseModel(
    var comCode: String = "",
    var policyNo: String = "",
    var serviceEnterpriseCode: String = "",
    var noticeNo: String = "",
    var checkedBusiness: String = "",
    var businessAddress: String = "",
    var checkedAddress: String = "",
    var checkedDate: String = "",
    var businessSign: String = "",
    var businessSignDate: String = "",
    var inspectorsSign: String = "",
    var inspectorsSignDate: String = "",
    var applyAvoid: String = "",
    var applyAvoidName: String = "",
    var inspectorsInformation: List<InspectorInfoResponseModel>? = null
) : Serializable
