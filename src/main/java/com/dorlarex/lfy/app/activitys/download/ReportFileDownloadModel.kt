/*
 * Fetches the file list for a business number. The request runs on the IO scheduler and the result
 * is delivered on the Android main thread, so subscribers can update views directly.
 */
package com.dorlarex.lfy.app.activitys.download

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponseReportFileDownloadModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

object ReportFileDownloadModel {

    fun queryFile(businessNo: String): Observable<ResponseModel<List<ResponseReportFileDownloadModel>>> {
        val params = HashMap<String, Any>()
        params["businessNo"] = businessNo
        return HttpApi.apiService
            .queryFile(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
