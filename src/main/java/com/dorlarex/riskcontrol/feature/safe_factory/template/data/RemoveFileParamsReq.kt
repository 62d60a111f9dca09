/*
 * Request body that names by URL the file to remove, serialized by a Moshi-generated adapter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveFileParamsReq(var fileUrl : String)
