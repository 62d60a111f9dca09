/*
 * Sends a check record to the server either as a temporary save or as a final submission. Each
 * call goes through HttpApi's service, runs on the IO scheduler and delivers its result on
 * Android's main thread, so subscribers may touch views directly.
 */
package com.dorlarex.lfy.app.activitys.safely.food.check

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.food.FoodSafeSaveCheckRequestModel
import com.dorlarex.model.response.ResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state, and each call builds a new Observable chain.
 */
object CheckTableRequestModel {

    /**
     * 暂存校验记录
     */
    fun tempSaveCheck(params: FoodSafeSaveCheckRequestModel): Observable<ResponseModel<String>> =
            HttpApi.getApiService().tempSaveCheck(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * 提交校验记录
     */
    fun submitCheck(params: FoodSafeSaveCheckRequestModel): Observable<ResponseModel<String>> =
            HttpApi.getApiService().submitCheck(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

}
