/*
 * Sends a notice to the API's saveNotice call, running the request on the IO scheduler and
 * delivering the response on the Android main thread.
 */
package com.dorlarex.lfy.app.activitys.safely.food.notice

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.notify.NotifyDetailResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NoticeRequestModel {

    fun saveNotice(params: NotifyDetailResponseModel): Observable<ResponseModel<String>> = HttpApi.getApiService().saveNotice(params).subscribeOn(
        Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
