/*
 * Holds an optional string payload beside a required status and optional status text and error
 * message.
 */
package com.dorlarex.riskctrl.api

data class GetImageBaseRespData(
    var data: String?,
    var status: String,
    var statusText: String?,
    var errorMessage: String?
)
