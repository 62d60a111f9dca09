/*
 * Wraps the two school check endpoints of the shared API service, running each request on the IO
 * scheduler and delivering its result on the Android main thread.
 */
package com.dorlarex.lfy.app.activitys.safely.school.safe

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.food.FoodSafeSaveCheckRequestModel
import com.dorlarex.model.response.ResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CheckTableRequestModel {

    /**
     * Takes the same model as submitCheck and differs only in the endpoint it calls.
     */
    fun tempSaveCheck(params: FoodSafeSaveCheckRequestModel): Observable<ResponseModel<String>> {
        return HttpApi.apiService
                .schoolTempSaveCheck(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun submitCheck(params: FoodSafeSaveCheckRequestModel): Observable<ResponseModel<String>> {
        return HttpApi.apiService
                .schoolSubmitCheck(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
