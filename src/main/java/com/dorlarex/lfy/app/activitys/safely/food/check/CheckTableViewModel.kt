/*
 * Backs the check-table screen. A popup menu turns a save or submit tap into a TemplateEvent
 * broadcast, and after a delay it emits saveEvent or submitEvent for observers. requestSave and
 * requestSubmit send the given bean through CheckTableRequestModel, register each subscription
 * with addDispose and report the result by toast. Submission is gated by submitCheck, and a
 * successful save writes the returned report id back into the same bean.
 */
package com.dorlarex.lfy.app.activitys.safely.food.check

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.event.TemplateEvent
import com.dorlarex.model.request.food.FoodSafeSaveCheckRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver
import org.greenrobot.eventbus.EventBus

class CheckTableViewModel : BaseViewModel() {
    val saveEvent = SingleLiveEvent<String>()
    val submitEvent = SingleLiveEvent<String>()

    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater
                .inflate(R.menu.save_popupmenu, popupMenu.menu)
        // The send-message item of the shared menu resource is hidden.
        popupMenu.menu.findItem(R.id.menu_send_message).isVisible = false
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { item ->
            if (item?.itemId == R.id.menu_save) {
                EventBus.getDefault().post(TemplateEvent())
                // The payload is an empty string. The 500 ms delay on the view's handler lets
                // TemplateEvent receivers run before saveEvent observers do.
                view.postDelayed({
                    saveEvent.postValue("")
                }, 500)
            } else if (item?.itemId == R.id.menu_submit) {
                EventBus.getDefault().post(TemplateEvent())
                view.postDelayed({
                    submitEvent.postValue("")
                }, 500)
            }
            popupMenu.dismiss()
            true
        }
    }

    fun requestSave(bean: FoodSafeSaveCheckRequestModel) {
        CheckTableRequestModel.tempSaveCheck(bean).subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
            override fun onSuccess(t: ResponseModel<String>) {
                if (t.status != null && t.status == 0L) {
                    showToast("暂存成功")
                    bean.saveFlag = "1"
                    // The bean is changed in place: saveFlag becomes "1", and data must be
                    // non-null or the !! throws. If report is null, it is left untouched.
                    bean.report?.reportId = t.data!!
                } else {
                    // errorMessage is shown if present, with statusText as the fallback; if both
                    // are null the !! throws.
                    showToast(if (t.errorMessage != null) t.errorMessage!! else t.statusText!!)
                }
            }
        }).apply {
            addDispose(this)
        }
    }

    fun requestSubmit(bean: FoodSafeSaveCheckRequestModel) {
        // Nothing is sent unless submitCheck passes; otherwise a toast asks for the starred
        // required fields.
        if (submitCheck(bean)){
            CheckTableRequestModel.submitCheck(bean).subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                override fun onSuccess(t: ResponseModel<String>) {
                    if (t.status != null && t.status == 0L) {
                        showToast("提交成功")
                        finishPage(Intent())
                    } else showToast(if (t.errorMessage != null) t.errorMessage!! else t.statusText!!)
                }
            }).apply {
                addDispose(this)
            }
        } else showToast("请填写带*必填项")

    }

    /**
     * Returns false if report is null or any listed text field is null or empty. It also returns
     * false if checkPeople has fewer than two entries, so a single inspector fails even when every
     * other field is filled.
     */
    fun submitCheck(bean: FoodSafeSaveCheckRequestModel):Boolean{
        if (TextUtils.isEmpty(bean.report?.serviceEnterpriseName)
            || TextUtils.isEmpty(bean.report?.enterpriseAddress)
            || TextUtils.isEmpty(bean.report?.contacts)
            || TextUtils.isEmpty(bean.report?.linkNumber)
            || TextUtils.isEmpty(bean.report?.licenseNo)
            || bean.report?.checkPeople.isNullOrEmpty() || bean.report?.checkPeople!!.size < 2
            || TextUtils.isEmpty(bean.report?.checkResult)
            || TextUtils.isEmpty(bean.report?.serviceEnterpriseName)
            || TextUtils.isEmpty(bean.report?.explain)
            || TextUtils.isEmpty(bean.report?.checkPeopleSign) //检查人员签名
            || TextUtils.isEmpty(bean.report?.opinion)
            || TextUtils.isEmpty(bean.report?.contactsSign) //商户联系人签名
        ){
            return false
        }else{
            // forEach is inline, so return false exits submitCheck itself at the first property
            // with important == "1" and an empty propRecord. Null levels of the tree are skipped
            // through ?.
            bean.saveModelVo?.primaryDirectory?.forEach {
                it.secondaryDirectory?.forEach {
                    it.properties?.forEach {
                        if (it.important == "1" && TextUtils.isEmpty(it.propRecord)){
                            return false
                        }
                    }
                }
            }
        }
        return true
    }
}
