/*
 * Fetches one page of reports through the shared API service as an RxJava stream: the call runs on
 * the IO scheduler and results arrive on the Android main thread.
 */
package com.dorlarex.lfy.app.activitys.safely.house.report

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.house.ReportRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.house.ReportResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ReportListModel {

    fun findReportPage(requestModel: ReportRequestModel)
            : Observable<ResponseModel<ResponsePageModel<ReportResponseModel>>> {
        // Errors as well as results reach subscribers on the main thread, so callers can update
        // views directly.
        return HttpApi.getApiService()
                .findReportPage(requestModel) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
