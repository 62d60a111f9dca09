/*
 * Holds five strings, carried by each house list item's nullable operationVo field.
 */
package com.dorlarex.model.response.house

import java.io.Serializable

data class OperationModel(
     val detail: String,
     val modify: String,
     val delete: String,
     val gPSRemove: String,
     val download: String
) : Serializable
