/*
 * Holds the filter criteria for a food report list search and turns the user's picks into request
 * fields. Every handler edits the one FoodReportListPageRequestModel in searchBeanObs in place,
 * then calls notifyChange so bound views reread it. Choice dialogs store a code in the model and
 * its readable label in a separate observable. Both date pickers share one Calendar. Reset clears
 * the fields and labels, and search hands the model back through an Intent.
 */
package com.dorlarex.lfy.app.activitys.safely.school.report.filter

import android.app.DatePickerDialog
import android.content.Intent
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
    /**
     * Never replaced after init, and all handlers edit this same instance, so views must be
     * refreshed explicitly.
     */
    val searchBeanObs = ObservableField<FoodReportListPageRequestModel>()

    val checkResultNameObs = ObservableField<String>()
    val resultCommandNameObs = ObservableField<String>()
    val reportNameObs = ObservableField<String>()

    val searchEvent = SingleLiveEvent<String>();

    /**
     * Shared by both date pickers: each pick overwrites its year, month and day, while the time of
     * day stays as it was when the calendar was created.
     */
    var calendar: Calendar? = null;

    init {
        if (searchBeanObs.get() == null) {
            searchBeanObs.set(FoodReportListPageRequestModel())
        }
        calendar = Calendar.getInstance()
    }


    /**
     * Blanks the nine filter fields and the three labels, but the shared calendar keeps the last
     * picked date.
     */
    fun onReset(view: View) {
        searchBeanObs.get()?.policyNo = ""
        searchBeanObs.get()?.companyName = ""
        searchBeanObs.get()?.contactName = ""
        searchBeanObs.get()?.contactTel = ""
        searchBeanObs.get()?.reportStatus = ""
        searchBeanObs.get()?.checkResult = ""
        searchBeanObs.get()?.checkTimeStart = ""
        searchBeanObs.get()?.checkTimeEnd = ""
        searchBeanObs.get()?.resultCommand = ""

        checkResultNameObs.set("");
        resultCommandNameObs.set("");
        reportNameObs.set("");

        // Needed because the fields changed inside the model, which the ObservableField cannot
        // detect by itself.
        searchBeanObs.notifyChange()
    }

    /// <summary>
    /// 检查开始日期
    /// </summary>
    fun onStartDateClick(view: View) {
        var dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { datePicker, year, month, day ->
            calendar?.set(year, month, day)
            searchBeanObs.get()?.apply {
                checkTimeStart = DateUtils.formatDate(calendar?.getTime())
            }
            searchBeanObs.notifyChange()
        }

        dateDialog.show()
    }

    /// <summary>
    /// 检查结束日期
    /// </summary>
    fun onEndDateClick(view: View) {
        var dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { datePicker, year, month, day ->
            calendar?.set(year, month, day)
            searchBeanObs.get()?.apply {
                // Only the end field changes here, so a start date picked earlier stays in the
                // model.
                checkTimeEnd = DateUtils.formatDate(calendar?.getTime())
            }
            searchBeanObs.notifyChange()
        }

        dateDialog.show()
    }

    /// <summary>
    /// 报告状态
    /// </summary>
    fun onReportStatusClick(view: View) {
        var alertDialog = AlertDialog.Builder(view.context);
        // The keys are shown as labels. Item 0 is only highlighted, and nothing is stored until
        // the user taps a row.
        alertDialog.setSingleChoiceItems(
                ChoiceConfig.reportStatusMap.keys.toTypedArray(),
                0
        ) { dialog, which ->
            var key = "";
            // Maps the tapped position back to its key by walking the keys in the order used to
            // build the list, so which 2 yields the third key.
            ChoiceConfig.reportStatusMap.keys.forEachIndexed { index, s ->
                if (index == which) {
                    key = s;
                }
            };

            // The key comes from the map itself, so getValue finds it, and the value is the code
            // sent in the request.
            val value = ChoiceConfig.reportStatusMap.getValue(key);
            //点击触发此方法
            searchBeanObs.get()?.apply {
                reportStatus = value
            }
            // Keeps the readable label for display, since the model holds only the code.
            reportNameObs.set(key);

            searchBeanObs.notifyChange()
            dialog.dismiss();
        }
        alertDialog.show();
    }

    /// <summary>
    /// 检查结果
    /// </summary>
    fun checkResultClick(view: View) {
        var alertDialog = AlertDialog.Builder(view.context);
        alertDialog.setSingleChoiceItems(
                ChoiceConfig.checkResults.keys.toTypedArray(),
                0
        ) { dialog, which ->
            var key = "";
            // Uses the same index-to-key lookup as the report status dialog.
            ChoiceConfig.checkResults.keys.forEachIndexed { index, s ->
                if (index == which) {
                    key = s;
                }
            };

            val value = ChoiceConfig.checkResults.getValue(key);
            //点击触发此方法
            searchBeanObs.get()?.apply {
                checkResult = value
            }
            checkResultNameObs.set(key);

            searchBeanObs.notifyChange()
            dialog.dismiss();
        }
        alertDialog.show();
    }

    /// <summary>
    /// 结果指令
    /// </summary>
    fun resultCommand(view: View) {
        var alertDialog = AlertDialog.Builder(view.context);
        alertDialog.setSingleChoiceItems(
                ChoiceConfig.resultCommands.keys.toTypedArray(),
                0
        ) { dialog, which ->
            var key = "";
            ChoiceConfig.resultCommands.keys.forEachIndexed { index, s ->
                if (index == which) {
                    key = s;
                }
            };

            val value = ChoiceConfig.resultCommands.getValue(key);
            //点击触发此方法
            searchBeanObs.get()?.apply {
                resultCommand = value
            }

            // Stores the label for display, while resultCommand in the model holds the mapped
            // value.
            resultCommandNameObs.set(key);

            searchBeanObs.notifyChange()
            dialog.dismiss();
        }
        alertDialog.show();
    }

    /// <summary>
    /// 查询
    /// </summary>
    fun onSearchClick(view: View) {
        val intent = Intent();
        // The model travels under the "searchBean" key, so any reader of this result must use the
        // same name.
        intent.putExtras(bundleOf("searchBean" to searchBeanObs.get()))
        // Hands the intent to finishPage as its payload.
        finishPage(intent);
    }

}
