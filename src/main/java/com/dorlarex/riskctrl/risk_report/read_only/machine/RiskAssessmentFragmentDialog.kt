/*
 * Shows a read-only list of answers in a bottom-up dialog. Callers open it through show(manager,
 * tag, supplier), which stores the supplier before the base show. initArgs dismisses the dialog
 * when no supplier is set. initView calls the supplier once, reads the first machine entry and
 * appends one row per question. The local helpers text and radio each build a display component,
 * fill it from one field of that entry and add it to the content container with shared margins.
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
import com.dorlarex.riskctrl.commonn.data.RiskReportMachine
import com.dorlarex.riskctrl.commonn.data.report_machine_boilerUsage
import com.dorlarex.riskctrl.commonn.data.report_machine_repairman
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * Read-only 风险评估 of a saved machinery-breakdown report (004): the answers of the first entry
 * of riskReportMachineList, in the order the editor (machine.RiskAssessmentScreen) asks them.
 */
class RiskAssessmentFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    override var title: String = "风险评估"

    /** Set by show(); read when the view is built. */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    /**
     * These are label and code pairs for the two-option rows. Both lists use the codes A and B and
     * differ only in their labels, so choosing the wrong list changes what the user reads, not
     * which code matches.
     */
    private val yesNo = listOf("是" to "A", "否" to "B")
    private val haveNo = listOf("有" to "A", "无" to "B")

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding =
        SingleContentLayoutBinding.inflate(inflater, container, false)

    /**
     * A dialog recreated by the system comes back through the no-argument constructor without the
     * supplier, and this lateinit check is what catches that case.
     */
    override fun initArgs() {
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        val content = view.findViewById<LinearLayout>(R.id.content)
        // One params object is shared by every row, so all rows get the same margins.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Only the first entry is shown. A null or empty list falls back to a fresh
        // RiskReportMachine, so the rows appear with blank values instead of failing.
        val machine = getRiskInsRiskReportVo().riskReportMachineList?.firstOrNull() ?: RiskReportMachine()
        // A null map makes a plain text row. The report_machine_* maps are passed only for the
        // coded fields.
        fun text(title: String, map: LinkedHashMap<String, String>?, value: (RiskReportMachine) -> String?) =
            content.addView(TextShowComponent(requireContext(), TextShowComponent.Builder(title, map)).apply {
                // A null field is shown as an empty value.
                updateValue(value(machine) ?: "")
            }, lp)
        // Radio rows use a display-only component built from the label and code pairs above.
        fun radio(title: String, choices: List<Pair<String, String>>, value: (RiskReportMachine) -> String?) =
            content.addView(RB2GroupOnlyShowComponent(requireContext(), RB2GroupOnlyShowComponent.Builder(title, choices)).apply {
                updateValue(value(machine) ?: "")
            }, lp)
        // Rows are appended in call order, so reordering these lines reorders the screen.
        text("主要设备投入运营的时间（年）", null) { it.runYear }
        radio("是否存在接近或者超过使用年限的设备", yesNo) { it.overageFlag }
        radio("投保设备是否存在是已知的重大缺陷", yesNo) { it.seriousDefect }
        radio("关键设备是否有原型机", haveNo) { it.prototype }
        radio("主要设备是否有合格证书或进出口商品检验证书", haveNo) { it.cerQualified }
        radio("大型关键设备是否有安装试车证书", haveNo) { it.installTest }
        radio("操作人员是否都经过培训且持证上岗", yesNo) { it.holderWork }
        radio("主要设备是否有完备的操作指导书", yesNo) { it.instruction }
        radio("是否建立安全生产责任制度", yesNo) { it.proSystem }
        radio("是否建立设备状态检测制度", yesNo) { it.testSystem }
        radio("设备运行周围的照明、湿度及清洁状况是否良好", yesNo) { it.goodCondition }
        radio("设备运行时是否有异常的震动或噪音", yesNo) { it.noiseFlag }
        radio("设备及设备周围是否有泄漏情况", yesNo) { it.leak }
        radio("设备负荷是否正常", yesNo) { it.loadEquip }
        radio("供水、供电、供气设备是否正常", yesNo) { it.waterPowerGas }
        radio("是否有后备供水、供电、供气设备且能够正常运行的", yesNo) { it.standbyEquip }
        radio("是否有设备运行的记录", yesNo) { it.runRecord }
        radio("近三年历史出险记录", yesNo) { it.historyRecord }
        radio("是否建立设备维修保养制度", yesNo) { it.maintenance }
        radio("是否按照制度定期进行维护保养", yesNo) { it.byTheSystem }
        radio("主要设备是否有产品保修或保证规定", yesNo) { it.proWarranty }
        radio("是否配备了稳定电压的装置", yesNo) { it.stableEle }
        radio("安全保护装置是否有经过测试", haveNo) { it.protectiveGear }
        radio("是否有书面的设备应急预案", haveNo) { it.urgencyPlan }
        text("主要设备商", report_machine_repairman) { it.repairman }
        radio("设备关键零部件、易损件是否有备件及备件管理制度", yesNo) { it.spareParts }
        text("最近三年设备保养维修状况", null) { it.repairSystem }
        radio("是否投保锅炉", yesNo) { it.boilerFlag }
        radio("是否能够全部使用符合标准水质的水", yesNo) { it.standardWater }
        text("锅炉使用性质", report_machine_boilerUsage) { it.boilerUsage }
        radio("操作人员是否持有当局或主管部门签发的上岗合格证", yesNo) { it.operatorCard }
        radio("是否按相关使用规定进行日常检查、维护及保养", yesNo) { it.checkBoiler }
        radio("最近两年内是否受到过损坏", yesNo) { it.boilerDamage }
        text("扩展类附加险（个）", null) { it.extensionRisk }
    }

    /**
     * The supplier is assigned before super.show, so it is already set by the time initArgs and
     * initView run.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
        super.show(manager, tag)
    }
}
