/*
 * Sends a course query keyed by a serial number and returns the API's Observable, with the request
 * subscribed on the RxJava IO scheduler and results delivered on the Android main thread.
 */
package com.dorlarex.lfy.app.fragment.train

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.FileInfoListModel
import com.dorlarex.model.response.ResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object TrainingMaterialsDownRequestModel {
    fun queryWCourse(serialno:String): Observable<ResponseModel<FileInfoListModel>> {

        val params: HashMap<String, String> = HashMap()

        // The map key is spelled "serialNo", independent of the parameter name.
        params["serialNo"] = serialno

        return HttpApi.getApiService().queryWCourse(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }
}
