/*
 * Holds the question shown by ServiceQuestionAddActivity and, after validation, returns it to the
 * opener. add finishes the page with the bean and position under the activity's keys. uploadFile
 * opens the file upload page for the bean's questionid. The activity must fill position, readOnly
 * and beanObs from its extras first, because every action reads them.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.question.add

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.response.question.QuestionResponseModel

class ServiceQuestionAddViewModel : BaseViewModel() {

    /**
     * Set by the activity from extras and forwarded to the upload page.
     */
    var readOnly = false

    val beanObs: ObservableField<QuestionResponseModel> = ObservableField<QuestionResponseModel>()

    /**
     * -1 marks a new question, matching the position the list screen sends from its add menu.
     */
    var position: Int = -1

    /**
     * Returns only when check passes; the result carries the current bean and the position the
     * screen was opened with.
     */
    fun add(view: View) {
        if (!check()) return
        if (!TextUtils.isEmpty(beanObs.get()?.questionid)) {
            val bean = beanObs.get()
            val result = Intent()
            val bundle =
                bundleOf(
                    ServiceQuestionAddActivity.ARGS_BEAN to bean,
                    ServiceQuestionAddActivity.ARGS_POSITION to
                            position
                )
            result.putExtras(bundle)
            finishPage(result)
        } else {
            val bean = beanObs.get()
            val intent = Intent()
            val bundle =
                bundleOf(
                    ServiceQuestionAddActivity.ARGS_BEAN to bean,
                    ServiceQuestionAddActivity.ARGS_POSITION to
                            position
                )
            intent.putExtras(bundle)
            finishPage(intent)
        }
    }

    /**
     * questionId is null when no bean is set; readOnly is passed along, and fileType is fixed to
     * "questionFile".
     */
    fun uploadFile(view: View) {
        val bundle = bundleOf(
            "questionId" to beanObs.get()?.questionid,
            "readOnly" to readOnly,
            "fileType" to "questionFile"
        )
        val map = mutableMapOf<String, Any>()
        map["page"] = "/appmain/FileUploadActivity"
        map["bundle"] = bundle
        navigate(map)
    }

    /**
     * Toasts and returns false for the first empty field, description before point. For example,
     * description "a" with point "" fails on point. With no bean, it returns true.
     */
    private fun check(): Boolean {
        beanObs.get()?.apply {
            when {
                TextUtils.isEmpty(description) -> showToast("请填写问题描述")
                TextUtils.isEmpty(point) -> showToast("请填写问题分数")
                else -> return true
            }
            return false
        }
        return true
    }

}
