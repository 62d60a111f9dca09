/*
 * Shows a risk report's company base information as a column of input components and writes every
 * edit straight back into the DTO passed to the constructor. The caller keeps that same object, so
 * changes made here are visible to it. onViewCreated must run initView, then initData, then
 * initListener, because the later two use the lateinit components the first creates. The isEdit
 * flag picks the claim-list icon and whether tapping it opens an add/edit balloon or a read-only
 * list. While the view exists, a RiskReportMainNewEvent reloads the survey address from the DTO.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment.company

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
import com.dorlarex.riskctrl.commonn.data.company_location_area
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity
import com.dorlarex.riskctrl.risk_report.full2023.ballon.HistoryRecordFullBalloon
import com.dorlarex.riskctrl.risk_report.simple2023.ballon.HistoryRecordFullSearchDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * companyBaseInfo may be null; then the fields show "" and every write-back through ?. is dropped.
 * isEdit equal to 1 means editable, and any other value means read-only.
 */
class CompanyInfoScreen(val companyBaseInfo: RiskReportCompanyBaseInfoDTO?, var isEdit: Int = 0) : Fragment() {

    /**
     * subscription---订阅集合
     */
    val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * Inflates the layout without attaching it to the container, because the fragment manager
     * attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView has to come first, because initData and initListener read lateinit fields that
        // would throw UninitializedPropertyAccessException if not yet set.
        initView()
        initData()
        initListener()
        // Applies the edit state to every component added to content, using true only when isEdit
        // is 1.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content), isEdit == 1)
        // The claim-list component is enabled again after the bulk call, so its end click stays
        // usable in read-only mode, where it opens the list viewer.
        riskReportClaimListEClick.setEnabled(true)
        // Registration is in onViewCreated and unregistration is in onDestroyView, so each view
        // instance registers the subscriber exactly once.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, events would still reach a fragment whose components belong to a destroyed
        // view.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 更新查勘地址
     * @param event RiskReportMainNewEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiskReportMainNewEvent(event: RiskReportMainNewEvent) {
        // Fires on every RiskReportMainNewEvent while registered. A null companyBaseInfo or
        // addressDetail shows "", as in initData.
        addressDetailEClick.updateValue(companyBaseInfo?.addressDetail ?: "")
    }

    //*****************************************************************************initView****************************************************************************

    private lateinit var locationAreaSC: SingleChoiceComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var addressDetailEClick: InputComponent
    /**
     * Unlike most of its neighbours, this field and the next are not private, so code outside this
     * class can reach them.
     */
    lateinit var businessSourceCNameEClick: EndClickCustomComponent
    lateinit var businessClassTs: TextShowComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent
    lateinit var riskReportClaimListEClick: EndClickCustomComponent
    /**
     * Created once per view in initView and reused for every add click on the claim list.
     */
    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon
    private lateinit var otherInput: InputComponent


    //<editor-fold desc="initView">
    private fun initView() {
        // One LayoutParams object is shared by every component: full width, 20dp bottom margin and
        // 23dp start and end margins. The order of the addView calls below sets the order on
        // screen.
        val componentLP = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        componentLP.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        componentLP.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        componentLP.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        insuredNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人名称"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs, componentLP)

        insuredCodeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, componentLP)

        insuredTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人类型", insured_type))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, componentLP)

        addressDetailEClick = InputComponent(requireContext(), InputComponent.Builder("查勘地址", true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, componentLP)

        // Counts as satisfied only when the value is neither null nor empty.
        businessSourceCNameEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("行业分类名称", R.drawable.ic_search, conditionForSatisfy = { value -> !value.isNullOrEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceCNameEClick, componentLP)

        businessClassTs = TextShowComponent(requireContext(), TextShowComponent.Builder("行业分类代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, componentLP)

        // These three single-choice fields are marked required, and each draws its options from
        // its own table.
        unitNatureSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("被保险人性质", choiceMap = unitNature_number, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, componentLP)

        underwriteStatusSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("以往承保情况", choiceMap = underwriteStatus, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, componentLP)

        locationAreaSC = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("企业所处位置", choiceMap = company_location_area, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(locationAreaSC, componentLP)

        // Each option pairs a label with a code. The code "1" is the one that makes the claim-list
        // row visible, in initData and in the listener.
        historyLoseFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("三年历史赔付损失记录", true, listOf("有" to "1", "无" to "0")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyLoseFlagRB, componentLP)

        // The condition reads the DTO when it is evaluated, not now. For example, 2 stored records
        // give 2 > 0, which is satisfied; a null DTO or a null list counts as 0 and fails with the
        // message passed here.
        riskReportClaimListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder("三年历史损失记录", if (isEdit == 1) R.drawable.ic_add else R.drawable.ic_menu, "共有", "项", "数量不能为0", { (companyBaseInfo?.riskReportClaimList?.size ?: 0) > 0 })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskReportClaimListEClick, componentLP)
        historyRecordFullBalloon = HistoryRecordFullBalloon(requireContext(), this@CompanyInfoScreen)//三年历史损失记录添加气泡

        otherInput = InputComponent(requireContext(), InputComponent.Builder("补充建议", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(otherInput, componentLP)

    }
//</editor-fold>


    //*****************************************************************************initData****************************************************************************
//<editor-fold desc="initData">
    private fun initData() {
        // Each value comes from the DTO, and a null DTO or a null field shows as "".
        locationAreaSC.updateValue(companyBaseInfo?.locationArea ?: "")
        insuredNameTs.updateValue(companyBaseInfo?.insuredName ?: "")
        insuredCodeTs.updateValue(companyBaseInfo?.insuredCode ?: "")
        insuredTypeTs.updateValue(companyBaseInfo?.insuredType ?: "")
        addressDetailEClick.updateValue(companyBaseInfo?.addressDetail ?: "")
        businessSourceCNameEClick.updateValue(companyBaseInfo?.businessSourceCN ?: "")
        businessClassTs.updateValue(companyBaseInfo?.businessClass ?: "")
        unitNatureSc.updateValue(companyBaseInfo?.unitNature ?: "")
        underwriteStatusSc.updateValue(companyBaseInfo?.underwriteStatus ?: "")
        historyLoseFlagRB.updateValue(companyBaseInfo?.historyLoseFlag ?: "")

        // The claim row is shown only when the flag is exactly "1". Any other value, including
        // null, hides it. Inside the branch the comparison has already proved companyBaseInfo
        // non-null.
        if (companyBaseInfo?.historyLoseFlag == "1") {
            riskReportClaimListEClick.visible()
            // Shows the record count as text, so 3 records display as "3".
            riskReportClaimListEClick.updateValue(companyBaseInfo.riskReportClaimList?.size.toString())
        } else {
            riskReportClaimListEClick.hide()
        }
        otherInput.updateValue(companyBaseInfo?.cusExplain ?: "")
    }
//</editor-fold>

    //*****************************************************************************initListener****************************************************************************

//<editor-fold desc="initListener">
    private fun initListener() {
        // The choice components pass two values; only the first is stored, and the second (u) is
        // ignored.
        locationAreaSC.resultListener = { t, u ->
            companyBaseInfo?.locationArea = t
        }
        addressDetailEClick.resultListener = { t ->
            companyBaseInfo?.addressDetail = t
        }
        otherInput.resultListener = { t ->
            companyBaseInfo?.cusExplain = t
        }
        //行业分类名称--选择
        businessSourceCNameEClick.endClickFunc = {
            lifecycleScope.launch {
                // Launched in lifecycleScope so the coroutine can wait on the dialog without
                // blocking the main thread, and is cancelled with the fragment's lifecycle.
                val firstRegisterDatePickerBalloon =
                    ListCodeQueryDialog.newInstance()
                // Suspends until the dialog returns a result, and shows it through
                // childFragmentManager so it belongs to this fragment.
                val result =
                    firstRegisterDatePickerBalloon.showAndResult(childFragmentManager)

                // The result is read by position. Index 0 is stored as businessSource and index 1
                // as businessSourceCN, which the name field shows. A result with fewer than
                // three entries throws here.
                businessSourceCNameEClick.updateValue(result.get(1))
                // Index 2 is shown as the industry class code and is stored as businessClass
                // below.
                businessClassTs.updateValue(result.get(2))

                // The DTO is written after both components have been updated, and all three
                // indices come from the same result.
                companyBaseInfo?.businessSource = result.get(0)
                companyBaseInfo?.businessSourceCN = result.get(1)
                companyBaseInfo?.businessClass = result.get(2)
            }
        }
        unitNatureSc.resultListener = { t, u ->
            companyBaseInfo?.unitNature = t
        }
        underwriteStatusSc.resultListener = { t, u ->
            companyBaseInfo?.underwriteStatus = t
        }
        // The flag is stored first. Any value other than "1" hides the claim row and replaces the
        // DTO's list with a new empty one, so switching from "1" to "0" and back starts with no
        // records.
        historyLoseFlagRB.resultListener = { t ->
            companyBaseInfo?.historyLoseFlag = t
            if (t == "1") {
                riskReportClaimListEClick.visible()
            } else {
                riskReportClaimListEClick.hide()
                companyBaseInfo?.riskReportClaimList = arrayListOf()
            }
        }
        // endView is the tapped end icon; in edit mode the balloon is anchored to it.
        riskReportClaimListEClick.endClickFunc = { endView ->
            if (isEdit == 1) {
                // Taken before the balloon opens and passed to it as the current list. A null
                // claim list is replaced with a new empty list first.
                if (companyBaseInfo?.riskReportClaimList == null) companyBaseInfo?.riskReportClaimList = arrayListOf()
                val currentRiskReportClaimList =
                    companyBaseInfo?.riskReportClaimList ?: arrayListOf()

                // The first callback appends one record and refreshes the count. The second
                // replaces the whole list after the balloon edits or removes entries.
                historyRecordFullBalloon.show(endView, {
                    //添加一个三年历史损失记录
                    companyBaseInfo?.riskReportClaimList?.add(it)
                    riskReportClaimListEClick.updateValue((companyBaseInfo?.riskReportClaimList?.size ?: 0).toString())//刷新展示
                    toastShortShow("添加成功")
                }, currentRiskReportClaimList, {
                    //列表发生增删改查
                    companyBaseInfo?.riskReportClaimList = it.toMutableList()
                    riskReportClaimListEClick.updateValue((companyBaseInfo?.riskReportClaimList?.size ?: 0).toString())//刷新展示
                })
            } else {
                // In read-only mode, records are only viewed. A null or empty list gives a toast
                // instead of a dialog.
                val riskReportClaimList = companyBaseInfo?.riskReportClaimList
                if (riskReportClaimList.isNullOrEmpty()) {
                    //如果集合为空就提示
                    toastLongShow("空信息")
                } else {
                    // A new dialog is created on each tap and shown under the
                    // "HistoryRecordFullSearchDialog" tag with the stored list.
                    val fullSimpSearchDialog = HistoryRecordFullSearchDialog()
                    fullSimpSearchDialog.show(childFragmentManager, "HistoryRecordFullSearchDialog", riskReportClaimList)
                }
            }
        }
    }

//</editor-fold>

}
