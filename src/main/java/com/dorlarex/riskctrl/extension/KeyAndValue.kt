/*
 * Turns a task flag code into its display label, reading both from string resources through
 * MyApp.appContext. A string that matches no code gives an empty string.
 */
package com.dorlarex.riskctrl.extension

import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R

/**
 * Codes are compared in order, and the first match wins.
 */
fun String.toTextUnderTaskFlag(): String {
    return when (this) {
        MyApp.appContext.resources.getString(R.string.taskflag_1_code) -> MyApp.appContext.resources.getString(R.string.taskflag_1)
        MyApp.appContext.resources.getString(R.string.taskflag_2_code) -> MyApp.appContext.resources.getString(R.string.taskflag_2)
        MyApp.appContext.resources.getString(R.string.taskflag_3_code) -> MyApp.appContext.resources.getString(R.string.taskflag_3)
        MyApp.appContext.resources.getString(R.string.taskflag_4_code) -> MyApp.appContext.resources.getString(R.string.taskflag_4)
        else -> ""
    }
}
