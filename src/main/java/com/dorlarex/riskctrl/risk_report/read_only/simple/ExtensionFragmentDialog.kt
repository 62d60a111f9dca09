/*
 * Shows the two extension-liability sections of a risk report, theft and robbery and then open-air
 * storage, in a bottom sheet that cannot be edited. initView builds every row in code and appends
 * each one to the content LinearLayout in a fixed order. It fills the remark row, then reads the
 * main record's addRisk string to decide which section to show. The visible methods copy values
 * from the first entry of the theft or air-storage list into their rows and show or hide dependent
 * rows by the A/B answers. The hide methods hide a section's rows and blank its fields. All data
 * comes through the getRiskInsRiskReportVo lambda, which show sets.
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
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.report_full_extension_insuredAttraction
import com.dorlarex.riskctrl.commonn.data.report_simple_extension_publicSecurity
import com.dorlarex.riskctrl.commonn.data.report_simple_extension_securityNumber
import com.dorlarex.riskctrl.commonn.data.report_simple_extension_timingPatrol
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * Both switches are disabled and every row is a show-only component, so the only writes to the
 * report are the blanking done by the hide methods.
 */
class ExtensionFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    override var title: String = "扩展责任信息"

    /**
     * Inflates the layout without attaching it to the container; its content LinearLayout is the
     * parent of every row added in initView.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }


    //扩展盗窃抢劫责任
    private lateinit var theftSwitch: SwitchMaterial
    /**
     * Theft-section rows. They are lateinit and created in initView, so the visible and hide
     * methods must not run before initView.
     */
    private lateinit var insuredAttractionTs: TextShowComponent
    private lateinit var theftHistoryFlagRB: RB2GroupOnlyShowComponent
    private lateinit var antiTheftTypeTs: TextShowComponent
    private lateinit var antiTheftFlagRB: RB2GroupOnlyShowComponent
    private lateinit var netPoliceFlagRB: RB2GroupOnlyShowComponent
    private lateinit var securityNumberTs: TextShowComponent
    private lateinit var timingPatrolTs: TextShowComponent
    private lateinit var publicSecurityTs: TextShowComponent

    //扩展露天堆放
    private lateinit var airStorageSwitch: SwitchMaterial

    /**
     * Air-storage rows. addMessageTs is filled in initView and never hidden, so it shows in every
     * case.
     */
    private lateinit var airStorageFlagRB: RB2GroupOnlyShowComponent
    private lateinit var protectionFlagRB: RB2GroupOnlyShowComponent
    private lateinit var addProtectionTs: TextShowComponent
    private lateinit var storageGoodsTs: TextShowComponent
    private lateinit var addMessageTs: TextShowComponent

    /**
     * Supplies the report on demand. It is invoked afresh at each read and each blanking rather
     * than cached, so every write lands in whatever object it returns at that moment.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    override fun initArgs() {
        // Without the lambda there is nothing to show, so the dialog closes. The
        // allowing-state-loss variant avoids the exception a plain dismiss throws after state has
        // been saved.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // One params object is shared by every row: full width, wrap height, a dp_20 bottom margin
        // and dp_23 side margins converted by dp2px. Changing it later would affect all rows.
        var layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        //扩展盗窃抢劫责任
        theftSwitch = SwitchMaterial(requireContext())
        theftSwitch.text = "扩展盗窃、抢劫责任"
        theftSwitch.textSize = 17f
        theftSwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        // Disabled so the switch only mirrors addRisk; initView sets isChecked and the user cannot
        // toggle it.
        theftSwitch.isEnabled = false
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(theftSwitch, layoutParams)
        // Rows appear on screen in the order they are added. Each RB2 row maps 是 to code A and 否
        // to code B, the codes the checks below compare against.
        insuredAttractionTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保物吸引力", report_full_extension_insuredAttraction)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredAttractionTs, layoutParams)
        theftHistoryFlagRB = RB2GroupOnlyShowComponent(
            requireContext(), RB2GroupOnlyShowComponent.Builder(
                "是否有被盗抢记录", listOf(
                    Pair("是", "A"),
                    Pair("否", "B")
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(theftHistoryFlagRB, layoutParams)
        antiTheftFlagRB = RB2GroupOnlyShowComponent(
            requireContext(), RB2GroupOnlyShowComponent.Builder(
                "是否有技术防盗设施", listOf(
                    Pair("是", "A"),
                    Pair("否", "B")
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(antiTheftFlagRB, layoutParams)
        antiTheftTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("物理防盗设施类型")
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(antiTheftTypeTs, layoutParams)
        netPoliceFlagRB = RB2GroupOnlyShowComponent(
            requireContext(), RB2GroupOnlyShowComponent.Builder(
                "是否与公安机关联网", listOf(
                    Pair("是", "A"),
                    Pair("否", "B")
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(netPoliceFlagRB, layoutParams)
        securityNumberTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "保安警卫人数", report_simple_extension_securityNumber
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(securityNumberTs, layoutParams)
        timingPatrolTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "是否定时巡逻", report_simple_extension_timingPatrol
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(timingPatrolTs, layoutParams)
        publicSecurityTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder(
                "所在区域社会治安情况", report_simple_extension_publicSecurity
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(publicSecurityTs, layoutParams)
        //扩展露天堆放
        airStorageSwitch = SwitchMaterial(requireContext())
        airStorageSwitch.text = "扩展露天堆放"
        airStorageSwitch.textSize = 17f
        airStorageSwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        airStorageSwitch.isEnabled = false
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(airStorageSwitch, layoutParams)
        airStorageFlagRB = RB2GroupOnlyShowComponent(
            requireContext(), RB2GroupOnlyShowComponent.Builder(
                "是否存在露天堆放财产", listOf(
                    Pair("是", "A"),
                    Pair("否", "B")
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(airStorageFlagRB, layoutParams)
        protectionFlagRB = RB2GroupOnlyShowComponent(
            requireContext(), RB2GroupOnlyShowComponent.Builder(
                "是否有防护措施", listOf(
                    Pair("是", "A"),
                    Pair("否", "B")
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(protectionFlagRB, layoutParams)
        addProtectionTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("防护措施说明"))
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(addProtectionTs, layoutParams)
        storageGoodsTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("主要堆放物"))
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(storageGoodsTs, layoutParams)
        addMessageTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("其他补充说明"))
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(addMessageTs, layoutParams)
        // Filled before the addRisk check, so the remark shows even when addRisk is null.
        // getOrNull gives an empty string for a missing or empty list.
        addMessageTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.getOrNull(0)?.addMessage ?: ""
        )

        // With no main record or no addRisk the method stops here: neither switch is checked and
        // no show or hide call runs.
        val addRisk = getRiskInsRiskReportVo.invoke().riskReportMainVo?.addRisk ?: return
        // Each code is tested by substring and independently: A opens theft and C opens air
        // storage. So "AC" opens both sections, and "B" opens neither and blanks both.
        if (addRisk.contains("A")) {
            theftSwitch.isChecked = true
            visibleThetfGroup()
        } else {
            // Hiding also blanks the theft fields in the report object, so an unchosen extension
            // leaves no stale theft answers there.
            hideThetfGroup()
        }
        if (addRisk.contains("C")) {
            airStorageSwitch.isChecked = true
            visibleAirStorageGroup()
        } else {
            hideAirStorageGroup()
        }
    }

    /**
     * Shows the theft rows and fills each from the first theft entry, turning missing values into
     * empty strings. get(0) needs the list, when present, to hold at least one entry.
     * antiTheftTypeTs is visible only when antiTheftFlag is A (B or null hides it), but its value
     * is filled either way.
     */
    fun visibleThetfGroup() {
        insuredAttractionTs.visible()
        theftHistoryFlagRB.visible()
        antiTheftFlagRB.visible()
        netPoliceFlagRB.visible()
        securityNumberTs.visible()
        timingPatrolTs.visible()
        publicSecurityTs.visible()
        insuredAttractionTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.insuredAttraction ?: ""
        )
        theftHistoryFlagRB.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.theftHistoryFlag ?: ""
        )
        antiTheftFlagRB.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.antiTheftFlag ?: ""
        )
        if (getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.antiTheftFlag == "A") {
            antiTheftTypeTs.visible()
        } else {
            antiTheftTypeTs.hide()
        }
        antiTheftTypeTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.antiTheftType ?: ""
        )
        netPoliceFlagRB.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.netPoliceFlag ?: ""
        )
        securityNumberTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.securityNumber ?: ""
        )
        timingPatrolTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.timingPatrol ?: ""
        )
        publicSecurityTs.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.publicSecurity ?: ""
        )
    }

    /**
     * Hides all eight theft rows and empties the same eight fields on the first theft entry. A
     * null list skips the writes; a non-null list must hold at least one entry.
     */
    fun hideThetfGroup() {
        insuredAttractionTs.hide()
        theftHistoryFlagRB.hide()
        antiTheftTypeTs.hide()
        antiTheftFlagRB.hide()
        netPoliceFlagRB.hide()
        securityNumberTs.hide()
        timingPatrolTs.hide()
        publicSecurityTs.hide()
        getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.insuredAttraction = ""
        getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.theftHistoryFlag = ""
        getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.antiTheftFlag = ""
        getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.antiTheftType = ""
        getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.netPoliceFlag = ""
        getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.securityNumber = ""
        getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.timingPatrol = ""
        getRiskInsRiskReportVo.invoke().riskReportTheftList?.get(0)?.publicSecurity = ""
    }

    /**
     * Hides four air-storage rows and blanks their fields. addMessage and its row are left alone
     * because the remark is shown regardless of the extension.
     */
    fun hideAirStorageGroup() {
        airStorageFlagRB.hide()
        protectionFlagRB.hide()
        storageGoodsTs.hide()
        addProtectionTs.hide()
        getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.airStorageFlag = ""
        getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.protectionFlag = ""
        getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.storageGoods = ""
        getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.addProtection = ""
    }

    /**
     * Shows the nested answers. Protection and storage goods appear only when airStorageFlag is A,
     * and the protection description only when protectionFlag is also A. For example, A with
     * protectionFlag B shows the flag, protection and goods rows but hides the description. Unlike
     * the hide method, this one writes nothing back.
     */
    fun visibleAirStorageGroup() {
        airStorageFlagRB.visible()
        airStorageFlagRB.updateValue(
            getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.airStorageFlag ?: ""
        )
        if (getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.airStorageFlag == "A") {
            protectionFlagRB.visible()
            protectionFlagRB.updateValue(
                getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.protectionFlag ?: ""
            )
            if (getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.protectionFlag == "A") {
                addProtectionTs.visible()
                addProtectionTs.updateValue(
                    getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.addProtection ?: ""
                )
            } else {
                addProtectionTs.hide()
            }
            storageGoodsTs.visible()
            storageGoodsTs.updateValue(
                getRiskInsRiskReportVo.invoke().riskReportAirStorageList?.get(0)?.storageGoods ?: ""
            )
        } else {
            protectionFlagRB.hide()
            storageGoodsTs.hide()
            addProtectionTs.hide()

        }
    }

    /**
     * DialogFragment.show only schedules its transaction, so the assignment that follows on the
     * main thread still happens before the fragment is created and its view built.
     */
    fun show(manager: FragmentManager, tag: String?,getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }

}
