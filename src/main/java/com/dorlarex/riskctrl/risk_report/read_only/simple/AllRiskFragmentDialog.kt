/*
 * Shows a bottom-up dialog with one read-only field holding a risk report's on-site supplementary
 * explanation. The caller passes a report supplier to show(); initArgs dismisses the dialog when
 * the supplier is missing, and initView builds the field from the supplier's result.
 */
package com.dorlarex.riskctrl.risk_report.read_only.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class AllRiskFragmentDialog :  BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>(){
    override var title: String = "综合风险反馈"
    /**
     * Set only by show() and not kept in saved state, so a recreated dialog finds it unset.
     */
    lateinit var getRiskInsRiskReportVo: (() -> RiskInsRiskReportVo)
    private lateinit var supplementAppraisalTs: TextShowComponent
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initArgs() {
        // Closes the dialog rather than build a view with no report source.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // Margins come from dp resources converted to pixels.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        supplementAppraisalTs= TextShowComponent(requireContext(),TextShowComponent.Builder("现场补充说明"))
        // The field is appended to the layout's content container.
        val linearLayout = requireView().findViewById<LinearLayout>(R.id.content)
        linearLayout.addView(supplementAppraisalTs,lp)
        // A missing riskReportMainVo or supplementAppraisal shows an empty field.
        supplementAppraisalTs.updateValue(this.getRiskInsRiskReportVo.invoke().riskReportMainVo?.supplementAppraisal ?: "")
    }

    fun show(manager: FragmentManager, tag: String?,getRiskInsRiskReportVo:() -> RiskInsRiskReportVo) {
        // Assigning after super.show works because show commits asynchronously, so the callbacks
        // that read the supplier run later.
        super.show(manager, tag)
        this.getRiskInsRiskReportVo=getRiskInsRiskReportVo
    }
}
