/*
 * Holds the edited RiskAssessmentModel and the screen's mode flags for the detail activity. add
 * validates the bean and then returns it with its position through finishPage. The click handlers
 * either open the upload page with a read-only flag that depends on the mode, or show a
 * single-choice dialog. The dialog's selection is written into the bean, followed by notifyChange
 * so the bound views update. beanObs must be set before any handler that dereferences it with !!
 * is called.
 */
package com.dorlarex.lfy.app.activitys.safely.risk.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailActivity.Companion.ARGS_BEAN
import com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailActivity.Companion.ARGS_POSITION
import com.dorlarex.model.response.risk.RiskAssessmentModel

class RiskAssessmentDetailViewModel : BaseViewModel() {

    val readOnly: ObservableBoolean = ObservableBoolean(false)
    var rectification: Boolean = false
    var staffCode: String = ""
    val beanObs = ObservableField<RiskAssessmentModel>()
    /**
     * Defaults to -1 when no position was passed. The value is returned unchanged to the caller.
     */
    var position = -1

    fun add(view: View) {
        // check returns true when validation fails. A toast has already been shown, so nothing is
        // returned to the caller.
        if (check()) {
            return
        }
        val resultBean = beanObs.get()
        val intent = Intent()
        intent.putExtras(
            bundleOf(
                Pair(ARGS_BEAN, resultBean),
                Pair(ARGS_POSITION, position)
            )
        )
        finishPage(intent)
    }


    /**
     * 校验
     */
    private fun check(): Boolean {
        // This fails if no bean was set. Fields are checked in order, and only the first missing
        // one is reported.
        beanObs.get()!!.let {
            if (it.riskUnitName.isNullOrEmpty()) {
                showToast("请输入风险分析单元")
                return true
            }
            if (it.advice.isNullOrEmpty()) {
                showToast("请输入管控建议")
                return true
            }
            if (it.level.isNullOrEmpty()) {
                showToast("请选择风险级别")
                return true
            }
        }
        return false
    }


    fun onRiskPhotoClick(view: View) {
        // Risk photos can be edited only outside read-only and rectification modes.
        val readOnly = readOnly.get() || rectification
        navigate(
            mapOf(
                "page" to "/appmain/FileUploadActivity",
                "bundle" to bundleOf(
                    Pair(
                        "questionId",
                        beanObs.get()?.safetyRiskId
                    ),
                    Pair("readOnly", readOnly),
                    Pair("fileType", "safetyRiskPhoto")
                )
            )
        )
    }

    fun onFilesClick(view: View) {
        // Current files are the opposite of photos: they can be edited only in rectification mode
        // when not read-only.
        val readOnly = readOnly.get() || !rectification
        navigate(
            mapOf(
                "page" to "/appmain/FileUploadActivity",
                "bundle" to bundleOf(
                    Pair(
                        "questionId",
                        beanObs.get()?.safetyRiskId
                    ),
                    Pair("readOnly", readOnly),
                    Pair("fileType", "safetyCurrentFile")
                )
            )
        )
    }

    fun onRiskLevelClick(view: View) {
        // The infix or evaluates both sides, but the result is the same as ||.
        if (readOnly.get() or rectification) {
            return
        }
        val list = arrayListOf("一般", "重大", "较大", "低")
        showAlertDialog(view.context, list) {
            beanObs.get()!!.levelName = list[it]
            // level stores the chosen index as text. For example, picking "重大" stores "1".
            beanObs.get()!!.level = it.toString()
            beanObs.notifyChange()
        }
    }

    fun onStatusClick(view: View) {
        if (readOnly.get() or rectification) {
            return
        }
        val list = arrayListOf("待管控", "待审核", "已完成", "已驳回")
        showAlertDialog(view.context, list) {
            // The selection index is shifted down by one. Picking "待审核" (1) stores "0", and
            // picking "待管控" (0) stores "-1".
            val index = when (it) {
                1 -> 0
                2 -> 1
                3 -> 2
                else -> -1
            }
            beanObs.get()!!.status = index.toString()
            beanObs.get()!!.statusName = list[it]
            beanObs.notifyChange()
        }
    }


    private fun showAlertDialog(context: Context, list: List<String>, callBack: (Int) -> Unit) {
        with(AlertDialog.Builder(context)) {
            // -1 means no item is pre-selected. The callback runs before the dialog is dismissed.
            setSingleChoiceItems(list.toTypedArray(), -1) { dialog, which ->
                callBack.invoke(which)
                dialog.dismiss()
            }
            show()
        }
    }

}
