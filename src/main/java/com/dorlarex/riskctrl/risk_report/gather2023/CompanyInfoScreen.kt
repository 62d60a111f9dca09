/*
 * Builds the insured-company form of a risk report and keeps it in step with riskInsRiskReportVo,
 * held in a view model shared through the parent fragment. onInitView stacks the input components
 * in one container. initData then copies the stored values into them, and initListener routes
 * every later edit back into the shared record. Picking the survey address runs a permission
 * request, then the map activity and its result callback, which writes the address and coordinates
 * and starts a hazard lookup that fills the first environment entry. The industry class comes from
 * a suspending query dialog, while the address and claim lists are edited through a dialog and a
 * balloon.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.RiskReportAddress
import com.dorlarex.riskctrl.commonn.data.RiskReportEnvironment
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.ballon.HistoryRecordFullBalloon
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import com.dorlarex.riskctrl.model.LocationMapBean
import com.dorlarex.riskctrl.risk_report.AddressListFragmentDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * The title is passed unchanged to BaseScreen.
 */
class CompanyInfoScreen(titl: String) : BaseScreen(titl) {
    /**
     * The view model is scoped to the parent fragment, so sibling screens share and edit the same
     * riskInsRiskReportVo.
     */
    val vm by viewModels<RiskReportGatherVM>({ requireParentFragment() })
    /**
     * This is a CompositeDisposable. Nothing in this class adds to it or disposes it.
     */
    val subscriptions = CompositeDisposable()
    /**
     * The layout must contain a LinearLayout with id content, because onInitView looks it up
     * through requireView() and adds every component to it.
     */
    override fun getLayoutId(): Int = R.layout.single_content_layout
    /**
     * These component fields are assigned only in onInitView. Reading any of them earlier throws
     * UninitializedPropertyAccessException, so initData and initListener must run after the
     * components are built.
     */
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    lateinit var businessSourceCNameEClick: EndClickCustomComponent
    lateinit var businessClassTs: TextShowComponent
    lateinit var riskReportAddressListEClick : EndClickCustomComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    lateinit var riskReportClaimListEClick : EndClickCustomComponent
    /**
     * Created once in onInitView with this screen passed in, and reused for every tap on the claim
     * list entry.
     */
    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon
    override fun onInitView(view: View) {
        // One LayoutParams instance is reused for every child added below. Changing it after the
        // views are added would affect all of them.
        val secondLp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The margins come from the dp_20 and dp_23 dimension resources passed through dp2px. The
        // bottom margin spaces the rows, and the side margins inset them equally.
        secondLp.apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Each component is built and then appended to the same content container, so the
        // on-screen order is exactly the order of these addView calls. content is looked up again
        // for each add, but it is always the same view.
        insuredNameTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder(
                        "被保险人名称"
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs, secondLp)
        insuredCodeTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder(
                        "被保险人代码"
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, secondLp)
        insuredTypeTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder(
                        "被保险人类型",
                        insured_type
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, secondLp)
        // The check passes for any non-empty text. So null or "" fails it, and any typed or
        // returned address passes.
        addressDetailEClick = EndClickCustomComponent(
                requireContext(),
                EndClickCustomComponent.Builder(
                        "查勘地址",
                        R.drawable.ic_location,
                        conditionForSatisfy = { !it.isNullOrEmpty() }
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, secondLp)
        // Uses the same non-empty check as the survey address, applied to the industry name shown
        // in this field.
        businessSourceCNameEClick = EndClickCustomComponent(
                requireContext(),
                EndClickCustomComponent.Builder(
                        "行业分类名称",
                        R.drawable.ic_search,
                        conditionForSatisfy = { !it.isNullOrEmpty() }
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceCNameEClick, secondLp)
        businessClassTs = TextShowComponent(
                requireContext(),
                TextShowComponent.Builder(
                        "行业分类代码")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, secondLp)
        // Unlike the two checks above, this one reads the view model list, not the component's
        // text. size ?: 0 maps a null list to 0, so a null or empty list fails, while a list of 2
        // addresses passes.
        riskReportAddressListEClick = EndClickCustomComponent(
                requireContext(),
                EndClickCustomComponent.Builder(
                        "标的地址",
                        R.drawable.ic_add,
                        "共有",
                        "项",
                        "地址数量不能为0",
                        conditionForSatisfy = {
                            (vm.riskInsRiskReportVo.riskReportAddressList?.size ?: 0)
                                    .let { if (it > 0) true else false }
                        }
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskReportAddressListEClick, secondLp)
        // Both single-choice components take this screen as an extra argument and are marked
        // required. The code the user picks is written back by the result listeners set in
        // initListener.
        unitNatureSc = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                        "被保险人性质",
                        choiceMap = unitNature_number,
                        markRequired = true
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, secondLp)
        underwriteStatusSc = SingleChoiceComponent(
                requireContext(),
                this,
                SingleChoiceComponent.Builder(
                        "以往承保情况",
                        choiceMap = underwriteStatus,
                        markRequired = true
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, secondLp)
        // Each pair is a display label and a stored code. "1" means a loss record exists, and the
        // flag logic below depends on that code.
        val rbData = listOf(Pair("有", "1"), Pair("无", "0"))
        historyLoseFlagRB = RB2GroupComponent(
                requireContext(),
                RB2GroupComponent.Builder(
                        "三年历史赔付损失记录",
                        true,
                        rbData
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyLoseFlagRB, secondLp)
        // Checked like the address list: a null or empty claim list fails, and one or more records
        // pass.
        riskReportClaimListEClick = EndClickCustomComponent(
                requireContext(),
                EndClickCustomComponent.Builder(
                        "三年历史损失记录",
                        R.drawable.ic_add,
                        "共有",
                        "项",
                        "数量不能为0",
                        conditionForSatisfy = { (vm.riskInsRiskReportVo.riskReportClaimList?.size ?: 0) > 0 }
                )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskReportClaimListEClick, secondLp)
        historyRecordFullBalloon = HistoryRecordFullBalloon(requireContext(), this@CompanyInfoScreen)
        // initData runs before initListener, so the stored values are placed in the components
        // before any listener that writes back to the view model is attached.
        initData()
        initListener()
    }

    /**
     * Only reads from vm.riskInsRiskReportVo and never writes to it, so calling it leaves the
     * report unchanged.
     */
    private fun initData() {
        // Missing main-record fields are shown as empty strings, so the components never receive
        // null.
        insuredNameTs.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.insuredName ?: "")
        insuredCodeTs.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.insuredCode ?: "")
        insuredTypeTs.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.insuredType ?: "")
        addressDetailEClick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.addressDetail ?: "")
        businessSourceCNameEClick.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.businessSourceCName ?: "")
        businessClassTs.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.businessClass ?: "")
        // A null address list gives the text "null" here, because size is nullable and toString()
        // is called on it. The check function for this field counts that same null as no address.
        riskReportAddressListEClick.updateValue(vm.riskInsRiskReportVo.riskReportAddressList?.size.toString())
        unitNatureSc.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.unitNature ?: "")
        underwriteStatusSc.updateValue(vm.riskInsRiskReportVo.riskReportMainVo?.underwriteStatus ?: "")
        // This local copy feeds only the radio group. The visibility check below reads the field
        // from the record again.
        val historyLoseFlag = vm.riskInsRiskReportVo.riskReportMainVo?.historyLoseFlag ?: ""
        historyLoseFlagRB.updateValue(historyLoseFlag)
        // Visibility follows the stored flag. Only "1" shows the claim list entry. Null, empty or
        // "0" hide it and leave its count unset.
        when(vm.riskInsRiskReportVo.riskReportMainVo?.historyLoseFlag) {
            "1" -> {
                riskReportClaimListEClick.visible()
                // The count text follows the same rule as the address count: a null claim list
                // shows "null", and an empty one shows "0".
                riskReportClaimListEClick.updateValue(vm.riskInsRiskReportVo.riskReportClaimList?.size.toString())
            }
            else -> {
                riskReportClaimListEClick.hide()
            }
        }
    }

    /**
     * Only assigns callbacks. Nothing in here runs until the user interacts with a component.
     */
    private fun initListener() {
        // 查勘地址编辑
        addressDetailEClick.endClickFunc = {
            location()
        }
        // 行业分类
        businessSourceCNameEClick.endClickFunc = {
            lifecycleScope.launch {
                // lifecycleScope ties this coroutine to the screen's lifecycle. If that lifecycle
                // is destroyed while the dialog is open, the coroutine is cancelled and nothing
                // below is written.
                val listCodeQueryDialog = ListCodeQueryDialog.newInstance()
                // showAndResult suspends until the dialog delivers its result, and the code below
                // reads that result by index.
                val result = listCodeQueryDialog.showAndResult(childFragmentManager)
                // The dialog result is read by position: index 0 is the source code, index 1 is
                // the Chinese name, and index 2 is the class code. The name field shows index 1.
                // A list shorter than three items throws here.
                businessSourceCNameEClick.updateValue(result[1])
                businessClassTs.updateValue(result[2])
                // These writes use safe calls. With a null riskReportMainVo, the components above
                // still show the new name and code while the record stores nothing. result[0] is
                // stored but never shown.
                vm.riskInsRiskReportVo.riskReportMainVo?.businessSource = result[0]
                vm.riskInsRiskReportVo.riskReportMainVo?.businessSourceCName = result[1]
                vm.riskInsRiskReportVo.riskReportMainVo?.businessClass = result[2]
            }
        }
        // 标的地址
        riskReportAddressListEClick.endClickFunc = {
            // 传入标的地址列表, 进行编辑
            val riskReportAddressList: List<RiskReportAddress> = vm.riskInsRiskReportVo.riskReportAddressList!!
            // The dialog receives the live list. Its callback clears that same list and refills
            // it, so the result is copied in place and the vm reference is never replaced.
            AddressListFragmentDialog.newInstance(riskReportAddressList).show(childFragmentManager, "AddressListFragmentDialog") {
                vm.riskInsRiskReportVo.riskReportAddressList!!.clear()
                vm.riskInsRiskReportVo.riskReportAddressList!!.addAll(it)
                // The count is the new size, so three returned addresses show "3". Here a null
                // list would show "0", not the "null" text that initData can produce.
                riskReportAddressListEClick.updateValue((vm.riskInsRiskReportVo.riskReportAddressList?.size ?: 0).toString())
            }
        }
        // 被保险人性质
        unitNatureSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportMainVo?.unitNature = code
        }
        // 以往承保情况
        underwriteStatusSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportMainVo?.underwriteStatus = code
        }
        // 三年历史赔付损失记录
        historyLoseFlagRB.resultListener = {
            vm.riskInsRiskReportVo.riskReportMainVo?.historyLoseFlag = it
            when(it) {
                "1" -> {
                    // Choosing "1" only makes the entry visible. If initData hid the entry, its
                    // count text was never set.
                    riskReportClaimListEClick.visible()
                }
                else -> {
                    // Choosing "无" hides the claim entry and also clears the claim list. Switching
                    // back to "有" therefore starts from an empty list, and the entry's count is
                    // not refreshed here.
                    riskReportClaimListEClick.hide()
                    // clear() empties the list in place rather than replacing it, and a null list
                    // is left as null.
                    vm.riskInsRiskReportVo.riskReportClaimList?.clear()
                }
            }
        }
        // 三年历史损失记录
        riskReportClaimListEClick.endClickFunc = { view ->
            if (vm.riskInsRiskReportVo.riskReportClaimList == null) vm.riskInsRiskReportVo.riskReportClaimList = mutableListOf()
            historyRecordFullBalloon.show(view,
                    saveSuccess = { vm.riskInsRiskReportVo.riskReportClaimList?.add(it)
                        riskReportClaimListEClick.updateValue((vm.riskInsRiskReportVo.riskReportClaimList?.size?: 0).toString())
                        toastShortShow("添加成功")
                    }, riskReportClaimList = vm.riskInsRiskReportVo.riskReportClaimList!!
            ) { list ->
                vm.riskInsRiskReportVo.riskReportClaimList = list.toMutableList()
                // saveSuccess above appends to whatever list the view model holds at that moment.
                // This callback instead swaps in a new mutable copy of the returned list. Either
                // way, the count is redrawn from the view model, so two records show "2".
                riskReportClaimListEClick.updateValue((vm.riskInsRiskReportVo.riskReportClaimList?.size?: 0).toString())
            }
        }
    }

    /**
     * The launcher is registered as a property initializer, during construction. Registering it
     * any later than onCreate would not be allowed.
     */
    private val startLocationMapResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK with non-null data is handled. A cancelled map screen, or one that
        // returns no intent, leaves the record and the components as they were.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let {
                // Both extras are read by key. resultEnvironment may be null, and it is used only
                // when present.
                val bean =
                        it.getParcelableExtra<LocationMapBean>("args_location_map")
                val resultEnvironment =
                        it.getParcelableExtra<RiskReportEnvironment>("result_environment")
                // The environment screen is flagged for refresh before the bean is checked. If
                // bean is null, the flag is still set even though bean!! then throws.
                vm.isRefresEnvironmentScreen = true

                // A RESULT_OK with data is expected to carry args_location_map. Without it, bean!!
                // throws inside the result callback.
                vm.riskInsRiskReportVo.riskReportMainVo?.addressDetail =
                        bean!!.addressDetail
                // 84AND2000地址经度
                vm.riskInsRiskReportVo.riskReportMainVo?.pointx_2000 =
                        bean.update_x_84.toString()
                // 84AND2000地址纬度
                vm.riskInsRiskReportVo.riskReportMainVo?.pointy_2000 =
                        bean.update_y_84.toString()
                // 02座标地址经度
                vm.riskInsRiskReportVo.riskReportMainVo?.pointx_02 =
                        bean.update_x_02.toString()
                // 02座标地址纬度
                vm.riskInsRiskReportVo.riskReportMainVo?.pointy_02 =
                        bean.update_y_02.toString()
                // 标的地址编码
                vm.riskInsRiskReportVo.riskReportMainVo?.postCode =
                        bean.adminCode
                // The component shows the same address that was just written to the main record,
                // even when riskReportMainVo is null and nothing was stored.
                addressDetailEClick.updateValue(bean.addressDetail)
                // The environment list is replaced with a single-item list only when the map
                // returned an environment. Otherwise the previous list is kept, and the later
                // hazard fetch writes into its first element.
                if (resultEnvironment != null) {
                    // listOf gives a read-only list with a single element, but the later lookup
                    // can still set fields on that element. For example, a returned environment E
                    // becomes [E], and E then receives the rain and snow values.
                    vm.riskInsRiskReportVo.riskReportEnvironmentList = listOf(resultEnvironment)
                }

                // The hazard lookup is sent the 84 coordinates, not the 02 pair. It runs after the
                // main record has already been updated, so a failed lookup leaves the new address
                // in place.
                getRiskSituationToReport(
                        bean.update_x_84.toString(),
                        bean.update_y_84.toString()
                )
            }
        }
    }


    private fun location() {
        // The map activity is launched only from the permission callback, so it starts only once
        // location access has been handled.
        LocationPermission.requestPermission(this) {
            // exploreDate is taken from the main record, or from getCurrentDate() when the record
            // or its date is null. type is passed as given.
            startLocationMapResult.launch(
                    LocationMapActivity.newIntent(
                            context = requireContext(),
                            type = 1,
                            exploreDate = vm.riskInsRiskReportVo.riskReportMainVo?.exploreDate ?: getCurrentDate()
                    )
            )
        }
    }

    /**
     * The coordinates arrive as text, already converted with toString() by the caller. They are
     * sent unchanged as the x and y entries of the request map.
     */
    private fun getRiskSituationToReport(x: String, y: String) {
        // The request runs inside the waiting dialog's block. The finally clause always dismisses
        // the dialog, whether the call succeeds, fails or throws.
        WaitingDialog().show(
                childFragmentManager,
                "WaitingDialog"
        ) {
            lifecycleScope.launch {
                try {
                    val hashMap = hashMapOf<String, String>()
                    hashMap["x"] = x
                    hashMap["y"] = y
                    // The call suspends inside the coroutine. Its response is checked in two
                    // steps: first the HTTP result, then the status in the body.
                    val re = ApiClient.serviceShort.getRiskSituationToReport(
                            hashMap
                    )
                    if (re.isSuccessful) {
                        // A successful response with no body makes !! throw. That exception
                        // reaches the catch below and is shown as a tip like any other failure.
                        val resp = re.body()!!
                        // Status "1" is handled as failure here and every other status is handled
                        // as success. Only element 0 of the environment list is filled. If that
                        // list is null or empty, nothing is written, because get(0) on an empty
                        // list throws and the catch turns that into a tip.
                        if (resp.status != "1") {
                            // resp.data is read with safe calls, so a null data writes null into
                            // all eight hazard fields rather than leaving their old values.
                            vm.riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.rain = resp.data?.rain
                            vm.riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.rainMaximaThreeDayAvg = resp.data?.rainMaximaThreeDayAvg
                            vm.riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.rainDailyFiftyYear = resp.data?.rainDailyFiftyYear
                            vm.riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.snowStormDaysAnnualAvg = resp.data?.snowStormDaysAnnualAvg
                            vm.riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.snowStormDailyDepthTwentyYear = resp.data?.snowStormDailyDepthTwentyYear
                            vm.riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.haveThunder = resp.data?.haveThunder
                            vm.riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.haveEarthquake = resp.data?.haveEarthquake
                            vm.riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.earthquakeHis = resp.data?.earthquakeHis
                        } else throw CustomNetException("灾害信息获取失败, 请重试")
                    } else {
                        // An HTTP failure throws a bare Exception. The text of the tip then
                        // depends entirely on processResponseException.
                        throw Exception()
                    }
                } catch (e: Exception) {
                    // The throws above, a null body and get(0) on an empty list all end here. So
                    // does the CancellationException raised when the lifecycle ends, because it is
                    // also an Exception. The text shown comes from processResponseException.
                    showTip(processResponseException(e))
                } finally {
                    dismiss()
                }
            }
        }
    }


}
