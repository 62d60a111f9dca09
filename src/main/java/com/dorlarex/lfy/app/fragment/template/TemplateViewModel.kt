/*
 * Fetches a template's detail through TemplateRequestModel and passes it to observers as a
 * one-shot event. The subscription is registered with addDispose, so the base view model can
 * dispose of it.
 */
package com.dorlarex.lfy.app.fragment.template

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.net.observer.DefaultObserver

class TemplateViewModel : BaseViewModel() {

    val templateDetailModelEvent = SingleLiveEvent<TemplateResponseModel>()

    fun requestModelDetail(modelDetail: String) {

        addDispose(
            TemplateRequestModel.queryModelDetail(modelDetail).subscribeWith(object :
                DefaultObserver<ResponseModel<TemplateResponseModel>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<TemplateResponseModel>) {
                    // A reply with null data posts nothing, so observers only ever receive a
                    // non-null detail.
                    if (t.data != null) {
                        templateDetailModelEvent.postValue(t.data)
                    }
                }
            })
        )
    }
}
