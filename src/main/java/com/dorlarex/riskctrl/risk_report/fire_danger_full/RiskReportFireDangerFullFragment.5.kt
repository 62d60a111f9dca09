package com.dorlarex.riskctrl.risk_report.fire_danger_full

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.commonn.permissions.LocationPermission
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.showTitleMenuAlignBottom
import com.dorlarex.riskctrl.model.LocationMapBean

//开口排查-火险排查、火险排查复勘
class RiskReportFireDangerFullFragment : Fragment() {
    private var type = 0
    private var fireModel = 0 //0:开口排查-火险排查

    private lateinit var addressDetailEClick: EndClickCustomComponent

    //注册地理位置
    private val startLocationMapResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher must be registered while the fragment is being created, which is why it
            // is a property initializer rather than set up inside location().
            onLocationResult(this, it)
        }

    private fun backDialog() {
        requireContext().showConfirmBackTipDialog(this) {
            // Only the four type/fireModel pairs navigate; any other combination leaves the user
            // on this screen after confirming.
            if (type == 1 && fireModel == 0)
                findNavController().navigate(R.id.action_risk_report_fire_danger_full_fragment_to_basic_info_risk_report_fragment)
            else if (type == 2 && fireModel == 0)
                findNavController().navigate(R.id.action_risk_report_fire_danger_full_fragment_to_risk_ins_query_web)
            else if (type == 1 && fireModel == 1)
                findNavController().navigate(R.id.action_risk_report_fire_danger_full_fragment_to_basic_info_risk_check_fragment)
            else if (type == 2 && fireModel == 1)
                findNavController().navigate(R.id.action_risk_report_fire_danger_full_fragment_to_risk_check_query_web)
        }
    }

    companion object {
        private fun onMenuItemClick(
            fragment: RiskReportFireDangerFullFragment,
            toolbar: MaterialToolbar,
            item: MenuItem
        ): Boolean {
            when (item.itemId) {
                // Nothing is shown while menuListTitleBalloon is null.
                R.id.more -> fragment.menuListTitleBalloon?.let { balloon ->
                    showTitleMenuAlignBottom(
                        balloon,
                        toolbar,
                        fragment.requireContext(),
                        listOf( "影像上传","暂存", "保存"),
                        toolbar.measuredWidth,
                        0,
                        MenuSelectCallback(fragment)
                    )
                }
            }
            // Every menu item is reported as handled, including ids other than R.id.more.
            return true
        }

        private fun onBackClick(fragment: RiskReportFireDangerFullFragment, view: View) {
            fragment.backDialog()
        }

        private fun onLocationResult(fragment: RiskReportFireDangerFullFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // A RESULT_OK reply without the "args_location_map" extra throws here; a reply
                    // with no data Intent is silently ignored.
                    val map = it.getParcelableExtra<LocationMapBean>("args_location_map")!!
                    // Each write is skipped when riskReportMainVo is null, but addressDetailEClick
                    // below is still updated, so the screen can show an address the model never
                    // received.
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.addressDetail = map.addressDetail
                    // The WGS84 coordinates from the map are stored into the
                    // pointx_2000/pointy_2000 fields; the 02 fields take the
                    // update_x_02/update_y_02 pair.
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_2000 = map.update_x_84.toString()
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_2000 = map.update_y_84.toString()
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_02 = map.update_x_02.toString()
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_02 = map.update_y_02.toString()
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.postCode = map.adminCode
                    fragment.addressDetailEClick.updateValue(map.addressDetail)
                }
            }
        }


    }

    private fun location(){
        // The map screen is launched only from the permission callback, so it never starts without
        // location permission.
        LocationPermission.requestPermission(this) {
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(),
                    0,
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.exploreDate!!
                )
            )
        }
    }
}
