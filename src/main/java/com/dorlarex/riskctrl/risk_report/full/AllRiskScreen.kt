package com.dorlarex.riskctrl.risk_report.full

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData

class AllRiskScreen(titl: String) : BaseScreen(titl) {
    // Shared with the parent fragment so all report screens edit the same data
    val vm: RiskReportFullVM by viewModels({ requireParentFragment() })
    override val layoutId: Int = R.layout.single_content_layout
    private lateinit var riskUnitNumberInput: InputComponent
    private lateinit var onceAccidentLosestInput: InputComponent
    private lateinit var loseRateInput: InputComponent
    private lateinit var riskUnitExplainInput: InputComponent

    override fun onInitView(view: View) {
        // One shared params object is passed to every addView; the margins are the same for each
        // input.
        val param = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        //危险单位数量
        riskUnitNumberInput = InputComponent(
            requireContext(), InputComponent.Builder("危险单位数量（个）", true)
        ).apply {
            // Whole numbers only, no negatives; the first argument is the number of decimal
            // places.
            textInputEditText?.filter(0, min = 0.0)
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskUnitNumberInput, param)

        //单次火灾可能最大损失
        onceAccidentLosestInput = InputComponent(
            requireContext(), InputComponent.Builder("单次火灾可能最大损失（万元）", true)
        ).apply {
            // Up to four decimal places, not below zero.
            textInputEditText?.filter(4, min = 0.0)
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(onceAccidentLosestInput, param)

        //损失率（%）
        loseRateInput = InputComponent(
            requireContext(), InputComponent.Builder("损失率（%）", true)
        ).apply {
            // Two decimals, clamped between 0 and 100 for a percentage.
            textInputEditText?.filter(2, 100.0, 0.0)
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(loseRateInput, param)

        //划分说明
        riskUnitExplainInput = InputComponent(requireContext(), InputComponent.Builder("划分说明"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskUnitExplainInput, param)


        // Listeners are attached after the initial values are written, so filling the inputs does
        // not go through the result listeners.
        initData()
        initListener()
    }

    private fun initData() {
        // Normalises the stored value to the same decimal places as the input filter before
        // showing it, so the model and the field agree.
        vm.riskInsRiskReportVo?.riskReportMainVo?.riskUnitNumber = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMainVo?.riskUnitNumber, 0)
        riskUnitNumberInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskUnitNumber.orEmpty())
        vm.riskInsRiskReportVo?.riskReportMainVo?.onceAccidentLosest = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMainVo?.onceAccidentLosest, 4)
        onceAccidentLosestInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.onceAccidentLosest.orEmpty())
        // Also clamps the stored rate to 0–100, matching the range enforced on the input.
        vm.riskInsRiskReportVo?.riskReportMainVo?.loseRate = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMainVo?.loseRate, 2, 0.0, 100.0)
        loseRateInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.loseRate.orEmpty())
        riskUnitExplainInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskUnitExplain.orEmpty())
    }

    /**
     * Each edit is written straight into the shared view model; if riskInsRiskReportVo or
     * riskReportMainVo is null, the edit is dropped.
     */
    private fun initListener() {
        riskUnitNumberInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.riskUnitNumber = it
        }
        onceAccidentLosestInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.onceAccidentLosest = it
        }
        loseRateInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.loseRate = it
        }
        riskUnitExplainInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.riskUnitExplain = it
        }
    }
}
