/*
 * Builds the basic-information page of a simple risk report and keeps its rows in step with the
 * report main record held by a view model shared with the parent fragment. onInitView creates each
 * row in code and appends it to one container. initData then copies stored values into the rows,
 * and initListener writes edits and picker results back into the same record. The "我司查勘" flag code
 * decides whether the affiliated-unit row shows, whether the checker comes from the signed-in
 * user, and whether the institution and checker pickers open.
 */
package com.dorlarex.riskctrl.risk_report.simple

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData
import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog
import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog
import kotlinx.coroutines.launch

/**
 * The title is handed unchanged to BaseScreen; every row below is created in code rather than
 * declared in the layout.
 */
class BasicInfoScreen(titl: String) : BaseScreen(titl) {
    /**
     * The owner is the parent fragment, so this screen reads and writes the same
     * RiskReportSimpleVM instance as any other screen scoped to that parent, and edits made here
     * are seen there without copying.
     */
    val vm by viewModels<RiskReportSimpleVM>({requireParentFragment()})

    private lateinit var institutionEclick: EndClickCustomComponent // 查勘机构
    private lateinit var ascriptionInstitutionEclick: EndClickCustomComponent // 归属机构
    private lateinit var checkerEclick: EndClickCustomComponent // 查勘人
    private lateinit var ascriptionCompanyEClick: EndClickCustomComponent //归属单位
    private lateinit var stockRateInput: InputComponent //存货比例
    private lateinit var sumAmountInput: InputComponent // 总保险金额
    private lateinit var exploreDateTs: EndClickCustomComponent // 实际风勘时间
    /**
     * Shown only for exploreType "2"; initData hides it for every other type, including a missing
     * one.
     */
    private lateinit var lastRiskFileNoTs: TextShowComponent // 初勘编号
    private lateinit var riskFileNoTs: TextShowComponent // 报告编号
    private lateinit var exploreTypeTs: TextShowComponent // 查勘类型
    /**
     * Holds a code from yes_ornot_1_0; the code, not the label, is stored in isOurCompanyFlag.
     */
    private lateinit var exploreIsMyCompany: SingleChoiceComponent // 我司查勘
    private lateinit var classCNameTs: TextShowComponent // 投保险类
    private lateinit var riskCNameTs: TextShowComponent // 投保险种

    /**
     * The layout supplies the LinearLayout with id content that every row below is appended to.
     */
    override fun getLayoutId(): Int =  R.layout.single_content_layout

    override fun onInitView(view: View) {
        // One LayoutParams object, with a 20dp bottom margin and 23dp side margins, is passed to
        // every addView call, so all rows share the same spacing.
        val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(),R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(),R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(),R.dimen.dp_23)
        // The photo tip goes in first, above the report number, and only when the picture switch
        // is exactly "1".
        if (vm.riskInsRiskReportVo.riskReportPicSwitch == "1") {
            requireView().findViewById<LinearLayout>(R.id.content).addView(PhotoTipsHelper.getTipsTv(requireContext()),lp)
        }
        // Rows appear on screen in the order they are added here, not in the order the fields are
        // declared.
        riskFileNoTs = TextShowComponent(requireContext(),//报告编号
            TextShowComponent.Builder("报告编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, lp)

        exploreTypeTs = TextShowComponent(requireContext(),//查勘类型
            TextShowComponent.Builder("查勘类别"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs, lp)

        // 我司查勘
        exploreIsMyCompany = SingleChoiceComponent(requireContext(),this,SingleChoiceComponent.Builder(
            "我司查勘",
            choiceMap = yes_ornot_1_0,markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompany,lp)

        // 归属单位
        ascriptionCompanyEClick = EndClickCustomComponent(requireContext(),
            EndClickCustomComponent.Builder("归属单位",conditionForSatisfy = {
                    it != null && it.isNotEmpty()
            }, endIconDrawableRes = R.drawable.ic_search)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyEClick,lp)

        //查勘机构
        institutionEclick = EndClickCustomComponent(requireContext(),
            EndClickCustomComponent.Builder("查勘机构",conditionForSatisfy = {
                    it != null && it.isNotEmpty()
            }, endIconDrawableRes = R.drawable.ic_search)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEclick,lp)

        //归属机构
        ascriptionInstitutionEclick = EndClickCustomComponent(requireContext(),
            EndClickCustomComponent.Builder("归属机构",conditionForSatisfy = {
                    it != null && it.isNotEmpty()
            }, endIconDrawableRes = R.drawable.ic_search)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionInstitutionEclick,lp)

        // 查勘人
        checkerEclick = EndClickCustomComponent(requireContext(),
            EndClickCustomComponent.Builder("查勘人",conditionForSatisfy = {
                    it != null && it.isNotEmpty()
            },endIconDrawableRes = R.drawable.ic_search) //查勘人
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkerEclick,lp)

        // Always added, even when hidden; initData decides its visibility.
        lastRiskFileNoTs = TextShowComponent(requireContext(),//初勘编号
            TextShowComponent.Builder("初勘编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs, lp)

        classCNameTs = TextShowComponent(requireContext(),//投保险类
            TextShowComponent.Builder("投保险类"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs, lp)

        riskCNameTs = TextShowComponent(requireContext(),//投保险种
            TextShowComponent.Builder("投保险种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, lp)

        exploreDateTs = EndClickCustomComponent(requireContext(),
            EndClickCustomComponent.Builder("实际风勘时间",conditionForSatisfy = {
                    it != null && it.isNotEmpty()
            },endIconDrawableRes = R.drawable.ic_calendar)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs,lp)

        stockRateInput = InputComponent(requireContext(), //存货比例
            InputComponent.Builder("存货比例(%)")
        )
        // These are the same three numbers that initData passes to proccessDigitsData for the
        // stored rate, so typed and loaded values follow one rule.
        stockRateInput.textInputEditText?.filter(2,100.0,0.0)
        requireView().findViewById<LinearLayout>(R.id.content).addView(stockRateInput, lp)

        sumAmountInput = InputComponent(requireContext(), //总保险金额
            InputComponent.Builder("总保险金额（万元）")
        )
        sumAmountInput.textInputEditText?.filter(4, min = 0.0)
        requireView().findViewById<LinearLayout>(R.id.content).addView(sumAmountInput, lp)

        // Both calls touch the lateinit rows, so they must come after every row is assigned;
        // calling either one earlier throws UninitializedPropertyAccessException. Listeners are
        // attached only after the initial values are set.
        initData()
        initListener()
    }

    private fun initData() {
        // A null main record or flag gives "", which matches no choice code.
        exploreIsMyCompany.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag ?: "")
        institutionEclick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.explorecomCodeCName ?: "")
        ascriptionInstitutionEclick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.comCodeCName ?: "")
        checkerEclick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName ?: "")
        riskFileNoTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo ?: "")
        // The stored exploreType code is shown as its display text from the explore_type table,
        // not as the raw code.
        exploreTypeTs.updateValue((vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType ?: "").getContentByCode(explore_type))
        if (vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType == "2") {
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.lastRiskFileNo ?: "")
        } else {
            lastRiskFileNoTs.hide()
        }
        classCNameTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.classCName ?: "")
        riskCNameTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskCName ?: "")
        exploreDateTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: "")

        // The rate is rewritten in the model itself before it is shown, so the model and the field
        // hold the same text; with a null main record nothing is rewritten and the field shows "".
        vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
            stockRate = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMainVo?.stockRate,
                2,0.0,100.0)
        }
        stockRateInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.stockRate ?: "")

        // Same step for the total sum insured, with 4 as the only extra argument.
        vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
            sumAmount = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount,
                4)
        }
        sumAmountInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount ?: "")

        // On load the affiliated-unit row stays visible only for flag "0"; for "1", an empty flag
        // or any other code it is GONE and takes no space.
        if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
            ascriptionCompanyEClick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit ?: "")
        } else {
            ascriptionCompanyEClick.visibility = View.GONE
        }
        // The picker opens on the stored date, or on today when none is stored. The chosen value
        // goes to the model first and then to the row, so both hold the same string.
        exploreDateTs.endClickFunc = {
            DatePickerFragment().show(childFragmentManager,"DatePickerFragment",
                vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: getCurrentDate()) {
                vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
                    exploreDate = it
                }
                exploreDateTs.updateValue(it)
            }
        }
    }

    private fun initListener() {
        // Each edit is written straight into the model as typed. If riskReportMainVo is null the
        // safe call drops the value and nothing is stored.
        stockRateInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.stockRate = it
        }
        sumAmountInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount = it
        }
        // Every flag change blanks affiliatedUnit in both the model and the row, whatever the
        // code. The row is then shown for any code other than "1". For example, choosing "0" shows
        // an empty unit row and clears the checker, so the user must pick a unit before the
        // checker picker will open.
        exploreIsMyCompany.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag = code
            // For "0" the checker must be chosen again, so both the code and the display name are
            // blanked. Otherwise the current user is filled in from preferences. Both explorer and
            // explorerCName are set there, matching the user name shown in the field.
            if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = ""
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = ""
                checkerEclick.updateValue("")
            } else {
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = MyApp.application.preferences.userCode().get()
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = MyApp.application.preferences.userName().get()
                checkerEclick.updateValue(MyApp.application.preferences.userName().get())
            }
            ascriptionCompanyEClick.isVisible = code != "1"
            vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")
        }
        // The dialog is shown inside a coroutine on lifecycleScope, so the work is cancelled if
        // the screen's lifecycle ends before a result arrives.
        institutionEclick.endClickFunc = {
            lifecycleScope.launch {
                // The institution picker opens only when the flag is not "1". The dialog result is
                // a list of code at index 0 and display name at index 1.
                if (vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag != "1") {
                    with(CheckComQueryDialog.newInstance().showAndResult(childFragmentManager)) {
                        institutionEclick.updateValue(get(1))
                        vm.riskInsRiskReportVo.riskReportMainVo?.explorecomCode = get(0)
                        vm.riskInsRiskReportVo.riskReportMainVo?.explorecomCodeCName = get(1)
                    }
                }
            }
        }
        // Same gate as the 查勘机构 picker, with the dialog titled "归属机构"; the result goes to comCode
        // and comCodeCName instead of the explore institution fields.
        ascriptionInstitutionEclick.endClickFunc = {
            lifecycleScope.launch {
                if (vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag != "1") {
                    with(CheckComQueryDialog.newInstance().setTitle2("归属机构").showAndResult(childFragmentManager)) {
                        ascriptionInstitutionEclick.updateValue(get(1))
                        vm.riskInsRiskReportVo.riskReportMainVo?.comCode = get(0)
                        vm.riskInsRiskReportVo.riskReportMainVo?.comCodeCName = get(1)
                    }
                }
            }
        }
        // Flag "1" keeps the checker already filled from the signed-in user, so nothing opens.
        // Flag "0" requires an affiliated unit first. Any other value, such as an empty flag,
        // opens the picker with an empty company name.
        checkerEclick.endClickFunc = {
            lifecycleScope.launch {
                if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "1") {
                    return@launch
                }
                if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
                    if (vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit.isNullOrEmpty()) {
                        ToastUtils.show("请选择归属单位")
                        return@launch
                    }
                }
                with(CheckerCompanyDialog.newInstance()
                    .addType(CheckerCompanyDialog.PERSON)
                    .addCompanyName(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit ?: "")
                    .showAndResult(childFragmentManager)) {
                    // expertNo is stored as the checker code and userName as the name shown in the
                    // row.
                    vm.riskInsRiskReportVo.riskReportMainVo?.explorer = expertNo
                    vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = userName
                    checkerEclick.updateValue(userName)
                }
            }
        }
        // No flag check here, unlike the other pickers. The chosen unit is written to
        // affiliatedUnit, which the checker picker later passes as its company name and requires
        // when the flag is "0".
        ascriptionCompanyEClick.endClickFunc = {
            lifecycleScope.launch {
                with(CheckerCompanyDialog.newInstance()
                    .addType(CheckerCompanyDialog.COMPANY)
                    .showAndResult(childFragmentManager)) {
                    vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = affiliatedUnit
                    ascriptionCompanyEClick.updateValue(affiliatedUnit)
                }
            }
        }
    }
}
