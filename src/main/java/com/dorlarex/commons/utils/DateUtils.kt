package com.dorlarex.commons.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date texts the app sends and shows: a day as "yyyy-MM-dd", a moment as
 * "yyyy-MM-dd HH:mm:ss" (nothing for no date), and, with no argument, the present moment as a
 * number-like stamp "yyyyMMddHHmmssSSS" that serves as a new record's key (a report target's
 * targetNo).
 */
object DateUtils {

    const val DATE = "yyyy-MM-dd"
    const val DATETIME = "yyyy-MM-dd HH:mm:ss"
    const val STAMP = "yyyyMMddHHmmssSSS"

    /** The present moment as "yyyyMMddHHmmssSSS". */
    @JvmStatic
    fun formatDate(): String = format(Date(), STAMP)

    /** [date] as "yyyy-MM-dd"; "" for no date. */
    @JvmStatic
    fun formatDate(date: Date?): String = date?.let { format(it, DATE) } ?: ""

    /** [date] as "yyyy-MM-dd HH:mm:ss"; "" for no date. */
    @JvmStatic
    fun formatDatetime(date: Date?): String = date?.let { format(it, DATETIME) } ?: ""

    private fun format(date: Date, pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).format(date)
}
