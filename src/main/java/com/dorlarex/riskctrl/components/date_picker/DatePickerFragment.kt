/*
 * A dialog fragment that lets the user pick any date, starting from a preset date or from today,
 * and hands it back as a year-month-day string with a zero-padded month and day. show stores the
 * callback and parses the preset. onCreateDialog reads the parsed fields when the dialog is built,
 * and onDateSet formats the pick.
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

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var year = -1
    private var month = -1
    private var day = -1
    private lateinit var selectDate: (date: String) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A value of -1 means show got an empty or non-numeric date, so the dialog opens on the
        // current date instead.
        if (year == -1) {
            val c = Calendar.getInstance()
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
        }
        return DatePickerDialog(ContextThemeWrapper(requireContext(), R.style.DatePicker) ,this, year, month, day)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The dialog reports months zero-based, so month 0 and day 5 become "01" and "05".
        val monthFormatted = String.format("%02d", month + 1)
        val dayFormatted = String.format("%02d", day)
        // The callback is only set by show; if the fragment was shown another way, the chosen date
        // is dropped.
        if (::selectDate.isInitialized) selectDate("$year-$monthFormatted-$dayFormatted")
    }

    fun show(manager: FragmentManager, tag: String?, date: String, selectDate: (date: String) -> Unit) {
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
