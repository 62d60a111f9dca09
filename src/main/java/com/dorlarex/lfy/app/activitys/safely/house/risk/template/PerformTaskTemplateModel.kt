/*
 * Builds request parameter maps for the template-task endpoints and returns each call already set
 * to run on the io scheduler and deliver results on the Android main thread. Staging an answer and
 * then adding it, using the id the staging reply returns, forms the submit sequence used by the
 * view model.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk.template

import android.text.TextUtils
import com.dorlarex.lfy.app.net.HttpApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dorlarex.model.response.template.TemplateResponseModel

object PerformTaskTemplateModel {


    /**
     * A blank taskId or houseId is left out of the map, while the answer is always sent; for
     * example, taskId "" and houseId "h1" send only houseId and answer.
     */
    fun modelAnswerStaging(taskId: String = "", houseId: String = "", requestBean: TemplateResponseModel) = HttpApi.apiService.modelAnswerStaging(HashMap<String, Any>().apply {
        if (!TextUtils.isEmpty(taskId)) {
            this["taskId"] = taskId
        }

        if (!TextUtils.isEmpty(houseId)) {
            this["houseId"] = houseId
        }

        this["answer"] = requestBean
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * 房险任务填写完成后提交接口
     */
    fun addModelAnswer(taskId: String, dangerRatio: String = "") = HttpApi.apiService.addModelAnswer(HashMap<String, Any>().apply {
        this["taskId"] = taskId
        this["dangerRatio"] = dangerRatio
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike staging, every key is sent even when its value is empty.
     */
    fun getTaskTemplateAnswer(taskId: String = "", houseId: String = "", modelCode: String = "") = HttpApi.apiService.getTaskTemplateAnswer(HashMap<String, Any?>().apply {
        this["taskId"] = taskId
        this["houseId"] = houseId
        this["modelCode"] = modelCode
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun assignTask(taskId: String) = HttpApi.apiService.assignTask(HashMap<String, Any>().apply {
        this["taskId"] = taskId;
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


    fun getTaskDetails(taskId: String) = HttpApi.apiService.getTaskDetails(HashMap<String, Any>().apply {
        this["taskId"] = taskId;
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


    fun getTaskNumber() = HttpApi.apiService.getTaskNumber().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
