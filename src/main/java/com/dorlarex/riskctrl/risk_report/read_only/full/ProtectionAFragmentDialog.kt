/*
 * Shows the first protection entry of a risk report in a read-only bottom sheet: four disabled
 * switches head groups of display rows for alarm, extinguishing system, hydrants and
 * extinguishers, followed by channel and response-time rows. initView builds every row in screen
 * order, then reads fireEquipType from that entry. For each of A–D it either checks the switch and
 * fills the group, or hides the group and writes empty strings into the group's fields on the same
 * entry. So the dialog also changes the report object returned by the getRiskInsRiskReportVo
 * callback, which must be set through the three-argument show.
 */
package com.dorlarex.riskctrl.risk_report.read_only.full

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.RiskReportProtection
import com.dorlarex.riskctrl.commonn.data.report_full_protection_alarmType
import com.dorlarex.riskctrl.commonn.data.report_full_protection_alarmWork
import com.dorlarex.riskctrl.commonn.data.report_full_protection_channelClear
import com.dorlarex.riskctrl.commonn.data.report_full_protection_equipmentChannel
import com.dorlarex.riskctrl.commonn.data.report_full_protection_extinguisherArea
import com.dorlarex.riskctrl.commonn.data.report_full_protection_extinguisherPos
import com.dorlarex.riskctrl.commonn.data.report_full_protection_extinguisherPre
import com.dorlarex.riskctrl.commonn.data.report_full_protection_impoundment
import com.dorlarex.riskctrl.commonn.data.report_full_protection_insHydrantArea
import com.dorlarex.riskctrl.commonn.data.report_full_protection_insHydrantHade
import com.dorlarex.riskctrl.commonn.data.report_full_protection_insHydrantPos
import com.dorlarex.riskctrl.commonn.data.report_full_protection_outHydrantArea
import com.dorlarex.riskctrl.commonn.data.report_full_protection_outHydrantBag
import com.dorlarex.riskctrl.commonn.data.report_full_protection_powerLed
import com.dorlarex.riskctrl.commonn.data.report_full_protection_selfExtCase
import com.dorlarex.riskctrl.commonn.data.report_full_protection_selfExtWay
import com.dorlarex.riskctrl.commonn.data.report_full_protection_waterSource
import com.dorlarex.riskctrl.components.input_component.CheckBoxOnlyShowGroup
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * Uses SingleContentLayoutBinding only as a container; every row is created in code and appended
 * to the LinearLayout with id content.
 */
class ProtectionAFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title: String = "保护措施（1）"

    /**
     * attachToParent is false, so this only inflates the layout and returns the binding without
     * attaching its root to container.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?) =
        SingleContentLayoutBinding.inflate(inflater, container, false)

    /**
     * requireView() throws if the fragment has no view, so this must run after the view is
     * created. Rows are appended one after another, so the order of the addView calls below is the
     * order on screen. The report data is applied only after all rows exist.
     */
    override fun initView(view: View) {
        // The same LayoutParams object is passed to every addView below, so all rows share these
        // sizes and margins.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The bottom margin spaces the rows apart, and the start and end margins inset them from
        // the sheet edges; all three come from dimension resources through dp2px.
        layoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // isEnabled = false keeps the switch read-only. It starts unchecked, and only the
        // fireEquipType check after the rows are built turns it on.
        fireEquipTypeASwitch = SwitchMaterial(requireContext())
        fireEquipTypeASwitch.text = "自动报警系统"
        fireEquipTypeASwitch.textSize = 17f
        fireEquipTypeASwitch.isEnabled = false
        fireEquipTypeASwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireEquipTypeASwitch,
            layoutParams
        )

        // The second Builder argument is the imported report_full_protection_* value for that
        // field. shortTimeTs is the only row built without one.
        alarmTypeTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "系统类型",
                report_full_protection_alarmType
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(alarmTypeTs, layoutParams)

        alarmWorkTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "工作状况",
                report_full_protection_alarmWork
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            alarmWorkTs,
            layoutParams
        )

        fireEquipTypeBSwitch = SwitchMaterial(requireContext())
        fireEquipTypeBSwitch.text = "自动灭火系统"
        fireEquipTypeBSwitch.textSize = 17f
        fireEquipTypeBSwitch.isEnabled = false
        fireEquipTypeBSwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireEquipTypeBSwitch,
            layoutParams
        )

        selfExtCaseTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "覆盖情况",
                report_full_protection_selfExtCase
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            selfExtCaseTs,
            layoutParams
        )

        // Each option pairs a display label with a code letter A–D. The stored selfExtArea value
        // is handed to this group by visibleBGroup.
        selfExtAreaCB = CheckBoxOnlyShowGroup(
            requireContext(),
            CheckBoxOnlyShowGroup.Builder(
                "覆盖区域",
                listOf("生产区" to "A", "仓储区" to "B", "办公区" to "C", "生活区" to "D")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            selfExtAreaCB,
            layoutParams
        )

        powerLedTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "喷淋主控电源灯",
                report_full_protection_powerLed
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            powerLedTs,
            layoutParams
        )

        // Two options coded A and B; its value comes from sprayBolt in visibleBGroup.
        sprayBoltRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "喷淋泵",
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            sprayBoltRB,
            layoutParams
        )

        selfExtWayTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "启动方式",
                report_full_protection_selfExtWay
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            selfExtWayTs,
            layoutParams
        )

        waterSourceTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "消防水来源",
                report_full_protection_waterSource
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            waterSourceTs,
            layoutParams
        )

        impoundmentTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "消防水池蓄水情况",
                report_full_protection_impoundment
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            impoundmentTs,
            layoutParams
        )

        fireEquipTypeCSwitch = SwitchMaterial(requireContext())
        fireEquipTypeCSwitch.text = "消防栓"
        fireEquipTypeCSwitch.textSize = 17f
        fireEquipTypeCSwitch.isEnabled = false
        fireEquipTypeCSwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireEquipTypeCSwitch,
            layoutParams
        )

        insHydrantAreaTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "室内消防栓——布置区域",
                report_full_protection_insHydrantArea
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            insHydrantAreaTs,
            layoutParams
        )

        insHydrantPosTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "室内消防栓——部件是否齐全完好",
                report_full_protection_insHydrantPos
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            insHydrantPosTs,
            layoutParams
        )

        insHydrantHadeTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "室内消防栓——周围遮挡情况",
                report_full_protection_insHydrantHade
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            insHydrantHadeTs,
            layoutParams
        )

        outHydrantAreaTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "室外消防栓——布置区域",
                report_full_protection_outHydrantArea
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            outHydrantAreaTs,
            layoutParams
        )

        outHydrantBagTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "室外消防栓——是否配备扳手水带",
                report_full_protection_outHydrantBag
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            outHydrantBagTs,
            layoutParams
        )

        fireEquipTypeDSwitch = SwitchMaterial(requireContext())
        fireEquipTypeDSwitch.text = "灭火器"
        fireEquipTypeDSwitch.textSize = 17f
        fireEquipTypeDSwitch.isEnabled = false
        fireEquipTypeDSwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireEquipTypeDSwitch,
            layoutParams
        )

        extinguisherAreaTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "布置区域",
                report_full_protection_extinguisherArea
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            extinguisherAreaTs,
            layoutParams
        )

        extinguisherPreTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "气压",
                report_full_protection_extinguisherPre
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            extinguisherPreTs,
            layoutParams
        )

        extinguisherPosTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "摆放位置",
                report_full_protection_extinguisherPos
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            extinguisherPosTs,
            layoutParams
        )

        equipmentChannelTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "通往消防器材通道情况",
                report_full_protection_equipmentChannel
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            equipmentChannelTs,
            layoutParams
        )

        channelClearTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "消防通道畅通情况",
                report_full_protection_channelClear
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            channelClearTs,
            layoutParams
        )

        // Unlike the grouped rows, this row and channelClearTs are filled after the fireEquipType
        // block whatever that block did, and are never hidden or cleared.
        shortTimeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("公共消防队到达最短时间(分钟)")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            shortTimeTs,
            layoutParams
        )

        // Only the first protection entry is read or changed. A null or empty list, null first
        // entry or null fireEquipType skips the whole block, so every equipment group stays
        // visible with empty values and nothing is blanked.
        getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.fireEquipType?.let {
            // 自动报警
            if (it.contains("A")) {
                // Each letter is tested on its own, so groups can appear in any combination. For
                // example, a fireEquipType containing A and C but neither B nor D checks the A and
                // C switches and fills their rows. It hides the B group and clears its seven
                // fields, hides the D group and clears its three fields, and shows
                // equipmentChannel.
                fireEquipTypeASwitch.isChecked = true
                visibleAGroup()
            } else {
                // Hiding also blanks the group's stored fields, so a report without this equipment
                // type carries no leftover values for it. The switch is simply left unchecked.
                hideAGroup()
            }
            // 灭火系统
            if (it.contains("B")) {
                fireEquipTypeBSwitch.isChecked = true
                visibleBGroup()
            } else {
                hideBGroup()
            }
            // 消防栓
            if (it.contains("C")) {
                fireEquipTypeCSwitch.isChecked = true
                visibleCGroup()
            } else {
                hideCGroup()
            }
            // 灭火器
            if (it.contains("D")) {
                fireEquipTypeDSwitch.isChecked = true
                visibleDGroup()
            } else {
                hideDGroup()
            }
            // equipmentChannel belongs to no single group: it is shown if any of A–D is present,
            // and hidden and cleared only when none are.
            if (!it.contains("A") && !it.contains("B") && !it.contains("C") && !it.contains("D")) {
                equipmentChannelTs.hide()
                // get(0) cannot go out of range here, because firstOrNull() returned a non-null
                // entry, so the list has at least one element.
                getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.equipmentChannel = ""
            } else {
                equipmentChannelTs.visible()
                equipmentChannelTs.updateValue(
                    getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.equipmentChannel ?: ""
                )
            }
        }


        // Null shortTime, or a missing list or entry, shows an empty value, because the whole
        // chain falls back to "".
        shortTimeTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.shortTime ?: ""
        )

        val channelClear = getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.channelClear ?: ""

        channelClearTs.updateValue(channelClear)

    }

    /**
     * These lateinit fields are assigned only in initView; any hide or visible helper called
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var fireEquipTypeASwitch: SwitchMaterial
    private lateinit var alarmTypeTs: TextShowComponent
    private lateinit var alarmWorkTs: TextShowComponent
    /**
     * Precondition: the protection list is non-empty, since get(0) is used. This holds only
     * because the helpers are called inside the firstOrNull() block of initView.
     */
    private fun hideAGroup() {
        alarmWorkTs.hide()
        alarmTypeTs.hide()
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.alarmWork = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.alarmType = ""
    }

    /**
     * Shows both alarm rows and loads their saved values; a null field displays as "".
     */
    private fun visibleAGroup() {
        alarmWorkTs.visible()
        alarmTypeTs.visible()
        alarmWorkTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.alarmWork ?: ""
        )
        alarmTypeTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.alarmType ?: ""
        )
    }

    /**
     * Fields for the extinguishing-system group, which is switched as a unit by hideBGroup and
     * visibleBGroup.
     */
    private lateinit var fireEquipTypeBSwitch: SwitchMaterial
    private lateinit var powerLedTs: TextShowComponent
    private lateinit var sprayBoltRB: RB2GroupOnlyShowComponent
    private lateinit var selfExtWayTs: TextShowComponent
    private lateinit var waterSourceTs: TextShowComponent
    private lateinit var impoundmentTs: TextShowComponent
    private lateinit var selfExtAreaCB: CheckBoxOnlyShowGroup
    private lateinit var selfExtCaseTs: TextShowComponent
    /**
     * Clears all seven fields of the group, including sprayBolt and selfExtArea, which are shown
     * by the radio and checkbox components rather than by a TextShowComponent.
     */
    private fun hideBGroup() {
        impoundmentTs.hide()
        waterSourceTs.hide()
        selfExtWayTs.hide()
        sprayBoltRB.hide()
        powerLedTs.hide()
        selfExtAreaCB.hide()
        selfExtCaseTs.hide()
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.impoundment = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.waterSource = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtWay = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.sprayBolt = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.powerLed = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtArea = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtCase = ""
    }

    /**
     * Shows the seven rows and pushes each stored value into its component, using "" for null.
     * Like the other helpers, it relies on the list being non-empty.
     */
    private fun visibleBGroup() {
        impoundmentTs.visible()
        waterSourceTs.visible()
        selfExtWayTs.visible()
        sprayBoltRB.visible()
        powerLedTs.visible()
        selfExtAreaCB.visible()
        selfExtCaseTs.visible()
        impoundmentTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.impoundment ?: ""
        )
        waterSourceTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.waterSource ?: ""
        )
        selfExtWayTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtWay ?: ""
        )
        sprayBoltRB.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.sprayBolt ?: ""
        )
        powerLedTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.powerLed ?: ""
        )
        selfExtAreaCB.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtArea ?: ""
        )
        val selfExtCase = getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtCase ?: ""
        selfExtCaseTs.updateValue(selfExtCase)
    }

    /**
     * Fields for the hydrant group: three indoor rows and two outdoor rows.
     */
    private lateinit var fireEquipTypeCSwitch: SwitchMaterial
    private lateinit var insHydrantAreaTs: TextShowComponent
    private lateinit var insHydrantPosTs: TextShowComponent
    private lateinit var insHydrantHadeTs: TextShowComponent
    private lateinit var outHydrantAreaTs: TextShowComponent
    private lateinit var outHydrantBagTs: TextShowComponent
    /**
     * Hides the five hydrant rows and empties their fields on the first protection entry.
     */
    private fun hideCGroup() {
        outHydrantBagTs.hide()
        outHydrantAreaTs.hide()
        insHydrantHadeTs.hide()
        insHydrantPosTs.hide()
        insHydrantAreaTs.hide()
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.outHydrantBag = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.outHydrantArea = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.insHydrantHade = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.insHydrantPos = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.insHydrantArea = ""
    }

    /**
     * Shows the five hydrant rows and fills them from the first entry, using "" for null.
     */
    private fun visibleCGroup() {
        outHydrantBagTs.visible()
        outHydrantAreaTs.visible()
        insHydrantHadeTs.visible()
        insHydrantPosTs.visible()
        insHydrantAreaTs.visible()
        outHydrantBagTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.outHydrantBag ?: ""
        )
        outHydrantAreaTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.outHydrantArea ?: ""
        )
        insHydrantHadeTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.insHydrantHade ?: ""
        )
        insHydrantPosTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.insHydrantPos ?: ""
        )
        val insHydrantArea = getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.insHydrantArea ?: ""
        insHydrantAreaTs.updateValue(insHydrantArea)
    }

    /**
     * Fields for the extinguisher group, switched by hideDGroup and visibleDGroup.
     */
    private lateinit var fireEquipTypeDSwitch: SwitchMaterial
    private lateinit var extinguisherAreaTs: TextShowComponent
    private lateinit var extinguisherPreTs: TextShowComponent
    private lateinit var extinguisherPosTs: TextShowComponent
    /**
     * Hides the three extinguisher rows and empties extinguisherPos, extinguisherPre and
     * extinguisherArea.
     */
    private fun hideDGroup() {
        extinguisherPosTs.hide()
        extinguisherPreTs.hide()
        extinguisherAreaTs.hide()
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.extinguisherPos = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.extinguisherPre = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.extinguisherArea = ""
    }

    /**
     * Shows the three extinguisher rows and loads their values from the first entry.
     */
    private fun visibleDGroup() {
        extinguisherPosTs.visible()
        extinguisherPreTs.visible()
        extinguisherAreaTs.visible()
        extinguisherPosTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.extinguisherPos ?: ""
        )
        extinguisherPreTs.updateValue(
            getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.extinguisherPre ?: ""
        )
        val extinguisherArea = getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.extinguisherArea ?: ""
        extinguisherAreaTs.updateValue(extinguisherArea)
    }

    /**
     * Rows outside the four groups. Only equipmentChannelTs is ever hidden, and only when
     * fireEquipType has none of A–D.
     */
    private lateinit var equipmentChannelTs: TextShowComponent
    private lateinit var channelClearTs: TextShowComponent
    private lateinit var shortTimeTs: TextShowComponent

    /**
     * ::getRiskInsRiskReportVo.isInitialized checks the lateinit callback without reading it.
     * dismissAllowingStateLoss closes the dialog even if the fragment state has already been
     * saved.
     */
    override fun initArgs() {
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * The callback is stored after super.show(), which only schedules the transaction, so it is
     * assigned before initView runs and calls getRiskInsRiskReportVo(); opening this dialog
     * through the plain show(manager, tag) leaves the property uninitialized and the dialog closes
     * in initArgs.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }

    /**
     * The callback is invoked afresh on every read and write in this class, so each clearing by
     * the hide helpers lands on whatever object it returns at that moment.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo
}
