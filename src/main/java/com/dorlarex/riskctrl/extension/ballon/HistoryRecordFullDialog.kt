/*
 * Collects one historical loss record into a RiskReportClaim and hands it to a callback supplied
 * by the caller. show stores the callback. initView then wires each input so that edits write
 * straight into a single claim object and record in checkMap whether each required field is
 * filled. A radio group shows or hides the field for the rectification measure. The add button
 * passes the claim to the callback and closes the dialog only when checkMap.allAsTrue() returns
 * true; otherwise it shows a toast.
 */
package com.dorlarex.riskctrl.extension.ballon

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
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.calendar.DatePickerWithBoundsFragment
import com.dorlarex.riskctrl.commonn.data.RiskReportClaim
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
    override var title: String = "添加历史损失信息"
    /**
     * Only the three-argument show assigns this; initView checks isInitialized because reading an
     * unassigned lateinit throws.
     */
    private lateinit var saveSuccess: (RiskReportClaim) -> Unit

    fun show(
        manager: FragmentManager,
        tag: String?,
        saveSuccess: (RiskReportClaim) -> Unit
    ) {
        // Store the callback before showing. The add button calls it, so a dialog opened through
        // any other show overload, or recreated by the system, is closed as soon as its view is built.
        this.saveSuccess = saveSuccess
        super.show(manager, tag)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        if (!::saveSuccess.isInitialized) {
            dismiss()
            return
        }
        // Filled state of each required field, keyed by field
        val checkMap = mutableMapOf<String, Boolean>()
        // The one claim that every listener below mutates and that is finally passed to
        // saveSuccess; its fields start at RiskReportClaim's defaults.
        val riskReportClaim = RiskReportClaim()

        view.getViewById(R.id.a_input).getTextInputLayoutById(R.id.text_input_layout)
            .inputWithMarkRequiredComponent(null, null, "出险原因", riskReportClaim.riskReason) { _, text ->
                checkMap["A"] = text.isNotEmpty()
                riskReportClaim.riskReason = text
            }

        val dateInput = view.getViewById(R.id.b_date_single).getTextInputLayoutById(R.id.text_input_layout)
        // The date is not typed. riskDate changes only through the picker, which opens at the
        // current riskDate (empty when null) and is bounded so the chosen date is no later than
        // getCurrentDate(). The text listener only updates the "E" flag.
        dateInput.inputContentAndEndClickWithMarkRequiredComponent(
            title = "出险日期",
            initValue = "",
            clickTask = {
                val dateStr = riskReportClaim.riskDate ?: ""
                val datePickerBottomFragment = DatePickerWithBoundsFragment()
                datePickerBottomFragment.show(
                    childFragmentManager,
                    "DatePickerFragment",
                    dateStr,
                    lessEqual = getCurrentDate()
                ) {
                    // Both the model and the visible field are set, so the stored date and the
                    // shown text stay in step.
                    riskReportClaim.riskDate = it
                    dateInput.setText(it)
                }
            },
        ) { _, text ->
            checkMap["E"] = text.isNotEmpty()
        }

        view.findViewById<View>(R.id.c_input)
            .findViewById<TextInputLayout>(R.id.text_input_layout)
            .inputWithMarkRequiredComponent(null, null, "出险部位和地址", riskReportClaim.riskPosition) { _, text ->
                checkMap["C"] = text.isNotEmpty()
                riskReportClaim.riskPosition = text
            }

        view.findViewById<View>(R.id.d_input)
            .findViewById<TextInputLayout>(R.id.text_input_layout)
            .inputWithMarkRequiredComponent(null, null, "损失详细描述", riskReportClaim.loseInfo) { _, text ->
                checkMap["D"] = text.isNotEmpty()
                riskReportClaim.loseInfo = text
            }

        view.findViewById<View>(R.id.e_checkbox).findViewById<TextView>(R.id.tv).text = "有无整改"
        val radioGroup = view.findViewById<View>(R.id.e_checkbox).findViewById<RadioGroup>(R.id.radio_group)

        // RxBinding's checkedChanges also emits the current selection on subscribe. An id that
        // matches neither button, such as -1 when nothing is checked, changes nothing.
        radioGroup.checkedChanges().subscribe { id ->
            when (id) {
                R.id.a_rb -> {
                    riskReportClaim.abarbeitungFlag = "A"
                    view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE
                }
                R.id.b_rb -> {
                    // Choosing "B" also clears the measure in both the model and the field, so a
                    // hidden, stale measure is not saved with the claim.
                    riskReportClaim.abarbeitungFlag = "B"
                    view.findViewById<View>(R.id.f_input).visibility = View.GONE
                    riskReportClaim.abarbeitungMeasure = ""
                    view.findViewById<View>(R.id.f_input)
                        .findViewById<TextInputLayout>(R.id.text_input_layout)
                        .setText("")
                }
            }
        }

        // Sets the first visibility from the claim's default flag: any value other than "A",
        // including null, hides and clears the measure field.
        if (riskReportClaim.abarbeitungFlag == "A") {
            view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.f_input).visibility = View.GONE
            riskReportClaim.abarbeitungMeasure = ""
            view.findViewById<View>(R.id.f_input)
                .findViewById<TextInputLayout>(R.id.text_input_layout)
                .setText("")
        }

        // The measure field writes no checkMap key, so leaving it empty never blocks saving.
        view.findViewById<View>(R.id.f_input)
            .findViewById<TextInputLayout>(R.id.text_input_layout)
            .inputComponent(null, null, "整改措施", riskReportClaim.abarbeitungMeasure) { _, text ->
                riskReportClaim.abarbeitungMeasure = text
            }

        // throttleFirst passes the first tap and drops further taps within one second, so a quick
        // double tap cannot call saveSuccess twice.
        view.findViewById<View>(R.id.add_btn).clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (checkMap.allAsTrue()) {
                    saveSuccess.invoke(riskReportClaim)
                    dismiss()
                } else {
                    toastShortShow("存在未填写的必填项")
                }
            }
    }

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRiskReportHistoryAddBinding {
        // Passing false to inflate leaves the root unattached to the container.
        return DialogRiskReportHistoryAddBinding.inflate(inflater, container, false)
    }
}
