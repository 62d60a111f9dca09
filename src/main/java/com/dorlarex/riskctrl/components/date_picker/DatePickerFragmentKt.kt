/*
 * Returns how many days the current calendar year has.
 */
@file:JvmName("DatePickerFragmentKt")

package com.dorlarex.riskctrl.components.date_picker

import java.util.Calendar

fun getAllDays(): Long {  // 获取当年所有天数
    val year = Calendar.getInstance().get(Calendar.YEAR)
    // Gregorian leap rule: 1900 gives 365, 2000 gives 366.
    if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
        return 366
    }
    return 365
}
