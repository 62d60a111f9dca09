/*
 * Shortcuts that read the app's error and hint colors from resources, either as plain color ints
 * or as ColorStateLists.
 */
package com.dorlarex.riskctrl.extension

import android.content.Context
import android.content.res.ColorStateList
import com.dorlarex.riskctrl.R

fun Context.errorColor(): Int {
    return resources.getColor(R.color.colorError)
}

fun Context.normalColor(): Int {
    return resources.getColor(R.color.hint)
}

fun Context.errorColorStateList(): ColorStateList {

    return resources.getColorStateList(R.color.colorError)

}

fun Context.normalColorStateList(): ColorStateList {

    return resources.getColorStateList(R.color.hint)

}
