/*
 * Backs a food-safety search form: it holds one request model in searchModelObs and sends that
 * same model out as a submit or reset event. It also fetches dictionary lists in a cascade. Domain
 * category uses the fixed parent "AB". Customer classification uses the chosen domain category as
 * its parent, and customer type uses the chosen customer classification. Each response is sent by
 * its type string to dcObs, ccObs or ctObs.
 */
package com.dorlarex.lfy.app.activitys.safely.food.list.search

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.request.food.FoodListPageRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.dictionary.FoodCheckDicResponseModel
import com.dorlarex.net.observer.DefaultObserver

class FoodSafelySearchViewModel : BaseViewModel() {
    var searchModelObs = ObservableField<FoodListPageRequestModel>()
    var submitQueryEvent = SingleLiveEvent<FoodListPageRequestModel>()
    var resetEvent = SingleLiveEvent<FoodListPageRequestModel>()
    var dcObs = SingleLiveEvent<List<FoodCheckDicResponseModel>>()
    val ccObs = SingleLiveEvent<List<FoodCheckDicResponseModel>>()
    val ctObs = SingleLiveEvent<List<FoodCheckDicResponseModel>>()

    init {
        // Set at construction so get() returns a model from the start, and the handlers below
        // never see a null form.
        searchModelObs.set(FoodListPageRequestModel())
    }

    fun onSubmitQueryClick(view: View) {
        submitQueryEvent.postValue(searchModelObs.get())
    }

    fun onResetClick(view: View) {
        resetEvent.postValue(searchModelObs.get())
    }

    fun onDomainClassification(view: View) {//领域分类
        requestDataByTypeParent("domainCategory", "AB")
    }

    fun onCustomerClassification(view: View) {//客户分类
        // Customer classifications depend on the chosen domain category, so this lookup is refused
        // until one has been picked.
        val dcString = searchModelObs.get()?.domainCategory
        if (TextUtils.isEmpty(dcString)) {
            showToast("请选择领域分类")
            return
        }
        // The isEmpty check has already returned on null or "", so this let always runs once it is
        // reached.
        dcString?.let { requestDataByTypeParent("customerClassification", parent = it) }
    }

    fun onCustomerType(view: View) {
        val ccString = searchModelObs.get()?.customerClassification
        if (TextUtils.isEmpty(ccString)) {
            showToast("请选择客户分类")
            return
        }
        // Uses the chosen customer classification as the parent, the last step of the cascade.
        ccString?.let { requestDataByTypeParent("customerType", parent = it) }
    }

    fun requestDataByTypeParent(
        type: String,
        parent: String = ""
    ) {
        // The Observable comes from queryDataByTypeParent, and the subscription is kept so
        // addDispose can release it.
        val observer =
            FoodSafelySearchRequestModel.queryDataByTypeParent(type, parent)
                .subscribeWith(object : DefaultObserver<ResponseModel<List<FoodCheckDicResponseModel>>>(
                    getApplication()
                ) {
                    override fun onSuccess(t: ResponseModel<List<FoodCheckDicResponseModel>>) {
                        val responseStatus = t.status
                        // A null status or any non-zero value counts as failure; for example,
                        // status 0 goes on to post the data, while status 1 calls onFail. The
                        // message is errorMessage, else statusText, else empty.
                        if (responseStatus == null || responseStatus.toInt() != 0) {
                            var errorMessage: String = ""
                            if (!TextUtils.isEmpty(t.errorMessage)) {
                                errorMessage = t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                errorMessage = t.statusText!!
                            }
                            onFail(errorMessage)
                            return
                        }
                        // The type string the caller passed picks the target event; an unmatched
                        // type posts nothing.
                        when (type) {
                            "domainCategory" -> {
                                dcObs.postValue(t.data)
                            }
                            "customerType" -> {
                                ctObs.postValue(t.data)
                            }
                            "customerClassification"->{
                                ccObs.postValue(t.data)
                            }
                        }
                    }
                })
        addDispose(observer)
    }
}
