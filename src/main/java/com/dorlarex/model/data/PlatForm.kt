/*
 * Shared string constants; only PLAT_FORM is a compile-time const.
 */
package com.dorlarex.model.data

object PlatForm{

    const val PLAT_FORM = "platform"

    val property = "syfk"
    val safeFactory = "aqgc"

}
