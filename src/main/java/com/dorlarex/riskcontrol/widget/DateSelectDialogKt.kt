/*
 * Converts between the dialog's Date, Calendar and yyyy-MM-dd strings, which it uses for saving
 * state and comparing dates.
 */
@file:JvmName("DateSelectDialogKt")

package com.dorlarex.riskcontrol.widget

import com.afollestad.date.dayOfMonth
import com.afollestad.date.month
import com.afollestad.date.year
import java.util.Calendar

fun Date.toCalendar() = Calendar.getInstance().let {
    // Calendar months count from zero, so Date's month is lowered by one; the time of day stays at
    // the current time.
    it.set(year, month - 1, day)
    return@let it
}

/**
 * Month and day are padded to two digits, so month 3 becomes "03".
 */
fun Date.format() = "$year-${"%02d".format(month)}-${"%02d".format(day)}"

fun Calendar.toDate() = Date(this.year, this.month + 1, this.dayOfMonth)

//格式为 yyyy-MM-dd字符串的时间转为date
fun String.toDate(): Date? {
    // Text over 10 characters is cut to its first 10 before splitting; fewer than three parts or
    // non-numeric parts throw.
    if (this.isEmpty()) return null
    return if (this.length <= 10) {
        this.split("-").run { Date(this[0].toInt(), this[1].toInt(), this[2].toInt()) }
    } else {
        this.substring(0, 10).split("-").run { Date(this[0].toInt(), this[1].toInt(), this[2].toInt()) }
    }
}
//格式化yyyy-MM-dd字符串的时间
fun String.formatDate(): String {
    return if (this.isEmpty()) "" else this
}
