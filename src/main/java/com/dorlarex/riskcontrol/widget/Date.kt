package com.dorlarex.riskcontrol.widget

/**
 * A calendar day as the date dialogs hand it on: month runs 1 to 12 (see toCalendar, format).
 */
data class Date(val year: Int, val month: Int, val day: Int)
