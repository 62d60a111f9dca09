/*
 * Builds the basic-information page of a machine risk report as one vertical form of read-only
 * rows, single-choice pickers, two-option radio groups, click-to-search rows and an amount input.
 * onInitView creates the rows and adds them to one LinearLayout in display order. It then calls
 * initData, which copies values from the shared view model's report object into the rows, and
 * initListener, which writes user edits back into that same object. The view model belongs to the
 * parent fragment, so other screens under that parent see the same report and the edits made here.
 * The date, location and search rows open a picker, the map screen or a coroutine lookup; the map
 * result comes back through an activity-result launcher registered when the fragment is
 * constructed.
 */
package risk_report.machine

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.unitNature_number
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
import com.dorlarex.riskctrl.risk_report.machine.RiskReportMachineVM
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * The title is only handed to BaseScreen. Every row field is lateinit and is assigned only in
 * onInitView, so any code touching a row before onInitView has run throws
 * UninitializedPropertyAccessException.
 */
class BasicInfoScreen(titl: String) : BaseScreen(titl) {
    private lateinit var exploreTypeTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var lastRiskFileNoTs: TextShowComponent
    private lateinit var riskFileNoTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var sumAmountInput: InputComponent
    private lateinit var compLimitedRB: RB2GroupComponent
    private lateinit var seleInsuredRB: RB2GroupComponent
    private lateinit var insuranceFlagRB: RB2GroupComponent
    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    /**
     * These rows are internal rather than private, so other code in the same module can reach
     * them. The rows above them are visible only inside this class.
     */
    internal lateinit var exploreDateTs:EndClickCustomComponent
    internal lateinit var businessSourceCNameEClick: EndClickCustomComponent
    internal lateinit var businessClassTs: TextShowComponent
    internal lateinit var ascriptionInstitutionEclick: EndClickCustomComponent
    internal lateinit var institutionEclick: EndClickCustomComponent
    internal lateinit var checkerEclick: EndClickCustomComponent
    internal lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent

    /**
     * The layout must contain a LinearLayout with id content, because every row created in
     * onInitView is added to it.
     */
    override fun getLayoutId(): Int = R.layout.single_content_layout

    /**
     * requireParentFragment throws if this screen is not hosted inside another fragment. Every
     * child of that parent that asks for RiskReportMachineVM this way gets the same instance and
     * the same riskInsRiskReportVo.
     */
    val vm: RiskReportMachineVM by viewModels(ownerProducer = { requireParentFragment() })

    override fun onInitView(view: View) {
        // A single LayoutParams object is passed to every addView call below, so all rows share
        // full width, wrapped height and the same margins.
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The margins come from the dp_20 and dp_23 dimension resources, converted to
                // pixels by dp2px against this screen's context.
                bottomMargin =
                    requireContext().dp2px(R.dimen.dp_20)
                marginStart =
                    requireContext().dp2px(R.dimen.dp_23)
                marginEnd =
                    requireContext().dp2px(R.dimen.dp_23)
            }
        // Rows appear on screen in the order of these addView calls, not in the order the fields
        // are declared.
        riskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder("报告编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, layoutParams)
        //查勘类别
        exploreTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("查勘类别"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs, layoutParams)
        // The choices come from yes_ornot_1_0. initData and the result listener compare the chosen
        // key against "0" and "1" to decide the checker and affiliated-unit behaviour.
        exploreIsMyCompany =
            SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("我司查勘", choiceMap = yes_ornot_1_0, isShowSelect = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompany, layoutParams)

        // conditionForSatisfy returns true unconditionally here and in every other click row built
        // in this method.
        ascriptionCompanyEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "归属单位",
                com.dorlarex.app.lfy.R.drawable.ic_search,
                conditionForSatisfy = { true }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyEClick, layoutParams)
        //查勘机构
        institutionEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "查勘机构",
                com.dorlarex.app.lfy.R.drawable.ic_search,
                conditionForSatisfy = { true }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEclick, layoutParams)
        ascriptionInstitutionEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "归属机构",
                com.dorlarex.app.lfy.R.drawable.ic_search,
                conditionForSatisfy = { true }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionInstitutionEclick, layoutParams)

        checkerEclick =EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "查勘人",
                com.dorlarex.app.lfy.R.drawable.ic_search,
                conditionForSatisfy = { true }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkerEclick, layoutParams)
        //初勘编号
        lastRiskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder("初勘编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs, layoutParams)
        //投保险类
        classCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("投保险类"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs, layoutParams)
        //投保险种
        riskCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("投保险种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, layoutParams)
        //实际风勘时间
        exploreDateTs = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("实际风勘时间", com.ixvitro.www.R.drawable.ic_calendar, conditionForSatisfy = { true }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs, layoutParams)

        //被保险人名称
        insuredNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人名称"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs, layoutParams)
        //被保险人代码
        insuredCodeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, layoutParams)
        //被保险人类型
        insuredTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人类型", insured_type))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, layoutParams)
        //详细地址
        addressDetailEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "查勘地址",
                R.drawable.ic_location,
                conditionForSatisfy = { true }
            )
        )

       requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, layoutParams)

        //被保险人性质
        unitNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("被保险人性质", choiceMap = unitNature_number, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, layoutParams)
        //国民经济代码
        businessSourceCNameEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("国民经济代码", com.dorlarex.app.lfy.R.drawable.ic_search, conditionForSatisfy = { true }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceCNameEClick, layoutParams)
        //行业分类代码
        businessClassTs = TextShowComponent(requireContext(), TextShowComponent.Builder("行业分类代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, layoutParams)
        //以往承保情况
        underwriteStatusSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("以往承保情况", choiceMap = underwriteStatus, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, layoutParams)
        //是否提供设备投保清单
        insuranceFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否提供设备投保清单", choiceList = listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuranceFlagRB, layoutParams)
        //是否存在选择性承保
        seleInsuredRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否存在选择性承保", choiceList = listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(seleInsuredRB, layoutParams)
        //是否属于限制承保业务
        compLimitedRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否属于限制承保业务", choiceList = listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(compLimitedRB, layoutParams)
        //总保险金额
        sumAmountInput = InputComponent(
            requireContext(),
            InputComponent.Builder("总保险金额（万元）")
        )
        // The filter is applied only when textInputEditText is non-null. Its 4 matches the 4 that
        // initData passes to proccessDigitsData for the same amount, and the minimum is 0.0.
        sumAmountInput.textInputEditText?.filter(4, min = 0.0)
        requireView().findViewById<LinearLayout>(R.id.content).addView(sumAmountInput, layoutParams)

        // Values are loaded before listeners are attached. As a result, the exploreIsMyCompany
        // handler, which blanks affiliatedUnit and overwrites the explorer, is not yet installed
        // while the initial values are set.
        initData()
        initListener()
    }


    val subscriptions: CompositeDisposable = CompositeDisposable()
    /**
     * Each row is filled from riskReportMainVo, or from the first machine entry for the radio
     * groups. Wherever the report, the sub-object or the field is null, the row gets an empty
     * string instead.
     */
    private fun initData() {
        exploreIsMyCompany.updateValue( vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag?:"")
        institutionEclick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.explorecomCodeCName?:"")
        ascriptionInstitutionEclick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.comCodeCName?:"")
        checkerEclick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName?:"")
        riskFileNoTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo?:"")
        // The stored exploreType code is translated through the explore_type table. A null code is
        // looked up as an empty string.
        exploreTypeTs.updateValue( getContentByCode(vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType?:"", explore_type))
        // Only exploreType "2" shows the initial survey number. Any other value, including null,
        // hides that row and leaves it unfilled.
        if(vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType=="2"){
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.lastRiskFileNo?:"")
        } else lastRiskFileNoTs.hide()
        underwriteStatusSc.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus?:"")
        classCNameTs.updateValue(  vm.riskInsRiskReportVo?.riskReportMainVo?.classCName?:"")
        riskCNameTs.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.riskCName?:"")
        exploreDateTs.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate?:"")
        insuredNameTs.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.insuredName?:"")
        insuredCodeTs.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.insuredCode?:"")
        insuredTypeTs.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.insuredType?:"")
        addressDetailEClick.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.addressDetail?:"")
        businessSourceCNameEClick.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName?:"")
        businessClassTs.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.businessClass?:"")
        unitNatureSc.updateValue( vm.riskInsRiskReportVo?.riskReportMainVo?.unitNature?:"")
        // The amount is normalised with proccessDigitsData and written back into the model before
        // it is shown. This keeps the stored value and the input text identical even if the user
        // never edits the field.
        vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount, 4)
        sumAmountInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount?:"")
        // All three radio groups read, and later write, only the first element of
        // riskReportMachineList.
        compLimitedRB.updateValue( vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.compLimited?:"")
        seleInsuredRB.updateValue( vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.seleInsured?:"")
        insuranceFlagRB.updateValue( vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.insuranceFlag?:"")
        // The affiliated unit is shown and filled only when isOurCompanyFlag is "0". For "1", any
        // other value or null, the row is hidden and keeps its empty text.
        if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag=="0"){
            ascriptionCompanyEClick.updateValue( vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit?:"")
        }else{
            ascriptionCompanyEClick.isVisible=false
        }
    }

    /**
     * Each handler writes straight into vm.riskInsRiskReportVo, so edits become part of the shared
     * report at once. No separate save step appears here.
     */
    private fun initListener() {
        /**
         * 查勘日期
         */
        exploreDateTs.endClickFunc = {
            val date = vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: getCurrentDate()
            DatePickerFragment().show(childFragmentManager, "DatePickerFragment", date) { selected ->
                vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate = selected
                // The picker opens on the stored exploreDate, or on getCurrentDate when none is
                // stored. The chosen date is written to the model first and then displayed.
                exploreDateTs.updateValue(selected)
            }
        }
        // location asks for location permission first and opens the map screen only from the
        // permission callback.
        addressDetailEClick.endClickFunc = {
            location()
        }
        // queryBusinessSource runs in the fragment's lifecycleScope, so the lookup is cancelled if
        // the fragment is destroyed first.
        businessSourceCNameEClick.endClickFunc = {
            lifecycleScope.launch { queryBusinessSource() }
        }

        // Single-choice results store only the code. The second callback argument is ignored here
        // and in underwriteStatusSc.
        unitNatureSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.unitNature = code
        }
        underwriteStatusSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus = code
        }
        // Typed amounts are stored exactly as entered. Only the edit-text filter constrains them;
        // proccessDigitsData runs only in initData.
        sumAmountInput.resultListener = { code ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount = code
        }
        // The radio groups write their code ("A" or "B") into the first machine entry. If the list
        // is null the safe calls make the write a no-op.
        compLimitedRB.resultListener = { code ->
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.compLimited = code
        }
        seleInsuredRB.resultListener = { code ->
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.seleInsured = code
        }
        insuranceFlagRB.resultListener = { code ->
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.insuranceFlag = code
        }
        // Choosing "0" clears the explorer code and name and blanks the checker row. Any other key
        // fills them with the logged-in user's code and name from preferences. Every choice also
        // clears affiliatedUnit, and the affiliated-unit row is hidden only for key "1". Example:
        // picking "1" shows the user's name as checker and hides an empty affiliated unit. Picking
        // "0" leaves the checker empty and shows the affiliated unit, also empty.
        exploreIsMyCompany.resultListener = { key, _ ->
            vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag = key
            if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag=="0"){
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = ""
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = ""
                checkerEclick.updateValue("")
            }else{
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = (MyApp.application.preferences.userCode().get())
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = (MyApp.application.preferences.userName().get())
                checkerEclick.updateValue(MyApp.application.preferences.userName().get())
            }
            // 我司查勘时隐藏归属单位
            ascriptionCompanyEClick.isVisible = key != "1"
            vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")
        }
        // Institution, ownership institution, checker and affiliated-unit searches each start
        // their own coroutine in lifecycleScope. A second tap while one is still running starts
        // another one.
        institutionEclick.endClickFunc = {
            lifecycleScope.launch { selectInstitution() }
        }
        ascriptionInstitutionEclick.endClickFunc = {
            lifecycleScope.launch { selectAscriptionInstitution() }
        }
        checkerEclick.endClickFunc = {
            lifecycleScope.launch { selectChecker() }
        }
        ascriptionCompanyEClick.endClickFunc = {
           lifecycleScope.launch {  selectAscriptionCompany()}
        }
    }
    /**
     * The launcher is registered as a property initializer because registerForActivityResult has
     * to run while the fragment is being set up, before it is started. Calling it later throws.
     */
    private val startLocationMapResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results other than RESULT_OK, or results without an args_location_map extra, leave
            // the model and the address row unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getParcelableExtra<LocationMapBean>("args_location_map")
                    ?.let { bean ->
                        vm.riskInsRiskReportVo?.riskReportMainVo?.addressDetail = bean.addressDetail
                        // The _2000 fields receive the bean's update_x_84 and update_y_84 values,
                        // and the _02 fields receive update_x_02 and update_y_02. Each is stored
                        // through toString.
                        vm.riskInsRiskReportVo?.riskReportMainVo?.pointx_2000 =
                            bean.update_x_84.toString()
                        vm.riskInsRiskReportVo?.riskReportMainVo?.pointy_2000 =
                            bean.update_y_84.toString()
                        vm.riskInsRiskReportVo?.riskReportMainVo?.pointx_02 =
                            bean.update_x_02.toString()
                        vm.riskInsRiskReportVo?.riskReportMainVo?.pointy_02 =
                            bean.update_y_02.toString()

                        // postCode is taken from the bean's adminCode.
                        vm.riskInsRiskReportVo?.riskReportMainVo?.postCode = bean.adminCode
                             // The address row is refreshed only after all location fields are
                             // stored, so what is displayed matches the model.
                             addressDetailEClick.updateValue(  bean.addressDetail)

                    }
            }
        }
    /**
     * The map screen receives the context, the constant 1 and the stored exploreDate, or today's
     * date from getCurrentDate when none is stored.
     */
    private fun location() {
        // If the permission request never invokes its callback, the map screen is not opened and
        // the address stays unchanged.
        LocationPermission.requestPermission(this) {
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(), 1,  vm.riskInsRiskReportVo.riskReportMainVo?.exploreDate ?: getCurrentDate()
                )
            )
        }
    }


}
