package com.dorlarex.riskcontrol.util.view

import com.dorlarex.riskcontrol.util.net.BaseResponse

/** Answer of riskins/image/getImageBase: the image as Base64 text in data, status 1 on success. */
data class GetImageBaseResponse(
    var data: String?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText)
