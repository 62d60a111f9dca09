/*
 * Renders one page of a risk report form as a vertical stack of input components and keeps it in
 * two-way sync with the report object held in a view model shared with the parent fragment.
 * onInitView creates every component in display order and appends it to the content layout.
 * initData then copies the stored report fields into the components. initListener wires each
 * component back, so edits write straight into riskReportMainVo or the first entry of
 * riskReportCloBusinessList. Some fields gate others: a flag or amount decides whether a follow-up
 * row is shown, and hiding that row also clears its stored value. Picker rows start a search
 * coroutine, a date picker or a location-map activity, and each writes its result into the same
 * report object.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.report_clo_business_certainWayFlag
import com.dorlarex.riskctrl.commonn.data.report_clo_business_itemsAmountFlag
import com.dorlarex.riskctrl.commonn.data.report_clo_business_mainClause
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData
import com.dorlarex.riskctrl.model.LocationMapBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class BasicInfoScreen(title: String) : BaseScreen(title) {

    /**
     * The parent fragment is the view model's owner, so this page and any other child of that
     * parent read and write the same riskInsRiskReportVo. Edits made here reach sibling pages
     * without any explicit hand-off.
     */
    internal val vm: RiskReportCloBusinessVM by viewModels  ({requireParentFragment()})

    /**
     * This layout supplies the R.id.content LinearLayout that every component built in onInitView
     * is appended to.
     */
    override fun getLayoutId(): Int = R.layout.single_content_layout

    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    /**
     * These pickers are internal, visible across the module, unlike the private components around
     * them, so code outside this class in the module can reach them.
     */
    internal lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    internal lateinit var institutionEclick: EndClickCustomComponent
    internal lateinit var ascriptionInstitutionEclick: EndClickCustomComponent
    internal lateinit var checkerEclick: EndClickCustomComponent
    /**
     * Every component is lateinit and is assigned only in onInitView. initData and initListener
     * touch them all, so neither may run before onInitView has built the views.
     */
    private lateinit var riskFileNoTs: TextShowComponent
    private lateinit var exploreTypeTs: TextShowComponent
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    internal lateinit var exploreDateTs: EndClickCustomComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    internal lateinit var businessSourceCNameEClick: EndClickCustomComponent
    internal lateinit var businessClassTs: TextShowComponent
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var sumAmountInput: InputComponent
    private lateinit var operatProfitInput: InputComponent
    private lateinit var auditorFeeInput: InputComponent
    private lateinit var convenCostInput: InputComponent
    private lateinit var itemsAmountFlagSc: SingleChoiceComponent
    private lateinit var itemsAmountInput: InputComponent
    private lateinit var certainWayFlagSc: SingleChoiceComponent
    private lateinit var certainWayInput: InputComponent
    private lateinit var maintainCostInput: InputComponent
    private lateinit var maxPayoutDateInput: InputComponent
    private lateinit var franchiseDateInput: InputComponent
    private lateinit var lastRiskFileNoTs: TextShowComponent
    private lateinit var mainClauseSc: SingleChoiceComponent
    private lateinit var noCoverageRB: RB2GroupComponent
    private lateinit var paymentRecordsRB: RB2GroupComponent
    /**
     * The launcher is registered as a property initializer because activity-result launchers have
     * to be registered before the fragment is started. location() later launches it.
     */
    private val startLocationMapResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled result, or one without data, leaves the report untouched.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                val result =
                    data.getParcelableExtra<LocationMapBean>("args_location_map")
                // The bean is dereferenced with !!, so whenever the map activity returns RESULT_OK
                // with data it must put a LocationMapBean under "args_location_map". The address,
                // both coordinate pairs and adminCode are then copied field by field into
                // riskReportMainVo, with adminCode going to postCode.
                vm.riskInsRiskReportVo.riskReportMainVo?.addressDetail = result!!.addressDetail
                // The coordinates are stored in the report as their toString() form, not as
                // numbers.
                vm.riskInsRiskReportVo.riskReportMainVo?.pointx_2000 = result.update_x_84.toString()
                vm.riskInsRiskReportVo.riskReportMainVo?.pointy_2000 = result.update_y_84.toString()
                vm.riskInsRiskReportVo.riskReportMainVo?.pointx_02 = result.update_x_02.toString()
                vm.riskInsRiskReportVo.riskReportMainVo?.pointy_02 = result.update_y_02.toString()
                vm.riskInsRiskReportVo.riskReportMainVo?.postCode = result.adminCode
                // Only the display is refreshed here, because the view model was already updated
                // by the assignments above.
                addressDetailEClick.updateValue(result.addressDetail)
            }
        }
    }

    val subscriptions: CompositeDisposable = CompositeDisposable()

    override fun onInitView(view: View) {
        // One LayoutParams instance is reused for every component added below. It is full width
        // with wrap-content height, takes its bottom margin from R.dimen.dp_20 and its start and
        // end margins from R.dimen.dp_23, each converted by dp2px. Changing spacing here therefore
        // changes it for the whole page.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        params.marginStart = requireContext().dp2px(R.dimen.dp_23)
        params.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        // Components are appended to R.id.content in the order they are created, so this sequence
        // is the on-screen order. For example, lastRiskFileNoTs sits between the checker picker
        // and the insurance-class row.
        riskFileNoTs = TextShowComponent(requireContext(),
            TextShowComponent.Builder("报告编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, params)

        exploreTypeTs = TextShowComponent(requireContext(),
            TextShowComponent.Builder("查勘类别"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs, params)

        // Single-choice components take the fragment itself as a second argument, unlike the other
        // component types. Their choice map supplies the codes, and the code passed to
        // resultListener is what gets stored.
        exploreIsMyCompany = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(
            title = "我司查勘",
            choiceMap = yes_ornot_1_0,
            markRequired = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompany, params)

        // Each end-click row gets a non-empty test as its conditionForSatisfy, so an empty value
        // is what fails it. The icon only sets the look; the click action is attached in
        // initListener.
        ascriptionCompanyEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder(
            title = "归属单位",
            endIconDrawableRes = R.drawable.ic_search,
            conditionForSatisfy = { it.isNotEmpty() }
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyEClick, params)

        institutionEclick =  EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder(
            title = "查勘机构",
            endIconDrawableRes = R.drawable.ic_search,
            conditionForSatisfy = { it.isNotEmpty() }
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEclick, params)

        ascriptionInstitutionEclick =  EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder(
            title = "归属机构",
            endIconDrawableRes = R.drawable.ic_search,
            conditionForSatisfy = { it.isNotEmpty() }
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionInstitutionEclick, params)

        checkerEclick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder(
            title = "查勘人",
            endIconDrawableRes = R.drawable.ic_search,
            conditionForSatisfy = { it.isNotEmpty() }
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkerEclick, params)

        lastRiskFileNoTs = TextShowComponent(requireContext(),
            TextShowComponent.Builder("初勘编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs, params)

        classCNameTs = TextShowComponent(requireContext(),
            TextShowComponent.Builder("投保险类"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs, params)

        riskCNameTs = TextShowComponent(requireContext(),
            TextShowComponent.Builder("投保险种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, params)

        // This date row is an end-click component, not a text-show one. Its calendar click is
        // wired in initListener to open DatePickerFragment.
        exploreDateTs = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder(
            title = "实际风勘时间",
            endIconDrawableRes = R.drawable.ic_calendar,
            conditionForSatisfy = { it.isNotEmpty() }
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs, params)

        insuredNameTs = TextShowComponent(requireContext(),
            TextShowComponent.Builder("被保险人名称"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs, params)

        insuredCodeTs = TextShowComponent(requireContext(),
            TextShowComponent.Builder("被保险人代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, params)

        // insured_type is given to this row's builder along with the title. initData later passes
        // it the raw stored insuredType code rather than a looked-up label.
        insuredTypeTs = TextShowComponent(requireContext(),
            TextShowComponent.Builder("被保险人类型", insured_type))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, params)

        // Clicking this row runs location(), which opens the map activity whose result is handled
        // by startLocationMapResult.
        addressDetailEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder(
            title = "查勘地址",
            endIconDrawableRes = R.drawable.ic_location,
            conditionForSatisfy = { it.isNotEmpty() }
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, params)

        unitNatureSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(
            title = "被保险人性质",
            choiceMap = unitNature_number,
            markRequired = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, params)

        businessSourceCNameEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder(
            title = "国民经济代码",
            endIconDrawableRes = R.drawable.ic_search,
            conditionForSatisfy = { it.isNotEmpty() }
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceCNameEClick, params)

        businessClassTs = TextShowComponent(requireContext(),
            TextShowComponent.Builder("行业分类代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, params)

        underwriteStatusSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(
            title = "以往承保情况",
            choiceMap = underwriteStatus,
            markRequired = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, params)

        // Only this money input is built with decimalDigits = true. The three money inputs below
        // use false, yet all four receive the same filter call.
        sumAmountInput = InputComponent(requireContext(), InputComponent.Builder(
            title = "总保险金额（万元）",
            decimalDigits = true
        ))
        // These filters limit input to 4 decimals, which matches the 4 passed to
        // proccessDigitsData in initData so that loaded and typed values agree. The min = 0.0
        // lets zero through the filter.
        sumAmountInput.textInputEditText?.filter(
            pointCount = 4,
            min = 0.0
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sumAmountInput, params)

        operatProfitInput = InputComponent(requireContext(), InputComponent.Builder(
            title = "营业利润（万元）",
            decimalDigits = false
        ))
        operatProfitInput.textInputEditText?.filter(
            pointCount = 4,
            min = 0.0
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(operatProfitInput, params)

        auditorFeeInput = InputComponent(requireContext(), InputComponent.Builder(
            title = "审计师费用（万元）",
            decimalDigits = false
        ))
        auditorFeeInput.textInputEditText?.filter(
            pointCount = 4,
            min = 0.0
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(auditorFeeInput, params)

        convenCostInput = InputComponent(requireContext(), InputComponent.Builder(
            title = "约定维持费用（万元）",
            decimalDigits = false
        ))
        convenCostInput.textInputEditText?.filter(
            pointCount = 4,
            min = 0.0
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(convenCostInput, params)

        itemsAmountFlagSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(
            title = "维持费用是否列明项目及金额",
            choiceMap = report_clo_business_itemsAmountFlag,
            markRequired = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemsAmountFlagSc, params)

        // itemsAmountInput and certainWayInput get no visibility setting here. initData decides
        // whether each is shown from its flag, and the flag listeners change it afterwards.
        itemsAmountInput = InputComponent(requireContext(), InputComponent.Builder(
            title = "项目及金额",
            decimalDigits = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(itemsAmountInput, params)

        certainWayFlagSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(
            title = "是否列明保额确定方式及依据",
            choiceMap = report_clo_business_certainWayFlag,
            markRequired = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(certainWayFlagSc, params)

        certainWayInput = InputComponent(requireContext(), InputComponent.Builder(
            title = "保额确定方式及依据",
            decimalDigits = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(certainWayInput, params)

        maintainCostInput = InputComponent(requireContext(), InputComponent.Builder(
            title = "三年营利和维持费用情况",
            decimalDigits = false
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(maintainCostInput, params)

        maxPayoutDateInput = InputComponent(requireContext(), InputComponent.Builder(
            title = "最大赔偿期",
            decimalDigits = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(maxPayoutDateInput, params)

        franchiseDateInput = InputComponent(requireContext(), InputComponent.Builder(
            title = "免赔期",
            decimalDigits = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(franchiseDateInput, params)

        mainClauseSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(
            title = "保险合同主险条款",
            choiceMap = report_clo_business_mainClause,
            markRequired = true
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(mainClauseSc, params)

        // Each pair maps a displayed label to the code stored in the report. "是" or "有" is saved
        // as "A", and "否" or "无" as "B"; initData hands the stored code back through updateValue.
        noCoverageRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder(
            title = "是否属于限制或禁止承保范围",
            markRequired = true,
            choiceList = listOf("是" to "A", "否" to "B")
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(noCoverageRB, params)

        paymentRecordsRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder(
            title = "近三年营业中断赔付记录",
            markRequired = true,
            choiceList = listOf("有" to "A", "无" to "B")
        ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(paymentRecordsRB, params)

        // initData must come after every component above exists, because it touches all of them.
        // initListener is wired only after the stored values have been loaded into the components.
        initData()
        initListener()
    }

    /**
     * Reads each field from riskReportMainVo or from element 0 of riskReportCloBusinessList and
     * pushes it into its component, substituting "" for null so components always get a string.
     * Each get(0) assumes that list, when present, holds at least one entry; on an empty list it
     * throws. Besides filling values, this pass sets the starting visibility of the dependent
     * rows.
     */
    private fun initData() {
        //我司查勘
        val exploreCode = vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag ?: ""
        // The stored isOurCompanyFlag code goes to the yes_ornot_1_0 choice component as is. The
        // same flag decides the affiliation row at the end of this method.
        exploreIsMyCompany.updateValue(exploreCode)
        //查勘机构
        val response  = vm.riskInsRiskReportVo.riskReportMainVo?.explorecomCodeCName ?: ""
        institutionEclick.updateValue(response)
        //归属机构
        val affiliatedUnit  = vm.riskInsRiskReportVo.riskReportMainVo?.comCodeCName ?: ""
        ascriptionInstitutionEclick.updateValue(affiliatedUnit)
        //查勘人
        val checker = vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName ?: ""
        checkerEclick.updateValue(checker)
        //报告编号
        val riskFileNo = vm.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo ?: ""
        riskFileNoTs.updateValue(riskFileNo)
        //查勘类别
        val exploreType = vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType ?: ""
        // The exploration type is shown as the content that getContentByCode finds for its code in
        // explore_type. Other rows, such as insuredType, receive the stored value directly.
        exploreTypeTs.updateValue(getContentByCode(exploreType, explore_type))
        //初勘编号
        val explore_type = vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType
        // The previous report number is shown only when exploreType is exactly "2". Null or any
        // other code hides the row, and its stored value is left as it is.
        if(explore_type == "2") {
            lastRiskFileNoTs.visible()
            val lastRiskFileNo = vm.riskInsRiskReportVo?.riskReportMainVo?.lastRiskFileNo ?: ""
            lastRiskFileNoTs.updateValue(lastRiskFileNo)
        } else {
            lastRiskFileNoTs.hide()
        }
        //投保险类
        val classCName = vm.riskInsRiskReportVo?.riskReportMainVo?.classCName ?: ""
        classCNameTs.updateValue(classCName)
        //投保险种
        val riskCName = vm.riskInsRiskReportVo?.riskReportMainVo?.riskCName ?: ""
        riskCNameTs.updateValue(riskCName)
        //实际风勘时间
        val exploreDate = vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: ""
        exploreDateTs.updateValue(exploreDate)
        //被保险人名称
        val insuredName = vm.riskInsRiskReportVo?.riskReportMainVo?.insuredName ?: ""
        insuredNameTs.updateValue(insuredName)
        //被保险人代码
        val insuredCode = vm.riskInsRiskReportVo?.riskReportMainVo?.insuredCode ?: ""
        insuredCodeTs.updateValue(insuredCode)
        //被保险人类型
        val insuredType = vm.riskInsRiskReportVo?.riskReportMainVo?.insuredType ?: ""
        insuredTypeTs.updateValue(insuredType)
        //查勘地址
        val addressDeatil = vm.riskInsRiskReportVo?.riskReportMainVo?.addressDetail ?: ""
        addressDetailEClick.updateValue(addressDeatil)
        //国民经济代码
        val businessSourceCName = vm.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName ?: ""
        businessSourceCNameEClick.updateValue(businessSourceCName)
        //行业分类代码
        val businessClass_ = vm.riskInsRiskReportVo?.riskReportMainVo?.businessClass ?: ""
        businessClassTs.updateValue(businessClass_)
        //被保险人性质
        val unitNature = vm.riskInsRiskReportVo?.riskReportMainVo?.unitNature ?: ""
        unitNatureSc.updateValue(unitNature)

        //约定维护费用
        vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.convenCost = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.convenCost, 4)
        val convenCost = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.convenCost ?: ""
        convenCostInput.updateValue(convenCost)
        // Visibility cascades here. An empty convenCost hides both the flag selector and the item
        // input, whatever flag is stored. A non-empty one shows the selector, and the input
        // appears only for flag "A". For example, convenCost "3.5" with flag "B" shows the
        // selector and hides the input.
        if(convenCost.isNotEmpty()){
            itemsAmountFlagSc.visible()
            //维护费用是否列明项目及金额
            val itemsAmountFlag =
                vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmountFlag ?: ""
            itemsAmountFlagSc.updateValue(itemsAmountFlag)
            if (vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmountFlag == "A") {
                itemsAmountInput.visible()
                val itemsAmount =
                    vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmount ?: ""
                itemsAmountInput.updateValue(itemsAmount)
            } else {
                itemsAmountInput.hide()
            }
        } else {
            itemsAmountFlagSc.hide()
            itemsAmountInput.hide()
        }

        //是否列明保额确定方式及依据
        val certainWayFlag =
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.certainWayFlag ?: ""
        certainWayFlagSc.updateValue(certainWayFlag)
        // The basis input is shown only for the stored flag "A". Unlike the item amount, it does
        // not depend on any other field.
        if (vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.certainWayFlag == "A") {
            certainWayInput.visible()
            val certainWay =
                vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.certainWay ?: ""
            certainWayInput.updateValue(certainWay)
        } else {
            certainWayInput.hide()
        }
        //总保险金额
        vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount, 4)
        val sumAmount = vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount ?: ""
        sumAmountInput.updateValue(sumAmount)

        //营业利润
        vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.operatProfit = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.operatProfit, 4)
        val operatProfit = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.operatProfit ?: ""
        operatProfitInput.updateValue(operatProfit)
        //审计师费用
        vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.auditorFee = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.auditorFee, 4)
        val auditorFee = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.auditorFee ?: ""
        auditorFeeInput.updateValue(auditorFee)
        //维持费用情况
        val maintainCost = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.maintainCost ?: ""
        maintainCostInput.updateValue(maintainCost)
        //最大赔偿期
        val maxPayoutDate = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.maxPayoutDate ?: ""
        maxPayoutDateInput.updateValue(maxPayoutDate)
        //免赔期
        val franchiseDate = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.franchiseDate ?: ""
        franchiseDateInput.updateValue(franchiseDate)
        //保险合同主险条款
        val mainClause = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.mainClause ?: ""
        mainClauseSc.updateValue(mainClause)
        //是否属于限制或禁止承保范围
        val noCoverage = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.noCoverage ?: ""
        // The radio groups receive the stored "A"/"B" code, or "" when none is stored.
        noCoverageRB.updateValue(noCoverage)
        //营业中断赔付记录
        val paymentRecords = vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.paymentRecords ?: ""
        paymentRecordsRB.updateValue(paymentRecords)
        //以往承保情况
        val underwriteStatus = vm.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus ?: ""
        underwriteStatusSc.updateValue(underwriteStatus)
        //归属单位
        if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
            val affiliatedUnit = vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit ?: ""
            ascriptionCompanyEClick.updateValue(affiliatedUnit)
        } else {
            ascriptionCompanyEClick.visibility = View.GONE
        }
    }

    /**
     * Connects each component back to the report. Text and choice listeners write their reported
     * value straight into riskReportMainVo or element 0 of riskReportCloBusinessList, and
     * end-click rows start a picker. When a controlling field changes so that a dependent row is
     * hidden, the listener also clears that row's stored value, so the report does not keep what
     * the page no longer shows.
     */
    private fun initListener() {
        // Choosing "0" clears both explorer fields and the checker display. Any other code fills
        // them with the user code and user name read from MyApp's preferences. In every case
        // affiliatedUnit is cleared, and the row is hidden only for "1", so even re-selecting the
        // same answer wipes the affiliation.
        exploreIsMyCompany.resultListener = { code, _ ->
            //我司查堪
            vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag = code
            //非我司 查堪人重置
            if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = ""
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = ""
                checkerEclick.updateValue("")
            } else {
                vm.riskInsRiskReportVo?.riskReportMainVo?.explorer =
                    MyApp.application.preferences.userCode().get()
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName =
                    MyApp.application.preferences.userName().get()
                checkerEclick.updateValue(MyApp.application.preferences.userName().get())
            }
            //归属单位
            ascriptionCompanyEClick.visibility = if (code == "1") View.GONE else View.VISIBLE
            vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")
        }
        // The search pickers run as coroutines in the fragment's lifecycleScope, so a selection
        // still running is cancelled when the fragment is destroyed. Nothing here uses a return
        // value from the select call.
        institutionEclick.endClickFunc = {
            lifecycleScope.launch {
                selectInstitution()
            }
        }
        ascriptionInstitutionEclick.endClickFunc = {
            lifecycleScope.launch {
                selectAscriptionInstitution()
            }
        }
        checkerEclick.endClickFunc = {
            lifecycleScope.launch {
                selectChecker()
            }
        }
        ascriptionCompanyEClick.endClickFunc = {
            lifecycleScope.launch {
                selectAscriptionCompany()
            }
        }
        // The address row starts no coroutine. location() requests permission first, and the
        // result comes back through startLocationMapResult.
        addressDetailEClick.endClickFunc = {
            location()
        }
        businessSourceCNameEClick.endClickFunc = {
            lifecycleScope.launch {
                selectBusinessSource()
            }
        }
        unitNatureSc.resultListener = { code, _  ->
            //被保险人性质
            vm.riskInsRiskReportVo?.riskReportMainVo?.unitNature = code
        }
        // Non-empty text re-shows the flag selector with the stored flag, but this branch does not
        // show itemsAmountInput. Clearing the text hides both rows and empties itemsAmountFlag and
        // itemsAmount, so those values drop out of the report.
        convenCostInput.resultListener = {
            //约定维护费用
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.convenCost = it
            if (it.isNotEmpty()){
                itemsAmountFlagSc.visible()
                //维护费用是否列明项目及金额
                val itemsAmountFlag =
                    vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmountFlag ?: ""
                itemsAmountFlagSc.updateValue(itemsAmountFlag)
            } else {
                itemsAmountFlagSc.hide()
                vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmountFlag = ""
                itemsAmountInput.hide()
                vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmount = ""
            }
        }
        // Only "A" reveals the amount input and restores any stored amount. Any other code hides
        // it and clears itemsAmount.
        itemsAmountFlagSc.resultListener = { code, _ ->
            //维护费用是否列明项目及金额
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmountFlag = code
            if (code == "A") {
                itemsAmountInput.visible()
                val itemsAmount =
                    vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmount ?: ""
                itemsAmountInput.updateValue(itemsAmount)
            } else {
                itemsAmountInput.hide()
                vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmount = ""
            }
        }
        itemsAmountInput.resultListener = {
            //项目及金额
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.itemsAmount = it
        }
        // This mirrors the item-amount flag: "A" reveals certainWayInput with its stored text, and
        // any other code hides it and clears certainWay.
        certainWayFlagSc.resultListener = { code, _ ->
            //是否列明保额确定方式及依据
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.certainWayFlag = code
            if (code == "A") {
                certainWayInput.visible()
                val certainWay =
                    vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.certainWay ?: ""
                certainWayInput.updateValue(certainWay)
            } else {
                certainWayInput.hide()
                vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.certainWay = ""
            }
        }
        certainWayInput.resultListener = {
            //保额确定方式及依据
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.certainWay = it
        }
        // sumAmount is the one money field stored on riskReportMainVo. The other money inputs
        // write into element 0 of riskReportCloBusinessList.
        sumAmountInput.resultListener = {
            //总保险金额
            vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount = it
        }
        underwriteStatusSc.resultListener = { code, _ ->
            //以往承保情况
            vm.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus = code
        }
        operatProfitInput.resultListener = {
            //营业利润
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.operatProfit = it
        }
        auditorFeeInput.resultListener = {
            //审计师费用
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.auditorFee = it
        }
        maintainCostInput.resultListener = {
            //三年营利和维持费用情况
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.maintainCost = it
        }
        maxPayoutDateInput.resultListener = {
            //最大赔偿期
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.maxPayoutDate = it
        }
        franchiseDateInput.resultListener = {
            //免赔期
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.franchiseDate = it
        }
        mainClauseSc.resultListener = { code, _ ->
            //保险合同主险条款
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.mainClause = code
        }
        // Each radio group reports a single value, the code paired with the chosen label ("A" or
        // "B"), and it is stored unchanged.
        noCoverageRB.resultListener = {
            //是否属于限制或禁止承保范围
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.noCoverage = it
        }
        paymentRecordsRB.resultListener = {
            //营业中断赔付记录
            vm.riskInsRiskReportVo?.riskReportCloBusinessList?.get(0)?.paymentRecords = it
        }
        // The picker opens on the stored exploreDate, or on getCurrentDate() when none is stored.
        // The picked date is written to the report first and then shown in the row.
        exploreDateTs.endClickFunc = {
            val date = vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: getCurrentDate()
            val datePickerFragment = DatePickerFragment()
            datePickerFragment.show(childFragmentManager, "DatePickerFragment", date) { pickedDate ->
                vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate = pickedDate
                exploreDateTs.updateValue(pickedDate)
            }
        }
    }

    /**
     * Asks LocationPermission for access. Inside its callback it launches LocationMapActivity
     * through startLocationMapResult, passing 1 and the stored exploreDate, or getCurrentDate()
     * when none is set.
     */
    private fun location() {
        LocationPermission.requestPermission(this) {
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(),
                    1,
                    vm.riskInsRiskReportVo.riskReportMainVo?.exploreDate ?: getCurrentDate()
                )
            )
        }
    }
}
