/*
 * Holds four nullable string flags, each empty by default, and is Serializable so Java
 * serialization can carry it.
 */
package com.dorlarex.model.data

import java.io.Serializable

data class OperateModel(
    val detailFlag: String? = "",
    val deleteFlag: String? = "",
    val updateFlag: String? = "",
    val overWriteFlag: String? = ""
) : Serializable
