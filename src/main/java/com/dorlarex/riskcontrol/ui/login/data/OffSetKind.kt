/*
 * Three compile-time string constants, each tagging one operation kind.
 */
package com.dorlarex.riskcontrol.ui.login.data

object OffSetKind {
    const val Login = "android1"
    const val ModifyPW = "android2"
    const val ForgetPW = "android3"
}
