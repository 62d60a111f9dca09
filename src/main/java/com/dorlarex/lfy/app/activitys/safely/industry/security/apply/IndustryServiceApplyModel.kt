/*
 * Sends a service-apply request through the shared API service and returns the response stream.
 * The network call runs on the IO scheduler, and results are delivered on the Android main thread.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.apply

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.industry.ServiceApplyRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.industry.ServiceApplyResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object IndustryServiceApplyModel {

    fun saveServiceRelationInfo(params: ServiceApplyRequest):
            Observable<ResponseModel<ServiceApplyResponse>> {
        return HttpApi.getApiService().saveServiceRelationInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
