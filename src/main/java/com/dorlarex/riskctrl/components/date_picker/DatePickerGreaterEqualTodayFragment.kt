/*
 * A dialog fragment that lets the user pick today or a later date and reports it as a
 * year-month-day string with a zero-padded month and day. show saves the callback and turns a
 * preset year-month-day string into the zero-based fields that onCreateDialog passes to the
 * platform dialog. onDateSet converts the pick back to a string for the callback.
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

class DatePickerGreaterEqualTodayFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var year = -1
    private var month = -1
    private var day = -1
    private lateinit var selectDate: (date: String) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val datePickerDialog = DatePickerDialog(ContextThemeWrapper(requireContext(), R.style.DatePicker), this, year, month, day)
        // The minimum is the current instant, so today stays selectable while earlier days are
        // disabled.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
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
        // The show transaction is committed later on the main thread, so the callback and fields
        // set below are already in place when onCreateDialog reads them.
        super.show(manager, tag)
        this.selectDate = selectDate
        if (date.isNotEmpty()) {
            val dateMap = date.split("-")
            try {
                this.year = dateMap[0].toInt()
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
