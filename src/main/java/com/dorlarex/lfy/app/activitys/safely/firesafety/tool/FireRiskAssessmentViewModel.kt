/*
 * Backs the fire-risk assessment form, whose company data lives in one observable
 * CompanyBaseInfoReq. That object is prefilled on creation with the stored user name and the
 * current time. The date and ID-type pickers write into it and call notifyChange. Starting the
 * evaluation validates the form, uploads it, fetches template detail and opens the template page.
 * pageTurns instead routes according to a progress code from the server.
 */
package com.dorlarex.lfy.app.activitys.safely.firesafety.tool

import android.app.DatePickerDialog
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField

import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.utils.ToolUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.activitys.safely.firesafety.FireSafetyRepository
import com.dorlarex.model.id_type
import com.dorlarex.model.request.firesafety.CompanyBaseInfoReq
import com.dorlarex.model.response.template.TemplateResponseModel

import java.util.Calendar
import java.util.Date

class FireRiskAssessmentViewModel: BaseViewModel() {

    /**
     * Handlers change fields of this one object in place. ObservableField notifies only on set, so
     * each handler must call notifyChange itself.
     */
    val modelObs = ObservableField<CompanyBaseInfoReq>()
    val repository  = FireSafetyRepository()
    init {
        // Reading the stored user name twice fills both evalPerson and createBy.
        val userName = MainApplication.getMainApplication().preferences.userName().get()
        // createTime is stamped once, when the view model is built, not when the form is
        // submitted.
        val nowTime = DateUtils.formatDatetime(Date())
        val createBy = MainApplication.getMainApplication().preferences.userName().get()
        modelObs.set(CompanyBaseInfoReq(
            evalPerson = userName,
            createTime = nowTime,
            createBy = createBy
        ))
    }

    /**
     * 根据评估进度跳转页面
     */
    fun pageTurns() {
        launchRequest {
            var response = repository.pageTurns()
            // The progress code is compared as a string. "1" reopens the template page, and "3"
            // opens the result page and finishes this one. Any other value, including null, leaves
            // the page as it is.
            when (response.data) {
                "0" -> {
                }
                "1" -> {
                    var response = repository.queryModelDetail("ABAB202305110002")
                    nav2TemplateActivity(response.data)
                }
                "2" -> {
                }
                "3" -> {
                    //评估结果界面
                    navigate(hashMapOf(PAGE_KEY to "/appmain/AssessmentResultActivity"))
                    finishPage()
                }
            }
        }
    }

    /**
     *  评估时间
     */
    var calendar: Calendar? = Calendar.getInstance()
    fun onShowEvarTimeClick(view: View) {
        val datePicker = DatePickerDialog(view.context,R.style.DatePicker)
        // DatePickerDialog reports a zero-based month, which is what Calendar.set expects. For
        // example, picking 5 March passes month 2.
        datePicker.setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            var str = DateUtils.formatDate(calendar?.time)
            modelObs.get()?.apply {
                this.evalTime = str
            }
            modelObs.notifyChange()
        }
        datePicker.show()
    }

    /**
     * 开始评估按钮被点击，保存企业基础信息（若完整保存，不完整提示信息）并跳转到目标模板所在页面参加评估
     */
    fun onStartClick(view: View) {
        val obs = modelObs.get()!!
        // When validation fails, nothing is uploaded or fetched, and checkModelNull has already
        // shown the reason.
        if(checkModelNull(obs)) {
            launchRequest {
                // Both calls run in order inside one request block, so the template is fetched
                // only after the upload returns.
                repository.uploadBaseInfo(obs)
                //获取模版详细信息
                var response = repository.queryModelDetail("ABAB202305110002")
                nav2TemplateActivity(response.data)
            }
        }

    }

    /**
     * 跳转到评估模版页面
     */
    private fun nav2TemplateActivity(param: TemplateResponseModel?) {
        // The bundle key templateResponseModel is the same one EvaluationResultViewModel uses when
        // it navigates to this page.
        val bundle = bundleOf("templateResponseModel" to param)
        navigate(hashMapOf(PAGE_KEY to "/appmain/AssessmentTemplateActivity", BUNDLE_KEY to bundle))
        finishPage()
    }

    /**
     * 弹窗选择证件类型
     */
    fun selectIdTypeClick(view: View){
        val builder = AlertDialog.Builder(view.context)
        builder.setTitle("请选择")
        val items = id_type.keys.toTypedArray()
        // The tapped index maps back to a label from id_type. The label's mapped value becomes
        // idType, and the label itself is stored in idTypeStr.
        builder.setItems(items){ dialog, which ->
            val key = items[which]
            val value = id_type[key]
            modelObs.get()?.idType = value!!
            modelObs.get()?.idTypeStr = key
            modelObs.notifyChange()
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * 校验是否完整保存，若不完整给出提示信息，否则允许后续操作
     */
    fun checkModelNull(reqModel: CompanyBaseInfoReq): Boolean {
        // Checks stop at the first failure. An empty companyName or evalPerson shows the
        // required-field toast. Phone is optional, so an empty phone passes, and a non-empty one
        // fails only if ToolUtils.isMobile rejects it.
        if (reqModel.companyName.isEmpty()) {
            showToast("带*号为必填项")
            return false
        } else if (reqModel.evalPerson.isEmpty()){
            showToast("带*号为必填项")
            return false
        } else if (reqModel.phone.length > 0 && !ToolUtils.isMobile(reqModel.phone)){
            ToastUtils.show("请输入正确格式手机号码")
            return false
        }
        return true
    }

}
