/*
 * Shows a read-only bottom sheet with the first protection entry of a risk report. Four disabled
 * switches for equipment types A to D are each followed by display components that hold that
 * type's details. initView builds every view in code and adds it to the layout's content
 * container. It then reads the report through a supplier lambda that show stores. For each type
 * letter found in fireEquipType, the code checks its switch and fills its group from the stored
 * values; for each missing letter it hides the group and blanks those fields in the report object.
 */
package com.dorlarex.riskctrl.risk_report.read_only.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_alarmType
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_selfExtCase
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_insHydrantArea
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_outHydrantArea
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_extinguisherArea
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_equipmentChannel
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.input_component.CheckBoxOnlyShowGroup
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * The bottom-to-up base class supplies the binding, the title and the initView/initArgs hooks that
 * are overridden here.
 */
class ProtectionAFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    override var title = "保护措施（1）"

    /**
     * The switches only display which equipment types are recorded. isEnabled is false, so a user
     * can't toggle them, and only the restore step below sets isChecked.
     */
    private lateinit var fireEquipTypeASwitch: SwitchMaterial
    private lateinit var fireEquipTypeBSwitch: SwitchMaterial
    private lateinit var fireEquipTypeCSwitch: SwitchMaterial
    private lateinit var fireEquipTypeDSwitch: SwitchMaterial

    private lateinit var alarmTypeTs: TextShowComponent
    private lateinit var selfExtCaseTs: TextShowComponent
    private lateinit var selfExtAreaCB: CheckBoxOnlyShowGroup
    private lateinit var outHydrantAreaTs: TextShowComponent
    private lateinit var insHydrantAreaTs: TextShowComponent
    private lateinit var extinguisherAreaTs: TextShowComponent
    private lateinit var equipmentChannelTs: TextShowComponent

    /**
     * This is called on every read rather than cached, so each helper sees the report the caller
     * currently supplies. The hide helpers write blank strings back into that same object.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding = SingleContentLayoutBinding.inflate(inflater, container, false)

    override fun initView(view: View) {

        // A single LayoutParams instance is passed to every addView call, so all rows share the
        // same margins. Changing this object later would move every row at once.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }



        // The switches are inserted in this order: A, then its alarm-type row; B, then its
        // coverage rows; C, then the hydrant rows; D, then the extinguisher row; and finally the
        // channel row. The visible order follows the order of these addView calls.
        fireEquipTypeASwitch = SwitchMaterial(requireContext()).apply {
            text = "自动报警系统"
            textSize = 17f
            isEnabled = false
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeASwitch, layoutParams)
        // Shows the stored alarmType against the report_simple_protection_alarmType choice map. It
        // is filled or hidden only by the A group helpers.
        alarmTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                title = "火灾报警系统类型",
                choiceMap = report_simple_protection_alarmType))
        requireView().findViewById<LinearLayout>(R.id.content).addView(alarmTypeTs, layoutParams)


        fireEquipTypeBSwitch = SwitchMaterial(requireContext()).apply {
            text = "自动灭火系统"
            textSize = 17f
            isEnabled = false
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeBSwitch, layoutParams)

        selfExtCaseTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                title = "自动灭火系统覆盖情况",
                choiceMap = report_simple_protection_selfExtCase))
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtCaseTs, layoutParams)

        // The area codes are fixed here rather than taken from a shared dictionary.
        selfExtAreaCB = CheckBoxOnlyShowGroup(requireContext(), CheckBoxOnlyShowGroup.Builder(
                title = "自动灭火系统覆盖区域",
                choiceList = listOf( // 标签 和 code
                        Pair("生产区", "A"),
                        Pair("仓储区", "B"),
                        Pair("办公区", "C"),
                        Pair("生活区", "D"),
                )
        ))
        // The value set into this group later comes from selfExtArea, which is expected to use the
        // codes listed above.
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtAreaCB, layoutParams)

        fireEquipTypeCSwitch = SwitchMaterial(requireContext()).apply {
            text = "消防栓"
            textSize = 17f
            isEnabled = false
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeCSwitch, layoutParams)

        insHydrantAreaTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                title = "室内消防栓——布置区域",
                choiceMap = report_simple_protection_insHydrantArea))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insHydrantAreaTs, layoutParams)

        outHydrantAreaTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                title = "室外消防栓——布置区域",
                choiceMap = report_simple_protection_outHydrantArea))
        requireView().findViewById<LinearLayout>(R.id.content).addView(outHydrantAreaTs, layoutParams)


        fireEquipTypeDSwitch = SwitchMaterial(requireContext()).apply {
            text = "灭火器"
            textSize = 17f
            isEnabled = false
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeDSwitch, layoutParams)

        extinguisherAreaTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                title = "灭火器布置区域",
                choiceMap = report_simple_protection_extinguisherArea))
        requireView().findViewById<LinearLayout>(R.id.content).addView(extinguisherAreaTs, layoutParams)


        equipmentChannelTs = TextShowComponent(requireContext(), TextShowComponent.Builder(
                title = "通往消防器材通道情况",
                choiceMap = report_simple_protection_equipmentChannel))
        requireView().findViewById<LinearLayout>(R.id.content).addView(equipmentChannelTs, layoutParams)

        // Only the first protection entry is used. If the list is null or empty, or fireEquipType
        // is null, nothing is restored or cleared, and every row keeps the state it was built
        // with.
        getRiskInsRiskReportVo().riskReportProtectionList?.firstOrNull()?.also {
            //数据回显
            it.fireEquipType?.also { fireEquipType ->
                if (fireEquipType.contains("A")) {
                    // contains is a substring test on the whole string. For example, "AC" checks
                    // switches A and C and shows the alarm and hydrant rows, while the B and D
                    // groups are hidden and their fields are blanked.
                    fireEquipTypeASwitch.isChecked = true
                    visibleAGroup()
                } else {
                    hideAGroup()
                }
                if (fireEquipType.contains("B")) {
                    fireEquipTypeBSwitch.isChecked = true
                    visibleBGroup()
                } else {
                    hideBGroup()
                }
                if (fireEquipType.contains("C")) {
                    fireEquipTypeCSwitch.isChecked = true
                    visibleCGroup()
                } else {
                    hideCGroup()
                }
                if (fireEquipType.contains("D")) {
                    fireEquipTypeDSwitch.isChecked = true
                    visibleDGroup()
                } else {
                    hideDGroup()
                }

                //通往消防器材通道情况
                //可选项：消防栓
                //灭火器
                //火灾报警系统
                //自动灭火系统

                if (
                    fireEquipType.contains("A") ||
                    fireEquipType.contains("C") ||
                    fireEquipType.contains("B") ||
                    fireEquipType.contains("D")
                ) {
                    // The channel row is shown when at least one of the four letters is present.
                    // For example, "D" shows it, while "" or "X" hides it.
                    equipmentChannelTs.visible()
                    equipmentChannelTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.equipmentChannel
                            ?: "")
                } else {
                    equipmentChannelTs.hide()
                    // The stored equipmentChannel is blanked whenever its row is hidden, so the
                    // report keeps no value for a field the dialog does not display.
                    getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.equipmentChannel = ""
                }



            }

        }

    }

    override fun initArgs() {
        // If show was never given a supplier, the dialog closes itself instead of running view
        // code that would call an uninitialized lateinit.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * Each hide/visible helper is called only inside the firstOrNull block above, so the list is
     * known to have an element when get(0) runs.
     */
    private fun hideAGroup() {
        alarmTypeTs.hide()
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.alarmType = ""
    }

    /**
     * updateValue is given an empty string when the stored value is null.
     */
    private fun visibleAGroup() {
        alarmTypeTs.visible()
        alarmTypeTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.alarmType
                ?: "")
    }



    /**
     * Hides both B rows and blanks both selfExtArea and selfExtCase, so the two coverage fields
     * are always cleared together.
     */
    private fun hideBGroup() {
        selfExtAreaCB.hide()
        selfExtCaseTs.hide()
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtArea = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtCase = ""
    }

    /**
     * Shows both coverage rows and loads selfExtArea into the checkbox group and selfExtCase into
     * the text row, using an empty string for null.
     */
    private fun visibleBGroup() {
        selfExtAreaCB.visible()
        selfExtCaseTs.visible()
        selfExtAreaCB.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtArea
                ?: "")
        selfExtCaseTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.selfExtCase
                ?: "")
    }


    /**
     * Hides the indoor and outdoor hydrant rows and blanks both area fields. A stored value on
     * only one of them is still cleared.
     */
    private fun hideCGroup() {
        outHydrantAreaTs.hide()
        insHydrantAreaTs.hide()
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.outHydrantArea = ""
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.insHydrantArea = ""
    }

    /**
     * Restores both hydrant rows from the first entry, using an empty string when a field is null.
     */
    private fun visibleCGroup() {
        outHydrantAreaTs.visible()
        insHydrantAreaTs.visible()
        outHydrantAreaTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.outHydrantArea
                ?: "")
        insHydrantAreaTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.insHydrantArea
                ?: "")
    }

    /**
     * Hides the extinguisher row and blanks extinguisherArea, the only field tied to type D.
     */
    private fun hideDGroup() {
        extinguisherAreaTs.hide()
        getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.extinguisherArea = ""
    }

    /**
     * Shows the extinguisher row with its stored area, using an empty string when it is null.
     */
    private fun visibleDGroup() {
        extinguisherAreaTs.visible()
        extinguisherAreaTs.updateValue(getRiskInsRiskReportVo().riskReportProtectionList?.get(0)?.extinguisherArea
                ?: "")
    }

    /**
     * DialogFragment.show commits its transaction without running it immediately. Because of that,
     * assigning the supplier right after super.show normally still comes before initArgs and
     * initView read it.
     */
    fun show(manager: FragmentManager, tag: String? = null, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
