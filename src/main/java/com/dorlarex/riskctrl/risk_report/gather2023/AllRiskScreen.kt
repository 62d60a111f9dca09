/*
 * Adds one multi-line text input to a screen's content container and keeps it in step with the
 * supplementAppraisal field of the report held in a view model shared with the parent fragment.
 * onInitView must run after the view exists, because it finds the container through requireView.
 * It fills the input from the view model first, then installs a listener that writes each later
 * change back.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.extension.BaseScreen

class AllRiskScreen(
    titl: String,
) : BaseScreen(
    titl
) {

    /**
     * Scoped to the parent fragment, so sibling screens under that parent read and edit the same
     * report object.
     */
    val vm: RiskReportGatherVM by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var supplementAppraisalInput: InputComponent

    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    override fun onInitView(view: View) {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        val builder = InputComponent.Builder(
            "现场补充说明",
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        )
        supplementAppraisalInput = InputComponent(requireContext(), builder)

        val layout = requireView().findViewById<LinearLayout>(R.id.content)
        layout.addView(supplementAppraisalInput, lp)

        // If the report, its main part or supplementAppraisal is null, the input starts empty.
        supplementAppraisalInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.supplementAppraisal ?: "")

        // Edits are dropped without notice while the report or its main part is null.
        supplementAppraisalInput.resultListener = {
            val riskInsRiskReportVo = vm.riskInsRiskReportVo
            val main = riskInsRiskReportVo?.riskReportMainVo
            main?.supplementAppraisal = it
        }
    }

}
