package com.dorlarex.lfy.app.activitys.safely.food.list.search

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.dictionary.FoodCheckDicResponseModel
import com.dorlarex.model.response.dictionary.QueryParkClassResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object FoodSafelySearchRequestModel {
    /**
     * 按类型和父级编码查询数据字典
     */
    fun queryDataByTypeParent(type: String, parentCode: String): Observable<ResponseModel<List<FoodCheckDicResponseModel>>> {
        val params = HashMap<String?, String?>()
        params["type"] = type
        params["parentCode"] = parentCode

        // The request runs on the IO scheduler and results come back on the main thread, so
        // subscribers can touch views.
        return HttpApi.getApiService()
            .queryDataByTypeParent(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 查询分类
     */
    fun queryParkClass(parkId: String?, serviceRange: String?): Observable<ResponseModel<List<QueryParkClassResponse>>> {
        // parkId is sent under the key "parkType"; both values may be null and are placed in the
        // map as they are.
        val params = HashMap<String?, String?>()
        params["parkType"] = parkId
        params["serviceRange"] = serviceRange

        return HttpApi.getApiService()
            .queryParkClassification(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }
}
