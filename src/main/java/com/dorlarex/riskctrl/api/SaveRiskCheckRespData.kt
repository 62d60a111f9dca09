/*
 * Pairs an untyped, nullable payload with nullable status and status text, without an error
 * message.
 */
package com.dorlarex.riskctrl.api

data class SaveRiskCheckRespData(
    var data: Any?,
    var status: String?,
    var statusText: String?
)
