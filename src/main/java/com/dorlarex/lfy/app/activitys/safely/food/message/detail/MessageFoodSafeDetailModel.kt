package com.dorlarex.lfy.app.activitys.safely.food.message.detail

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.meesage.MessageDetailResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

object MessageFoodSafeDetailModel {

    /**
     * Wraps the id in the param map; work runs on the io scheduler and results arrive on the main
     * thread, so callers can set bindings directly.
     */
    fun queryArticleDetail(articleId: String): Observable<ResponseModel<MessageDetailResponse>> {
        val params = HashMap<String?, String?>()
        params["articleId"] = articleId
        return HttpApi.getApiService().queryArticleDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
