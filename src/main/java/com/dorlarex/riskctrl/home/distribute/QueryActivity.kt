/*
 * Lists distribution candidates for the survey task IDs passed in the intent, and lets the user
 * search them by code and dispatch the task to a chosen row. Tapping a row opens a dialog that
 * asks whether a new survey date is needed, takes the date and an optional remark, then sends a
 * DistributeRequest through the view model's repository. On success it posts a FragmentChangeEvent
 * and closes the screen. The calendar field is shared across all date picks in this activity.
 */
package com.dorlarex.riskctrl.home.distribute

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.utils.ToolUtils
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.model.event.FragmentChangeEvent
import com.dorlarex.model.response.DistributeQueryResponse
import com.dorlarex.model.response.DistributeRequest
import com.dorlarex.model.response.SurveyTaskInfo
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ActivityRiskDistributeQueryBinding
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class QueryActivity :
    BaseViewModelActivity<ActivityRiskDistributeQueryBinding, QueryVM>() {
    var dialog: MaterialDialog? = null

    override fun getLayoutId() = R.layout.activity_risk_distribute_query

    override fun createViewModel() = QueryVM()

    override fun initialize(savedInstanceState: Bundle?) {
        // If there are no extras, the view-model fields keep their previous values; a missing key
        // within the extras becomes an empty string.
        intent.extras?.apply {
            activityViewModel.time = getString("time") ?: ""
            activityViewModel.type = getString("type") ?: ""
            activityViewModel.ids = getString("ids") ?: ""
        }
        // The loop stops at the first post that matches either of the two listed post names; if
        // none matches, isZs keeps its initial value.
        for (it in MyApp.application.preferences.postList().get()) {
            if (it in arrayOf("中盛总公司调度岗", "中盛省公司调度岗")) {
                activityViewModel.isZs.value = true
                break
            }
        }
        mBinding.viewModel = activityViewModel
        // The adapter gets the flag before refresh() so the rows it builds can use it.
        activityViewModel.adapter.isZs = activityViewModel.isZs.value!!
        activityViewModel.refresh()
        // Acting only on ACTION_UP runs the search once per press.
        // Returning false leaves the key event to the default handling.
        mBinding.code.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                ToolUtils.closeKeybord(mBinding.code, this)
                activityViewModel.searchCode(mBinding.code.editableText.toString(), this)
            }
            false
        }
        // Registered after refresh(); a row click hands that row's DistributeQueryResponse to
        // showDialog.
        activityViewModel.adapter.block = {
            showDialog(it)
        }
    }

    /**
     * Each pick calls set(year, month, day), which replaces only the date fields, so the
     * time-of-day fields keep the values taken when the activity was created.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * The fields tsv1, tsv2 and tiv3 are looked up once, and every listener closes over them, so
     * the confirm handler reads what the user has entered.
     */
    private fun showDialog(item: DistributeQueryResponse) {
        val dialog = MaterialDialog(this).cornerRadius(15f)
        dialog.customView(
            R.layout.dialog_risk_distribution,
            null,
            false,
            true,
            false,
            true
        )
        var tsv1 = dialog.findViewById<TextSelectView>(R.id.tsv1)
        var tsv2 = dialog.findViewById<TextSelectView>(R.id.tsv2)
        var tiv3 = dialog.findViewById<TextInputView>(R.id.tiv3)
        // The first choice starts as "否", which means no new survey date has been chosen yet.
        tsv1.setValueText("否")
        tsv1.setOnItemOnClickListener(object : TextSelectView.ItemOnClickListener {
            override fun onItemClick() {
                val nameList = arrayListOf("否", "是")
                // If the text is not in the list, indexOf returns -1, and the single-choice list
                // then opens with nothing checked.
                val index = nameList.indexOf(tsv1.getValueText().toString())
                showAlertDialog(dialog.view.context, nameList, index) {
                    tsv1.setValueText(nameList[it])
                    // Choosing "是" shows the date row. Choosing "否" hides it and clears its status
                    // text.
                    tsv2.visibility = if (tsv1.getValueText().toString() == "是") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    if (tsv1.getValueText().toString() == "否") {
                        tsv2.setTvStatus("")
                    }
                }
            }
        })
        tsv2.setOnItemOnClickListener(object : TextSelectView.ItemOnClickListener {
            override fun onItemClick() {
                // DatePickerDialog gives a zero-based month, as Calendar.set expects, so picking 5
                // March passes month 2 straight through.
                selectDatePicker(dialog.view.context, { year, month, day ->
                    this@QueryActivity.calendar.set(year, month, day)
                    tsv2.setValueText(DateUtils.formatDate(this@QueryActivity.calendar.time))
                })
            }
        })
        dialog.findViewById<View>(R.id.sure).setOnClickListener {
            // A date is required only while the date row is visible, which means "是" was chosen.
            if (tsv2.visibility == View.VISIBLE) {
                if (tsv2.getValueText().isNullOrEmpty()) {
                    ToastUtils.showShort("请选择风勘时间")
                    return@setOnClickListener
                }
            }
            // A null remark counts as empty. A remark of 501 characters is rejected and nothing is
            // sent.
            if ((tiv3.getContentText() ?: "").length > 500) {
                ToastUtils.showShort("备注不能超过500字！！")
                return@setOnClickListener
            }
            activityViewModel.launchRequest {
                // If the intent's time is T, checkTime is sent as "T 00:00:00". checkTimeNew is
                // set only when "是" was chosen, using the picked date in the same way.
                var requestBean = DistributeRequest().apply {
                    riskSurveyTaskInfo = arrayListOf(
                        SurveyTaskInfo(
                            districtRemark = tiv3.getContentText() ?: "",
                            riskSurveyTaskId = activityViewModel.ids,
                            checkTime = "${activityViewModel.time} 00:00:00"
                        )
                    )
                    if (tsv1.getValueText().toString() == "是") {
                        checkTimeNew = "${tsv2.getValueText().toString()} 00:00:00"
                    }
                    expertId = item.expertId
                    expertLevel = item.expertLevel
                    expertCode = item.expertCode
                    expertName = item.expertName
                    userCode = item.userCode
                }
                val rsp = activityViewModel.simpleRepository.distribute(requestBean)
                // Success is judged only by a non-null data field. Otherwise the response's
                // statusText is shown.
                when (rsp.data != null) {
                    true -> {
                        // The toast, dismissal, event post and finish run on the main thread (as
                        // the launchRequest block does).
                        activityViewModel.runOnMainThread {
                            ToastUtils.showShort("派发成功")
                            dialog.dismiss()
                            EventBus.getDefault()
                                .post(FragmentChangeEvent("goDistributeFragment"))
                            finish()
                        }
                    }
                    else -> ToastUtils.showShort(rsp.statusText.toString())
                }
            }
        }
        dialog.show()
        dialog.show()
    }

    /**
     * The callback receives the index of the tapped choice before the list dismisses itself.
     */
    fun showAlertDialog(context: Context, list: List<String>, index: Int, callBack: (Int) -> Unit) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setSingleChoiceItems(list.toTypedArray(),
            index) { dialog, which ->
            callBack.invoke(which)
            dialog.dismiss()
        }
        alertDialog.show()
    }

    private fun selectDatePicker(context: Context, bloc: (Int, Int, Int) -> Unit) {
        // The dialog opens on the current date and passes year, zero-based month and day to bloc.
        val dateDialog = DatePickerDialog(context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
            bloc.invoke(year, month, day)
        }
        dateDialog.show()
    }
}
