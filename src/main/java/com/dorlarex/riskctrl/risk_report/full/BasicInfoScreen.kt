/*
 * Builds the basic-information page of a full risk report as a vertical stack of input components,
 * reading from and writing to a view model shared with the parent fragment. onInitView adds every
 * row to the content layout in a fixed order, then initData fills the rows from riskReportMainVo,
 * then initListener wires user edits and dialog results back into that same object. The
 * our-company flag, compared against "1" and "0", controls whether the affiliated-unit row is
 * shown, who the checker is, and whether the institution and checker searches open at all. Each
 * search or date row writes both the model's code field and its display name after its dialog
 * returns.
 */
package com.dorlarex.riskctrl.risk_report.full

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.dp2px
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

class BasicInfoScreen(titl: String) : BaseScreen(titl) {
    override fun getLayoutId(): Int = R.layout.single_content_layout
    /**
     * The view model is scoped to the parent fragment, so any other screen that also scopes to
     * requireParentFragment() gets this same RiskReportFullVM instance and sees the edits made
     * here.
     */
    val vm: RiskReportFullVM by viewModels (ownerProducer = { requireParentFragment() })
    override fun onInitView(view: View) {
        // A single LayoutParams object is passed to every addView below, so all rows share a 20dp
        // bottom margin and 23dp start and end margins, and changing this object later would
        // affect every row.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        // The photo tip row is added only when riskReportPicSwitch is exactly "1"; any other
        // value, including null, leaves it out.
        if (vm.riskInsRiskReportVo.riskReportPicSwitch == "1") {
            requireView().findViewById<LinearLayout>(R.id.content).addView(
                PhotoTipsHelper.getTipsTv(
                    requireContext()
                )
            , lp)
        }
        // riskFileNo
        riskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder("报告编号"))
        // Rows appear on screen in the order their addView calls run, so moving a block here
        // reorders the page.
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, lp)
        // exploreTypeTs
        exploreTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("查勘类别"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs, lp)
        // exploreIsMyCompany
        exploreIsMyCompany = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                title = "我司查勘", choiceMap = yes_ornot_1_0)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompany, lp)

        // ascriptionCompanyEClick
        ascriptionCompanyEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "归属单位", endIconDrawableRes = R.drawable.ic_search, conditionForSatisfy = { it?.isNotEmpty() == true })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyEClick, lp)
        // institutionEclick
        institutionEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "查勘机构", endIconDrawableRes = R.drawable.ic_search, conditionForSatisfy = { it?.isNotEmpty() == true })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEclick, lp)
        // ascriptionInstitutionEclick
        ascriptionInstitutionEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "归属机构", endIconDrawableRes = R.drawable.ic_search, conditionForSatisfy = { it?.isNotEmpty() == true })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionInstitutionEclick, lp)
        // checkerEclick
        checkerEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "查勘人", endIconDrawableRes = R.drawable.ic_search, conditionForSatisfy = { it?.isNotEmpty() == true })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkerEclick, lp)

        // lastRiskFileNoTs
        lastRiskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder("初勘编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs, lp)
        // classCnameTs
        classCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("投保险类"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs, lp)
        // riskCnameTs
        riskCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("投保险种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, lp)
        // exploreDateEClick
        exploreDateEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "实际风勘时间", endIconDrawableRes = R.drawable.ic_calendar, conditionForSatisfy = { !it.isNullOrEmpty() })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateEClick, lp)
        // stockRateInput
        stockRateInput = InputComponent(requireContext(),InputComponent.Builder("存货比例(%)"))
        // Input is limited to two decimal places within 0 to 100, and initData applies the same
        // limits to the stored value through proccessDigitsData.
        stockRateInput.textInputEditText?.let { it.filter(pointCount = 2, max = 100.0, min = 0.0) }
        requireView().findViewById<LinearLayout>(R.id.content).addView(stockRateInput, lp)
        // sumAmountInput
        sumAmountInput = InputComponent(requireContext(),InputComponent.Builder("总保险金额（万元）"))
        // Four decimal places with a floor of 0 and no upper bound, matching the
        // proccessDigitsData call on sumAmount in initData.
        sumAmountInput.textInputEditText?.let { it.filter(pointCount = 4, min = 0.0) }
        requireView().findViewById<LinearLayout>(R.id.content).addView(sumAmountInput, lp)

        // 初始化数据
        initData()
        initListener()
    }

    private fun initData() {
        // Each missing model value falls back to "", so a row shows empty text rather than null.
        exploreIsMyCompany.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag ?: "")
        institutionEclick.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.explorecomCodeCName ?: "")
        ascriptionInstitutionEclick.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.comCodeCName ?: "")
        checkerEclick.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.explorerCName ?: "")
        riskFileNoTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo ?: "")
        val exploreType = vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType ?: ""
        // The stored exploreType code is turned into display text by looking it up in the
        // explore_type table.
        exploreTypeTs.updateValue(getContentByCode(exploreType, explore_type))
        // Only exploreType "2" shows the initial-survey number row; every other value, including
        // null, hides it.
        if (vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType == "2"){
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.lastRiskFileNo ?: "")
        } else {
            lastRiskFileNoTs.hide()
        }

        classCNameTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.classCName ?: "")
        riskCNameTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskCName ?: "")

        exploreDateEClick.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: "")
        // The normalized stockRate is written back into the model, not only shown, so the model
        // and the field hold the same text from the start.
        vm.riskInsRiskReportVo?.riskReportMainVo?.let { it.stockRate = proccessDigitsData(it.stockRate, 2, 0.0, 100.0) }
        stockRateInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.stockRate ?: "")
        vm.riskInsRiskReportVo?.riskReportMainVo?.let { it.sumAmount = proccessDigitsData(it.sumAmount, 4) }
        sumAmountInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount ?: "")
        // The affiliated-unit row shows its stored value only when the flag is "0"; for "1", null
        // or any other value it is removed from layout with GONE.
        if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
            ascriptionCompanyEClick.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit ?: "")
        } else {
            ascriptionCompanyEClick.visibility = View.GONE
        }
    }

    /**
     * Every component field is lateinit and assigned only in onInitView, so any access before that
     * throws; the internal ones can also be reached by other code in the module.
     */
    private lateinit var classCNameTs:TextShowComponent
    private lateinit var riskCNameTs:TextShowComponent
    internal lateinit var exploreDateEClick:EndClickCustomComponent
    internal lateinit var checkerEclick:EndClickCustomComponent
    internal lateinit var institutionEclick:EndClickCustomComponent
    internal lateinit var ascriptionCompanyEClick:EndClickCustomComponent
    internal lateinit var ascriptionInstitutionEclick:EndClickCustomComponent
    private lateinit var exploreTypeTs: TextShowComponent
    private lateinit var lastRiskFileNoTs: TextShowComponent
    private lateinit var riskFileNoTs: TextShowComponent
    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    private lateinit var sumAmountInput: InputComponent
    private lateinit var stockRateInput: InputComponent


    /**
     * Each listener writes straight into riskReportMainVo, so the shared model always holds the
     * latest user edits.
     */
    private fun initListener() {
        stockRateInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.stockRate = it
        }
        sumAmountInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount = it
        }
        // A flag change resets related fields: "0" clears the checker, and any other code fills it
        // with the logged-in user's code and name from preferences. The affiliated unit is always
        // cleared, so an earlier choice never carries over, and its row is shown for every code
        // except "1".
        exploreIsMyCompany.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag = code
            if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag== "0") {
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = ""
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = ""
                checkerEclick.updateValue("")
            } else {
                // Both the code and the name are written here, and the field shows the user's
                // name.
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = MyApp.application.preferences.userCode().get()
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = MyApp.application.preferences.userName().get()
                checkerEclick.updateValue(MyApp.application.preferences.userName().get())
            }
            ascriptionCompanyEClick.visibility = if (code != "1") View.VISIBLE else View.GONE
            vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")
        }
        // When the flag is "1" the click does nothing; otherwise the dialog result gives the
        // institution code at index 0 and its name at index 1, and both are stored.
        institutionEclick.endClickFunc = {
            lifecycleScope.launch {
                if (vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag == "1") return@launch
                val result =
                    CheckComQueryDialog.newInstance()
                        .showAndResult(childFragmentManager)
                institutionEclick.updateValue(result[1])
                vm.riskInsRiskReportVo?.riskReportMainVo?.explorecomCode = result[0]
                vm.riskInsRiskReportVo?.riskReportMainVo?.explorecomCodeCName = result[1]
            }
        }
        // Same flow as the institution search, with a different dialog title, but the result is
        // stored in comCode and comCodeCName.
        ascriptionInstitutionEclick.endClickFunc = {
            lifecycleScope.launch {
                if (vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag == "1") return@launch
                val result = CheckComQueryDialog.newInstance().setTitle2("归属机构")
                    .showAndResult(childFragmentManager)
                ascriptionInstitutionEclick.updateValue(result[1])
                vm.riskInsRiskReportVo?.riskReportMainVo?.comCode = result[0]
                vm.riskInsRiskReportVo?.riskReportMainVo?.comCodeCName = result[1]
            }
        }
        // Checker search rules: flag "1" does nothing; flag "0" needs an affiliated unit first,
        // otherwise it shows a toast and stops; a null or other flag goes straight to the dialog.
        checkerEclick.endClickFunc = {
            lifecycleScope.launch {
                if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "1") return@launch
                if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
                    // apply runs the toast only when isEmpty is true and then returns that same
                    // boolean, so a single expression both warns the user and decides the early
                    // return.
                    if (TextUtils.isEmpty(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit).apply { if (this) ToastUtils.show("请选择归属单位") }) return@launch
                }
                // The person search gets the affiliated unit or "" when none is set.
                val result = CheckerCompanyDialog.newInstance()
                    .addType(CheckerCompanyDialog.PERSON)
                    .addCompanyName(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit ?: "")
                    .showAndResult(childFragmentManager)
                // The person's expertNo is stored as the explorer code, and userName is used both
                // as the stored name and as the shown value.
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = result.expertNo
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = result.userName
                checkerEclick.updateValue(result.userName)
            }
        }
        // This search has no flag check of its own; the row is reachable only while it is visible,
        // which is hidden when the flag is "1". Picking a unit here does not clear an already
        // chosen checker.
        ascriptionCompanyEClick.endClickFunc = {
            lifecycleScope.launch {
                val result = CheckerCompanyDialog.newInstance()
                    .addType(CheckerCompanyDialog.COMPANY)
                    .showAndResult(childFragmentManager)
                vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = result.affiliatedUnit
                ascriptionCompanyEClick.updateValue(result.affiliatedUnit)
            }
        }
        // If no date is stored, the picker opens on getCurrentDate(), and a pick writes to both the
        // model and the field.
        exploreDateEClick.endClickFunc = {
            var da = vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: getCurrentDate()
            val fragment = DatePickerFragment()
            fragment.show(childFragmentManager,"DatePickerFragment",da) {
                // The picker hands back the chosen date text, which is stored unchanged, so it
                // keeps whatever format DatePickerFragment produces.
                vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate = it
                exploreDateEClick.updateValue(it)
            }
        }
    }
}
