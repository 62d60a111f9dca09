/*
 * Queries course information for a ClassInfoRequest through the shared API service. The call is
 * subscribed on the IO scheduler and observed on the Android main thread, so subscribers can
 * update views directly.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.industry.ClassInfoRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.curriculum.ClassInfoResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object IndustrySelectCurriculumModel {

    fun queryClassInfo(params: ClassInfoRequest):
            Observable<ResponseModel<ClassInfoResponse>> {
        return HttpApi.getApiService().queryClassInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
