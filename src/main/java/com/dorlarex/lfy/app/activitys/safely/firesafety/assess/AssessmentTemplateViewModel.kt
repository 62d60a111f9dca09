/*
 * Collects the answers recorded on an assessment template and submits them. onTitleRightClick
 * rebuilds submitList through assemble, which also counts every property in fillSize. Only when
 * every property has an answer does it send the answers, save base info, navigate to the result
 * route and close the page. The activity must set bean before a click, because assemble walks it.
 */
package com.dorlarex.lfy.app.activitys.safely.firesafety.assess

import android.text.TextUtils
import android.view.View
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.firesafety.FireSafetyRepository
import com.dorlarex.model.request.TemplateAnswerReq
import com.dorlarex.model.response.template.TemplateResponseModel

class AssessmentTemplateViewModel : BaseViewModel() {

    var bean: TemplateResponseModel = TemplateResponseModel()
    val repository = FireSafetyRepository()
    /**
     * Shared between assemble and onTitleRightClick, and rebuilt from scratch on every click.
     */
    val submitList = arrayListOf<TemplateAnswerReq>()
    var fillSize = 0

    /**
     * 保存，提交
     */
    fun onTitleRightClick(view: View) {
        if (submitList.isNotEmpty()) {
            submitList.clear()
        }
        assemble()
        // Example: 10 properties with 9 answered gives a size of 9 against a fillSize of 10, so
        // the toast asks for a complete form and nothing is sent. A template with no properties
        // gives 0 against 0 and still submits.
        if (submitList.size != fillSize) {
            showToast("请完整的填写评估内容后保存！")
            return
        }
        launchRequest {
            // The two repository calls run in this order inside the launched request; the toast,
            // navigation and finish only follow after both.
            repository.updateCommonModelAnswer(submitList)
            repository.saveBaseInfo()
            showToast("评估完成")
            navigate(hashMapOf<String, Any?>().apply { this[PAGE_KEY] = "/appmain/AssessmentResultActivity" })
            finishPage()
        }
    }

    /**
     * 组装答案
     */
    private fun assemble() {
        // Reset so that repeated clicks do not add to the previous count.
        fillSize = 0
        bean.apply {
            if (primaryDirectory.isNullOrEmpty()) {
                return@apply
            }
            primaryDirectory?.forEach { item ->
                if (item.secondaryDirectory.isNullOrEmpty()) {
                    return@forEach
                }
                item.secondaryDirectory?.forEach { temp ->
                    if (temp.properties.isNullOrEmpty()) {
                        return@forEach
                    }
                    temp.properties?.forEach {
                        // Every property counts toward fillSize whether or not it is answered,
                        // while only a non-empty propRecord becomes an answer.
                        fillSize += 1
                        if (it.propRecord.isNotEmpty()) {
                            submitList.add(TemplateAnswerReq().apply {
                                modelCode = it.modelCode
                                // itemId comes from the secondary entry, while modelCode and
                                // propId come from the property itself.
                                itemId = temp.itemId
                                propId = it.propId
                                optionKey = it.propRecord
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断重点检查项目
     */
    private fun submitCheck(): Boolean {
        val flag = "1"
        bean.apply {
            if (primaryDirectory.isNullOrEmpty()) {
                return@apply
            }
            primaryDirectory?.forEach { item ->
                if (item.secondaryDirectory.isNullOrEmpty()) {
                    return@forEach
                }
                item.secondaryDirectory?.forEach { temp ->
                    if (temp.properties.isNullOrEmpty()) {
                        return@forEach
                    }
                    temp.properties?.forEach {
                        // TextUtils.isEmpty also treats null as empty. Because forEach is inline,
                        // this return leaves submitCheck itself with false at the first important,
                        // unanswered property.
                        if (it.important == flag && TextUtils.isEmpty(it.propRecord)) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }
}
