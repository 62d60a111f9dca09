package com.dorlarex.lfy.app.activitys.safely.food.service

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.service.ServiceEnterpriseDetailResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Requests run on the IO scheduler and deliver results on the Android main thread, so subscribers
 * may touch views directly.
 */
object ServiceObjectRequestModel {
    fun queryServiceEnterpriseDetail(serviceEnterpriseCode: String) : Observable<ResponseModel<ServiceEnterpriseDetailResponseModel>> {
       // The detail query sends the enterprise code as a single form-style parameter.
       val params = HashMap<String?, String?>().apply {
            this["serviceEnterpriseCode"] = serviceEnterpriseCode
        }

        return HttpApi.apiService.queryServiceEnterpriseDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The whole edited detail object is sent back as the update body.
     */
    fun updateEnterprise(params: ServiceEnterpriseDetailResponseModel) : Observable<ResponseModel<String>> {
        return HttpApi.apiService.updateEnterprise(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
