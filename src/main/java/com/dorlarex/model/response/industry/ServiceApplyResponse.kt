/*
 * Wraps a single nullable serial number string, empty unless set.
 */
package com.dorlarex.model.response.industry

import java.io.Serializable

data class ServiceApplyResponse(
        var insSerialNo: String? = ""
) : Serializable
