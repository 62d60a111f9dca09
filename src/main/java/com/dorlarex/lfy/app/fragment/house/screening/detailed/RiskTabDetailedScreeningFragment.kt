/*
 * Runs the detailed-screening tab. It binds and refreshes its view model at start, then turns two
 * view-model events into dialogs. performTasksEvent asks for a risk coefficient and sends it back
 * through submit. houseMessageInfoEvent offers a check-in that sends the current location to
 * addClockingRecord. Both observers use the fragment as their lifecycle owner.
 */
package com.dorlarex.lfy.app.fragment.house.screening.detailed

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerRiskTabDetailedScreeningBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.lfy.app.utils.LocationManager

class RiskTabDetailedScreeningFragment : BaseViewModelFragment<FragmentHouseManagerRiskTabDetailedScreeningBinding, RiskTabDetailedScreeningViewModel>() {

    /**
     * Read when the check-in dialog is confirmed: its longitude, latitude and address form the
     * clock-in record, and a null value only shows a location-permission message.
     */
    var locationBean: LocationManager.LocationBean? = null

    override fun createViewModel(): RiskTabDetailedScreeningViewModel {
        return RiskTabDetailedScreeningViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_house_manager_risk_tab_detailed_screening
    }

    override fun initialize(savedInstanceState: Bundle?) {
        getMBinding().viewModel = getViewModel()
        getViewModel().refresh()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // Each event opens a numeric input dialog; the event's list is captured by the lambda and
        // handed unchanged to submit.
        getViewModel().performTasksEvent.observe(this) { beanSCList ->
            val editView = AppCompatEditText(requireContext())
            editView.inputType =
                InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle("危险系数R(0~100)").setView(editView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认") { dialog, _ ->
                    val ratio = editView.text.toString()
                    if (TextUtils.isEmpty(ratio)) {
                        ToastUtils.show("请输入危险系数")
                    } else {
                        // Partial input such as "-" or "." is not a number
                        val ratioValue = ratio.toDoubleOrNull()
                        // Accepts the closed range 0 to 100. For example, "50.5" and "100" pass,
                        // while "120" and "-3" show the range message.
                        if (ratioValue == null || ratioValue < 0 || ratioValue > 100) {
                            ToastUtils.show("请输入0~100危险系数")
                        } else {
                            // The original text is passed on, not the parsed double, so "050"
                            // reaches submit exactly as typed.
                            getViewModel().submit(beanSCList, ratio)
                            dialog.dismiss()
                        }
                    }
                }
            builder.show()
        }

        getViewModel().houseMessageInfoEvent.observe(this) { data ->
            val dialog = android.app.AlertDialog.Builder(context)
            dialog.setTitle("签到打卡")
            // When flag is false, the event's own message replaces the default prompt, but the
            // positive button still attempts the check-in.
            if (!data.flag) {
                dialog.setMessage(data.msg)
            } else {
                dialog.setMessage("是否立即签到打卡")
            }
            dialog.setPositiveButton("是"
            ) { dialog, _ ->
                return@setPositiveButton if (locationBean == null) {
                    ToastUtils.show("未获取到当前定位信息，请先获取GPS定位权限")
                } else {
                    // Coordinates are sent as strings built from the location's longitude and
                    // latitude, in that order, followed by the address.
                    getViewModel().addClockingRecord(
                        locationBean?.longitude.toString(),
                        locationBean?.latitude.toString(),
                        locationBean?.address!!
                    )
                    dialog.dismiss()
                }
            }
                .setNeutralButton("否") { dialog, _ ->
                    dialog.dismiss()
                }

            dialog.show()
        }
    }
}
