/*
 * Holds an untyped optional payload with optional status, status text and error message.
 */
package com.dorlarex.riskctrl.api

data class GradeAndSaveDetailRespData(
    var data: Any?,
    var status: String?,
    var statusText: String?,
    var errorMessage: String?
)
