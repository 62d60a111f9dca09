/*
 * Shows a dialog form that collects one historical loss record and passes it to a caller-supplied
 * callback. `show` stores the callback and opens the dialog. `initView` then wires each input so
 * that every edit writes straight into one shared `RiskReportClaimNewDTO` and, for required
 * fields, into a completion map. The add button hands that same DTO to the callback and closes the
 * dialog, but only when every tracked required field reports non-empty text; otherwise it shows a
 * toast. A radio group controls whether the rectification-measure input is visible, and clears
 * that input when it is hidden.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.ballon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.model.dto.risk.report.request.RiskReportClaimNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.calendar.DatePickerWithBoundsFragment
import com.dorlarex.riskctrl.commonn.extension.inputComponent
import com.dorlarex.riskctrl.commonn.extension.inputContentAndEndClickWithMarkRequiredComponent
import com.dorlarex.riskctrl.commonn.extension.inputWithMarkRequiredComponent
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.databinding.DialogRiskReportHistoryAddBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.extension.allAsTrue
import com.dorlarex.riskctrl.extension.getTextInputLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import java.util.concurrent.TimeUnit

class HistoryRecordFullDialog : BaseExtendedDialogFragment<DialogRiskReportHistoryAddBinding>() {

    override var title = "添加历史损失信息"
    /**
     * Holds the callback that receives the finished record; it is set only through `show`, so a
     * dialog created any other way reaches `initView` without it.
     */
    private lateinit var saveSuccess: (RiskReportClaimNewDTO) -> Unit
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without a callback there is nothing to deliver the record to, so the dialog closes and
        // returns before any listener is attached.
        if (!::saveSuccess.isInitialized) {
            dismiss()
            return
        }
        // 出险原因A
        val a = "A"
        // 出险时间E
        val e = "E"
        // 出险部位和地址C
        val c = "C"
        // 损失详细描述D
        val d = "D"
        // Holds one flag per required field, keyed by `a`, `e`, `c` and `d`; each flag becomes
        // true when that field's text turns non-empty and false when it is cleared; the
        // rectification measure has no key, so it never blocks saving.
        val completionStatus = mutableMapOf<String, Boolean>()

        // Every listener below mutates this single instance, and the add button passes it to
        // `saveSuccess` as is, not a copy.
        val riskReportClaim = RiskReportClaimNewDTO()

        // 出险原因A
        view.getViewById(R.id.a_input).getTextInputLayoutById(R.id.text_input_layout)
            .inputWithMarkRequiredComponent(null, null, title = "出险原因", initValue = riskReportClaim.riskReason) { _, it ->
                completionStatus[a] = it.isNotEmpty()
                riskReportClaim.riskReason = it
            }

        // 出险时间E
        view.getViewById(R.id.b_date_single).also {
            // Unlike the other fields, the date is not typed: `riskDate` is set only in the picker
            // callback, and the text listener below only updates the completion flag.
            it.getTextInputLayoutById(R.id.text_input_layout).inputContentAndEndClickWithMarkRequiredComponent(
                title = "出险日期",
                initValue = "",
                clickTask = { textInputLayout ->
                    DatePickerWithBoundsFragment().show(
                        childFragmentManager,
                        "DatePickerFragment",
                        riskReportClaim.riskDate ?: "",
                        lessEqual = getCurrentDate()
                    ) { time ->
                        riskReportClaim.riskDate = time
                        // Writing the picked date into the field fires the text listener, which
                        // sets the `e` flag to true for any non-empty date.
                        it.getTextInputLayoutById(R.id.text_input_layout)
                            .setText(
                                text = time
                            )
                    }
                }
            ) { _, it ->
                completionStatus[e] = it.isNotEmpty()
            }

        }

        // 出险部位和地址C
        view.findViewById<View>(R.id.c_input).findViewById<TextInputLayout>(R.id.text_input_layout)
            .inputWithMarkRequiredComponent(
                null,
                null,
                title = "出险部位和地址",
                initValue = riskReportClaim.riskPosition
            ) { _, it ->
                completionStatus[c] = it.isNotEmpty()
                riskReportClaim.riskPosition = it
            }

        // 损失详细描述D
        view.findViewById<View>(R.id.d_input).findViewById<TextInputLayout>(R.id.text_input_layout)
            .inputWithMarkRequiredComponent(null, null, title = "损失详细描述", initValue = riskReportClaim.loseInfo) { _, it ->
                completionStatus[d] = it.isNotEmpty()
                riskReportClaim.loseInfo = it
            }

        // 有无整改
        view.findViewById<View>(R.id.e_checkbox).also {
            // 标签内容
            it.findViewById<TextView>(R.id.tv).setText("有无整改")
            // 单选
            it.findViewById<RadioGroup>(R.id.radio_group).also { rg ->
                rg.checkedChanges().subscribe { id ->
                    when (id) {
                        // Choosing "A" (rectified) shows the measure input so it can be filled.
                        R.id.a_rb -> {
                            riskReportClaim.abarbeitungFlag = "A"
                            // 显示f
                            view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE

                        }
                        // Choosing "B" hides the measure input and clears both the DTO value and
                        // the field text, so no measure from an earlier "A" choice is saved.
                        R.id.b_rb -> {
                            riskReportClaim.abarbeitungFlag = "B"
                            // 不显示f
                            view.findViewById<View>(R.id.f_input).visibility = View.GONE
                            // 清空数据
                            riskReportClaim.abarbeitungMeasure = ""
                            view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout)
                                .setText("")
                        }
                    }
                }
            }
            // Sets the starting visibility from the DTO: any flag other than "A", including an
            // unset one, starts with the measure input hidden and empty.
            if (riskReportClaim.abarbeitungFlag == "A") {
                view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE
            } else {
                // 不显示f
                view.findViewById<View>(R.id.f_input).visibility = View.GONE
                // 清空数据
                riskReportClaim.abarbeitungMeasure = ""
                view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout)
                    .setText("")
            }
        }

        // 整改措施
        view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout).inputComponent(
            null,
            null,
            title = "整改措施",
            initValue = riskReportClaim.abarbeitungMeasure
        ) { _, it ->
            riskReportClaim.abarbeitungMeasure = it
        }

        // 添加
        view.findViewById<View>(R.id.add_btn).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                // Clicks are throttled above to the first one per second, so a fast double tap
                // cannot call `saveSuccess` twice before `dismiss` takes effect.
                if (completionStatus.allAsTrue()) {
                    saveSuccess(riskReportClaim)
                    dismiss()
                } else {
                    // Nothing is saved and the dialog stays open, so the user can fill in the
                    // missing required fields and tap again.
                    toastShortShow("存在未填写的必填项")
                }
            }
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        saveSuccess: (RiskReportClaimNewDTO) -> Unit
    ) {
        // The callback is stored here and not in arguments, so a dialog recreated by the system
        // after process death has no saveSuccess and is closed as soon as its view is built.
        this.saveSuccess = saveSuccess

        // The callback is assigned before `super.show`, so it is already set when the view is
        // built and the guard in `initView` passes.
        super.show(manager, tag)
    }

    /**
     * Inflates the layout with `attachToParent` set to false and returns the binding.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?) =
        DialogRiskReportHistoryAddBinding.inflate(inflater, container, false)
    
}
