/*
 * Holds an upload-image response: status fields plus two optional RiskDcode.ImageConfigVo
 * payloads.
 */
package com.dorlarex.riskctrl.api

import com.dorlarex.riskctrl.commonn.data.RiskDcode

data class UploadImageResp(
    var data: RiskDcode.ImageConfigVo?,
    var datas: RiskDcode.ImageConfigVo?,
    var errorMessage: String?,
    var status: String,
    var statusText: String,
)
