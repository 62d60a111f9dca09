/*
 * Collects one historical loss record (cause, date, location, description, whether it was
 * rectified and the measure taken) and hands it to a caller-supplied callback. show() stores the
 * callback, then displays the dialog. initView builds a new RiskReportClaimNewDTO and binds each
 * input to one of its fields. A local map records whether each required text is non-empty. The add
 * button passes the DTO to the callback and closes the dialog only when that map check passes.
 */
package com.dorlarex.riskctrl.risk_report.full2023.ballon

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
import com.dorlarex.riskctrl.R.id.a_input
import com.dorlarex.riskctrl.R.id.a_rb
import com.dorlarex.riskctrl.R.id.add_btn
import com.dorlarex.riskctrl.R.id.b_date_single
import com.dorlarex.riskctrl.R.id.b_rb
import com.dorlarex.riskctrl.R.id.c_input
import com.dorlarex.riskctrl.R.id.d_input
import com.dorlarex.riskctrl.R.id.e_checkbox
import com.dorlarex.riskctrl.R.id.f_input
import com.dorlarex.riskctrl.R.id.radio_group
import com.dorlarex.riskctrl.R.id.text_input_layout
import com.dorlarex.riskctrl.R.id.tv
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

// 历史损失信息录入对话框
class HistoryRecordFullDialog :
    BaseExtendedDialogFragment<DialogRiskReportHistoryAddBinding>() {

    override var title: String = "添加历史损失信息"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without this check, an add tap would later call saveSuccess while it is still unset, and
        // reading an unset lateinit property throws UninitializedPropertyAccessException.
        if (!::saveSuccess.isInitialized) {
            dismiss()
            return
        }
        // Keys A, E, C and D stand for the four required fields. Each key is written only from its
        // own field's text-change callback, so a field counts as filled only when its latest text
        // is non-empty. The rectification measure has no key, so it stays optional.
        val state = mutableMapOf<String, Boolean>()
        // A new DTO is made each time the view is built. Every input writes into it, and the add
        // button hands this same instance to the callback.
        val riskReportClaim = RiskReportClaimNewDTO()
        view.getViewById(a_input).getTextInputLayoutById(text_input_layout).inputWithMarkRequiredComponent(
            null, null, "出险原因", riskReportClaim.riskReason
        ) { _, text -> run { state["A"] = text.isNotEmpty(); riskReportClaim.riskReason = text } }

        val common2 = view.getViewById(b_date_single)
        common2.getTextInputLayoutById(text_input_layout)
            .inputContentAndEndClickWithMarkRequiredComponent(
                "出险日期",
                initValue = "",
                { _ ->
                    run {
                        // The picker opens at the chosen date, or at an empty string when none has
                        // been picked yet. Today's date is passed as the greaterEqual bound.
                        val da = riskReportClaim.riskDate ?: ""
                        val fragment = DatePickerWithBoundsFragment()
                        fragment.show(childFragmentManager, "DatePickerFragment", da, greaterEqual = getCurrentDate()) { date ->
                            riskReportClaim.riskDate = date
                            // riskDate is assigned only here, from the picker result. The field's
                            // text change updates state E on its own.
                            common2.getTextInputLayoutById(text_input_layout).setText(date)
                        }
                    }
                }, textChangeFunc = { _, text ->
                    run {
                        // This only tracks whether the date field is non-empty; riskDate is never
                        // written from the typed text.
                        state["E"] = text.isNotEmpty()
                    }
                })


        view.findViewById<View>(c_input).findViewById<TextInputLayout>(text_input_layout)
            .inputWithMarkRequiredComponent(null, null, "出险部位和地址", riskReportClaim.riskPosition) { _, text ->
                run {
                    state["C"] = text.isNotEmpty()
                    riskReportClaim.riskPosition = text
                }
            }
        view.findViewById<View>(d_input).findViewById<TextInputLayout>(text_input_layout)
            .inputWithMarkRequiredComponent(null, null, "损失详细描述", riskReportClaim.loseInfo) { _, text ->
                run {
                    state["D"] = text.isNotEmpty()
                    riskReportClaim.loseInfo = text
                }
            }
        val common = view.findViewById<View>(e_checkbox)
        common.findViewById<TextView>(tv).setText("有无整改")
        common.findViewById<RadioGroup>(radio_group)
            .checkedChanges()
            .subscribe { checkId ->

                    if (checkId == a_rb) {
                        riskReportClaim.abarbeitungFlag = "A"
                        view.findViewById<View>(f_input).visibility = View.VISIBLE

                    } else if (checkId == b_rb) {
                        riskReportClaim.abarbeitungFlag = "B"
                        view.findViewById<View>(f_input).visibility = View.GONE
                        riskReportClaim.abarbeitungMeasure = ""
                        view.findViewById<View>(f_input).findViewById<TextInputLayout>(text_input_layout).setText("")
                    }
            }

        // This sets the measure input's visibility from the DTO's current flag, not from the radio
        // selection. Unless the flag is already A, the input starts hidden and its measure starts
        // empty.
        if(riskReportClaim.abarbeitungFlag == "A"){
            view.findViewById<View>(f_input).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(f_input).visibility = View.GONE
            riskReportClaim.abarbeitungMeasure = ""
            view.findViewById<View>(f_input)
                .findViewById<TextInputLayout>(text_input_layout).setText("")
        }


        // The callback writes the measure but adds no state key, so an empty measure never blocks
        // the add button.
        view.findViewById<View>(f_input)
            .findViewById<TextInputLayout>(text_input_layout)
            .inputComponent(
                null, null, "整改措施", riskReportClaim.abarbeitungMeasure
            ) { _, text ->
                riskReportClaim.abarbeitungMeasure = text
            }

        view.findViewById<View>(add_btn)
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The dialog saves and closes only when the check on state passes. Otherwise it
                // stays open and shows a short toast.
                if (state.allAsTrue()) {
                    saveSuccess(riskReportClaim)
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
        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        return DialogRiskReportHistoryAddBinding.inflate(inflater, container, false)
    }

    /**
     * This is set only through show(). A dialog shown any other way, such as one the system
     * recreated, is closed as soon as its view is built.
     */
    private lateinit var saveSuccess: (riskRiportClaim: RiskReportClaimNewDTO) -> Unit
    fun show(
        manager: FragmentManager,
        tag: String?,
        saveSuccess: (riskRiportClaim: RiskReportClaimNewDTO) -> Unit
    ) {
        // The callback must be stored before super.show(), because the view is built afterwards
        // and initView checks that the callback is set.
        this.saveSuccess = saveSuccess;
        super.show(manager, tag)
    }


}
