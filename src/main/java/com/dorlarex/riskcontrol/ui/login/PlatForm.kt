/*
 * Holds a constant key string and two fixed string values.
 */
package com.dorlarex.riskcontrol.ui.login

object PlatForm {

    const val PLAT_FORM = "platform"

    val property: String = "syfk"

    val safeFactory: String = "aqgc"
}
