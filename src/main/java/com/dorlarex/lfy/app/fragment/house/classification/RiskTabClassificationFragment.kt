/*
 * Hosts the house risk classification list and reacts to two view-model events. On initialize it
 * binds the view model into the layout and loads the list. A navigation event carries a house id:
 * its template is loaded and then opened in PerformTaskTemplateActivity, and a RESULT_OK from that
 * screen reloads the list. A house message event opens a clock-in dialog, and confirming it
 * submits the location currently held in locationBean.
 */
package com.dorlarex.lfy.app.fragment.house.classification

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerRiskTabClassificationBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateActivity
import com.dorlarex.lfy.app.utils.LocationManager
import com.dorlarex.model.response.house.risk.HouseAddressResponse

class RiskTabClassificationFragment : BaseViewModelFragment<FragmentHouseManagerRiskTabClassificationBinding, RiskTabClassificationViewModel>() {
    override fun createViewModel(): RiskTabClassificationViewModel {
        return RiskTabClassificationViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_house_manager_risk_tab_classification
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // The list loads once here; after that, only a successful result from the template screen
        // reloads it.
        mBinding.viewModel?.refresh()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // The activity launches only inside loadTemplate's callback, and the model is asserted
        // non-null, so a null template throws NullPointerException instead of opening the screen.
        viewModel.navPageEvent.observe(this) { houseId ->
            viewModel.loadTemplate(houseId) { model ->
                startTemplateActivityForResult.launch(
                    PerformTaskTemplateActivity.newIntent(
                        this.requireContext(),
                        true,
                        houseId,
                        "",
                        model!!
                    )
                )
            }
        }

        viewModel.houseMessageInfoEvent.observe(this) { data: HouseAddressResponse ->
            val dialog = AlertDialog.Builder(context)
                .setTitle("签到打卡")
            // When flag is false, the response's msg replaces the fixed prompt, but the confirm
            // button is still offered and can still submit a record.
            if (!data.flag) {
                dialog.setMessage(data.msg)
            } else {
                dialog.setMessage("是否立即签到打卡")
            }
            dialog.setPositiveButton("是") { dialog, _ ->
                if (locationBean == null) {
                    ToastUtils.show("未获取到当前定位信息，请先获取GPS定位权限")
                } else {
                    // Longitude and latitude are sent as strings, the address is asserted
                    // non-null, and the first argument is passed as an empty string.
                    viewModel.addClockingRecord(
                        "",
                        locationBean?.longitude.toString(),
                        locationBean?.latitude.toString(),
                        locationBean?.address!!
                    )
                    dialog.dismiss()
                }
            }.setNeutralButton("否") { dialog, _ ->
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    var locationBean: LocationManager.LocationBean? = null
    /**
     * Registering in a property initializer runs when the fragment is constructed, before it
     * starts, which the Activity Result API requires.
     */
    val startTemplateActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // Any other result code, such as RESULT_CANCELED from a back press, leaves the
                // list unchanged.
                viewModel.refresh()
            }
        }
}
