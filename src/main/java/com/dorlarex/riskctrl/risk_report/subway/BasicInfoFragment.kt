/*
 * Shows the basic-information section of a risk report held in riskInfo and lets the user pick a
 * survey location on a map. Building the screen is deferred. onViewCreated shows a loading overlay
 * and sets needInit. The next onResume then builds the labelled components into R.id.content,
 * fills them from baseInfo and companyBaseInfo, wires the address icon, applies the edit state and
 * hides the overlay. A location picked on the map is written back into riskInfo, shown in three
 * components and handed to SubwayActivity's view model to save.
 */
package com.dorlarex.riskctrl.risk_report.subway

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
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.explore_type1
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * riskInfo is read to fill the fields and is changed in place when a location is picked; isEdit
 * equal to 1 turns on editing and the photo tip, and any other value leaves both off.
 */
class BasicInfoFragment(
    var riskInfo: RiskReportMainNewDTO? = null,
    var isEdit: Int = 0,
) : Fragment() {

    /**
     * These lateinit components are assigned only in initView, so initData, initListener and the
     * location result callback must not run before it.
     */
    private lateinit var explorerTs: TextShowComponent
    private lateinit var ascriptionInstitutionTs: TextShowComponent
    private lateinit var exploreDateTs: TextShowComponent
    private lateinit var exploreTypeTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    private lateinit var sumAmountTs: TextShowComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    private lateinit var longitudeTs: TextShowComponent
    private lateinit var latitudeTs: TextShowComponent
    private lateinit var basisInsuranceTs: TextShowComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay stays visible until the deferred build in onResume finishes and hides it.
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        needInit = true
    }


    /**
     * Set when a view is created and cleared once the build completes, so later onResume calls do
     * not add a second set of components to the same container.
     */
    var needInit = false
    override fun onResume() {
        super.onResume()
        if (needInit) {
            // The order matters: components must exist before initData fills them and initListener
            // wires them, and the edit state is applied last so it reaches every component that
            // was added.
            val ls1 = lifecycleScope.async {
                initView()
                initData()
                initListener()
                SubwayActivity.setXmlLayoutEditEnableComponents(
                    requireView().findViewById(R.id.content),
                    isEdit == 1
                )
            }
            // Waits for the build to finish, then clears the flag and hides the overlay.
            lifecycleScope.launch {
                ls1.await()
                needInit = false
                requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
            }
        }

    }

    private fun initView() {
        // One LayoutParams instance is shared by every added view, giving each a 20dp bottom
        // margin and 23dp side margins read from dimension resources.
        var layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        layoutParams.marginStart = requireContext().dp2px(R.dimen.dp_23)
        layoutParams.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        // The photo tip is added only when the switch is exactly the string "1" and the screen is
        // editable; it is added first, so it sits above all fields.
        val riskReportPicSwitch = riskInfo?.baseInfo?.riskReportPicSwitch
        if (riskReportPicSwitch == "1") {
            if (isEdit == 1) {
                requireView().findViewById<LinearLayout>(R.id.content)
                    .addView(
                        PhotoTipsHelper.getTipsTv(requireContext()),
                        layoutParams
                    )
            }
        }

        // Components appear in the order of these addView calls, so reordering the blocks reorders
        // the screen.
        explorerTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("查勘人")
        )
        // 查勘人
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(explorerTs, layoutParams)

        ascriptionInstitutionTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("归属机构")
        )
        // 归属机构
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(ascriptionInstitutionTs, layoutParams)

        exploreDateTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("实际风勘时间")
        )
        // 实际风勘时间
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(exploreDateTs, layoutParams)

        exploreTypeTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("查勘类别")
        )
        // 查勘类别
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(exploreTypeTs, layoutParams)

        riskCNameTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("投保险种")
        )
        // 投保险种
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(riskCNameTs, layoutParams)

        sumAmountTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("总保险金额（万元）")
        )
        // 总保险金额
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(sumAmountTs, layoutParams)

        // The address component takes an end icon, and its condition accepts only non-null,
        // non-empty text.
        addressDetailEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                title = "查勘地址",
                endIconDrawableRes = R.drawable.ic_location,
                conditionForSatisfy = { !it.isNullOrEmpty() }
            )
        )
        // 查勘地址
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(addressDetailEClick, layoutParams)

        longitudeTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("经度")
        )
        // 经度
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(longitudeTs, layoutParams)

        latitudeTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("纬度")
        )
        // 纬度
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(latitudeTs, layoutParams)

        basisInsuranceTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("保额依据")
        )
        // 保额依据
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(basisInsuranceTs, layoutParams)
    }

    private fun initData() {
        // A null riskInfo, a null section or a null field each show as an empty string rather than
        // failing.
        explorerTs.updateValue(riskInfo?.baseInfo?.explorerCName ?: "")
        ascriptionInstitutionTs.updateValue(riskInfo?.baseInfo?.comCodeCName ?: "")
        exploreDateTs.updateValue(riskInfo?.baseInfo?.exploreDate ?: "")
        // The stored explore type code is mapped to display text through the explore_type1 table,
        // and a missing code is passed as an empty string.
        exploreTypeTs.updateValue(
            getContentByCode(
                riskInfo?.baseInfo?.exploreType ?: "",
                explore_type1
            )
        )
        riskCNameTs.updateValue(riskInfo?.baseInfo?.riskName ?: "")
        sumAmountTs.updateValue(riskInfo?.baseInfo?.sumAmount ?: "")
        // Address, latitude and longitude come from companyBaseInfo, while the other fields come
        // from baseInfo.
        addressDetailEClick.updateValue(riskInfo?.companyBaseInfo?.addressDetail ?: "")
        latitudeTs.updateValue(riskInfo?.companyBaseInfo?.latitude ?: "")
        longitudeTs.updateValue(riskInfo?.companyBaseInfo?.longitude ?: "")
        basisInsuranceTs.updateValue(riskInfo?.baseInfo?.basisInsurance ?: "")
    }

    private fun initListener() {
        // Tapping the end icon of the address component starts the permission and map flow.
        addressDetailEClick.endClickFunc = {
            location()
        }
    }

    private fun location() {
        // Both fine and coarse location are requested together.
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,//高精度模式
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The map opens only when every requested permission was granted; a partial
                    // grant does nothing.
                    if (all) {

                        // Even with permission, the map is not opened while location services are
                        // off; a short toast is shown instead.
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

                // A denial is ignored, with no message and no retry.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                }
            })
    }

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is constructed, before it is created, as the Activity Result API requires.
     */
    private val startLocationMapResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result that carries data is handled; the map activity must put the
            // location extra, because a missing one makes the non-null assertion throw.
            result.data?.let {
                val bean: LocationMapBean =
                    it.getParcelableExtra(LocationMapActivity.ARGS_LOCATION_MAP)!!

                // update_x_84 fills longitude and update_y_84 fills latitude, both stored as
                // strings; if riskInfo or companyBaseInfo is null these writes are skipped and the
                // fields below show empty strings.
                riskInfo?.companyBaseInfo?.addressDetail = bean.addressDetail
                riskInfo?.companyBaseInfo?.longitude = bean.update_x_84.toString()
                riskInfo?.companyBaseInfo?.latitude = bean.update_y_84.toString()

                // The components are refreshed from riskInfo rather than from the bean, so they
                // show exactly what was stored.
                addressDetailEClick.updateValue(riskInfo?.companyBaseInfo?.addressDetail ?: "")
                latitudeTs.updateValue(riskInfo?.companyBaseInfo?.latitude ?: "")
                longitudeTs.updateValue(riskInfo?.companyBaseInfo?.longitude ?: "")

                // saveLocation is called after riskInfo is updated; if the static activity
                // reference or its view model is null, no save is requested.
                SubwayActivity.subwayActivity?.activityViewModel?.saveLocation()
            }
        }
    }
}
