/*
 * Shows the extended-liability section of a risk report as a read-only bottom sheet: initView
 * builds switches, text rows and radio rows in code inside the content LinearLayout, then reads
 * addRisk to decide which of two groups to show. For theft/robbery ("A") and supply interruption
 * ("B"), the visible methods reveal a group and fill it from the first element of the matching
 * list. The hide methods hide the group's rows and blank those same fields in the report object.
 * The report arrives only through the supplier given to show, which must be set before the view is
 * built, and initArgs dismisses the dialog when it is missing.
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
import com.dorlarex.riskctrl.commonn.data.report_full_extension_insuredAttraction
import com.dorlarex.riskctrl.commonn.data.report_full_extension_interruptEffect
import com.dorlarex.riskctrl.commonn.data.report_full_extension_outagePro
import com.dorlarex.riskctrl.commonn.data.report_full_extension_powerSupply
import com.dorlarex.riskctrl.commonn.data.report_full_extension_publicSecurity
import com.dorlarex.riskctrl.commonn.data.report_full_extension_securityNumber
import com.dorlarex.riskctrl.commonn.data.report_full_extension_timingPatrol
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class ExtensionFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    override var title: String = "扩展责任信息"
    /**
     * Invoked on every read, so each call sees the report object the caller currently supplies;
     * the hide methods write into that same object.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Theft group views; addMessageTs is declared among them but is filled from the interrupt
     * list, and no show or hide method touches it.
     */
    private lateinit var theftSwitch: SwitchMaterial
    private lateinit var insuredAttractionTs: TextShowComponent
    private lateinit var theftHistoryFlagRB:RB2GroupOnlyShowComponent
    private lateinit var antiTheftFlagRB:RB2GroupOnlyShowComponent
    private lateinit var  antiTheftTypeTs: TextShowComponent
    private lateinit var netPoliceFlagRB:RB2GroupOnlyShowComponent
    private lateinit var securityNumberTs:TextShowComponent
    private lateinit var timingPatrolTs: TextShowComponent
    private lateinit var  publicSecurityTs: TextShowComponent
    private lateinit var  addMessageTs: TextShowComponent

    /**
     * tnterruptSwitch and the three rows after it form the supply interruption group.
     */
    private lateinit var  tnterruptSwitch: SwitchMaterial
    private lateinit var  powerSupplyTs: TextShowComponent
    private lateinit var  outageProTs: TextShowComponent
    private lateinit var  interruptEffectTs: TextShowComponent


    override fun initView(view: View) {
        // One LayoutParams instance is passed to every addView, so all rows share full width, the
        // dp_20 bottom margin and the dp_23 side margins; changing it changes every row.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = dp2px(requireContext(),R.dimen.dp_20)
        layoutParams.marginStart  = dp2px(requireContext(),R.dimen.dp_23)
        layoutParams.marginEnd  = dp2px(requireContext(),R.dimen.dp_23)
        // Disabled so the switch only displays state: isChecked is set from addRisk below and the
        // user cannot toggle it.
        theftSwitch = SwitchMaterial(requireContext()).apply {
            text = "扩展盗窃、抢劫责任"
            textSize = 17.0f
            isEnabled = false
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(theftSwitch,layoutParams)
        insuredAttractionTs = TextShowComponent(requireContext(),TextShowComponent.Builder("被保物吸引力", report_full_extension_insuredAttraction))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredAttractionTs,layoutParams)
        // Each pair couples a shown label with a stored code, "A" for the first choice and "B" for
        // the second, matching values such as theftHistoryFlag.
        val theftHistoryList = listOf("是" to "A", "否" to "B")
        theftHistoryFlagRB = RB2GroupOnlyShowComponent(requireContext(),RB2GroupOnlyShowComponent.Builder("是否有被盗抢记录",theftHistoryList))
        requireView().findViewById<LinearLayout>(R.id.content).addView(theftHistoryFlagRB,layoutParams)

        val antiTheftList = listOf("有" to "A", "无" to "B")
        antiTheftFlagRB = RB2GroupOnlyShowComponent(requireContext(),RB2GroupOnlyShowComponent.Builder("是否有技术防盗设施",antiTheftList))
        requireView().findViewById<LinearLayout>(R.id.content).addView(antiTheftFlagRB,layoutParams)
        antiTheftTypeTs = TextShowComponent(requireContext(),TextShowComponent.Builder("物理防盗设施类型"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(antiTheftTypeTs,layoutParams)

        val netPoliceList = listOf("是" to "A", "否" to "B")
        netPoliceFlagRB = RB2GroupOnlyShowComponent(requireContext(),RB2GroupOnlyShowComponent.Builder("是否与公安机关联网",netPoliceList))
        requireView().findViewById<LinearLayout>(R.id.content).addView(netPoliceFlagRB,layoutParams)
        securityNumberTs = TextShowComponent(requireContext(),TextShowComponent.Builder("保安警卫人数",report_full_extension_securityNumber))
        requireView().findViewById<LinearLayout>(R.id.content).addView(securityNumberTs,layoutParams)
        timingPatrolTs = TextShowComponent(requireContext(),TextShowComponent.Builder("是否定时巡逻",report_full_extension_timingPatrol))
        requireView().findViewById<LinearLayout>(R.id.content).addView(timingPatrolTs,layoutParams)
        publicSecurityTs = TextShowComponent(requireContext(),TextShowComponent.Builder("所在区域社会治安情况",report_full_extension_publicSecurity))
        requireView().findViewById<LinearLayout>(R.id.content).addView(publicSecurityTs,layoutParams)

        tnterruptSwitch = SwitchMaterial(requireContext()).apply {
            text = "扩展供应中断责任"
            textSize = 17.0f
            isEnabled = false
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(tnterruptSwitch,layoutParams)
        powerSupplyTs = TextShowComponent(requireContext(),TextShowComponent.Builder("公共供电情况",report_full_extension_powerSupply))
        requireView().findViewById<LinearLayout>(R.id.content).addView(powerSupplyTs,layoutParams)
        outageProTs = TextShowComponent(requireContext(),TextShowComponent.Builder("是否拥有断电保护设施",report_full_extension_outagePro))
        requireView().findViewById<LinearLayout>(R.id.content).addView(outageProTs,layoutParams)
        interruptEffectTs = TextShowComponent(requireContext(),TextShowComponent.Builder("电水气等供应突然中断",report_full_extension_interruptEffect))
        requireView().findViewById<LinearLayout>(R.id.content).addView(interruptEffectTs,layoutParams)
        // Added last, so the supplementary message sits below the interrupt rows whichever groups
        // are visible.
        addMessageTs = TextShowComponent(requireContext(),TextShowComponent.Builder("信息补充"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageTs,layoutParams)
        // getOrNull with the elvis fallback yields an empty string when the interrupt list is
        // null, empty or has no addMessage.
        addMessageTs.updateValue(getRiskInsRiskReportVo().riskReportInterruptList?.getOrNull(0)?.addMessage?:"")


        // addRisk holds the extended liabilities: "A" = theft/robbery, "B" = supply interruption
        getRiskInsRiskReportVo().riskReportMainVo?.let {
            // When riskReportMainVo or addRisk is null no group method runs, so rows keep their
            // initial visibility and values. Example: "AB" shows both groups; "B" hides the theft
            // rows, blanks the theft fields in the report and shows the interrupt rows.
            it.addRisk?.let { extend ->
                if(extend.contains("A")){
                    theftSwitch.isChecked = true
                    visibleThetfGroup()
                }else{
                    hideThetfGroup()
                }
                if(extend.contains("B")){
                    tnterruptSwitch.isChecked = true
                    visibleInterruptGroup()
                }else{
                    hideInterruptGroup()
                }
            }
        }

    }

    override fun initArgs() {
        // Without the supplier initView cannot read the report, so the dialog closes itself; this
        // happens when the fragment is created without going through show, for instance when
        // recreated from saved state.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    /**
     * Reveals the theft rows and copies the first theft record into them, showing null fields as
     * empty strings.
     */
    fun visibleThetfGroup(){
        insuredAttractionTs.visible()
        theftHistoryFlagRB.visible()
        antiTheftFlagRB.visible()
        netPoliceFlagRB.visible()
        securityNumberTs.visible()
        timingPatrolTs.visible()
        publicSecurityTs.visible()
        insuredAttractionTs.updateValue(getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.insuredAttraction?:"")
        theftHistoryFlagRB.updateValue(getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.theftHistoryFlag?:"")
        antiTheftFlagRB.updateValue(getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.antiTheftFlag?:"")
        // The type row shows only when the anti-theft flag is "A"; its value is written either
        // way, so flag "B" leaves it hidden but filled.
        if(getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.antiTheftFlag=="A"){
            antiTheftTypeTs.visible()
        }else{
            antiTheftTypeTs.hide()
        }
        antiTheftTypeTs.updateValue(getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.antiTheftType?:"")
        netPoliceFlagRB.updateValue(getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.netPoliceFlag?:"")
        securityNumberTs.updateValue(getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.securityNumber?:"")
        timingPatrolTs.updateValue(getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.timingPatrol?:"")
        publicSecurityTs.updateValue(getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.publicSecurity?:"")

    }

    /**
     * Besides hiding rows, blanks every theft field of the first record in the report, so the
     * shared object drops theft details when addRisk lacks "A"; with a null list the data is left
     * as is.
     */
    fun hideThetfGroup(){
        insuredAttractionTs.hide()
        theftHistoryFlagRB.hide()
        antiTheftTypeTs.hide()
        antiTheftFlagRB.hide()
        netPoliceFlagRB.hide()
        securityNumberTs.hide()
        timingPatrolTs.hide()
        publicSecurityTs.hide()
        getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.insuredAttraction = ""
        getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.theftHistoryFlag = ""
        getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.antiTheftFlag = ""
        getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.antiTheftType = ""
        getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.netPoliceFlag = ""
        getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.securityNumber = ""
        getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.timingPatrol = ""
        getRiskInsRiskReportVo().riskReportTheftList?.get(0)?.publicSecurity = ""


    }
    /**
     * Interrupt counterpart of visibleThetfGroup; it has no row whose visibility depends on
     * another value.
     */
    fun visibleInterruptGroup(){
        powerSupplyTs.visible()
        outageProTs.visible()
        interruptEffectTs.visible()

        powerSupplyTs.updateValue(getRiskInsRiskReportVo().riskReportInterruptList?.get(0)?.powerSupply?:"")
        outageProTs.updateValue(getRiskInsRiskReportVo().riskReportInterruptList?.get(0)?.outagePro?:"")
        interruptEffectTs.updateValue(getRiskInsRiskReportVo().riskReportInterruptList?.get(0)?.interruptEffect?:"")

    }

    /**
     * Hides the interrupt rows and blanks their three fields in the first interrupt record;
     * addMessage in that record is left unchanged.
     */
    fun hideInterruptGroup(){
        powerSupplyTs.hide()
        outageProTs.hide()
        interruptEffectTs.hide()
        getRiskInsRiskReportVo().riskReportInterruptList?.get(0)?.powerSupply = ""
        getRiskInsRiskReportVo().riskReportInterruptList?.get(0)?.outagePro = ""
        getRiskInsRiskReportVo().riskReportInterruptList?.get(0)?.interruptEffect = ""

    }
    /**
     * DialogFragment.show commits its transaction asynchronously, so the supplier assigned after
     * super.show is already in place when the dialog's view is created.
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
