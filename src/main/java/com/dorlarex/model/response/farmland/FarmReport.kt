/*
 * Holds the text fields of one farm report, such as policy number, project address and involved
 * units; every field may be null.
 */
package com.dorlarex.model.response.farmland

data class FarmReport(
    var conditionId: String?,
    var constructionUnit: String?,
    var entrustedCompany: String?,
    var itemName: String?,
    var managerName: String?,
    var mechanismName: String?,
    var policyNo: String?,
    var projectAddress: String?,
    var riskPlanFlag: String?,
    var riskmanagercode: String?,
    var surveyUnit: String?,
    var tismechanismcode: String?
)
