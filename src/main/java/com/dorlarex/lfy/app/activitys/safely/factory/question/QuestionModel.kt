/*
 * Requests a serial number for a table and system name from the API. The call is subscribed on the
 * IO scheduler and delivers results on the Android main thread, so subscribers can update views
 * directly.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.question

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object QuestionModel {

    fun findSerialNo(
        tableName: String,
        systemName: String
    ): Observable<ResponseModel<String>> {
        val params = HashMap<String, String>()
        params["tableName"] = tableName
        params["systemName"] = systemName
        return HttpApi.getApiService().findSerialNo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
