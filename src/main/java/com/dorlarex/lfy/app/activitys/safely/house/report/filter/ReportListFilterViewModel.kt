/*
 * The view model holds one ReportRequestModel that the filter form edits, and returns it to the
 * caller when the user submits. Date pickers write formatted start and end times. Single-choice
 * dialogs write a code plus a display name for report type and monitoring level. Report type
 * options come from a server query and are shown once it succeeds, while monitoring levels come
 * from a fixed local list. Each handler changes the held object in place and then calls
 * notifyChange, so bound views refresh. Reset swaps in a blank model, and submit puts the current
 * one in the result intent and finishes the page.
 */
package com.dorlarex.lfy.app.activitys.safely.house.report.filter

import android.app.DatePickerDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListModel
import com.dorlarex.model.request.house.ReportRequestModel
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver
import java.util.Calendar

class ReportListFilterViewModel : BaseViewModel() {
    /**
     * The same instance is changed in place by every handler until reset replaces it.
     */
    var requestModelObs: ObservableField<ReportRequestModel> = ObservableField()

    /**
     * Order matters because a list position becomes the level code: position 0 to 2 is stored as
     * "1" to "3".
     */
    val monitoringLevelList = arrayListOf("普通监测级", "重点监测级", "严密监测级")

    /**
     * Both date pickers share this calendar, and each pick overwrites only year, month and day.
     */
    var calendar: Calendar? = null

    init {
        requestModelObs.set(ReportRequestModel())

        calendar = Calendar.getInstance()
    }


    fun onStartDateClick(view: View) {
        val dateDialog = DatePickerDialog(
            view.context,
            R.style.DatePicker
        )
        // The picker's month is zero-based, like Calendar's, so it can be passed straight through:
        // picking 5 March gives month 2.
        dateDialog.setOnDateSetListener { datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            calendar?.set(year, month, dayOfMonth)
            requestModelObs.get()?.startTime = DateUtils.formatDate(
                calendar?.time
            )
            // Setting a property on the held object does not notify by itself, so the change is
            // announced here.
            requestModelObs.notifyChange()
        }
        dateDialog.show()
    }

    fun onEndDateClick(view: View) {
        val dateDialog = DatePickerDialog(
            view.context,
            R.style.DatePicker
        )
        dateDialog.setOnDateSetListener { datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            calendar?.set(
                year,
                month,
                dayOfMonth
            )
            requestModelObs.get()?.endTime =
                DateUtils.formatDate(calendar?.time)
            requestModelObs.notifyChange()
        }
        dateDialog.show()
    }

    /**
     * 重置
     */
    fun onResetClick(view: View) {
        // A fresh model clears every chosen filter, including dates, report type and monitoring
        // level.
        requestModelObs.set(ReportRequestModel())
        requestModelObs.notifyChange()
    }


    fun onSubmitQueryClick(view: View) {
        val intent = Intent()
        // The caller reads the chosen filters from the result under the key "resultBean".
        intent.putExtras(bundleOf("resultBean" to requestModelObs.get()))
        finishPage(intent)
    }

    fun onReportTypeClick(view: View) {
        // The list is forced non-null, so a successful response with no data throws here.
        riskDCodeQueryDetail("RiskBuildingReportType") { list ->
            val titles =
                arrayOfNulls<CharSequence>(list!!.size)
            list.forEachIndexed { index, model ->
                titles[index] = model.codeCname
            }
            val alertDialog = AlertDialog.Builder(view.context)
            val requestModel = requestModelObs.get()
            // Passing -1 means no item is pre-checked, even when a type was already chosen.
            alertDialog.setSingleChoiceItems(titles, -1) { dialog, which ->
                requestModel?.reportType = list[which].code
                requestModel?.reportTypeName = list[which].codeCname
                requestModelObs.notifyChange()
                dialog.dismiss()
            }
            alertDialog.show()
        }
    }

    fun onMonitoringLevelClick(view: View) {
        val alertDialog = AlertDialog.Builder(view.context)
        val requestModel = requestModelObs.get()
        alertDialog.setSingleChoiceItems(monitoringLevelList.toTypedArray(), -1) { dialog, which ->
            requestModel?.monitoringLevel = (which + 1).toString()
            requestModel?.monitoringLevelName = monitoringLevelList[which]
            requestModelObs.notifyChange()
            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * 权威码集明细
     */
    fun riskDCodeQueryDetail(codeType: String, success: (List<CodeTreeModel>?) -> Unit) {
        // The observer is built first, then subscribed through let, and the result of
        // subscribeWith is passed to addDispose.
        addDispose(object : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(
            getApplication(),
            true,
        ) {
            override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                // Only status 0 counts as success. A missing or other status goes to the error
                // path.
                if (t.status != null && t.status!!.toInt() == 0) {
                    success.invoke(t.data)
                } else {
                    // errorMessage is preferred over statusText. If both are empty, onFail
                    // receives an empty string.
                    var errMsg = ""
                    if (!TextUtils.isEmpty(t.errorMessage)) {
                        errMsg = t.errorMessage!!
                    } else if (!TextUtils.isEmpty(t.statusText)) {
                        errMsg = t.statusText!!
                    }
                    onFail(errMsg)
                }
            }
        }.let {
            HouseManagerListModel.riskDCodeQueryDetail(codeType).subscribeWith(
                it
            )
        })
    }
}
