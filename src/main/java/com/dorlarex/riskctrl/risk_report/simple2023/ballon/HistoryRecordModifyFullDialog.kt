/*
 * Edits an existing risk-claim record in a dialog. show() stores the claim and a callback.
 * initView copies the claim's six fields into a working RiskReportClaim and binds each form
 * control to that copy. A one-second-throttled confirm click writes the copy back into the same
 * claim object, calls the callback and dismisses. Edits live only in the copy until then, so
 * closing the dialog any other way leaves the claim as it was.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.ballon

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.model.dto.risk.report.request.RiskReportClaimNewDTO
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

class HistoryRecordModifyFullDialog : BaseExtendedDialogFragment<DialogRiskReportHistoryAddBinding>() {

    override var title = "修改信息"

    /**
     * Both lateinit fields are set only by show(), so the dialog must be opened through
     * show(manager, tag, claim, result) and not through the plain show overload; a dialog the
     * system recreated without them is closed at once.
     */
    private lateinit var riskReportClaim : RiskReportClaimNewDTO
    private lateinit var result: (RiskReportClaimNewDTO) -> Unit


    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?){
        if (!::riskReportClaim.isInitialized || !::result.isInitialized) {
            dismiss()
            return
        }
        // Holds one entry per required input, keyed A, E, C and D, each set to whether that
        // input's text is non-empty whenever its callback fires. The confirm handler writes back
        // only when allAsTrue(map) holds.
        val map = mutableMapOf<String,Boolean>()
        // Working copy that every input writes to, so the DTO handed to show() stays unchanged
        // until confirm succeeds.
        val data = RiskReportClaim().apply {
            this.riskReason = riskReportClaim.riskReason
            this.riskDate = riskReportClaim.riskDate
            this.riskPosition = riskReportClaim.riskPosition
            this.loseInfo = riskReportClaim.loseInfo
            this.abarbeitungFlag = riskReportClaim.abarbeitungFlag
            this.abarbeitungMeasure = riskReportClaim.abarbeitungMeasure
        }

        view.getViewById(R.id.a_input).getTextInputLayoutById(R.id.text_input_layout).inputWithMarkRequiredComponent(null, null, "出险原因",data.riskReason){ _, s ->
            map["A"] = s.isNotEmpty()
            data.riskReason = s
        }

        val dateView = view.getViewById(R.id.b_date_single)
        // The date text comes only from the picker launched by the end click. This text callback
        // just records in map["E"] whether a date is present; data.riskDate is set in the picker's
        // selectDate lambda instead.
        dateView.getTextInputLayoutById(R.id.text_input_layout).inputContentAndEndClickWithMarkRequiredComponent("出险日期", data.riskDate ?: "", {
            // Opens the picker on the current riskDate, or on an empty string when it is null, and
            // passes today's date as lessEqual.
            DatePickerWithBoundsFragment().show(childFragmentManager,"DatePickerFragment", data.riskDate ?: "",lessEqual = getCurrentDate(),selectDate = { s ->
                 data.riskDate = s
                dateView.getTextInputLayoutById(R.id.text_input_layout).setText(s)

            })
        }) { _, s ->
            map["E"] = s.isNotEmpty()
        }
        view.findViewById<View>(R.id.c_input).findViewById<TextInputLayout>(R.id.text_input_layout).inputWithMarkRequiredComponent(null, null, "出险部位和地址",data.riskPosition){ _, s ->
            map["C"] = s.isNotEmpty()
            data.riskPosition = s
        }

        view.findViewById<View>(R.id.d_input).findViewById<TextInputLayout>(R.id.text_input_layout).inputWithMarkRequiredComponent(null, null, "损失详细描述",data.loseInfo){ _, s ->
            map["D"] = s.isNotEmpty()
            data.loseInfo = s
        }

        // Pre-checks the radio matching the stored flag before the subscription below. Any value
        // other than "A" or "B" leaves both radios unchecked.
        if (data.abarbeitungFlag == "A") view.findViewById<View>(R.id.e_checkbox).findViewById<MaterialRadioButton>(R.id.a_rb).isChecked = true
        else if (data.abarbeitungFlag == "B") view.findViewById<View>(R.id.e_checkbox).findViewById<MaterialRadioButton>(R.id.b_rb).isChecked = true
        val rgView = view.findViewById<View>(R.id.e_checkbox)
        rgView.findViewById<TextView>(R.id.tv).text = "有无整改"
        val rg = rgView.findViewById<RadioGroup>(R.id.radio_group)
        // RxBinding's checkedChanges emits the current checked id on subscribe, so the pre-checked
        // radio runs its branch at once. For example, flag "B" checks b_rb, which then hides
        // f_input and clears the measure. With nothing checked it emits -1, which matches no
        // branch.
        rg.checkedChanges().subscribe {
            when(it){
                R.id.a_rb -> {
                    data.abarbeitungFlag = "A"
                    view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE
                }
                R.id.b_rb -> {
                    data.abarbeitungFlag = "B"
                    view.findViewById<View>(R.id.f_input).visibility = View.GONE
                    // Choosing "B" drops any measure already typed, so a hidden measure is never
                    // saved with flag "B".
                    data.abarbeitungMeasure = ""
                    view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout).setText("")
                }
            }
        }

        // Sets the initial state for the measure field. Any flag other than "A", including null,
        // hides it and clears the measure. This runs before the binding below, so that input
        // starts from the cleared value.
        if (data.abarbeitungFlag == "A"){
            view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE
        }else{
            view.findViewById<View>(R.id.f_input).visibility = View.GONE
            data.abarbeitungMeasure = ""
            view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout).setText("")
        }

        // The measure field is optional, so it has no map entry and never blocks confirm.
        view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout).inputComponent(null, null, "整改措施", data.abarbeitungMeasure){
                _, s ->
            data.abarbeitungMeasure = s
        }

        // throttleFirst ignores further clicks for one second after one is handled, so a double
        // tap cannot write back and call result twice.
        view.findViewById<View>(R.id.add_btn).clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe {
            if (map.allAsTrue()){
                // Writes into the same DTO instance given to show(), so the caller sees the
                // changes on its own object as well as through result.
                riskReportClaim.apply {
                    riskReportClaim.riskReason = data.riskReason
                    riskReportClaim.riskDate = data.riskDate
                    riskReportClaim.riskPosition = data.riskPosition
                    riskReportClaim.loseInfo = data.loseInfo
                    riskReportClaim.abarbeitungFlag = data.abarbeitungFlag
                    riskReportClaim.abarbeitungMeasure = data.abarbeitungMeasure
                }
                toastShortShow("修改成功")
                result(riskReportClaim)
                dismiss()
            }else toastShortShow("存在未填写的必填项")
        }

    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogRiskReportHistoryAddBinding =
        DialogRiskReportHistoryAddBinding.inflate(inflater,container,false)



    /**
     * Sets both lateinit fields before super.show, so they are in place when initView runs. Use
     * this overload, not the inherited show(manager, tag).
     */
    fun show(manager: FragmentManager, tag: String?, riskReportClaim: RiskReportClaimNewDTO,result: (RiskReportClaimNewDTO) -> Unit){
        this.riskReportClaim = riskReportClaim
        this.result = result
        super.show(manager, tag)
    }

}
