/*
 * Keeps the task ids and template answer set by the activity and drives the more-menu: saving
 * stages the answer, while submitting stages it and then adds it using the id the staging reply
 * returns. Results arrive on the main thread, and status 0 counts as success. Any other status
 * shows the server's message as a toast. Subscriptions are registered through addDispose.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk.template

import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.observer.DefaultObserver
import io.reactivex.Observable

class PerformTaskTemplateViewModel : BaseViewModel() {
    var taskId = ""
    var houseId = ""
    var responseModel = TemplateResponseModel()
    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater.inflate(R.menu.save_popupmenu, popupMenu.menu)
        // Send-message is always hidden; when a houseId is set, save is hidden as well, which
        // leaves submit.
        popupMenu.menu.findItem(R.id.menu_send_message).isVisible = false
        if (!TextUtils.isEmpty(houseId)) {
            popupMenu.menu.findItem(R.id.menu_save).isVisible = false
        }
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { item: MenuItem? ->
            when (item?.itemId) {
                R.id.menu_save -> {
                    tempSave()
                }
                R.id.menu_submit -> {
                    submit()
                }
            }
            popupMenu.dismiss()
            true
        }
    }

    private fun tempSave() {
        addDispose(
            PerformTaskTemplateModel.modelAnswerStaging(taskId, houseId, responseModel).subscribeWith(object : DefaultObserver<ResponseModel<String>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<String>) {
                    // Staging alone does not add the answer; only submit follows it with the add
                    // call.
                    if (t.status == 0L) {
                        showToast("保存成功")
                    } else {
                        showToast(t.errorMessage ?: t.statusText!!)
                    }
                }
            })
        )
    }

    private fun submit() {
        addDispose(
            PerformTaskTemplateModel.modelAnswerStaging(taskId, houseId, responseModel).flatMap {
                if (it.status == 0L) {
                    return@flatMap PerformTaskTemplateModel.addModelAnswer(it.data!!)
                } else {
                    showToast(it.errorMessage ?: it.statusText!!)
                }
                // On a non-zero staging status, after the toast, an error is emitted so onSuccess
                // below is never reached with a staging reply.
                return@flatMap Observable.error<ResponseModel<String>>(NullPointerException())
            }.subscribeWith(object : DefaultObserver<ResponseModel<String>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<String>) {
                    if (t.status == 0L) {
                        showToast("提交成功")
                        // On success the page is finished with an Intent that carries an empty
                        // extras bundle.
                        val intent = Intent()
                        intent.putExtras(bundleOf())
                        finishPage(intent)
                    } else {
                        showToast(t.errorMessage ?: t.statusText!!)
                    }
                }
            })
        )
    }
}
