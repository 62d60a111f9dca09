/*
 * Response to an underwrite submission: untyped data with nullable status and statusText.
 */
package com.dorlarex.riskctrl.api

data class SubmitUnderwriteRespData(
    var data: Any?,
    var status: String?,
    var statusText: String?
)
