/*
 * Shows the all-tasks patrol tab and turns view-model events into dialogs and screen navigation.
 * On initialize it binds the view model, loads the task count and refreshes the list. Each
 * navTemplatePageEvent takes one of four paths: a danger-ratio input dialog, one of two edit
 * activities chosen by model code, or a template load followed by a template activity whose
 * RESULT_OK triggers a refresh. houseMessageInfoEvent opens a check-in dialog that reads
 * locationBean, which nothing in this class assigns.
 */
package com.dorlarex.lfy.app.fragment.house.patrol.all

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
import com.dorlarex.app.lfy.databinding.FragmentPatrolTabAllTaskBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.lfy.app.activitys.safely.house.risk.template.PerformTaskTemplateActivity
import com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckActivity
import com.dorlarex.lfy.app.fragment.house.selfBuiltHouse.SelfBuiltHouseActivity
import com.dorlarex.lfy.app.utils.LocationManager

class PatrolTabAllTaskFragment : BaseViewModelFragment<FragmentPatrolTabAllTaskBinding, PatrolTabAllTaskViewModel>() {

    var locationBean: LocationManager.LocationBean? = null


    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, as the Activity Result API requires. Only RESULT_OK reloads the list.
     */
    private val startTemplateActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }

    override fun createViewModel(): PatrolTabAllTaskViewModel = PatrolTabAllTaskViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_patrol_tab_all_task


    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        viewModel.loadMyTaskNumber()
        viewModel.refresh()
    }


    /**
     * 页面导航
     */
    override fun initInternalObserver() {
        super.initInternalObserver()

        // The task-type check runs first, so a task that matches it always gets the dialog,
        // whatever its model code is.
        viewModel.navTemplatePageEvent.observe(this) { bean ->
            if (bean.taskType == "详细筛查") {
                val editView = AppCompatEditText(requireContext())
                // The input flags allow a decimal point and a sign, so input such as "-5" can be
                // typed and is then rejected by the range check below.
                editView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("危险系数R(0~100)").setView(editView).setNegativeButton("取消", null)
                    .setPositiveButton("确认") { dialog: DialogInterface, _: Int ->
                        val dangerRatio = editView.text.toString()
                        if (TextUtils.isEmpty(dangerRatio)) {
                            ToastUtils.show("请输入危险系数")
                            return@setPositiveButton
                        }
                        // Text such as "." parses to null and gets the same range toast as
                        // out-of-range input. For example, "42.5" passes and "100.1" fails. The
                        // raw string is submitted, not the parsed double.
                        val rDouble = dangerRatio.toDoubleOrNull()
                        if (rDouble == null || rDouble < 0 || rDouble > 100) {
                            ToastUtils.show("请输入0~100危险系数")
                            return@setPositiveButton
                        }
                        viewModel.submitDangerRatio(bean.taskId!!, dangerRatio)
                        dialog.dismiss()
                    }
                builder.show()
            } else if(bean.modelCode == "4AC41202308090001"){
                val intent = Intent(requireActivity(), DeviceCheckActivity::class.java)
                // Both edit activities receive the same three extras, and isEdit is always true.
                intent.putExtras(bundleOf("houseId" to bean.houseId, "taskId" to bean.taskId, "isEdit" to true))
                startActivity(intent)
            } else if(bean.modelCode == "2AC21202307060001"){
                val intent = Intent(requireActivity(),SelfBuiltHouseActivity::class.java)
                intent.putExtras(bundleOf("houseId" to bean.houseId, "taskId" to bean.taskId, "isEdit" to true))
                startActivity(intent)
            } else {
                // The launch happens inside the callback, after loadTemplate supplies the template
                // as `it`.
                viewModel.loadTemplate(bean.taskId!!) {
                    startTemplateActivityForResult.launch(
                        PerformTaskTemplateActivity.newIntent(
                            requireContext(),
                            true,
                            "",
                            bean.taskId!!,
                            it,
                            bean.taskType
                        )
                    )
                }
            }
        }

        viewModel.houseMessageInfoEvent.observe(this){
            val alertPrompt = android.app.AlertDialog.Builder(context)
            alertPrompt.setTitle("签到打卡")
            // Only the message depends on flag; both cases show the same two buttons.
            if (!it.flag) { //不满足签到
                alertPrompt.setMessage(it.msg)
            } else {
                alertPrompt.setMessage("是否立即签到打卡")
            }
            alertPrompt.setPositiveButton("是") { dialogInterface, _ ->
                if (locationBean == null) {
                    ToastUtils.show("未获取到当前定位信息，请先获取GPS定位权限")
                    return@setPositiveButton
                }
                val longitude: String = locationBean?.longitude.toString()
                val latitude: String = locationBean?.latitude.toString()
                val address: String = locationBean?.address!!
                viewModel.addClockingRecord(longitude, latitude, address)
                dialogInterface.dismiss()
            }
                .setNeutralButton("否"){ dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
        }

    }


}
