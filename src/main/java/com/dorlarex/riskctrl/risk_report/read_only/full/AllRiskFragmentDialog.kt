/*
 * Shows a read-only bottom sheet with four labelled text rows, filled from a report that the
 * caller supplies. The caller passes a supplier function through show, which stores it. initArgs
 * closes the dialog when no supplier was stored. initView then builds the rows inside the content
 * LinearLayout and fills each one from the report's main section, and any missing value shows as
 * empty text.
 */
package com.dorlarex.riskctrl.risk_report.read_only.full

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

class AllRiskFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    override var title: String = "综合风险反馈"

    private lateinit var riskUnitNumberTs: TextShowComponent
    private lateinit var onceAccidentLosestTs: TextShowComponent
    private lateinit var loseRateTs: TextShowComponent
    private lateinit var riskUnitExplainTs: TextShowComponent
    /**
     * Only show sets this. It is called again for every row rather than cached, so each row gets
     * whatever the supplier returns at that moment.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo?

    override fun initArgs() {
        // The supplier lives only in memory. A dialog that the system recreates without a call to
        // show therefore has none, and it is closed here instead of going on without a report.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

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
        // All four rows share one LayoutParams instance, so a later change to it would affect
        // every row at once.
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        riskUnitNumberTs = TextShowComponent(
            context = requireContext(),
            TextShowComponent.Builder(
                title = "危险单位数量（个）"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskUnitNumberTs, lp)

        onceAccidentLosestTs = TextShowComponent(
            context = requireContext(),
            TextShowComponent.Builder(
                title = "单次火灾可能最大损失（万元）"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(onceAccidentLosestTs, lp)

        loseRateTs = TextShowComponent(
            context = requireContext(),
            TextShowComponent.Builder(
                title = "损失率（%）"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(loseRateTs, lp)

        riskUnitExplainTs = TextShowComponent(
            context = requireContext(),
            TextShowComponent.Builder(
                title = "划分说明"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskUnitExplainTs, lp)


        //反馈信息填充
        riskUnitNumberTs.updateValue(
            getRiskInsRiskReportVo.invoke()?.riskReportMainVo?.riskUnitNumber ?: ""
        )
        onceAccidentLosestTs.updateValue(
            getRiskInsRiskReportVo.invoke()?.riskReportMainVo?.onceAccidentLosest ?: ""
        )
        loseRateTs.updateValue(
            getRiskInsRiskReportVo.invoke()?.riskReportMainVo?.loseRate ?: ""
        )
        riskUnitExplainTs.updateValue(
            getRiskInsRiskReportVo.invoke()?.riskReportMainVo?.riskUnitExplain ?: ""
        )
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        getRiskInsRiskReportVo: () -> RiskInsRiskReportVo?
    ) {
        // The supplier is stored right after the show request, and initArgs checks that it is
        // present.
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
