/*
 * Shows the primary screening task list through its view model, which is refreshed on start. A
 * navigation event loads the task's template and then opens the template screen for a result. An
 * OK result refreshes the list again. A sign-in info event opens a clock-in dialog that records
 * the clock-in using locationBean. Nothing here assigns locationBean, so the host must set it
 * before the yes button can record anything.
 */
package com.dorlarex.lfy.app.fragment.house.screening.primary

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerRiskTabPrimaryScreeningBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateActivity
import com.dorlarex.lfy.app.utils.LocationManager

/**
 * 风险大排查-初筛
 */
class RiskTabPrimaryScreeningFragment : BaseViewModelFragment<
        FragmentHouseManagerRiskTabPrimaryScreeningBinding,
        RiskTabPrimaryScreeningViewModel>() {

    override fun createViewModel() = RiskTabPrimaryScreeningViewModel()

    // 定位数据
    var locationBean: LocationManager.LocationBean? = null

    override fun getLayoutId() = R.layout.fragment_house_manager_risk_tab_primary_screening

    override fun initialize(savedInstanceState: Bundle?) {
        // The view model is bound to the layout before the first refresh, so data binding already
        // has it when the data arrives.
        mBinding.viewModel = viewModel
        viewModel.refresh()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // 监听打开执行模版页面事件
        viewModel.navTemplatePageEvent.observe(this@RiskTabPrimaryScreeningFragment) {
            // The activity launches only inside the loadTemplate callback, so the screen opens
            // with the loaded template model. The task's taskId must be non-null here, or the !!
            // throws.
            viewModel.loadTemplate(taskId = it.taskId!!) { value ->
                startTemplateActivityForResult.launch(
                    PerformTaskTemplateActivity.newIntent(
                        context = requireContext(),
                        isEdit = true,
                        houseId = "",
                        taskId = it.taskId!!,
                        model = value
                    )
                )
            }
        }

        // 监听签到-整体数据回调
        viewModel.houseMessageInfoEvent.observe(this@RiskTabPrimaryScreeningFragment) { value ->
            AlertDialog.Builder(context).apply {
                setTitle("签到打卡")
                // When flag is false, the server's msg replaces the prompt, but the yes button
                // still attempts to record the clock-in.
                if (!value.flag) {
                    setMessage(value.msg)
                } else {
                    setMessage("是否立即签到打卡")
                }
                setPositiveButton("是") { dialog, _ ->
                    if (locationBean == null) {
                        ToastUtils.show("未获取到当前定位信息，请先获取GPS定位权限")
                        // The early return skips dismiss, so the dialog stays open after the
                        // toast.
                        return@setPositiveButton
                    }
                    // 经度
                    val longitude = locationBean?.longitude.toString()
                    // 纬度
                    val latitude = locationBean?.latitude.toString()
                    // 地址
                    val address = locationBean?.address!!
                    // Coordinates are passed as strings, along with the address. The dialog is
                    // dismissed only after this call has been made.
                    viewModel.addClockingRecord(longitude, latitude, address)
                    dialog.dismiss()
                }
                setNeutralButton("否") { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }
        }
    }

    // 启动Activity For Result
    private val startTemplateActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK)
            // Only RESULT_OK triggers a reload. A cancelled template screen leaves the list
            // unchanged.
            viewModel.refresh()
    }
}
