/*
 * Builds an editable or read-only form for a team accident risk report by inflating a layout and
 * adding display, input, single-choice, date and image-grid components to its content
 * LinearLayout, in order. onViewCreated runs initView, initData and initListener in that order,
 * because values and callbacks can only be attached to components that already exist. Values are
 * read from riskInfo and from baseInfo, which comes from riskInfo.baseInfo. Edits are written back
 * into those same DTO objects through result listeners, so the object passed in holds the current
 * answers. Two image grids list pictures selected from riskReportPictureList by childPath, and
 * their click events are passed to the host TeamAccidentActivity's view model as string messages.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener
import com.dorlarex.model.dto.risk.report.request.RiskReportBaseInfoDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.commonn.data.report_establish_operate_proc
import com.dorlarex.riskctrl.commonn.data.report_mastered_safety_skills_flag
import com.dorlarex.riskctrl.commonn.data.report_safety_production
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.commonn.data.yes_ornot_a_b
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.filterWithUInteger

/**
 * riskInfo may be null; every field then shows an empty string, and the safe calls in the
 * listeners drop all writes. Only isEdit == 1 enables editing; any other value gives a read-only
 * form and blocks delete and remark on pictures.
 */
class BasicInfoFragment(var riskInfo: RiskReportMainNewDTO? = null, var isEdit: Int = 0) :
    Fragment() {
    /**
     * Assigned in onViewCreated from riskInfo.baseInfo before initData reads it; the date picker
     * callback writes exploreDate here.
     */
    var baseInfo: RiskReportBaseInfoDTO? = null
    private lateinit var riskFileNoTs: TextShowComponent
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    private lateinit var institutionEc: EndClickCustomComponent
    private lateinit var ascriptionInstitutionEc: EndClickCustomComponent
    private lateinit var exploreIsMyCompanySc: SingleChoiceComponent
    private lateinit var entryStaffTs: TextShowComponent
    private lateinit var theInsuredTs: TextShowComponent
    private lateinit var applicantNameInput: InputComponent
    private lateinit var employeesInput: InputComponent
    private lateinit var underwriterInput: InputComponent
    private lateinit var isOptionalCoverageSc: SingleChoiceComponent
    private lateinit var masteredSafetySkillsFlagSc: SingleChoiceComponent
    /**
     * Visibility is switched by showRv according to whether masteredSafetySkillsFlag equals "A".
     */
    lateinit var masteredSafetySkillsFlagRv: RecyclerView
    private lateinit var establishOperateProcFlagSc: SingleChoiceComponent
    /**
     * Visibility is switched by showRv according to whether establishOperateProcFlag equals "A".
     */
    lateinit var establishOperateProcFlagRv: RecyclerView
    private lateinit var deathTollThreeYearsInput: InputComponent
    private lateinit var deathTollOneYearsInput: InputComponent
    private lateinit var safetyTrainingTimesInput: InputComponent
    private lateinit var injuryInsuranceNumInput: InputComponent
    private lateinit var medicalInsuranceNumInput: InputComponent
    private lateinit var safetyProductionFlagSc: SingleChoiceComponent
    private lateinit var explorerTs: TextShowComponent
    internal lateinit var exploreDateTs: EndClickCustomComponent
    /**
     * Not private; updateSkillImage refills it with the pictures whose childPath is "1.5".
     */
    lateinit var adapterMasteredSafetySkills: ImageSelectAdapter
    /**
     * Not private; updateProcImage refills it with the pictures whose childPath is "1.7".
     */
    lateinit var adapterEstablishOperateProc: ImageSelectAdapter
    /**
     * Passed as the size argument to both ImageSelectAdapter instances.
     */
    val maxSize = 50

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The R.id.content LinearLayout inside this layout is the container that initView fills;
        // nothing is added here.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initData, which reads baseInfo for most of the read-only fields.
        baseInfo = riskInfo?.baseInfo
        initView()
        initData()
        initListener()

        // Runs after initView so that every added component exists when the edit state is applied
        // to the children of the content layout.
        TeamAccidentActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById<LinearLayout>(R.id.content),
            isEdit == 1
        )
        setAloneEnabled()
        // Sets the first visibility from the loaded flag, because the choice listeners only run on
        // later changes. For example, a null or "B" flag hides the grid.
        showRv(masteredSafetySkillsFlagRv, riskInfo?.groupAccidentQueryDTO?.masteredSafetySkillsFlag == "A")
        showRv(establishOperateProcFlagRv, riskInfo?.groupAccidentQueryDTO?.establishOperateProcFlag == "A")
    }

    private fun setAloneEnabled() {
    }

    private fun initView() {
        // A single LayoutParams instance is shared by every addView call, so all components get
        // the same width and margins.
        val lp =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // The dp2px helper converts the dimension resources into pixel margins.
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // Shown only when riskReportPicSwitch is "1" and the form is editable. It is added before
        // any other component, so it appears at the top.
        if (riskInfo?.baseInfo?.riskReportPicSwitch == "1" && isEdit == 1) requireView().findViewById<LinearLayout>(
            R.id.content
        )
            .addView(PhotoTipsHelper.getTipsTv(requireContext()), lp)
        // Components appear on screen in the order in which addView is called below.
        riskFileNoTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("报告编号")
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, lp)

        classCNameTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("投保险类")
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs, lp)

        riskCNameTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("投保险种")
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, lp)

        // conditionForSatisfy is always true for this component; the search icon click has no
        // handler set in this class.
        institutionEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "查勘机构",
                R.drawable.ic_search,
                conditionForSatisfy = { true }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEc, lp)

        ascriptionInstitutionEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "归属机构",
                R.drawable.ic_search,
                conditionForSatisfy = { true }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionInstitutionEc, lp)

        // The fragment is passed in as well as the context, and yes_ornot_1_0 provides the option
        // list; the chosen value reaches resultListener as its first argument.
        exploreIsMyCompanySc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("我司查勘", 0, yes_ornot_1_0, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompanySc, lp)

        entryStaffTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("录入人员")
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(entryStaffTs, lp)

        theInsuredTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("被保险人名称")
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(theInsuredTs, lp)

        applicantNameInput =
            InputComponent(requireContext(), InputComponent.Builder("投保人名称", true))

        requireView().findViewById<LinearLayout>(R.id.content).addView(applicantNameInput, lp)


        employeesInput =
            InputComponent(requireContext(), InputComponent.Builder("总雇员", true))
        // Passes 10000000 as the bound to filterWithUInteger on the edit text; the other numeric
        // inputs below use the same bound.
        employeesInput.textInputEditText.filterWithUInteger(10000000)

        requireView().findViewById<LinearLayout>(R.id.content).addView(employeesInput, lp)

        underwriterInput =
            InputComponent(requireContext(), InputComponent.Builder("我公司拟承保人员", true))
        underwriterInput.textInputEditText.filterWithUInteger(10000000)

        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriterInput, lp)

        // Options come from yes_ornot_a_b; the selection is stored in selectiveInsurance.
        isOptionalCoverageSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("是否存在选择性承保", 0, yes_ornot_a_b, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(isOptionalCoverageSc, lp)

        masteredSafetySkillsFlagSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("被保险人/实际用工单位是否做好岗前安全培训，确保人员具备必要的安全生产知识，掌握本岗位的安全操作技能", 0, report_mastered_safety_skills_flag, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(masteredSafetySkillsFlagSc, lp)

        // Placed directly after its question so the picture grid appears under it when it is
        // visible.
        masteredSafetySkillsFlagRv = RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content).addView(masteredSafetySkillsFlagRv, lp)
        // The ImageSelectAdapter receives isEdit together with skillsEventListener, which forwards
        // taps to the activity.
        adapterMasteredSafetySkills = ImageSelectAdapter(
            requireActivity(),
            maxSize,
            skillsEventListener,
            isEdit
        )
        masteredSafetySkillsFlagRv.adapter = adapterMasteredSafetySkills
        // Three columns; for example, seven pictures take three rows.
        masteredSafetySkillsFlagRv.layoutManager = GridLayoutManager(requireActivity(), 3)
        // The activity helper closeRvAnim is applied to this list.
        TeamAccidentActivity.closeRvAnim(masteredSafetySkillsFlagRv)

        establishOperateProcFlagSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("在工作场所内，被保险人/实际用工单位是否制定了详细的安全生产规章制度或操作规程", 0, report_establish_operate_proc, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(establishOperateProcFlagSc, lp)

        // Same setup as the skills grid, but it uses procEventListener, so an add tap posts
        // "addProc" instead of "addSkills".
        establishOperateProcFlagRv = RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content).addView(establishOperateProcFlagRv, lp)
        adapterEstablishOperateProc = ImageSelectAdapter(requireActivity(), maxSize, procEventListener, isEdit)
        establishOperateProcFlagRv.adapter = adapterEstablishOperateProc
        establishOperateProcFlagRv.layoutManager = GridLayoutManager(requireActivity(), 3)
        TeamAccidentActivity.closeRvAnim(establishOperateProcFlagRv)

        // The count inputs below each take digits limited by filterWithUInteger and store their
        // text as it is in groupAccidentQueryDTO.
        deathTollThreeYearsInput =
            InputComponent(requireContext(), InputComponent.Builder("三年内生产安全事故累计死亡人数（人）", true))
        deathTollThreeYearsInput.textInputEditText.filterWithUInteger(10000000)

        requireView().findViewById<LinearLayout>(R.id.content).addView(deathTollThreeYearsInput, lp)

        deathTollOneYearsInput =
            InputComponent(requireContext(), InputComponent.Builder("一年内生产安全事故累计死亡人数（人）", true))
        deathTollOneYearsInput.textInputEditText.filterWithUInteger(10000000)

        requireView().findViewById<LinearLayout>(R.id.content).addView(deathTollOneYearsInput, lp)

        safetyTrainingTimesInput =
            InputComponent(requireContext(), InputComponent.Builder("安全培训的频率为全年（次）", true))
        safetyTrainingTimesInput.textInputEditText.filterWithUInteger(10000000)

        requireView().findViewById<LinearLayout>(R.id.content).addView(safetyTrainingTimesInput, lp)

        injuryInsuranceNumInput =
            InputComponent(requireContext(), InputComponent.Builder("工伤保险投保人数（人）", true))
        injuryInsuranceNumInput.textInputEditText.filterWithUInteger(10000000)

        requireView().findViewById<LinearLayout>(R.id.content).addView(injuryInsuranceNumInput, lp)

        medicalInsuranceNumInput =
            InputComponent(requireContext(), InputComponent.Builder("城镇职工医疗保险投保人数（人）", true))
        medicalInsuranceNumInput.textInputEditText.filterWithUInteger(10000000)

        requireView().findViewById<LinearLayout>(R.id.content).addView(medicalInsuranceNumInput, lp)

        safetyProductionFlagSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("是否取得《安全生产许可证》，且在有效期内", 0, report_safety_production, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(safetyProductionFlagSc, lp)

        explorerTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("查勘人")
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerTs, lp)

        // 实际风勘时间
        exploreDateTs = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "实际风勘时间",
                R.drawable.ic_calendar,
                conditionForSatisfy = { true },
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs, lp)
    }

    /**
     * Every null source value becomes an empty string, so a missing DTO leaves the fields blank
     * and does not fail.
     */
    private fun initData() {
        riskFileNoTs.updateValue(baseInfo?.riskFileNo ?: "")
        classCNameTs.updateValue(baseInfo?.className ?: "")
        riskCNameTs.updateValue(baseInfo?.riskName ?: "")
        institutionEc.updateValue(baseInfo?.exploreComCodeName ?: "")
        ascriptionInstitutionEc.updateValue(baseInfo?.comCodeCName ?: "")
        // Uses the value returned by isOurCompanyFlag() rather than a stored field.
        exploreIsMyCompanySc.updateValue(baseInfo?.isOurCompanyFlag() ?: "")
        entryStaffTs.updateValue(baseInfo?.operatorCName ?: "")
        // The insured name is only displayed, while the applicant name below is an editable input
        // that is written back to companyBaseInfo.
        theInsuredTs.updateValue(riskInfo?.companyBaseInfo?.insuredName ?: "")
        applicantNameInput.updateValue(riskInfo?.companyBaseInfo?.applicantName ?: "")
        employeesInput.updateValue(riskInfo?.groupAccidentQueryDTO?.allEmployees ?: "")
        underwriterInput.updateValue(riskInfo?.groupAccidentQueryDTO?.ourComPlannedContractNum ?: "")
        isOptionalCoverageSc.updateValue(riskInfo?.groupAccidentQueryDTO?.selectiveInsurance ?: "")
        masteredSafetySkillsFlagSc.updateValue(riskInfo?.groupAccidentQueryDTO?.masteredSafetySkillsFlag ?: "")
        establishOperateProcFlagSc.updateValue(riskInfo?.groupAccidentQueryDTO?.establishOperateProcFlag ?: "")
        deathTollThreeYearsInput.updateValue(riskInfo?.groupAccidentQueryDTO?.deathTollThreeYears ?: "")
        deathTollOneYearsInput.updateValue(riskInfo?.groupAccidentQueryDTO?.deathTollOneYears ?: "")
        safetyTrainingTimesInput.updateValue(riskInfo?.groupAccidentQueryDTO?.safetyTrainingTimes ?: "")
        injuryInsuranceNumInput.updateValue(riskInfo?.groupAccidentQueryDTO?.injuryInsuranceNum ?: "")
        medicalInsuranceNumInput.updateValue(riskInfo?.groupAccidentQueryDTO?.medicalInsuranceNum ?: "")
        safetyProductionFlagSc.updateValue(riskInfo?.groupAccidentQueryDTO?.safetyProductionFlag ?: "")
        explorerTs.updateValue(baseInfo?.explorerCName ?: "")
        exploreDateTs.updateValue(baseInfo?.exploreDate ?: "")

        // The grids are filled last, after their adapters were created in initView.
        updateSkillImage()
        updateProcImage()
    }

    /**
     * Every listener writes straight into riskInfo or baseInfo; there is no separate save step in
     * this class.
     */
    private fun initListener() {
        // 查勘日期
        exploreDateTs.endClickFunc = {
            // 没有实际风勘时间时默认为当前日期
            val da = baseInfo?.exploreDate ?: getCurrentDate()
            DatePickerFragment().show(
                childFragmentManager,
                "DatePickerFragment",
                da
            ) { date ->
                baseInfo?.exploreDate = date
                // Updates the display after storing the value in baseInfo.
                exploreDateTs.updateValue(date)
            }
        }
        // If groupAccidentQueryDTO or companyBaseInfo is null, the safe call drops the entered
        // text.
        underwriterInput.resultListener = { riskInfo?.groupAccidentQueryDTO?.ourComPlannedContractNum = it }
        applicantNameInput.resultListener = { riskInfo?.companyBaseInfo?.applicantName = it }
        employeesInput.resultListener = { riskInfo?.groupAccidentQueryDTO?.allEmployees = it }
        deathTollThreeYearsInput.resultListener = { riskInfo?.groupAccidentQueryDTO?.deathTollThreeYears = it }
        deathTollOneYearsInput.resultListener = { riskInfo?.groupAccidentQueryDTO?.deathTollOneYears = it }
        safetyTrainingTimesInput.resultListener = { riskInfo?.groupAccidentQueryDTO?.safetyTrainingTimes = it }
        injuryInsuranceNumInput.resultListener = { riskInfo?.groupAccidentQueryDTO?.injuryInsuranceNum = it }
        medicalInsuranceNumInput.resultListener = { riskInfo?.groupAccidentQueryDTO?.medicalInsuranceNum = it }
        // The second callback argument is ignored; only the selected value is stored.
        safetyProductionFlagSc.resultListener = { v, _ -> riskInfo?.groupAccidentQueryDTO?.safetyProductionFlag = v }
        isOptionalCoverageSc.resultListener = { v, _ -> riskInfo?.groupAccidentQueryDTO?.selectiveInsurance = v }
        // Besides storing the value, this re-checks visibility. Selecting "A" shows the skills
        // grid, and any other value hides it.
        masteredSafetySkillsFlagSc.resultListener = { v, _ -> riskInfo?.groupAccidentQueryDTO?.masteredSafetySkillsFlag = v
            showRv(masteredSafetySkillsFlagRv, riskInfo?.groupAccidentQueryDTO?.masteredSafetySkillsFlag == "A")
        }
        // Same pattern for the procedures grid, based on establishOperateProcFlag.
        establishOperateProcFlagSc.resultListener = { v, _ -> riskInfo?.groupAccidentQueryDTO?.establishOperateProcFlag = v
            showRv(establishOperateProcFlagRv, riskInfo?.groupAccidentQueryDTO?.establishOperateProcFlag == "A")
        }
    }

    private fun showRv(rv: RecyclerView, show: Boolean) {
        // GONE removes the grid from the layout completely, so no empty space is left under the
        // question.
        rv.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Initialized as a property during construction, so it already exists when initView passes it
     * to the adapter in onViewCreated.
     */
    private val skillsEventListener = object : ThreeItemElementClickListener<FileSelectBean> {

        // The cast requires the host activity to be a TeamAccidentActivity. postValue delivers
        // "addSkills" to the observers of msgEvent on the main thread later, not immediately.
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("addSkills")
        }

        // Opens a preview of the item URL. This works whether or not the form is editable.
        override fun oneItemElementClick(item: FileSelectBean) {
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                item.url
            )
        }

        /**
         * 删除
         */
        override fun twoItemElementClick(item: FileSelectBean) {
            // Delete works only in edit mode. The picture is stored in the view model before the
            // message is posted, so the observer handling "delete" can read which item was chosen.
            if (isEdit == 1) {
                (requireActivity() as TeamAccidentActivity).activityViewModel.picture = item
                (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        /**
         * 备注
         */
        override fun threeItemElementClick(item: FileSelectBean) {
            // Same order as for delete: the item is stored first and then "remark" is posted, only
            // when isEdit == 1.
            if (isEdit == 1) {
                (requireActivity() as TeamAccidentActivity).activityViewModel.picture = item
                (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("remark")
            }
        }
    }

    /**
     * Same as skillsEventListener except that an add tap posts "addProc"; delete and remark post
     * the same messages as for the skills grid.
     */
    private val procEventListener = object : ThreeItemElementClickListener<FileSelectBean> {

        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("addProc")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                item.url
            )
        }

        /**
         * 删除
         */
        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as TeamAccidentActivity).activityViewModel.picture = item
                (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        /**
         * 备注
         */
        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as TeamAccidentActivity).activityViewModel.picture = item
                (requireActivity() as TeamAccidentActivity).activityViewModel.msgEvent.postValue("remark")
            }
        }
    }

    /**
     * Builds a new list from riskReportPictureList, treating a null list as empty and keeping only
     * the entries whose childPath is "1.5". For example, entries with childPath 1.5, 1.7 and 1.5
     * give two beans.
     */
    fun updateSkillImage() {
        val skillList = ArrayList<FileSelectBean>()
        riskInfo?.groupAccidentQueryDTO?.riskReportPictureList.orEmpty().forEach {
            if (it.childPath == "1.5") {
                // A null imageUrl or remark becomes an empty string; every bean is created with
                // type "img".
                val bean = FileSelectBean(it.imageUrl ?: "", type = "img", remark = it.remark ?: "")
                skillList.add(bean)
            }
        }
        // Hands the rebuilt list to the adapter through updateData; this method is public so it
        // can be called again when the picture list changes.
        adapterMasteredSafetySkills.updateData(skillList)
    }
    /**
     * Same filtering as updateSkillImage, but it keeps the entries whose childPath is "1.7" and
     * fills the procedures grid.
     */
    fun updateProcImage() {
        val procList = ArrayList<FileSelectBean>()
        riskInfo?.groupAccidentQueryDTO?.riskReportPictureList.orEmpty().forEach {
            if (it.childPath == "1.7") {
                val bean = FileSelectBean(it.imageUrl ?: "", type = "img", remark = it.remark ?: "")
                procList.add(bean)
            }
        }
        adapterEstablishOperateProc.updateData(procList)
    }
}
