/*
 * Shows the current user's patrol tasks and reacts to two events from PatrolTabMySelfViewModel. A
 * navigation event routes each task: a "详细筛查" task opens a dialog that collects a danger ratio and
 * passes it to submitDangerRatio. Other tasks open DeviceCheckActivity or SelfBuiltHouseActivity
 * depending on modelCode, or load a template and launch PerformTaskTemplateActivity for a result.
 * A house-message event opens a clock-in dialog that submits the location held in locationBean.
 * Both observers use the fragment as lifecycle owner, and the first load starts in initialize once
 * the binding has the view model.
 */
package com.dorlarex.lfy.app.fragment.house.patrol.my

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf

import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentPatrolTabMySelfTaskBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateActivity
import com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckActivity
import com.dorlarex.lfy.app.fragment.house.selfBuiltHouse.SelfBuiltHouseActivity
import com.dorlarex.lfy.app.utils.LocationManager
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel

class PatrolTabMySelfFragment : BaseViewModelFragment<FragmentPatrolTabMySelfTaskBinding, PatrolTabMySelfViewModel>() {

    /**
     * Read only when the clock-in dialog's "是" button is pressed; while it is null the clock-in is
     * refused with a toast instead of being submitted.
     */
    var locationBean: LocationManager.LocationBean? = null
    /**
     * Created as a property initializer so registration happens before the fragment starts, as the
     * Activity Result API requires; only the template path launches through it, so only that
     * screen's RESULT_OK refreshes the list here.
     */
    private val startTemplateActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 刷新任务列表
        if (it.resultCode == Activity.RESULT_OK) viewModel.refresh()
    }

    override fun createViewModel(): PatrolTabMySelfViewModel = PatrolTabMySelfViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_patrol_tab_my_self_task

    /**
     * The view model is bound first so the layout's data-binding expressions can read it, then the
     * first load is requested.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // 刷新数据
        viewModel.refresh()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()

        viewModel.navTemplatePageEvent.observe(this) {
            if (it.taskType == "详细筛查") {
                // 弹出危险系数输入框
                val editText = AppCompatEditText(requireContext()).apply {
                    // These flags let the keyboard accept decimals and a minus sign; negative
                    // values are rejected later by the range check.
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("危险系数R(0~100)")
                    .setView(editText)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认", DialogInterface.OnClickListener { dialog, _ ->
                        val ratio = editText.text.toString()
                        if (TextUtils.isEmpty(ratio)) {
                            ToastUtils.show("请输入危险系数")
                            return@OnClickListener
                        }
                        // Example: "12.5" passes; "abc", "-1" and "100.5" each show the range
                        // toast and submit nothing.
                        val ratioValue = ratio.toDoubleOrNull()
                        if (ratioValue == null || ratioValue < 0 || ratioValue > 100) {
                            ToastUtils.show("请输入0~100危险系数")
                            return@OnClickListener
                        }
                        // The raw text is sent, not the parsed number, so an input of "007" is
                        // submitted as "007".
                        viewModel.submitDangerRatio(it.taskId!!, ratio)
                        dialog.dismiss()
                    })
                builder.show()
            } else {
                if (it.modelCode == "4AC41202308090001") { // 设备巡检
                    val intent = Intent(requireActivity(), DeviceCheckActivity::class.java)
                    intent.putExtras(bundleOf(
                        "houseId" to it.houseId,
                        "taskId" to it.taskId,
                        "isEdit" to true
                    ))
                    startActivity(intent)
                } else if (it.modelCode == "2AC21202307060001") {  // 村(居)委会自建房安全管理排查
                    val intent = Intent(requireActivity(), SelfBuiltHouseActivity::class.java)
                    intent.putExtras(bundleOf(
                        "houseId" to it.houseId,
                        "taskId" to it.taskId,
                        "isEdit" to true
                    ))
                    startActivity(intent)
                } else {
                    // The parsed template nodes arrive through the callback, and the activity is
                    // launched through the result launcher so a successful return refreshes the
                    // list.
                    viewModel.loadTemplate(it.taskId!!) { parseNodes ->
                        startTemplateActivityForResult.launch(PerformTaskTemplateActivity.newIntent(requireContext(), true, "", it.taskId!!, parseNodes))
                    }
                }
            }
        }

        viewModel.houseMessageInfoEvent.observe(this) {
            val builder = android.app.AlertDialog.Builder(context).apply {
                setTitle("签到打卡")
                // 弹框提示

                if (!it.flag) {
                    setMessage(it.msg)
                } else {
                    setMessage("是否立即签到打卡")
                }
                setPositiveButton("是") { dialog, which ->
                // 提交签到
                    val locationBean = locationBean
                    if (locationBean == null) {
                        ToastUtils.show("未获取到当前定位信息，请先获取GPS定位权限")
                        return@setPositiveButton
                    }
                    // Coordinates are sent as their string form, and address is asserted non-null,
                    // so a located bean without an address throws here.
                    viewModel.addClockingRecord(locationBean.longitude.toString(), locationBean.latitude.toString(), locationBean.address!!)
                    dialog.dismiss()
                }
                setNeutralButton("否") { dialog, which ->
                    dialog.dismiss()
                }
            }
            builder.show()
        }

    }


}
