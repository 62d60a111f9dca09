/*
 * Sends the report request on the IO scheduler and delivers the response on the Android main
 * thread, where the view model's observer can show toasts and close the page.
 */
package com.dorlarex.lfy.app.activitys.safely.house.warning

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.house.EarlyWarningReportRequestModel
import com.dorlarex.model.response.ResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object EarlyWarningReportModel {

    fun reportWarning(requestModel: EarlyWarningReportRequestModel): Observable<ResponseModel<String?>> {
        return HttpApi.apiService.reportWarning(requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
