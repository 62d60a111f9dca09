/*
 * Builds the basic-information tab of a freight-transport risk report from the report DTO passed
 * to the constructor. onViewCreated takes the report's baseInfo, then adds labelled display rows,
 * a date picker row and an amount input to the layout's content container. It then fills them from
 * the DTO and wires listeners that write user edits back into that same DTO. Edit enablement for
 * the whole container is applied last, driven by whether isEdit equals 1.
 */
package com.dorlarex.riskctrl.risk_report.freightTransport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.model.dto.risk.report.request.RiskReportBaseInfoDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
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
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.filter

/**
 * riskInfo supplies the data shown and edited, and isEdit switches between editable (1) and
 * read-only (any other value).
 */
class BasicInfoFragment(var riskInfo: RiskReportMainNewDTO? = null, var isEdit:Int = 0) :Fragment(){

    /**
     * Holds the same object as riskInfo.baseInfo, so writes from the listeners change the caller's
     * DTO directly; it stays null when riskInfo or its baseInfo is null, and then those writes are
     * skipped.
     */
    var baseInfo : RiskReportBaseInfoDTO? = null

    private lateinit var riskFileNoTs :TextShowComponent
    private lateinit var classCNameTs :TextShowComponent
    private lateinit var riskCNameTs :TextShowComponent
    private lateinit var institutionTs :TextShowComponent
    private lateinit var explorerTs :TextShowComponent
    private lateinit var ascriptionInstitutionTs :TextShowComponent
    private lateinit var exploreIsMyCompanyTs :TextShowComponent
    private lateinit var entryStaffTs :TextShowComponent
    private lateinit var exploreTypeTs :TextShowComponent
    private lateinit var sumAmountInput: InputComponent


    /**
     * Assigned only in initView, so reading it before onViewCreated runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exploreDateEc: EndClickCustomComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout must contain a LinearLayout with id content, because every row is
        // added to it and edit enablement is applied to it.
        return inflater.inflate(R.layout.single_content_layout, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before initView, which reads riskReportPicSwitch from it to decide whether
        // to show the photo tip.
        baseInfo = riskInfo?.baseInfo

        // initView has to run first because initData and initListener use the lateinit components
        // it creates.
        initView()
        initData()
        initListener()

        // Runs after all rows are added so the enabled state reaches every child, including the
        // dynamically created ones.
        FreightTransportReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content),isEdit == 1)
    }


    private fun initView(){

        // One params object is shared by every added row, so all rows get the same full width,
        // 20dp bottom margin and 23dp side margins.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = dp2px(requireContext(),R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(),R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(),R.dimen.dp_23)

        val context = requireContext()

        // The photo tip appears only when the switch is exactly "1" and the screen is editable; it
        // is added before the rows so it sits at the top.
        if(baseInfo?.riskReportPicSwitch == "1" && isEdit == 1){
            val tipLayout = PhotoTipsHelper.getTipsTv(context)
            requireView().findViewById<LinearLayout>(R.id.content).addView(tipLayout,layoutParams)
        }

        riskFileNoTs = TextShowComponent(context, TextShowComponent.Builder("报告编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs,layoutParams)

        classCNameTs = TextShowComponent(context, TextShowComponent.Builder("投保险类"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs,layoutParams)

        riskCNameTs = TextShowComponent(context, TextShowComponent.Builder("投保险种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs,layoutParams)

        institutionTs = TextShowComponent(context, TextShowComponent.Builder("查勘机构"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionTs,layoutParams)

        explorerTs = TextShowComponent(context, TextShowComponent.Builder("查勘人"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerTs,layoutParams)

        ascriptionInstitutionTs = TextShowComponent(context, TextShowComponent.Builder("归属机构"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionInstitutionTs,layoutParams)

        exploreIsMyCompanyTs = TextShowComponent(context, TextShowComponent.Builder("我司查勘"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompanyTs,layoutParams)

        entryStaffTs = TextShowComponent(context, TextShowComponent.Builder("录入人员"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(entryStaffTs,layoutParams)

        // True when the given value is neither null nor empty
        val calendarClickFunc : (clickResult: String) -> Boolean = {
            !it.isNullOrEmpty()
        }

        // The date row reports as satisfied only when its value is non-empty, using the lambda
        // defined above.
        exploreDateEc = EndClickCustomComponent(context,
            EndClickCustomComponent.Builder(
                title = "实际风勘时间",
                endIconDrawableRes = R.drawable.ic_calendar,
                conditionForSatisfy = calendarClickFunc,
            ))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateEc,layoutParams)

        exploreTypeTs = TextShowComponent(context, TextShowComponent.Builder("查勘类别"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs,layoutParams)

        sumAmountInput = InputComponent(context, InputComponent.Builder("总保险金额（万元）", true))
        sumAmountInput.textInputEditText.filter(4)
        requireView().findViewById<LinearLayout>(R.id.content).addView(sumAmountInput,layoutParams)

        
    }

    private fun initData(){
        // Null fields are shown as empty text instead of failing.
        riskFileNoTs.updateValue(baseInfo?.riskFileNo.orEmpty())
        classCNameTs.updateValue(baseInfo?.className.orEmpty())
        riskCNameTs.updateValue(baseInfo?.riskName.orEmpty())
        institutionTs.updateValue(baseInfo?.exploreComCodeName.orEmpty())
        explorerTs.updateValue(baseInfo?.explorerCName.orEmpty())
        ascriptionInstitutionTs.updateValue(baseInfo?.comCodeCName.orEmpty())
        // Stored codes are shown as readable labels through the lookup tables; a null flag becomes
        // an empty code before lookup.
        exploreIsMyCompanyTs.updateValue(getContentByCode(baseInfo?.isOurCompanyFlag().orEmpty(), yes_ornot_1_0))
        entryStaffTs.updateValue(baseInfo?.operatorCName.orEmpty())
        exploreTypeTs.updateValue(getContentByCode(baseInfo?.exploreType.orEmpty(),explore_type))
        exploreDateEc.updateValue(baseInfo?.exploreDate.orEmpty())
        sumAmountInput.updateValue(baseInfo?.sumAmount.orEmpty())
    }

    private fun initListener(){
        // Each value the user types is copied into sumAmount, so the DTO holds the latest input
        // without a separate save step.
        sumAmountInput.resultListener = {
            baseInfo?.sumAmount = it
        }

        // The picker opens on the saved date, or on the current date only when exploreDate is
        // null; an empty string is passed through unchanged.
        exploreDateEc.endClickFunc = {
            val da = baseInfo?.exploreDate ?: getCurrentDate()
            val datePickerFragment = DatePickerFragment()
            datePickerFragment.show(childFragmentManager, "DatePickerFragment", da) { date ->
                // 在这里处理选中的日期
                baseInfo?.exploreDate = date
                // Writing the DTO does not refresh the row, so the chosen date is also pushed to
                // the display here.
                exploreDateEc.updateValue(date)
            }
        }
    }


}
