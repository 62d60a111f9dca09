/*
 * Holds the report form as one request object in an ObservableField, which the date, type and
 * house handlers edit in place and then refresh with notifyChange. House selection leaves through
 * navigate with request code 102 and comes back through the activity. onReportClick checks house,
 * type, time and description in that order and shows a toast for the first one missing. It submits
 * only when all four are set, and it closes the page on status 0.
 */
package com.dorlarex.lfy.app.activitys.safely.house.warning

import android.app.DatePickerDialog
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.request.house.EarlyWarningReportRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver
import java.util.Calendar

class EarlyWarningReportViewModel : BaseViewModel() {

    val requestModelObs = ObservableField<EarlyWarningReportRequestModel>()
    val warningTypeList = arrayListOf("上报政府", "房屋装修")
    /**
     * -1 opens the type dialog with nothing preselected; after a pick it holds that index, so the
     * dialog reopens on it.
     */
    var checkedItem : Int = -1
    /**
     * The same instance is reused for every pick, so set(year, month, day) keeps the time of day
     * from when the view model was created; month is zero-based, as Calendar expects.
     */
    var calendar: Calendar? = Calendar.getInstance()

    init {
        requestModelObs.set(EarlyWarningReportRequestModel())
    }


    fun onWarningTimeClick(view: View) {
        // Built without a date, so the dialog opens on today's date, not on the last chosen one.
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { dialog, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            requestModelObs.get()?.warningTime = DateUtils.formatDatetime(calendar?.time)
            requestModelObs.notifyChange()
        }
        dateDialog.show()
    }

    fun onWarningTypeClick(view: View) {
        val alertDialog = AlertDialog.Builder(view.context)
        alertDialog.setSingleChoiceItems(warningTypeList.toTypedArray(), checkedItem) { dialog, which ->
            checkedItem = which
            // The code is the 1-based list position: picking the second entry (which = 1) stores
            // "2".
            requestModelObs.get()?.warningType = (which + 1).toString()
            requestModelObs.get()?.warningTypeName = warningTypeList[which]
            requestModelObs.notifyChange()
            dialog.dismiss()
        }

        alertDialog.show()
    }

    fun onHouseSearchClick(view: View) {
        val navMap = HashMap<String, Any>()
        navMap[PAGE_KEY] = "/appmain/HouseManagerListActivity"
        navMap["requestCode"] = 102
        navMap[BUNDLE_KEY] = bundleOf("isFromWarning" to true)
        navigate(navMap)
    }

    fun onReportClick(view: View) {
        // Never null here, because init sets the model and nothing in this class clears it.
        val requestModel = requestModelObs.get()!!

        if (TextUtils.isEmpty(requestModel.houseId)) {
            showToast("请选择房屋编号")
            return
        }

        if(TextUtils.isEmpty(requestModel.warningType)) {
            showToast("请选择上报类型")
            return
        }

        if(TextUtils.isEmpty(requestModel.warningTime)) {
            showToast("请选择上报时间")
            return
        }

        if (TextUtils.isEmpty(requestModel.problemText)) {
            showToast("请输入问题描述")
            return
        }

        addDispose(EarlyWarningReportModel.reportWarning(requestModel)
            .subscribeWith(object : DefaultObserver<ResponseModel<String?>>(getApplication()) {

                override fun onSuccess(t: ResponseModel<String?>) {
                    val status = t.status
                    // Success is status 0 only; otherwise errorMessage is shown, and statusText is
                    // used when errorMessage is null.
                    if (status != null && status == 0L) {
                        showToast("上报成功")
                        finishPage()
                    } else {
                        val error = t.errorMessage ?: t.statusText!!
                        showToast(error)
                    }
                }
            }))
    }
}
