/*
 * Builds a read-only bottom sheet showing the second page of protection measures from a risk
 * report: fire-safety management rows, then flood-protection rows. The caller passes a supplier of
 * the report through show(). initView creates each display component, adds it to the binding's
 * content container, and fills it from the first entry of the report's protection list. Two parts,
 * the patrol details and the flood-facility note, are shown or hidden depending on coded values in
 * that same entry.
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
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_checkFrequency
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_firePrePeople
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_hotWorkSystem
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_patrolArea
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_patrolFrequency
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_smokingControl
import com.dorlarex.riskctrl.components.input_component.CheckBoxOnlyShowGroup
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * Extends the base bottom-up dialog with a single-content binding; the title, viewBind, initArgs
 * and initView members override hooks declared by that base.
 */
class ProtectionBFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    /**
     * Overrides the base dialog's title text.
     */
    override var title = "保护措施（2）"

    /**
     * Display components for the fire-safety section. Each is created in initView and then filled
     * from the report, so reading one before initView throws.
     */
    private lateinit var smokingControlTs: TextShowComponent
    private lateinit var hotWorkSystemTs: TextShowComponent
    private lateinit var checkFrequencyTs: TextShowComponent
    private lateinit var firePlanRB: RB2GroupOnlyShowComponent
    private lateinit var firePrePeopleTs: TextShowComponent
    private lateinit var patrolFlagRB: RB2GroupOnlyShowComponent
    private lateinit var patrolAreaTs: TextShowComponent
    private lateinit var patrolFrequencyTs: TextShowComponent

    /**
     * Display components for the flood-protection section, created and filled the same way.
     */
    private lateinit var waterFacilityCB: CheckBoxOnlyShowGroup
    private lateinit var addWaterFacilityTs: TextShowComponent
    private lateinit var drainageBlockRB: RB2GroupOnlyShowComponent

    /**
     * Set only by show(). A dialog recreated by the framework without going through show() has no
     * supplier, and it is closed in initArgs.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    /**
     * Inflated with attachToParent false; initView adds the rows to its content container in code.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initArgs() {
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {

        // One LayoutParams instance is passed to every row's addView. It gives each row a 20dp
        // bottom margin and 23dp side margins, converted to pixels by dp2px.
        val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Section titles keep the bottom margin but have no side margins, so they span the full
        // width.
        val titleLp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        }


        // Rows appear in the order of these addView calls, which differs from the order in which
        // they are filled below.
        binding.content.addView(getTitleComponent(requireContext(), "消防安全管理"), titleLp)
        firePrePeopleTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                "消防安全管理人员",
                report_simple_protection_firePrePeople
        ))
        binding.content.addView(firePrePeopleTs, lp)
        hotWorkSystemTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                "动火作业管理制度",
                report_simple_protection_hotWorkSystem
        ))
        binding.content.addView(hotWorkSystemTs, lp)
        // The builder maps each visible label to a stored code. updateValue receives the code, so
        // a firePlan of "A" selects the first option.
        firePlanRB = RB2GroupOnlyShowComponent(requireContext(), RB2GroupOnlyShowComponent.Builder(
                "消防应急预案", listOf(
            "有" to "A",
            "无" to "B"
        )
        ))
        binding.content.addView(firePlanRB, lp)
        smokingControlTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                "吸烟管理",
                report_simple_protection_smokingControl
        ))
        binding.content.addView(smokingControlTs, lp)
        checkFrequencyTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                "消防设施维护检查频率",
                report_simple_protection_checkFrequency
        ))
        binding.content.addView(checkFrequencyTs, lp)
        // Its code also decides whether the two patrol rows below are shown: only "A" shows them.
        patrolFlagRB = RB2GroupOnlyShowComponent(requireContext(), RB2GroupOnlyShowComponent.Builder(
                "是否有安保巡逻", listOf(
            "是" to "A",
            "否" to "B"
        )
        ))
        binding.content.addView(patrolFlagRB, lp)
        patrolAreaTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                "巡逻区域",
                report_simple_protection_patrolArea
        ))
        binding.content.addView(patrolAreaTs, lp)
        patrolFrequencyTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                "巡逻频次（h/次）",
                report_simple_protection_patrolFrequency
        ))
        binding.content.addView(patrolFrequencyTs, lp)

        binding.content.addView(getTitleComponent(requireContext(), "防水灾设施"), titleLp)
        // Five options are coded "A" to "E". The stored waterFacility string can carry more than
        // one code, which is why the note below is tested with contains.
        waterFacilityCB = CheckBoxOnlyShowGroup(requireContext(), CheckBoxOnlyShowGroup.Builder(
                "企业防水灾设施",
                listOf(
                        "防洪墙" to "A",
                        "挡水板" to "B",
                        "沙袋" to "C",
                        "水泵" to "D",
                        "其他" to "E",
                )
        ))
        binding.content.addView(waterFacilityCB, lp)
        // Built with only a label, unlike the other text rows, which also take a
        // report_simple_protection constant.
        addWaterFacilityTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                "企业防水灾设施补充说明"
        ))
        binding.content.addView(addWaterFacilityTs, lp)
        drainageBlockRB = RB2GroupOnlyShowComponent(requireContext(), RB2GroupOnlyShowComponent.Builder(
                "排水系统是否有堵塞现象", listOf(
            "是" to "A",
            "否" to "B"
        )
        ))
        binding.content.addView(drainageBlockRB, lp)




        // Only the first protection record is displayed. A null or empty list or a null field shows
        // as an empty string.
        smokingControlTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.smokingControl ?: "")
        // Every line calls the supplier again rather than keeping the report, so each value comes
        // from whatever report the supplier returns at that moment.
        hotWorkSystemTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.hotWorkSystem ?: "")
        checkFrequencyTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.checkFrequency ?: "")
        firePlanRB.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.firePlan ?: "")
        firePrePeopleTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.firePrePeople ?: "")
        patrolFlagRB.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.patrolFlag ?: "")
        // Patrol details only apply when patrolling is present ("A")
        when (getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.patrolFlag) {
            "A" -> {
                // Both patrol rows are made visible before they are filled.
                patrolFrequencyTs.visible()
                patrolAreaTs.visible()
                patrolFrequencyTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.patrolFrequency ?: "")
                patrolAreaTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.patrolArea ?: "")
            }
            else -> {
                // Hidden rows are left unfilled. A missing entry or a null patrolFlag also lands
                // here.
                patrolFrequencyTs.hide()
                patrolAreaTs.hide()
            }
        }
        waterFacilityCB.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.waterFacility ?: "")
        // The supplementary note is shown only when "other" ("E") is among the facilities
        when {
            // This is a substring test: any value holding the character E shows the note. A null
            // value compares as not true, so the note is hidden.
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.waterFacility?.contains("E") == true -> {
                addWaterFacilityTs.visible()
                addWaterFacilityTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.addWaterFacility ?: "")
            }
            else -> addWaterFacilityTs.hide()
        }
        // Filled last, and independent of the visibility rules above.
        drainageBlockRB.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.drainageBlock ?: "")
    }

    /**
     * Takes the report as a supplier rather than a value, so initView reads the report when the
     * view is built.
     */
    fun show(
            manager: FragmentManager,
            tag: String?,
            getRiskInsRiskReportVo: () -> RiskInsRiskReportVo,
    ) {
        // The supplier is assigned after super.show(). A FragmentManager commit runs
        // asynchronously, so the assignment lands before the dialog's views are created.
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }

}
