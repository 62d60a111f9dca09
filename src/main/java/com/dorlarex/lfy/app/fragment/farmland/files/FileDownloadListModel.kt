/*
 * Fetches the file list for an enclosure from the server, running the request on an IO thread and
 * delivering the result on the main thread so callers can update views directly.
 */
package com.dorlarex.lfy.app.fragment.farmland.files

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.DownloadFileResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 文件下载
 */
object FileDownloadListModel {

    /**
     * 获取附件
     */
    fun queryFarmFiles(enclosureId: String, fileType: Int = 1): Observable<ResponseModel<List<DownloadFileResponseModel>>> {
        val params =HashMap<String,Any>()
        params["enclosureId"] = enclosureId
        // fileType is 1 when callers leave it out.
        params["fileType"] = fileType
        return HttpApi.apiService.queryFarmFiles(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
