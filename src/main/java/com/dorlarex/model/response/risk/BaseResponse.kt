package com.dorlarex.model.response.risk

/**
 * Common head of the risk service's replies: the error message and status text a reply carries
 * besides its own data. Replies extend it and override the two fields.
 */
open class BaseResponse(
    open var errorMessage: String?,
    open var statusText: String?
)
