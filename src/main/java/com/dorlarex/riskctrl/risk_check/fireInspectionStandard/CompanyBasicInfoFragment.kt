/*
 * Shows one report's company basic info as a vertical stack of input components built in code,
 * filled from riskInfo and written back into it. onViewCreated runs initView, which creates and
 * adds every component, then initData to fill them and initListener to wire callbacks; both need
 * the lateinit fields that initView assigns. After that the edit flag is applied to the whole
 * layout, and then the business source is disabled again. The two choice components and the
 * location map result all write into the shared riskInfo object, and the map result also goes to
 * the host activity's view model.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionStandard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.getUnderwriteStatus1
import com.dorlarex.riskctrl.commonn.data.getUnitNature_number
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent

/**
 * Keeps riskInfo by reference, so selections and the picked address change the same object that
 * getRiskInfo returns. Only isEdit == 1 turns editing on; any other value passes false to the
 * layout toggle.
 */
class CompanyBasicInfoFragment(
    internal var riskInfo: QueryProfessionalFireByNoVO?,
    var isEdit: Int = 0,
) : Fragment() {

    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * The host reads the edited report back through this; it is null until set when the page was
     * built with the no-argument constructor.
     */
    fun getRiskInfo() = riskInfo

    /**
     * All component fields are lateinit and assigned in initView, so reading them before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var applicantNameTs: TextShowComponent
    // 被保险人全名
    private lateinit var insuredNameTs: TextShowComponent
    // 被保险人性质
    private lateinit var unitNatureSc: SingleChoiceComponent

    // 承保情况
    private lateinit var underwriteStatusSc: SingleChoiceComponent

    // 投保我司其他险种情况
    private lateinit var otherInsureSituationTs: TextShowComponent

    private lateinit var contactsNameTs: TextShowComponent
    private lateinit var contactsPhoneNoTs: TextShowComponent

    private lateinit var establishedTimeTs: TextShowComponent
    private lateinit var totalAssetsTs: TextShowComponent

    private lateinit var lastYearTurnoverTs: TextShowComponent

    private lateinit var staffsNumTs: TextShowComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent

    private lateinit var businessSourceEc: EndClickCustomComponent

    private lateinit var businessClassTs: TextShowComponent
    private lateinit var otherSuggestTs: TextShowComponent

    /**
     * Registered as a property initializer, because the launcher has to be registered before the
     * fragment reaches CREATED; location() launches it later.
     */
    private val startLocationMapResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Cancelled results and results without an intent leave riskInfo and the field unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let {
                // The picked location arrives under the key "args_location_map".
                val locationMapBean = it.getParcelableExtra<LocationMapBean>("args_location_map")!!
                riskInfo?.addressDetail = locationMapBean.addressDetail
                // The x and y values are stored as strings in pointx_2000 and pointy_2000, and the
                // whole bean then goes to the host's view model; that cast throws unless the host
                // is FireInspectionStandardTabActivity.
                riskInfo?.pointx_2000 = locationMapBean.update_x_84.toString()
                riskInfo?.pointy_2000 = locationMapBean.update_y_84.toString()
                (requireActivity() as FireInspectionStandardTabActivity).activityViewModel.locationInfo =
                    locationMapBean
                // Reads back from riskInfo, so when riskInfo is null the field shows empty even
                // though a location was picked.
                addressDetailEClick.updateValue(riskInfo?.addressDetail ?: "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout's R.id.content LinearLayout is the container that initView fills.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
        initListener()

        // Looked up after initView so that the bulk toggle reaches every component added in code.
        val rootLayout = requireView().findViewById<LinearLayout>(R.id.content)
        FireInspectionStandardTabActivity.setXmlLayoutEditEnableComponents(rootLayout, isEdit == 1)
        // This must follow the bulk toggle, so that the business source stays disabled even when
        // isEdit is 1.
        setAloneEnabled()
    }

    /**
     * The business source comes from the basic info and is never editable in this fragment,
     * whatever the edit flag says; the insured's nature and the underwriting status are chosen here
     * (the submit asks for both).
     */
    private fun setAloneEnabled() {
        businessSourceEc.isEnabled = false
    }

    private fun initView() {
        // One LayoutParams object is shared by every addView below: full width, wrap height, 20dp
        // bottom margin and 23dp start and end margins taken from dimens.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        // The order of the addView calls sets the top-to-bottom order on screen.
        applicantNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "投保人名称",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(applicantNameTs, lp)

        insuredNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人全称",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs, lp)

        // Choices come from getUnitNature_number(), and markRequired flags the field as required.
        unitNatureSc = SingleChoiceComponent(
            requireContext(), this@CompanyBasicInfoFragment,
            SingleChoiceComponent.Builder(
                "被保险人性质", choiceMap = getUnitNature_number(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(unitNatureSc, lp)

        // Choices come from getUnderwriteStatus1(); this field is also marked required.
        underwriteStatusSc = SingleChoiceComponent(
            requireContext(), this@CompanyBasicInfoFragment,
            SingleChoiceComponent.Builder(
                "承保情况", choiceMap = getUnderwriteStatus1(), markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, lp)

        otherInsureSituationTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "投保我司其他险种情况",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(otherInsureSituationTs, lp)

        contactsNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人联系人",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(contactsNameTs, lp)

        contactsPhoneNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人联系人电话",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(contactsPhoneNoTs, lp)

        establishedTimeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人成立时间",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(establishedTimeTs, lp)

        totalAssetsTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人资产总额",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(totalAssetsTs, lp)

        lastYearTurnoverTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人上年营业额",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastYearTurnoverTs, lp)

        staffsNumTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人员工人数",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(staffsNumTs, lp)

        // conditionForSatisfy treats any non-empty value as filled in; null or empty is not.
        addressDetailEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "查勘地址",
                endIconDrawableRes = R.drawable.ic_location,
                conditionForSatisfy = {
                    !it.isNullOrEmpty()
                },
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            addressDetailEClick, lp
        )

        // Filled from riskInfo.businessSource in initData; setAloneEnabled keeps it disabled.
        businessSourceEc = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "国民经济代码",
                endIconDrawableRes = R.drawable.ic_search,
                conditionForSatisfy = {
                    !it.isNullOrEmpty()
                },
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            businessSourceEc, lp
        )

        businessClassTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "行业分类代码",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, lp)

        otherSuggestTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "其他问题及建议",
            ),
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(otherSuggestTs, lp)
    }

    /**
     * Each field falls back to "" when riskInfo, fireDetailVO or the value is null, so a null
     * riskInfo shows an empty form. Insured name, address, business source and business class come
     * from riskInfo itself; the rest come from fireDetailVO.
     */
    private fun initData() {
        applicantNameTs.updateValue(riskInfo?.fireDetailVO?.applicantName ?: "")
        insuredNameTs.updateValue(riskInfo?.insuredName ?: "")
        val unitNatureSource = (riskInfo?.fireDetailVO?.unitNature ?: "")
        // The stored code is passed in as it is, the same form that the result listener writes
        // back.
        unitNatureSc.updateValue(unitNatureSource)
        underwriteStatusSc.updateValue(riskInfo?.fireDetailVO?.underwriteStatus ?: "")
        otherInsureSituationTs.updateValue(riskInfo?.fireDetailVO?.otherInsureSituation ?: "")
        contactsNameTs.updateValue(riskInfo?.fireDetailVO?.contactsName ?: "")
        // The phone number is stored encrypted; fall back to the raw value if decryption fails
        try {
            // Any exception thrown by aesDecrypt sends control to the catch branch, which shows
            // the stored value without change.
            val phoneNoDecrypted = AESUtil.aesDecrypt(
                riskInfo?.fireDetailVO?.contactsPhoneNo ?: "",
                "AES_KEY_PLACEHOLDER"
            )
            contactsPhoneNoTs.updateValue(phoneNoDecrypted)
        } catch (e: Exception) {
            contactsPhoneNoTs.updateValue(riskInfo?.fireDetailVO?.contactsPhoneNo ?: "")
        }
        establishedTimeTs.updateValue(riskInfo?.fireDetailVO?.establishedTime ?: "")
        totalAssetsTs.updateValue(riskInfo?.fireDetailVO?.totalAssets ?: "")
        lastYearTurnoverTs.updateValue(riskInfo?.fireDetailVO?.lastYearTurnover ?: "")
        staffsNumTs.updateValue(riskInfo?.fireDetailVO?.staffsNum ?: "")
        addressDetailEClick.updateValue(riskInfo?.addressDetail ?: "")
        businessSourceEc.updateValue(riskInfo?.businessSource ?: "")
        businessClassTs.updateValue(riskInfo?.businessClass ?: "")
        otherSuggestTs.updateValue(riskInfo?.fireDetailVO?.otherSuggest ?: "")
    }

    private fun initListener() {
        // Tapping the address end icon starts the permission flow; its result comes back through
        // startLocationMapResult.
        addressDetailEClick.endClickFunc = {
            location()
        }

        // The code, not the label, is stored, as in the professional model (039).
        unitNatureSc.resultListener = { code, _ ->
            riskInfo?.fireDetailVO?.unitNature = code
        }

        // As with the insured's nature, only the code is kept and the label is ignored; when
        // fireDetailVO is null the choice is not recorded.
        underwriteStatusSc.resultListener = { code, _ ->
            riskInfo?.fireDetailVO?.underwriteStatus = code
        }
    }

    /**
     * Asks for fine and coarse location through XXPermissions before opening the map screen.
     */
    private fun location() {
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                ),
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when both permissions were granted; a partial grant leads
                    // to no action.
                    if (all) {
                        // With the permissions granted but location services off, a toast asks the
                        // user to check them instead of opening the map.
                        if (LocationPermission.isLocationEnable(requireContext())) {
                            // The map screen's result returns to startLocationMapResult, which
                            // updates riskInfo and the address field.
                            startLocationMapResult.launch(LocationMapActivity.newIntent(this@CompanyBasicInfoFragment.requireActivity()))
                        } else {
                            toastShortShow("请检查是否开始定位服务")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                }

            })
    }
}
