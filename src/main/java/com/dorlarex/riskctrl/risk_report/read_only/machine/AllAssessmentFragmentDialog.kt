/*
 * Shows a read-only bottom sheet with five text rows that sum up a report's overall evaluation.
 * show stores a caller-supplied function that returns the report, and initArgs closes the dialog
 * if that function was never stored. initView adds the rows to the content LinearLayout in display
 * order and then fills them from the report's main section. Two rows, the evaluation level and the
 * control advice, are also built with a choice map. Missing fields show as empty text.
 */
package com.dorlarex.riskctrl.risk_report.read_only.machine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.report_valuation
import com.dorlarex.riskctrl.commonn.data.report_riskSuggest
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class AllAssessmentFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>()
{

    override var title: String = "风险综合评价"

    private lateinit var supplementAppraisalTs: TextShowComponent
    private lateinit var valuationTs: TextShowComponent
    private lateinit var riskSuggestTs: TextShowComponent
    private lateinit var addMessageTs: TextShowComponent
    private lateinit var othSuggestTs: TextShowComponent

    /**
     * Unlike the supplier in the full-risk dialog, this one has a non-null return type. When the
     * rows are filled, only the main section is null-checked.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        //只读分离数据
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The same LayoutParams object is attached to all five rows, so every row gets identical
        // width and margins.
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        supplementAppraisalTs = TextShowComponent(
            context = requireContext(),
            TextShowComponent.Builder(
                title = "风险隐患说明"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(supplementAppraisalTs, lp)

        // The component gets report_valuation next to the raw stored value. How that value is
        // shown against the map is decided inside TextShowComponent.
        valuationTs = TextShowComponent(
            context = requireContext(),
            TextShowComponent.Builder(
                title = "风险评估等级",
                choiceMap = report_valuation
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(valuationTs, lp)


        riskSuggestTs = TextShowComponent(
            context = requireContext(),
            TextShowComponent.Builder(
                title = "风控建议",
                choiceMap = report_riskSuggest
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskSuggestTs, lp)



        addMessageTs = TextShowComponent(
            context = requireContext(),
            TextShowComponent.Builder(
                title = "防灾防损建议"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageTs, lp)


        othSuggestTs = TextShowComponent(
            context = requireContext(),
            TextShowComponent.Builder(
                title = "其他意见"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(othSuggestTs, lp)

        //反馈信息填充
        othSuggestTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportMainVo?.othSuggest ?: ""
        )
        riskSuggestTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportMainVo?.riskSuggest ?: ""
        )
        addMessageTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportMainVo?.addMessage ?: ""
        )
        supplementAppraisalTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportMainVo?.supplementAppraisal ?: ""
        )
        valuationTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportMainVo?.valuation ?: ""
        )

    }

    override fun initArgs() {
        // A dialog that the system recreates without going through show has no supplier, so it is
        // closed here instead of continuing without a report.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        getRiskInsRiskReportVo: () -> RiskInsRiskReportVo
    ) {
        // The supplier is assigned after the show request, and initArgs checks for it before the
        // rows are built.
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
