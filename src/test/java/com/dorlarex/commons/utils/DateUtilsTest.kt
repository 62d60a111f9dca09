package com.dorlarex.commons.utils

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {

    /**
     * Calendar.set leaves the milliseconds as they were; only the formatted fields are checked.
     * Calendar.MARCH is month 2 in Calendar but prints as "03".
     */
    private val picked = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 9, 7, 3) }

    @Test
    fun pickedDatesAndMomentsAreSentInTheBackendsFormats() {
        assertEquals("2024-03-05", DateUtils.formatDate(picked.time))
        assertEquals("2024-03-05 09:07:03", DateUtils.formatDatetime(picked.time))
        // a date picker whose calendar was never set gives nothing, not "null"
        val none: Calendar? = null
        assertEquals("", DateUtils.formatDate(none?.time))
        assertEquals("", DateUtils.formatDatetime(none?.time))
    }

    @Test
    fun aNewTargetsNumberIsTheMomentToTheMillisecond() {
        val first = DateUtils.formatDate()
        // Sleeping past the millisecond means the two numbers cannot be equal.
        Thread.sleep(3)
        val second = DateUtils.formatDate()
        assertTrue(first, Regex("\\d{17}").matches(first))
        // two targets added one after the other get different numbers, in order
        assertNotEquals(first, second)
        assertTrue(second > first)
    }
}
