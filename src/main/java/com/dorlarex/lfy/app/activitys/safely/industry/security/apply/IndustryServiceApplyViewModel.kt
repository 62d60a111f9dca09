/*
 * Backs an industry service application form in which the user picks a park type, a service area
 * and a service type as three cascading dictionary levels. Company and policy come from search
 * pages, and dates come from date pickers. Every handler edits the single `ServiceApplyRequest` in
 * `requestModel`. Choosing a higher level clears the levels below it and their request fields.
 * `applyService` validates the request with checks that depend on the chosen service type's
 * `sysCode`, submits it, and then uses `serviceTypeForIndus` to decide whether to post an EventBus
 * event or open the training page before finishing.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.apply

import android.app.DatePickerDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.utils.PhoneNumberUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchRequestModel
import com.dorlarex.model.event.ServiceApplyEvent
import com.dorlarex.model.request.industry.ServiceApplyRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.dictionary.FoodCheckDicResponseModel
import com.dorlarex.model.response.dictionary.QueryParkClassResponse
import com.dorlarex.model.response.industry.ServiceApplyResponse
import com.dorlarex.net.observer.DefaultObserver
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class IndustryServiceApplyViewModel : BaseViewModel() {

    val page2SafeFactoryEvent = SingleLiveEvent<Any>()
    /**
     * Set in `init`, so the `get()!!` calls rely on it never being set back to null. Handlers
     * change its inner properties directly, so they call `notifyChange` to make bound views
     * re-read it.
     */
    val requestModel = ObservableField<ServiceApplyRequest>()

    /**
     * The three levels of the cascade are park type, service area and service type.
     * `parkData3.sysCode` chooses which extra checks `dataVerification` runs.
     */
    val parkData1 = ObservableField<QueryParkClassResponse>()
    val parkData2 = ObservableField<QueryParkClassResponse>()
    val parkData3 = ObservableField<QueryParkClassResponse>()
    val trainingObjectShowObs = ObservableField(false)

    /** 园区类型选中事件 **/
    var parkTypeEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /** 服务领域列表获取成功事件 **/
    var serviceAreaEvent: SingleLiveEvent<List<FoodCheckDicResponseModel>> = SingleLiveEvent()

    /** 服务类型列表获取成功事件 **/
    var serviceTypeEvent: SingleLiveEvent<List<FoodCheckDicResponseModel>> = SingleLiveEvent()

    /** 培训对象页面 **/
    var trainingObjectEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Passed to `navigate` as "requestCode" so the company search result can be told apart from
     * the policy search result, which uses 102.
     */
    val companySearchRequestCode = 101

    val policySearchRequestCode = 102

    /** 保单起止日期是否可选择 **/
    var dateOnClickable = false

    /**
     * Shared by all three date pickers. Each pick overwrites it before it is formatted into the
     * request.
     */
    var calendar: Calendar? = null

    init {
        requestModel.set(ServiceApplyRequest())
        calendar = Calendar.getInstance()
    }

    /**
     * 数据校验
     */
    private fun dataVerification(): Boolean {
        // Checks run in form order and stop at the first failure, so the user sees only the toast
        // for the topmost missing field.
        requestModel.get()!!.run {
            if (TextUtils.isEmpty(parkType)) {
                showToast("请选择园区类型")
                return false
            }
            if (TextUtils.isEmpty(serviceRangeForIndus)) {
                showToast("请选择服务领域")
                return false
            }
            if (TextUtils.isEmpty(serviceTypeForIndus)) {
                showToast("请选择服务类型")
                return false
            }
            if (TextUtils.isEmpty(enterpriseName)) {
                showToast("请选择企业名称")
                return false
            }
            // This is reached only after `serviceTypeForIndus` is non-empty. In this class that
            // field is set together with `parkData3`, and this `!!` depends on that pairing.
            if (parkData3.get()!!.sysCode == "aqgc") {
                if (TextUtils.isEmpty(policyNo)) {
                    showToast("请选择保单号")
                    return false
                }
                if (TextUtils.isEmpty(policyBean.comName)) {
                    showToast("请填写承保机构")
                    return false
                }
                if (TextUtils.isEmpty(policyBean.startDate)) {
                    showToast("请选择保单起始日期")
                    return false
                }
                if (TextUtils.isEmpty(policyBean.endDate)) {
                    showToast("请选择保单结束日期")
                    return false
                }
                if (TextUtils.isEmpty(policyBean.insuredAddress)) {
                    showToast("请填写详细地址")
                    return false
                }
                if (TextUtils.isEmpty(linkUserName)) {
                    showToast("请输入联系人员名称")
                    return false
                }
                if (TextUtils.isEmpty(linkPhone)) {
                    showToast("请输入联系电话")
                    return false
                }
                // `linkPhone` is non-empty at this point, so the `!!` holds.
                if (!PhoneNumberUtils.checkPhoneNumber(linkPhone!!)) {
                    showToast("请输入正确的手机号码")
                    return false
                }
                if (TextUtils.isEmpty(serviceDate)) {
                    showToast("请选择期望服务日期")
                    return false
                }
            } else if (parkData3.get()!!.sysCode == "fxjl") {
                if (TextUtils.isEmpty(policyNo)) {
                    showToast("请选择保单号")
                    return false
                }
                if (TextUtils.isEmpty(linkPhone)) {
                    showToast("请输入联系电话")
                    return false
                }
                if (!PhoneNumberUtils.checkPhoneNumber(linkPhone!!)) {
                    showToast("请输入正确的手机号码")
                    return false
                }
            }
        }
        return true
    }

    /**
     * 提交申请
     */
    fun applyService(view: View) {
        // `dataVerification` has already shown the reason for the failure, so this simply returns.
        if (!dataVerification()) {
            return
        }
        val applyBean = requestModel.get()!!
        IndustryServiceApplyModel.saveServiceRelationInfo(applyBean)
            .subscribeWith(object : DefaultObserver<ResponseModel<ServiceApplyResponse>>(getApplication()) {
                override fun onSuccess(responseData: ResponseModel<ServiceApplyResponse>) {
                    // Status 0 means success. For any other status, `errorMessage` is preferred,
                    // then `statusText`, and an empty string is used when both are blank.
                    if (responseData.status?.toInt() == 0) {
                        applyServiceNavigation(responseData.data?.insSerialNo!!, applyBean)
                    } else {
                        val error = if (!TextUtils.isEmpty(responseData.errorMessage))
                            responseData.errorMessage!!
                        else if (!TextUtils.isEmpty(responseData.statusText)) responseData.statusText!! else ""
                        onFail(error)
                    }
                }
            }).apply {
                // Hands the subscription to the base class's `addDispose` so it is tracked with
                // the other requests.
                addDispose(this)
            }
    }

    /**
     * 前往对应页面
     */
    fun applyServiceNavigation(insSerialNo: String, applyBean: ServiceApplyRequest) {
        // Service types "5", "8", "6", "9", "10" and "13" post an event tagged "aqgc", and "2" and
        // "4" post one tagged "syfk". For example, type "9" posts `ServiceApplyEvent(serial,
        // "aqgc", bean)`. "14" opens the training page with the serial number and request. Every
        // branch finishes the page.
        when (applyBean.serviceTypeForIndus) {
            "5", "8", "6", "9", "10", "13", -> {
                EventBus.getDefault().post(ServiceApplyEvent(insSerialNo, "aqgc", applyBean))
                finishPage()
            }
            "2", "4" -> {
                EventBus.getDefault().post(ServiceApplyEvent(insSerialNo, "syfk", applyBean))
                finishPage()
            }
            "14" -> {
                val navigationParam = HashMap<String, Any?>()
                navigationParam["page"] = "/appmain/IndustryTrainingActivity"
                navigationParam["bundle"] =
                    bundleOf("insSerialNo" to insSerialNo, "bean" to applyBean, "apply" to true)
                navigate(navigationParam)
                finishPage()
            }
            else -> {
                finishPage()
            }
        }

    }

    /**
     * 企业申请查询
     */
    fun companySearch(view: View) {
        // The result is expected back under request code 101.
        val navigationParam = HashMap<String, Any?>()
        navigationParam["page"] = "/appmain/IndustryCompanySearchActivity"
        navigationParam["requestCode"] = companySearchRequestCode
        navigate(navigationParam)
    }

    /**
     * 保单查询
     */
    fun insurancePolicy(view: View) {
        // Repeats the first four checks from `dataVerification`. The policy search page receives
        // `parkData3`'s `sysCode`, so the service type must already be chosen.
        requestModel.get()!!.run {
            if (TextUtils.isEmpty(parkType)) {
                showToast("请选择园区类型")
                return
            }
            if (TextUtils.isEmpty(serviceRangeForIndus)) {
                showToast("请选择服务领域")
                return
            }
            if (TextUtils.isEmpty(serviceTypeForIndus)) {
                showToast("请选择服务类型")
                return
            }
            if (TextUtils.isEmpty(enterpriseName)) {
                showToast("请选择企业名称")
                return
            }
        }
        val navigationParam = HashMap<String, Any?>()
        navigationParam["page"] = "/appmain/IndustryPolicySearchActivity"
        navigationParam["bundle"] =
            bundleOf("ServiceApplyRequest" to requestModel.get(), "sysCode" to parkData3.get()!!.sysCode)
        navigationParam["requestCode"] = policySearchRequestCode
        navigate(navigationParam)
    }

    /**
     * 园区类型点击事件(从第一级目录中获取园区类型)
     */
    fun onParkTypeClick(view: View) {
        // Passing null for both codes asks for the top level of the park dictionary.
        queryParkClass(null, null) { dataList ->
            val listStr = ArrayList<String>()
            val list = ArrayList<QueryParkClassResponse>()
            // Entries with `classificationCode` "0" are skipped. `list` and `listStr` are filled
            // in step, so a dialog index maps straight to `list`.
            dataList.forEach { response ->
                if (response.classificationCode != "0") {
                    list.add(response)
                    listStr.add(response.classificationName ?: "")
                }
            }
            // `indexOf` gives -1 when nothing is selected yet or the name is missing, and the
            // dialog then shows no checked item.
            val selectIndex = listStr.indexOf(parkData1.get()?.classificationName)
            showAlertDialog(view.context, listStr, selectIndex) { index ->
                parkData1.set(list[index])
                parkData2.set(null)
                parkData3.set(null)
                requestModel.get()?.parkType = list[index].classificationCode
                requestModel.get()?.serviceRangeForIndus = ""
                requestModel.get()?.serviceTypeForIndus = ""
                // `set` notifies only when the value differs, for example not when null is set
                // over null. `notifyChange` forces every level to refresh.
                parkData1.notifyChange()
                parkData2.notifyChange()
                parkData3.notifyChange()
            }
        }
    }

    /**
     * 服务领域点击事件
     */
    fun onServiceAreaClick(view: View) {
        // Service areas are listed under a park type, so one must be picked first.
        if (parkData1.get() == null) {
            ToastUtils.showShort("请选择园区类型")
            return
        }
        // Service areas are not filtered, unlike park types, so `dataList` indices match the
        // dialog directly.
        queryParkClass(parkData1.get()!!.classificationCode, null) { dataList ->
            val listStr = ArrayList<String>()
            dataList.forEach { listStr.add(it.classificationName ?: "") }
            val selectOd = listStr.indexOf(parkData2.get()?.classificationName)
            showAlertDialog(view.context, listStr, selectOd) { index ->
                parkData2.set(dataList[index])
                parkData3.set(null)
                requestModel.get()?.serviceRangeForIndus = dataList[index].classificationCode
                requestModel.get()?.serviceTypeForIndus = ""
                parkData2.notifyChange()
                parkData3.notifyChange()
            }
        }
    }

    /**
     * 服务类型
     */
    fun onServiceTypeClick(view: View) {
        if (parkData1.get() == null) {
            ToastUtils.showShort("请选择园区类型")
            return
        }
        if (parkData2.get() == null) {
            ToastUtils.showShort("请选择服务领域")
            return
        }
        // Service types are looked up by both the park type code and the service area code.
        queryParkClass(
            parkData1.get()!!.classificationCode,
            parkData2.get()!!.classificationCode
        ) { dataList ->
            val listStr = ArrayList<String>()
            dataList.forEach { listStr.add(it.classificationName ?: "") }
            val selectOd = listStr.indexOf(parkData3.get()?.classificationName)
            showAlertDialog(view.context, listStr, selectOd) { index ->
                if (dataList[index].classificationCode in arrayOf("1", "3", "6", "7", "11", "12")) {
                    ToastUtils.showShort("该报告模板未在移动端上线，请在web端录入")
                    return@showAlertDialog
                }
                parkData3.set(dataList[index])
                requestModel.get()?.serviceTypeForIndus = dataList[index].classificationCode
                // Clears any expert type chosen for the previous service type.
                requestModel.get()?.expertType = ""
                parkData3.notifyChange()
            }
        }
    }

    /**
     * 培训对象
     */
    fun onTrainingObjectClick(view: View) {
        // Posts an empty value only as a signal. The observer opens the training object page.
        trainingObjectEvent.postValue("")
    }

    /**
     * 保单起始日期
     */
    fun onStartDateClick(view: View) {
        // Policy dates can be picked only while `dateOnClickable` is true. The expected service
        // date has no such gate.
        if (!dateOnClickable) {
            return
        }
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            //刷新数据
            requestModel.get()?.policyBean?.startDate = DateUtils.formatDate(calendar?.time)
            // Only an inner property of the request changed, so the field is notified by hand.
            requestModel.notifyChange()
        }
        dateDialog.show()
    }

    /**
     * 保单结束日期
     */
    fun onEndDateClick(view: View) {
        if (!dateOnClickable) {
            return
        }
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            //刷新数据
            requestModel.get()?.policyBean?.endDate = DateUtils.formatDate(calendar?.time)
            // Same flow as the start date, but it writes `endDate`.
            requestModel.notifyChange()
        }
        dateDialog.show()
    }

    /**
     * 期望服务日期
     */
    fun onServiceDateClick(view: View) {
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker)
        dateDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            //刷新数据
            requestModel.get()?.serviceDate = DateUtils.formatDate(calendar?.time)
            requestModel.notifyChange()
        }
        dateDialog.show()
    }

    /**
     * Fetches dictionary items for `type`. Industry and chemical service ranges go to
     * `serviceAreaEvent`, and service types go to `serviceTypeEvent`. Data for any other type is
     * dropped without an error.
     */
    fun requestDataByTypeParent(type: String, parent: String = "") {
        FoodSafelySearchRequestModel.queryDataByTypeParent(type, parent)
            .subscribeWith(object : DefaultObserver<ResponseModel<List<FoodCheckDicResponseModel>>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<List<FoodCheckDicResponseModel>>) {
                    if (t.status?.toInt() == 0) {
                        when (type) {
                            "serviceRangeForIndus", "serviceRangeForChemical" -> {
                                serviceAreaEvent.postValue(t.data)
                            }
                            "serviceTypeForIndus", "serviceTypeForChemical" -> {
                                serviceTypeEvent.postValue(t.data)
                            }
                            else -> return
                        }
                    } else {
                        // Uses the same message order as `applyService`: `errorMessage`, then
                        // `statusText`, then an empty string.
                        var errorMsg = ""
                        if (!TextUtils.isEmpty(t.errorMessage)) {
                            errorMsg = t.errorMessage!!
                        } else if (!TextUtils.isEmpty(t.statusText)) {
                            errorMsg = t.statusText!!
                        }
                        onFail(errorMsg)
                    }
                }
            }).apply {
                addDispose(this)
            }
    }

    /**
     * 获取字典
     */
    private fun queryParkClass(
        parkId: String? = null,
        serviceRange: String? = null,
        block: (List<QueryParkClassResponse>) -> Unit
    ) {
        // On status 0, `block` always gets a list, with null data turned into an empty one. On any
        // other status, `block` is not called and only `onFail` runs.
        FoodSafelySearchRequestModel.queryParkClass(parkId, serviceRange)
            .subscribeWith(object : DefaultObserver<ResponseModel<List<QueryParkClassResponse>>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<List<QueryParkClassResponse>>) {
                    if (t.status?.toInt() == 0) {
                        block(t.data ?: arrayListOf())
                    } else {
                        var errorMsg = ""
                        if (!TextUtils.isEmpty(t.errorMessage)) {
                            errorMsg = t.errorMessage!!
                        } else if (!TextUtils.isEmpty(t.statusText)) {
                            errorMsg = t.statusText!!
                        }
                        onFail(errorMsg)
                    }
                }
            }).apply {
                addDispose(this)
            }
    }

    /**
     * A single-choice dialog with no confirm button. Tapping an item calls `callBack` with its
     * index and then dismisses the dialog. An `index` of -1 leaves every item unchecked.
     */
    private fun showAlertDialog(
        context: Context,
        list: List<String>,
        index: Int,
        callBack: ((Int) -> Unit)
    ) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setSingleChoiceItems(list.toTypedArray(), index) { dialog, index ->
            callBack(index)
            dialog.dismiss()
        }
        alertDialog.show()
    }
}
