/*
 * Displays the protection measures of a risk report in a dialog, grouped under fire safety
 * management, flood, wind and lightning headings. A caller opens it through show, which hands over
 * a supplier of the report, and initArgs closes the dialog if that supplier was never set.
 * initView first builds every header and row into the content LinearLayout in display order. It
 * then fills each row from the first entry of the report's protection list. Three rows or row
 * pairs are shown only when a controlling answer selects them; otherwise they are hidden and not
 * filled.
 */
package com.dorlarex.riskctrl.risk_report.read_only.full

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.report_full_protection_checkFrequency
import com.dorlarex.riskctrl.commonn.data.report_full_protection_drainageMethod
import com.dorlarex.riskctrl.commonn.data.report_full_protection_drillFrequency
import com.dorlarex.riskctrl.commonn.data.report_full_protection_firePrePeople
import com.dorlarex.riskctrl.commonn.data.report_full_protection_firePreCertification
import com.dorlarex.riskctrl.commonn.data.report_full_protection_fireTime
import com.dorlarex.riskctrl.commonn.data.report_full_protection_hotWorkSystem
import com.dorlarex.riskctrl.commonn.data.report_full_protection_lineCheck
import com.dorlarex.riskctrl.commonn.data.report_full_protection_patrolArea
import com.dorlarex.riskctrl.commonn.data.report_full_protection_patrolFrequency
import com.dorlarex.riskctrl.commonn.data.report_full_protection_rivetCondition
import com.dorlarex.riskctrl.commonn.data.report_full_protection_smokingControl
import com.dorlarex.riskctrl.commonn.data.report_full_protection_staffTraining
import com.dorlarex.riskctrl.commonn.data.report_full_protection_testFrequency
import com.dorlarex.riskctrl.commonn.data.report_full_protection_thunderLossHistory
import com.dorlarex.riskctrl.commonn.data.report_full_protection_waterLossHistory
import com.dorlarex.riskctrl.commonn.data.report_full_protection_waterPlan
import com.dorlarex.riskctrl.commonn.data.report_full_protection_windLossHistory
import com.dorlarex.riskctrl.commonn.data.report_full_protection_windPlan
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.components.input_component.CheckBoxOnlyShowGroup
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * Inflates SingleContentLayoutBinding and appends all headers and rows to the LinearLayout with id
 * content inside it; only updateValue, visible and hide are called on the rows.
 */
class ProtectionBFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {


    /**
     * Dialog heading, "Protection measures (2)", supplied to the base class by overriding its
     * title property.
     */
    override var title: String = "保护措施（2）"


    /**
     * Rows for the fire safety management section, all created in initView; as lateinit fields
     * they throw if read before initView has run.
     */
    private lateinit var firePreCertificationTs: TextShowComponent

    private lateinit var firePrePeopleTs: TextShowComponent

    /**
     * Two-option row whose report value also decides whether drillFrequencyTs is shown.
     */
    private lateinit var firePlanRB: RB2GroupOnlyShowComponent

    private lateinit var drillFrequencyTs: TextShowComponent

    private lateinit var checkFrequencyTs: TextShowComponent

    private lateinit var testFrequencyTs: TextShowComponent

    private lateinit var staffTrainingTs: TextShowComponent

    private lateinit var hotWorkSystemTs: TextShowComponent

    private lateinit var smokingControlTs: TextShowComponent

    private lateinit var lineCheckTs: TextShowComponent

    private lateinit var fireTimeTs: TextShowComponent


    /**
     * Two-option row whose report value also decides whether patrolAreaTs and patrolFrequencyTs
     * are shown.
     */
    private lateinit var patrolFlagRB: RB2GroupOnlyShowComponent

    private lateinit var patrolAreaTs: TextShowComponent

    private lateinit var patrolFrequencyTs: TextShowComponent

    /**
     * Five-option row for flood facilities; when the report value contains the code E (the 其他,
     * "other", option), addWaterFacilityTs is shown.
     */
    private lateinit var waterFacilityCB: CheckBoxOnlyShowGroup

    /**
     * Free-text supplement to waterFacilityCB, built without a second Builder argument unlike the
     * other text rows, and filled only when it is shown.
     */
    private lateinit var addWaterFacilityTs: TextShowComponent

    private lateinit var drainageMethodTs: TextShowComponent

    private lateinit var drainageBlockRB: RB2GroupOnlyShowComponent

    private lateinit var waterPlanTs: TextShowComponent

    private lateinit var waterLossHistoryTs: TextShowComponent

    private lateinit var lowEquipmentRB: RB2GroupOnlyShowComponent


    /**
     * Rows for the wind and lightning sections, filled the same way as the rows above.
     */
    private lateinit var windPlanTs: TextShowComponent

    private lateinit var windLossHistoryTs: TextShowComponent

    private lateinit var rivetConditionTs: TextShowComponent

    private lateinit var thunderCheckRB: RB2GroupOnlyShowComponent

    private lateinit var thunderLossHistoryTs: TextShowComponent


    /**
     * Supplies the report to display. It is set only by show, and initView calls it again for
     * every value it reads, so each row reflects what the supplier returns at that moment.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SingleContentLayoutBinding {
        // attachToParent is false because a fragment's root view is attached by the framework, not
        // by the inflater.
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initArgs() {
        // Without a supplier there is no report to show, so the dialog closes itself; this happens
        // whenever the dialog is created without going through show, such as when the fragment
        // manager recreates it after a state restore, since the lambda is not saved.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * Works in two phases: first every header and row is created and appended, so the layout order
     * is fixed by the addView calls below; then each row receives its value. All rows must exist
     * before the second phase, because the value code touches every lateinit field.
     */
    override fun initView(view: View) {
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // lp is one LayoutParams object shared by every data row, giving each a bottom margin from
        // dp_20 and side margins from dp_23; changing it after the rows are added would affect all
        // of them at once.
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // Section headers get only the bottom margin, so they span the full width without side
        // insets.
        val titleLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        // The fire safety management header (消防安全管理) comes first; every later addView appends
        // below the previous view.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "消防安全管理",), titleLp)

        firePreCertificationTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "消防验收合格证",
                report_full_protection_firePreCertification
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(firePreCertificationTs, lp)


        firePrePeopleTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "消防安全机构与人员",
                report_full_protection_firePrePeople
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(firePrePeopleTs, lp)


        // Each pair is a shown label and the code stored in the report: 有 (present) is A and 无
        // (none) is B.
        firePlanRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("消防应急预案", listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(firePlanRB, lp)


        // Added unconditionally; whether it is visible is decided later from firePlan.
        drillFrequencyTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("演练频率", report_full_protection_drillFrequency)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drillFrequencyTs, lp)


        checkFrequencyTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "消防设施维护检查频率",
                report_full_protection_checkFrequency
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkFrequencyTs, lp)


        testFrequencyTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "消防自动系统测试频率",
                report_full_protection_testFrequency
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(testFrequencyTs, lp)


        staffTrainingTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("员工培训", report_full_protection_staffTraining)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(staffTrainingTs, lp)


        hotWorkSystemTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "动火作业管理制度",
                report_full_protection_hotWorkSystem
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkSystemTs, lp)


        smokingControlTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("吸烟管理", report_full_protection_smokingControl)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(smokingControlTs, lp)


        lineCheckTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "电气线路老化检查情况",
                report_full_protection_lineCheck
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineCheckTs, lp)


        fireTimeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("近五年历史火灾次数", report_full_protection_fireTime)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireTimeTs, lp)


        // Same A/B coding as firePlanRB; an A here is what makes the two patrol rows below
        // visible.
        patrolFlagRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("是否有安保巡逻", listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolFlagRB, lp)


        // Patrol area and frequency rows are likewise always added, then shown or hidden together
        // by patrolFlag.
        patrolAreaTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("巡逻区域", report_full_protection_patrolArea)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolAreaTs, lp)

        patrolFrequencyTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "巡逻频次（h/次）",
                report_full_protection_patrolFrequency
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolFrequencyTs, lp)


//        title
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "防水灾设施",), titleLp)


        // Starts the flood section, under the 防水灾设施 header added just above. Codes A to D are
        // specific facilities and E is 其他 (other), which later unlocks the supplement row.
        waterFacilityCB = CheckBoxOnlyShowGroup(
            requireContext(), CheckBoxOnlyShowGroup.Builder(
                "企业防水灾设施",
                listOf(
                    "防洪墙" to "A",
                    "挡水板" to "B",
                    "沙袋" to "C",
                    "水泵" to "D",
                    "其他" to "E"
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterFacilityCB, lp)


        addWaterFacilityTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("防水灾设施补充说明")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addWaterFacilityTs, lp)


        drainageMethodTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("标的总排水方式", report_full_protection_drainageMethod)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageMethodTs, lp)


        // Here the labels are 是/否 (yes/no), still coded A and B.
        drainageBlockRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "排水系统是否有堵塞现象",
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageBlockRB, lp)


        waterPlanTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("企业汛期抢险救灾预案", report_full_protection_waterPlan)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterPlanTs, lp)


        waterLossHistoryTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "厂区历史进水损失记录（元）",
                report_full_protection_waterLossHistory
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterLossHistoryTs, lp)


        lowEquipmentRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "地下低洼设备厂房排水设备",
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lowEquipmentRB, lp)


//        title
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "防风灾设施",), titleLp)

        // First row of the wind section, under the 防风灾设施 header added just above.
        windPlanTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("企业风灾应急预案", report_full_protection_windPlan)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(windPlanTs, lp)


        windLossHistoryTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "风灾历史损失记录（元）",
                report_full_protection_windLossHistory
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(windLossHistoryTs, lp)

        rivetConditionTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "轻钢房屋屋面铆钉情况",
                report_full_protection_rivetCondition
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(rivetConditionTs, lp)


        //        title
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "防雷击设施",), titleLp)

        // Lightning section, under the 防雷击设施 header; yes/no is coded A and B as before.
        thunderCheckRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("是否定期检测防雷设施", listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderCheckRB, lp)

        thunderLossHistoryTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "雷击历史损失记录（元）",
                report_full_protection_thunderLossHistory
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderLossHistoryTs, lp)


        // A null or empty riskReportProtectionList, a null first entry or a null field each
        // show an empty string.
        fireTimeTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.fireTime ?: "")

        // Only the first protection entry is read; any later entries in the list never appear in
        // this dialog.
        lineCheckTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.lineCheck ?: "")

        smokingControlTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.smokingControl ?: "")

        hotWorkSystemTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.hotWorkSystem ?: "")

        staffTrainingTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.staffTraining ?: "")

        testFrequencyTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.testFrequency ?: "")

        checkFrequencyTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.checkFrequency ?: "")

        // The row receives the raw code, while the check below compares that same code to A
        // separately.
        firePlanRB.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.firePlan ?: "")

        // firePlan "A" shows and fills the drill frequency row; "B", any other value, or a null at
        // any step of the chain hides it, because null == "A" is false.
        if (getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.firePlan == "A") {
            drillFrequencyTs.visible()

            drillFrequencyTs.updateValue(
                getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.drillFrequency ?: ""
            )
        } else {
            // A hidden row is not given a value, so it keeps the content it had when it was
            // constructed.
            drillFrequencyTs.hide()
        }

        firePrePeopleTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.firePrePeople ?: ""
        )
        firePreCertificationTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.firePreCertification ?: ""
        )

        patrolFlagRB.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.patrolFlag ?: "")

        // Same rule as firePlan: only patrolFlag "A" shows and fills both patrol area and patrol
        // frequency; any other value or null hides both.
        if (getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.patrolFlag == "A") {
            patrolFrequencyTs.visible()
            patrolAreaTs.visible()
            patrolFrequencyTs.updateValue(
                getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.patrolFrequency ?: ""
            )
            patrolAreaTs.updateValue(
                getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.patrolArea ?: ""
            )

        } else {
            patrolFrequencyTs.hide()
            patrolAreaTs.hide()
        }

        waterFacilityCB.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.waterFacility ?: ""
        )

        // The ?. chain yields null when the list, entry or field is null, and == true turns that
        // null into false, so a missing value hides the supplement. contains matches E anywhere in
        // the value, so "ACE" shows and fills the row, while "AC" hides it.
        if (getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.waterFacility?.contains("E") == true) {
            addWaterFacilityTs.visible()

            addWaterFacilityTs.updateValue(
                getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.addWaterFacility ?: ""
            )
        } else {
            addWaterFacilityTs.hide()

        }

        // The remaining flood, lightning and wind rows are filled unconditionally and in an order
        // unrelated to their layout order; since each call targets a fixed row, this order has no
        // visible effect.
        lowEquipmentRB.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.lowEquipment ?: ""
        )

        waterLossHistoryTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.waterLossHistory ?: ""
        )

        waterPlanTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.waterPlan ?: "")

        drainageBlockRB.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.drainageBlock ?: ""
        )

        drainageMethodTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.drainageMethod ?: ""
        )

        thunderLossHistoryTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.thunderLossHistory ?: ""
        )

        thunderCheckRB.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.thunderCheck ?: ""
        )

        rivetConditionTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.rivetCondition ?: ""
        )

        windLossHistoryTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.windLossHistory ?: ""
        )

        windPlanTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.windPlan ?: "")
    }

    /**
     * Opens the dialog with a report supplier. The supplier is stored after super.show returns,
     * which relies on the fragment's lifecycle callbacks running later, as they do for the
     * committed transaction of a DialogFragment's show.
     */
    fun show(
        manager: FragmentManager,
        tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo
    ) {
        super.show(manager, tag)
        // Must be in place before the dialog's views are built; calling the inherited show
        // directly leaves it unset, and initArgs then dismisses the dialog.
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
