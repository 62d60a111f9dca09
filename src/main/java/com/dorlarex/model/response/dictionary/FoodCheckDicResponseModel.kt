/*
 * Serializable record of code, parent code, name and type, plus a selection flag.
 */
package com.dorlarex.model.response.dictionary

import java.io.Serializable

/**
 * Only isSelect is mutable, and it defaults to false.
 */
data class FoodCheckDicResponseModel(
    val code: String = "",
    val parentCode: String = "",
    val name: String = "",
    val type: String = "",
    var isSelect: Boolean =false
) : Serializable {
}
