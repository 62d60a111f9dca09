/*
 * Shows a date picker dialog preset to a given date and optionally limited to inclusive lower and
 * upper dates, then hands the chosen date to a callback as a year-month-day string. show() parses
 * its text arguments into the fields, and onCreateDialog later reads those fields to build the
 * dialog. The fields are saved to and restored from the instance state, but the callback is not,
 * so after recreation a pick is silently dropped.
 */
package com.dorlarex.riskctrl.commonn.calendar

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import java.util.Calendar

class DatePickerWithBoundsFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Month is zero-based as in Calendar; -1 in any date field means no preset date.
     */
    private var year = -1
    private var month = -1
    private var day = -1

    /**
     * Bounds in epoch milliseconds; -1 means that side has no bound.
     */
    private var min_timeMillis = -1L
    private var max_timeMillis = -1L

    private lateinit var selectDate: (String) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // After recreation, the preset date and bounds come back from the saved state.
        if (savedInstanceState != null) {
            year = savedInstanceState.getInt("year", -1)
            month = savedInstanceState.getInt("month", -1)
            day = savedInstanceState.getInt("day", -1)
            min_timeMillis = savedInstanceState.getLong("min_timeMillis", -1L)
            max_timeMillis = savedInstanceState.getLong("max_timeMillis", -1L)
        }
        // Without a preset or restored date, the dialog opens on today.
        if (year == -1) {
            val c = Calendar.getInstance()
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
        }
        // 创建一个新实例DatePickerDialog并返回它
        val d = DatePickerDialog(
            ContextThemeWrapper(requireContext(), R.style.DatePicker),
            this, year, month, day
        )

        if (min_timeMillis != -1L) {
            d.datePicker.minDate = min_timeMillis
        }
        if (max_timeMillis != -1L) {
            d.datePicker.maxDate = max_timeMillis
        }
        return d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("year", year)
        outState.putInt("month", month)
        outState.putInt("day", day)
        outState.putLong("min_timeMillis", min_timeMillis)
        outState.putLong("max_timeMillis", max_timeMillis)
    }

    /**
     * The picker's month is zero-based, so month index 8 with day 3 ends the string with "-09-03".
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val dateStr = "$year-${String.format("%02d", month + 1)}-${String.format("%02d", day)}"
        if (::selectDate.isInitialized) {
            selectDate.invoke(dateStr)
        }
    }

    fun show(
        manager: FragmentManager, tag: String?,
        date: String = "", greaterEqual: String = "", lessEqual: String = "", selectDate: (String) -> Unit
    ) {
        // The fields set after this still reach onCreateDialog, because the fragment transaction
        // is committed later rather than at once.
        super.show(manager, tag)
        this.selectDate = selectDate

        // Text is split on "-" as year, month, day; a non-numeric part resets the preset so today
        // is used.
        if (date.isNotEmpty()) {
            val dateSpList = date.split("-")
            try {
                year = dateSpList[0].toInt()
                month = dateSpList[1].toInt() - 1
                day = dateSpList[2].toInt()
            } catch (e: NumberFormatException) {
                year = -1
                month = -1
                day = -1
            }
        }

        if (greaterEqual.isNotEmpty()) {
            val dateSpList = greaterEqual.split("-")
            val c = Calendar.getInstance()
            try {
                // Calendar.set leaves the current time of day in place, so the bound carries the
                // clock time of the call.
                c.set(dateSpList[0].toInt(), dateSpList[1].toInt() - 1, dateSpList[2].toInt())
                min_timeMillis = c.timeInMillis
            } catch (e: NumberFormatException) {
                min_timeMillis = -1
            }
        } else {
            // Clearing here stops a bound from an earlier show call on this instance from carrying
            // over.
            min_timeMillis = -1
        }

        if (lessEqual.isNotEmpty()) {
            val dateSpList = lessEqual.split("-")
            val c = Calendar.getInstance()
            try {
                c.set(dateSpList[0].toInt(), dateSpList[1].toInt() - 1, dateSpList[2].toInt())
                max_timeMillis = c.timeInMillis
            } catch (e: NumberFormatException) {
                max_timeMillis = -1
            }
        } else {
            max_timeMillis = -1
        }
    }

    companion object {
        /**
         * Today's date in the same padded format that onDateSet produces.
         */
        val currentDate: String
            get() {
                val c = Calendar.getInstance()
                val year: Int = c.get(Calendar.YEAR)
                val month: Int = c.get(Calendar.MONTH)
                val day: Int = c.get(Calendar.DAY_OF_MONTH)
                return "$year-${String.format("%02d", month + 1)}-${String.format("%02d", day)}"
            }
    }
}
