package com.dorlarex.lfy.app.fragment.template

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

object TemplateRequestModel {

    fun queryModelDetail(modelCode: String): Observable<ResponseModel<TemplateResponseModel>> {
        val param = HashMap<String?, String?>()
        param["modelCode"] = modelCode
        return HttpApi.apiService
            .queryModelDetail(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
