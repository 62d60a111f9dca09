/*
 * Shows one text input for on-site supplementary notes and binds it both ways to a view model
 * shared with the parent fragment. onInitView builds the input, adds it to the layout's content
 * container with margins, fills it from the report's main record and writes each later change back
 * to that record.
 */
package com.dorlarex.riskctrl.risk_report.simple

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.extension.BaseScreen

class AllRiskScreen(titl: String) : BaseScreen(titl) {
    override fun getLayoutId(): Int = R.layout.single_content_layout

    /**
     * The view model is scoped to the parent fragment, so sibling screens under that parent share
     * the same report object.
     */
    val vm by viewModels<RiskReportSimpleVM>({ requireParentFragment() })

    override
    fun onInitView(view: View) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.bottomMargin = dp2px(requireContext(),R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(),R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(),R.dimen.dp_23)

        //现场补充说明
        supplementAppraisalInput = InputComponent(
            requireContext(),
            InputComponent.Builder("现场补充说明", false)
        )

        val container = requireView().findViewById<LinearLayout>(R.id.content)
        container.addView(supplementAppraisalInput, layoutParams)

        // If the report, its main record or supplementAppraisal is null, the input starts empty.
        supplementAppraisalInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.supplementAppraisal ?: "")

        // An edit is dropped without error if the report or its main record is null when it
        // happens, because the safe-call chain skips the assignment.
        supplementAppraisalInput.resultListener = { outPutMapResult ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.supplementAppraisal = outPutMapResult
        }
    }

    private lateinit var supplementAppraisalInput: InputComponent
}
