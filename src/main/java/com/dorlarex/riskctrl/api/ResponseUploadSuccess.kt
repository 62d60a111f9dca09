/*
 * Upload response wrapping an UploadFileSuccess payload; only errorMessage is nullable.
 */
package com.dorlarex.riskctrl.api

import com.dorlarex.riskcontrol.feature.safe_factory.template.data.UploadFileSuccess

data class ResponseUploadSuccess(
    var errorMessage:String?,
    var status:String,
    var statusText:String,
    var data:UploadFileSuccess
)
