package com.dorlarex.riskctrl.risk_check.full

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.appbar.MaterialToolbar
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.commonn.permissions.LocationPermission
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.showTitleMenuAlignBottom
import com.dorlarex.riskctrl.model.LocationMapBean

class RiskCheckDetailFullFragment : Fragment() {

    private var type = 0 // 1 and 2 select where the back dialog navigates to

    private lateinit var addressDetailEclick : EndClickCustomComponent
    private lateinit var clockingTimeTs : TextShowComponent
    private lateinit var characteristicsTs : TextShowComponent
    private lateinit var longitudeTs : TextShowComponent
    private lateinit var latitudeTs : TextShowComponent

    // Top bar "more" menu: shows the title menu below the toolbar
    private fun onTopBarMenuItemClick(
        topBar: MaterialToolbar,
        menuItem: MenuItem,
        onTitleMenuSelected: (Int) -> Unit
    ): Boolean {
        if (menuItem.itemId == R.id.more) {
            menuListTitleBalloon?.showTitleMenuAlignBottom(
                topBar,
                requireContext(),
                listOf("影像上传", "暂存", "保存"),
                topBar.measuredWidth,
                0,
                onTitleMenuSelected
            )
        }
        // Returning true consumes every menu click, including ids other than R.id.more.
        return true
    }

    private fun onTopBarNavigationClick() {
        backDialog()
    }

    private fun location() {
        // The map screen is launched only from the permission callback. This launcher is
        // registered as a property initializer, which is required because registration must happen
        // before the fragment is started.
        LocationPermission.requestPermission(this) {
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(),
                    2,
                    vm_v1.riskCheckRequestVo.riskCheckMainVo?.checkDate!!
                )
            )
        }
    }
    // 地图位置返回
    private val startLocationMapResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Any result other than RESULT_OK, such as the user backing out of the map, leaves the
            // stored location unchanged.
            when(it.resultCode){
                Activity.RESULT_OK -> {
                    it.data?.let {
                        val locationMapResultVo =
                            it.getParcelableExtra<LocationMapBean>("args_location_map") // 地图返回的地址
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.clockSource = "2" // 定位来源
                        // The clocking time is the moment the result comes back from the map
                        // screen, formatted by TimeUtils' default pattern.
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.clockingTime = TimeUtils.millis2String(System.currentTimeMillis()) // 定位时间打卡时间
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.addressDetail = locationMapResultVo?.addressDetail
                        // Both the pointx_2000/pointy_2000 and pointx/pointy pairs take the
                        // update_*_84 values. When the result bean is missing, toString() stores
                        // the text "null" rather than null.
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx_2000 = locationMapResultVo?.update_x_84.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy_2000 = locationMapResultVo?.update_y_84.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx = locationMapResultVo?.update_x_84.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy = locationMapResultVo?.update_y_84.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx_02 = locationMapResultVo?.update_x_02.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy_02 = locationMapResultVo?.update_y_02.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.addressCode = locationMapResultVo?.adminCode
                        addressDetailEclick.updateValue(locationMapResultVo?.addressDetail.orEmpty())

                        // Only the first venture entry receives the characteristics. A null list
                        // skips the assignment.
                        vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.characteristics = locationMapResultVo?.characteristics
                        characteristicsTs.updateValue(locationMapResultVo?.characteristics.orEmpty())
                        // The fields are refreshed from the stored view-model strings, so they
                        // show exactly what will be submitted.
                        clockingTimeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.clockingTime.orEmpty())
                        longitudeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx_2000.orEmpty())
                        latitudeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy_2000.orEmpty())
                    }
                }
            }
        }

    private fun backDialog() {
        showConfirmBackTipDialog(
            requireContext(),
            this@RiskCheckDetailFullFragment
        ) {
            // For any type other than 1 or 2, confirming the dialog does not navigate anywhere.
            if (type == 1) {
                this@RiskCheckDetailFullFragment.findNavController().navigate(R.id.action_risk_check_detail_full_fragment_to_basic_info_risk_check_fragment)
            } else if (type == 2) {
                this@RiskCheckDetailFullFragment.findNavController()
                    .navigate(R.id.action_risk_check_detail_full_fragment_to_risk_check_query_web)
            }
        }
    }

    companion object
}
