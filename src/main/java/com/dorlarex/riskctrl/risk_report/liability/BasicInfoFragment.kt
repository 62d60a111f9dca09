/*
 * Builds the basic-information tab of an employer liability risk report in code and keeps it in
 * sync with the report object it is given. Each field component is created and appended to the
 * inflated layout's content LinearLayout, filled from riskInfo and its baseInfo, and wired so that
 * user edits are written straight back into those same objects. onViewCreated needs its steps in
 * order: copy baseInfo, build views, fill values and image grids, attach listeners, apply edit
 * enabling, then set grid visibility. Clicks on the two picture grids go to the host activity's
 * view model as string events, with the clicked item placed in its picture field.
 */
package com.dorlarex.riskctrl.risk_report.liability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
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
import com.dorlarex.riskctrl.commonn.data.getReport_establish_operate_proc
import com.dorlarex.riskctrl.commonn.data.getReport_mastered_safety_skills_flag
import com.dorlarex.riskctrl.commonn.data.getYes_ornot_1_0
import com.dorlarex.riskctrl.commonn.data.getYes_ornot_a_b
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.filterWithUInteger
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity.Companion.closeRvAnim
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity.Companion.setXmlLayoutEditEnableComponents

// 雇主责任险-基本信息
class BasicInfoFragment(
    val riskInfo: RiskReportMainNewDTO? = null,
    var isEdit: Int = 0
) : Fragment() {
    /**
     * Same object as riskInfo.baseInfo, assigned in onViewCreated and null before then, so setting
     * exploreDate here changes the report object itself.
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
    private lateinit var employeesInput: InputComponent
    private lateinit var underwriterInput: InputComponent

    /**
     * 被保险人/实际用工单位是否做好岗前安全培训，确保人员具备
     * 必要的安全生产知识，掌握本岗位的安全操作技能
     */
    private lateinit var masteredSafetySkillsFlagSc: SingleChoiceComponent
    /**
     * Public lateinit that exists only after initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var masteredSafetySkillsFlagRv: RecyclerView
    /**
     * 在工作场所内，被保险人/实际用工单位是否制定了
     * 详细的安全生产规章制度或操作规程
     */
    private lateinit var establishOperateProcFlagSc: SingleChoiceComponent
    lateinit var establishOperateProcFlagRv: RecyclerView

    private lateinit var isOptionalCoverageSc: SingleChoiceComponent
    private lateinit var explorerTs: TextShowComponent
    private lateinit var exploreDateTs: EndClickCustomComponent

    /**
     * Upper limit handed to both ImageSelectAdapter instances, 50 for each grid.
     */
    val maxSize = 50
    lateinit var adapterMasteredSafetySkills: ImageSelectAdapter
    lateinit var adapterEstablishOperateProc: ImageSelectAdapter

    /**
     * Handles the training-skills grid. Each callback casts the host to
     * LiabilityReportTabActivity, so any other host activity throws ClassCastException. Add and
     * preview work in any mode, while delete and remark do something only when isEdit is 1.
     */
    private val skillsEventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) { // 新增
            (requireActivity() as LiabilityReportTabActivity).activityViewModel.let {
                it.msgEvent.postValue("addSkills")
            }
        }
        override fun oneItemElementClick(item: FileSelectBean) { // 点击预览
            BrowseImgesaaDialog().show(childFragmentManager, "BrowseImgesaaDialog", item.url)
        }
        override fun twoItemElementClick(item: FileSelectBean) { // 删除
            if (isEdit == 1) {
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.let {
                    // picture is set before the event is posted because the event string names no
                    // item; whoever handles "delete" must read the item from picture.
                    it.picture = item
                    it.msgEvent.postValue("delete")
                }
            }
        }
        override fun threeItemElementClick(item: FileSelectBean) { // 备注
            if (isEdit == 1) {
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.let {
                    it.picture = item
                    it.msgEvent.postValue("remark")
                }
            }
        }
    }

    /**
     * Behaves the same as skillsEventListener except that adding posts "addProc". The delete and
     * remark events are the same strings for both grids, so only the stored picture item tells
     * them apart.
     */
    private val procEventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) { // 新增
            (requireActivity() as LiabilityReportTabActivity).activityViewModel.let {
                it.msgEvent.postValue("addProc")
            }
        }
        override fun oneItemElementClick(item: FileSelectBean) { // 点击预览
            BrowseImgesaaDialog().show(childFragmentManager, "BrowseImgesaaDialog", item.url)
        }
        override fun twoItemElementClick(item: FileSelectBean) { // 删除
            if (isEdit == 1) {
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.let {
                    it.picture = item
                    it.msgEvent.postValue("delete")
                }
            }
        }
        override fun threeItemElementClick(item: FileSelectBean) { // 备注
            if (isEdit == 1) {
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.let {
                    it.picture = item
                    it.msgEvent.postValue("remark")
                }
            }
        }
    }

    /**
     * The inflated layout must contain a LinearLayout with id content, because every component
     * below is added to it by that id.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.single_content_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, which reads riskReportPicSwitch from baseInfo.
        baseInfo = riskInfo?.baseInfo
        initView()
        initData()
        initListener()

        // Runs after initView so it reaches every component added there; isEdit of 1 makes them
        // editable, and any other value makes them read-only.
        setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(
            R.id.content), isEdit==1)
        // Empty hook, so no component gets a separate enabled state.
        setAloneEnabled()

        // A grid is shown only when its flag is exactly "A". A null flag, a missing
        // employerLiabilityInsurance or any other code hides it.
        showRv(masteredSafetySkillsFlagRv, "A" == riskInfo?.employerLiabilityInsurance?.masteredSafetySkillsFlag)
        showRv(establishOperateProcFlagRv, "A" == riskInfo?.employerLiabilityInsurance?.establishOperateProcFlag)
    }

    private fun setAloneEnabled() {
    }

    private fun initView() {
        // One LayoutParams instance is shared by every addView call, so changing it changes the
        // spacing of all rows: 20 dp below, 23 dp at each side, read from dimens.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // The photo tip is added first, above all fields, and only when the switch is "1" and the
        // page is in edit mode.
        if(baseInfo?.riskReportPicSwitch == "1" && isEdit == 1) {
            requireView().findViewById<LinearLayout>(R.id.content).apply {
                addView(PhotoTipsHelper.getTipsTv(requireContext()), lp)
            }
        }

        riskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder("报告编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, lp)
        classCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("投保险类"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(classCNameTs, lp)
        riskCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("投保险种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, lp)
        // Counts any non-empty text as satisfying the condition. The ascription and date filters
        // below use the same rule.
        val institutionFilter: (String?) -> Boolean = { text -> !text.isNullOrEmpty() }
        institutionEc = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("查勘机构", R.drawable.ic_search,
            conditionForSatisfy = institutionFilter))
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEc, lp)
        val ascriptionFilter: (String?) -> Boolean = { text -> !text.isNullOrEmpty() }
        ascriptionInstitutionEc = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("归属机构", R.drawable.ic_search,
            conditionForSatisfy = ascriptionFilter))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionInstitutionEc, lp)

        exploreIsMyCompanySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("我司查勘",
            0, getYes_ornot_1_0(), true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompanySc, lp)
        entryStaffTs = TextShowComponent(requireContext(), TextShowComponent.Builder("录入人员"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(entryStaffTs, lp)
        theInsuredTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人名称"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(theInsuredTs, lp)
        employeesInput = InputComponent(requireContext(), InputComponent.Builder("总雇员", true))
        // The same filterWithUInteger(10000000) call is applied to both head-count inputs.
        employeesInput.textInputEditText.filterWithUInteger(10000000)
        requireView().findViewById<LinearLayout>(R.id.content).addView(employeesInput, lp)
        underwriterInput = InputComponent(requireContext(), InputComponent.Builder("我公司拟承保人员", true))
        underwriterInput.textInputEditText.filterWithUInteger(10000000)
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriterInput, lp)
        isOptionalCoverageSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("是否存在选择性承保",
            0, getYes_ornot_a_b(), true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(isOptionalCoverageSc, lp)
        masteredSafetySkillsFlagSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("被保险人/实际用工单位是否做好岗前安全培训，确保人员具备必要的安全生产知识，掌握本岗位的安全操作技能",
            0, getReport_mastered_safety_skills_flag(), true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(masteredSafetySkillsFlagSc, lp)
        // 附件图片列表
        masteredSafetySkillsFlagRv = RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content).addView(masteredSafetySkillsFlagRv, lp)
        // The adapter gets the value isEdit has at this moment. Changing isEdit later does not
        // reach the adapter, though the click listeners read the current value.
        adapterMasteredSafetySkills = ImageSelectAdapter(
            requireActivity(),
            maxSize,
            skillsEventListener,
            isEdit
        )
        masteredSafetySkillsFlagRv.adapter = adapterMasteredSafetySkills
        // Pictures are laid out three per row.
        masteredSafetySkillsFlagRv.layoutManager = GridLayoutManager(requireActivity(), 3)
        // Calls the activity's shared helper on this list, as is also done for the procedure grid.
        closeRvAnim(masteredSafetySkillsFlagRv)

        establishOperateProcFlagSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("在工作场所内，被保险人/实际用工单位是否制定了详细的安全生产规章制度或操作规程",
            0, getReport_establish_operate_proc(), true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(establishOperateProcFlagSc, lp)

        // 附件图片列表
        establishOperateProcFlagRv = RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content).addView(establishOperateProcFlagRv, lp)
        adapterEstablishOperateProc = ImageSelectAdapter(requireActivity(), maxSize,
            procEventListener, isEdit)
        establishOperateProcFlagRv.adapter = adapterEstablishOperateProc
        establishOperateProcFlagRv.layoutManager = GridLayoutManager(requireActivity(), 3)
        closeRvAnim(establishOperateProcFlagRv)

        explorerTs = TextShowComponent(requireContext(), TextShowComponent.Builder("查勘人"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerTs, lp)
        val exploreDateFilter: (String?) -> Boolean = { text -> !text.isNullOrEmpty() }
        exploreDateTs = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("实际风勘时间", R.drawable.ic_calendar,
            conditionForSatisfy = exploreDateFilter))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs, lp)
    }

    private fun initData() {
        // Every field falls back to an empty string when the report, baseInfo or the value is
        // null.
        riskFileNoTs.updateValue(baseInfo?.riskFileNo ?: "")
        classCNameTs.updateValue(baseInfo?.className ?: "")
        riskCNameTs.updateValue(baseInfo?.riskName ?: "")
        institutionEc.updateValue(baseInfo?.exploreComCodeName ?: "")
        ascriptionInstitutionEc.updateValue(baseInfo?.comCodeCName ?: "")

        // This choice is filled from the DTO's isOurCompanyFlag() result and not from a stored
        // field.
        exploreIsMyCompanySc.updateValue(baseInfo?.isOurCompanyFlag() ?: "")
        entryStaffTs.updateValue(baseInfo?.operatorCName ?: "")
        // The insured name is taken from companyBaseInfo rather than baseInfo.
        theInsuredTs.updateValue(riskInfo?.companyBaseInfo?.insuredName ?: "")
        employeesInput.updateValue(riskInfo?.employerLiabilityInsurance?.allEmployees ?: "")
        underwriterInput.updateValue(riskInfo?.employerLiabilityInsurance?.ourComPlannedContractNum ?: "")

        isOptionalCoverageSc.updateValue(riskInfo?.employerLiabilityInsurance?.selectiveInsurance ?: "")
        masteredSafetySkillsFlagSc.updateValue(riskInfo?.employerLiabilityInsurance?.masteredSafetySkillsFlag ?: "")
        establishOperateProcFlagSc.updateValue(riskInfo?.employerLiabilityInsurance?.establishOperateProcFlag ?: "")

        explorerTs.updateValue(baseInfo?.explorerCName ?: "")
        exploreDateTs.updateValue(baseInfo?.exploreDate ?: "")
        // Both grids are filled once here; the public update methods rebuild them whenever they
        // are called again.
        updateSkillImage()
        updateProcImage()
    }

    private fun initListener() {
        // The picker opens on the stored exploreDate or, when that is null, on getCurrentDate().
        // An empty string is not null, so it is passed as it is. If baseInfo is null, the chosen
        // date is only displayed and not stored.
        exploreDateTs.endClickFunc = {
            val da = baseInfo?.exploreDate
            val beginDate = da ?: getCurrentDate()
            DatePickerFragment().show(childFragmentManager, "DatePickerFragment", beginDate)
            { date ->
                baseInfo?.exploreDate = date
                exploreDateTs.updateValue(date)
            }
        }

        // If riskInfo or employerLiabilityInsurance is null, the safe calls drop the edit and
        // nothing is saved.
        underwriterInput.resultListener = { result ->
            riskInfo?.employerLiabilityInsurance?.ourComPlannedContractNum = result
        }
        employeesInput.resultListener = { result ->
            riskInfo?.employerLiabilityInsurance?.allEmployees = result
        }
        isOptionalCoverageSc.resultListener = { code, _ ->
            riskInfo?.employerLiabilityInsurance?.selectiveInsurance = code
        }
        // Visibility is worked out again after each choice. Picking code "A" shows the grid, and
        // any other code hides it but leaves its pictures in riskReportPictureList.
        masteredSafetySkillsFlagSc.resultListener = { code, _ ->
            riskInfo?.employerLiabilityInsurance?.masteredSafetySkillsFlag = code
            showRv(masteredSafetySkillsFlagRv, "A" == riskInfo?.employerLiabilityInsurance?.masteredSafetySkillsFlag)
        }
        establishOperateProcFlagSc.resultListener = { code, _ ->
            riskInfo?.employerLiabilityInsurance?.establishOperateProcFlag = code
            showRv(establishOperateProcFlagRv, "A" == riskInfo?.employerLiabilityInsurance?.establishOperateProcFlag)
        }
    }

    /**
     * isVisible = false sets View.GONE, so a hidden grid takes no space.
     */
    private fun showRv(rv: RecyclerView, show: Boolean) {
        rv.isVisible = show
    }

    /**
     * Rebuilds the whole list on each call from riskReportPictureList, keeping entries whose
     * childPath is "1.4". For example, paths ["1.4","1.5","1.4"] give two items here. A null list
     * gives an empty list, which is still passed to the adapter.
     */
    fun updateSkillImage() {
        val skillList = ArrayList<FileSelectBean>()
        riskInfo?.employerLiabilityInsurance?.riskReportPictureList?.forEach {
            if (it.childPath == "1.4") {
                // Each entry becomes a FileSelectBean with the image URL, an empty second field,
                // type "img" and the remark, using empty strings for null values.
                skillList.add(
                    FileSelectBean(
                        it.imageUrl ?: "",
                        "",
                        "img",
                        it.remark ?: "",
                    )
                )
            }
        }
        adapterMasteredSafetySkills.updateData(skillList)
    }

    /**
     * Works like updateSkillImage but keeps only entries whose childPath is "1.5" and fills the
     * procedure grid.
     */
    fun updateProcImage() {
        val procList = ArrayList<FileSelectBean>()
        riskInfo?.employerLiabilityInsurance?.riskReportPictureList?.forEach {
            if (it.childPath == "1.5") {
                procList.add(
                    FileSelectBean(
                        it.imageUrl ?: "",
                        "",
                        "img",
                        it.remark ?: "",
                    )
                )
            }
        }
        adapterEstablishOperateProc.updateData(procList)
    }
}
