package com.dorlarex.lfy.app.activitys.safely.food.list

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.food.FoodListPageRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.food.FoodListPageResponseModel
import com.dorlarex.model.response.notify.NotifyDetailResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each call runs its request on the IO scheduler and delivers results on the Android main thread.
 */
object FoodSafeListRequestModel {
    fun queryServiceObjectPage(params: FoodListPageRequestModel): Observable<ResponseModel<FoodListPageResponseModel>> {
        return HttpApi.getApiService().queryServiceObjectPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun queryNoticeDetail(serviceEnterpriseCode: String): Observable<ResponseModel<NotifyDetailResponseModel>> {
        // The enterprise code is sent as a single-entry map under the key serviceEnterpriseCode.
        val params = HashMap<String?, String?>()
        params["serviceEnterpriseCode"] = serviceEnterpriseCode
        return HttpApi.getApiService().queryNoticeDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun queryFoodModel(serviceEnterpriseCode: String): Observable<ResponseModel<String>> {
        // Same single-key parameter map as queryNoticeDetail.
        val params = HashMap<String?, String?>()
        params["serviceEnterpriseCode"] = serviceEnterpriseCode
        return HttpApi.getApiService().queryFoodModel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
