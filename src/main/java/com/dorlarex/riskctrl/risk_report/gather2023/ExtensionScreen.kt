/*
 * Collects a report page for two optional cover extensions, theft/robbery and open-air storage,
 * each gated by a switch, plus a free-text note. onInitView stacks every component into the
 * content container. initData then restores the switch states from the shared report object, and
 * initListener wires every change back into it. Each group has a show method that refills its
 * components from stored answers and a hide method that blanks them. switchSet holds the active
 * codes, "A" for theft and "C" for open-air, and they are written back into addRisk.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_full_extension_insuredAttraction
import com.dorlarex.riskctrl.commonn.data.report_simple_extension_publicSecurity
import com.dorlarex.riskctrl.commonn.data.report_simple_extension_securityNumber
import com.dorlarex.riskctrl.commonn.data.report_simple_extension_timingPatrol
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1

class ExtensionScreen(titl: String) : BaseScreen(titl) {

    /**
     * The ViewModel lives in the parent fragment's ViewModelStore, so every screen under that
     * parent shares one RiskReportGatherVM and its riskInsRiskReportVo, and edits made here are
     * seen by them. Because the report is reached only through safe calls, a null report turns
     * each read below into an empty string and each write into a no-op.
     */
    val vm: RiskReportGatherVM by createViewModelLazy(RiskReportGatherVM::class, { requireParentFragment().viewModelStore })

    override fun getLayoutId() = R.layout.single_content_layout

    /**
     * All component fields are lateinit and assigned only in onInitView, so initData, initListener
     * and the show and hide methods must not run before it.
     */
    private lateinit var theftSwitch: SwitchMaterial  //扩展盗窃、抢劫责任
    private lateinit var insuredAttractionSc: SingleChoiceComponent //被保物吸引力
    private lateinit var theftHistoryFlagRB: RB2GroupComponent    //是否有被盗抢记录
    private lateinit var antiTheftFlagRB: RB2GroupComponent   //是否有技术防盗设施
    private lateinit var antiTheftTypeInput: InputComponent  //物理防盗设施类型
    private lateinit var netPoliceFlagRB: RB2GroupComponent  //是否与公安机关联网
    private lateinit var securityNumberSc: SingleChoiceComponent  //保安警卫人数
    private lateinit var timingPatrolSc: SingleChoiceComponent  //是否定时巡逻
    private lateinit var publicSecuritySc: SingleChoiceComponent  //所在区域社会治安情况

    private lateinit var airStorageSwitch: SwitchMaterial  // 扩展露天堆放
    private lateinit var airStorageFlagRB: RB2GroupComponent // 是否存在露天堆放财产
    private lateinit var protectionFlagRB: RB2GroupComponent // 是否有防护措施
    private lateinit var addProtectionInput: InputComponent // 防护措施说明
    private lateinit var storageGoodsInput: InputComponent // 主要堆放物
    /**
     * Holds "A" while the theft switch is on and "C" while the open-air switch is on, so repeated
     * adds leave a single copy. mutableSetOf keeps insertion order, so the list written to addRisk
     * follows the order in which the switches were turned on.
     */
    private val switchSet = mutableSetOf<String>()

    /**
     * 其他补充说明
     */
    private lateinit var addMessageInput:InputComponent

    override fun onInitView(view: View) {
        // This single LayoutParams object, with the dp_20 bottom margin and dp_23 side margins
        // converted by dp2px, is shared by every addView below, so editing it changes the spacing
        // of all components.
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        param.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        param.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        param.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        //是否扩展盗窃、抢劫责任
        theftSwitch = SwitchMaterial(requireContext())
        theftSwitch.text = "扩展盗窃、抢劫责任"
        theftSwitch.textSize = 17f
        theftSwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        // Components appear top to bottom in the order they are added here: the theft switch, then
        // its eight components, then the open-air switch, its four components and the note.
        requireView().findViewById<LinearLayout>(R.id.content).addView(theftSwitch,param)

        // 被保物吸引力
        val insuredAttractionBuilder =
            SingleChoiceComponent.Builder("被保物吸引力", choiceMap = report_full_extension_insuredAttraction, markRequired = true)
        // The single-choice components take the screen itself and a choiceMap. Their
        // resultListener hands back a code and a label, and only the code is stored.
        insuredAttractionSc =
            SingleChoiceComponent(this@ExtensionScreen.requireContext(), this@ExtensionScreen, insuredAttractionBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredAttractionSc,param)

        // 是否有被盗抢记录
        val theftHistoryFlagBuilder =
            RB2GroupComponent.Builder("是否有被盗抢记录", true, listOf("是" to "A", "否" to "B"))
        // Each option pairs a label with the code stored: "是" stores "A" and "否" stores "B", which
        // is why the flag listeners below test for "A".
        theftHistoryFlagRB = RB2GroupComponent(requireContext(), theftHistoryFlagBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(theftHistoryFlagRB,param)

        // 是否有技术防盗设施
        val antiTheftFlagBuilder =
            RB2GroupComponent.Builder("是否有技术防盗设施", true, listOf("是" to "A", "否" to "B"))
        antiTheftFlagRB = RB2GroupComponent(requireContext(), antiTheftFlagBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(antiTheftFlagRB,param)

        // 物理防盗设施类型
        val antiTheftTypeBuilder =
            InputComponent.Builder("物理防盗设施类型", false)
        // The type input is optional, because the Builder's second argument is false, and it is
        // shown only while antiTheftFlag is "A".
        antiTheftTypeInput = InputComponent(requireContext(), antiTheftTypeBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(antiTheftTypeInput,param)

        // 是否与公安机关联网
        val netPoliceFlagBuilder =
            RB2GroupComponent.Builder("是否与公安机关联网", true, listOf("是" to "A", "否" to "B"))
        netPoliceFlagRB = RB2GroupComponent(requireContext(), netPoliceFlagBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(netPoliceFlagRB,param)

                    //保安警卫人数
        val securityNumberBuilder =
            SingleChoiceComponent.Builder("保安警卫人数", choiceMap = report_simple_extension_securityNumber, markRequired = true)
        securityNumberSc = SingleChoiceComponent(
            requireContext(),
            this@ExtensionScreen,
            securityNumberBuilder
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(securityNumberSc,param)

        //是否定时巡逻
        val timingPatrolBuilder =
            SingleChoiceComponent.Builder("是否定时巡逻", choiceMap = report_simple_extension_timingPatrol, markRequired = true)
        timingPatrolSc = SingleChoiceComponent(
            requireContext(),
            this@ExtensionScreen,
            timingPatrolBuilder
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(timingPatrolSc,param)

        //所在区域社会治安情况
        val publicSecurityBuilder =
            SingleChoiceComponent.Builder(
                "所在区域社会治安情况",
                choiceMap = report_simple_extension_publicSecurity,
                markRequired = true
            )
        publicSecuritySc = SingleChoiceComponent(
            requireContext(),
            this@ExtensionScreen,
            publicSecurityBuilder
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(publicSecuritySc,param)

        //是否扩展露天堆放
        airStorageSwitch = SwitchMaterial(requireContext())
        airStorageSwitch.text = "扩展露天堆放"
        airStorageSwitch.textSize = 17f
        airStorageSwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        requireView().findViewById<LinearLayout>(R.id.content).addView(airStorageSwitch, param)

        //是否存在露天堆放财产
        val airStorageFlagBuilder =
            RB2GroupComponent.Builder("是否存在露天堆放财产", true, listOf("是" to "A", "否" to "B"))
        airStorageFlagRB = RB2GroupComponent(requireContext(), airStorageFlagBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(airStorageFlagRB, param)

        // 是否有防护措施
        val protectionFlagBuilder =
            RB2GroupComponent.Builder("是否有防护措施", true, listOf("是" to "A", "否" to "B"))
        protectionFlagRB = RB2GroupComponent(requireContext(), protectionFlagBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(protectionFlagRB, param)

        // 防护措施说明
        val addProtectionBuilder =
            InputComponent.Builder("防护措施说明", false)
        addProtectionInput = InputComponent(requireContext(), addProtectionBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(addProtectionInput, param)

        // 主要堆放物
        val storageGoodsBuilder =
            InputComponent.Builder("主要堆放物", markRequired = true)
        // The main stored goods input is the only required text input, and it is visible only
        // while airStorageFlag is "A".
        storageGoodsInput = InputComponent(requireContext(), storageGoodsBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(storageGoodsInput, param)

        // 其他补充说明
        val addMessageBuilder =
            InputComponent.Builder("其他补充说明", false)
        addMessageInput = InputComponent(requireContext(), addMessageBuilder)
        // The note belongs to neither group, so it stays visible whatever the switches say and no
        // hide method blanks it, even though it is stored on element 0 of
        // riskReportAirStorageList.
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageInput, param)

        // initData must come first. RxBinding's checkedChanges emits the switch's current state as
        // soon as it is subscribed, so the switches must already reflect the stored addRisk when
        // initListener attaches. That first emission re-runs show or hide for each group.
        initData()

        initListener()
    }

    /**
     * 配置是否存在扩展返显
     */
    private fun initData() {
        // The note is restored on its own, whatever addRisk says. A missing list element field or
        // report gives an empty string.
        addMessageInput.updateValue(vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addMessage?:"")
        vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
            // When addRisk is null neither branch runs and nothing is blanked here. However, both
            // switches are then unchecked, so their first emission in initListener hides and
            // blanks both groups.
            this.addRisk?.let {
                //有扩展盗窃、抢劫责任-A
                if (it.contains("A")){
                    theftSwitch.isChecked = true
                    visibleThetfGroup()
                    switchSet.add("A")
                } else {
                    hideThetfGroup()
                }
                //有扩展露天堆放-C
                if (it.contains("C")){
                    airStorageSwitch.isChecked = true
                    visibleAirStorageGroup()
                    switchSet.add("C")
                } else {
                    hideAirStorageGroup()
                }
            }
        }
    }

    /**
     * Each listener writes the picked code or typed text straight into element 0 of the shared
     * report's lists, and the flag listeners also show or hide their dependent inputs and blank
     * what they hide.
     */
    private fun initListener() {
        //是否确定附加盗窃、抢劫责任
        theftSwitch.checkedChanges().subscribe { isChecked ->
            if (isChecked) {
                visibleThetfGroup()
                switchSet.add("A") //添加一个状态
            } else {
                hideThetfGroup()
                switchSet.remove("A") //删除一个状态
            }
            //需要通过处理后的set，得出List<String> stateList
            val stateList = switchSet.let { set->
                var list = mutableListOf<String>()
                // Copies switchSet into a list in iteration order. Turning on open-air and then
                // theft gives ["C", "A"], and turning theft off again leaves ["C"]. addRisk is
                // rebuilt only from these codes, so any other code it held before is not carried
                // over.
                for (i in 0 until set.size){
                    list.add(set.elementAt(i))
                }
                return@let list
            }
            //修改addRisk的值
            vm.riskInsRiskReportVo?.riskReportMainVo?.addRisk = stateList.specialForm1()
        }
        //被保物吸引力
        insuredAttractionSc.resultListener = { code: String, _: String ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.insuredAttraction = code
        }
        //  是否有被盗抢记录
        theftHistoryFlagRB.resultListener = { value: String ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.theftHistoryFlag = value
        }

        //是否有技术防盗设施
        antiTheftFlagRB.resultListener = { value ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag = value
            if (value == "A"){
                // 物理防盗设施类型
                antiTheftTypeInput.visible()
            } else {
                // Any answer other than "A" hides the type input and also clears its stored value,
                // so a type entered earlier is lost rather than kept hidden.
                antiTheftTypeInput.hide()
                //为空
                vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType = ""
            }
        }
        // 物理防盗设施类型
        antiTheftTypeInput.resultListener = { value: String ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType = value
        }

        // 是否与公安机关联网
        netPoliceFlagRB.resultListener = { value: String ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.netPoliceFlag = value
        }
        // 保安警卫人数
        securityNumberSc.resultListener = { code: String, _: String ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.securityNumber = code
        }
        // 是否定时巡逻
        timingPatrolSc.resultListener = { code: String, _: String ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.timingPatrol = code
        }
        // 所在区域社会治安情况
        publicSecuritySc.resultListener = { code: String, _: String ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.publicSecurity = code
        }
        //是否露天堆放
        airStorageSwitch.checkedChanges().subscribe { isChecked ->
            if (isChecked){
                // Same bookkeeping as the theft switch, using "C". Both handlers write the whole
                // set, so toggling one switch keeps the other's code in addRisk.
                visibleAirStorageGroup()
                switchSet.add("C") //添加一个状态
            } else {
                hideAirStorageGroup()
                switchSet.remove("C") //删除一个状态
            }
            //需要通过处理后的set，得出List<String> stateList
            val stateList = switchSet.let { set->
                var list = mutableListOf<String>()
                for (i in 0 until set.size){
                    list.add(set.elementAt(i))
                }
                return@let list
            }
            //修改addRisk的值
            vm.riskInsRiskReportVo?.riskReportMainVo?.addRisk = stateList.specialForm1()
        }
        //是否存在露天堆放
        airStorageFlagRB.resultListener = { value: String ->
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.airStorageFlag = value
            if (value == "A"){
                //显示是否有防护设施和主要堆放物
                protectionFlagRB.visible()
                // Answering "A" re-shows both follow-ups and refills them from stored values,
                // which are empty if a "B" answer cleared them. The protection note's visibility
                // is left untouched here; it returns only through the protection listener or
                // visibleAirStorageGroup.
                val protectionFlag =
                    vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag?:""
                protectionFlagRB.updateValue(protectionFlag)

                storageGoodsInput.visible()
                val storageGoods =
                    vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods?:""
                storageGoodsInput.updateValue(storageGoods)

            } else {
                // Answering no hides the follow-ups and blanks their fields, addProtection
                // included.
                protectionFlagRB.hide()
                storageGoodsInput.hide()
                addProtectionInput.hide()
                //这三项值为空
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag = ""
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods = ""
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection = ""
            }
        }
        //是否有防护措施
        protectionFlagRB.resultListener = { value: String ->
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag = value
            if (value == "A"){
                //显示防护措施说明
                addProtectionInput.visible()
                // The note is refilled from the stored value, so text kept from earlier reappears.
                // After a non-"A" answer cleared it, the note comes back empty.
                val addProtection =
                    vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection?:""
                addProtectionInput.updateValue(addProtection)

            } else {
                addProtectionInput.hide()
                //为空
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection = ""
            }
        }
        //主要堆放物
        storageGoodsInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods = it
        }
        //防护措施说明
        addProtectionInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection = it
        }
        //其他补充说明
        addMessageInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addMessage = it
        }

    }

    /**
     * 展示扩展盗窃、抢劫责任内容
     */
    fun visibleThetfGroup() {
        //被保物吸引力
        insuredAttractionSc.visible()
        //  是否有被盗抢记录
        theftHistoryFlagRB.visible()
        //是否有技术防盗设施
        antiTheftFlagRB.visible()
        // 是否与公安机关联网
        netPoliceFlagRB.visible()
        // 保安警卫人数
        securityNumberSc.visible()
        // 是否定时巡逻
        timingPatrolSc.visible()
        // 所在区域社会治安情况
        publicSecuritySc.visible()

        // Each answer is read from element 0 of riskReportTheftList, and a null report or field is
        // passed to updateValue as an empty string.
        val insuredAttraction =
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.insuredAttraction ?: ""
        insuredAttractionSc.updateValue(insuredAttraction)

        val theftHistoryFlag =
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.theftHistoryFlag ?: ""
        theftHistoryFlagRB.updateValue(theftHistoryFlag)

        val antiTheftFlag =
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag ?: ""
        antiTheftFlagRB.updateValue(antiTheftFlag)
        //antiTheftFlag额外处理一下
        if (vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag=="A"){
            // 显示 物理防盗设施类型
            antiTheftTypeInput.visible()
        } else {
            antiTheftTypeInput.hide()
        }
        val antiTheftType =
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType ?: ""
        antiTheftTypeInput.updateValue(antiTheftType)

        val netPoliceFlag =
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.netPoliceFlag ?: ""
        netPoliceFlagRB.updateValue(netPoliceFlag)

        val securityNumber =
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.securityNumber ?: ""
        securityNumberSc.updateValue(securityNumber)

        val timingPatrol =
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.timingPatrol ?: ""
        timingPatrolSc.updateValue(timingPatrol)

        val publicSecurity =
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.publicSecurity ?: ""
        publicSecuritySc.updateValue(publicSecurity)
    }

    /**
     * 隐藏扩展盗窃、抢劫责任内容
     */
    fun hideThetfGroup() {
        //被保物吸引力
        insuredAttractionSc.hide()
        //  是否有被盗抢记录
        theftHistoryFlagRB.hide()
        // 物理防盗设施类型
        antiTheftTypeInput.hide()
        //是否有技术防盗设施
        antiTheftFlagRB.hide()
        // 是否与公安机关联网
        netPoliceFlagRB.hide()
        // 保安警卫人数
        securityNumberSc.hide()
        // 是否定时巡逻
        timingPatrolSc.hide()
        // 所在区域社会治安情况
        publicSecuritySc.hide()

        // Hiding also blanks all eight stored theft answers, so switching theft off and back on
        // brings the group back empty.
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.insuredAttraction = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.theftHistoryFlag = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.netPoliceFlag = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.securityNumber = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.timingPatrol = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.publicSecurity = ""
    }

    /**
     * 隐藏扩展露天堆放内容
     */
    fun hideAirStorageGroup() {
        //露天堆放财产
        airStorageFlagRB.hide()
        //是否有防护措施
        protectionFlagRB.hide()
        //主要堆放物
        storageGoodsInput.hide()
        //防护措施说明
        addProtectionInput.hide()

        // Blanks the four open-air answers but not addMessage, which shares this list element but
        // belongs to neither group.
        vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.airStorageFlag = ""
        vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag = ""
        vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods = ""
        vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection = ""
    }

    /**
     * 显示扩展露天堆放内容
     */
    fun visibleAirStorageGroup() {
        //露天堆放财产
        airStorageFlagRB.visible()
        // Restores visibility in two levels: the storage flag decides whether the protection flag
        // and goods input show, and the protection flag decides the note. Example: flag "A" with
        // protection "B" shows the flag, the protection question and the goods input, and hides
        // the note. Unlike the airStorageFlagRB listener, the non-"A" path here only hides the
        // three follow-ups and leaves their stored values.
        val airStorageFlag=
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.airStorageFlag?:""
        airStorageFlagRB.updateValue(airStorageFlag)
        //airStorageFlag额外处理一下
        if (vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.airStorageFlag=="A"){
            //是否有防护措施
            protectionFlagRB.visible()
            val protectionFlag=
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag?:""
            protectionFlagRB.updateValue(protectionFlag)
            //protectionFlag额外处理一下
            if (vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag=="A"){
                //防护措施说明
                addProtectionInput.visible()
                val addProtection=
                    vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection?:""
                addProtectionInput.updateValue(addProtection)
            } else {
                addProtectionInput.hide()
            }
            //主要堆放物
            storageGoodsInput.visible()
            val storageGoods=
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods?:""
            storageGoodsInput.updateValue(storageGoods)

        } else {
            //是否有防护措施
            protectionFlagRB.hide()
            //主要堆放物
            storageGoodsInput.hide()
            //防护措施说明
            addProtectionInput.hide()
        }
    }
}
