/*
 * Requests the download attachments for a report. It sends the serial number as riskFileNo
 * together with the file type, and returns an Observable that runs on the IO scheduler and emits
 * on the Android main thread.
 */
package com.dorlarex.lfy.app.fragment.template.report.down

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseEnclosureModel
import com.dorlarex.model.response.ResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

object ReportDownloadRequestModel {

    /**
     * @describe 查询报告模板附件下载信息
     */
    fun queryTrainingDataDownload(serialno: String, fileType: String): Observable<ResponseModel<List<ResponseEnclosureModel>>> {
        val param = HashMap<String, String>()
        param["riskFileNo"] = serialno
        param["fileType"] = fileType
        return HttpApi.apiService
            .queryEnclosure(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
