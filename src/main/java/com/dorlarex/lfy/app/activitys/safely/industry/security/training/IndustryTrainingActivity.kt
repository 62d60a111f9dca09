/*
 * Shows a training-service screen in one of two modes, picked by the boolean "apply" extra. In
 * apply mode it fills the view model from a ServiceApplyRequest passed in the intent. Otherwise it
 * loads an existing record by trainId and then turns editing on or off. The view model holds the
 * shared state: the request, the selected-course list and the edit flag. The activity reacts to
 * the view model's events by showing a selected-course dialog and a send-confirmation dialog. A
 * course picker returns a new list through onActivityResult with request code 100.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.training

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityIndustryTrainingBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.components.view.BottomClassInfoSelectDialog
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.event.PageRefreshEvent
import com.dorlarex.model.request.industry.ServiceApplyRequest
import com.dorlarex.model.response.curriculum.ClassInfoResponse
import org.greenrobot.eventbus.EventBus

class IndustryTrainingActivity:
    BaseViewModelActivity<ActivityIndustryTrainingBinding, IndustryTrainingViewModel>() {

    /**
     * This starts as true, but initialize always overwrites it from the extras, and it becomes
     * false when the "apply" extra is missing.
     */
    var apply: Boolean = true

    override fun getLayoutId() = R.layout.activity_industry_training

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // Every launch must carry extras, because the !! throws on an intent without any.
        val extras = intent.extras!!
        apply = extras.getBoolean("apply", false)
        if (apply){
            // In apply mode the "bean" extra must hold a ServiceApplyRequest, or the cast throws.
            activityViewModel.serviceApplyRequest = extras.getSerializable("bean") as ServiceApplyRequest
            val insSerialNo = extras.getString("insSerialNo","")
            activityViewModel.insSerialNo = insSerialNo

            activityViewModel.policyBeanObs.set(mBinding.viewModel?.serviceApplyRequest!!.policyBean)

            mBinding.tvLinkPhone.setValueText(activityViewModel.serviceApplyRequest.linkPhone)

            //初始化推送人 名字
            val userName= MainApplication.getMainApplication().preferences.userName().get()
            activityViewModel.sendUserNameObs.set(userName)
        } else{
            val trainId = extras.getString("trainId", "")
            activityViewModel.trainId = trainId

            // The callback runs after the record loads. A status of "0" unlocks editing and any
            // other value makes the screen read-only. The labels are set inside the callback
            // because the query fills serviceApplyRequest and selectClassInfoList.
            activityViewModel.queryTrainingServiceInfo(trainId){ trainStatus->
                //设置能否编辑
                if (trainStatus == "0"){
                    mBinding.tvServiceName.setEditEnabled(true)
                    activityViewModel.isEditObs.set(true)
                } else{
                    mBinding.tvServiceName.setEditEnabled(false)
                    activityViewModel.isEditObs.set(false)
                }
                mBinding.tvLinkPhone.setValueText(activityViewModel.serviceApplyRequest.linkPhone)
                mBinding.tvSelectClass.setValueText("已选课程：${activityViewModel.selectClassInfoList.size}")
            }
        }

    }

    override fun initInternalObserver() {
        super.initInternalObserver()

        //========================== 显示已选课程列表弹框 ===============================
        activityViewModel.dialogShowEvent.observe(this){
            // The delete listener removes items straight from the view model's list, so deletions
            // last beyond the dialog. The delete button appears only while isEditObs is true.
            val selectClassDialog = BottomClassInfoSelectDialog(this)
                .setAllData(activityViewModel.selectClassInfoList)
                .setTitle("已经选课程")
                .showDeleteButton(activityViewModel.isEditObs.get()!!)
                .setOnDeleteClickListener { position ->
                    activityViewModel.selectClassInfoList.removeAt(position)
                }
            // Recounting on dismiss shows any deletions: with 3 courses and one deleted, the label
            // reads 2.
            selectClassDialog.setOnDismissListener{
                if (activityViewModel.selectClassInfoList.size>=0){
                    mBinding.tvSelectClass.setValueText("已选课程：${activityViewModel.selectClassInfoList.size}")
                }else{
                    mBinding.tvSelectClass.setValueText("")
                }
            }
            selectClassDialog.show()
        }
        //===================== 二次确认发送信息 =========================
        activityViewModel.dialogSendMessageEvent.observe(this){message->
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("发送") { _, _ ->
                    activityViewModel.sendMessage(message)
                }
                .setNeutralButton("取消") { dialog,_ ->
                    dialog.dismiss()
                    // Cancel still posts a PageRefreshEvent so its subscribers reload, then closes
                    // this screen without sending.
                    EventBus.getDefault().post(PageRefreshEvent())
                    finish()
                }.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 marks the course picker's result, and any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100){
            val extras = data?.extras!!
            val selectClassInfoList = extras.getSerializable("classBean") as ArrayList<ClassInfoResponse.Bean>
            // The returned list replaces the current selection rather than merging with it, so
            // earlier deletions are discarded.
            activityViewModel.selectClassInfoList = selectClassInfoList
            if (selectClassInfoList.size>=0){
                mBinding.tvSelectClass.setValueText("已选课程：${selectClassInfoList.size}")
            }else{
                mBinding.tvSelectClass.setValueText("")
            }
        }
    }

    override fun createViewModel() = IndustryTrainingViewModel()

}
