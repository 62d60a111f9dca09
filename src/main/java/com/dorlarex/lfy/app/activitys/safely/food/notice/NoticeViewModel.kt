/*
 * Backs a food-safety inspection notice form. It holds the notice detail in modelObs, lets the
 * user fill choice and date fields through dialogs, checks the required fields and saves. A click
 * on the title's right button validates the form and then fires submitEvent. requestSave takes the
 * inspector list and saves the notice. Unless the page was opened from the notice screen, it then
 * fetches a check template and opens the check table. Dialog handlers change fields inside the
 * held model in place and call notifyChange so that bound views refresh.
 */
package com.dorlarex.lfy.app.activitys.safely.food.notice

import android.app.DatePickerDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableActivity
import com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafeListRequestModel
import com.dorlarex.lfy.app.fragment.template.TemplateRequestModel
import com.dorlarex.model.ChoiceConfig
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.notify.InspectorInfoResponseModel
import com.dorlarex.model.response.notify.NotifyDetailResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.exception.ServerResponseException
import com.dorlarex.net.observer.DefaultObserver
import io.reactivex.Observable
import java.util.Calendar

class NoticeViewModel : BaseViewModel() {

    // 界面发布数据
    val modelObs = ObservableField<NotifyDetailResponseModel>()

    // 主动添加检查人员
    val addPersonEvent = SingleLiveEvent<String>()

    // 控制显隐事件
    val addPersonVisibleObs = ObservableBoolean(true)

    // 提交事件
    val submitEvent = SingleLiveEvent<String>()

    /**
     * When false, every dialog handler below returns at once, so the choice and date fields cannot
     * change.
     */
    var isEdit: Boolean = true

    // 来源页面
    var fromPage: String = ""

    // 时间Calendar
    var calendar: Calendar? = Calendar.getInstance()

    // 点击事件
    fun onTitleRightClick(view: View) {
        // The event carries no data; its empty string only signals that every required field
        // passed validation.
        if (submitMustInputFilter()) {
            submitEvent.postValue("")
        }
    }

    /**
     * The given inspector list replaces inspectorsInformation on the held model before it is sent,
     * and nothing happens if modelObs is empty.
     */
    fun requestSave(requestList: List<InspectorInfoResponseModel>) {
        val model = modelObs.get()
        model?.let { model ->
            model.inspectorsInformation = requestList
            val disposeObserver = Observable.just(model)
                    .flatMap { data -> NoticeRequestModel.saveNotice(data) }
                    .filter {
                        // 从通知页进入时只保存，不继续跳转检查表
                        if(fromPage=="/appmain/NoticeActivity"){
                            // A status of 0 is treated as success. On this branch the filter
                            // always returns false, so the save result never reaches the template
                            // lookups below.
                            if (it.status == 0L) {
                                showToast("保存成功")
                                finishPage(Intent())
                            } else {
                                showToast(it.statusText ?: it.errorMessage!!)
                            }
                            return@filter false
                        }else{
                            // Any other fromPage value, including the default empty string, lets
                            // the save result continue down the chain.
                            return@filter true
                        }

                    }
                    .flatMap { if (it.status == 0L) {
                        // The enterprise code comes from the saved model. The data of this
                        // response is then passed as the argument of the template detail query.
                        FoodSafeListRequestModel.queryFoodModel(model.serviceEnterpriseCode)
                    } else
                        Observable.error(
                                ServerResponseException( it.statusText ?: it.errorMessage!!)
                        )
                    }
                    .flatMap { if (it.status == 0L) {
                       TemplateRequestModel.queryModelDetail(it.data!!)
                    } else
                        Observable.error(
                                ServerResponseException( it.statusText ?: it.errorMessage!!)
                        )
                    }
                    .subscribeWith(object : DefaultObserver<ResponseModel<TemplateResponseModel>>(getApplication()) {
                        override fun onSuccess(t: ResponseModel<TemplateResponseModel>) {
                            if (t.status == 0L) {
                                // Opens the check table in add mode with the fetched template and
                                // the notice's enterprise, com and policy codes. This page then
                                // finishes.
                                navigate(mapOf(
                                        "page" to "/appmain/CheckTableActivity",
                                        "bundle" to bundleOf(
                                                "TemplateResponseModel" to t.data,
                                                "showType" to CheckTableActivity.ADD,
                                                "serviceEnterpriseCode" to model.serviceEnterpriseCode,
                                                "comCode" to model.comCode,
                                                "policyNo" to model.policyNo
                                        )
                                ))
                                finishPage()

                            } else {
                                showToast(t.statusText ?: t.errorMessage!!)
                            }
                        }
                    })
            // The subscription is handed to addDispose rather than kept in a field.
            addDispose(disposeObserver)
        }
    }

    fun onAddCheckPersonClick(view: View) {
        addPersonEvent.postValue("")
    }

    fun onShowApplyAvoidClick(view: View) {
        if (!isEdit) return
        var position = 0
        // Finds the list index whose mapped value equals the current applyAvoid. If none matches,
        // position stays 0 and the first item is preselected. If several match, the last one wins.
        // For example, a value equal to the second key's value gives position 1.
        ChoiceConfig.applyAvoid.keys.forEachIndexed { i, it ->
            if (modelObs.get()?.applyAvoid == ChoiceConfig.applyAvoid.getValue(it)) position = i
        }
        AlertDialog.Builder(view.context).apply {
            setSingleChoiceItems(ChoiceConfig.applyAvoid.keys.toTypedArray(), position) { dialog, which ->
                var key = ""
                // which is an index into the same key order used to build the list, so the
                // matching key is always found before getValue runs.
                ChoiceConfig.applyAvoid.keys.forEachIndexed { i, it ->
                    if (i == which) {
                        key = it
                    }
                }
                modelObs.get()?.applyAvoid = ChoiceConfig.applyAvoid.getValue(key)
                modelObs.get()?.applyAvoidName = key
                // Only a field inside the held object changed and set was never called, so this
                // explicit notify is what updates bound views.
                modelObs.notifyChange()
                dialog.dismiss()
            }
            show()
        }
    }

    fun onShowCheckDateClick(view: View) {
        if (!isEdit) return
        val dialog = DatePickerDialog(view.context, R.style.DatePicker)
        dialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            modelObs.get()?.checkedDate = DateUtils.formatDate(calendar?.time)
            modelObs.notifyChange()
        }
        dialog.show()
    }

    fun onShowSignDateClick(view: View) {
        if (!isEdit) return
        val dialog = DatePickerDialog(view.context, R.style.DatePicker)
        dialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            modelObs.get()?.businessSignDate = DateUtils.formatDate(calendar?.time)
            modelObs.notifyChange()
        }
        dialog.show()
    }

    fun onShowInspectorsSignDate(view: View) {
        if (!isEdit) return
        val dialog = DatePickerDialog(view.context, R.style.DatePicker)
        dialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            modelObs.get()?.inspectorsSignDate = DateUtils.formatDate(calendar?.time)
            modelObs.notifyChange()
        }
        dialog.show()

    }

    // 提交字段过滤
    private fun submitMustInputFilter(): Boolean {
        // Checks run in a fixed order and stop at the first empty field, showing that field's
        // prompt. If modelObs is empty, every model?. read is null, TextUtils.isEmpty counts null
        // as empty, and the first prompt is shown.
        val model = modelObs.get()
        if (TextUtils.isEmpty(model?.checkedBusiness)) {
            showToast("请输入被检查单位")
            return false
        }
        if (TextUtils.isEmpty(model?.businessAddress)) {
            showToast("请输入单位地址")
            return false
        }
        if (TextUtils.isEmpty(model?.businessAddress)) {
            showToast("请输入单位地址")
            return false
        }
        if (TextUtils.isEmpty(model?.checkedDate)) {
            showToast("请选择检查时间")
            return false
        }
        if (TextUtils.isEmpty(model?.checkedAddress)) {
            showToast("请输入检查地点")
            return false
        }
        if (TextUtils.isEmpty(model?.applyAvoid)) {
            showToast("请选择是否申请回避")
            return false
        }
        if (TextUtils.isEmpty(model?.businessSign)) {
            showToast("请输入被检查单位签字")
            return false
        }
        if (TextUtils.isEmpty(model?.businessSignDate)) {
            showToast("请选择单位签字日期")
            return false
        }
        if (TextUtils.isEmpty(model?.inspectorsSign)) {
            showToast("请输入检查人员签字")
            return false
        }
        if (TextUtils.isEmpty(model?.inspectorsSignDate)) {
            showToast("请输入检查人员签字日期")
            return false
        }

        // Reached only when every listed field is non-empty.
        return true
    }

}
