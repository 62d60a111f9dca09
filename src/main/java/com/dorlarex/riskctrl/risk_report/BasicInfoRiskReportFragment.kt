/*
 * Builds the form for a new report's basic data in code, fills it from riskReportMainVo and writes
 * every answer back into that object. Lookups for class, kind, insured, institutions, checker and
 * date run through waiting dialogs, pickers and callbacks that update the same object.
 * onViewCreated sets the order. It may leave at once after an unsaved editor; otherwise it
 * prefills from an accepted report, shows the values, wires listeners, back handling and the menu,
 * and finally offers the result of a report an editor saved. The static needBack carries the
 * editor round trip across fragment instances, telling a returning view whether to close itself.
 */
package com.dorlarex.riskctrl.risk_report

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.event.FragmentChangeEvent
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.AcceptedReport
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.RiskReportAirStorage
import com.dorlarex.riskctrl.commonn.data.RiskReportAssess
import com.dorlarex.riskctrl.commonn.data.RiskReportCloBusiness
import com.dorlarex.riskctrl.commonn.data.RiskReportConstruct
import com.dorlarex.riskctrl.commonn.data.RiskReportEnvironment
import com.dorlarex.riskctrl.commonn.data.RiskReportFireDanger
import com.dorlarex.riskctrl.commonn.data.RiskReportInterrupt
import com.dorlarex.riskctrl.commonn.data.RiskReportMachine
import com.dorlarex.riskctrl.commonn.data.RiskReportMain
import com.dorlarex.riskctrl.commonn.data.RiskReportOccupation
import com.dorlarex.riskctrl.commonn.data.RiskReportProtection
import com.dorlarex.riskctrl.commonn.data.RiskReportTheft
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.databinding.FragmentBasicInfoRiskReportBinding
import com.dorlarex.riskctrl.extension.ballon.RiskFileNoBalloon
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 风控报告 (menu fkgb): the basic information of a new report (template, survey type, insured,
 * class and kind, survey date, institutions, checker). 生成报告 saves it
 * (saveRiskInsDetailInput), which numbers the report, and opens the editor of its template; an
 * editor that saves comes back here with the number (riskFileNo) and the result can be viewed.
 */
class BasicInfoRiskReportFragment : Fragment() {

    lateinit var binding: FragmentBasicInfoRiskReportBinding

    /**
     * Holds every form value. It lives with the fragment instance, so a view rebuilt on return
     * keeps what was entered.
     */
    var riskReportMainVo = RiskReportMain()

    /**
     * Read from the arguments and copied into an opened report by setOldModelData.
     */
    var insSerialNo = ""

    /**
     * Read only when an accepted report is passed; setOldModelData copies it into the report.
     */
    var riskSurveyId = ""

    /**
     * Non-null when the page is entered from an accepted report. It prefills the form and decides
     * whether onback posts an event.
     */
    var acceptedReport: AcceptedReport.Bean? = null

    /** Number of the report an editor saved before coming back here (argument "riskFileNo"). */
    var riskFileNo = ""

    /** Template names to model codes of the chosen kind (KindCodeSelected fills it). */
    val map = linkedMapOf<String, String>()

    /**
     * Assigned in onCreateView; initData and initListener need that to have run.
     */
    lateinit var riskModelSc: SingleChoiceComponent
    lateinit var exploreTypeSc: SingleChoiceComponent
    lateinit var lastRiskFileNoEClick: EndClickCustomComponent
    lateinit var insuredTypeSc: SingleChoiceComponent
    lateinit var insuredNameEClick: EndClickCustomComponent
    lateinit var classCNameEClick: EndClickCustomComponent
    lateinit var riskCNameEClick: EndClickCustomComponent
    lateinit var exploreDateEClick: EndClickCustomComponent
    lateinit var exploreIsMyCompany: SingleChoiceComponent
    lateinit var institutionEclick: EndClickCustomComponent
    lateinit var ascriptionInstitutionEclick: EndClickCustomComponent
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    lateinit var checkerEclick: EndClickCustomComponent

    /** The template questionnaire (008) comes back here; its result ends the report flow. */
    val startRiskReportTemplateActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) resetNeedBackAndGoBack()
        }

    /**
     * True exactly when an accepted report came in the arguments.
     */
    fun isAcceptedReportEnter() = acceptedReport != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings; an empty riskFileNo means no editor has saved.
        riskFileNo = arguments?.getString("riskFileNo") ?: ""
        insSerialNo = arguments?.getString("insSerialNo") ?: ""
        // The argument must be an AcceptedReport.Bean, or the cast throws.
        arguments?.getSerializable("acceptedReport")?.let {
            acceptedReport = it as AcceptedReport.Bean
            riskSurveyId = arguments?.getString("riskSurveyId") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBasicInfoRiskReportBinding.inflate(inflater, container, false)
        // One params object serves every row: full width, 20dp below and 23dp at both sides.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        val content = binding.content
        content.orientation = LinearLayout.VERTICAL
        // Each helper adds its component to the content as it is made, so the calls below set the
        // on-screen order. search() defaults to the search icon.
        fun search(title: String, check: (String?) -> Boolean, icon: Int = R.drawable.ic_search) =
            EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder(title, icon, conditionForSatisfy = check))
                .also { content.addView(it, lp) }
        fun choice(title: String, items: LinkedHashMap<String, String>) =
            SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title, choiceMap = items, markRequired = true))
                .also { content.addView(it, lp) }

        classCNameEClick = search("投保险类", classCNameFilled, R.drawable.ic_list)
        riskCNameEClick = search("投保险种", riskCNameFilled, R.drawable.ic_list)
        riskModelSc = choice("报告模版", map)
        exploreTypeSc = choice("查勘类别", explore_type)
        lastRiskFileNoEClick = search("初勘编号", lastRiskFileNoFilled)
        insuredTypeSc = choice("被保险人类型", insured_type)
        insuredNameEClick = search("被保险人名称", insuredNameFilled)
        exploreDateEClick = search("实际风勘时间", exploreDateFilled, R.drawable.ic_calendar)
        exploreIsMyCompany = choice("我司查勘", yes_ornot_1_0)
        institutionEclick = search("巡检机构", institutionFilled)
        ascriptionInstitutionEclick = search("归属机构", ascriptionInstitutionFilled)
        ascriptionCompanyEClick = search("归属单位", ascriptionCompanyFilled)
        checkerEclick = search("巡检人", checkerFilled)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back from an editor that was left without saving: this screen is done too.
        if (needBack && riskFileNo.isEmpty()) {
            resetNeedBackAndGoBack()
            return
        }
        // Cleared on every normal entry, so a later return is judged afresh.
        needBack = false
        // The date defaults to today only when none is set, so a date chosen earlier survives a
        // rebuilt view.
        if (riskReportMainVo.exploreDate.isNullOrEmpty()) riskReportMainVo.exploreDate = getCurrentDate()
        // Runs on every view creation, so these fields go back to the accepted report's values
        // each time. Its templates fill the template choices, with missing names and codes as
        // empty strings.
        acceptedReport?.let {
            riskReportMainVo.insuredType = it.insuredType
            riskReportMainVo.insuredName = it.companyName
            riskReportMainVo.isOurCompanyFlag = it.isOurCompanyFlag
            riskReportMainVo.affiliatedUnit = it.affiliatedUnit
            riskReportMainVo.explorer = it.explorer
            riskReportMainVo.explorerCName = it.exploreName
            riskReportMainVo.explorecomCode = it.exploreComCode
            riskReportMainVo.explorecomCodeCName = it.exploreComCodeName
            it.riskModelList?.forEach { model -> map[model.riskModelName ?: ""] = model.riskModelcode ?: "" }
        }
        // Values are shown before the listeners exist.
        initData()
        initListener()
        // Tied to the view's lifecycle, so the callback goes away with the view. Both system back
        // and the toolbar arrow ask before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showConfirmBackTipDialog(requireContext(), this@BasicInfoRiskReportFragment) { onBackPressedConfirmed() }
        }
        binding.titleMtb.apply {
            title = "风控报告"
            inflateMenu(R.menu.basic_info_risk_report_menu)
            setNavigationOnClickListener {
                showConfirmBackTipDialog(requireContext(), this@BasicInfoRiskReportFragment) { onNavigationBackConfirmed() }
            }
            setOnMenuItemClickListener {
                // Only the produce item acts, and a failing verify() shows a toast instead of
                // saving. The save runs as the waiting dialog's task, with riskFileNoHandler
                // taking its result.
                if (it.itemId == R.id.produce) {
                    if (verify()) {
                        WaitingDialog().show(childFragmentManager, "WaitingDialog") {
                            lifecycleScope.launch {
                                SaveRiskInsAndQueryDetailTask(this@BasicInfoRiskReportFragment, this@show, riskFileNoHandler())()
                            }
                        }
                    } else {
                        "请填写完所有必填项".toastLongShow()
                    }
                }
                // Every menu click is reported as handled.
                true
            }
        }
        // Runs last, so the result dialog opens over a fully wired page.
        processForBackResult()
    }

    private fun initData() {
        riskModelSc.updateValue(riskReportMainVo.riskModel ?: "")
        exploreTypeSc.updateValue(riskReportMainVo.exploreType ?: "")
        lastRiskFileNoEClick.updateValue(riskReportMainVo.lastRiskFileNo ?: "")
        // The first-survey number shows only for survey type "2".
        if (riskReportMainVo.exploreType != "2") lastRiskFileNoEClick.hide()
        insuredTypeSc.updateValue(riskReportMainVo.insuredType ?: "")
        insuredNameEClick.updateValue(riskReportMainVo.insuredName ?: "")
        classCNameEClick.updateValue(riskReportMainVo.classCName ?: "")
        riskCNameEClick.updateValue(riskReportMainVo.riskCName ?: "")
        exploreDateEClick.updateValue(riskReportMainVo.exploreDate ?: "")
        exploreIsMyCompany.updateValue(riskReportMainVo.isOurCompanyFlag ?: "")
        institutionEclick.updateValue(riskReportMainVo.explorecomCodeCName ?: "")
        ascriptionInstitutionEclick.updateValue(riskReportMainVo.comCodeCName ?: "")
        ascriptionCompanyEClick.updateValue(riskReportMainVo.affiliatedUnit ?: "")
        checkerEclick.updateValue(riskReportMainVo.explorerCName ?: "")
        // The unit shows only when 我司查勘 is "0".
        if (riskReportMainVo.isOurCompanyFlag != "0") ascriptionCompanyEClick.hide()
    }

    private fun initListener() {
        // The class lookup is launched from the waiting dialog's task and receives that dialog.
        classCNameEClick.endClickFunc = {
            WaitingDialog().show(childFragmentManager, "WaitingDialog") {
                lifecycleScope.launch { obtainClassCodeRequest(this@BasicInfoRiskReportFragment, this@show) }
            }
        }
        // Kinds depend on the class, so a class code must exist first.
        riskCNameEClick.endClickFunc = {
            val classCode = riskReportMainVo.classCode
            if (classCode.isNullOrEmpty()) {
                "请先选择投保险类".toastLongShow()
            } else {
                WaitingDialog().show(childFragmentManager, "WaitingDialog", taskLoading = ObtainKindCodeShowHandler(classCode, this))
            }
        }
        riskModelSc.resultListener = { code, _ -> riskReportMainVo.riskModel = code }
        exploreTypeSc.resultListener = { code, _ ->
            riskReportMainVo.exploreType = code
            // A second survey (复勘) names the first one; any other type drops it.
            if (code == "2") {
                lastRiskFileNoEClick.visible()
            } else {
                lastRiskFileNoEClick.hide()
                riskReportMainVo.lastRiskFileNo = ""
            }
        }
        // The search needs a template and is given riskModel; the !! holds because this branch
        // checked that it is not empty.
        lastRiskFileNoEClick.endClickFunc = {
            if (riskReportMainVo.riskModel.isNullOrEmpty()) {
                "请先选择报告模版".toastLongShow()
            } else {
                RiskFileNoBalloon().showSearch(requireContext(), viewLifecycleOwner, this, riskReportMainVo.riskModel!!,
                    InitListenerInsuredSelected(this))
            }
        }
        insuredTypeSc.resultListener = { code, _ -> riskReportMainVo.insuredType = code }
        // TextUtils.isEmpty treats null and "" alike.
        insuredNameEClick.endClickFunc = {
            if (TextUtils.isEmpty(riskReportMainVo.insuredType)) {
                "请选择被保险人类型".toastLongShow()
            } else {
                lifecycleScope.launch { selectInsuredName() }
            }
        }
        // The picker opens on the current date string, or on "" when none is set.
        exploreDateEClick.endClickFunc = {
            DatePickerFragment().show(childFragmentManager, "DatePickerFragment", riskReportMainVo.exploreDate ?: "",
                ExploreDateLambda(this))
        }
        exploreIsMyCompany.resultListener = { code, _ ->
            riskReportMainVo.isOurCompanyFlag = code
            // Switching between our company and another clears the checker and the unit, both
            // belonging to the previous choice.
            riskReportMainVo.explorer = ""
            riskReportMainVo.explorerCName = ""
            checkerEclick.updateValue("")
            riskReportMainVo.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")
            if (code == "0") ascriptionCompanyEClick.visible() else ascriptionCompanyEClick.hide()
        }
        // Each lookup is a suspend call launched in the fragment's lifecycle scope.
        institutionEclick.endClickFunc = { lifecycleScope.launch { selectInstitution() } }
        ascriptionInstitutionEclick.endClickFunc = { lifecycleScope.launch { selectAscriptionInstitution() } }
        ascriptionCompanyEClick.endClickFunc = { lifecycleScope.launch { selectAscriptionCompany() } }
        checkerEclick.endClickFunc = { lifecycleScope.launch { selectChecker() } }
    }

    /** The fields a report needs before it can be opened. */
    fun verify(): Boolean = with(riskReportMainVo) {
        // Codes are checked, not display names. exploreType "2" with no lastRiskFileNo fails,
        // while any other type passes that part whatever lastRiskFileNo holds. Likewise
        // affiliatedUnit is needed only when isOurCompanyFlag is "0".
        !riskModel.isNullOrEmpty() && !classCode.isNullOrEmpty() && !riskCode.isNullOrEmpty()
                && !exploreType.isNullOrEmpty() && (exploreType != "2" || !lastRiskFileNo.isNullOrEmpty())
                && !insuredType.isNullOrEmpty() && !insuredName.isNullOrEmpty() && !exploreDate.isNullOrEmpty()
                && !isOurCompanyFlag.isNullOrEmpty() && (isOurCompanyFlag != "0" || !affiliatedUnit.isNullOrEmpty())
                && !explorecomCode.isNullOrEmpty() && !explorer.isNullOrEmpty()
    }

    /** Fills in the address of the first survey for a second one. */
    fun queryAddressByLastRiskFileNo(lastRiskFileNo: String) {
        // The lookup runs as the waiting dialog's task, so the dialog shows while it loads.
        WaitingDialog().show(childFragmentManager, "WaitingDialog", taskLoading = AddressQueryCallback(lastRiskFileNo, this))
    }

    fun queryDetail(riskFileNo: String, func: (RiskInsRiskReportVo) -> Unit) {
        // Two detail queries for one number; they differ only in the result type handed to func.
        WaitingDialog().show(childFragmentManager, "WaitingDialog", taskLoading = QueryDetailCallback(riskFileNo, this, func))
    }

    fun queryDetailNew(riskFileNo: String, func: (RiskReportMainNewDTO) -> Unit) {
        WaitingDialog().show(childFragmentManager, "WaitingDialog", taskLoading = QueryDetailNewCallback(riskFileNo, this, func))
    }

    /**
     * A report of the older models as its editor reads it: every one-record part present (the
     * editors read element 0), and this entry's photo number and survey task.
     */
    fun setOldModelData(vo: RiskInsRiskReportVo): RiskInsRiskReportVo = vo.apply {
        if (riskReportMainVo == null) riskReportMainVo = RiskReportMain()
        if (riskReportConstructList.isNullOrEmpty()) riskReportConstructList = listOf(RiskReportConstruct())
        if (riskReportProtectionList.isNullOrEmpty()) riskReportProtectionList = listOf(RiskReportProtection())
        if (riskReportEnvironmentList.isNullOrEmpty()) riskReportEnvironmentList = listOf(RiskReportEnvironment())
        if (riskReportOccupationList.isNullOrEmpty()) riskReportOccupationList = listOf(RiskReportOccupation())
        if (riskReportTheftList.isNullOrEmpty()) riskReportTheftList = listOf(RiskReportTheft())
        if (riskReportInterruptList.isNullOrEmpty()) riskReportInterruptList = listOf(RiskReportInterrupt())
        if (riskReportAssessList.isNullOrEmpty()) riskReportAssessList = listOf(RiskReportAssess())
        if (riskReportAirStorageList.isNullOrEmpty()) riskReportAirStorageList = listOf(RiskReportAirStorage())
        if (riskReportMachineList.isNullOrEmpty()) riskReportMachineList = listOf(RiskReportMachine())
        if (riskReportCloBusinessList.isNullOrEmpty()) riskReportCloBusinessList = listOf(RiskReportCloBusiness())
        if (riskReportFireDangerList.isNullOrEmpty()) riskReportFireDangerList = listOf(RiskReportFireDanger())
        // Lists of many records only need to exist, so an empty one is kept. A one-record list
        // that is present but empty is replaced above.
        if (riskReportConstructInfoList == null) riskReportConstructInfoList = arrayListOf()
        if (riskReportClaimList == null) riskReportClaimList = arrayListOf()
        if (riskReportAddressList == null) riskReportAddressList = arrayListOf()
        if (riskDcodeList == null) riskDcodeList = arrayListOf()
        // Inside apply, unqualified names resolve to vo's members first, so these two lines name
        // the fragment with this@ to copy its own values.
        insSerialNo = this@BasicInfoRiskReportFragment.insSerialNo
        riskSurveyId = this@BasicInfoRiskReportFragment.riskSurveyId
    }

    /** An editor saved: offers the saved report's score. */
    private fun processForBackResult() {
        // Nothing is offered on a plain entry.
        if (riskFileNo.isEmpty()) return
        // The button queries the saved report and hands the info dialog to ScoreDialogCallback.
        showInfoDialog(requireContext(), this, "保存成功: $riskFileNo", "查看结果") { infoDialog ->
            queryDetail(riskFileNo, ScoreDialogCallback(this, infoDialog))
        }
    }

    fun onback() {
        findNavController().popBackStack()
        if (isAcceptedReportEnter()) {
            EventBus.getDefault().post(FragmentChangeEvent("todo"))
        }
    }

    /**
     * A companion property, so the flag outlives this fragment instance and the next one created
     * sees it.
     */
    companion object {
        /** Set when an editor is opened; the hub seen again without a saved report goes back too. */
        var needBack = false
    }
}
