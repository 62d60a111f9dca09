/*
 * Builds a risk report's company base-info form entirely in code, appending display, input, choice
 * and radio components into the `content` LinearLayout of a shared layout. `onViewCreated` runs
 * `initView`, `initData` and `initListener` in that order: components are created, filled from the
 * passed DTO, then wired so each edit writes straight back into that same DTO object. Edit mode is
 * applied to all components through the activity helper, and then the claim-list row is re-enabled
 * so records can still be viewed. An EventBus subscription, live from view creation to view
 * destruction, refreshes the survey address from the DTO.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlarex.model.dto.risk.report.request.RiskReportCompanyBaseInfoDTO
import com.dorlarex.model.event.RiskReportMainNewEvent
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity
import com.dorlarex.riskctrl.risk_report.simple2023.ballon.HistoryRecordFullBalloon
import com.dorlarex.riskctrl.risk_report.simple2023.ballon.HistoryRecordFullSearchDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The DTO is shared by reference: listeners mutate it in place, so the holder sees edits with no
 * save step. `isEdit` equal to 1 means editable, and any other value means read-only.
 */
class CompanyInfoScreen(
    val companyBaseInfo: RiskReportCompanyBaseInfoDTO?,
    var isEdit: Int = 0
) : Fragment() {

    //被保险人信息Start
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    //被保险人信息End

    //查勘信息Start
    private lateinit var addressDetailEClick: InputComponent
    //查勘信息End
    //单位信息Start
    internal lateinit var businessSourceCNameEClick: EndClickCustomComponent
    internal lateinit var businessClassTs: TextShowComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    //单位信息End
    //承保及损失情况Start
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent
    internal lateinit var riskReportClaimListEClick: EndClickCustomComponent
    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon
    //承保及损失情况End
    // 补充说明
    private lateinit var otherInput: InputComponent


    val subscriptions = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.single_content_layout, container, false)

    /**
     * The three init calls must keep this order, because `initData` and `initListener` dereference
     * lateinit fields that only `initView` assigns; calling either first throws
     * `UninitializedPropertyAccessException`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content), isEdit == 1)
        // This must follow the bulk enable call, which would otherwise leave this row disabled in
        // read-only mode and block the viewer dialog opened by its click handler.
        riskReportClaimListEClick.setEnabled(true)

        // Registering after the components exist means the event handler can never reach an
        // unassigned `addressDetailEClick`.
        EventBus.getDefault().register(this)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in `onViewCreated`, so the handler is not called while
        // no view exists.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiskReportMainNewEvent(event: RiskReportMainNewEvent) {
        // Reads the DTO's current `addressDetail`, so a value set elsewhere on the same object
        // appears here; a null DTO or field shows an empty string.
        addressDetailEClick.updateValue(companyBaseInfo?.addressDetail ?: "")
    }

    private fun initView() {
        // One params object is reused for every component: 20dp bottom margin and 23dp on each
        // side.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            it.marginStart = requireContext().dp2px(R.dimen.dp_23)
            it.marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }

        //被保险人信息
        insuredNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人名称"))
        // Components are appended one after another, so the order of these `addView` calls is the
        // on-screen order.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredNameTs, params)

        insuredCodeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, params)

        insuredTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人类型", insured_type))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, params)

        //查勘信息
        addressDetailEClick = InputComponent(
            requireContext(),
            InputComponent.Builder("查勘地址", true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, params)
        //单位信息
        businessSourceCNameEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "行业分类名称", R.drawable.ic_search, conditionForSatisfy = { i ->
                    !i.isNullOrEmpty()
                }
            )
        )
        // The industry name counts as filled when its value is non-null and non-empty; the value
        // is chosen through the search icon handled in `initListener`, which also fills the code
        // row below.
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceCNameEClick, params)
        businessClassTs = TextShowComponent(requireContext(), TextShowComponent.Builder("行业分类代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, params)
        unitNatureSc = SingleChoiceComponent(
            context = requireContext(), owner = this,
            builder = SingleChoiceComponent.Builder("被保险人性质", 0, unitNature_number, true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, params)
        //承保及损失情况
        underwriteStatusSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "以往承保情况", 0, underwriteStatus, true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, params)
        // The options map to "1" and "0"; only "1" makes the claim-list row visible, both here in
        // `initData` and later in the listener.
        historyLoseFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "三年历史赔付损失记录", true, listOf("有" to "1", "无" to "0")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyLoseFlagRB, params)
        if (isEdit == 1) {
        }
        // The check reads the DTO list size when it runs, not the displayed count, so a null or
        // empty list fails with the builder's "count cannot be 0" message.
        riskReportClaimListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder("三年历史损失记录", R.drawable.ic_add, "共有", "项", "数量不能为0", {
                (companyBaseInfo?.riskReportClaimList?.size ?: 0) > 0
            })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskReportClaimListEClick, params)

        // Created once and reused for every click on the claim-list row.
        historyRecordFullBalloon = HistoryRecordFullBalloon(requireContext(),this@CompanyInfoScreen)

        //补充建议
        otherInput = InputComponent(requireContext(), InputComponent.Builder("补充建议", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(otherInput, params)
    }

    private fun initData() {
        // A null DTO or null field gives an empty string, so each component starts blank.
        insuredNameTs.updateValue(companyBaseInfo?.insuredName ?: "")
        insuredCodeTs.updateValue(companyBaseInfo?.insuredCode ?: "")
        insuredTypeTs.updateValue(companyBaseInfo?.insuredType ?: "")

        addressDetailEClick.updateValue(companyBaseInfo?.addressDetail ?: "")

        businessSourceCNameEClick.updateValue(companyBaseInfo?.businessSourceCN ?: "")
        businessClassTs.updateValue(companyBaseInfo?.businessClass ?: "")
        unitNatureSc.updateValue(companyBaseInfo?.unitNature ?: "")

        underwriteStatusSc.updateValue(companyBaseInfo?.underwriteStatus ?: "")
        historyLoseFlagRB.updateValue(companyBaseInfo?.historyLoseFlag ?: "")

        // Kotlin's `equals` on a nullable String is false for null, so a null DTO or flag hides
        // the row; for example, a flag of "1" with two claims shows the row with "2".
        if (companyBaseInfo?.historyLoseFlag.equals("1")) {
            riskReportClaimListEClick.visible()
            riskReportClaimListEClick.updateValue(companyBaseInfo?.riskReportClaimList?.size.toString())
        } else {
            riskReportClaimListEClick.hide()
        }

        otherInput.updateValue(companyBaseInfo?.cusExplain ?: "")
    }

    private fun initListener() {
        // All write-back listeners use safe calls, so with a null DTO, edits change only the
        // component.
        addressDetailEClick.resultListener = {
            companyBaseInfo?.addressDetail = it
        }
        otherInput.resultListener = {
            companyBaseInfo?.cusExplain = it
        }
        // The dialog result is awaited inside `lifecycleScope`, so the main thread is not blocked
        // and the wait ends when the fragment is destroyed.
        businessSourceCNameEClick.endClickFunc = {
            lifecycleScope.launch {
                val listCodeQueryDialog: ListCodeQueryDialog? = ListCodeQueryDialog.newInstance()
                (listCodeQueryDialog?.showAndResult(childFragmentManager) as List<String>).run {
                    businessSourceCNameEClick.updateValue(this[1])
                    businessClassTs.updateValue(this[2])

                    companyBaseInfo?.businessSource = this[0]
                    companyBaseInfo?.businessSourceCN = this[1]
                    companyBaseInfo?.businessClass = this[2]
                }
            }
        }
        // Only the first lambda argument is stored in the DTO; the second is ignored.
        unitNatureSc.resultListener = { it, value ->
            companyBaseInfo?.unitNature = it
        }
        underwriteStatusSc.resultListener = { it, value ->
            companyBaseInfo?.underwriteStatus = it
        }
        // Any value other than "1" hides the row and replaces the claims with a new empty list, so
        // switching back to "1" starts from zero records.
        historyLoseFlagRB.resultListener = {
            companyBaseInfo?.historyLoseFlag = it
            if (it.equals("1")) {
                riskReportClaimListEClick.visible()
            } else {
                riskReportClaimListEClick.hide()
                companyBaseInfo?.riskReportClaimList = ArrayList()
            }
        }
        // In edit mode, the balloon adds or edits records; otherwise a read-only dialog lists
        // them.
        riskReportClaimListEClick.endClickFunc = { view ->
            if (isEdit == 1) {
                // Ensures a list exists; otherwise the safe-call `add` in the callback below would
                // do nothing.
                if (companyBaseInfo?.riskReportClaimList == null) companyBaseInfo?.riskReportClaimList = ArrayList()
                // The first callback appends one record and shows the new size. The last callback
                // replaces the DTO list with a mutable copy of what the balloon returns, so
                // deleting one of three records shows "2".
                historyRecordFullBalloon.show(view, {
                    companyBaseInfo?.riskReportClaimList?.add(it)
                    riskReportClaimListEClick.updateValue((companyBaseInfo?.riskReportClaimList?.size ?: 0).toString())
                    toastShortShow("添加成功")
                }, companyBaseInfo?.riskReportClaimList ?: ArrayList(), { it ->
                    companyBaseInfo?.riskReportClaimList = it.toMutableList()
                    riskReportClaimListEClick.updateValue((companyBaseInfo?.riskReportClaimList?.size ?: 0).toString())
                })

            } else {
                val mList = companyBaseInfo?.riskReportClaimList
                // A null or empty list only shows a toast and opens no dialog.
                if (mList.isNullOrEmpty()) {
                    toastLongShow("空信息")
                } else {
                    HistoryRecordFullSearchDialog().show(childFragmentManager, "HistoryRecordFullSearchDialog", mList)
                }
            }
        }
    }


}
