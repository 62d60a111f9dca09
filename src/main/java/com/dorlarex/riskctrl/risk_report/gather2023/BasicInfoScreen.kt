/*
 * Builds the basic-information form of a risk report and keeps it in step with the report model
 * held by the shared view model. onInitView creates every field component in display order and
 * appends each to the content container. Then initData copies the model's values into those
 * components, and initListener wires user edits back into the model. Display-only fields are
 * filled once, while the text inputs, the own-company choice and the search and date pickers write
 * their results into riskReportMainVo as the user changes them. The own-company flag gates most of
 * the rest: which picker clicks do anything, whether the affiliated-unit row shows, and who is
 * stored as the explorer.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.commonn.data.ListCompanyResponseBean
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
 * Takes its title from the constructor and hands it to BaseScreen; all report data lives in vm,
 * not in the screen.
 */
class BasicInfoScreen(titl: String) : BaseScreen(titl) {

    /**
     * Scoped to the parent fragment, so this screen and any sibling screens under the same parent
     * read and write one RiskReportGatherVM instance and its riskInsRiskReportVo.
     */
    val vm: RiskReportGatherVM by viewModels({ requireParentFragment() })

    override fun getLayoutId() = R.layout.single_content_layout

    /**
     * The components are created in onInitView, so touching any of these lateinit fields before it
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var riskFileNoTs: TextShowComponent
    private lateinit var exploreTypeTs: TextShowComponent
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    private lateinit var stockRateInput: InputComponent
    private lateinit var sumAmountInput: InputComponent
    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    private lateinit var lastRiskFileNoTs:TextShowComponent
    /**
     * These end-click components are not private; each gets an endClickFunc in initListener that
     * opens a picker or dialog.
     */
    lateinit var checkerEclick: EndClickCustomComponent
    lateinit var exploreDateTs: EndClickCustomComponent
    lateinit var ascriptionInstitutionEclick: EndClickCustomComponent
    lateinit var institutionEclick: EndClickCustomComponent
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent

    override fun onInitView(view: View) {
        // One LayoutParams instance is passed to every addView call, giving each row full width,
        // wrapped height, and the same bottom and side margins converted from dimension resources.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // The photo tip is added only when the picture switch is exactly "1", and because it is
        // added first it sits above every field.
        if (vm.riskInsRiskReportVo.riskReportPicSwitch == "1") {
            this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
                .addView(PhotoTipsHelper.getTipsTv(requireContext()), layoutParams)
        }
        // Rows appear in the container in the order they are added below, so moving a block
        // reorders the form.
        riskFileNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("报告编号")
        )
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(riskFileNoTs, layoutParams)
        exploreTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("查勘类别")
        )
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(exploreTypeTs, layoutParams)
        // The rest of the screen compares the chosen code with "1" and "0" to decide what the
        // other fields allow.
        exploreIsMyCompany = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "我司查勘",
                choiceMap = yes_ornot_1_0,
                markRequired = true
            )
        )
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(exploreIsMyCompany,layoutParams)
        // Each search field's satisfy condition only checks that the shown text is not null or
        // empty.
        ascriptionCompanyEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "归属单位",
                R.drawable.ic_search,
                conditionForSatisfy = {
                    !it.isNullOrEmpty()
                }
            ))
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(ascriptionCompanyEClick, layoutParams)
        institutionEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "查勘机构",
                R.drawable.ic_search,
                conditionForSatisfy = {
                    !it.isNullOrEmpty()
                }
            ))
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(institutionEclick, layoutParams)
        ascriptionInstitutionEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "归属机构",
                R.drawable.ic_search,
                conditionForSatisfy = {
                    !it.isNullOrEmpty()
                }
            ))
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(ascriptionInstitutionEclick, layoutParams)
        checkerEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "查勘人",
                R.drawable.ic_search,
                conditionForSatisfy = {
                    !it.isNullOrEmpty()
                }
            ))
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(checkerEclick, layoutParams)
        // Whether this row is shown is decided in initData from the explore type.
        lastRiskFileNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("初勘编号")
        )
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(lastRiskFileNoTs, layoutParams)
        classCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("投保险类")
        )
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(classCNameTs, layoutParams)
        riskCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("投保险种")
        )
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(riskCNameTs, layoutParams)
        exploreDateTs = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "实际风勘时间",
                R.drawable.ic_calendar,
                conditionForSatisfy = {
                    !it.isNullOrEmpty()
                }
            ))
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(exploreDateTs, layoutParams)
        stockRateInput = InputComponent(
            requireContext(), InputComponent.Builder("存货比例(%)", true)
        )
        // Limits typing with the digit count 2 and the bounds 100.00 and 0.0; initData normalizes
        // the loaded stockRate with the same numbers.
        stockRateInput.textInputEditText?.let {
            it.filter(2,100.00,0.0)
        }
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(stockRateInput, layoutParams)
        sumAmountInput = InputComponent(
            requireContext(), InputComponent.Builder("总保险金额（万元）", true)
        )
        // sumAmount gets a digit count of 4 and only a lower bound of 0.0, matching the 4 used
        // when initData normalizes the loaded value.
        sumAmountInput.textInputEditText?.let {
            it.filter(4, min = 0.0)
        }
        this@BasicInfoScreen.requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sumAmountInput, layoutParams)

        // initData runs before initListener, so the listeners are attached only after the loaded
        // values are on screen.
        initData()
        initListener()
    }

    /**
     * Every read falls back to an empty string, so a null riskReportMainVo leaves the fields blank
     * instead of failing.
     */
    private fun initData() {
        exploreIsMyCompany.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag ?: "" )
        institutionEclick.updateValue(
            vm.riskInsRiskReportVo?.riskReportMainVo?.explorecomCodeCName ?: ""
        )
        ascriptionInstitutionEclick.updateValue(
            vm.riskInsRiskReportVo?.riskReportMainVo?.comCodeCName ?: ""
        )
        checkerEclick.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.explorerCName ?: "")
        riskFileNoTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo ?: "")
        // The stored explore type is a code; getContentByCode turns it into display text using the
        // explore_type table.
        exploreTypeTs.updateValue(
            getContentByCode(
                vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType ?: "",
                explore_type
            )
        )
        // Only explore type "2" shows the previous report number; for any other type, including
        // none, the row is hidden.
        if (vm.riskInsRiskReportVo?.riskReportMainVo?.exploreType == "2") {
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.lastRiskFileNo ?: "")
        }else{
            lastRiskFileNoTs.hide()
        }
        classCNameTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.classCName ?: "")
        riskCNameTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.riskCName ?: "")
        exploreDateTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: "")
        // stockRate is normalized and written back into the model before display, so just opening
        // this screen can change the stored value; the apply block does nothing when
        // riskReportMainVo is null.
        vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
            stockRate = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMainVo?.stockRate,2,0.0,100.0)
        }
        stockRateInput.updateValue(
            vm.riskInsRiskReportVo?.riskReportMainVo?.stockRate ?: "",
        )
        vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
            sumAmount = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount,4)
        }
        sumAmountInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount ?: "")
        // The affiliated-unit row is filled only when the flag is "0"; for "1", an empty or a null
        // flag it is hidden.
        if(vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0"){
            ascriptionCompanyEClick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit ?: "")
        }else{
            ascriptionCompanyEClick.visibility = View.GONE
        }
    }

    /**
     * Every handler writes into riskReportMainVo and updates its own component; the picker
     * handlers run in lifecycleScope coroutines that suspend until the dialog returns a result.
     */
    private fun initListener() {
        // The date picker opens on the stored date, or today when none is stored; the chosen date
        // goes into the model first and then into the field.
        exploreDateTs.endClickFunc = {
            DatePickerFragment().show(
                childFragmentManager,
                "DatePickerFragment",
                vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: getCurrentDate()
            ) {
                vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
                    exploreDate = it
                }
                exploreDateTs.updateValue(it)
            }
        }

        // Typed text is stored as given, with no further normalization in this listener.
        stockRateInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.stockRate = it
        }
        sumAmountInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.sumAmount = it
        }

        // Changing the own-company choice resets the explorer and the affiliated unit. For
        // example, picking "1" stores the logged-in user as explorer, hides the affiliated-unit
        // row and blanks affiliatedUnit; picking "0" clears the explorer code and name and shows
        // an empty row, so a unit and then a checker must be chosen again.
        exploreIsMyCompany.resultListener = { code: String, _: String ->
            vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag = code
            if(vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0"){
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = ""
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = ""
                checkerEclick.updateValue("")
            }else{
                // Both the code and the display name of the logged-in user are stored in the model.
                vm.riskInsRiskReportVo.riskReportMainVo?.explorer = MyApp.application.preferences.userCode().get()
                vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = MyApp.application.preferences.userName().get()
                checkerEclick.updateValue(MyApp.application.preferences.userName().get())
            }
            ascriptionCompanyEClick.visibility =  if(code!="1")View.VISIBLE else View.GONE
            vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")
        }

        // When the flag is "1" the click is ignored. Otherwise the dialog result is read as a list
        // whose first item is the institution code and second its name; the name is shown and both
        // are stored.
        institutionEclick.endClickFunc = {
            lifecycleScope.launch {
                val isOurCompanyFlag = vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag
                if(isOurCompanyFlag == "1") return@launch
                val result: List<String> =
                    CheckComQueryDialog.newInstance()
                        .showAndResult(childFragmentManager)
                this@BasicInfoScreen.institutionEclick.updateValue(result[1])
                vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
                    explorecomCode = result[0]
                    explorecomCodeCName = result[1]
                }
            }
        }

        // Same flow as the explore-institution picker, but the dialog is retitled and the result
        // goes into comCode and comCodeCName.
        ascriptionInstitutionEclick.endClickFunc = {
            lifecycleScope.launch {
                val isOurCompanyFlag = vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag
                if(isOurCompanyFlag == "1") return@launch
                val result: List<String> =
                    CheckComQueryDialog.newInstance()
                        .setTitle2("归属机构")
                        .showAndResult(childFragmentManager)
                this@BasicInfoScreen.ascriptionInstitutionEclick.updateValue(result[1])
                vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
                    comCode = result[0]
                    comCodeCName = result[1]
                }
            }
        }

        // Picking a checker is blocked when the flag is "1"; when it is "0" an affiliated unit
        // must already be chosen, otherwise a toast asks for it and no dialog opens. The person
        // dialog is then filtered by affiliatedUnit, which is passed as empty when it is null.
        checkerEclick.endClickFunc = {
            lifecycleScope.launch {
                if(vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "1") return@launch
                if(vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0"){
                    if(TextUtils.isEmpty(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit)){
                        ToastUtils.show("请选择归属单位")
                        return@launch
                    }
                }
                val result: ListCompanyResponseBean.Data.Info = CheckerCompanyDialog.newInstance()
                    .addType(CheckerCompanyDialog.PERSON)
                    .addCompanyName(vm.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit ?: "")
                    .showAndResult(childFragmentManager)
                // expertNo becomes the explorer code, and userName is both the stored and the
                // shown name.
                vm.riskInsRiskReportVo?.riskReportMainVo?.apply {
                    explorer = result.expertNo
                    explorerCName = result.userName
                }
                checkerEclick.updateValue(result.userName)
            }
        }

        // This click is not gated on the flag; the row itself is only visible when the flag allows
        // it. The chosen company's affiliatedUnit is stored and shown, and the checker picker
        // later filters by it.
        ascriptionCompanyEClick.endClickFunc = {
            lifecycleScope.launch {
                val result: ListCompanyResponseBean.Data.Info = CheckerCompanyDialog.newInstance()
                    .addType(CheckerCompanyDialog.COMPANY)
                    .showAndResult(childFragmentManager)
                vm.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit = result.affiliatedUnit
                ascriptionCompanyEClick.updateValue(result.affiliatedUnit)
            }
        }
    }

}
