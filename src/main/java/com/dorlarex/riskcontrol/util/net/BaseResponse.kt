package com.dorlarex.riskcontrol.util.net

/**
 * The fields every answer of the backend carries besides its data; subclasses override both and add
 * status and data. [filterInvalidToken] reads them to tell a lost login.
 */
open class BaseResponse(
    open var errorMessage: String?,
    open var statusText: String?
)
