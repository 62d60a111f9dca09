/*
 * Shows a read-only dialog of a simplified fire-risk report, laid out as titled sections of
 * display rows. A caller creates the dialog and calls show with three providers: one for the
 * report model, one for the risk score list and one for the picture list. When the view is built,
 * initView appends each section title and row to the content LinearLayout in screen order, then
 * copies each report field into its row, hiding facility detail rows whose code was not selected.
 * The score section appears only when the score provider returns a non-empty list. The score and
 * image rows each open a nested read-only dialog through the child fragment manager.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskFactoryFireScoreBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskFactorySimpleFireMode
import com.dorlarex.riskcontrol.feature.safe_factory.template.fire.readonly.ImageFolderList1ReadOnlyFragmentDialog
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.commonn.data.getReport_fire_full_fireControlDuty
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_autoExtinguishSystem
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_bodyBetweenBuild
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_buildStructure
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_chargePosition
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireCheckHappen
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireDrill
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireEquipmentPassage
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireExtinguisher
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireMaintenance
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireSeparation
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireproofSeparate
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_hotFireApproval
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_indoorHydrantSystem
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_lineYear
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_mainMaterialBurnNature
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_noSmokeManage
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_storageAreaLight
import com.dorlarex.riskctrl.components.input_component.CheckBoxOnlyShowGroup
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.ixvitro.www.R

/**
 * Holds no report data of its own: every value shown is pulled from the provider lambdas handed to
 * show, so the dialog cannot be built before show has stored them.
 */
class ContentReportFireFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    override var title: String = "火灾风险简化版"

    /**
     * Left empty because nothing is read from an arguments Bundle; all input arrives through the
     * providers set in show.
     */
    override fun initArgs() {

    }

    /** The providers are not saved state, so a dialog recreated by the system without them is closed. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Report model provider. initView calls it again for every field it reads, about thirty times,
     * so it should be cheap and keep returning the same model; otherwise rows could mix values
     * from different models.
     */
    lateinit var getRiskInsRiskReportVo: (() -> RiskFactorySimpleFireMode)

    /**
     * Score list provider. It is read once in initView to decide whether the score section exists,
     * and again on each click of the score row, so the click always passes the current list, with
     * null turned into an empty list.
     */
    lateinit var getRiskFactoryFireScores: (() -> List<RiskFactoryFireScoreBean>?)

    /**
     * Assigned only when the score list is non-empty at build time. It is used only inside that
     * branch, so it is never read while unassigned.
     */
    private lateinit var scoreShowTs: TextShowComponent

    /**
     * Picture list provider. It is not called while the view is built; it is wrapped in a lambda
     * and handed to the image dialog, which reads it later, with null turned into an empty list.
     */
    lateinit var getRiskFactoryPicList: (() -> List<RiskDcode>?)

    /**
     * Always created, so the image section is present even when the score section is left out.
     */
    private lateinit var imageReadOnlyTs: TextShowComponent

    /**
     * Rows are kept as fields because they are created in the first half of initView and filled
     * with report values in the second half.
     */
    private lateinit var fireproofSeparateTs: TextShowComponent
    private lateinit var buildStructureTs: TextShowComponent
    private lateinit var mainMaterialBurnNatureTs: TextShowComponent
    /**
     * Multi-choice display whose options carry the codes A to H; it receives the report's
     * dangerProcessPart string.
     */
    private lateinit var dangerProcessPartCB: CheckBoxOnlyShowGroup
    private lateinit var chargePositionTs: TextShowComponent
    private lateinit var lineYearTs: TextShowComponent
    private lateinit var storageAreaLightTs: TextShowComponent
    private lateinit var proIrrelevantDeviceRB: RB2GroupOnlyShowComponent
    /**
     * Its codes (A automatic extinguishing system, B fire alarm system, C hydrant, D extinguisher,
     * E none) receive the report's fireFacility string, and that same string decides which of the
     * four facility detail rows are visible.
     */
    private lateinit var fireFacilityCB: CheckBoxOnlyShowGroup
    private lateinit var autoExtinguishSystemTs: TextShowComponent
    private lateinit var indoorHydrantSystemTs: TextShowComponent
    private lateinit var fireExtinguisherTs: TextShowComponent
    private lateinit var fireEquipmentPassageTs: TextShowComponent
    private lateinit var electricLineProtectRB: RB2GroupOnlyShowComponent
    private lateinit var fireSeparationTs: TextShowComponent
    private lateinit var bodyBetweenBuildTs: TextShowComponent
    private lateinit var fireCheckHappenTs: TextShowComponent
    private lateinit var hotFireApprovalTs: TextShowComponent
    private lateinit var fireDrillTs: TextShowComponent
    private lateinit var fireMaintenanceTs: TextShowComponent
    private lateinit var noSmokeManageTs: TextShowComponent
    private lateinit var rectificateSuggestRB: RB2GroupOnlyShowComponent
    private lateinit var fireControlDutyTs: TextShowComponent

    /**
     * Builds the page in two passes. First it appends titles and rows in the order they appear on
     * screen. Then it copies the report values into them. Adding, removing or moving an addView
     * call changes the on-screen order.
     */
    override fun initView(view: View) {
        // Layout params for every data row: full width, wrapped height, with a bottom margin and
        // start and end margins taken from dimension resources.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), com.dorlarex.riskctrl.R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), com.dorlarex.riskctrl.R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), com.dorlarex.riskctrl.R.dimen.dp_23)
        // Section titles get only a bottom margin, so they are not inset at the sides the way data
        // rows are.
        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), com.dorlarex.riskctrl.R.dimen.dp_20)

        // requireView needs the inflated view to exist already, and the content container comes
        // from SingleContentLayoutBinding.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "建筑信息"),
            titleLp
        )
        // Each TextShowComponent is built with its label and the result of a shared report getter.
        // The value it shows is set later through updateValue.
        fireproofSeparateTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "防火分隔",
                getReport_fire_simple_fireproofSeparate()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireproofSeparateTs, lp)

        buildStructureTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "建筑结构",
                getReport_fire_simple_buildStructure()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(buildStructureTs, lp)

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "占用性质"),
            titleLp
        )
        mainMaterialBurnNatureTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "主要生产或仓储材料燃烧性质",
                getReport_fire_simple_mainMaterialBurnNature()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(mainMaterialBurnNatureTs, lp)

        // The option codes here must match the codes in the report's dangerProcessPart string, or
        // no option is shown as chosen.
        dangerProcessPartCB = CheckBoxOnlyShowGroup(
            requireContext(),
            CheckBoxOnlyShowGroup.Builder(
                "危险工艺部分",
                listOf(
                    "无" to "A",
                    "无尘车间" to "B",
                    "电镀工艺" to "C",
                    "明火工艺" to "D",
                    "高压工艺" to "E",
                    "高温工段" to "F",
                    "涂装或喷漆" to "G",
                    "充放电测试" to "H",
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(dangerProcessPartCB, lp)

        chargePositionTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "作业车充电位置",
                getReport_fire_simple_chargePosition()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(chargePositionTs, lp)

        lineYearTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "电气线路投入使用年限",
                getReport_fire_simple_lineYear()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineYearTs, lp)

        storageAreaLightTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "仓储区域灯具类型",
                getReport_fire_simple_storageAreaLight()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(storageAreaLightTs, lp)

        // Two-option display (A or B) filled from proIrrelevantDevice. The same pattern is used
        // for electricLineProtect and rectificateSuggest.
        proIrrelevantDeviceRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "生产和仓储场所有其他无关电器设备",
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(proIrrelevantDeviceRB, lp)

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "保护措施"),
            titleLp
        )
        // The letters given here are the ones tested with contains below, so renaming a code means
        // changing both places.
        fireFacilityCB = CheckBoxOnlyShowGroup(
            requireContext(),
            CheckBoxOnlyShowGroup.Builder(
                "消防设施",
                listOf(
                    "自动灭火系统" to "A",
                    "火灾报警系统" to "B",
                    "消火栓" to "C",
                    "灭火器" to "D",
                    "无" to "E"
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireFacilityCB, lp)

        autoExtinguishSystemTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "自动灭火系统、自动报警系统",
                getReport_fire_simple_autoExtinguishSystem()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(autoExtinguishSystemTs, lp)

        indoorHydrantSystemTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "室内消火栓系统",
                getReport_fire_simple_indoorHydrantSystem()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(indoorHydrantSystemTs, lp)

        fireExtinguisherTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "灭火器",
                getReport_fire_simple_fireExtinguisher()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireExtinguisherTs, lp)

        fireEquipmentPassageTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "消防器材通道",
                getReport_fire_simple_fireEquipmentPassage()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipmentPassageTs, lp)

        electricLineProtectRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "电气线路有绝缘布包裹、私拉乱接等现象",
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(electricLineProtectRB, lp)

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "暴露风险"),
            titleLp
        )
        fireSeparationTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "防火间距",
                getReport_fire_simple_fireSeparation()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireSeparationTs, lp)

        bodyBetweenBuildTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "建筑物间存在物体",
                getReport_fire_simple_bodyBetweenBuild()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(bodyBetweenBuildTs, lp)

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "消防管理"),
            titleLp
        )
        fireCheckHappenTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "防火巡查、检查制度及落实情况",
                getReport_fire_simple_fireCheckHappen()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireCheckHappenTs, lp)

        hotFireApprovalTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "动火审批制度和落实情况",
                getReport_fire_simple_hotFireApproval()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotFireApprovalTs, lp)

        fireDrillTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "定期开展消防演练和对员工的消防培训",
                getReport_fire_simple_fireDrill()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireDrillTs, lp)

        fireMaintenanceTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "消防设施维护保养",
                getReport_fire_simple_fireMaintenance()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireMaintenanceTs, lp)

        noSmokeManageTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "禁烟管理情况",
                getReport_fire_simple_noSmokeManage()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(noSmokeManageTs, lp)

        rectificateSuggestRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "一年内是否收到相关消防安全管理部门风险警示或整改建议函",
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(rectificateSuggestRB, lp)

        // Added at the end of the management section, but it is shown only when fireFacility
        // contains B (see below).
        fireControlDutyTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "消防控制室值班制度",
                getReport_fire_full_fireControlDuty()
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireControlDutyTs, lp)

        // Read once here, so whether the score section exists depends on this first result. A
        // later change in the provider only affects what a click shows.
        val fireScoreList = getRiskFactoryFireScores.invoke()
        if (!fireScoreList.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.content).addView(
                getTitleComponent(requireContext(), "综合风险反馈"),
                titleLp
            )
            scoreShowTs = TextShowComponent(
                requireContext(), TextShowComponent.Builder(
                    "点击查看综合风险反馈"
                )
            )
            requireView().findViewById<LinearLayout>(R.id.content).addView(scoreShowTs, lp)
            scoreShowTs.setClickListener {
                // A new dialog on each click, attached to the child fragment manager so that it is
                // owned by this dialog.
                val dialog = ScoreOnlyShowFragmentDialog()
                dialog.show(
                    childFragmentManager,
                    "ScoreOnlyShowFragmentDialog",
                    null,
                    getRiskFactoryFireScores.invoke() ?: emptyList()
                )
            }
        }

        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "影像资料"),
            titleLp
        )
        imageReadOnlyTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "点击查看影像资料"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(imageReadOnlyTs, lp)
        imageReadOnlyTs.setClickListener {
            val dialog = ImageFolderList1ReadOnlyFragmentDialog()
            // The picture list is passed as a lambda rather than a list, so the image dialog reads
            // it at its own time.
            dialog.show(childFragmentManager, "ImageFolderList1ReadOnlyFragmentDialog", { getRiskFactoryPicList.invoke() ?: emptyList() }, { false })
        }

        // Values are set only after every row exists. A null field becomes an empty string, so a
        // report with buildStructure null shows an empty value rather than failing.
        buildStructureTs.updateValue(this.getRiskInsRiskReportVo.invoke().buildStructure ?: "")
        fireproofSeparateTs.updateValue(this.getRiskInsRiskReportVo.invoke().fireproofSeparate ?: "")
        mainMaterialBurnNatureTs.updateValue(this.getRiskInsRiskReportVo.invoke().mainMaterialBurnNature ?: "")
        dangerProcessPartCB.updateValue(this.getRiskInsRiskReportVo.invoke().dangerProcessPart ?: "")
        chargePositionTs.updateValue(this.getRiskInsRiskReportVo.invoke().chargePosition ?: "")
        lineYearTs.updateValue(this.getRiskInsRiskReportVo.invoke().lineYear ?: "")
        storageAreaLightTs.updateValue(this.getRiskInsRiskReportVo.invoke().storageAreaLight ?: "")
        proIrrelevantDeviceRB.updateValue(this.getRiskInsRiskReportVo.invoke().proIrrelevantDevice ?: "")
        fireFacilityCB.updateValue(this.getRiskInsRiskReportVo.invoke().fireFacility ?: "")
        // Detail rows are shown only for the fire facilities that were selected
        if (getRiskInsRiskReportVo.invoke().fireFacility?.contains("A") == true || getRiskInsRiskReportVo.invoke().fireFacility?.contains(
                "B"
            ) == true
        ) {
            // contains tests substrings, so fireFacility "A,D" shows this row and the extinguisher
            // row and hides the hydrant and duty rows. Hidden rows are never given a report value.
            autoExtinguishSystemTs.visible()
            autoExtinguishSystemTs.updateValue(this.getRiskInsRiskReportVo.invoke().autoExtinguishSystem ?: "")
        } else {
            autoExtinguishSystemTs.hide()
        }
        if (getRiskInsRiskReportVo.invoke().fireFacility?.contains("C") == true) {
            indoorHydrantSystemTs.visible()
            indoorHydrantSystemTs.updateValue(this.getRiskInsRiskReportVo.invoke().indoorHydrantSystem ?: "")
        } else {
            indoorHydrantSystemTs.hide()
        }
        if (getRiskInsRiskReportVo.invoke().fireFacility?.contains("D") == true) {
            fireExtinguisherTs.visible()
            fireExtinguisherTs.updateValue(this.getRiskInsRiskReportVo.invoke().fireExtinguisher ?: "")
        } else {
            fireExtinguisherTs.hide()
        }
        // Code B has two effects: it shows the automatic system row above and the fire control
        // duty row at the end of the management section.
        if (getRiskInsRiskReportVo.invoke().fireFacility?.contains("B") == true) {
            fireControlDutyTs.visible()
            fireControlDutyTs.updateValue(this.getRiskInsRiskReportVo.invoke().fireControlDuty ?: "")
        } else {
            fireControlDutyTs.hide()
        }
        // These rows do not depend on the facility codes and are always filled.
        fireEquipmentPassageTs.updateValue(this.getRiskInsRiskReportVo.invoke().fireEquipmentPassage ?: "")
        fireSeparationTs.updateValue(this.getRiskInsRiskReportVo.invoke().fireSeparation ?: "")
        bodyBetweenBuildTs.updateValue(this.getRiskInsRiskReportVo.invoke().bodyBetweenBuild ?: "")
        fireCheckHappenTs.updateValue(this.getRiskInsRiskReportVo.invoke().fireCheckHappen ?: "")
        hotFireApprovalTs.updateValue(this.getRiskInsRiskReportVo.invoke().hotFireApproval ?: "")
        fireDrillTs.updateValue(this.getRiskInsRiskReportVo.invoke().fireDrill ?: "")
        fireMaintenanceTs.updateValue(this.getRiskInsRiskReportVo.invoke().fireMaintenance ?: "")
        noSmokeManageTs.updateValue(this.getRiskInsRiskReportVo.invoke().noSmokeManage ?: "")
        rectificateSuggestRB.updateValue(this.getRiskInsRiskReportVo.invoke().rectificateSuggest ?: "")
        electricLineProtectRB.updateValue(this.getRiskInsRiskReportVo.invoke().electricLineProtect ?: "")
    }

    /**
     * Inflated without attaching to the container. Its content LinearLayout holds every row that
     * initView adds.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding =
        SingleContentLayoutBinding.inflate(inflater, container, false)

    /**
     * Public entry point. Callers must use this overload, not the inherited show, because initView
     * reads the three providers, and an unassigned lateinit property throws when accessed.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        getRiskInsRiskReportVo: (() -> RiskFactorySimpleFireMode),
        getRiskFactoryFireScores: (() -> List<RiskFactoryFireScoreBean>?),
        getRiskFactoryPicList: (() -> List<RiskDcode>?),
    ) {
        // The providers are assigned after this call returns, so this order depends on super.show
        // not building the view synchronously.
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
        this.getRiskFactoryFireScores = getRiskFactoryFireScores
        this.getRiskFactoryPicList = getRiskFactoryPicList
    }
}
