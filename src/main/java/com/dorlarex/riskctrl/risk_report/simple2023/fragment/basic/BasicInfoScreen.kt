/*
 * Builds the basic-information tab of a risk report as a column of input components and keeps them
 * in step with one shared RiskReportBaseInfoDTO. The fragment reads the DTO fields into the
 * components and writes user edits back into the same object. onViewCreated fixes the call order:
 * initView creates every lateinit component, initData fills them and sets up the date picker, and
 * initListener wires the edit callbacks. The "our company" flag ("0" or "1") decides which lookup
 * fields open a dialog. It also decides whether the affiliated-unit field is shown and how the
 * explorer is filled.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment.basic

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.ToastUtils
import com.dorlarex.model.dto.risk.report.request.RiskReportBaseInfoDTO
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
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData
import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog
import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity
import kotlinx.coroutines.launch

/**
 * baseInfo is nullable and every write goes through a safe call, so with a null DTO the form still
 * shows, with empty values, but edits are stored nowhere. isEdit equal to 1 is the only value that
 * makes the form editable.
 */
class BasicInfoScreen(val baseInfo: RiskReportBaseInfoDTO?, var isEdit: Int = 0) : Fragment() {


    private lateinit var exploreTypeTs: TextShowComponent
    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    internal lateinit var ascriptionCompanyEClick: EndClickCustomComponent//归属单位
    internal lateinit var institutionEclick: EndClickCustomComponent//查勘机构

    internal lateinit var ascriptionInstitutionEclick: EndClickCustomComponent//归属机构
    internal lateinit var checkerEclick: EndClickCustomComponent//查勘人



    private lateinit var riskFileNoTs : TextShowComponent
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    internal lateinit var exploreDateTs: EndClickCustomComponent
    private lateinit var stockRateInput: InputComponent
    private lateinit var sumAmountInput: InputComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        // This runs last so that the edit-enable pass reaches every component that initView has
        // already added to the content layout.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById(R.id.content), isEdit == 1)
    }

    private fun initView() {
        // One LayoutParams instance is shared by every addView call, so all rows get the same full
        // width and the same margins. The margins are converted to pixels from dimen resources.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        params.marginStart = requireContext().dp2px(R.dimen.dp_23)
        params.marginEnd = requireContext().dp2px(R.dimen.dp_23)
        val context = requireContext()


        val contentLayout = requireView().findViewById<LinearLayout>(R.id.content)
        // The photo tip is added only when the DTO's picture switch is "1" and the form is
        // editable. A null DTO leaves it out.
        if(baseInfo?.riskReportPicSwitch == "1" && isEdit == 1){
            contentLayout.addView(PhotoTipsHelper.getTipsTv(context), params)
        }

        riskFileNoTs = TextShowComponent(context, TextShowComponent.Builder(
            "报告编号"
        ))
        contentLayout.addView(riskFileNoTs, params)

        exploreTypeTs = TextShowComponent(context, TextShowComponent.Builder("查勘类别"))
        contentLayout.addView(exploreTypeTs, params)

        exploreIsMyCompany = SingleChoiceComponent(context, this, SingleChoiceComponent.Builder("我司查勘", -1, yes_ornot_1_0, true))
        contentLayout.addView(exploreIsMyCompany, params)


        // The last builder argument of each clickable field is a lambda that is true only for
        // non-null, non-empty text. The search or calendar icon marks where the end-click handler
        // set later is triggered.
        ascriptionCompanyEClick =EndClickCustomComponent(context, EndClickCustomComponent.Builder(
            "归属单位"
        , R.drawable.ic_search,
            "","",null,
            { !it.isNullOrEmpty() }
        ))
        contentLayout.addView(ascriptionCompanyEClick, params)


        institutionEclick = EndClickCustomComponent(context, EndClickCustomComponent.Builder(
            "查勘机构"
        , R.drawable.ic_search,
            "","",null,
            { !it.isNullOrEmpty() }))
        contentLayout.addView(institutionEclick, params)

        ascriptionInstitutionEclick = EndClickCustomComponent(context, EndClickCustomComponent.Builder(
            "归属机构"
        , R.drawable.ic_search,
            "","",null,
            { !it.isNullOrEmpty() }))
        contentLayout.addView(ascriptionInstitutionEclick, params)


        checkerEclick = EndClickCustomComponent(context, EndClickCustomComponent.Builder(
            "查勘人"
        , R.drawable.ic_search,
            "","",null,
            { !it.isNullOrEmpty() }))
        contentLayout.addView(checkerEclick, params)

        classCNameTs = TextShowComponent(context, TextShowComponent.Builder(
            "投保险类"
        ))
        contentLayout.addView(classCNameTs, params)

        riskCNameTs = TextShowComponent(context, TextShowComponent.Builder(
            "投保险种"
        ))
        contentLayout.addView(riskCNameTs, params)

        exploreDateTs = EndClickCustomComponent(context, EndClickCustomComponent.Builder(
            "实际风勘时间"
        , R.drawable.ic_calendar,
            "","",null,
            { !it.isNullOrEmpty() }))
        contentLayout.addView(exploreDateTs, params)

        stockRateInput = InputComponent(context, InputComponent.Builder(
            "存货比例(%)",
            true
        ))
        // The limits passed here match the ones initData gives proccessDigitsData for stockRate.
        // Typed input and the formatted starting value therefore follow the same range and
        // precision.
        stockRateInput.textInputEditText?.filter(2, 100.00, 0.0)
        contentLayout.addView(stockRateInput, params)

        sumAmountInput = InputComponent(context, InputComponent.Builder("总保险金额（万元）", true))
        // Only a minimum is given here, which matches initData formatting sumAmount with 4 and no
        // range.
        sumAmountInput.textInputEditText?.filter(4, min = 0.0)
        contentLayout.addView(sumAmountInput, params)
    }

    private fun initData() {

        //是否我司查勘：='0':否,'1':是
        exploreIsMyCompany.updateValue(baseInfo?.isOurCompanyFlag ?: "")
        institutionEclick.updateValue(baseInfo?.exploreComCodeName ?: "")//查勘机构
        ascriptionInstitutionEclick.updateValue(baseInfo?.comCodeCName ?: "")//归属机构
        checkerEclick.updateValue(baseInfo?.explorerCName ?: "")//查勘人

        riskFileNoTs.updateValue(baseInfo?.riskFileNo ?: "")
        // The explore type is always shown as the entry for code "1" in explore_type. It does not
        // depend on any DTO field.
        exploreTypeTs.updateValue(getContentByCode("1", explore_type))
        classCNameTs.updateValue(baseInfo?.className ?: "")
        riskCNameTs.updateValue(baseInfo?.riskName ?: "")
        exploreDateTs.updateValue(baseInfo?.exploreDate ?: "")

        // The stored value is normalised before it is shown, so the DTO holds exactly the text the
        // input displays. sumAmount is handled the same way below.
        baseInfo?.stockRate = proccessDigitsData(baseInfo?.stockRate, 2, 0.0, 100.0)
        stockRateInput.updateValue(baseInfo?.stockRate ?: "")

        baseInfo?.sumAmount = proccessDigitsData(baseInfo?.sumAmount, 4)
        sumAmountInput.updateValue(baseInfo?.sumAmount ?: "")
        // The affiliated unit is filled only when the flag is "0". For "1", null or any other
        // value the field is hidden and left empty.
        if(baseInfo?.isOurCompanyFlag == "0"){
            ascriptionCompanyEClick.updateValue(baseInfo?.affiliatedUnit?:"")
        }else{
            ascriptionCompanyEClick.visibility = View.GONE
        }

        // The picker opens on the stored date, or on today when none is stored. The chosen date is
        // written to both the DTO and the field, so later openings start from it.
        exploreDateTs.endClickFunc = {
            val date = baseInfo?.exploreDate ?: getCurrentDate()
            DatePickerFragment().show(childFragmentManager, "DatePickerFragment", date, {
                baseInfo?.exploreDate = it
                exploreDateTs.updateValue(it)
            })

        }
    }

    private fun initListener() {
        // Typed text goes straight into the DTO on each result, which makes the DTO the form's
        // current state.
        stockRateInput.resultListener = {
            baseInfo?.stockRate = it
        }
        sumAmountInput.resultListener = {
            baseInfo?.sumAmount = it
        }

        // Changing the flag resets the fields that depend on it. For "0" the explorer code and
        // name are cleared, so a new explorer must be picked after choosing an affiliated unit.
        // For "1" they become the logged-in user's code and name. In both cases the affiliated
        // unit is emptied. For example, switching from "0" to "1" hides the unit field, drops any
        // unit already chosen and fills the explorer with the current user.
        exploreIsMyCompany.resultListener = { tag, _ ->
            baseInfo?.isOurCompanyFlag = tag
            if (baseInfo?.isOurCompanyFlag == "0") {
                baseInfo?.explorer = ""
                baseInfo?.explorerCName = ""
                checkerEclick.updateValue("")
            } else {
                // Both the code and the name of the logged-in user are written to baseInfo, and the
                // display shows the user name.
                baseInfo?.explorer = MyApp.application.preferences.userCode().get()
                baseInfo?.explorerCName = MyApp.application.preferences.userName().get()
                checkerEclick.updateValue(MyApp.application.preferences.userName().get())
            }

            ascriptionCompanyEClick.visibility = if (tag == "1") View.GONE else View.VISIBLE
            baseInfo?.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")

        }


        // The coroutine suspends until the dialog returns. As used here, result[0] is the
        // institution code and result[1] its display name. Selection is refused when the flag is
        // "1", but a null flag lets it through.
        institutionEclick.endClickFunc = {
            lifecycleScope.launch() {
                if (baseInfo?.isOurCompanyFlag == "1") return@launch
                val result = CheckComQueryDialog.newInstance().showAndResult(childFragmentManager)
                institutionEclick.updateValue(result[1])
                baseInfo?.exploreComCode = result[0]
                baseInfo?.exploreComCodeName = result[1]


            }
        }

        // This is the same lookup as above with the dialog retitled. Its result goes to comCode
        // and comCodeCName instead of the explore institution fields.
        ascriptionInstitutionEclick.endClickFunc = {
            lifecycleScope.launch() {
                if (baseInfo?.isOurCompanyFlag == "1") return@launch
                val result = CheckComQueryDialog.newInstance().setTitle2("归属机构").showAndResult(childFragmentManager)
                ascriptionInstitutionEclick.updateValue(result[1])
                baseInfo?.comCode = result[0]
                baseInfo?.comCodeCName = result[1]
            }
        }
        checkerEclick.endClickFunc = {
            //查勘人
            lifecycleScope.launch() {
                // When the flag is "1" the explorer is fixed to the logged-in user. When it is "0"
                // an affiliated unit must be chosen first, because the dialog below filters people
                // by that company name. With a null flag the dialog opens with an empty name.
                if (baseInfo?.isOurCompanyFlag == "1") return@launch
                if (baseInfo?.isOurCompanyFlag == "0") {
                    if (TextUtils.isEmpty(baseInfo?.affiliatedUnit)) {
                        ToastUtils.show("请选择归属单位")
                        return@launch
                    }
                }
                val item = CheckerCompanyDialog
                    .newInstance()
                    .addType(CheckerCompanyDialog.PERSON)
                    .addCompanyName(baseInfo?.affiliatedUnit ?: "")
                    .showAndResult(childFragmentManager)


                // The picked person's expertNo becomes the explorer code and their userName is
                // both stored and shown.
                baseInfo?.explorer = item.expertNo
                baseInfo?.explorerCName = item.userName
                checkerEclick.updateValue(item.userName)
            }
        }
        // This handler does not check the flag, since the field is hidden whenever the flag is
        // "1". Picking a unit does not clear an explorer who was already chosen.
        ascriptionCompanyEClick.endClickFunc = {
            lifecycleScope.launch() {
                val item = CheckerCompanyDialog
                    .newInstance()
                    .addType(CheckerCompanyDialog.COMPANY)
                    .showAndResult(childFragmentManager)

                baseInfo?.affiliatedUnit = item.affiliatedUnit
                ascriptionCompanyEClick.updateValue(item.affiliatedUnit)
            }
        }
    }
}
