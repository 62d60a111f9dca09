/*
 * Wraps two school-article calls of the API service. The page call is returned as it is, so
 * TabFoodSafeMessageViewModel.loadData chooses its threads. The single-article call by articleId
 * comes back already subscribed on IO and observed on the main thread.
 */
package com.dorlarex.lfy.app.fragment.school.meesage

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.meesage.MessageDetailResponse
import com.dorlarex.model.response.meesage.MessagePageResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The school-safety articles: the page of the message tab and one article. */
object TabSchoolMessageModel {

    fun queryArticleAppPage(params: HashMap<String, Int>): Observable<ResponseModel<MessagePageResponse>> =
        HttpApi.apiService.queryArticleAppPage(params)

    /**
     * Callers of this method must not add schedulers of their own.
     */
    fun querySchoolArticleDetail(articleId: String): Observable<ResponseModel<MessageDetailResponse>> =
        HttpApi.apiService.querySchoolArticleDetail(hashMapOf<String, String>("articleId" to articleId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
