/*
 * Shows one free-text input for the on-site supplementary notes, bound to spotDesc of
 * riskReportAddress in the view model shared with the parent fragment. It fills the input from the
 * model, attaches a listener that writes edits back, and then sets editability from isEdit.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.risk_report.simple2023.RiskReportSimpleVM
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity

class AllRiskScreen(titl: String) : BaseScreen(titl) {
    /**
     * Parent-fragment scope means the same report object is shared with the other tab screens.
     */
    val vm: RiskReportSimpleVM by viewModels({ requireParentFragment() })

    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    override fun onInitView(view: View) {
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        supplementAppraisalInput =
            InputComponent(requireContext(),InputComponent.Builder("现场补充说明", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(supplementAppraisalInput, lp)
        // If riskReportAddress is null, the input starts empty and the listener's writes below are
        // skipped by the safe call.
        supplementAppraisalInput.updateValue(vm.riskReportTargetDTO.riskReportAddress?.spotDesc ?: "")
        supplementAppraisalInput.resultListener = {
            vm.riskReportTargetDTO.riskReportAddress?.spotDesc = it
        }
        // The input is editable only when isEdit equals 1.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById(R.id.content), vm.isEdit == 1)
    }

    //现场补充说明
    private lateinit var supplementAppraisalInput: InputComponent
}
