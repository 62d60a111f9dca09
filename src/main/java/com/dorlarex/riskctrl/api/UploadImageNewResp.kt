package com.dorlarex.riskctrl.api

import com.dorlarex.model.data.RiskDCode

/**
 * Uses RiskDCode from com.dorlarex.model.data, not RiskDcode; the two ImageConfigVo types do not
 * interchange with UploadImageResp.
 */
data class UploadImageNewResp(
    var data: RiskDCode.ImageConfigVo?,
    var datas: RiskDCode.ImageConfigVo?,
    var errorMessage: String?,
    var status: String,
    var statusText: String,
)
