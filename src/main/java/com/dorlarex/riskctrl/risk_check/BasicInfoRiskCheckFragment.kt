/*
 * Collects the basic information for a risk inspection and then hands it off to save-and-query
 * helpers that open a report screen chosen by template code. All entered values live in one shared
 * request object, saveBasicInfoReqData. Arguments read in onCreate pick the mode. A service-apply
 * bean pre-fills the policy number, template and insured name. An accepted-report bean switches to
 * a locked mode in which most fields are disabled and filled from the task. The calls must run in
 * order: onCreate reads the mode, onCreateView builds the components, onViewCreated fills the
 * request object, initData pushes it into the components, and initListener writes later edits
 * back. The pickers started for a result write both the shown component and the request object.
 * The toolbar action runs verify and copyProperties before the save path is chosen by template
 * code.
 */
package com.dorlarex.riskctrl.risk_check

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.hjq.toast.ToastUtils
import com.dorlarex.commons.utils.ToolUtil
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.model.event.FragmentChangeEvent
import com.dorlarex.model.request.industry.ServiceApplyRequest
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.QueryPolicyInfoByNamePageActivity
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.QueryRiskReportNextLevelMechanismActivity
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.AcceptedReport
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.GetLevelOrganizationResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryPolicyInfoResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.RiskCheckReportResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryCheckReport
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.SaveBasicInfoReqData
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskReportAirStorage
import com.dorlarex.riskctrl.commonn.data.RiskReportAssess
import com.dorlarex.riskctrl.commonn.data.RiskReportCloBusiness
import com.dorlarex.riskctrl.commonn.data.RiskReportConstruct
import com.dorlarex.riskctrl.commonn.data.RiskReportEnvironment
import com.dorlarex.riskctrl.commonn.data.RiskReportFireDanger
import com.dorlarex.riskctrl.commonn.data.RiskReportInterrupt
import com.dorlarex.riskctrl.commonn.data.RiskReportMachine
import com.dorlarex.riskctrl.commonn.data.RiskReportOccupation
import com.dorlarex.riskctrl.commonn.data.RiskReportProtection
import com.dorlarex.riskctrl.commonn.data.RiskReportTheft
import com.dorlarex.riskctrl.commonn.data.check_model
import com.dorlarex.riskctrl.commonn.data.check_risk_level_model
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.policy_status
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.commonn.extension.setUpCheckRequirement
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Helpers called with this fragment, such as loadChecker, loadCity, UnderwriteResultHandler and
 * QueryRiskDetailLambda, are referenced here without imports. The non-private lateinit components
 * and fields below are the members that such same-package code can reach.
 */
class BasicInfoRiskCheckFragment : Fragment() {

    /**
     * Taken from the "riskCheckNo" argument, or "" when it is absent. A non-empty value makes
     * processForBackResult show the saved-result dialog when the view is created.
     */
    lateinit var riskCheckNo: String

    /**
     * Taken from the "insSerialNo" argument, or "" when it is absent. When it is empty,
     * isShowSelect is true for the template and own-company choices. copyProperties and
     * queryFireDetail copy it into the outgoing objects.
     */
    lateinit var insSerialNo: String

    /**
     * Shows the insured code read-only. It is filled only by initData from the request object, and
     * no listener in this fragment writes it back.
     */
    lateinit var insuredCodeTs: TextShowComponent

    /**
     * Set only when a "bean" argument is present, and read only inside onCreate to seed the
     * request object.
     */
    private var applyBean: ServiceApplyRequest? = null

    /**
     * Set together with isAcceptedReportEnter in onCreate. Whenever that flag is true this bean is
     * non-null, which is what the force-unwrap in onViewCreated relies on.
     */
    private var acceptedReport: AcceptedReport.Bean? = null

    //报告模板
    private lateinit var checkModelSc: SingleChoiceComponent

    //保单状态
    private lateinit var policyStatusComponent: SingleChoiceComponent

    //被保险人类型
    private lateinit var insuredTypeSc: SingleChoiceComponent

    //风险等级
    private lateinit var riskLevel: SingleChoiceComponent

    //产品代码
    private lateinit var riskCodeComponent: InputComponent

    /**
     * Policy number field. verify requires its value only when the policy status is "1", and its
     * end icon opens the policy picker.
     */
    private lateinit var policyNoComponent: EndClickCustomComponent

    /**
     * Writes masterCode through its listener. initData never fills it, so it always starts empty,
     * even in accepted mode.
     */
    private lateinit var ownershipPersonCode: InputComponent
    // 保险财产地址
    private lateinit var addressDetailComponent: InputComponent

    //经办人代码
    private lateinit var handlerPersonCode: InputComponent

    /**
     * Date field filled from DatePickerFragment. In accepted mode it starts at today's date.
     */
    lateinit var checkDateEclick: EndClickCustomComponent

    private lateinit var proposalNoComponent: InputComponent

    /**
     * Its end icon opens the next-level organisation picker, but only while isOurCompanyFlag is
     * "1".
     */
    private lateinit var comCodeComponent: EndClickCustomComponent

    private lateinit var personCode: InputComponent

    /**
     * Cleared, along with the stored checker and checkerName, every time the own-company choice
     * changes.
     */
    lateinit var checkerEclick: EndClickCustomComponent

    /**
     * Hidden when isOurCompanyFlag is "1". When the flag is "0", verify requires the
     * affiliatedUnit this field shows.
     */
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent

    /**
     * The listener treats the code "1" as this company and "0" as another company. Both hint texts
     * and the visibility of ascriptionCompanyEClick follow that code.
     */
    private lateinit var exploreIsMyCompany: SingleChoiceComponent

    private lateinit var projectNameComponent: InputComponent

    lateinit var insuredNameEclick: EndClickCustomComponent

    /**
     * Shows checkComCodeCName, but verify checks checkComCode. A shown name alone does not pass
     * validation.
     */
    lateinit var institutionEclick: EndClickCustomComponent

    //标的所在省
    lateinit var province: TextShowComponent

    //标的所在地级市
    lateinit var city: TextShowComponent

    //接受报告传入字段
    var isAcceptedReportEnter = false
    /**
     * Filled only in accepted-report mode from the "riskSurveyId" argument, and copied straight
     * into the request.
     */
    private var riskSurveyId = ""
    /**
     * Defaults to 1. In accepted mode, 2 becomes isOurCompanyFlag "0", and any other value becomes
     * "1".
     */
    private var userType = 1

    /**
     * Maps template display names to template codes for checkModelSc. A linked map keeps the
     * insertion order, so the choices appear in list order. A repeated name keeps its first
     * position but takes the last code, and null names or codes become "".
     */
    val map = linkedMapOf<String, String>()

    /**
     * The single source of truth for the form. Components only mirror it, and verify,
     * copyProperties and the save helpers all read it.
     */
    var saveBasicInfoReqData: SaveBasicInfoReqData = SaveBasicInfoReqData()

    //选择保单后回填保单相关信息
    private val startPolicyNoForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled picker, or a result without data, changes nothing.
                result.data?.let {
                    // The picked policy must come back as a parcelable under "BEAN". If it is
                    // missing, the form is left untouched.
                    it.getParcelableExtra<QueryPolicyInfoResponse.Bean>("BEAN")?.let { bean ->
                        policyNoComponent.updateValue(bean.policyNo ?: "")
                        proposalNoComponent.updateValue(bean.proposalNo ?: "")
                        riskCodeComponent.updateValue(bean.riskCode ?: "")
                        comCodeComponent.updateValue(bean.comCode ?: "")
                        // The components show "" for a null value, while the request stores the
                        // picker's values as they are, so null can reach riskCheckMainVo here.
                        saveBasicInfoReqData.riskCheckMainVo.policyNo = bean.policyNo
                        saveBasicInfoReqData.riskCheckMainVo.proposalNo = bean.proposalNo
                        saveBasicInfoReqData.riskCheckMainVo.riskCode = bean.riskCode
                        saveBasicInfoReqData.riskCheckMainVo.comCode = bean.comCode
                        // The template is force-unwrapped here, so a report template must already
                        // be set; the policy picker only opens when checkModel is non-empty, which
                        // keeps this from throwing on the normal path. A null policyNo is passed
                        // on as it is.
                        requestCheckModel(
                            saveBasicInfoReqData.riskCheckMainVo.policyNo,
                            saveBasicInfoReqData.riskCheckMainVo.checkModel!!
                        ) { response ->
                            UnderwriteResultHandler(this).invoke(response)
                        }
                    }
                }
            }
        }

    //选择下级机构后回填归属机构
    private val startNextLevelMechanismForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    it.getParcelableExtra<GetLevelOrganizationResponse.Bean>("BEAN")?.let { bean ->
                        comCodeComponent.updateValue(bean.comCode ?: "")
                        // Only comCode is taken from the picked organisation. comCodeCName is left
                        // as it was.
                        saveBasicInfoReqData.riskCheckMainVo.comCode = bean.comCode
                    }
                }
            }
        }

    init {
        // Set when the fragment is constructed, so every request sent from this screen carries
        // mobileFlag "1", whatever arguments follow.
        saveBasicInfoReqData.riskCheckMainVo.mobileFlag = "1"
    }

    /**
     * Runs before onCreateView, which needs isAcceptedReportEnter from here to choose the template
     * list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        riskCheckNo = arguments?.getString("riskCheckNo") ?: ""
        insSerialNo = arguments?.getString("insSerialNo") ?: ""
        arguments?.let { args ->
            args.getSerializable("bean")?.let {
                // This is a plain as-cast. A Serializable of another type stored under "bean"
                // throws ClassCastException.
                applyBean = it as ServiceApplyRequest
                saveBasicInfoReqData.riskCheckMainVo.policyNo = applyBean?.policyNo
                // Example: serviceTypeForIndus "1" selects template "007", and "2" selects "001".
                // Any other value leaves checkModel null, so the user must pick a template.
                if (applyBean?.serviceTypeForIndus == "1")
                    saveBasicInfoReqData.riskCheckMainVo.checkModel = "007"
                else if (applyBean?.serviceTypeForIndus == "2")
                    saveBasicInfoReqData.riskCheckMainVo.checkModel = "001"

                saveBasicInfoReqData.riskCheckMainVo.insuredName = applyBean?.enterpriseName

                // copyProperties copies insSerialNo again before submitting, so the value reaches
                // the request even when no bean argument was passed.
                saveBasicInfoReqData.insSerialNo = insSerialNo

            }
            // Both arguments may be present. Then both branches run, and the accepted-report
            // values written in onViewCreated overwrite those seeded from the bean.
            args.getSerializable("acceptedReport")?.let {
                acceptedReport = it as AcceptedReport.Bean
                riskSurveyId = args.getString("riskSurveyId") ?: ""
                userType = args.getInt("userType", 1)
                isAcceptedReportEnter = true
                saveBasicInfoReqData.riskSurveyId = riskSurveyId
            }
        }
    }

    /**
     * Builds every field in code and appends it to R.id.content in display order. The list order
     * here is the on-screen order, and also the order the disabling loop in onViewCreated walks.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_basic_info_risk_check, container, false)

        val lp =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Each field gets a 20dp bottom margin and 23dp side margins through the one shared
        // LayoutParams object.
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // True when the fragment was opened without an insSerialNo. It is passed only to the
        // template and own-company choices.
        val isShowSelect = TextUtils.isEmpty(insSerialNo)

        // In accepted mode, only the templates listed on the task are offered. Otherwise the full
        // check_model table is copied in.
        if (isAcceptedReportEnter) {
            acceptedReport?.riskCheckVO?.checkModelList?.forEach {
                map[it.riskModelName ?: ""] = it.riskModelcode ?: ""
            }
        } else {
            check_model.forEach {
                map[it.key] = it.value
            }
        }
        checkModelSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(title = "报告模版", choiceMap = map, markRequired = true, isShowSelect = isShowSelect)
        )
        view.findViewById<LinearLayout>(R.id.content).addView(checkModelSc, lp)

        exploreIsMyCompany = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                title = "我司巡检", choiceMap = yes_ornot_1_0, markRequired = true, isShowSelect = isShowSelect
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompany, lp)

        // Going by insuredNameEclick below, an interceptor that returns true blocks the end click.
        // Returning false always lets this field's end click reach endClickFunc.
        institutionEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "巡检机构",
                endIconDrawableRes = R.drawable.ic_search,
                interceptorOnEndClick = { false }
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(institutionEclick, lp)

        ascriptionCompanyEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "归属单位",
                endIconDrawableRes = R.drawable.ic_search,
                interceptorOnEndClick = { false }
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyEClick, lp)

        checkerEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "巡检人",
                endIconDrawableRes = R.drawable.ic_search,
                interceptorOnEndClick = { false }
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(checkerEclick, lp)

        policyNoComponent = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "保单号",
                endIconDrawableRes = R.drawable.ic_search,
                interceptorOnEndClick = { false }
            )
        )
        // Starts in the same requirement state that the policy-status listener sets for any status
        // other than "1".
        policyNoComponent.setUpCheckRequirement("")
        view.findViewById<LinearLayout>(R.id.content).addView(policyNoComponent, lp)

        proposalNoComponent = InputComponent(requireContext(), InputComponent.Builder(title = "投保单号", markRequired = false))
        view.findViewById<LinearLayout>(R.id.content).addView(proposalNoComponent, lp)

        // Unlike the template choice, no isShowSelect value is passed to this choice.
        policyStatusComponent = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                title = "投保状态", choiceMap = policy_status, markRequired = true
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(policyStatusComponent, lp)

        riskCodeComponent = InputComponent(requireContext(), InputComponent.Builder(title = "产品代码", markRequired = true))
        view.findViewById<LinearLayout>(R.id.content).addView(riskCodeComponent, lp)

        comCodeComponent = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "归属机构",
                endIconDrawableRes = R.drawable.ic_search,
                interceptorOnEndClick = { false }
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(comCodeComponent, lp)

        projectNameComponent = InputComponent(requireContext(), InputComponent.Builder(title = "项目名称", markRequired = false))
        view.findViewById<LinearLayout>(R.id.content).addView(projectNameComponent, lp)

        addressDetailComponent = InputComponent(
            requireContext(), InputComponent.Builder(
                title = "保险财产地址",
                markRequired = false
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(addressDetailComponent, lp)
        insuredTypeSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                title = "被保险人类型", choiceMap = insured_type, markRequired = true
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(insuredTypeSc, lp)

        //未选择被保险人类型时拦截点击并提示
        insuredNameEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(title = "被保险人姓名/企业名称",
                endIconDrawableRes = R.drawable.ic_search,
                interceptorOnEndClick = {
                    if (saveBasicInfoReqData.riskCheckMainVo.insuredType.isNullOrEmpty()) {
                        "请选择被保险人类型".toastLongShow()
                        // Returning true stops the end click, so the insured-name search never
                        // opens before an insured type is stored.
                        true
                    } else {
                        false
                    }
                })
        )

        view.findViewById<LinearLayout>(R.id.content).addView(insuredNameEclick, lp)

        insuredCodeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "被保险人代码"))
        view.findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, lp)

        checkDateEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "实际风勘时间",
                endIconDrawableRes = R.drawable.ic_calendar,
                interceptorOnEndClick = { false }
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(checkDateEclick, lp)

        personCode = InputComponent(
            requireContext(), InputComponent.Builder(
                title = "服务经理姓名",
                markRequired = true
            )
        )

        view.findViewById<LinearLayout>(R.id.content).addView(personCode, lp)

        ownershipPersonCode = InputComponent(
            requireContext(), InputComponent.Builder(
                title = "归属人代码"
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(ownershipPersonCode, lp)

        handlerPersonCode = InputComponent(
            requireContext(), InputComponent.Builder(
                title = "经办人代码"
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(handlerPersonCode, lp)

        riskLevel = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                title = "风险等级", choiceMap = check_risk_level_model, markRequired = true
            )
        )
        view.findViewById<LinearLayout>(R.id.content).addView(riskLevel, lp)

        // verify requires provinceCode and cityCode, which only the province and city loaders can
        // set. These two fields have no text input.
        province = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "* 标的所在省"))
        view.findViewById<LinearLayout>(R.id.content).addView(province, lp)

        city = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "* 标的所在市"))
        view.findViewById<LinearLayout>(R.id.content).addView(city, lp)


        return view
    }


    /**
     * Steps run in a fixed order: accepted-mode prefill, initData, initListener, back handling,
     * toolbar, then processForBackResult. The components are filled before any resultListener is
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAcceptedReportEnter) {
            //接受报告进入时先全部禁用，再开放可编辑项
            val layout = requireView().findViewById<LinearLayout>(R.id.content)
            // Walks only the direct children of the content layout. A child of any other type
            // keeps its enabled state.
            for (i in 0 until layout.childCount) {
                when (val child = layout.getChildAt(i)) {
                    is EndClickCustomComponent -> child.isEnabled = false
                    is SingleChoiceComponent -> child.isEnabled = false
                    is InputComponent -> child.isEnabled = false
                    is TextShowComponent -> child.isEnabled = false
                }
            }
            // Only this subset is re-enabled. Insured type and name, the policy fields, the
            // own-company choice, the risk level, the province and the city stay locked with the
            // task's values.
            checkModelSc.isEnabled = true
            institutionEclick.isEnabled = true
            projectNameComponent.isEnabled = true
            ownershipPersonCode.isEnabled = true
            handlerPersonCode.isEnabled = true
            proposalNoComponent.isEnabled = true
            checkDateEclick.isEnabled = true
            addressDetailComponent.isEnabled = true
            // The risk level field stays locked: the task's own level is taken.
            saveBasicInfoReqData.riskCheckMainVo.risklevel = acceptedReport?.riskCheckVO?.risklevel ?: ""
            // The force-unwrap relies on acceptedReport being set together with
            // isAcceptedReportEnter. A null checkModelList skips this block and leaves the
            // template null.
            acceptedReport!!.riskCheckVO?.checkModelList?.let {
                if (it.isNotEmpty()) {
                    // The first template in the task's list is preselected. Example: a list of 039
                    // then 007 preselects "039" and forces the risk level to "1".
                    saveBasicInfoReqData.riskCheckMainVo.checkModel = it[0].riskModelcode
                    // Templates 039 and 040 fix the risk level at "1" and "2"; other templates
                    // keep the task's level taken above.
                    if (it[0].riskModelcode == "039")
                        saveBasicInfoReqData.riskCheckMainVo.risklevel = "1"
                    else if (it[0].riskModelcode == "040") {
                        saveBasicInfoReqData.riskCheckMainVo.risklevel = "2"
                    }
                }
            }
            // Example: userType 2 gives "0", which leads to the other-company hints and requires
            // affiliatedUnit. The default 1 gives "1".
            saveBasicInfoReqData.riskCheckMainVo.isOurCompanyFlag =
                if (userType == 2) "0" else "1"
            saveBasicInfoReqData.riskCheckMainVo.checkComCode = acceptedReport?.riskCheckVO?.checkComcode ?: ""
            saveBasicInfoReqData.riskCheckMainVo.checkComCodeCName = acceptedReport?.riskCheckVO?.checkComcodeCName ?: ""
            saveBasicInfoReqData.riskCheckMainVo.checker = acceptedReport?.riskCheckVO?.checker ?: ""
            saveBasicInfoReqData.riskCheckMainVo.checkerName = acceptedReport?.riskCheckVO?.checkerCName ?: ""
            saveBasicInfoReqData.riskCheckMainVo.insuredType = acceptedReport?.riskCheckVO?.insuredType ?: ""
            saveBasicInfoReqData.riskCheckMainVo.insuredName = acceptedReport?.riskCheckVO?.insuredName ?: ""
            saveBasicInfoReqData.riskCheckMainVo.insuredCode = acceptedReport?.riskCheckVO?.insuredCode ?: ""
            saveBasicInfoReqData.riskCheckMainVo.projectName = acceptedReport?.riskCheckVO?.projectName ?: ""
            saveBasicInfoReqData.riskCheckMainVo.addressDetail = acceptedReport?.riskCheckVO?.addressDetail ?: ""
            saveBasicInfoReqData.riskCheckMainVo.policyStatus = acceptedReport?.riskCheckVO?.policyStatus ?: ""
            // Status "1" and "2" get a fixed display name, and any other status gets "". The
            // status listener later resets this name to "" when the user changes the status.
            saveBasicInfoReqData.riskCheckMainVo.policyStatusName = when (saveBasicInfoReqData.riskCheckMainVo.policyStatus) {
                "1" -> "已投保"
                "2" -> "未投保"
                else -> ""
            }
            saveBasicInfoReqData.riskCheckMainVo.policyNo = acceptedReport?.riskCheckVO?.policyNo ?: ""
            saveBasicInfoReqData.riskCheckMainVo.proposalNo = acceptedReport?.riskCheckVO?.proposalNo ?: ""
            saveBasicInfoReqData.riskCheckMainVo.comCode = acceptedReport?.riskCheckVO?.comCode ?: ""
            saveBasicInfoReqData.riskCheckMainVo.comCodeCName = acceptedReport?.riskCheckVO?.comCodeCName ?: ""
            saveBasicInfoReqData.riskCheckMainVo.riskCode = acceptedReport?.riskCheckVO?.riskCode ?: ""
            saveBasicInfoReqData.riskCheckMainVo.managerCode = acceptedReport?.riskCheckVO?.managerCode ?: ""
            saveBasicInfoReqData.riskCheckMainVo.provinceCodeName = acceptedReport?.riskCheckVO?.provinceCName ?: ""
            saveBasicInfoReqData.riskCheckMainVo.provinceCode = acceptedReport?.riskCheckVO?.provinceCode ?: ""
            saveBasicInfoReqData.riskCheckMainVo.cityCode = acceptedReport?.riskCheckVO?.cityCode ?: ""
            saveBasicInfoReqData.riskCheckMainVo.cityCodeName = acceptedReport?.riskCheckVO?.cityCName ?: ""
            // The inspection date always starts at today in accepted mode, whatever date the task
            // holds. The date picker stays enabled so the user can change it.
            saveBasicInfoReqData.riskCheckMainVo.checkDate = getCurrentDate()
            //归属单位、巡检人所属单位 显示逻辑
            if (saveBasicInfoReqData.riskCheckMainVo.isOurCompanyFlag == "0") {
                institutionEclick.setHint("对接机构")
                ascriptionCompanyEClick.setHint("巡检人所属单位")
                // The task's affiliatedUnit is only taken for another-company inspection. For this
                // company it stays as it was, and initData hides the field.
                saveBasicInfoReqData.riskCheckMainVo.affiliatedUnit =
                    acceptedReport?.riskCheckVO?.affiliatedUnit ?: ""
                ascriptionCompanyEClick.updateValue(saveBasicInfoReqData.riskCheckMainVo.affiliatedUnit ?: "")
            } else {
                institutionEclick.setHint("巡检机构")
                ascriptionCompanyEClick.setHint("归属单位")
            }
        }
        // Must follow the prefill above, because initData only copies the request object into the
        // components.
        initData()
        initListener()
        // The callback is tied to this fragment's lifecycle. The system back gesture and the
        // toolbar navigation icon both go through the same confirm dialog before onback.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireContext().showConfirmBackTipDialog(this@BasicInfoRiskCheckFragment) {
                onback()
            }
        }
        view.findViewById<MaterialToolbar>(R.id.title_mtb).apply {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.produce -> {
                        // A fast repeat tap is swallowed and triggers nothing, so a single tap
                        // cannot start two saves.
                        if (ToolUtil.isFastDoubleClick()) return@setOnMenuItemClickListener true
                        if (verify()) {
                            // Runs only after verify passes, so the log table receives validated
                            // values.
                            copyProperties()
                            // Safe to force-unwrap here, since verify has already rejected a null
                            // or empty checkModel.
                            val model = saveBasicInfoReqData.riskCheckMainVo.checkModel!!
                            // Models 006, 007, 039 and 040 use a combined save-and-query path;
                            // every other model saves, loads the saved inspection and opens its
                            // form (001 full, 002 simple).
                            if (model == "006" || model == "007" || model == "039" || model == "040") {
                                saveRiskInsAndQueryFireDetail(model)
                            } else {
                                // The callback gets the saved inspection. Template "001" goes to
                                // the detail action, "002" opens the simple detail screen with
                                // TYPE 1, and any other code is passed to queryFireDetail.
                                saveRiskInsAndQueryDetail({
                                    when (model) {
                                        "001" -> NavigateToRiskCheckDetailAction(this@BasicInfoRiskCheckFragment)(it)
                                        "002" -> findNavController().navigate(
                                            R.id.action_basic_info_risk_check_fragment_to_risk_check_detail_simple_fragment,
                                            bundleOf("RISK_CHECK_REQUEST_VO" to it, "TYPE" to 1)
                                        )
                                        else -> queryFireDetail(it, model)
                                    }
                                })
                            }
                        } else {
                            "请填写完所有选项".toastLongShow()
                        }
                        // The click counts as handled whether validation passed or failed. A
                        // failed check only shows the generic fill-in-all-fields toast.
                        true
                    }

                    else -> false
                }
            }
            setNavigationOnClickListener {
                requireContext().showConfirmBackTipDialog(this@BasicInfoRiskCheckFragment) {
                    onback()
                }
            }
        }
        // Runs last, so the saved-result dialog opens on a fully set-up screen.
        processForBackResult()
    }

    /**
     * Copies the request object into every component, showing null as "". masterCode and
     * handlerCode are not pushed, so their fields always start empty.
     */
    private fun initData() {
        checkModelSc.updateValue(saveBasicInfoReqData.riskCheckMainVo.checkModel ?: "")
        insuredTypeSc.updateValue(saveBasicInfoReqData.riskCheckMainVo.insuredType ?: "")
        institutionEclick.updateValue(saveBasicInfoReqData.riskCheckMainVo.checkComCodeCName ?: "")
        checkerEclick.updateValue(saveBasicInfoReqData.riskCheckMainVo.checkerName ?: "")
        insuredNameEclick.updateValue(saveBasicInfoReqData.riskCheckMainVo.insuredName ?: "")
        checkDateEclick.updateValue(saveBasicInfoReqData.riskCheckMainVo.checkDate ?: "")
        insuredCodeTs.updateValue(saveBasicInfoReqData.riskCheckMainVo.insuredCode ?: "")
        proposalNoComponent.updateValue(saveBasicInfoReqData.riskCheckMainVo.proposalNo ?: "")
        policyStatusComponent.updateValue(saveBasicInfoReqData.riskCheckMainVo.policyStatus ?: "")
        projectNameComponent.updateValue(saveBasicInfoReqData.riskCheckMainVo.projectName ?: "")
        policyNoComponent.updateValue(saveBasicInfoReqData.riskCheckMainVo.policyNo ?: "")
        addressDetailComponent.updateValue(saveBasicInfoReqData.riskCheckMainVo.addressDetail ?: "")
        comCodeComponent.updateValue(saveBasicInfoReqData.riskCheckMainVo.comCode ?: "")
        riskCodeComponent.updateValue(saveBasicInfoReqData.riskCheckMainVo.riskCode ?: "")
        exploreIsMyCompany.updateValue(saveBasicInfoReqData.riskCheckMainVo.isOurCompanyFlag ?: "")
        ascriptionCompanyEClick.updateValue(saveBasicInfoReqData.riskCheckMainVo.affiliatedUnit ?: "")
        personCode.updateValue(saveBasicInfoReqData.riskCheckMainVo.managerCode ?: "")
        city.updateValue(saveBasicInfoReqData.riskCheckMainVo.cityCodeName ?: "")
        province.updateValue(saveBasicInfoReqData.riskCheckMainVo.provinceCodeName ?: "")
        riskLevel.updateValue(saveBasicInfoReqData.riskCheckMainVo.risklevel ?: "")
        // A null or "0" flag leaves the unit field visible. Example: a new record starts with no
        // flag, and the field stays visible until the user picks "1".
        if (saveBasicInfoReqData.riskCheckMainVo.isOurCompanyFlag == "1") {
            ascriptionCompanyEClick.visibility = View.GONE
        }
    }

    private fun initListener() {
        // A template change in new-record mode clears the policy number, so a policy picked under
        // one template is not kept under another. In accepted mode the task's policy number is
        // kept.
        checkModelSc.resultListener = { code: String, _: String ->
            saveBasicInfoReqData.riskCheckMainVo.checkModel = code
            //新增时清除保单号
            if (!isAcceptedReportEnter) {
                policyNoComponent.updateValue("")
                saveBasicInfoReqData.riskCheckMainVo.policyNo = ""
            }
        }

        insuredTypeSc.resultListener = { code: String, _: String ->
            saveBasicInfoReqData.riskCheckMainVo.insuredType = code
        }

        // Status "1" makes the policy number required, both on the component and in verify. Any
        // other status lifts that requirement, and the display name is reset to "".
        policyStatusComponent.resultListener = { code: String, _: String ->
            saveBasicInfoReqData.riskCheckMainVo.policyStatus = code
            saveBasicInfoReqData.riskCheckMainVo.policyStatusName = ""
            val policy = policyNoComponent.textInputEditText
            if (code == "1") {
                policyNoComponent.setUpCheckRequirement()
            } else {
                policyNoComponent.setUpCheckRequirement("")
            }
        }

        projectNameComponent.resultListener = {
            saveBasicInfoReqData.riskCheckMainVo.projectName = it
        }

        proposalNoComponent.resultListener = {
            saveBasicInfoReqData.riskCheckMainVo.proposalNo = it
        }

        riskCodeComponent.resultListener = {
            saveBasicInfoReqData.riskCheckMainVo.riskCode = it
        }

        // When the flag is unset or "0", tapping the icon does nothing and shows no message.
        comCodeComponent.endClickFunc = {
            if (saveBasicInfoReqData.riskCheckMainVo.isOurCompanyFlag == "1") {
                startNextLevelMechanismForResult.launch(
                    QueryRiskReportNextLevelMechanismActivity.newIntent(
                        requireContext(),
                        "",
                        "BasicInfoRiskCheckFragment"
                    )
                )
            }
        }

        // With no template chosen, only a toast is shown and the picker stays closed.
        policyNoComponent.endClickFunc = {

            if (saveBasicInfoReqData.riskCheckMainVo.checkModel.isNullOrEmpty()) {
                "请选择报告模板".toastShortShow()
            } else {
                startPolicyNoForResult.launch(
                    QueryPolicyInfoByNamePageActivity.newIntent(
                        requireContext(),
                        "",
                        "BasicInfoRiskCheckFragment"
                    )
                )
            }
        }

        // lifecycleScope cancels this loader if the fragment is destroyed. The same holds for the
        // institution, checker and insured-name loaders below.
        ascriptionCompanyEClick.endClickFunc = {
            lifecycleScope.launch {
                loadAscriptionCompany(this@BasicInfoRiskCheckFragment)
            }
        }

        institutionEclick.endClickFunc = {
            lifecycleScope.launch {
                loadInstitution(this@BasicInfoRiskCheckFragment)
            }
        }

        checkerEclick.endClickFunc = {
            lifecycleScope.launch {
                loadChecker(this@BasicInfoRiskCheckFragment)
            }
        }

        insuredNameEclick.endClickFunc = {
            lifecycleScope.launch {
                loadInsuredName(this@BasicInfoRiskCheckFragment)
            }
        }

        // The picked date is written both to the request and to the field. Dismissing the picker
        // without a date changes neither.
        checkDateEclick.endClickFunc = {
            val datePickerFragment = DatePickerFragment()
            datePickerFragment.show(
                childFragmentManager,
                "DatePickerFragment", ""
            ) {
                saveBasicInfoReqData.riskCheckMainVo.checkDate = it
                checkDateEclick.updateValue(it)
            }
        }

        province.setClickListener {
            scopeNet {
                loadProvince(this@BasicInfoRiskCheckFragment)
            }
        }

        // The city can only be loaded after a province has stored its code. Otherwise a toast is
        // shown and no request is sent.
        city.setClickListener {
            val provinceCode = saveBasicInfoReqData.riskCheckMainVo.provinceCode
            if (provinceCode.isNullOrEmpty()) {
                ToastUtils.show("请选择标的省份")
                return@setClickListener
            }
            scopeNet {
                loadCity(provinceCode, this@BasicInfoRiskCheckFragment)
            }
        }

        personCode.resultListener = {
            saveBasicInfoReqData.riskCheckMainVo.managerCode = it
        }

        // A checker or unit picked under one own-company setting cannot stay after a switch,
        // because both are cleared here. comCode is not cleared.
        exploreIsMyCompany.resultListener = { code, _ ->
            saveBasicInfoReqData.riskCheckMainVo.isOurCompanyFlag = code
            //清除巡检人信息
            saveBasicInfoReqData.riskCheckMainVo.checker = ""
            saveBasicInfoReqData.riskCheckMainVo.checkerName = ""
            checkerEclick.updateValue("")
            ascriptionCompanyEClick.visibility = if (code == "1") View.GONE else View.VISIBLE
            //切换我司与外司，清空归属单位
            saveBasicInfoReqData.riskCheckMainVo.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")

            if (code == "0") {
                institutionEclick.setHint("对接机构")
                ascriptionCompanyEClick.setHint("巡检人所属单位")
            } else {
                institutionEclick.setHint("巡检机构")
                ascriptionCompanyEClick.setHint("归属单位")
            }
        }
        // The only place masterCode is written. It never gets a value unless the user types one.
        ownershipPersonCode.resultListener = {
            saveBasicInfoReqData.riskCheckMainVo.masterCode = it
        }

        addressDetailComponent.resultListener = {
            saveBasicInfoReqData.riskCheckMainVo.addressDetail = it
        }
        handlerPersonCode.resultListener = {
            saveBasicInfoReqData.riskCheckMainVo.handlerCode = it
        }

        riskLevel.resultListener = { code, _ ->
            saveBasicInfoReqData.riskCheckMainVo.risklevel = code
        }
    }

    /**
     * Needs a saved inspection number, since riskCheckNo is force-unwrapped. The loaded report is
     * handed to showFireReport with the given code.
     */
    internal fun queryFireDetailShow(it: RiskCheckRequestVo, code: String) {
        queryRiskFireReport(it.riskCheckMainVo.riskCheckNo!!, { report ->
            showFireReport(report, code, this)
        })
    }

    /**
     * Acts only on templates 006, 007, 039 and 040. Any other code matches no branch and does
     * nothing.
     */
    internal fun queryFireDetail(it: RiskCheckRequestVo, checkModel: String) {
        when (checkModel) {
            "006", "007" -> queryRiskFireReport(it.riskCheckMainVo.riskCheckNo!!, {
                //空列表补一条默认数据
                if (it.riskReportConstructList.isNullOrEmpty()) it.riskReportConstructList = listOf(RiskReportConstruct())
                // Every list that is null or empty gets one default row before navigation, so each
                // section of the report screen has an entry to show.
                if (it.riskReportFireDangerList.isNullOrEmpty())
                    it.riskReportFireDangerList = listOf(RiskReportFireDanger())
                if (it.riskReportCloBusinessList.isNullOrEmpty())
                    it.riskReportCloBusinessList =
                        listOf(RiskReportCloBusiness())
                if (it.riskReportMachineList.isNullOrEmpty()) it.riskReportMachineList = listOf(RiskReportMachine())
                if (it.riskReportAirStorageList.isNullOrEmpty())
                    it.riskReportAirStorageList = listOf(RiskReportAirStorage())
                if (it.riskReportAssessList.isNullOrEmpty()) it.riskReportAssessList = listOf(RiskReportAssess())
                if (it.riskReportInterruptList.isNullOrEmpty())
                    it.riskReportInterruptList = listOf(RiskReportInterrupt())
                if (it.riskReportTheftList.isNullOrEmpty()) it.riskReportTheftList = listOf(RiskReportTheft())
                if (it.riskReportOccupationList.isNullOrEmpty())
                    it.riskReportOccupationList = listOf(RiskReportOccupation())
                if (it.riskReportEnvironmentList.isNullOrEmpty())
                    it.riskReportEnvironmentList = listOf(RiskReportEnvironment())
                if (it.riskReportProtectionList.isNullOrEmpty())
                    it.riskReportProtectionList = listOf(RiskReportProtection())
                // The report carries this fragment's serial number, which overrides whatever the
                // server returned.
                it.insSerialNo = insSerialNo
                // Inside apply, comCodeCName is the main report object's own value. Nothing is
                // copied when riskReportMainVo is null.
                it.riskReportMainVo?.apply {
                    explorecomCodeCName = comCodeCName
                }

                // Template 006 opens the full report screen and 007 the simple one. Both pass TYPE
                // 1 and FIRE_MODEL 1.
                val nav = findNavController()
                when (checkModel) {
                    "006" -> nav.navigate(
                        R.id.action_basic_info_risk_check_fragment_to_risk_report_full_fragment,
                        bundleOf("RISK_INS_RISK_REPORT_VO" to it, "TYPE" to 1, "FIRE_MODEL" to 1)
                    )

                    "007" -> nav.navigate(
                        R.id.action_basic_info_risk_check_fragment_to_risk_report_simple_fragment,
                        bundleOf("RISK_INS_RISK_REPORT_VO" to it, "TYPE" to 1, "FIRE_MODEL" to 1)
                    )
                }
                // In accepted mode the event is posted after navigating, the same as in onback.
                if (isAcceptedReportEnter) {
                    EventBus.getDefault().post(FragmentChangeEvent("todo"))
                }
            })

            "039", "040" -> queryRiskFireByRiskNo(it.riskCheckMainVo.riskCheckNo!!, { fireVo ->
                showFireCheckReport(fireVo, checkModel, this)
            })
        }
    }

    /**
     * The load runs inside the WaitingDialog block, and the block's receiver is passed on to the
     * lambda.
     */
    private fun queryRiskFireReport(riskFileNo: String, func: (RiskInsRiskReportVo) -> Unit) {
        WaitingDialog().show(childFragmentManager, "WaitingDialog") {
            QueryRiskFireReportLambda(riskFileNo, this@BasicInfoRiskCheckFragment, func)(this)
        }
    }

    private fun queryRiskFireByRiskNo(riskFileNo: String, func: (QueryProfessionalFireByNoVO) -> Unit) {
        WaitingDialog().show(childFragmentManager, "WaitingDialog") {
            QueryRiskFireByRiskNoLambda(riskFileNo, func)(this)
        }
    }

    /**
     * A null success result is ignored. A failure value is shown as a short toast.
     */
    fun requestCheckModel(
        policyNo: String?,
        checkModel: String?,
        response: (RiskCheckReportResponse.Bean) -> Unit
    ) {
        scopeNet {
            queryCheckReport(this, policyNo, checkModel, { it?.let(response) }, { it.toastShortShow() })
        }
    }

    //提交前将主表信息同步到日志表
    fun copyProperties() {
        // Copies seven main-table fields into the log table and refreshes insSerialNo. Other main
        // fields are not mirrored.
        saveBasicInfoReqData.riskCheckMainLogVO.projectName = saveBasicInfoReqData.riskCheckMainVo.projectName
        saveBasicInfoReqData.riskCheckMainLogVO.policyStatus = saveBasicInfoReqData.riskCheckMainVo.policyStatus
        saveBasicInfoReqData.riskCheckMainLogVO.policyNo = saveBasicInfoReqData.riskCheckMainVo.policyNo
        saveBasicInfoReqData.riskCheckMainLogVO.proposalNo = saveBasicInfoReqData.riskCheckMainVo.proposalNo
        saveBasicInfoReqData.riskCheckMainLogVO.comCode = saveBasicInfoReqData.riskCheckMainVo.comCode
        saveBasicInfoReqData.riskCheckMainLogVO.riskCode = saveBasicInfoReqData.riskCheckMainVo.riskCode
        saveBasicInfoReqData.riskCheckMainLogVO.addressDetail = saveBasicInfoReqData.riskCheckMainVo.addressDetail
        saveBasicInfoReqData.insSerialNo = insSerialNo
    }

    //校验必填项
    fun verify(): Boolean {
        // Checks only the request object, not the components, and stops at the first missing
        // value. Example: status "2" passes with no policy number, and flag "1" passes with no
        // affiliatedUnit.
        if (saveBasicInfoReqData.riskCheckMainVo.policyStatus.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.policyStatus == "1" &&
            saveBasicInfoReqData.riskCheckMainVo.policyNo.isNullOrEmpty()
        ) return false
        if (saveBasicInfoReqData.riskCheckMainVo.comCode.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.riskCode.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.checkModel.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.insuredType.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.insuredName.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.checkDate.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.checkComCode.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.checkerName.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.managerCode.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.risklevel.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.provinceCode.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.cityCode.isNullOrEmpty()) return false
        if (saveBasicInfoReqData.riskCheckMainVo.isOurCompanyFlag == "0" &&
            saveBasicInfoReqData.riskCheckMainVo.affiliatedUnit.isNullOrEmpty()
        ) return false
        return true
    }

    /**
     * The three-argument call inside resolves to another function of the same name, which takes
     * the fragment, the dialog and the model, and not to this one-argument wrapper.
     */
    private fun saveRiskInsAndQueryFireDetail(checkModel: String) {
        WaitingDialog().show(childFragmentManager, "WaitingDialog") {
            lifecycleScope.launch {
                saveRiskInsAndQueryFireDetail(this@BasicInfoRiskCheckFragment, this@show, checkModel)
            }
        }
    }

    private fun saveRiskInsAndQueryDetail(callback: (data: RiskCheckRequestVo) -> Unit) {
        WaitingDialog().show(childFragmentManager, "WaitingDialog") {
            lifecycleScope.launch {
                saveRiskInsAndQueryDetail(this@BasicInfoRiskCheckFragment, this@show, callback)
            }
        }
    }

    /**
     * Loads a saved inspection under the waiting dialog and passes it to the callback.
     */
    fun queryRiskDetail(riskCheckNo: String, callback: (data: RiskCheckRequestVo) -> Unit) {
        WaitingDialog().show(childFragmentManager, "WaitingDialog") {
            QueryRiskDetailLambda(riskCheckNo, this@BasicInfoRiskCheckFragment, callback)(this)
        }
    }

    //已保存时提示并可查看结果
    fun processForBackResult() {
        // Runs only when the fragment was opened with a riskCheckNo argument. Choosing to view the
        // result loads that inspection and opens it read-only through ShowFullReadOnlyAction.
        if (riskCheckNo.isNotEmpty()) {
            requireContext().showInfoDialog(this, "保存成功: $riskCheckNo", "查看结果") {
                WaitingDialog().show(childFragmentManager, "WaitingDialog") {
                    QueryRiskDetailLambda(riskCheckNo, this@BasicInfoRiskCheckFragment, ShowFullReadOnlyAction(this@BasicInfoRiskCheckFragment))(this)
                }
            }
        }
    }

    fun onback() {
        // Pops first, then in accepted mode posts the same event that queryFireDetail sends after
        // navigating.
        findNavController().popBackStack()
        if (isAcceptedReportEnter) {
            EventBus.getDefault().post(FragmentChangeEvent("todo"))
        }
    }
}
