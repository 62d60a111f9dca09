/*
 * Shows the company basic-info section of an engineering risk report and lets the user edit it.
 * When the view is created it takes `companyBaseInfo` from `riskInfo` and builds a column of input
 * components in the layout's content container. It then fills them from that object and attaches
 * listeners that write edits back into `baseInfo`. `initView` has to run before `initData` and
 * `initListener`, because both use the lateinit component fields it assigns. The survey address
 * comes from a map screen, which opens only after location permission is granted. Its result
 * updates `baseInfo`, the display fields and the host activity's view model.
 */
package com.dorlarex.riskctrl.risk_report.engineering

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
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
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import kotlinx.coroutines.launch

/**
 * Fragment：企业基础信息页
 */
class CompanyBasicInfoFragment(var riskInfo: RiskReportMainNewDTO?, var isEdit: Int = 0) :
    Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(null)

    /**
     * Set from `riskInfo` in `onViewCreated`. When it is null every field shows an empty string
     * and each listener write is skipped through the safe call.
     */
    var baseInfo: RiskReportCompanyBaseInfoDTO? = null

    private lateinit var insuredTypeTs: TextShowComponent// 被保险人类型
    private lateinit var insuredNameTs: TextShowComponent // 被保险人名称
    private lateinit var insuredCodeTs: TextShowComponent // 被保险人代码
    private lateinit var unitNatureSc: SingleChoiceComponent //被保险人/企业性质
    private lateinit var projectNameInput: InputComponent // 项目名称
    /**
     * These two are internal rather than private, so other code in the module can reach them.
     */
    internal lateinit var businessSourceEc: EndClickCustomComponent// 国民经济代码
    internal lateinit var businessClassTs:TextShowComponent //行业分类代码
    private lateinit var addressDetailEClick: EndClickCustomComponent // 查勘地址
    private lateinit var latitudeTs: TextShowComponent // 纬度
    private lateinit var longitudeTs: TextShowComponent // 经度
    private lateinit var altitudeInput: InputComponent // 高程数据

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This layout supplies the `R.id.content` LinearLayout that `initView` fills and that the
        // edit toggle walks.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before `initData` and `initListener`, which both go through `baseInfo`
        // rather than `riskInfo`.
        baseInfo = riskInfo?.companyBaseInfo
        initView()
        initData()
        initListener()

        // Runs after every component has been added, so the toggle reaches all of them. Only an
        // `isEdit` of exactly 1 passes true; the default 0 passes false.
        EngineeringReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById<LinearLayout>(R.id.content), isEdit = isEdit == 1
        )
    }

    private fun initView() {
        // One LayoutParams object is shared by every row: 20dp below each row and 23dp on both
        // sides.
        val contentParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        insuredTypeTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder(title = "被保险人类型"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, contentParams)

        insuredNameTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder(title = "被保险人名称"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs, contentParams) // 被保险人名称

        insuredCodeTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder(title = "被保险人代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, contentParams)

        // `unitNature_number` supplies the choices, and the listener receives the chosen code.
        unitNatureSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(title = "被保险人/企业性质", choiceMap = unitNature_number)
        ) // 被保险人/企业性质
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, contentParams)

        projectNameInput = InputComponent(requireContext(), InputComponent.Builder("项目名称", true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(projectNameInput, contentParams)

        businessSourceEc = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "国民经济代码", endIconDrawableRes = R.drawable.ic_search, conditionForSatisfy = { !it.isNullOrEmpty() })
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceEc, contentParams)

        businessClassTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "行业分类代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, contentParams)

        longitudeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "经度"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(longitudeTs, contentParams)
        latitudeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "纬度"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(latitudeTs, contentParams)

        altitudeInput = InputComponent(requireContext(), InputComponent.Builder("高程数据", true))
        (altitudeInput.textInputEditText as EditText).filter(pointCount = 1, max = 100000000.0, min = -100000000.0)
        requireView().findViewById<LinearLayout>(R.id.content).addView(altitudeInput, contentParams)

        // Added last, so the survey address appears below altitude even though its field is
        // declared earlier.
        addressDetailEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                title = "查勘地址",
                endIconDrawableRes = R.drawable.ic_location,
                conditionForSatisfy = { !it.isNullOrEmpty() },
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, contentParams)
    }

    private fun initData() {
        // The DTO stores the insured type as a code. The `insured_type` table turns it into
        // display text, and a null code is looked up as "".
        insuredTypeTs.updateValue(getContentByCode(baseInfo?.insuredType ?: "",insured_type))
        insuredNameTs.updateValue(baseInfo?.insuredName ?: "")
        insuredCodeTs.updateValue(baseInfo?.insuredCode ?: "")
        unitNatureSc.updateValue(baseInfo?.unitNature ?: "")
        projectNameInput.updateValue(baseInfo?.projectName ?: "")
        // The field shows the name (`businessSourceCN`). The matching code in `businessSource` is
        // kept only in the DTO.
        businessSourceEc.updateValue(baseInfo?.businessSourceCN ?: "")
        businessClassTs.updateValue(baseInfo?.businessClass?: "")
        addressDetailEClick.updateValue(baseInfo?.addressDetail ?: "")
        latitudeTs.updateValue(baseInfo?.latitude ?: "")
        longitudeTs.updateValue(baseInfo?.longitude ?: "")
        altitudeInput.updateValue(baseInfo?.altitude ?: "")
    }

    private fun initListener() {
        // Only the code is stored in `unitNature`; the second callback argument is ignored.
        unitNatureSc.resultListener = { code, _ ->
            baseInfo?.apply {
                unitNature = code
            }
        }
        projectNameInput.resultListener = {
            baseInfo?.projectName = it
        }
        // `showAndResult` suspends inside `lifecycleScope` until the dialog returns. The code then
        // reads index 0 as the code, 1 as the name and 2 as the industry class. The screen shows 1
        // and 2, and the DTO receives all three, so the result must have at least three entries.
        businessSourceEc.endClickFunc = { it ->
            lifecycleScope.launch {
                val result = ListCodeQueryDialog.newInstance().showAndResult(childFragmentManager)
                businessSourceEc.updateValue(result[1])
                businessClassTs.updateValue(result[2])
                baseInfo?.apply {
                    this.businessSource =result[0]
                    this.businessSourceCN =result[1]
                    this.businessClass =result[2]
                }
            }

        }
        // Requests location permission before opening the map. Nothing is written here; the
        // address and coordinates arrive through `startLocationMapResult`.
        addressDetailEClick.endClickFunc = {
            location()
        }

        // Altitude is stored as the raw text the filtered field accepted.
        altitudeInput.resultListener = {
            baseInfo?.altitude = it
        }
    }

    // 经纬度选择结果
    private val startLocationMapResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK with data is handled. A cancelled map screen leaves the address
                // and coordinates unchanged.
                result.data?.let {
                    // The `!!` throws if the returned intent lacks the `args_location_map` extra.
                    val locationMapData = it.getParcelableExtra<LocationMapBean>(
                        "args_location_map"
                    )!!
                    baseInfo?.apply {
                        addressDetail = locationMapData.addressDetail
                        // `update_x_84` becomes the longitude and `update_y_84` the latitude, both
                        // stored as strings.
                        longitude = locationMapData.update_x_84.toString()
                        latitude = locationMapData.update_y_84.toString()
                    }
                    // The fields are refreshed from `baseInfo`, not from `locationMapData`. If
                    // `baseInfo` is null, the picked location is dropped and the fields go empty.
                    // After the refresh, the host activity's view model is asked for
                    // `getCharacteristics`.
                    addressDetailEClick.updateValue(baseInfo?.addressDetail ?: "")
                    latitudeTs.updateValue(baseInfo?.latitude ?: "")
                    longitudeTs.updateValue(baseInfo?.longitude ?: "")
                    (requireActivity() as EngineeringReportTabActivity).activityViewModel.getCharacteristics()
                }
            }
        }

    /**
     * 申请定位权限，定位服务可用时打开地图选取位置
     */
    private fun location() {
        // Both fine and coarse location are requested in one call.
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Proceeds only when every requested permission is granted. A partial grant
                    // does nothing.
                    if (all) {
                        val context = requireContext()
                        // Permission alone is not enough: if device location is off, a toast asks
                        // the user to check it instead of opening the map.
                        if (LocationPermission.isLocationEnable(context)) {
                            startLocationMapResult.launch(LocationMapActivity.newIntent(requireActivity()))
                        } else {
                            toastShortShow("请检查是否开始定位服务")
                        }
                    }
                }

                // A denial is ignored, with no message, even when the user has chosen not to be
                // asked again.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                }
            })
    }
}
