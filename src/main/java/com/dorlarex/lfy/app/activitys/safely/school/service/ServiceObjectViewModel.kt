/*
 * Holds the state for viewing and editing one service enterprise: loadDetail fetches its detail
 * into dataObs, onSaveClick sends whatever dataObs holds back through updateEnterprise, and
 * onDomainClassification requests the domain category dictionary, which is delivered through
 * dcObs. Each request is subscribed with a DefaultObserver built on the application context and
 * registered with addDispose. A response counts as successful only when its status is present and
 * equals zero; otherwise its error message, or failing that its status text, is shown or passed
 * on. isEdit gates only the dictionary request.
 */
package com.dorlarex.lfy.app.activitys.safely.school.service

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchRequestModel
import com.dorlarex.lfy.app.activitys.safely.food.service.ServiceObjectRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.dictionary.FoodCheckDicResponseModel
import com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel
import com.dorlarex.net.observer.DefaultObserver

class ServiceObjectViewModel: BaseViewModel() {
    /**
     * When false, onDomainClassification returns without sending any request; loading and saving
     * ignore it.
     */
    var isEdit:Boolean=true
    val dataObs = ObservableField<ServiceEnterpriseDetailResponseModel>()
    var dcObs= SingleLiveEvent<List<FoodCheckDicResponseModel>>() //领域分类字典

    fun loadDetail(serviceEnterpriseCode:String) {
        ServiceObjectRequestModel.queryServiceEnterpriseDetail(serviceEnterpriseCode)
        .subscribeWith(object : DefaultObserver<ResponseModel<ServiceEnterpriseDetailResponseModel>>(getApplication()) {
            override fun onSuccess(t: ResponseModel<ServiceEnterpriseDetailResponseModel>) {
                // A missing status is treated as a failure, the same as any nonzero status;
                // errorMessage is preferred over statusText for the toast.
                if (t.status == null || t.status!!.toLong() != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                    return
                }
                dataObs.set(t.data)
                // set only notifies when a different instance is stored, so notifyChange forces
                // bound views and callbacks to refresh even when the same object is set again.
                dataObs.notifyChange()
            }
        }).apply {
                addDispose(this)
        }
    }

    fun onSaveClick(view:View){
        // Nothing is sent if loadDetail has not delivered data.
        val data = dataObs.get() ?: run {
            showToast("详情未加载，无法保存")
            return
        }
        // Sends the loaded object as it stands, including anything changed on it since loading; on
        // success it only shows a toast and does not reload the detail.
        ServiceObjectRequestModel.updateEnterprise(data)
                .subscribeWith(object : DefaultObserver<ResponseModel<String>>(getApplication()) {
                    override fun onSuccess(t: ResponseModel<String>) {
                        if (t.status == null || t.status!!.toLong() != 0L) {
                            showToast(t.errorMessage ?: t.statusText!!)
                            return
                        }
                        showToast("服务对象保存成功")
                    }
                }).apply {
                    addDispose(this)
                }
    }

    //领域分类点击
    fun onDomainClassification(view:View){
        if(!isEdit){ return}
        // Asks for the children of parent "AD" under the "domainCategory" type; the result arrives
        // through dcObs.
        requestDataByTypeParent("domainCategory","AD")
    }

    fun requestDataByTypeParent(type: String, parent: String = "") {
        FoodSafelySearchRequestModel.queryDataByTypeParent(type, parent)
            .subscribeWith(object : DefaultObserver<ResponseModel<List<FoodCheckDicResponseModel>>>(
                getApplication()
            ) {
                override fun onSuccess(t: ResponseModel<List<FoodCheckDicResponseModel>>) {
                    // Unlike the other two handlers, a failure here goes to onFail with
                    // errorMessage, else statusText, else an empty string; TextUtils.isEmpty also
                    // skips an empty errorMessage in favour of statusText.
                    if (t.status == null || t.status!!.toInt() != 0) {
                        var error = ""
                        if (!TextUtils.isEmpty(t.errorMessage)) {
                            error = t.errorMessage!!
                        } else if (!TextUtils.isEmpty(t.statusText)) {
                            error = t.statusText!!
                        }
                        onFail(error)
                        return
                    }
                    // Only the domainCategory type is published, so a successful response for any
                    // other type is dropped.
                    if (type == "domainCategory") {
                        dcObs.postValue(t.data)
                    }
                }
            }).apply {
                addDispose(this)
            }
    }
}
