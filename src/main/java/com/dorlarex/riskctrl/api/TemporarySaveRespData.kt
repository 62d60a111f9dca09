/*
 * Response to a temporary save: untyped data with nullable status and statusText.
 */
package com.dorlarex.riskctrl.api

data class TemporarySaveRespData(
    var data: Any?,
    var status: String?,
    var statusText: String?
)
