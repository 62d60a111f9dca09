/*
 * Backs the check table screen, which saves a draft of the check or submits it. A popup menu
 * offers save and submit. Either choice posts a TemplateEvent on the default EventBus, then emits
 * saveEvent or submitEvent 500 ms later. requestSave sends the request model as a draft and writes
 * the returned report id back into it. requestSubmit runs submitCheck first and calls the submit
 * endpoint only if every required field is filled.
 */
package com.dorlarex.lfy.app.activitys.safely.school.safe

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
    /**
     * Both events carry an empty string, so only the emission itself is the signal.
     */
    val saveEvent = SingleLiveEvent<String>()
    val submitEvent = SingleLiveEvent<String>()

    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater.inflate(R.menu.save_popupmenu, popupMenu.menu)
        // Hides the send item, leaving save and submit as the handled choices.
        popupMenu.menu.findItem(R.id.menu_send_message).isVisible = false
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.menu_save -> {
                    // The TemplateEvent is always posted before the delayed save signal, which
                    // follows 500 ms later on the view's handler.
                    EventBus.getDefault().post(TemplateEvent())
                    view.postDelayed({
                        saveEvent.postValue("")
                    }, 500)
                }
                R.id.menu_submit -> {
                    EventBus.getDefault().post(TemplateEvent())
                    view.postDelayed({
                        submitEvent.postValue("")
                    }, 500)
                }
                else -> {
                }
            }
            // The menu is dismissed and the click is reported as consumed for every item,
            // including unmatched ones.
            popupMenu.dismiss()
            true
        }
    }

    fun requestSave(bean: FoodSafeSaveCheckRequestModel) {
        val observable = CheckTableRequestModel.tempSaveCheck(bean)
        addDispose(observable.subscribeWith(object :
            DefaultObserver<ResponseModel<String>>(getApplication()) {
            override fun onSuccess(t: ResponseModel<String>) {
                // Any nonzero status counts as failure. The message falls back to statusText, and
                // that fallback throws if statusText is also null.
                if (t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                    return
                }
                showToast("暂存成功")
                // These writes change the caller's own bean, so a later save or submit with that
                // bean carries the flag and the report id. The !! throws if a successful response
                // has no data.
                bean.saveFlag = "1"
                bean.riskCampusReportDTO?.reportId = t.data!!
            }
        }))
    }

    fun requestSubmit(bean: FoodSafeSaveCheckRequestModel) {
        // Validation runs before any network call, and a failed check only shows the
        // required-fields toast.
        val checked = submitCheck(bean)
        if (checked) {
            val observable = CheckTableRequestModel.submitCheck(bean)
            addDispose(observable.subscribeWith(object :
                DefaultObserver<ResponseModel<String>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<String>) {
                    if (t.status != 0L) {
                        showToast(t.errorMessage ?: t.statusText!!)
                        return
                    }
                    showToast("提交成功")
                    // On success, finishes the page with an empty result Intent.
                    finishPage(Intent())
                }
            }))
        } else {
            showToast("请填写带*必填项")
        }
    }

    /**
     * Returns false at the first missing required field and true only when all checks pass.
     */
    fun submitCheck(bean: FoodSafeSaveCheckRequestModel): Boolean {
//        企业名称
        if (TextUtils.isEmpty(bean.riskCampusReportDTO?.serviceEnterpriseName)) {
            return false
        }
//        企业地址
        if (TextUtils.isEmpty(bean.riskCampusReportDTO?.enterpriseAddress)) {
            return false
        }
//        联系人
        if (TextUtils.isEmpty(bean.riskCampusReportDTO?.contacts)) {
            return false
        }
//        联系电话
        if (TextUtils.isEmpty(bean.riskCampusReportDTO?.linkNumber)) {
            return false
        }
//        检查人员
        if (bean.riskCampusReportDTO?.checkPeople.isNullOrEmpty()
            || bean.riskCampusReportDTO?.checkPeople!!.size < 2
        ) {
            return false
        }
        // Null directory or property lists are skipped. Because forEach is inline, the inner
        // return false exits submitCheck itself.
        bean.saveModelVo?.primaryDirectory?.forEach { primary ->
            primary.secondaryDirectory?.forEach { secondary ->
                secondary.properties?.forEach { props ->
                    if (props.important == "1") {
                        // Only properties whose important value is "1" must have a non-empty
                        // propRecord.
                        if (TextUtils.isEmpty(props.propRecord)) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }
}
