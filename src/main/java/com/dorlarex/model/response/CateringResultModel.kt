/*
 * Holds an assessment's total and four category scores as strings, plus a list of rectification
 * suggestions.
 */
package com.dorlarex.model.response

data class CateringResultModel(
    var totalScore :String?,
    var buildingScore :String?,
    var fireFacilitiesScore :String?,
    var electricalSafetyScore :String?,
    var fireManagementScore :String?,
    var rectifySuggestion :List<String>?,
)
