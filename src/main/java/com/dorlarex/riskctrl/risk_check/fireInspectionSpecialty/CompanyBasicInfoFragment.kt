/*
 * Shows and edits the insured company's basic details for a fire inspection report, with every row
 * built in code inside the content container of a shared layout. The page reads its values from
 * the riskInfo object it was given and writes edits straight back into that same object, so
 * nothing is copied or saved here. onViewCreated shows a loading overlay and raises needInit. The
 * next onResume then builds the rows, fills them, wires their listeners and applies edit mode, and
 * only after that hides the overlay. The map picker result and the code search dialog each update
 * both the model and the visible rows.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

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
import com.blankj.utilcode.util.TimeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.getInsured_type
import com.dorlarex.riskctrl.commonn.data.getUnitNature_number
import com.dorlarex.riskctrl.commonn.data.getUnderwriteStatus1
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo is the report being viewed and may be null; every read falls back to an empty string
 * and every write is skipped when it is null. isEdit equal to 1 enables editing, and any other
 * value leaves the rows disabled.
 */
class CompanyBasicInfoFragment(var riskInfo: QueryProfessionalFireByNoVO?, var isEdit:Int = 0) :
    Fragment() {

    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * The row fields are lateinit and only initView assigns them. initData, initListener and the
     * location result callback must therefore run only after initView, or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var applicantNameInput: InputComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredTypeSc: SingleChoiceComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var otherInsureSituationInput: InputComponent
    private lateinit var contactsNameInput: InputComponent
    private lateinit var contactsPhoneNoInput: InputComponent
    private lateinit var establishedTimeEc: EndClickCustomComponent
    private lateinit var totalAssetsInput: InputComponent
    private lateinit var lastYearTurnoverInput: InputComponent
    private lateinit var staffsNumInput: InputComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    private lateinit var clockingTimeTs: TextShowComponent
    private lateinit var locationTs: TextShowComponent
    private lateinit var businessSourceEc: EndClickCustomComponent
    private lateinit var businessClassTs: TextShowComponent

    /**
     * Set in onViewCreated and cleared once the build finishes. This way the rows are built once
     * per view: a plain resume doesn't add them again, but a recreated view gets a fresh set.
     */
    var needInit = false
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. Only a RESULT_OK with data changes anything; a
     * cancelled picker leaves the model and rows untouched.
     */
    private val startLocationMapResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data

                intent?.run {
                    val data = intent.getParcelableExtra<LocationMapBean>("args_location_map")!!
                    riskInfo?.clockSource = "2"
                    riskInfo?.addressDetail = data.addressDetail
                    riskInfo?.pointx_2000 = data.update_x_84.toString()
                    riskInfo?.pointy_2000 = data.update_y_84.toString()
                    // The clocking time is stamped when the result arrives, formatted by
                    // TimeUtils' default pattern, not taken from the map data.
                    riskInfo?.clockingTime = TimeUtils.millis2String(System.currentTimeMillis())
                    addressDetailEClick.updateValue(riskInfo?.addressDetail?:"")
                    clockingTimeTs.updateValue(riskInfo?.clockingTime?:"")
                    // The map result shows coordinates joined by " - ", so x 120.1 and y 30.2 read
                    // "120.1 - 30.2".
                    locationTs.updateValue("${riskInfo?.pointx_2000?:""} - ${riskInfo?.pointy_2000?:""}")
                }

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout holds the dialog overlay and the content LinearLayout that initView fills.
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The overlay stays visible until the coroutine in onResume has built and filled every
        // row.
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        needInit = true
    }

    override fun onResume() {
        super.onResume()
        // The build runs as a coroutine on the fragment's lifecycle scope. The order matters: rows
        // must exist before data and listeners are attached, and before edit mode is applied to
        // the content's children.
        if(needInit) lifecycleScope.async {
            initView()
            initData()
            initListener()
            // Enables or disables every component inside content in one pass, according to whether
            // isEdit is 1.
            FireInspectionSpecialtyTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content),isEdit==1)
            // This runs after the bulk toggle, so the insured type stays disabled even when the
            // page is editable.
            setAloneEnabled()
        }.also { t ->
            lifecycleScope.launch {
                // A second coroutine waits for the build to finish, then clears needInit and hides
                // the overlay. Hiding the overlay earlier would show a half-built page.
                t.await()
                needInit = false
                requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
            }
        }
    }

    private fun setAloneEnabled(){
        insuredTypeSc.isEnabled = false
    }

    private fun initView() {
        // One LayoutParams instance is shared by every row, giving each a 20dp bottom margin and
        // 23dp side margins. Rows appear in the order they are added.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            it.marginStart = dp2px(requireContext(), R.dimen.dp_23)
            it.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }

        val linearLayout = requireView().findViewById<LinearLayout>(R.id.content)

        applicantNameInput = InputComponent(
            requireContext(),
            InputComponent.Builder("投保人名称", false)
        )
        linearLayout.addView(applicantNameInput, layoutParams)

        insuredNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "被保险人全称")
        )
        linearLayout.addView(insuredNameTs, layoutParams)

        // The insured type offers the choices from getInsured_type and is marked required. It is
        // still forced read-only by setAloneEnabled.
        insuredTypeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "被保险人类型",
                choiceMap = getInsured_type(),
                markRequired = true
            )
        )
        linearLayout.addView(insuredTypeSc, layoutParams)

        insuredCodeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(title = "被保险人代码")
        )
        linearLayout.addView(insuredCodeTs, layoutParams)

        unitNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(title = "被保险人性质", choiceMap = getUnitNature_number(), markRequired = true)
        )
        linearLayout.addView(unitNatureSc, layoutParams)

        underwriteStatusSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(title = "承保情况", choiceMap = getUnderwriteStatus1(), markRequired = true)
        )
        linearLayout.addView(underwriteStatusSc, layoutParams)

        otherInsureSituationInput = InputComponent(
            requireContext(),
            InputComponent.Builder("投保我司其他险种情况", false)
        )
        linearLayout.addView(otherInsureSituationInput, layoutParams)

        contactsNameInput = InputComponent(requireContext(), InputComponent.Builder("被保险人联系人", false))
        linearLayout.addView(contactsNameInput, layoutParams)

        contactsPhoneNoInput =
            InputComponent(
                requireContext(),
                InputComponent.Builder("被保险人联系人电话", false)
            )
        linearLayout.addView(contactsPhoneNoInput, layoutParams)

        establishedTimeEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title =  "被保险人成立时间",
                endIconDrawableRes = R.drawable.ic_calendar,
                conditionForSatisfy = { true }
            )
        )
        linearLayout.addView(establishedTimeEc, layoutParams)

        totalAssetsInput =
            InputComponent(requireContext(), InputComponent.Builder("被保险人资产总额", false))
        totalAssetsInput.textInputEditText.filter(
            pointCount = 2,
            max = 0.0
        )
        linearLayout.addView(totalAssetsInput, layoutParams)

        lastYearTurnoverInput =
            InputComponent(requireContext(), InputComponent.Builder("被保险人上年营业额", false))
        lastYearTurnoverInput.textInputEditText.filter(
            pointCount = 2,
            max = 0.0
        )
        linearLayout.addView(lastYearTurnoverInput, layoutParams)

        staffsNumInput = InputComponent(requireContext(), InputComponent.Builder("被保险人员工人数", false))
        linearLayout.addView(staffsNumInput, layoutParams)

        addressDetailEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "查勘地址",
                endIconDrawableRes = R.drawable.ic_location,
                conditionForSatisfy = { !it.isNullOrEmpty() }
            )
        )
        linearLayout.addView(addressDetailEClick, layoutParams)

        clockingTimeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "打卡时间"))
        linearLayout.addView(clockingTimeTs, layoutParams)

        locationTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "经纬度"))
        linearLayout.addView(locationTs, layoutParams)

        businessSourceEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "国民经济代码",
                endIconDrawableRes = R.drawable.ic_search,
                conditionForSatisfy = { !it.isNullOrEmpty() }
            )
        )
        linearLayout.addView(businessSourceEc, layoutParams)

        businessClassTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "行业分类代码"))
        linearLayout.addView(businessClassTs, layoutParams)
    }

    /**
     * Insured name, type and code, address, clocking time, coordinates and business fields come
     * from riskInfo itself; the rest come from fireDetailVO. When fireDetailVO is null, those rows
     * show empty and their later edits are dropped by the safe calls.
     */
    private fun initData() {
        applicantNameInput.updateValue(riskInfo?.fireDetailVO?.applicantName ?: "")
        insuredNameTs.updateValue(riskInfo?.insuredName ?: "")
        insuredTypeSc.updateValue(riskInfo?.insuredType ?: "")
        insuredCodeTs.updateValue(riskInfo?.insuredCode ?: "")
        unitNatureSc.updateValue(riskInfo?.fireDetailVO?.unitNature ?: "")
        underwriteStatusSc.updateValue(riskInfo?.fireDetailVO?.underwriteStatus ?: "")
        otherInsureSituationInput.updateValue(riskInfo?.fireDetailVO?.otherInsureSituation ?: "")
        contactsNameInput.updateValue(riskInfo?.fireDetailVO?.contactsName ?: "")
        contactsPhoneNoInput.updateValue(riskInfo?.fireDetailVO?.contactsPhoneNo ?: "")
        establishedTimeEc.updateValue(riskInfo?.fireDetailVO?.establishedTime ?: "")
        totalAssetsInput.updateValue(riskInfo?.fireDetailVO?.totalAssets ?: "")
        lastYearTurnoverInput.updateValue(riskInfo?.fireDetailVO?.lastYearTurnover ?: "")
        staffsNumInput.updateValue(riskInfo?.fireDetailVO?.staffsNum ?: "")
        addressDetailEClick.updateValue(riskInfo?.addressDetail ?: "")
        clockingTimeTs.updateValue(riskInfo?.clockingTime ?: "")
        // Here the coordinates are joined by a full-width comma, so 120.1 and 30.2 read
        // "120.1，30.2". With no coordinates the row shows just "，".
        locationTs.updateValue("${(riskInfo?.pointx_2000 ?: "")}，${riskInfo?.pointy_2000 ?: ""}")
        businessSourceEc.updateValue(riskInfo?.businessSourceCName ?: "")
        businessClassTs.updateValue(riskInfo?.businessClass ?: "")
    }

    /**
     * Text inputs store the entered string as is. Single choices store only the selected code and
     * ignore the second callback argument. Insured name, type and code, clocking time and
     * coordinates get no listener. The address changes only through the map picker.
     */
    private fun initListener() {
        applicantNameInput.resultListener = {
            riskInfo?.fireDetailVO?.applicantName = it
        }

        otherInsureSituationInput.resultListener = {
            riskInfo?.fireDetailVO?.otherInsureSituation = it
        }

        contactsNameInput.resultListener = {
            riskInfo?.fireDetailVO?.contactsName = it
        }

        contactsPhoneNoInput.resultListener = {
            riskInfo?.fireDetailVO?.contactsPhoneNo = it
        }

        totalAssetsInput.resultListener = {
            riskInfo?.fireDetailVO?.totalAssets = it
        }

        lastYearTurnoverInput.resultListener = {
            riskInfo?.fireDetailVO?.lastYearTurnover = it
        }

        staffsNumInput.resultListener = {
            riskInfo?.fireDetailVO?.staffsNum = it
        }

        unitNatureSc.resultListener = { code, _ ->
            riskInfo?.fireDetailVO?.unitNature = code
        }

        underwriteStatusSc.resultListener = { code, _ ->
            riskInfo?.fireDetailVO?.underwriteStatus = code
        }

        // Tapping the address row's end icon starts the permission check and then the map picker.
        addressDetailEClick.endClickFunc = {
            location()

        }

        // The picker opens with the stored date as its starting value. The chosen date is written
        // to the model and the row together, so the two stay in step.
        establishedTimeEc.endClickFunc = {
            DatePickerFragment().show(
                childFragmentManager,
                "DatePickerFragment",
                riskInfo?.fireDetailVO?.establishedTime ?: "",
                { date ->
                    riskInfo?.fireDetailVO?.establishedTime = date
                    establishedTimeEc.updateValue(date)
                }
            )

        }

        // Runs in a lifecycle coroutine that waits for the search dialog's result, so the work is
        // dropped if the fragment's lifecycle is destroyed first.
        businessSourceEc.endClickFunc = {
            lifecycleScope.launch {
                val list = ListCodeQueryDialog.newInstance()
                    .showAndResult(childFragmentManager)

                // The result list is read by position: index 0 is the code kept in businessSource,
                // index 1 the name shown in this row, and index 2 the industry class shown below.
                businessSourceEc.updateValue(list[1])
                businessClassTs.updateValue(list[2])

                // The rows are updated even when riskInfo is null; the model is written only when
                // it exists.
                riskInfo?.let {
                    it.businessSource = list[0]
                    it.businessSourceCName = list[1]
                    it.businessClass = list[2]
                }
            }
        }
    }

    /**
     * Asks for both fine and coarse location. The map picker opens only when all requested
     * permissions are granted and LocationPermission.isLocationEnable reports true; otherwise a
     * short toast asks the user to check the location service.
     */
    private fun location() {
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            .request(object : OnPermissionCallback {

                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    // A partial grant, where allGranted is false, does nothing: no picker and no
                    // message.
                    if (allGranted) {
                        if (LocationPermission.isLocationEnable(requireContext())) {
                            startLocationMapResult.launch(
                                LocationMapActivity.newIntent(
                                    requireActivity()
                                )
                            )
                        } else {
                            toastShortShow("请检查是否开始定位服务")
                        }
                    }
                }

                // A denial, including one with doNotAskAgain set, is ignored without any feedback.
                override fun onDenied(
                    permissions: List<String?>?,
                    doNotAskAgain: Boolean
                ) {
                }
            })
    }
}
