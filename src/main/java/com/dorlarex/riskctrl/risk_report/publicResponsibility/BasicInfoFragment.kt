/*
 * Builds a single-column form for a risk report's basic company information and keeps it in sync
 * with riskInfo.companyBaseInfo. onViewCreated must run initView, initData and initListener in
 * that order: components are created and added to the content container, then filled from the
 * model, then given listeners that write edits back. End-click rows open a date picker, a code
 * lookup dialog, or a location map behind a permission request. The three-year claim history row
 * is shown only while historyLoseFlag is "1", and updateView keeps its count in step with the
 * claim list. When riskInfo or its companyBaseInfo is null, every field shows an empty string and
 * edits are not stored.
 */
package com.dorlarex.riskctrl.risk_report.publicResponsibility

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.dto.risk.report.request.RiskReportClaimNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.risk_report.simple2023.ballon.HistoryRecordFullBalloon
import com.dorlarex.riskctrl.risk_report.simple2023.ballon.HistoryRecordFullSearchDialog
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import kotlinx.coroutines.launch

// 自定义的 Fragment 类 BasicInfoFragment，继承自 Android 的 Fragment 类
class BasicInfoFragment(var riskInfo: RiskReportMainNewDTO? = null,var isEdit:Int = 0) : Fragment() {

    // 定义同一栏的输入组件变量
    private lateinit var applicantNameInput: InputComponent
    private lateinit var insuredNameInput: InputComponent
    private lateinit var otherInsureSituationInput: InputComponent
    private lateinit var insuredContactsInput: InputComponent
    private lateinit var contactsPhoneNoInput: InputComponent
    private lateinit var establishedTimeEc: EndClickCustomComponent
    private lateinit var totalAssetsInput: InputComponent
    private lateinit var lastYearTurnoverInput: InputComponent
    private lateinit var staffsNumInput: InputComponent
    private lateinit var businessSourceEc: EndClickCustomComponent
    private lateinit var businessClassTs: TextShowComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent
    private lateinit var historyClaimListEClick: EndClickCustomComponent
    /**
     * Choices come from unitNature_number; the listener keeps only the selected code, not the
     * second value it receives.
     */
    private lateinit var unitNatureSc: SingleChoiceComponent /** 被保险人性质 */
    private lateinit var underwriteStatusSc: SingleChoiceComponent

    /**
     * Created once in initView and reused for every tap on the claim history row in edit mode.
     */
    private lateinit var historyRecordFullBalloon:HistoryRecordFullBalloon


    /**
     * Only the container layout is inflated here; every form row is added in code by initView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 加载单列布局的 XML 布局文件
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    /**
     * initView must come first because the later steps use the lateinit components it creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化视图
        initView()

        // 初始化数据
        initData()

        // 初始化监听器
        initListener()

        // 设置某些组件为可编辑状态
        val viewGroup = requireView().findViewById<LinearLayout>(R.id.content)
        // The helper is given the content container and whether isEdit is 1, so it applies one
        // edit state to every row added above.
        PublicResponsibilityReportTabActivity.setXmlLayoutEditEnableComponents(viewGroup, isEdit == 1)
        // Runs after the bulk edit-state call so the claim history row stays clickable in
        // read-only mode, where a tap opens the search dialog instead of the add balloon.
        historyClaimListEClick.isEnabled = true
    }

    // 初始化视图的方法
    private fun initView() {
        // 设置布局参数
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // One LayoutParams instance is passed to every addView call below, so all rows share these
        // bottom and side margins.
        layoutParams.bottomMargin = dp2px(requireContext(),R.dimen.dp_20)
        layoutParams.marginStart = dp2px(requireContext(),R.dimen.dp_23)
        layoutParams.marginEnd = dp2px(requireContext(),R.dimen.dp_23)

        // The photo tip is added before any input, so it sits at the top, and only when the
        // picture switch is "1" and the form is editable.
        if (riskInfo?.baseInfo?.riskReportPicSwitch == "1" && isEdit == 1){
            val viewGroup = requireView().findViewById<LinearLayout>(R.id.content)
            viewGroup.addView(PhotoTipsHelper.getTipsTv(requireContext()),layoutParams)
        }
        // 初始化投保人名称输入组件并添加到布局中
        applicantNameInput = InputComponent(requireContext(), InputComponent.Builder("投保人名称", true))
        // requireView works here only because initView is called from onViewCreated, after
        // onCreateView has returned the view.
        val viewGroup = requireView().findViewById<LinearLayout>(R.id.content)
        viewGroup.addView(applicantNameInput, layoutParams)

        // 初始化被保险人全称输入组件并添加到布局中
        insuredNameInput =
            InputComponent(requireContext(), InputComponent.Builder("被保险人全称", true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameInput, layoutParams)

        // 初始化被保险人性质下拉框并添加到布局中
        unitNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(title = "被保险人性质", choiceMap = unitNature_number, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, layoutParams)

        // 初始化承保情况下拉框并添加到布局中
        underwriteStatusSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(title = "承保情况", choiceMap = underwriteStatus, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, layoutParams)

        // 初始化其他投保情况输入组件并添加到布局中
        otherInsureSituationInput = InputComponent(
            requireContext(),
            InputComponent.Builder("投保人在我公司投保其他险种情况", true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(otherInsureSituationInput, layoutParams)

        // 初始化被保险人联系人输入组件并添加到布局中
        insuredContactsInput = InputComponent(
            requireContext(),
            InputComponent.Builder("被保险人联系人", true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredContactsInput, layoutParams)

        // 初始化被保险人联系人电话输入组件并添加到布局中
        contactsPhoneNoInput = InputComponent(
            requireContext(),
            InputComponent.Builder("被保险人联系人电话", true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(contactsPhoneNoInput, layoutParams)

        // 初始化成立时间结束点击自定义组件并添加到布局中
        establishedTimeEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "成立时间",
                R.drawable.ic_calendar,
                conditionForSatisfy = { !it.isNullOrEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(establishedTimeEc, layoutParams)

        // 初始化资产总额输入组件并添加到布局中
        totalAssetsInput = InputComponent(
            requireContext(),
            InputComponent.Builder("资产总额", true)
        )
        // Total assets and last year turnover get the same filter setting (2, minimum 0.0); staff
        // count is left unfiltered.
        totalAssetsInput.textInputEditText.filter(2, min = 0.0)

        requireView().findViewById<LinearLayout>(R.id.content).addView(totalAssetsInput, layoutParams)

        // 初始化上年营业额输入组件并添加到布局中
        lastYearTurnoverInput = InputComponent(
            requireContext(),
            InputComponent.Builder("上年营业额", true)
        )
        lastYearTurnoverInput.textInputEditText.filter(2, min = 0.0)
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastYearTurnoverInput, layoutParams)

        // 初始化员工人数输入组件并添加到布局中
        staffsNumInput = InputComponent(
            requireContext(),
            InputComponent.Builder("员工人数", true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(staffsNumInput, layoutParams)

        // 初始化国民经济代码结束点击自定义组件并添加到布局中
        businessSourceEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "国民经济代码",
                R.drawable.ic_search,
                conditionForSatisfy = { !it.isNullOrEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceEc, layoutParams)

        // 初始化行业分类输入组件并添加到布局中
        businessClassTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("行业分类代码")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, layoutParams)

        // 初始化查勘地址结束点击自定义组件并添加到布局中
        addressDetailEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "查勘地址",
                R.drawable.ic_location,
                conditionForSatisfy = { !it.isNullOrEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, layoutParams)

        // 初始化历史损失标志按钮并添加到布局中
        historyLoseFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "三年历史赔付损失记录",
                true,
                listOf("有" to "1", "无" to "0")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyLoseFlagRB, layoutParams)

        // 初始化历史损失列表结束点击自定义组件并添加到布局中
        val endIconId = if (isEdit == 1) R.drawable.ic_add else R.drawable.ic_menu

        // In edit mode the end icon is an add icon, otherwise a menu icon. Unlike the other
        // end-click rows, the satisfaction check reads the model's claim list size, not the
        // displayed text.
        historyClaimListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "三年历史损失记录",
                endIconId,
                "共有",
                "项",
                "数量不能为0",
                {
                    // A null riskInfo, companyBaseInfo or claim list counts as zero records.
                    // updateView replaces the list only when the flag is not "1", so the list
                    // may still be null when the flag is "1".
                    val integer = riskInfo?.companyBaseInfo?.riskReportClaimList?.size
                    (integer ?: 0) > 0
                }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyClaimListEClick, layoutParams)

        // The balloon is given this fragment as well as the context.
        historyRecordFullBalloon = HistoryRecordFullBalloon(requireContext(),this)
    }

    // 初始化数据的方法
    private fun initData() {
        // 从 riskInfo 中获取数据并更新到相应的组件中
        applicantNameInput.updateValue(riskInfo?.companyBaseInfo?.applicantName ?: "")
        insuredNameInput.updateValue(riskInfo?.companyBaseInfo?.insuredName ?: "")
        // Each row is filled from the model, and a null riskInfo, companyBaseInfo or field shows
        // as an empty string.
        unitNatureSc.updateValue(riskInfo?.companyBaseInfo?.unitNature ?: "")
        underwriteStatusSc.updateValue(riskInfo?.companyBaseInfo?.underwriteStatus ?: "")
        otherInsureSituationInput.updateValue(riskInfo?.companyBaseInfo?.otherInsureSituation ?: "")
        insuredContactsInput.updateValue(riskInfo?.companyBaseInfo?.insuredContacts ?: "")
        contactsPhoneNoInput.updateValue(riskInfo?.companyBaseInfo?.contactsPhoneNo ?: "")
        establishedTimeEc.updateValue(riskInfo?.companyBaseInfo?.establishedTime ?: "")
        totalAssetsInput.updateValue(riskInfo?.companyBaseInfo?.totalAssets ?: "")
        lastYearTurnoverInput.updateValue(riskInfo?.companyBaseInfo?.lastYearTurnover ?: "")
        staffsNumInput.updateValue(riskInfo?.companyBaseInfo?.staffsNum ?: "")
        // The code row displays the readable name, businessSourceCN; the raw code in
        // businessSource is written only by the lookup dialog.
        businessSourceEc.updateValue(riskInfo?.companyBaseInfo?.businessSourceCN ?: "")
        businessClassTs.updateValue(riskInfo?.companyBaseInfo?.businessClass ?: "")
        addressDetailEClick.updateValue(riskInfo?.companyBaseInfo?.addressDetail ?: "")
        historyLoseFlagRB.updateValue(riskInfo?.companyBaseInfo?.historyLoseFlag ?: "")
        // Called after the flag is loaded so the claim row's visibility and count match the data.
        // For example, with flag "0" and two stored claims, the row is hidden and the list is
        // replaced by an empty one.
        updateView()
    }

    // 初始化监听器的方法
    private fun initListener() {
        // 为各个组件设置结果监听器
        applicantNameInput.resultListener = { riskInfo?.companyBaseInfo?.applicantName = it }
        insuredNameInput.resultListener = { riskInfo?.companyBaseInfo?.insuredName = it }
        // Only the code is stored; the second callback argument is ignored.
        unitNatureSc.resultListener = { code, _ -> riskInfo?.companyBaseInfo?.unitNature = code }
        underwriteStatusSc.resultListener = { code, _ -> riskInfo?.companyBaseInfo?.underwriteStatus = code }
        otherInsureSituationInput.resultListener = { riskInfo?.companyBaseInfo?.otherInsureSituation = it }
        insuredContactsInput.resultListener = { riskInfo?.companyBaseInfo?.insuredContacts = it }
        contactsPhoneNoInput.resultListener = { riskInfo?.companyBaseInfo?.contactsPhoneNo = it }
        // Only a null date falls back to getCurrentDate; an empty string is passed to the picker
        // as it is.
        establishedTimeEc.endClickFunc = {
            // 点击成立时间输入框，打开日期选择器
            val da = riskInfo?.companyBaseInfo?.establishedTime ?: getCurrentDate()
            val da1 = DatePickerFragment()
            da1.show(childFragmentManager, "DatePickerFragment", da) {
                // 选择日期后更新数据和组件
                riskInfo?.companyBaseInfo?.establishedTime = it
                // This row has no result listener, so the picked date is written to the model
                // explicitly and the display is updated separately.
                establishedTimeEc.updateValue(it)
            }
        }
        totalAssetsInput.resultListener = { riskInfo?.companyBaseInfo?.totalAssets = it }
        lastYearTurnoverInput.resultListener = { riskInfo?.companyBaseInfo?.lastYearTurnover = it }
        staffsNumInput.resultListener = { riskInfo?.companyBaseInfo?.staffsNum = it }
        // The dialog is awaited inside lifecycleScope, so the coroutine is tied to this fragment's
        // lifecycle.
        businessSourceEc.endClickFunc = {
            // 在协程内启动，点击国民经济代码输入框，打开代码查询对话框
            lifecycleScope.launch {
                // The result is read by position: index 0 is stored as businessSource, 1 as
                // businessSourceCN and shown, and 2 as businessClass and shown in the read-only
                // classification row.
                val result = ListCodeQueryDialog.newInstance()
                        .showAndResult(childFragmentManager)
                // 更新组件和数据
                    businessSourceEc.updateValue(result[1])
                    businessClassTs.updateValue(result[2])
                    riskInfo?.companyBaseInfo?.businessSource = result[0]
                    riskInfo?.companyBaseInfo?.businessSourceCN = result[1]
                    riskInfo?.companyBaseInfo?.businessClass = result[2]
            }
        }
        // The address row has no typed input path here; its value changes only through the map
        // result handled by startLocationMapResult.
        addressDetailEClick.endClickFunc = {
            location() }
        // The flag is stored before updateView runs, so picking "无" (value "0") hides the row and
        // empties the claim list at once.
        historyLoseFlagRB.resultListener = {riskInfo?.companyBaseInfo?.historyLoseFlag = it
            updateView()
        }
        // In edit mode a tap opens the add balloon; otherwise it opens a search dialog over the
        // existing claims.
        historyClaimListEClick.endClickFunc = {
            if (isEdit==1) {
                // A null claim list is replaced with an empty mutable list first, so the balloon
                // gets a list and the add callback has somewhere to append.
                riskInfo?.companyBaseInfo?.let { baseInfo ->
                    if (baseInfo.riskReportClaimList == null) baseInfo.riskReportClaimList = mutableListOf()
                }
                // 在编辑模式下，显示历史损失记录对话框
                historyRecordFullBalloon.show(
                    it,
                    {riskReportClaim: RiskReportClaimNewDTO->
                        riskInfo?.companyBaseInfo?.riskReportClaimList?.add(riskReportClaim)
                        // Refreshes the count shown on the row, for example from "2" to "3" after
                        // one addition.
                        updateView()
                        toastShortShow("添加成功")
                        },
                    riskInfo?.companyBaseInfo?.riskReportClaimList!!
                    ) {
                    // 更新历史损失记录
                    riskInfo!!.companyBaseInfo!!.riskReportClaimList = it.toMutableList()
                    // The list returned by the balloon is copied into a new mutable list before
                    // the count is refreshed.
                    updateView()

                }
            } else {
                // 在非编辑模式下，显示历史损失记录搜索对话框
                riskInfo?.companyBaseInfo?.riskReportClaimList.let {claimList->
                    if (claimList.isNullOrEmpty()){
                        // A null or empty list shows this toast, so no dialog opens when there is
                        // nothing to show.
                        toastLongShow("空信息")
                    }else{
                        HistoryRecordFullSearchDialog().show(childFragmentManager,"HistoryRecordFullSearchDialog",claimList)
                    }
                }
            }
        }
    }

    /**
     * Requests fine and coarse location together; the map opens only after both are granted.
     */
    private fun location() {
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION
                )
            )
            .request(object : OnPermissionCallback {

                // A partial grant (all is false) does nothing, so the user gets no feedback in
                // that case.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        // With permission granted but location services reported as off, a toast
                        // is shown instead of opening the map.
                        if (LocationPermission.isLocationEnable(requireContext())) {
                            startLocationMapResult.launch(LocationMapActivity.newIntent(requireActivity()))
                        } else {
                            toastShortShow("请检查是否开始定位服务")
                        }
                    }
                }

                // A denial is ignored: no message, no retry.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                }
            })
    }
    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the fragment is created; it cannot be registered lazily inside
     * a click handler.
     */
    private val startLocationMapResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK){
            result.data?.let {
                // The map screen returns a LocationMapBean under ARGS_LOCATION_MAP.
                val data : LocationMapBean = it.getParcelableExtra<LocationMapBean>(LocationMapActivity.ARGS_LOCATION_MAP)!!
                riskInfo?.companyBaseInfo?.addressDetail = data.addressDetail
                // update_x_84 is stored as longitude and update_y_84 as latitude, both converted
                // to strings.
                riskInfo?.companyBaseInfo?.longitude = data.update_x_84.toString()
                riskInfo?.companyBaseInfo?.latitude = data.update_y_84.toString()
                // The row shows the address just stored, or an empty string when riskInfo or
                // companyBaseInfo is null.
                addressDetailEClick.updateValue(riskInfo?.companyBaseInfo?.addressDetail?:"")
            }
        }
    }
    /**
     * Public so other code can refresh the claim row; it is also called after every flag change
     * and every claim list change in this fragment.
     */
    fun updateView() {

        // Only the exact string "1" shows the row; "0", an empty string or null all take the hide
        // branch.
        if (riskInfo?.companyBaseInfo?.historyLoseFlag=="1"){
            historyClaimListEClick.visible()
            // A null list counts as zero, so the row shows "0" until claims are added.
            val claimNum = riskInfo?.companyBaseInfo?.riskReportClaimList?.size ?: 0
            historyClaimListEClick.updateValue(claimNum.toString())
        }else{
            historyClaimListEClick.hide()
            // Hiding the row also replaces the claim list with a new empty list, so switching the
            // flag to "无" and back starts again with zero claims.
            riskInfo?.companyBaseInfo?.riskReportClaimList = mutableListOf()
        }
    }
}
