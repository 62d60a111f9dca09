/*
 * A dialog fragment for editing one claim record. On open it copies the fields of the given DTO
 * into a working RiskReportClaim, and each input writes into that copy. Required inputs also
 * record whether they are filled in a shared map. The rectification radio group shows or hides the
 * measure input. On confirm, if every map entry is true, the copy is written back into the same
 * DTO object and the callback receives it. The show overload must be used so that both lateinit
 * fields are set before initView runs.
 */
package com.dorlarex.riskctrl.risk_report.full2023.ballon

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

class HistoryRecordModifyFullDialog :
    BaseExtendedDialogFragment<DialogRiskReportHistoryAddBinding>() {
    /**
     * Used as the dialog's heading through the base class.
     */
    override var title: String = "修改信息"
    /**
     * The caller's object; it is only mutated on a successful confirm, and the mutation is visible
     * to the caller because the same instance is written to.
     */
    private lateinit var riskReportClaim: RiskReportClaimNewDTO
    private lateinit var result: (RiskReportClaimNewDTO) -> Unit
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Both fields are set only by the show overload below, so any other path that creates the
        // view closes the dialog instead of crashing on an uninitialized lateinit.
        if (!::riskReportClaim.isInitialized || !::result.isInitialized) {
            dismiss()
            return
        }

        // Keys A, E, C and D track whether the reason, date, position and loss inputs are
        // non-empty. Only keys written by a text-change callback are present.
        val valuesMap = mutableMapOf<String, Boolean>()

        // The inputs edit this copy, so cancelling the dialog leaves the caller's DTO unchanged.
        val riskReportClaimNow = RiskReportClaim().also {
            it.riskReason = riskReportClaim.riskReason
            it.riskDate = riskReportClaim.riskDate
            it.riskPosition = riskReportClaim.riskPosition
            it.loseInfo = riskReportClaim.loseInfo
            it.abarbeitungFlag = riskReportClaim.abarbeitungFlag
            it.abarbeitungMeasure = riskReportClaim.abarbeitungMeasure
        }


        //a-出险原因
        view.getViewById(R.id.a_input).getTextInputLayoutById(R.id.text_input_layout)
            .inputWithMarkRequiredComponent(context = null,
                owner = null,
                title = "出险原因",
                initValue = riskReportClaimNow.riskReason,
                textChangeFunc = { _, s ->
                    valuesMap["A"] = !s.isNullOrEmpty()
                    riskReportClaimNow.riskReason = s
                })
        //b-出险日期
        val dateView = view.getViewById(R.id.b_date_single)
        // The date text is set only by the picker's selectDate callback, with today's date passed
        // as lessEqual. The text-change handler here only records validity under key E.
        dateView.getTextInputLayoutById(R.id.text_input_layout).inputContentAndEndClickWithMarkRequiredComponent(
            title = "出险日期",
            initValue = riskReportClaimNow.riskDate ?: "",
            clickTask = {
                val calendarAll =
                    DatePickerWithBoundsFragment()
                calendarAll.show(
                    childFragmentManager,
                    "DatePickerFragment",
                    riskReportClaimNow.riskDate ?: "",
                    selectDate = { str ->
                        riskReportClaimNow.riskDate = str
                        dateView.getTextInputLayoutById(R.id.text_input_layout).setText(str)
                    }, lessEqual = getCurrentDate()
                )
            }, textChangeFunc = { _, s ->
                valuesMap["E"] = s.isNotEmpty()
            }
        )

        //c-出险部位和地址
        view.findViewById<View>(R.id.c_input).findViewById<TextInputLayout>(R.id.text_input_layout)
            .inputWithMarkRequiredComponent(context = null,
                owner = null,
                title = "出险部位和地址",
                initValue = riskReportClaimNow.riskPosition,
                textChangeFunc = { _, s ->
                    valuesMap["C"] = !s.isNullOrEmpty()
                    riskReportClaimNow.riskPosition = s
                })

        //d-损失详细描述
        view.findViewById<View>(R.id.d_input).findViewById<TextInputLayout>(R.id.text_input_layout)
            .inputWithMarkRequiredComponent(context = null,
                owner = null,
                title = "损失详细描述",
                initValue = riskReportClaimNow.loseInfo,
                textChangeFunc = { _, s ->
                    valuesMap["D"] = !s.isNullOrEmpty()
                    riskReportClaimNow.loseInfo = s
                })

        //e-有无整改
        when (riskReportClaimNow.abarbeitungFlag) {
            "A" -> {
                // The saved flag is pre-checked before the subscription below, so the initial
                // emission reflects it.
                view.findViewById<View>(R.id.e_checkbox).findViewById<MaterialRadioButton>(R.id.a_rb).isChecked = true
            }
            "B" -> {
                // A flag other than A or B leaves both buttons unchecked.
                view.findViewById<View>(R.id.e_checkbox).findViewById<MaterialRadioButton>(R.id.b_rb).isChecked = true
            }
        }

        // Labels the group and reacts to selection changes for the rest of the dialog's life.
        view.findViewById<View>(R.id.e_checkbox).apply {
            findViewById<TextView>(R.id.tv).text = "有无整改"
            // checkedChanges emits the current checked id on subscribe, so a preselected A
            // immediately shows the measure input. With nothing checked it emits -1, which matches
            // neither branch.
            findViewById<RadioGroup>(R.id.radio_group).checkedChanges().subscribe {
                when (it) {
                    R.id.a_rb -> {
                        riskReportClaimNow.abarbeitungFlag = "A"
                        view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE

                    }
                    // Choosing B both hides and empties the measure. As a result, a measure typed
                    // under A is not saved once the user switches to B.
                    R.id.b_rb -> {
                        riskReportClaimNow.abarbeitungFlag = "B"
                        view.findViewById<View>(R.id.f_input).visibility = View.GONE
                        riskReportClaimNow.abarbeitungMeasure = ""
                        view.findViewById<View>(R.id.f_input)
                            .findViewById<TextInputLayout>(R.id.text_input_layout).setText("")
                    }
                }
            }
        }

        // Sets the initial visibility for every flag value, including null or unknown ones. Those
        // fall into the else branch, so a stored flag of null loads with the measure cleared.
        if (riskReportClaimNow.abarbeitungFlag == "A") {
            view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.f_input).visibility = View.GONE
            riskReportClaimNow.abarbeitungMeasure = ""
            view.findViewById<View>(R.id.f_input)
                .findViewById<TextInputLayout>(R.id.text_input_layout).setText("")
        }


        //f-整改措施
        view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout)
            .inputComponent(context = null,
                owner = null,
                title = "整改措施",
                initValue = riskReportClaimNow.abarbeitungMeasure,
                textChangeFunc = { _, s ->
                    riskReportClaimNow.abarbeitungMeasure = s
                })

        //g-确定按钮
        view.findViewById<View>(R.id.add_btn).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // throttleFirst drops further taps within one second of an accepted one. Only when
                // all recorded entries are true are all six fields copied back into the caller's
                // DTO. The rectification choice and measure are not part of the check.
                if (valuesMap.allAsTrue()) {
                    riskReportClaim.riskReason = riskReportClaimNow.riskReason
                    riskReportClaim.riskDate = riskReportClaimNow.riskDate
                    riskReportClaim.riskPosition = riskReportClaimNow.riskPosition
                    riskReportClaim.loseInfo = riskReportClaimNow.loseInfo
                    riskReportClaim.abarbeitungFlag = riskReportClaimNow.abarbeitungFlag
                    riskReportClaim.abarbeitungMeasure = riskReportClaimNow.abarbeitungMeasure
                    // The toast and callback come before dismiss, so the callback runs while the
                    // dialog is still attached.
                    toastShortShow("修改成功")
                    result.invoke(riskReportClaim)
                    dismiss()
                } else {
                    // Nothing is written back, and the dialog stays open for correction.
                    toastShortShow("存在未填写的必填项")
                }
            }
    }

    /**
     * Inflates the layout for the base class to hold as the binding.
     */
    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRiskReportHistoryAddBinding {
        // attachToRoot is false because the fragment attaches the returned root itself.
        return DialogRiskReportHistoryAddBinding.inflate(inflater, container, false)

    }

    /**
     * Both values must be supplied here before the dialog is shown, because initView reads the
     * lateinit fields; a dialog recreated by the system without them is closed at once.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        riskReportClaim: RiskReportClaimNewDTO,
        result: (RiskReportClaimNewDTO) -> Unit
    ) {
        // These assignments must come before super.show, which triggers view creation and thus
        // initView.
        this.riskReportClaim = riskReportClaim
        this.result = result
        super.show(manager, tag)
    }


}
