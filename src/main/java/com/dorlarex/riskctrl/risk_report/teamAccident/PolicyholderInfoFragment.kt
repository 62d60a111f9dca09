/*
 * Builds the insured-staff form of a team accident report and keeps it in step with
 * riskInfo.groupAccidentQueryDTO. onViewCreated uses a fixed order. initView creates every row and
 * appends it to the content container, initData copies the DTO into the rows, and initListener
 * wires each row to write back. Only after that are edit mode and visibility applied. The two
 * "involved" radios have no field of their own: they are derived from, and write, marker entries
 * in specialOperationList and specialEquipmentOperationsList, and setViewShowStatus reads those
 * lists to show or hide the dependent rows. Summary rows open lazily built SelectCodeDialog
 * pickers fed from the host activity's code map.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.material.textview.MaterialTextView
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.dto.risk.report.request.WorkCode
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_contract_relationship
import com.dorlarex.riskctrl.commonn.data.report_working_time
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.commonn.data.yes_ornot_a_b
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.filterWithUInteger
import com.dorlarex.riskctrl.risk_report.liability.SelectCodeDialog
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity

/**
 * riskInfo is edited in place by every listener, so the caller's DTO always holds the latest
 * input. When riskInfo or groupAccidentQueryDTO is null, fields load as empty and edits are
 * silently dropped. isEdit == 1 enables editing, and any other value makes the form read-only.
 */
class PolicyholderInfoFragment(var riskInfo: RiskReportMainNewDTO? = null,var isEdit:Int = 0) : Fragment() {
    /*拟投保人员与被保险人员合同关系*/
    private lateinit var relationshipWithInsuredSc:SingleChoiceComponent
    /*拟投保人员与被保险人合同关系说明*/
    private lateinit var desOfRelateWithInsuredInput:InputComponent
    /*拟投保人员工作地/派遣地-单位名称 */
    private lateinit var unitNameOfDispatchInput:InputComponent
    /*拟投保人员工作地/派遣地-具体地址*/
    private lateinit var addressOfDispatchInput:InputComponent
    /*拟投保人员涉及的具体工种类别*/
    lateinit var specialOperatorsTs:TextShowComponent
    /*拟投保人员是否涉及特种作业*/
    private lateinit var specialOperatorsSc:SingleChoiceComponent
    /*拟投保人员涉及特种作业人数（人）*/
    private lateinit var specialOperatorsInput:InputComponent
    /*涉及特种作业*/
    lateinit var specialOperationsTs:TextShowComponent
    /*拟投保人员是否涉及特种设备作业*/
    private lateinit var specialEquipmentOperatorsSc:SingleChoiceComponent
    /*拟投保人员涉及特种设备作业人数（人）*/
    private lateinit var specialEquipmentOperatorsInput:InputComponent
    /*涉及特种设备作业*/
    lateinit var specialEquipmentOperationTs:TextShowComponent
    /*拟投保人员主要工作时间*/
    private lateinit var workingTimeSc:SingleChoiceComponent
    /**
     * This radio uses the yes_ornot_a_b codes. The two involvement radios use yes_ornot_1_0 and
     * are tested against "1" and "0".
     */
    private lateinit var operateQualificationFlagSc:SingleChoiceComponent
    /*60岁（含）以下－人数*/
    private lateinit var ageUnderSixtyWorkersInput:InputComponent
    /*60岁（含）以下-工种 */
    lateinit var ageUnderSixtyWorkTypeTs:TextShowComponent
    /*60岁（含）以下-高风险工种人数*/
    private lateinit var ageUnderSixtyHighRiskWorkersInput:InputComponent
    /*60-69岁（含）人数*/
    private lateinit var ageUnderSeventyWorkersInput:InputComponent
    /*60-69岁（含）-工种*/
    lateinit var ageUnderSeventyWorkTypeTs:TextShowComponent
    /*60-69岁（含）-高风险工种人数 */
    private lateinit var ageUnderSeventyHighRiskWorkersInput:InputComponent
    /*70岁以上-人数*/
    private lateinit var ageOverSeventyWorkersInput:InputComponent
    /*70岁以上-工种*/
    lateinit var ageOverSeventyWorkTypeTs:TextShowComponent
    /*70岁以上-高风险工种人数 */
    private lateinit var ageOverSeventyHighRiskWorkersInput:InputComponent

    /*投保工种1类-人数*/
    private lateinit var workersOfCategoryOneInput:InputComponent
    /*投保工种2类-人数*/
    private lateinit var workersOfCategoryTwoInput:InputComponent
    /*投保工种3类-人数*/
    private lateinit var workersOfCategoryThreeInput:InputComponent
    /*投保工种4类-人数*/
    private lateinit var workersOfCategoryFourInput:InputComponent
    /*投保工种5类-人数*/
    private lateinit var workersOfCategoryFiveInput:InputComponent
    /*投保工种5类以上-人数*/
    private lateinit var workersOfCategoryOverFiveInput:InputComponent
    /**
     * This inflates the shared single-column layout. Every row is added later to its R.id.content
     * LinearLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initData and initListener, because both use the lateinit
        // components it creates.
        initView()

        initData()
        initListener()
        // This applies the edit or read-only state to every child of the content container,
        // including the summary rows.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content),isEdit == 1)

        // Visibility depends on the data loaded by initData, so it has to be computed after the
        // load.
        setViewShowStatus()
        // 设置可以点击
        specialEquipmentOperationTs.setEnabled(true)
        // The summary rows are re-enabled after the bulk state change so they stay clickable even
        // in read-only mode. Their pickers receive isEdit == 1, so in read-only mode they
        // presumably only display the selection.
        specialOperatorsTs.setEnabled(true)
        specialOperationsTs.setEnabled(true)
        ageOverSeventyWorkTypeTs.setEnabled(true)
        ageUnderSeventyWorkTypeTs.setEnabled(true)
        ageUnderSixtyWorkTypeTs.setEnabled(true)
    }
//拟投保人员的年龄及工种结构 拟投保人员主要工作时间 拟投保人员涉及的工种
    private fun initView() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. ll also carries side margins.
        // ll2 has only the bottom spacing, so the section headers span the full width.
        val ll = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        ll.bottomMargin = dp2px(requireContext(),R.dimen.dp_10)/*控件间距*/
        ll.marginStart = dp2px(requireContext(),R.dimen.dp_23) /*左边距*/
        ll.marginEnd = dp2px(requireContext(),R.dimen.dp_23) /*右边距*/
        val ll2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        ll2.bottomMargin = dp2px(requireContext(),R.dimen.dp_10)/*控件间距*/
        // Rows appear in the order of these addView calls. The same ll instance is reused for
        // every row, so changing it after this point would affect all of them. Five radios pass
        // markRequired = true: the relationship, both involvement questions, the qualification
        // flag and the working time.
        relationshipWithInsuredSc = SingleChoiceComponent(requireContext(),this,
            SingleChoiceComponent.Builder("拟投保人员与被保险人员合同关系",choiceMap = report_contract_relationship,markRequired = true))
       requireView().findViewById<LinearLayout>(R.id.content).addView(relationshipWithInsuredSc,ll)
        // This row is created visible. It stays on screen only while relationshipWithInsured is
        // "C", which is settled once setViewShowStatus first runs at the end of onViewCreated.
        desOfRelateWithInsuredInput = InputComponent(requireContext(), InputComponent.Builder("拟投保人员与被保险人合同关系说明",true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(desOfRelateWithInsuredInput,ll)
        unitNameOfDispatchInput = InputComponent(requireContext(), InputComponent.Builder("拟投保人员工作地/派遣地-单位名称",true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNameOfDispatchInput,ll)
        addressOfDispatchInput = InputComponent(requireContext(), InputComponent.Builder("拟投保人员工作地/派遣地-具体地址",true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressOfDispatchInput,ll)
        // Despite its name, this summary row shows the size of kindOfWorksList and opens the code
        // set "1" picker, not the special-operations one.
        specialOperatorsTs = TextShowComponent(requireContext(), TextShowComponent.Builder("拟投保人员涉及的具体工种类别"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(specialOperatorsTs,ll)
        specialOperatorsSc = SingleChoiceComponent(requireContext(),this,SingleChoiceComponent.Builder("是否涉及特种作业",choiceMap = yes_ornot_1_0,markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(specialOperatorsSc,ll)
        specialOperatorsInput = InputComponent(requireContext(), InputComponent.Builder("拟投保人员涉及特种作业人数（人）",true))
        // The count inputs use filterWithUInteger with 10000000L as the limit, which keeps them to
        // unsigned whole numbers.
        specialOperatorsInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(specialOperatorsInput,ll)
        // This summary and the count input above it are the rows that setViewShowStatus hides when
        // specialOperationList holds only the "00" marker.
        specialOperationsTs = TextShowComponent(requireContext(), TextShowComponent.Builder("涉及特种作业"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(specialOperationsTs,ll)
        specialEquipmentOperatorsSc = SingleChoiceComponent(requireContext(),this,SingleChoiceComponent.Builder("是否涉及特种设备作业",choiceMap = yes_ornot_1_0,markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(specialEquipmentOperatorsSc,ll)
        specialEquipmentOperatorsInput = InputComponent(requireContext(), InputComponent.Builder("拟投保人员涉及特种设备作业人数（人）",true))
        specialEquipmentOperatorsInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(specialEquipmentOperatorsInput,ll)
        // This row is hidden together with specialEquipmentOperatorsInput when the equipment list
        // holds only the "0000" marker.
        specialEquipmentOperationTs = TextShowComponent(requireContext(), TextShowComponent.Builder("涉及特种设备作业"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(specialEquipmentOperationTs,ll)
        operateQualificationFlagSc = SingleChoiceComponent(requireContext(),this,SingleChoiceComponent.Builder("从事特种作业人员和特种设备作业人员是否取得相应的操作资格",choiceMap = yes_ornot_a_b,markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(operateQualificationFlagSc,ll)
        workingTimeSc = SingleChoiceComponent(requireContext(),this,SingleChoiceComponent.Builder("拟投保人员主要工作时间",choiceMap = report_working_time,markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(workingTimeSc,ll)
        // The three age bands below each have a head count, a work-type summary and a high-risk
        // count. All three work-type summaries draw on code set "1".
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTv("拟投保人员年龄及工种结构"),ll2)
        ageUnderSixtyWorkersInput = InputComponent(requireContext(), InputComponent.Builder("60岁（含）以下-人数",true))
        ageUnderSixtyWorkersInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ageUnderSixtyWorkersInput,ll)
        ageUnderSixtyWorkTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("60岁（含）以下-工种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ageUnderSixtyWorkTypeTs,ll)
        ageUnderSixtyHighRiskWorkersInput = InputComponent(requireContext(), InputComponent.Builder("60岁（含）以下-高风险工种人数",true))
        ageUnderSixtyHighRiskWorkersInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ageUnderSixtyHighRiskWorkersInput,ll)
        ageUnderSeventyWorkersInput = InputComponent(requireContext(), InputComponent.Builder("60岁-69岁（含）人数",true))
        ageUnderSeventyWorkersInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ageUnderSeventyWorkersInput,ll)
        ageUnderSeventyWorkTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("60岁-69岁（含）-工种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ageUnderSeventyWorkTypeTs,ll)
        ageUnderSeventyHighRiskWorkersInput = InputComponent(requireContext(), InputComponent.Builder("60岁-69岁（含）-高风险工种人数",true))
        ageUnderSeventyHighRiskWorkersInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ageUnderSeventyHighRiskWorkersInput,ll)
        ageOverSeventyWorkersInput = InputComponent(requireContext(), InputComponent.Builder("70岁以上-人数",true))
        ageOverSeventyWorkersInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ageOverSeventyWorkersInput,ll)
        ageOverSeventyWorkTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("70岁以上-工种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ageOverSeventyWorkTypeTs,ll)
        ageOverSeventyHighRiskWorkersInput = InputComponent(requireContext(), InputComponent.Builder("70岁以上-高风险工种人数",true))
        ageOverSeventyHighRiskWorkersInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(ageOverSeventyHighRiskWorkersInput,ll)
        // The six category counts under this header only store their text. Nothing else reads them
        // on this screen.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTv("投保工种分布"),ll2)
        workersOfCategoryOneInput = InputComponent(requireContext(), InputComponent.Builder("投保工种1类-人数",true))
        workersOfCategoryOneInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(workersOfCategoryOneInput,ll)
        workersOfCategoryTwoInput = InputComponent(requireContext(), InputComponent.Builder("投保工种2类-人数",true))
        workersOfCategoryTwoInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(workersOfCategoryTwoInput,ll)
        workersOfCategoryThreeInput = InputComponent(requireContext(), InputComponent.Builder("投保工种3类-人数",true))
        workersOfCategoryThreeInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(workersOfCategoryThreeInput,ll)
        workersOfCategoryFourInput = InputComponent(requireContext(), InputComponent.Builder("投保工种4类-人数",true))
        workersOfCategoryFourInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(workersOfCategoryFourInput,ll)
        workersOfCategoryFiveInput = InputComponent(requireContext(), InputComponent.Builder("投保工种5类-人数",true))
        workersOfCategoryFiveInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(workersOfCategoryFiveInput,ll)
        workersOfCategoryOverFiveInput = InputComponent(requireContext(), InputComponent.Builder("投保工种5类以上-人数",true))
        workersOfCategoryOverFiveInput.textInputEditText.filterWithUInteger(10000000L)
        requireView().findViewById<LinearLayout>(R.id.content).addView(workersOfCategoryOverFiveInput,ll)

    }

    /**
     * Each input and radio is filled from its DTO field, with "" when riskInfo, the DTO or the
     * field is null. This runs before initListener, so loading does not go through the write-back
     * listeners set there. The involvement radios and the summary counts are not stored fields and
     * are worked out from the lists further down.
     */
    private fun initData(){
        //与被保险人合同关系  与被保险人合同关系说明
        relationshipWithInsuredSc.updateValue(riskInfo?.groupAccidentQueryDTO?.relationshipWithInsured?:"")
        desOfRelateWithInsuredInput.updateValue(riskInfo?.groupAccidentQueryDTO?.desOfRelateWithInsured?:"")
        unitNameOfDispatchInput.updateValue(riskInfo?.groupAccidentQueryDTO?.unitNameOfDispatch?:"")
        addressOfDispatchInput.updateValue(riskInfo?.groupAccidentQueryDTO?.addressOfDispatch?:"")
        specialOperatorsInput.updateValue(riskInfo?.groupAccidentQueryDTO?.specialOperators?:"")
        specialEquipmentOperatorsInput.updateValue(riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperators?:"")
        operateQualificationFlagSc.updateValue(riskInfo?.groupAccidentQueryDTO?.operateQualificationFlag?:"")
        workingTimeSc.updateValue(riskInfo?.groupAccidentQueryDTO?.workingTime?:"")
        ageUnderSixtyWorkersInput.updateValue(riskInfo?.groupAccidentQueryDTO?.ageUnderSixtyWorkers?:"")
        ageUnderSixtyHighRiskWorkersInput.updateValue(riskInfo?.groupAccidentQueryDTO?.ageUnderSixtyHighRiskWorkers?:"")
        ageUnderSeventyWorkersInput.updateValue(riskInfo?.groupAccidentQueryDTO?.ageUnderSeventyWorkers?:"")
        ageUnderSeventyHighRiskWorkersInput.updateValue(riskInfo?.groupAccidentQueryDTO?.ageUnderSeventyHighRiskWorkers?:"")
        ageOverSeventyWorkersInput.updateValue(riskInfo?.groupAccidentQueryDTO?.ageOverSeventyWorkers?:"")
        ageOverSeventyHighRiskWorkersInput.updateValue(riskInfo?.groupAccidentQueryDTO?.ageOverSeventyHighRiskWorkers?:"")
        workersOfCategoryOneInput.updateValue(riskInfo?.groupAccidentQueryDTO?.workersOfCategoryOne?:"")
        workersOfCategoryTwoInput.updateValue(riskInfo?.groupAccidentQueryDTO?.workersOfCategoryTwo?:"")
        workersOfCategoryThreeInput.updateValue(riskInfo?.groupAccidentQueryDTO?.workersOfCategoryThree?:"")
        workersOfCategoryFourInput.updateValue(riskInfo?.groupAccidentQueryDTO?.workersOfCategoryFour?:"")
        workersOfCategoryFiveInput.updateValue(riskInfo?.groupAccidentQueryDTO?.workersOfCategoryFive?:"")
        workersOfCategoryOverFiveInput.updateValue(riskInfo?.groupAccidentQueryDTO?.workersOfCategoryOverFive?:"")
        // Worked cases for the equipment radio: ["0000"] sets "0", and [X, ...] with a first code
        // other than "0000" sets "1". A null or empty list leaves the radio unset. A list of two
        // or more that starts with "0000" matches neither branch and also leaves it unset.
        val list2=riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperationsList
        // 拟投保人员是否涉及特种设备作业
        if(!list2.isNullOrEmpty() && list2.size==1&&list2[0].code == "0000"){
            specialEquipmentOperatorsSc.updateValue("0")
        } else if(!list2.isNullOrEmpty()&&list2[0].code != "0000"){
            specialEquipmentOperatorsSc.updateValue("1")
        }
        // The same rule applies to special operations with the "00" marker, so ["00"] gives "0"
        // and [X] with X not "00" gives "1".
        val list3=riskInfo?.groupAccidentQueryDTO?.specialOperationList
        // 是否涉及特种作业
        if(!list3.isNullOrEmpty() && list3.size==1&&list3[0].code == "00"){
            specialOperatorsSc.updateValue("0")
        } else if(!list3.isNullOrEmpty()&&list3[0].code != "00"){
            specialOperatorsSc.updateValue("1")
        }

        val list4=riskInfo?.groupAccidentQueryDTO?.kindOfWorksList
        // The summary shows the number of selected codes, for example 3 codes gives "已选中3项". A
        // null list shows 0.
        specialOperatorsTs.updateValue("已选中${list4.orEmpty().size}项")
        // These two counts are written again by setViewShowStatus at the end of onViewCreated,
        // from the same lists.
        specialOperationsTs.updateValue("已选中${list3.orEmpty().size}项")
        specialEquipmentOperationTs.updateValue("已选中${list2.orEmpty().size}项")
        // The age-band summaries count their own lists the same way, so each shows 0 items until
        // its list has entries.
        val list5=riskInfo?.groupAccidentQueryDTO?.ageUnderSixtyWorkTypesList
        ageUnderSixtyWorkTypeTs.updateValue("已选中${list5.orEmpty().size}项")

        val list6=riskInfo?.groupAccidentQueryDTO?.ageUnderSeventyWorkTypesList
        ageUnderSeventyWorkTypeTs.updateValue("已选中${list6.orEmpty().size}项")

        val list7=riskInfo?.groupAccidentQueryDTO?.ageOverSeventyWorkTypesList
        ageOverSeventyWorkTypeTs.updateValue("已选中${list7.orEmpty().size}项")
    }
    private fun initListener() {
        // Changing the relationship can show or hide the explanation field, so visibility is
        // recomputed here.
        relationshipWithInsuredSc.resultListener = { it,_ ->
            riskInfo?.groupAccidentQueryDTO?.relationshipWithInsured = it
            setViewShowStatus()
        }
        // The radio passes its code as it. "1" means involved, and any other code, including "0",
        // takes the not-involved branch.
        specialEquipmentOperatorsSc.resultListener = {it,_ ->
            if(it == "1"){
                // orEmpty().toMutableList() makes a new list, so the DTO's list is not changed
                // until the assignment below. A null list becomes an empty one.
                val arrayList=riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperationsList.orEmpty().toMutableList()
                // Selecting "involved" drops the "not involved" marker and keeps any real codes
                // already chosen. List.remove matches by equals against a freshly built WorkCode,
                // because the workCode0000 getter returns a new instance on every read.
                arrayList.remove(workCode0000)
                // Example: ["0000"] becomes [] and is stored. setViewShowStatus then shows the
                // count input and the picker row, and the summary reads 已选中0项. A list [A, B]
                // without the marker is stored unchanged.
                riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperationsList=arrayList
            } else {
                // Selecting "not involved" replaces the whole list with the single marker entry.
                // Any earlier code selections are discarded. setViewShowStatus then hides the
                // count input and the picker.
                riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperationsList=arrayListOf(workCode0000)
            }
            setViewShowStatus()
        }
        specialOperatorsSc.resultListener = {it,_ ->
            if(it == "1"){
                val arrayList=riskInfo?.groupAccidentQueryDTO?.specialOperationList.orEmpty().toMutableList()
                // Same as the equipment radio, using the "00" marker for special operations.
                arrayList.remove(workCode00)
                riskInfo?.groupAccidentQueryDTO?.specialOperationList=arrayList
            } else {
                // As with equipment, "not involved" replaces any chosen codes with the single
                // marker, so those codes are gone if the user switches back to "involved".
                riskInfo?.groupAccidentQueryDTO?.specialOperationList=arrayListOf(workCode00)
            }
            setViewShowStatus()
        }
        // The text inputs write straight into the DTO. None of them affects visibility.
        desOfRelateWithInsuredInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.desOfRelateWithInsured = it
        }
        unitNameOfDispatchInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.unitNameOfDispatch = it
        }
        addressOfDispatchInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.addressOfDispatch = it
        }
        specialOperatorsInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.specialOperators = it
        }
        specialEquipmentOperatorsInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperators = it
        }
        // These two radios store the chosen code as it is and do not change visibility. The label
        // argument is ignored.
        operateQualificationFlagSc.resultListener = {it, _ ->
            riskInfo?.groupAccidentQueryDTO?.operateQualificationFlag = it
        }
        workingTimeSc.resultListener = {it, _ ->
            riskInfo?.groupAccidentQueryDTO?.workingTime = it
        }
        ageUnderSixtyWorkersInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.ageUnderSixtyWorkers = it
        }
        ageUnderSixtyHighRiskWorkersInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.ageUnderSixtyHighRiskWorkers = it
        }
        ageUnderSeventyWorkersInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.ageUnderSeventyWorkers = it
        }
        ageUnderSeventyHighRiskWorkersInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.ageUnderSeventyHighRiskWorkers = it
        }
        ageOverSeventyWorkersInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.ageOverSeventyWorkers = it
        }
        ageOverSeventyHighRiskWorkersInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.ageOverSeventyHighRiskWorkers = it
        }
        workersOfCategoryOneInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.workersOfCategoryOne = it
        }
        workersOfCategoryTwoInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.workersOfCategoryTwo = it
        }
        workersOfCategoryThreeInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.workersOfCategoryThree = it
        }
        workersOfCategoryFourInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.workersOfCategoryFour = it
        }
        workersOfCategoryFiveInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.workersOfCategoryFive = it
        }
        workersOfCategoryOverFiveInput.resultListener = {
            riskInfo?.groupAccidentQueryDTO?.workersOfCategoryOverFive = it
        }

        specialOperatorsTs.setClickListener {
            // Each picker is built once and reused. Its initial selection is a copy of the list at
            // first open. Later changes arrive through the callback, which replaces the DTO list
            // and the count text.
            if(dialogSpecialOperators==null){
                dialogSpecialOperators = SelectCodeDialog(requireActivity(), KindOfWorksChanged(this))
                // The code set "1" feeds the work-type pickers, including all three age bands. Set
                // "2" feeds special operations and set "3" feeds special equipment. A missing set
                // gives an empty ArrayMap. The host activity must be TeamAccidentActivity,
                // or this cast throws.
                dialogSpecialOperators!!.setData((requireActivity() as TeamAccidentActivity).activityViewModel.codeMap["1"]?: ArrayMap(),
                    riskInfo?.groupAccidentQueryDTO?.kindOfWorksList.orEmpty().toMutableList(), "涉及具体工种类别",isEdit == 1)
            }
            // show runs on every click. The row stays enabled in read-only mode, so the picker
            // still opens, but with the edit flag false.
            dialogSpecialOperators!!.show()
        }
        // This row shows special operations, but its picker is kept in
        // dialogSpecialEquipmentOperators. The field used by the equipment row is
        // dialogSpecialEquipmentOperation.
        specialOperationsTs.setClickListener {
            if(dialogSpecialEquipmentOperators==null){
                dialogSpecialEquipmentOperators = SelectCodeDialog(requireActivity(), SpecialOperationChanged(this))
                // This picker uses code set "2" and a copy of specialOperationList taken on this
                // first open.
                dialogSpecialEquipmentOperators!!.setData((requireActivity() as TeamAccidentActivity).activityViewModel.codeMap["2"]?: ArrayMap(),
                    riskInfo?.groupAccidentQueryDTO?.specialOperationList.orEmpty().toMutableList(), "涉及特种作业",isEdit == 1)
            }
            dialogSpecialEquipmentOperators!!.show()
        }
        specialEquipmentOperationTs.setClickListener {
            if(dialogSpecialEquipmentOperation==null){
                dialogSpecialEquipmentOperation = SelectCodeDialog(requireActivity(), SpecialEquipmentOperationChanged(this))
                // This picker uses code set "3" and is seeded from specialEquipmentOperationsList.
                // If the radio wrote the "0000" marker before this first open, the marker is part
                // of the starting selection.
                dialogSpecialEquipmentOperation!!.setData((requireActivity() as TeamAccidentActivity).activityViewModel.codeMap["3"]?: ArrayMap(),
                    riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperationsList.orEmpty().toMutableList(), "涉及特种设备作业",isEdit == 1)
            }
            dialogSpecialEquipmentOperation!!.show()
        }
        // The three age-band rows repeat the same pattern. Each uses code set "1" with its own
        // list, title and callback object.
        ageUnderSixtyWorkTypeTs.setClickListener {
            if(dialogAgeUnderSixtyWorkType==null){
                dialogAgeUnderSixtyWorkType = SelectCodeDialog(requireActivity(), AgeUnderSixtyWorkTypeChanged(this))
                dialogAgeUnderSixtyWorkType!!.setData((requireActivity() as TeamAccidentActivity).activityViewModel.codeMap["1"]?: ArrayMap(),
                    riskInfo?.groupAccidentQueryDTO?.ageUnderSixtyWorkTypesList.orEmpty().toMutableList(), "60岁（含）以下-工种",isEdit == 1)
            }
            dialogAgeUnderSixtyWorkType!!.show()
        }
        ageUnderSeventyWorkTypeTs.setClickListener {
            if(dialogAgeUnderSeventyWorkType==null){
                dialogAgeUnderSeventyWorkType = SelectCodeDialog(requireActivity(), AgeUnderSeventyWorkTypeChanged(this))
                dialogAgeUnderSeventyWorkType!!.setData((requireActivity() as TeamAccidentActivity).activityViewModel.codeMap["1"]?: ArrayMap(),
                    riskInfo?.groupAccidentQueryDTO?.ageUnderSeventyWorkTypesList.orEmpty().toMutableList(), "60岁-69岁（含）以下-工种",isEdit == 1)
            }
            dialogAgeUnderSeventyWorkType!!.show()
        }
        ageOverSeventyWorkTypeTs.setClickListener {
            if(dialogAgeOverSeventyWorkTypeTs==null){
                dialogAgeOverSeventyWorkTypeTs = SelectCodeDialog(requireActivity(), AgeOverSeventyWorkTypeChanged(this))
                dialogAgeOverSeventyWorkTypeTs!!.setData((requireActivity() as TeamAccidentActivity).activityViewModel.codeMap["1"]?: ArrayMap(),
                    riskInfo?.groupAccidentQueryDTO?.ageOverSeventyWorkTypesList.orEmpty().toMutableList(), "70岁以上-工种",isEdit == 1)
            }
            dialogAgeOverSeventyWorkTypeTs!!.show()
        }
    }

    /**
     * One cached picker per summary row. Each stays null until its row is first clicked and is
     * never reset in this class, so it keeps the starting list, code map and edit flag it received
     * on that first open.
     */
    private var dialogSpecialOperators:SelectCodeDialog? = null
    private var dialogSpecialEquipmentOperators:SelectCodeDialog? = null
    private var dialogSpecialEquipmentOperation:SelectCodeDialog? = null
    private var dialogAgeUnderSixtyWorkType:SelectCodeDialog? = null
    private var dialogAgeUnderSeventyWorkType:SelectCodeDialog? = null
    private var dialogAgeOverSeventyWorkTypeTs:SelectCodeDialog? = null

    /**
     * This recomputes the conditional visibility and the two special-list summaries from the DTO.
     * It is called after loading and after any radio change that affects these fields.
     */
    private fun setViewShowStatus(){
        /*合同关系为 C 时，与被保险人合同关系说明才展示*/
        desOfRelateWithInsuredInput.setVisibility(if(riskInfo?.groupAccidentQueryDTO?.relationshipWithInsured=="C") View.VISIBLE else View.GONE)


        // This is the same marker test as initData. Example: null or [] is not the marker, so the
        // count input and the picker row are shown.
        val list2=riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperationsList
        // 拟投保人员是否涉及特种设备作业--为不涉及时,涉及特种设备作业人数和 涉及特种设备作业-不显示
        if(!list2.isNullOrEmpty() && list2.size==1&&list2[0].code == "0000"){
            specialEquipmentOperatorsInput.setVisibility(View.GONE)
            specialEquipmentOperationTs.setVisibility(View.GONE)
        } else  {
            specialEquipmentOperatorsInput.setVisibility(View.VISIBLE)
            specialEquipmentOperationTs.setVisibility(View.VISIBLE)
        }


        // A two-entry list such as ["00", X] also counts as involved here, since the marker case
        // needs a size of exactly 1.
        val list3=riskInfo?.groupAccidentQueryDTO?.specialOperationList
        // 是否涉及特种作业--为不涉及时,拟投保人员涉及特种作业人数（人）和 下面的涉及特种作业不显示
        if(!list3.isNullOrEmpty() && list3.size==1&&list3[0].code == "00"){
            specialOperatorsInput.setVisibility(View.GONE)
            specialOperationsTs.setVisibility(View.GONE)
        } else  {
            specialOperatorsInput.setVisibility(View.VISIBLE)
            specialOperationsTs.setVisibility(View.VISIBLE)
        }


        // The summaries are refreshed here because the radio listeners rewrite these lists, for
        // example to a single marker, without touching the summary text. The marker entry is
        // counted, so "not involved" shows as 1 item.
        val list4=riskInfo?.groupAccidentQueryDTO?.specialOperationList
        specialOperationsTs.updateValue("已选中${list4.orEmpty().size}项")
        val list5=riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperationsList
        specialEquipmentOperationTs.updateValue("已选中${list5.orEmpty().size}项")

    }
    /**
     * This is a getter, not a stored value, so each read builds a new WorkCode. Code "0000" is the
     * marker that initData and setViewShowStatus test for on the equipment list.
     */
    private val workCode0000 get() = WorkCode("","不涉及","0000","","1","","")
    /**
     * This is the "not involved" marker for specialOperationList. It uses the two-digit code "00",
     * not "0000".
     */
    private val workCode00 get() = WorkCode("","不涉及","00","","1","","")


    /**
     * This builds a section header with a coloured background, white 16sp text, and vertical
     * padding but no end padding.
     */
    private fun getTv(content:String): AppCompatTextView {
        // MaterialTextView is a subclass of AppCompatTextView, which is why it can be returned as
        // the declared type.
        val tv = MaterialTextView(requireActivity()).apply {
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(requireActivity().resources.getColor(R.color.text_primary_dark))
            setPadding(dp2px(requireActivity(),R.dimen.dp_20),dp2px(requireActivity(),R.dimen.dp_10),0,dp2px(requireActivity(),R.dimen.dp_10))
            text = content
            setTextColor(requireActivity().getColor(R.color.white))
            textSize = 16f
        }
        return tv
    }
}
