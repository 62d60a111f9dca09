/*
 * Serializable holder for an evaluate type, its display name and a selected flag that starts
 * false.
 */
package com.dorlarex.model.response.risk

import java.io.Serializable

data class EvaluateTypeModel (
    var evaluateType: String? = "",
    var evaluateTypeName: String? = "",
    var isSelect: Boolean = false
) : Serializable
