/*
 * Response to an othSuggest update: untyped data with nullable status and statusText.
 */
package com.dorlarex.riskctrl.api

data class UpdateOthSuggestRespData(
    var data: Any?,
    var status: String?,
    var statusText: String?
)
