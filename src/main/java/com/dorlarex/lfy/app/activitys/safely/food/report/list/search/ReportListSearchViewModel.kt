/*
 * Keeps the food report list search criteria in one FoodReportListPageRequestModel inside
 * searchBeanObs, with separate display names for the three choice fields. Click handlers open date
 * pickers or single-choice dialogs and write the picked value straight into the bean's fields.
 * Because changing a field does not notify an ObservableField, each handler then calls
 * notifyChange so bindings read the bean again. onReset clears the criteria the same way.
 * onSearchClick puts the bean into an Intent under "searchBean" and passes it to finishPage.
 */
package com.dorlarex.lfy.app.activitys.safely.food.report.list.search

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.ChoiceConfig
import com.dorlarex.model.request.food.FoodReportListPageRequestModel
import java.util.Calendar

class ReportListSearchViewModel : BaseViewModel() {
    val searchBeanObs: ObservableField<FoodReportListPageRequestModel> = ObservableField()
    /**
     * These three fields hold the labels shown for the chosen options, while the bean holds the
     * mapped values sent with the search.
     */
    val checkResultNameObs = ObservableField<String>()
    val resultCommandNameObs = ObservableField<String>()
    val reportNameObs = ObservableField<String>()
    val searchEvent = SingleLiveEvent<String>() //搜索事件
    /**
     * Both date pickers share this one Calendar; each pick overwrites its year, month and day, and
     * the time of day stays as it was when the instance was created.
     */
    var calendar: Calendar? = null

    init {
        if (searchBeanObs.get() == null) {
            val searchBean = FoodReportListPageRequestModel()
            searchBeanObs.set(searchBean)
        }
        calendar = Calendar.getInstance()
    }

    /**
     * 重置搜索条件
     */
    fun onReset(view: View) {
        // Fields are cleared to empty strings rather than null, and a single notifyChange at the
        // end refreshes the form for all of them.
        searchBeanObs.get()?.policyNo = ""
        searchBeanObs.get()?.companyName = ""
        searchBeanObs.get()?.contactName = ""
        searchBeanObs.get()?.contactTel = ""
        searchBeanObs.get()?.reportStatus = ""
        searchBeanObs.get()?.checkResult = ""
        searchBeanObs.get()?.checkTimeStart = ""
        searchBeanObs.get()?.checkTimeEnd = ""
        searchBeanObs.get()?.resultCommand = ""
        checkResultNameObs.set("")
        resultCommandNameObs.set("")
        reportNameObs.set("")
        searchBeanObs.notifyChange()
    }

    fun onStartDateClick(view: View) {
        // The dialog opens on today's date, not on the date picked before.
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            if (calendar != null) {
                // The picker's month is zero-based, as Calendar.set expects, so it is passed
                // through unchanged.
                calendar?.set(year, month, dayOfMonth)
            }
            searchBeanObs.get()?.checkTimeStart = DateUtils.formatDate(calendar?.time)
            searchBeanObs.notifyChange()
        }
        dateDialog.show()
    }


    fun onEndDateClick(view: View) {
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            if (calendar != null) {
                calendar?.set(year, month, dayOfMonth)
            }
            // Writes the end of the check-time range and works the same way as the start date
            // handler.
            searchBeanObs.get()?.checkTimeEnd = DateUtils.formatDate(calendar?.time)
            searchBeanObs.notifyChange()
        }
        dateDialog.show()

    }

    fun onReportStatusClick(view: View) {
        val alertDialog = AlertDialog.Builder(view.context)
        val keys = ChoiceConfig.reportStatusMap.keys
        // The dialog always opens with the first entry preselected, whatever reportStatus
        // currently holds.
        alertDialog.setSingleChoiceItems(keys.toTypedArray(), 0, DialogInterface.OnClickListener { dialog, which ->
            var name = ""
            // Maps the clicked index back to its key by iterating the key set. For keys [A, B, C]
            // and which = 1, name becomes B and the stored value is reportStatusMap[B].
            keys.forEachIndexed { index, s ->
                if (index == which) name = s
            }
            val value = ChoiceConfig.reportStatusMap.getValue(name)
            searchBeanObs.get()?.reportStatus = value
            reportNameObs.set(name)
            searchBeanObs.notifyChange()
            dialog.dismiss()
        })
        alertDialog.show()

    }

    fun checkResultClick(view: View) {
        val alertDialog = AlertDialog.Builder(view.context)
        // The stored checkResult value is parsed and used as the preselected index, so this relies
        // on each value equaling its key's position. For example, "2" preselects the third entry,
        // and an empty value gives -1, which means nothing is preselected.
        val checkResult = if (TextUtils.isEmpty(searchBeanObs.get()?.checkResult)) -1 else searchBeanObs.get()?.checkResult!!.toInt()
        val keys = ChoiceConfig.checkResults.keys
        alertDialog.setSingleChoiceItems(keys.toTypedArray(), checkResult, DialogInterface.OnClickListener { dialog, which ->
            var name = ""
            keys.forEachIndexed { index, s ->
                if (index == which) name = s
            }
            val value = ChoiceConfig.checkResults.getValue(name)
            searchBeanObs.get()?.checkResult = value
            checkResultNameObs.set(name)
            searchBeanObs.notifyChange()
            dialog.dismiss()
        })
        alertDialog.show()
    }

    fun resultCommand(view: View) {
        val alertDialog = AlertDialog.Builder(view.context)
        val keys = ChoiceConfig.resultCommands.keys
        // Also opens with the first entry preselected, and maps the clicked index back to its key
        // in the same way as the other choice dialogs.
        alertDialog.setSingleChoiceItems(keys.toTypedArray(), 0, DialogInterface.OnClickListener { dialog, which ->
            var name = ""
            keys.forEachIndexed { index, s ->
                if (index == which) name = s
            }
            val value = ChoiceConfig.resultCommands.getValue(name)
            searchBeanObs.get()?.resultCommand = value
            resultCommandNameObs.set(name)
            searchBeanObs.notifyChange()
            dialog.dismiss()
        })
        alertDialog.show()
    }

    fun onSearchClick(view: View) {
        val data = Intent()
        // The bean itself is put into the bundle, and bundleOf accepts it only if its type is
        // Parcelable or Serializable.
        val bundle = bundleOf("searchBean" to searchBeanObs.get())
        data.putExtras(bundle)
        finishPage(data)
    }
}
