/*
 * Holds the emergency plan screen's state and handles its clicks. The type picker edits the shared
 * observable plan in place. The upload action sends the plan's id to the file page. The save
 * action finishes the page with the plan and its position as result extras.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.plan.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.response.report.EmergencyPlanModel

class EmergencyPlanAddViewModel : BaseViewModel() {

    /**
     * When true, type picking is ignored and the flag is forwarded to the upload page.
     */
    var readOnly = false

    val beanObs = ObservableField<EmergencyPlanModel>()

    /**
     * List position of the plan in the caller, -1 when none was passed.
     */
    var position = -1

    /**
     * Last picked type index, used to pre-check it when the dialog reopens; -1 checks nothing.
     */
    var index = -1

    /**
     * Both paths return the current plan and position under the activity's keys, so the caller
     * decides whether to add or replace.
     */
    fun add(view: View) {
        if (!TextUtils.isEmpty(beanObs.get()?.emergencyPlanId)) {
            finishPage(Intent().apply {
                putExtras(
                    bundleOf(
                        EmergencyPlanAddActivity.ARGS_BEAN to beanObs.get(),
                        EmergencyPlanAddActivity.ARGS_POSITION to position
                    )
                )
            })
            return
        }
        finishPage(Intent().apply {
            putExtras(
                bundleOf(
                    EmergencyPlanAddActivity.ARGS_BEAN to beanObs.get(),
                    EmergencyPlanAddActivity.ARGS_POSITION to position
                )
            )
        })
    }

    fun uploadFile(view: View) {
        // The plan id is sent as "questionId" and is null when no plan is set.
        navigate(
            mapOf(
                "page" to "/appmain/FileUploadActivity",
                "bundle" to bundleOf(
                    "questionId" to beanObs.get()?.emergencyPlanId,
                    "readOnly" to readOnly,
                    "fileType" to "attachment"
                )
            )
        )
    }

    fun onTypeClick(view: View) {
        if (readOnly) return
        // The picked index plus one becomes the type code, so choosing the second entry (index 1)
        // stores "2".
        val list = arrayListOf("综合应急预案", "专项应急预案", "现场处置方案")
        showAlertDialog(view.context, list) {
            index = it
            // Throws if no plan was set, for example when the page opened without extras.
            beanObs.get()!!.emergencyPlanTypeName = list[it]
            beanObs.get()!!.emergencyPlanType = (it + 1).toString()
            beanObs.notifyChange()
        }
    }


    private fun showAlertDialog(context: Context, list: List<String>, callBack: (Int) -> Unit) {
        AlertDialog.Builder(context).apply {
            // Reports the tapped index through the callback, then closes the dialog.
            setSingleChoiceItems(list.toTypedArray(), index) { dialog, which ->
                callBack(which)
                dialog.dismiss()
            }
            show()
        }
    }
}
