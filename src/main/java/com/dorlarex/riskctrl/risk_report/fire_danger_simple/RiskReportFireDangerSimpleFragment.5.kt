package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import android.app.Activity
import android.content.Intent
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

// The fragment for the fire danger simple risk report.
// These members hold the toolbar menu, the back confirmation, the location request and the
// handling of the location map result.
// Members used here and declared elsewhere in the class:
//   val menuListTitleBalloon: Balloon?
//   val vm_v1: FireSimpleVM_V1
class RiskReportFireDangerSimpleFragment : Fragment() {
    private lateinit var addressDetailEClick: EndClickCustomComponent

    private fun initListener(toolbar: MaterialToolbar) {
        with(toolbar) {
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.more) {
                    menuListTitleBalloon?.showTitleMenuAlignBottom(
                        this,
                        requireContext(),
                        listOf("影像上传", "暂存", "保存"),
                        measuredWidth,
                        0
                    ) { index ->
                        when (index) {
                            // Index 0, the image upload entry, has no branch and does nothing when
                            // chosen.
                            1 -> {
                                saveTemporaryTip()
                            }

                            2 -> {
                                saveFireInfo()
                            }
                        }
                    }
                }
                // Every menu item is reported as handled, including ones other than R.id.more.
                true
            }
            setNavigationOnClickListener {
                backDialog()
            }
        }
    }

    private fun backDialog() {
        requireContext().showConfirmBackTipDialog(this) {
            // Any type and fireModel pair outside 1/2 and 0/1 closes the dialog without
            // navigating, so back does nothing.
            if (type == 1 && fireModel == 0)
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_basic_info_risk_report_fragment)
            else if (type == 2 && fireModel == 0)
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_risk_ins_query_web)
            else if (type == 1 && fireModel == 1)
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_basic_info_risk_check_fragment)
            else if (type == 2 && fireModel == 1)
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_risk_check_query_web)
        }
    }

    private fun location() {
        // The map screen opens only from the permission callback.
        LocationPermission.requestPermission(this) {
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(), 0,
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.exploreDate!!
                )
            )
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created;
     * registering it later in the lifecycle is not allowed by the activity result API.
     */
    private val startLocationMapResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled or failed pick leaves the report untouched; only RESULT_OK with data
                // writes fields.
                result.data?.apply {
                    val location: LocationMapBean =
                        getParcelableExtra("args_location_map")!!
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.addressDetail =
                        location.addressDetail
                    // The *_2000 fields receive the update_x_84 and update_y_84 values, while the
                    // *_02 fields take the _02 pair.
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_2000 =
                        location.update_x_84.toString()
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_2000 =
                        location.update_y_84.toString()
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_02 =
                        location.update_x_02.toString()
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_02 =
                        location.update_y_02.toString()
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.postCode = location.adminCode
                    // Refreshes the visible address field, which does not follow the view model on
                    // its own.
                    addressDetailEClick.updateValue(location.addressDetail)
                }
            }
        }


    var type: Int = 0 // selects the back destination together with fireModel
    var fireModel: Int = 0 // selects the back destination together with type

    companion object
}
