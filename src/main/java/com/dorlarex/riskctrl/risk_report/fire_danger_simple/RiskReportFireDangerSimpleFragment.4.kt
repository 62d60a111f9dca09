package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.ballon.HistoryRecordFullBalloon
import com.dorlarex.riskctrl.extension.specialForm1
import kotlinx.coroutines.launch

class RiskReportFireDangerSimpleFragment : Fragment() {

    private val TAG = "RiskReportSimpleFireDangerFragment"

    val vm_v1 by activityViewModels<FireSimpleVM_V1>()

    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    private lateinit var institutionEclick: EndClickCustomComponent
    private lateinit var ascriptionInstitutionEclick: EndClickCustomComponent
    private lateinit var checkerEclick: EndClickCustomComponent
    private lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    private lateinit var exploreDateTs: EndClickCustomComponent
    private lateinit var explorerComponent: EndClickCustomComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    private lateinit var businessSourceCNameEClick: EndClickCustomComponent

    private lateinit var unitNatureSc: SingleChoiceComponent
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent
    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon
    private lateinit var riskReportClaimListEClick: EndClickCustomComponent


    private lateinit var buildStructureSc: SingleChoiceComponent
    private lateinit var fireproofSeparateSc: SingleChoiceComponent
    private lateinit var mainMaterialBurnNatureSc: SingleChoiceComponent
    private lateinit var dangerProcessPartCB: CheckBoxABGroup
    private lateinit var chargePositionSc: SingleChoiceComponent
    private lateinit var lineYearSc: SingleChoiceComponent
    private lateinit var storageAreaLightSc: SingleChoiceComponent
    private lateinit var proIrrelevantDeviceRB: RB2GroupComponent
    private lateinit var fireFacilityCB: CheckBoxABGroup
    private lateinit var autoExtinguishSystemSc: SingleChoiceComponent
    private lateinit var indoorHydrantSystemSc: SingleChoiceComponent
    private lateinit var fireExtinguisherSc: SingleChoiceComponent
    private lateinit var fireEquipmentPassageSc: SingleChoiceComponent
    private lateinit var fireSeparationSc: SingleChoiceComponent
    private lateinit var bodyBetweenBuildSc: SingleChoiceComponent
    private lateinit var fireCheckHappenSc: SingleChoiceComponent
    private lateinit var hotFireApprovalSc: SingleChoiceComponent
    private lateinit var fireDrillSc: SingleChoiceComponent
    private lateinit var fireMaintenanceSc: SingleChoiceComponent
    private lateinit var noSmokeManageSc: SingleChoiceComponent
    private lateinit var rectificateSuggestRB: RB2GroupComponent
    private lateinit var electricLineProtectRB: RB2GroupComponent

    companion object


    private fun initListener() {
        exploreIsMyCompany.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag = key
            // Flag "0" clears both the explorer code and its name along with the checker field.
            // Any other value fills the explorer code and the checker display from the saved user
            // preferences, but leaves explorerCName as it was.
            if(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag == "0") {
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorer = ""
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorerCName = ""
                checkerEclick.updateValue("")
            } else {
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorer = MyApp.application.preferences.userCode().get()
                checkerEclick.updateValue(MyApp.application.preferences.userName().get())
            }
            // The affiliated unit is hidden only for key "1", yet it is cleared on every change of
            // this choice, so an earlier pick never carries over to the new answer.
            ascriptionCompanyEClick.visibility = if(key == "1") View.GONE else View.VISIBLE
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")
        }

        institutionEclick.setEndClickFunc {
            // Lookups run in a coroutine tied to this fragment's lifecycle, so they stop when the
            // fragment is destroyed.
            lifecycleScope.launch { onInstitutionClick(this@RiskReportFireDangerSimpleFragment) }
        }

        ascriptionInstitutionEclick.setEndClickFunc {
            lifecycleScope.launch { onAscriptionInstitutionClick(this@RiskReportFireDangerSimpleFragment) }
        }

        checkerEclick.setEndClickFunc {
            lifecycleScope.launch { onCheckerClick(this@RiskReportFireDangerSimpleFragment) }
        }

        ascriptionCompanyEClick.setEndClickFunc {
            lifecycleScope.launch { onAscriptionCompanyClick(this@RiskReportFireDangerSimpleFragment) }
        }

        exploreDateTs.setEndClickFunc {
            // The picker opens on the stored explore date, or on today's date when none has been
            // set yet.
            val data = vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: getCurrentDate()
            val dialogDatePicker = DatePickerFragment()// 创建日期选择器
            dialogDatePicker.show(childFragmentManager, "DatePickerFragment", data) { selectedDate ->
                onExploreDatePicked(this@RiskReportFireDangerSimpleFragment, selectedDate)
            }
        }

        // The callback is bound to this fragment's lifecycle, so system back runs backDialog only
        // while the fragment is active, and the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backDialog()
        }

        // 获取到Toolbar
        val mtb = this.requireView().findViewById<MaterialToolbar>(R.id.title_mtb)
        mtb.setOnMenuItemClickListener{ m ->
            m.onMenuItemClick(mtb)
        }
        // 给Toolbar中的返回键设置点击事件
        mtb.setNavigationOnClickListener {
            // The toolbar's back arrow navigates up directly, without going through backDialog as
            // system back does.
            findNavController().navigateUp()
        }

        explorerComponent.setEndClickFunc {
            lifecycleScope.launch { onExplorerClick(this@RiskReportFireDangerSimpleFragment) }
        }

        addressDetailEClick.setEndClickFunc {
            location()
        }

        businessSourceCNameEClick.setEndClickFunc {
            lifecycleScope.launch { onBusinessSourceClick(this@RiskReportFireDangerSimpleFragment) }
        }

        unitNatureSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.unitNature = key
        }

        underwriteStatusSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus = key
        }

        historyLoseFlagRB.setResultListener { key: String ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag = key
            // Flag "1" shows the claim list entry; any other value hides it and empties the claim
            // list, so cleared claims are not kept for a report that says there were no past
            // losses.
            if(key == "1") {
                riskReportClaimListEClick.visible()
            } else {
                riskReportClaimListEClick.hide()
                // 清空历史赔案列表
                vm_v1.riskInsRiskReportVo?.riskReportClaimList?.clear()
            }
        }

        riskReportClaimListEClick.setEndClickFunc { endView ->
            historyRecordFullBalloon.show(endView, ::onClaimSelected, vm_v1.riskInsRiskReportVo?.riskReportClaimList!!, ::onClaimListChanged)
        }

        buildStructureSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildStructure = key
        }

        fireproofSeparateSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireproofSeparate = key
        }

        mainMaterialBurnNatureSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.mainMaterialBurnNature = key
        }

        dangerProcessPartCB.setResultListener { keyList: List<String> ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.dangerProcessPart = keyList.specialForm1()
        }

        chargePositionSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.chargePosition = key
        }

        lineYearSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineYear = key
        }

        storageAreaLightSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageAreaLight = key
        }

        proIrrelevantDeviceRB.setResultListener {
            // The two-choice groups pass one key, which is stored unchanged.
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.proIrrelevantDevice = it
        }

        fireFacilityCB.setResultListener { keyList: List<String> ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility = keyList.specialForm1()
            // The automatic extinguishing question is shown while choice "A" or "B" is among the
            // checked keys. When neither is checked, its stored answer is blanked so a hidden
            // field never keeps an old value.
            if(keyList.contains("A") || keyList.contains("B")) {
                autoExtinguishSystemSc.visible()
                // Re-showing the field restores the answer already held in the model rather than
                // resetting it, so toggling the checkboxes does not lose a choice that was never
                // cleared.
                autoExtinguishSystemSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem ?: "")
            } else {
                autoExtinguishSystemSc.hide()
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem = ""
            }
        }

        // The listeners are matched to the A-group choices by position, so this list's order must
        // follow the choice order in the component. Indexes 2 and 3 drive the hydrant and
        // extinguisher questions.
        fireFacilityCB.setChoiceAListListener(
            listOf(
                // 前两项无需额外处理
                { _ -> },
                { _ -> },
                // 是否有室内消火栓系统
                { isChecked ->
                    if (isChecked) {
                        indoorHydrantSystemSc.visible()
                        indoorHydrantSystemSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem ?: "")
                    } else {
                        indoorHydrantSystemSc.hide()
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem = ""
                    }
                },
                // 是否有手提式灭火器
                { isChecked ->
                    if (isChecked) {
                        fireExtinguisherSc.visible()
                        fireExtinguisherSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher ?: "")
                    } else {
                        fireExtinguisherSc.hide()
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher = ""
                    }
                }
            )
        )

        // Choosing from the B group hides all three follow-up questions and blanks their stored
        // answers, so the model matches what is on screen.
        fireFacilityCB.setChoiceBListListener(
            listOf(
                // 隐藏并清空A组相关选项
                { _ ->
                    indoorHydrantSystemSc.hide()
                    fireExtinguisherSc.hide()
                    autoExtinguishSystemSc.hide()
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher = ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem = ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem = ""
                }
            )
        )

        autoExtinguishSystemSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem = key
        }

        indoorHydrantSystemSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem = key
        }

        fireExtinguisherSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher = key
        }

        fireEquipmentPassageSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireEquipmentPassage = key
        }

        fireSeparationSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireSeparation = key
        }

        bodyBetweenBuildSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.bodyBetweenBuild = key
        }

        fireCheckHappenSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireCheckHappen = key
        }

        hotFireApprovalSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.hotFireApproval = key
        }

        fireDrillSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireDrill = key
        }

        fireMaintenanceSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireMaintenance = key
        }

        noSmokeManageSc.setResultListener { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.noSmokeManage = key
        }

        rectificateSuggestRB.setResultListener {
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.rectificateSuggest = it
        }

        electricLineProtectRB.setResultListener {
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.electricLineProtect = it
        }
    }

}
