/*
 * Shared singleton timing helpers: whole-second Date differences, current time, one shared
 * formatter, and a nullable start/end Date pair.
 */
package com.dorlarex.lfy.app.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    var statDate: Date? = null
    var endDate: Date? = null
    var sf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    fun timeDifference(startDate: Date, endDate: Date): Long {
        val sTime = startDate.time
        val eTime = endDate.time
        // Integer division truncates toward zero, so 2500 ms apart gives 2.
        return (eTime - sTime) / 1000
    }

    fun getCurrentDate(): Date {
        return Date()
    }

    fun getTime(date: Date): String {
        return sf.format(date)
    }

    val currentTimeMillis: Long
        get() = System.currentTimeMillis()

    fun clearDate() {
        statDate = null
        endDate = null
    }
}
