/*
 * ViewModel for a training service application screen: it loads an existing application, collects
 * a name, classes and a policy, then stores the record as a draft or submits it and handles the
 * SMS step. queryTrainingServiceInfo fills selectClassInfoList, policyBeanObs,
 * serviceApplyRequest, trainNameObs and trainStatus. The popup menu from onMoreClick then runs
 * assemblyData, which copies that state into the shared params object before tempSave or save
 * sends it. trainId is shared mutable state: it is a public field, it is overwritten by the
 * tempSave and save responses, and the SMS calls read it. Results reach the view through
 * showToast, the two SingleLiveEvents, an EventBus PageRefreshEvent and finishPage.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.training

import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorlarex.app.lfy.R
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.event.PageRefreshEvent
import com.dorlarex.model.request.industry.ServiceApplyRequest
import com.dorlarex.model.request.industry.TrainingInfoRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.curriculum.ClassInfoResponse
import com.dorlarex.model.response.industry.SearchPolicyModel
import com.dorlarex.model.response.industry.TrainingInfoResponse
import com.dorlarex.net.exception.ServerResponseException
import com.dorlarex.net.observer.DefaultObserver

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

/**
 * desc:  行业安全-培训服务申请
 */
class IndustryTrainingViewModel : BaseViewModel() {

    var policyBeanObs = ObservableField<SearchPolicyModel.Bean>() //保单信息
    var sendStatusObs = ObservableField("未发送") //短信发送状态
    /**
     * Selected classes in display order. assemblyData turns them into classIdList in the same
     * order, and an empty list blocks submit and the selected-class dialog.
     */
    var selectClassInfoList = arrayListOf<ClassInfoResponse.Bean>()
    /**
     * Holds the chosen policy and the contact phone. assemblyData writes linkPhone back into
     * policyBean.customerPhone before sending.
     */
    var serviceApplyRequest = ServiceApplyRequest()
    var insSerialNo = "" //请求参数 insSerialNo
    val trainNameObs = ObservableField<String>() //培训名称
    val sendUserNameObs = ObservableField<String>() //发起人名称
    val dialogShowEvent = SingleLiveEvent<Any>() //显示已选课程弹窗
    val dialogSendMessageEvent = SingleLiveEvent<String>() //短信内容
    /**
     * One request object reused for every draft save and submit. assemblyData mutates it in place,
     * so any field it skips (such as trainId when the field is blank) keeps its earlier value.
     */
    val params = TrainingInfoRequest()
    var trainId = "" //培训详情id
    /**
     * Server status string. With editing off, "0" still offers submit and save, while "3" or "4"
     * makes send-message resend the failed messages.
     */
    var trainStatus = ""
    /**
     * Starts true. In edit mode send-message is hidden; when false, class selection ignores taps.
     */
    var isEditObs = ObservableBoolean(true) //是否编辑状态


    /**
     * 查询服务申请详情
     */
    fun queryTrainingServiceInfo(trainId: String, success: (trainStatus: String) -> Unit) {
        val observer = IndustryTrainingModel.queryTrainingServiceInfo(trainId)
            .subscribeWith(object :
                DefaultObserver<ResponseModel<TrainingInfoResponse>>(application, true) {

                override fun onSuccess(t: ResponseModel<TrainingInfoResponse>) {
                    // A null status gives null != 0, so it counts as failure. The message shown
                    // prefers errorMessage, then statusText, and falls back to an empty string.
                    if (t.status?.toInt() != 0) {
                        onFail(
                            if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else if (!TextUtils.isEmpty(
                                    t.statusText
                                )
                            ) t.statusText!! else ""
                        )
                        return
                    }
                    // Loaded classes are appended to whatever the list already holds; an empty or
                    // null list leaves it unchanged.
                    t.data?.classes?.apply {
                        if (this.size > 0) {
                            selectClassInfoList.addAll(this)
                        }
                    }

                    t.data?.policies?.apply {
                        if (this.size > 0) {
                            // Only the first returned policy is used. It becomes both the
                            // observable value and the request's policyBean, with its
                            // customerPhone as the initial linkPhone.
                            policyBeanObs.set(this[0])
                            serviceApplyRequest.policyBean = policyBeanObs.get()!!
                            serviceApplyRequest.linkPhone = policyBeanObs.get()!!.customerPhone
                        }
                    }

                    trainNameObs.set(t.data?.trainName)
                    sendUserNameObs.set(t.data?.operateName)
                    // If data or trainStatus is null, this throws after the earlier fields were
                    // already set, and success is never called.
                    trainStatus = t.data?.trainStatus!!
                    success(trainStatus)

                }

            })
        addDispose(observer)
    }

    /**
     * 申请 or 保存
     */
    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater.inflate(R.menu.save_popupmenu, popupMenu.menu)
        popupMenu.show()
        // Visibility has three cases. In edit mode, or when read-only with status "0", submit and
        // save stay visible. Any other read-only status, for example "3", hides submit and save
        // and leaves only send-message.
        if (isEditObs.get()) {
            popupMenu.menu.findItem(R.id.menu_send_message).isVisible = false
        } else if (!TextUtils.isEmpty(trainStatus) && trainStatus == "0") {
            popupMenu.menu.findItem(R.id.menu_send_message).isVisible = false
        } else {
            popupMenu.menu.findItem(R.id.menu_submit).isVisible = false
            popupMenu.menu.findItem(R.id.menu_save).isVisible = false
        }
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                when (item?.itemId) {
                    R.id.menu_save -> {
                        // The work runs 500 ms later on the view's handler. assemblyData must come
                        // first because tempSave sends params as it was just assembled.
                        view.postDelayed(
                            {
                                assemblyData()
                                tempSave()

                            }, 500
                        )
                    }

                    R.id.menu_submit -> {
                        view.postDelayed(
                            {
                                // Only submit validates. A draft save can be stored without a name
                                // or classes.
                                if (!dataVerification()) {
                                    return@postDelayed
                                }
                                assemblyData()
                                save()
                            }, 500
                        )

                    }

                    R.id.menu_send_message -> {
                        // Status "3" or "4" resends every failed SMS and closes the page. Any
                        // other status fetches the message text and hands it to the view through
                        // dialogSendMessageEvent.
                        if (!TextUtils.isEmpty(trainStatus) && (trainStatus == "3" || trainStatus == "4")) { //重新发送
                            /**
                             * 重新发送失败的短信
                             */
                            val observer = IndustryTrainingModel.resendAllFailed(trainId)
                                .subscribeWith(
                                    object : DefaultObserver<ResponseModel<Any>>(application) {
                                        override fun onSuccess(t: ResponseModel<Any>) {
                                            if (t.status?.toInt() != 0) {
                                                onFail(
                                                    if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else if (!TextUtils.isEmpty(
                                                            t.statusText
                                                        )
                                                    ) t.statusText!! else ""
                                                )
                                            } else {
                                                showToast("已重新发送短信")
                                                // The refresh event is posted before finishPage, so
                                                // subscribers on other pages reload while this one
                                                // closes.
                                                EventBus.getDefault().post(PageRefreshEvent())
                                                finishPage()
                                            }
                                        }

                                    })
                            addDispose(observer)
                        } else {
                            /**
                             * 查询短信内容
                             */
                            val observer = IndustryTrainingModel.getMessageContent(trainId)
                                .subscribeWith(
                                    object : DefaultObserver<ResponseModel<String>>(application) {
                                        override fun onSuccess(t: ResponseModel<String>) {
                                            if (t.status?.toInt() != 0) {
                                                onFail(
                                                    if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else if (!TextUtils.isEmpty(
                                                            t.statusText
                                                        )
                                                    ) t.statusText!! else ""
                                                )
                                            } else {
                                                dialogSendMessageEvent.postValue(t.data)
                                            }
                                        }

                                    })
                            addDispose(observer)
                        }


                    }
                }
                // Dismissing and returning true marks the click as handled. The network work
                // started above keeps running on its own.
                popupMenu.dismiss()
                return true
            }

        })


    }


    /**
     * 组装参数
     */
    private fun assemblyData(): TrainingInfoRequest {
        // The return value is ignored by the callers; tempSave and save read the params field
        // directly.
        params.apply {
            this.insSerialNo = this@IndustryTrainingViewModel.insSerialNo
            this.trainName = trainNameObs.get()

            // A blank trainId, as for a new application, is not copied, so params keeps whatever
            // trainId it held before.
            if (!TextUtils.isEmpty(this@IndustryTrainingViewModel.trainId)) {
                this.trainId = this@IndustryTrainingViewModel.trainId
            }

            val classIdArr = arrayListOf<String>()
            selectClassInfoList.forEach {
                classIdArr.add(it.classId)
            }
            this.classIdList = classIdArr

            val policyInfo = arrayListOf<SearchPolicyModel.Bean>()
            // This mutates the shared policyBean so the sent policy carries the current linkPhone.
            // policyInfoList always holds exactly this one entry.
            serviceApplyRequest.policyBean.customerPhone = serviceApplyRequest.linkPhone
            policyInfo.add(serviceApplyRequest.policyBean)

            this.policyInfoList = policyInfo
        }
        return params
    }

    /**
     * 暂存服务申请详情
     */
    private fun tempSave() {

        val observer = IndustryTrainingModel.tempSaveTrainService(params)
            .subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                override fun onSuccess(t: ResponseModel<String>) {
                    if (t.status?.toInt() != 0) {
                        onFail(
                            if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else if (!TextUtils.isEmpty(
                                    t.statusText
                                )
                            ) t.statusText!! else ""
                        )
                    } else {
                        // The returned id is stored so that later draft saves and SMS calls target
                        // the same record. A null data value throws here.
                        trainId = t.data!!
                        showToast("暂存成功")
                    }


                }

            })
        addDispose(observer)
    }

    /**
     * 判断是否有未填写的数据
     */
    private fun dataVerification(): Boolean {

        // The checks run in order, name and then classes, so only the first missing item is
        // reported.
        if (TextUtils.isEmpty(trainNameObs.get())) {
            showToast("请输入培训服务名称")
            return false
        }

        if (selectClassInfoList.isEmpty()) {
            showToast("请选择课程")
            return false
        }
        return true
    }

    /**
     * 保存服务申请详情 -- 申请
     */
    private fun save() {

        // just("") only seeds the chain; the first flatMap ignores its value and sends params.
        val observer = Observable.just("")
            .flatMap {
                return@flatMap IndustryTrainingModel.saveTrainService(params)

            }
            .flatMap {
                // A non-zero status becomes a ServerResponseException, which skips the message
                // fetch and goes to the observer's error path. For example, status "0" with data
                // "T1" sets trainId to "T1" and requests the message for "T1".
                if (it.status?.toInt() != 0) {
                    return@flatMap Observable.error<ResponseModel<String>>(
                        ServerResponseException(
                            if (!TextUtils.isEmpty(it.errorMessage)) it.errorMessage!! else if (!TextUtils.isEmpty(
                                    it.statusText
                                )
                            ) it.statusText!! else ""
                        )
                    )
                } else {
                    trainId = it.data!!
                    return@flatMap IndustryTrainingModel.getMessageContent(it.data!!)
                }


            }
            .subscribeWith(
                object : DefaultObserver<ResponseModel<String>>(application) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        // This check applies to the message-content response, not the save itself;
                        // the save has already succeeded by this point.
                        if (t.status?.toInt() != 0) {
                            onFail(
                                if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else if (!TextUtils.isEmpty(
                                        t.statusText
                                    )
                                ) t.statusText!! else ""
                            )
                        } else {
                            showToast("服务申请成功！")
                            dialogSendMessageEvent.postValue(t.data)
                        }
                    }

                }

            )
        addDispose(observer)

    }

    /**
     * 发送短信
     */
    fun sendMessage(message: String) {
        // Sends to the current trainId field, so it relies on an earlier query, draft save or
        // submit having set it.
        val observer =
            IndustryTrainingModel.sendMessage(trainId, message)
                .subscribeWith(
                    object : DefaultObserver<ResponseModel<Any>>(application) {
                        override fun onSuccess(t: ResponseModel<Any>) {
                            if (t.status?.toInt() != 0) {
                                onFail(
                                    if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else if (!TextUtils.isEmpty(
                                            t.statusText
                                        )
                                    ) t.statusText!! else ""
                                )
                            } else {
                                showToast("短信发送成功")
                                EventBus.getDefault().post(PageRefreshEvent())
                                finishPage()
                            }
                        }

                    })
        addDispose(observer)

    }

    /**
     * 查看已选课程详情
     */
    fun onShowSelectClassInfo(view: View) {

        // An empty selection shows a toast instead of the dialog. The posted "" is only a signal
        // with no meaning of its own.
        if (selectClassInfoList.isEmpty()) {
            showToast("暂未选择任何课程")
            return
        }
        dialogShowEvent.postValue("")
    }

    /**
     * 选择课程
     */
    fun onSelectCurriculumClick(view: View) {

        if (!isEditObs.get()) {
            return
        }

        val map = HashMap<String, Any>()
        // navigate receives the target page path and requestCode 100 through this map.
        map["page"] = "/appmain/IndustrySelectCurriculumActivity"
        map["requestCode"] = 100
        navigate(map)
    }

}
