/*
 * Builds and edits the company base-info section of a freight-transport risk report. onViewCreated
 * takes companyBaseInfo from riskInfo as baseInfo and then runs three steps in order: initView
 * adds each input row to the content LinearLayout, initData fills the rows from baseInfo, and
 * initListener writes user changes back into that same object. baseInfo is the same reference as
 * riskInfo.companyBaseInfo, so edits land in the report object itself. updateView ties the
 * claim-list row to historyLoseFlag, while the location and economic-code pickers return their
 * values asynchronously into both baseInfo and the rows.
 */
package com.dorlarex.riskctrl.risk_report.freightTransport

import android.Manifest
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
import com.hjq.permissions.XXPermissions
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.dto.risk.report.request.RiskReportCompanyBaseInfoDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import com.dorlarex.riskctrl.risk_report.simple2023.ballon.HistoryRecordFullBalloon
import com.dorlarex.riskctrl.risk_report.simple2023.ballon.HistoryRecordFullSearchDialog
import kotlinx.coroutines.launch

/**
 * isEdit equal to 1 means edit mode; any other value makes the section read-only and changes how
 * the claim-list row behaves when tapped.
 */
class CompanyBasicInfoFragment(
    var riskInfo: RiskReportMainNewDTO? = null,
    var isEdit: Int = 0,
) : Fragment() {

    /**
     * Null when riskInfo or its companyBaseInfo is null. The rows then show empty strings, and
     * every safe-call write in the listeners is silently skipped.
     */
    var baseInfo: RiskReportCompanyBaseInfoDTO? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflated layout must contain the LinearLayout R.id.content, because initView and the
        // edit toggle both look it up.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initData and initListener, which read and write baseInfo.
        baseInfo = riskInfo?.companyBaseInfo

        // initView must come first, because initData and initListener touch the lateinit rows it
        // assigns.
        initView()
        initData()
        initListener()
        // Passes true only when isEdit is exactly 1, and it runs after every row is added so the
        // toggle reaches all of them.
        FreightTransportReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById(R.id.content),
            isEdit == 1
        )
        // Re-enabled after the layout-wide toggle so that a read-only user can still tap this row
        // and open the viewer dialog in initListener's else branch.
        historyClaimListEClick.isEnabled = true
    }


    /**
     * Assigned only in initView; reading any of these before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var monitorCompanyNameInput: InputComponent
    internal lateinit var businessSourceEc: EndClickCustomComponent
    internal lateinit var businessClassTs: TextShowComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent
    private lateinit var historyClaimListEClick: EndClickCustomComponent
    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon
    private lateinit var cusExplainInput: InputComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    private fun initView() {
        // One LayoutParams instance is passed to every addView below, so all rows get the same
        // bottom and side margins.
        val sumellyLP = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Display-only row; initData converts the stored type code to its text before showing it.
        insuredTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人类型"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, sumellyLP)

        insuredCodeTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("被保险人代码")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, sumellyLP)

        insuredNameTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("被保险人名称")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs, sumellyLP)

        // The row's value is a key of unitNature_number, and the listener writes that value
        // straight into baseInfo.unitNature.
        unitNatureSc = SingleChoiceComponent(
            requireContext(),
            this@CompanyBasicInfoFragment,
            SingleChoiceComponent.Builder(title = "被保险人/企业性质", choiceMap = unitNature_number, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, sumellyLP)

        // 以往承保情况

        underwriteStatusSc = SingleChoiceComponent(
            requireContext(),
            this@CompanyBasicInfoFragment,
            SingleChoiceComponent.Builder(title = "以往承保情况", choiceMap = underwriteStatus, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, sumellyLP)
        // 监装监卸公司名称

        monitorCompanyNameInput = InputComponent(
            requireContext(),
            InputComponent.Builder("监装监卸公司名称", true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(monitorCompanyNameInput, sumellyLP)

        // 国民经济代码(cn) *
        businessSourceEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "国民经济代码",
                endIconDrawableRes = R.drawable.ic_search,
                conditionForSatisfy = { !it.isNullOrEmpty() })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceEc, sumellyLP)


        // 行业分类代码 *
        businessClassTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "行业分类代码")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, sumellyLP)

        // Tapping the location icon runs location(), and the address returns through
        // startLocationMapResult.
        addressDetailEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "查勘地址",
                endIconDrawableRes = R.drawable.ic_location,
                conditionForSatisfy = { !it.isNullOrEmpty() })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, sumellyLP)


        // The two options map to the codes "1" and "0", and updateView treats only "1" as having a
        // loss history.
        historyLoseFlagRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder("三年历史赔付损失记录", true, listOf("有" to "1", "无" to "0"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyLoseFlagRB, sumellyLP)

        // In edit mode the icon adds claims; otherwise it opens a list to view them.
        val eClickResId = if (isEdit == 1) R.drawable.ic_add else R.drawable.ic_menu
        // The satisfy check reads baseInfo's list size when it is evaluated, not the shown text,
        // so an empty or null list fails with the zero-count tip.
        historyClaimListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "三年历史损失记录",
                endIconDrawableRes = eClickResId,
                prefix_value = "共有",
                suffix_value = "项",
                errorTip = "数量不能为0",
                conditionForSatisfy = { (baseInfo?.riskReportClaimList?.size ?: 0) > 0 })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyClaimListEClick, sumellyLP)
        // Not added to the layout; it is only shown on demand by the claim row's click handler.
        historyRecordFullBalloon = HistoryRecordFullBalloon(
            requireContext(),
            this@CompanyBasicInfoFragment,
        )

        cusExplainInput = InputComponent(
            requireContext(),
            InputComponent.Builder("客户补充建议", false)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(cusExplainInput, sumellyLP)

    }

    private fun initData() {
        val insuredType = baseInfo?.insuredType ?: ""
        // The stored code is mapped to display text through insured_type; a missing value is
        // looked up as "".
        insuredTypeTs.updateValue(getContentByCode(insuredType, insured_type))

        val insuredCode = baseInfo?.insuredCode ?: ""
        insuredCodeTs.updateValue(insuredCode)

        val insuredName = baseInfo?.insuredName ?: ""
        insuredNameTs.updateValue(insuredName)

        val unitNature = baseInfo?.unitNature ?: ""
        unitNatureSc.updateValue(unitNature)

        val underwriteStatus = baseInfo?.underwriteStatus ?: ""
        underwriteStatusSc.updateValue(underwriteStatus)

        val monitorCompanyName = baseInfo?.monitorCompanyName ?: ""
        monitorCompanyNameInput.updateValue(monitorCompanyName)

        val conomicCodeCN = baseInfo?.businessSourceCN ?: ""
        // Shows businessSourceCN, while the numeric businessSource code is only kept in baseInfo.
        businessSourceEc.updateValue(conomicCodeCN)

        val businessClass = baseInfo?.businessClass ?: ""
        businessClassTs.updateValue(businessClass)

        val addressDetail = baseInfo?.addressDetail ?: ""
        addressDetailEClick.updateValue(addressDetail)

        val historyLoseFlag = baseInfo?.historyLoseFlag ?: ""
        historyLoseFlagRB.updateValue(historyLoseFlag)
        // Called right after the flag is applied, so loading a report whose flag is missing or not
        // "1" hides the row and replaces any stored claims with an empty list.
        updateView()

        val cusExplain = baseInfo?.cusExplain ?: ""
        cusExplainInput.updateValue(cusExplain)


    }

    /**
     * Each listener writes into baseInfo only, which is what a caller saving riskInfo will read.
     */
    private fun initListener() {

        cusExplainInput.resultListener = {
            baseInfo?.cusExplain = it
        }

        monitorCompanyNameInput.resultListener = {
            baseInfo?.monitorCompanyName = it
        }

        unitNatureSc.resultListener = { it, _ ->
            baseInfo?.unitNature = it
        }

        underwriteStatusSc.resultListener = { it, _ ->
            baseInfo?.underwriteStatus = it
        }

        addressDetailEClick.endClickFunc = {
            location()
        }


        // updateView must follow the write so the row shows or hides at once; choosing "0" also
        // empties the claim list.
        historyLoseFlagRB.resultListener = {
            baseInfo?.historyLoseFlag = it
            updateView()
        }
        historyClaimListEClick.endClickFunc = lambda@{
            if (isEdit == 1) {
                // Creates the list so the !! below can pass it to the balloon; if baseInfo itself
                // is null, that !! throws NullPointerException.
                baseInfo?.let { info -> if (info.riskReportClaimList == null) info.riskReportClaimList = mutableListOf() }
                historyRecordFullBalloon.show(
                    it,
                    { i ->
                        baseInfo?.riskReportClaimList?.add(i)
                        // Refreshes the count, so adding to a list of two claims makes the row
                        // show 3 between "共有" and "项".
                        updateView()
                        toastShortShow("添加成功")
                    },
                    riskReportClaimList = baseInfo?.riskReportClaimList!!,
                    delete = {
                        baseInfo?.riskReportClaimList = it.toMutableList()
                        updateView()
                    }
                )
            } else {
                // Read-only path: an empty or null list only shows a toast, and a non-empty list
                // is handed to the viewer dialog.
                val dataList = baseInfo?.riskReportClaimList
                if (dataList.isNullOrEmpty()) {
                    toastLongShow("空信息")
                } else {
                    val dialog = HistoryRecordFullSearchDialog()
                    dialog.show(childFragmentManager, "HistoryRecordFullSearchDialog", dataList)
                }
            }
        }

        businessSourceEc.endClickFunc = {
            lifecycleScope.launch {
                // showAndResult suspends inside lifecycleScope until the dialog returns. The
                // result is read by index, with 0 as the code, 1 as the Chinese name and 2 as the
                // class; fewer than three elements would throw IndexOutOfBoundsException.
                val conomicCode = ListCodeQueryDialog.newInstance()
                    .showAndResult(childFragmentManager)
                businessSourceEc.updateValue(conomicCode[1])
                businessClassTs.updateValue(conomicCode[2])
                baseInfo?.businessSource = conomicCode[0]
                baseInfo?.businessSourceCN = conomicCode[1]
                baseInfo?.businessClass = conomicCode[2]
            }
        }

    }

    /**
     * Public, so it can be called from outside this fragment after the claim list or the flag
     * changes.
     */
    fun updateView() {
        if (baseInfo?.historyLoseFlag == "1") {
            historyClaimListEClick.visible()
            // The count is taken from baseInfo's list, with a null list showing "0".
            historyClaimListEClick.updateValue(
                (baseInfo?.riskReportClaimList?.size ?: 0).toString()
            )
        } else {
            historyClaimListEClick.hide()
            // Any flag other than "1", including empty or null, clears the claim list, so
            // switching the flag from "1" to "0" discards claims already entered. The list is
            // replaced with a new ArrayList rather than set to null.
            baseInfo?.riskReportClaimList = ArrayList()
        }
    }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val startLocationMapResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with data is handled; a cancelled pick leaves the address unchanged.
            result.data?.let {

                // Throws NullPointerException if the returned intent lacks the location extra.
                val bean: LocationMapBean =
                    it.getParcelableExtra(LocationMapActivity.ARGS_LOCATION_MAP)!!
                baseInfo?.addressDetail = bean.addressDetail
                // Longitude comes from update_x_84 and latitude from update_y_84, both stored as
                // strings.
                baseInfo?.longitude = bean.update_x_84.toString()
                baseInfo?.latitude = bean.update_y_84.toString()
                // Reads back from baseInfo, so when baseInfo is null the row shows "" even though
                // a location was picked.
                addressDetailEClick.updateValue(baseInfo?.addressDetail ?: "")
            }
        }
    }

    /**
     * Requests fine and coarse location together, and opens the map only when every permission is
     * granted.
     */
    private fun location() {
        // 申请定位权限
        XXPermissions.with(this).permission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant arrives with all set to false, so nothing opens.
                    if (all) {
                        // 开启定位页面
                        if (LocationPermission.isLocationEnable(requireContext())) {
                            startLocationMapResult.launch(
                                LocationMapActivity.newIntent(
                                    context = requireActivity()
                                )
                            )
                        } else {
                            toastShortShow("请检查是否开始定位服务")
                        }
                    }
                }

                // A denial, including a permanent one, is ignored and the address stays as it was.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // DO NOTHING
                }
            })
    }
}
