/*
 * Builds a tab of four inputs for risk unit count, largest single loss, loss rate and an
 * explanation, all bound to riskReportTargetDTO.riskReportAddress in a view model shared with the
 * parent fragment. onInitView adds the inputs with their filter limits and switches the
 * container's components by vm.isEdit == 1. Then initData passes the three numeric model values
 * through proccessDigitsData with the same digit counts as their filters, stores the results back
 * and shows them. Last, initListener makes each input write its result straight to its model
 * field, which sibling screens on the same view model then read.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.LinearLayout

import androidx.fragment.app.viewModels

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity

class AllRiskScreen(titl: String) : BaseScreen(titl) {

    override fun getLayoutId() = R.layout.single_content_layout

    private lateinit var riskUnitNumberInput: InputComponent
    private lateinit var onceAccidentLosestInput: InputComponent
    private lateinit var loseRateInput: InputComponent
    private lateinit var riskUnitExplainInput: InputComponent

    val vm: RiskReportFullVM by viewModels(ownerProducer = { requireParentFragment() })
    override fun onInitView(view: View) {
        // One LayoutParams object is shared by all four addView calls, giving every input the same
        // dp_20 bottom and dp_23 side margins.
        val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        InputComponent.Builder(title = "危险单位数量（个）", markRequired = true).apply {
            riskUnitNumberInput = InputComponent(requireContext(), this)
            (riskUnitNumberInput.textInputEditText as EditText).filter(0, min = 0.0)
            requireView().findViewById<LinearLayout>(R.id.content).addView(riskUnitNumberInput, lp)
        }
        InputComponent.Builder(title = "单次火灾可能最大损失（万元）", markRequired = true).apply {
            onceAccidentLosestInput = InputComponent(requireContext(), this)
            (onceAccidentLosestInput.textInputEditText as EditText).filter(4, min = 0.0)
            requireView().findViewById<LinearLayout>(R.id.content).addView(onceAccidentLosestInput, lp)
        }
        InputComponent.Builder(title = "损失率（%）", markRequired = true).apply {
            loseRateInput = InputComponent(requireContext(), this)
            (loseRateInput.textInputEditText as EditText).filter(2, 100.0, 0.0)
            requireView().findViewById<LinearLayout>(R.id.content).addView(loseRateInput, lp)
        }
        InputComponent.Builder(
            title = "划分说明"
        ).apply {
            // The explanation has no filter and is not marked required.
            riskUnitExplainInput = InputComponent(requireContext(), this)
            requireView().findViewById<LinearLayout>(R.id.content).addView(riskUnitExplainInput, lp)
        }
        //浏览状态处理
        requireView().findViewById<LinearLayout>(R.id.content).let { rlt ->
            RiskReportTabActivity.setXmlLayoutEditEnableComponents(rlt,vm.isEdit==1)
        }
        initData()
        initListener()
    }

    private fun initData() {
        // Each numeric value is rewritten in the model before display, so the model holds the
        // proccessDigitsData result even if the user never edits the field.
        vm.riskReportTargetDTO.riskReportAddress.riskUnitNumber =
            proccessDigitsData(vm.riskReportTargetDTO.riskReportAddress.riskUnitNumber, 0)
        riskUnitNumberInput.updateValue(vm.riskReportTargetDTO.riskReportAddress.riskUnitNumber ?: "")
        vm.riskReportTargetDTO.riskReportAddress.onceAccidentLosest =
            proccessDigitsData(vm.riskReportTargetDTO.riskReportAddress.onceAccidentLosest, 4)
        onceAccidentLosestInput.updateValue(vm.riskReportTargetDTO.riskReportAddress.onceAccidentLosest ?: "")
        vm.riskReportTargetDTO.riskReportAddress.loseRate =
            proccessDigitsData(vm.riskReportTargetDTO.riskReportAddress.loseRate, 2, 0.00, 100.00)
        loseRateInput.updateValue(vm.riskReportTargetDTO.riskReportAddress.loseRate ?: "")
        // riskUnitExplain is shown as stored, with no processing; a null value is shown as an
        // empty string.
        riskUnitExplainInput.updateValue(vm.riskReportTargetDTO.riskReportAddress.riskUnitExplain ?: "")
    }

    private fun initListener() {
        // Each listener stores the component's result as given, replacing the processed value that
        // initData wrote.
        riskUnitNumberInput.resultListener = {
            vm.riskReportTargetDTO.riskReportAddress.riskUnitNumber = it
        }
        onceAccidentLosestInput.resultListener = {
            vm.riskReportTargetDTO.riskReportAddress.onceAccidentLosest = it
        }
        loseRateInput.resultListener = {
            vm.riskReportTargetDTO.riskReportAddress.loseRate = it
        }
        riskUnitExplainInput.resultListener = {
            vm.riskReportTargetDTO.riskReportAddress.riskUnitExplain = it
        }
    }
}
