/*
 * Fetches the screenshot paths saved for a serial number, sending it as the "serialno" entry of a
 * parameter map.
 */
package com.dorlarex.lfy.app.activitys.image.cloud

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.image.ScreenshotPathResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ImageCloudUploadModel {

    fun findBySerialno(serialno: String): Observable<ResponseModel<List<ScreenshotPathResponseModel>>> {
        val params = hashMapOf<String, String>()
        params["serialno"] = serialno
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // subscribers can update views directly.
        return HttpApi.apiService.findBySerialno(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
