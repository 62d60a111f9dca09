/*
 * Holds the query form's state as a PrimaryScreeningRequestModel in requestModelObs, preset with
 * accept statuses "0", "1" and "2". The date pickers write formatted start and end times into that
 * model. Reset swaps in a fresh preset model. Submit stamps taskType on the model and returns it
 * as "resultBean" through finishPage.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel
import java.util.Calendar
import com.dorlarex.app.lfy.R

class HouseManagerRiskScreeningFilterViewModel : BaseViewModel() {
    val requestModelObs = ObservableField<PrimaryScreeningRequestModel>()
    val titleObs = ObservableField<String>()
    var taskType: String = ""
    /**
     * Both pickers share this one Calendar, so each pick overwrites the date left by the other
     * before it is formatted.
     */
    var calendar: Calendar? = null

    init {

        val requestBean= PrimaryScreeningRequestModel()

        requestBean.setAcceptStatus(arrayListOf("0","1","2"))
        requestModelObs.set(requestBean)
        calendar = Calendar.getInstance()
    }
    fun onStartDateClick(view: View) {
        // This constructor opens on today's date, not on a date picked earlier.
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        // The dialog gives a zero-based month, which Calendar.set takes as is. The time of day
        // stays as it was when the view model was created.
        dateDialog.setOnDateSetListener { _, year, month, day ->
            calendar?.set(year, month, day)
            requestModelObs.get()?.setStartTime(DateUtils.formatDatetime(calendar?.time))
            // The held object was changed in place, which ObservableField does not detect, so
            // bound views are told to refresh by hand.
            requestModelObs.notifyChange()
        }
        dateDialog.show()
    }
    fun onEndDateClick(view: View) {
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { _, year, month, day ->
            calendar?.set(year, month, day)
            requestModelObs.get()?.setEndTime(DateUtils.formatDatetime(calendar?.time))
            requestModelObs.notifyChange()
        }
        dateDialog.show()
    }
    fun onResetClick(view: View) {
        val requestBean= PrimaryScreeningRequestModel()
        requestBean.setAcceptStatus(arrayListOf("0","1","2"))
        requestModelObs.set(requestBean)
        requestModelObs.notifyChange()
    }
    fun onSubmitQueryClick(view: View) {
        val intent = Intent()
        // taskType is copied only at submit, so the value the activity set in initialize is the
        // one returned.
        requestModelObs.get()?.taskType = taskType
        intent.putExtras(bundleOf(
            "resultBean" to requestModelObs.get()
        ))
        finishPage(intent)
    }

}
