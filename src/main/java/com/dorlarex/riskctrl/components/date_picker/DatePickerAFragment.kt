/*
 * A dialog fragment that lets the user pick a date strictly after today and passes it back as a
 * year-month-day string with a zero-padded month and day. The caller uses show, which stores the
 * callback and parses any preset date into the year, month and day fields. onCreateDialog then
 * builds the platform dialog from those fields, and onDateSet formats the chosen date for the
 * callback.
 */
package com.dorlarex.riskctrl.components.date_picker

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

class DatePickerAFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var year = -1
    private var month = -1
    private var day = -1
    private lateinit var selectDate: (date: String) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val datePickerDialog = DatePickerDialog(ContextThemeWrapper(requireContext(), R.style.DatePicker), this, year, month, day)
        // 86400000 ms is one day, so the earliest selectable moment is this time tomorrow, which
        // rules out today.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis + 86400000
        return datePickerDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val monthFormatted = String.format("%02d", month + 1)
        val dayFormatted = String.format("%02d", day)
        if (::selectDate.isInitialized) selectDate("$year-$monthFormatted-$dayFormatted")
    }

    fun show(manager: FragmentManager, tag: String?, date: String, selectDate: (date: String) -> Unit) {
        super.show(manager, tag)
        this.selectDate = selectDate
        if (date.isNotEmpty()) {
            val dateMap = date.split("-")
            try {
                this.year = dateMap[0].toInt()
                // The string's month is one-based while DatePickerDialog expects zero-based, so a
                // month of "03" becomes 2.
                this.month = dateMap[1].toInt() - 1
                this.day = dateMap[2].toInt()
            } catch (exception: NumberFormatException) {
                this.year = -1
                this.month = -1
                this.day = -1
            }

        }
    }
}
