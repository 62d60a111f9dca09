package com.dorlarex.riskctrl.risk_report.fire_danger_full

import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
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

class RiskReportFireDangerFullFragment : Fragment() {

    internal lateinit var explorerComponent: EndClickCustomComponent
    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    internal lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    internal lateinit var checkerEclick: EndClickCustomComponent
    internal lateinit var exploreDateTs: EndClickCustomComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    internal lateinit var businessSourceCNameEClick: EndClickCustomComponent
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    internal lateinit var institutionEclick: EndClickCustomComponent
    internal lateinit var ascriptionInstitutionEclick: EndClickCustomComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent
    internal lateinit var riskReportClaimListEClick: EndClickCustomComponent
    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon
    private lateinit var buildOwnerShipNatureSc: SingleChoiceComponent
    private lateinit var buildUseYearSc: SingleChoiceComponent
    private lateinit var buildStructureSc: SingleChoiceComponent
    private lateinit var fireproofSeparateSc: SingleChoiceComponent
    private lateinit var fireLoadDensitySc: SingleChoiceComponent
    private lateinit var mainMaterialBurnNatureSc: SingleChoiceComponent
    private lateinit var explodeProductEnvironSc: SingleChoiceComponent
    private lateinit var dangerProcessPartCB: CheckBoxABGroup
    private lateinit var chargePositionSc: SingleChoiceComponent
    private lateinit var lineYearSc: SingleChoiceComponent
    private lateinit var storageAreaLightSc: SingleChoiceComponent
    private lateinit var storageSituationSc: SingleChoiceComponent
    private lateinit var lineDistanceSc: SingleChoiceComponent
    private lateinit var proIrrelevantDeviceRB: RB2GroupComponent
    private lateinit var fireFacilityCB: CheckBoxABGroup
    private lateinit var autoExtinguishSystemCB: CheckBoxABGroup
    private lateinit var indoorHydrantSystemSc: SingleChoiceComponent
    private lateinit var outdoorHydrantSystemSc: SingleChoiceComponent
    private lateinit var fireExtinguisherSc: SingleChoiceComponent
    private lateinit var autoAlarmSystemStatusSc: SingleChoiceComponent
    private lateinit var autoAlarmSystemWatchSc: SingleChoiceComponent
    private lateinit var fireControlDutySc: SingleChoiceComponent
    private lateinit var fireEquipmentPassageSc: SingleChoiceComponent
    private lateinit var fireWaterSupplyCB: CheckBoxABGroup
    private lateinit var electricLineProtectSc: SingleChoiceComponent
    private lateinit var fireSeparationSc: SingleChoiceComponent
    private lateinit var bodyBetweenBuildSc: SingleChoiceComponent
    private lateinit var surroundEnvironmentSc: SingleChoiceComponent
    private lateinit var establishFireSafetyRB: RB2GroupComponent
    private lateinit var configureFireFighterRB: RB2GroupComponent
    private lateinit var fireCheckHappenSc: SingleChoiceComponent
    private lateinit var hotFireApprovalSc: SingleChoiceComponent
    private lateinit var fireDrillSc: SingleChoiceComponent
    private lateinit var fireTrainSc: SingleChoiceComponent
    private lateinit var fireMaintenanceSc: SingleChoiceComponent
    private lateinit var noSmokeManageSc: SingleChoiceComponent
    private lateinit var rectificateSuggestRB: RB2GroupComponent


    val vm_v1 by activityViewModels<FireFullVM_V1>()
    companion object


    private fun initListener() {
        exploreIsMyCompany.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag = code
            // A "0" answer clears the explorer so that one must be picked by hand. Any other code
            // fills the explorer from the logged-in user's stored code and name.
            if (vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
                //非项目内巡查人
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.let {
                    // The explorer code and its display name are cleared together so they never
                    // disagree.
                    it.explorer = ""
                    it.explorerCName = ""
                }
                checkerEclick.updateValue("")

            } else {
                //项目内巡查人
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorer =
                    MyApp.application.preferences.userCode().get() as String
                checkerEclick.updateValue(
                    MyApp.application.preferences.userName().get() as String
                )
            }
            // Only the visibility depends on the code. The two lines below run on every selection,
            // so any affiliated unit already chosen is wiped even when the company field stays
            // visible.
            ascriptionCompanyEClick.isVisible = code != "1"
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit = ""
                    ascriptionCompanyEClick.updateValue("")
        }

        institutionEclick.setEndClickFunc {
            lifecycleScope.launch {
                chooseSearchItemFromCodeFunc_Coroutine(
                    SearchItemRequest.SRequestBuild(
                        fragmentManager = childFragmentManager,
                        dialogTitleTv = getString(R.string.risk_report_institution_tip),
                        customData = null
                    )
                ) { _, autoCompleteTextView ->
                    autoCompleteTextView.queryHint = getString(R.string.coroutine_empty_desc)
                }?.also { dataItem: SearDataItem ->
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.institution = dataItem?.id  // 机构的代码级三级
                    // The first, second and third names are joined with spaces for display, and
                    // the id alone is stored in the report.
                    institutionEclick.updateValue("${dataItem?.firstName} ${dataItem?.secondName} ${dataItem?.thirdName}")

                }
            }
        }

        ascriptionInstitutionEclick.setEndClickFunc {
            lifecycleScope.launch {
                chooseSearchItemFromCodeFunc_Coroutine(
                    SearchItemRequest.SRequestBuild(
                        fragmentManager = childFragmentManager,
                        dialogTitleTv = getString(R.string.risk_report_ascription_institution_tip),
                        customData = null
                    )
                ) { _, autoCompleteTextView ->
                    autoCompleteTextView.queryHint = getString(R.string.coroutine_empty_desc)
                }?.also { dataItem: SearDataItem ->

                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.ascriptionInstitution =
                        dataItem?.id //所属机构的代码级三级
                    ascriptionInstitutionEclick.updateValue("${dataItem?.firstName} ${dataItem?.secondName} ${dataItem?.thirdName}")
                }
            }
        }
        // The search is given a fixed custom data list, unlike the institution searches, which
        // pass null.
        ascriptionCompanyEClick.setEndClickFunc {
            lifecycleScope.launch {
                chooseSearchItemFromCodeFunc_Coroutine(
                    SearchItemRequest.SRequestBuild(
                        fragmentManager = childFragmentManager,
                        dialogTitleTv = getString(R.string.risk_report_ascription_company_tip),
                        customData = listOf("nsfjlsfljsklfs")
                    )
                ) { _, autoCompleteTextView ->
                    autoCompleteTextView.queryHint =
                        getString(R.string.risk_report_ascription_company_tip)
                }?.also { dataItem: SearDataItem ->
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit =
                        dataItem?.id //所属单位
                    ascriptionCompanyEClick.updateValue("${dataItem?.firstName} ${dataItem?.secondName} ${dataItem?.thirdName}")
                }
            }
        }

        // The chosen person's id is stored as explorer, the same field that the company flag
        // listener and explorerComponent also write, so whichever of them runs last wins.
        checkerEclick.setEndClickFunc {
            lifecycleScope.launch {
                chooseSearchItemFromCodeFunc_Coroutine(
                    SearchItemRequest.SRequestBuild(
                        fragmentManager = childFragmentManager,
                        dialogTitleTv = getString(R.string.risk_report_checker_tip),
                        CoreEngineViewIds.search_item02_dialog
                    )
                ) { _, autoCompleteTextView ->
                    autoCompleteTextView.queryHint = "人名 或 代码"
                }?.also {
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorer = it.id //巡视人的代码
                    // Throws if the chosen item has no first name.
                    checkerEclick.updateValue(it?.firstName!!)
                }
            }
        }

        // The picker opens on the saved exploreDate, or on today's date when none has been saved
        // yet.
        exploreDateTs.setEndClickFunc {
            //打开日期选择器
            val exploreDate = vm_v1?.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: getCurrentDate()
            DatePickerFragment().show(
                childFragmentManager,
                "DatePickerFragment",
                exploreDate
            ) { year: Int, month: Int, dayOfMonth: Int ->
                val preExploreTime = vm_v1.riskInsRiskReportVo.riskReportMainVo?.exploreTime
                // The date comes from the picker while the time of day is kept from the previous
                // exploreTime (characters 11 to 19 of a "yyyy-MM-dd HH:mm:ss" string), or
                // "08:00:00" when there is none. For example 2023, month 0, day 5 becomes
                // "2023-1-5 08:00:00" and is then normalised to "2023-01-05 08:00:00". Picker
                // months are zero-based, hence month + 1.
                val str = try {
                    "$year-${month + 1}-$dayOfMonth ${preExploreTime?.substring(11, 19) ?: "08:00:00"}".toDate("yyyy-M-d HH:mm:ss")
                        .formatDate("yyyy-MM-dd HH:mm:ss")
                } catch (e: Exception) {
                    // A short or malformed exploreTime makes substring or parsing throw; the whole
                    // value then falls back to the current date rather than leaving the field
                    // unchanged.
                    getCurrentDate()
                }

                vm_v1.riskInsRiskReportVo.riskReportMainVo?.exploreDate = str
                // Only the first 11 characters are shown, the date plus the separating space, so
                // the time kept in exploreDate is not visible in the field.
                exploreDateTs.updateValue(str.substring(0, 11))

            }
        }

        // The system back press and the toolbar navigation both go through backDialog, so leaving
        // the form is handled one way for both routes.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backDialog()
        }
        requireView().findViewById<MaterialToolbar>(R.id.title_mtb).apply {


            // Returns true only for the save item so that other menu items are left to default
            // handling. Saving runs asynchronously and the menu result is returned before the
            // request finishes.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.f1 -> {
                        lifecycleScope.launch {
                            val state = dispatchRiskReportFireDangerFull_Coroutine(
                                requireContext(),
                                ApiManager.getRetrofitClient(),
                                requireActivity() as CommonActivity,
                                getApiRequestMap()
                            )
                            // Only success and error show a message. Any other state ends quietly.
                            when (state) {
                                is StatefulData.Success -> {
                                    ToastUtil.show(context, "保存成功")
                                }
                                is StatefulData.Error -> {
                                    ToastUtil.show(context, "写入失败，请检查网络环境！${state.msg}")
                                }
                                else -> {
                                    return@launch
                                }
                            }
                        }
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            setNavigationOnClickListener {
                backDialog()
            }

        }


        explorerComponent.setEndClickFunc {
            lifecycleScope.launch {
                chooseSearchItemFromCodeFunc_Coroutine(
                    SearchItemRequest.SRequestBuild(
                        fragmentManager = childFragmentManager,
                        dialogTitleTv = getString(R.string.risk_report_explorer_code_tip),
                        customData = null
                    )
                ) { _, autoCompleteTextView ->
                    autoCompleteTextView.queryHint = getString(R.string.risk_report_explorer_code_tip)
                }?.also { dataItem: SearDataItem ->
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorer = dataItem?.id //巡视人的代码
                    // Unlike the other searches this one shows only the second name.
                    explorerComponent.updateValue("${dataItem?.secondName}")
                }
            }
        }

        addressDetailEClick.setEndClickFunc {
            location()
        }

        // The search options are taken from the business CNames of resourceBusiness. A null CName
        // throws while the list is being built.
        businessSourceCNameEClick.setEndClickFunc {
            lifecycleScope.launch {
                chooseSearchItemFromCodeFunc_Coroutine(
                    SearchItemRequest.SRequestBuild(
                        fragmentManager = childFragmentManager,
                        dialogTitleTv = getString(R.string.risk_report_business_source_tip),
                        customData = vm_v1?.riskInsRiskReportVo?.resourceBusiness?.map { it.businessCName!! }?: null
                    )
                ) { _, autoCompleteTextView ->
                    autoCompleteTextView.queryHint = "输入归属机构参与人员"
                }?.also { dataItem: SearDataItem ->
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.businessSource = dataItem.id //业务来源代码
                    businessSourceCNameEClick.updateValue("${dataItem?.firstName}")
                }
            }
        }
        unitNatureSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.unitNature = code
        }

        underwriteStatusSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus = code
        }

        // Answering "1" shows the claim list entry. Any other answer hides it and empties the
        // claim list so that no records remain for a "no losses" answer.
        historyLoseFlagRB.setResultListener { code ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag = code
            if (code == "1") {
                riskReportClaimListEClick.visible()
            } else {
                riskReportClaimListEClick.hide()
                vm_v1.riskInsRiskReportVo?.riskReportClaimList?.clear()
            }
        }

        // The balloon receives the live claim list. The first callback appends a new record and
        // refreshes the count, and the trailing callback refreshes the count after the list is
        // changed elsewhere in the balloon.
        riskReportClaimListEClick.setEndClickFunc { endView: View ->
            historyRecordFullBalloon.show(
                endView,
                {
                    vm_v1.riskInsRiskReportVo?.riskReportClaimList?.also { rl ->
                        rl.add(it)
                        riskReportClaimListEClick.updateValue("已填写${rl.size}条，点击继续添加")
                    } ?: let {
                        riskReportClaimListEClick.updateValue("已填写1条，点击继续添加")
                        vm_v1.riskInsRiskReportVo.riskReportClaimList?.add(it)
                    }
                },
                vm_v1?.riskInsRiskReportVo?.riskReportClaimList!!
            ) {
                riskReportClaimListEClick.updateValue("已填写${vm_v1?.riskInsRiskReportVo?.riskReportClaimList?.size}条，点击继续添加")
            }
        }

        // Every fire danger answer is written to the first element of riskReportFireDangerList.
        // The report therefore holds a single fire danger record, and an empty list makes these
        // writes throw.
        buildOwnerShipNatureSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildOwnerShipNature =
                code
        }

        buildUseYearSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildUseYear =
                code
        }

        buildStructureSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildStructure =
                code
        }

        fireproofSeparateSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireproofSeparate =
                code
        }

        fireLoadDensitySc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireLoadDensity =
                code
        }

        mainMaterialBurnNatureSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.mainMaterialBurnNature =
                code
        }

        explodeProductEnvironSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.explodeProductEnviron =
                code
        }

        // Multi-choice answers are turned into a single string with specialForm1 before being
        // stored, the same as the other check box groups below.
        dangerProcessPartCB.setResultListener { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.dangerProcessPart =
                code.specialForm1()
        }

        chargePositionSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.chargePosition =
                code
        }

        lineYearSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineYear =
                code
        }

        storageAreaLightSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageAreaLight =
                code
        }

        storageSituationSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageSituation =
                code
        }


        lineDistanceSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineDistance =
                code
        }

        proIrrelevantDeviceRB.setResultListener { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.proIrrelevantDevice =
                code
        }


        fireFacilityCB.setResultListener { codeList: List<String> ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility =
                codeList.specialForm1()
        }

        // The lambdas are given in order, presumably one per A-type choice of the facility group:
        // extinguishing system, alarm system with watch and duty, hydrants, then extinguishers.
        // Each one shows its dependent fields filled from the saved values when checked, and hides
        // and clears them when unchecked, so a hidden field never keeps a stale answer.
        fireFacilityCB.setChoiceAListListener(
            listOf({ it: Boolean ->
                if (it) {
                    autoExtinguishSystemCB.visible()
                    autoExtinguishSystemCB.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.autoExtinguishSystem ?: ""
                    )

                } else {
                    autoExtinguishSystemCB.hide()
                    // The cleared value for this multi-choice field is "[]" rather than "",
                    // matching the list form that the other group fields use.
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem =
                        "[]"

                }

            }, {
                if (it) {
                    autoAlarmSystemStatusSc.visible()
                    autoAlarmSystemWatchSc.visible()
                    fireControlDutySc.visible()
                    autoAlarmSystemStatusSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.autoAlarmSystemStatus ?: ""
                    )
                    autoAlarmSystemWatchSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.autoAlarmSystemWatch ?: ""
                    )

                    fireControlDutySc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.fireControlDuty ?: ""
                    )

                } else {

                    autoAlarmSystemStatusSc.hide()
                    autoAlarmSystemWatchSc.hide()
                    fireControlDutySc.hide()
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemStatus =
                        ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemWatch =
                        ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireControlDuty =
                        ""
                }
            }, {
                if (it) {
                    indoorHydrantSystemSc.visible()
                    outdoorHydrantSystemSc.visible()
                    indoorHydrantSystemSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.indoorHydrantSystem ?: ""
                    )
                    outdoorHydrantSystemSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.outdoorHydrantSystem ?: ""
                    )
                } else {
                    indoorHydrantSystemSc.hide()
                    outdoorHydrantSystemSc.hide()
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem =
                        ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.outdoorHydrantSystem =
                        ""
                }
            }, {
                if (it) {
                    fireExtinguisherSc.visible()
                    fireExtinguisherSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.fireExtinguisher ?: ""
                    )
                } else {
                    fireExtinguisherSc.hide()
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher =
                        ""
                }
            })
        )

        // Choosing the B option hides and clears every dependent field at once, with the same
        // empty values the per-choice lambdas use.
        fireFacilityCB.setChoiceBListListener(
            listOf {
                indoorHydrantSystemSc.hide()
                outdoorHydrantSystemSc.hide()
                fireExtinguisherSc.hide()
                autoAlarmSystemStatusSc.hide()
                autoAlarmSystemWatchSc.hide()
                autoExtinguishSystemCB.hide()
                fireControlDutySc.hide()
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.outdoorHydrantSystem =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemStatus =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemWatch =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem =
                    "[]"
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireControlDuty =
                    ""

            }
        )

        // Sets the starting visibility of the automatic extinguishing group from the saved
        // facility codes, before any listener fires. It assumes the fire danger list has an entry
        // at index 0 and a non-null fireFacility; otherwise the forced non-null assertion throws
        // here.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?.contains(
                "A"
            )!!
        ) {
            autoExtinguishSystemCB.visible()
            autoExtinguishSystemCB.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                    0
                )?.autoExtinguishSystem ?: ""
            )
        } else {
            autoExtinguishSystemCB.hide()
        }

        autoExtinguishSystemCB.setResultListener { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem =
                code.specialForm1()
        }

        autoAlarmSystemStatusSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemStatus =
                code
        }

        autoAlarmSystemWatchSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemWatch =
                code
        }

        indoorHydrantSystemSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem =
                code
        }

        outdoorHydrantSystemSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.outdoorHydrantSystem =
                code
        }

        fireExtinguisherSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher =
                code
        }

        fireControlDutySc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireControlDuty =
                code
        }

        fireEquipmentPassageSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireEquipmentPassage =
                code
        }

        fireWaterSupplyCB.setResultListener { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireWaterSupply =
                code.specialForm1()
        }

        electricLineProtectSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.electricLineProtect =
                code
        }

        fireSeparationSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireSeparation =
                code
        }

        bodyBetweenBuildSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.bodyBetweenBuild =
                code
        }

        surroundEnvironmentSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.surroundEnvironment =
                code
        }

        establishFireSafetyRB.setResultListener { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.establishFireSafety =
                code
        }

        configureFireFighterRB.setResultListener { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.configureFireFighter =
                code
        }


        fireCheckHappenSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireCheckHappen =
                code
        }

        hotFireApprovalSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.hotFireApproval =
                code
        }

        fireDrillSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireDrill =
                code
        }

        fireTrainSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireTrain =
                code
        }

        fireMaintenanceSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireMaintenance =
                code
        }

        noSmokeManageSc.setResultListener { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.noSmokeManage =
                code
        }

        rectificateSuggestRB.setResultListener { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.rectificateSuggest =
                code
        }

    }

}
