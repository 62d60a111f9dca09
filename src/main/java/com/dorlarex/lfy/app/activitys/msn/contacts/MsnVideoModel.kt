/*
 * Builds and sends a call-log record to the server. The caller's name and code come from stored
 * preferences, while the answering side, start time and talk time come from the arguments.
 */
package com.dorlarex.lfy.app.activitys.msn.contacts

import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MsnVideoModel {

    /**
     * startTime and talkTime arrive already formatted as strings, as MsnVideoActivity produces
     * them. The returned Observable runs on an IO thread and delivers on the main thread, so
     * callers only subscribe.
     */
    fun saveCallLog(
            answerUserName: String,
            answerUserCode: String,
            startTime: String,
            talkTime: String
    ): Observable<ResponseModel<String?>> {

        val params = HashMap<String, Any?>()
        params["callUserName"] = MainApplication.mainApplication.preferences.userName().get()
        params["callUserCode"] = MainApplication.mainApplication.preferences.userCode().get()
        params["answerUserName"] = answerUserName
        params["answerUserCode"] = answerUserCode
        params["startTime"] = startTime
        params["talkTime"] = talkTime
        params["sourceFlag"] = "2"

        return HttpApi
                .apiService
                .saveCallLog(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
