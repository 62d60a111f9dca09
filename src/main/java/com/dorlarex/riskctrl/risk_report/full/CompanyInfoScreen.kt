/*
 * Builds the company and insured-details form of a risk report and keeps it in step with a view
 * model shared with the parent fragment. onInitView creates each input component and appends it to
 * the content LinearLayout, then initData fills the components from vm.riskInsRiskReportVo and
 * initListener wires user edits back into that same object. Edits arrive through component
 * callbacks, search and list dialogs, a history balloon and a map activity, and each handler
 * writes straight into riskReportMainVo or one of the report's lists before refreshing the shown
 * value or count. The survey address and its coordinates come back from the map screen through an
 * activity-result launcher.
 */
package com.dorlarex.riskctrl.risk_report.full

import android.app.Activity.RESULT_OK
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.model.LocationMapBean
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.ballon.HistoryRecordFullBalloon
import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import com.dorlarex.riskctrl.risk_report.AddressListFragmentDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class CompanyInfoScreen(
    titl: String
) : BaseScreen(titl) {
    override fun getLayoutId(): Int = R.layout.single_content_layout
    /**
     * The view model is owned by the parent fragment, so sibling screens under the same parent get
     * this same instance and see every change written here.
     */
    val vm by viewModels<RiskReportFullVM>(ownerProducer = {
        requireParentFragment()
    })
    val subscriptions = CompositeDisposable()

    private lateinit var insuredNameTs: TextShowComponent  //被保险人名称
    private lateinit var insuredCodeTs: TextShowComponent  //被保险人代码
    private lateinit var insuredTypeTs: TextShowComponent  //被保险人类型

    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon
    private lateinit var addressDetailEClick: EndClickCustomComponent//查勘地址
    lateinit var businessSourceCNameEClick: EndClickCustomComponent    //行业分类名称
     public lateinit var businessClassTs: TextShowComponent     //行业分类代码
    lateinit var riskReportAddressListEClick: EndClickCustomComponent//标的地址清单
    private lateinit var unitNatureSc: SingleChoiceComponent//被保险人性质
    private lateinit var underwriteStatusSc: SingleChoiceComponent//以往承保情况
    lateinit var riskReportClaimListEClick: EndClickCustomComponent//历史损失清单
    private lateinit var explainInput: InputComponent //客户信息补充


    override fun onInitView(view: View) {
        // A single LayoutParams object is reused for every component, giving each one the same
        // dp_20 bottom margin and dp_23 start and end margins.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }
        // Components appear on screen top to bottom in the order they are added below.
        insuredNameTs= TextShowComponent(
            requireContext(), TextShowComponent.Builder("被保险人名称")
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredNameTs, layoutParams)
        insuredCodeTs= TextShowComponent(
            requireContext(), TextShowComponent.Builder("被保险人代码")
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredCodeTs, layoutParams)
        // Unlike the two fields above, this builder also receives insured_type along with the
        // title.
        insuredTypeTs= TextShowComponent(
            requireContext(), TextShowComponent.Builder("被保险人类型", insured_type)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(insuredTypeTs, layoutParams)
        // The field counts as satisfied only when its value is neither null nor empty.
        addressDetailEClick=EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "查勘地址",
                endIconDrawableRes = R.drawable.ic_location,
                conditionForSatisfy = {!it.isNullOrEmpty()}
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(addressDetailEClick, layoutParams)
        businessSourceCNameEClick=EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "行业分类名称",
                endIconDrawableRes = R.drawable.ic_search,
                conditionForSatisfy = {!it.isNullOrEmpty()}
            )
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(businessSourceCNameEClick, layoutParams)
        // This field is display-only and changes only when a result comes back from the industry
        // search dialog.
        businessClassTs= TextShowComponent(
            requireContext(), TextShowComponent.Builder("行业分类代码")
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(businessClassTs, layoutParams)



        // Satisfaction is judged from the view model's list size, not the shown text. A list of 3
        // addresses is satisfied, while an empty or null list counts as 0 and shows errorTip.
        riskReportAddressListEClick=EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
            title = "标的地址",
            endIconDrawableRes = R.drawable.ic_add,
            prefix_value = "共有",
            suffix_value = "项",
            conditionForSatisfy = {
                (vm.riskInsRiskReportVo?.riskReportAddressList?.size?:0)>0
            },
            errorTip = "地址数量不能为0"
        )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(riskReportAddressListEClick, layoutParams)
        unitNatureSc= SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "被保险人性质", choiceMap = unitNature_number)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(unitNatureSc, layoutParams)
        underwriteStatusSc= SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "以往承保情况", choiceMap = underwriteStatus)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(underwriteStatusSc, layoutParams)
        // The value shown is the claim record count, placed between prefix_value and suffix_value.
        riskReportClaimListEClick=EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
            title = "历史损失记录",
            endIconDrawableRes = R.drawable.ic_add,
            prefix_value = "共有",
            suffix_value = "项")
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(riskReportClaimListEClick, layoutParams)

        explainInput= InputComponent(
            requireContext(), InputComponent.Builder("客户信息补充", false)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(explainInput, layoutParams)
        // One balloon instance is created here and reused for every click on the claim list.
        historyRecordFullBalloon= HistoryRecordFullBalloon(requireContext(), this)

        // Both calls must come after all assignments above, because reading a lateinit field
        // before it is set throws UninitializedPropertyAccessException.
        initData()
        initListener()
    }


    /**
     * A missing report, main object or field is shown as an empty string. The two lists are shown
     * by their size as text, so a list with 2 entries displays "2".
     */
    private fun initData() {
        insuredNameTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.insuredName?:"")
        insuredCodeTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.insuredCode?:"")
        insuredTypeTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.insuredType?:"")
        addressDetailEClick.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.addressDetail?:"")
        businessSourceCNameEClick.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName?:"")
        businessClassTs.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.businessClass?:"")
        riskReportAddressListEClick.updateValue(vm.riskInsRiskReportVo?.riskReportAddressList?.size.toString())
        unitNatureSc.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.unitNature?:"")
        underwriteStatusSc.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus?:"")
        riskReportClaimListEClick.updateValue(vm.riskInsRiskReportVo?.riskReportClaimList?.size.toString())
        explainInput.updateValue(vm.riskInsRiskReportVo?.riskReportMainVo?.explain?:"")
    }

    /**
     * Each handler writes straight into the view model's objects. When riskInsRiskReportVo or
     * riskReportMainVo is null, the safe-call assignments are skipped without any error.
     */
    private fun initListener() {
        addressDetailEClick.endClickFunc = {
            location()
        }
        businessSourceCNameEClick.endClickFunc = {
        lifecycleScope.launch {
            val listCodeQueryDialog = ListCodeQueryDialog.newInstance()
            // The dialog result is a list of strings indexed up to 2, so it must hold
            // at least three entries: index 1 is shown as the name and index 2 as the class code.
            val result = listCodeQueryDialog.showAndResult(childFragmentManager)
            businessSourceCNameEClick.updateValue(result[1])
            businessClassTs.updateValue(
                result[2],
            )
            // Index 0 is stored as businessSource but is not shown anywhere on this screen.
            vm.riskInsRiskReportVo?.riskReportMainVo?.businessSource=result[0]
            vm.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName=result[1]
            vm.riskInsRiskReportVo?.riskReportMainVo?.businessClass=result[2]
        }
    }
        // The dialog receives the view model's own list. On its result, that list is cleared and
        // refilled in place rather than replaced, so riskInsRiskReportVo keeps the same list
        // object. The count is then taken from the new size.
        riskReportAddressListEClick.endClickFunc = {
            val addressListFragmentDialog=AddressListFragmentDialog.newInstance(vm.riskInsRiskReportVo?.riskReportAddressList!!)
            addressListFragmentDialog.show(childFragmentManager, "AddressListFragmentDialog"){
                vm.riskInsRiskReportVo?.riskReportAddressList!!.clear()
                vm.riskInsRiskReportVo?.riskReportAddressList!!.addAll(it)
                riskReportAddressListEClick.updateValue(value = (vm.riskInsRiskReportVo?.riskReportAddressList?.size?:0).toString())
            }
        }

        // Only the selected code is stored; the second callback argument is ignored.
        unitNatureSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.unitNature=code
        }
        underwriteStatusSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus=code
        }
        // A null claim list is first replaced with an empty one, so the balloon and its callbacks
        // work on the list held by the view model. saveSuccess appends one record and moves the
        // count from, for example, 2 to 3. delete replaces the list with a mutable copy of what
        // the balloon returns and shows that copy's size.
        riskReportClaimListEClick.endClickFunc = {endView->
            if (vm.riskInsRiskReportVo?.riskReportClaimList == null) vm.riskInsRiskReportVo?.riskReportClaimList = mutableListOf()
            historyRecordFullBalloon.show(endView,
                saveSuccess = {
                vm.riskInsRiskReportVo?.riskReportClaimList?.add(it)
                    riskReportClaimListEClick.updateValue(value = (vm.riskInsRiskReportVo?.riskReportClaimList?.size?:0).toString())
                    toastShortShow("添加成功")
            },
                riskReportClaimList=vm.riskInsRiskReportVo?.riskReportClaimList?:mutableListOf(),
                delete = {
                vm.riskInsRiskReportVo?.riskReportClaimList =it.toMutableList()
                    riskReportClaimListEClick.updateValue(value = (vm.riskInsRiskReportVo?.riskReportClaimList?.size?:0).toString())
                } )
        }
        // Each result from the input overwrites explain with the latest text.
        explainInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMainVo?.explain=it
        }
    }
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment starts.
     */
    private val startLocationMapResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a RESULT_OK carrying intent data changes the report; closing the map without a
            // result leaves the address and coordinates as they were.
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    val result = data.getParcelableExtra<LocationMapBean>("args_location_map")
                    // The flag is raised before the new location fields are written into
                    // riskReportMainVo.
                    vm.isRefresEnvironmentScreen=true
                    vm.riskInsRiskReportVo!!.riskReportMainVo?.addressDetail=result?.addressDetail
                    // Each coordinate is stored as text through toString on the value returned by
                    // the map screen.
                    vm.riskInsRiskReportVo!!.riskReportMainVo?.pointx_2000=result?.update_x_84.toString()
                    vm.riskInsRiskReportVo!!.riskReportMainVo?.pointy_2000=result?.update_y_84.toString()

                    vm.riskInsRiskReportVo!!.riskReportMainVo?.pointx_02=result?.update_x_02.toString()
                    vm.riskInsRiskReportVo!!.riskReportMainVo?.pointy_02=result?.update_y_02.toString()
                    // postCode receives the adminCode from the map result, alongside the address
                    // written above.
                    vm.riskInsRiskReportVo!!.riskReportMainVo?.postCode=result?.adminCode
                    addressDetailEClick.updateValue(result!!.addressDetail)
                }
            }
        }

    /**
     * Reached only from the survey-address end icon set up in initListener.
     */
    private fun location() {
        // The map screen is opened only after location permission is granted; the report's explore
        // date is passed to it, or today's date while none is set.
        LocationPermission.requestPermission(this@CompanyInfoScreen) {
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(),
                    1,
                    vm.riskInsRiskReportVo!!.riskReportMainVo?.exploreDate ?: getCurrentDate()
                )
            )
        }
    }
    }
