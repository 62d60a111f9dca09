/*
 * Backs a screen that shows and edits one service enterprise. loadDetail puts the server's detail
 * into dataObs, and onSaveClick sends that same object back to the server. Three click handlers
 * form a cascade of dictionary pickers: domain category, then customer classification, then
 * customer type. Each level is queried with the code stored on dataObs by the level above it, so
 * the levels must be chosen in that order. Each level's list comes back on its own event.
 */
package com.dorlarex.lfy.app.activitys.safely.food.service

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.dictionary.FoodCheckDicResponseModel
import com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel
import com.dorlarex.net.observer.DefaultObserver

class ServiceObjectViewModel : BaseViewModel() {
    /**
     * When false, the three classification handlers do nothing; onSaveClick does not check this
     * flag.
     */
    var isEdit = true

    /**
     * The classification handlers read domainCategory and customerClassification from this object,
     * so a choice counts for the next level only once it is stored here.
     */
    val dataObs: ObservableField<ServiceEnterpriseDetailResponseModel> = ObservableField()

    /**
     * Each event receives one level's list from requestDataByTypeParent, chosen by the type
     * string.
     */
    var dcObs = SingleLiveEvent<List<FoodCheckDicResponseModel>>()
    val ccObs = SingleLiveEvent<List<FoodCheckDicResponseModel>>()
    val ctObs = SingleLiveEvent<List<FoodCheckDicResponseModel>>()

    /**
     * 详情查询
     */
    fun loadDetail(serviceEnterpriseCode: String) {
        addDispose(
            ServiceObjectRequestModel.queryServiceEnterpriseDetail(serviceEnterpriseCode)
                .subscribeWith(object : DefaultObserver<ResponseModel<ServiceEnterpriseDetailResponseModel>>(getApplication()) {
                    override fun onSuccess(t: ResponseModel<ServiceEnterpriseDetailResponseModel>) {
                        // Only status 0 counts as success; a null status takes the error branch,
                        // where errorMessage is preferred over statusText.
                        if (t.status != null && t.status == 0L) {
                            dataObs.set(t.data)
                            // set alone notifies only when the reference changes, so notifyChange
                            // forces bindings to refresh even if the same instance comes back.
                            dataObs.notifyChange()
                        } else {
                            t.errorMessage?.let { showToast(it) } ?: showToast(t.statusText!!)
                        }
                    }
                })
        )
    }

    /**
     * 编辑保存
     */
    fun onSaveClick(view: View) {
        // Saves whatever dataObs holds; nothing is sent if loadDetail has not delivered data.
        val data = dataObs.get() ?: run {
            showToast("详情未加载，无法保存")
            return
        }
        addDispose(ServiceObjectRequestModel.updateEnterprise(data)
            .subscribeWith(object : DefaultObserver<ResponseModel<String>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<String>) {
                    if (t.status != null && t.status == 0L) {
                        showToast("服务对象保存成功")
                    } else {
                        t.errorMessage?.let { showToast(it) } ?: showToast(t.statusText!!)
                    }
                }
            }))
    }

    //领域分类
    fun onDomainClassification(view: View) {
        if (isEdit) {
            // The top level has no selection above it, so it is queried under the fixed parent
            // code "AB".
            requestDataByTypeParent("domainCategory", "AB")
        }
    }

    //客户分类
    fun onCustomerClassification(view: View) {
        if (isEdit) {
            val indCode: String? = dataObs.get()?.domainCategory
            // isEmpty is true for null as well as "", so the !! below is reached only with a
            // non-empty code.
            if (TextUtils.isEmpty(indCode)) {
                showToast("请选择领域分类")
                return
            }
            requestDataByTypeParent("customerClassification", indCode!!)
        }
    }

    //客户类型
    fun onCustomerType(view: View) {
        if (isEdit) {
            val indCode: String? = dataObs.get()?.customerClassification
            if (TextUtils.isEmpty(indCode)) {
                showToast("请选择客户分类")
                return
            }
            requestDataByTypeParent("customerType", indCode!!)
        }
    }

    /**
     * The type names the dictionary to query and picks which event gets the result; a type other
     * than the three is fetched but its list is dropped.
     */
    fun requestDataByTypeParent(type: String, parent: String = "") {
        addDispose(FoodSafelySearchRequestModel.queryDataByTypeParent(type, parent)
            .subscribeWith(object :
                DefaultObserver<ResponseModel<List<FoodCheckDicResponseModel>>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<List<FoodCheckDicResponseModel>>) {
                    // A null status converts to null here, so it fails the comparison and goes to
                    // the error branch.
                    if (t.status?.toInt() == 0) {
                        when (type) {
                            "domainCategory" -> {
                                // postValue hands the list to observers on the main thread,
                                // whatever thread this callback runs on.
                                dcObs.postValue(t.data)
                            }
                            "customerClassification" -> {
                                ccObs.postValue(t.data)
                            }
                            "customerType" -> {
                                ctObs.postValue(t.data)
                            }
                        }
                    }else{
                        // The message falls back from errorMessage to statusText; if both are
                        // empty, onFail gets an empty string.
                        var msg = ""
                        if (!TextUtils.isEmpty(t.errorMessage)) {
                            msg = t.errorMessage!!
                        } else if (!TextUtils.isEmpty(t.statusText)) {
                            msg = t.statusText!!
                        }
                        onFail(msg)
                    }
                }
            }))
    }
}
