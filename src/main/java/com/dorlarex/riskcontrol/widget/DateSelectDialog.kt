/*
 * Shows a date picker inside a material dialog, bounded by optional minimum and maximum dates, and
 * keeps currentDate in step with the picker. The three dates survive recreation as yyyy-MM-dd
 * strings written in onSaveInstanceState and parsed back in onCreate, where empty strings become
 * null. onCreateDialog applies the bounds, starts from today when no date is given and wires OK
 * and cancel.
 */
package com.dorlarex.riskcontrol.widget

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.dorlarex.riskctrl.R
import java.util.Calendar

/**
 * Date picker dialog; the OK button passes currentDate, which may be today, out of range or null.
 * A dialog the system recreates keeps its dates but not the callback, so its OK only closes it.
 */
class DateSelectDialog(
        var minDate: Date? = null,
        var maxDate: Date? = null,
        var currentDate: Date? = null,
        val selectedDate: (Date?) -> Unit,
) : DialogFragment() {

    /**
     * No-argument form for system recreation; its callback ignores the date.
     */
    constructor() : this(selectedDate = {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation; each empty string parses back to null.
        savedInstanceState?.let {
            minDate = it.getString("minDate", "").toDate()
            maxDate = it.getString("maxDate", "").toDate()
            currentDate = it.getString("currentDate", "").toDate()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null date is saved as an empty string so that toDate restores it as null.
        outState.putString("minDate", minDate?.format() ?: "")
        outState.putString("maxDate", maxDate?.format() ?: "")
        outState.putString("currentDate", currentDate?.format() ?: "")
    }

    override fun onCreateDialog(savedViewState: Bundle?): Dialog = MaterialDialog(requireContext()).apply {

        customView(R.layout.date_dialog, noVerticalPadding = true)
        cornerRadius(3f)
        findViewById<DatePicker>(R.id.datePicker).let { picker ->
            minDate?.run {
                // Both bounds go to the picker as Calendar values built by toCalendar.
                picker.setMinDate(this.toCalendar())
            }
            maxDate?.run {
                picker.setMaxDate(this.toCalendar())
            }
            //当前时间等于空时设置当前时间为当前时间
            if (currentDate == null) currentDate = Calendar.getInstance().toDate()
            //当前时间小于等于最大时间，且大于等于最小时间，在限定时间之内
            if ((maxDate == null || (maxDate != null && currentDate!!.format() <= maxDate!!.format())) &&
                (minDate == null || (minDate != null && currentDate!!.format() >= minDate!!.format()))
            ) {
                picker.setDate(currentDate!!.toCalendar())
            }
            // Every change overwrites currentDate, so OK returns the latest pick.
            picker.addOnDateChanged { _: Calendar, date: Calendar ->
                currentDate = date.toDate()
            }
        }
        findViewById<Button>(R.id.ok_btn).setOnClickListener {
            selectedDate(currentDate)
            dismiss()
        }
        findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }
    }
}
