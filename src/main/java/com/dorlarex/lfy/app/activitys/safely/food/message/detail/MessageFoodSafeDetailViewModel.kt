package com.dorlarex.lfy.app.activitys.safely.food.message.detail

import android.text.TextUtils

import androidx.databinding.ObservableField

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.meesage.MessageDetailResponse
import com.dorlarex.net.observer.DefaultObserver

/**
 * Loads one article's detail and exposes it to data binding through two fields. beanObs holds the
 * response body, and detailInfoObs holds one display line. requestDetail subscribes to the model's
 * main-thread Observable and reports a null or non-zero status through onFail with the best
 * message available: errorMessage, then statusText, then empty. The subscription is registered
 * with addDispose.
 */
class MessageFoodSafeDetailViewModel : BaseViewModel() {
    val beanObs = ObservableField<MessageDetailResponse>()
    val detailInfoObs = ObservableField<String>()

    fun requestDetail(articleId: String) {
        val observer =
            MessageFoodSafeDetailModel.queryArticleDetail(articleId)
                .subscribeWith(object : DefaultObserver<ResponseModel<MessageDetailResponse>>(
                    getApplication()
                ) {
                    override fun onSuccess(t: ResponseModel<MessageDetailResponse>) {
                        val responseStatus = t.status
                        if (responseStatus == null || responseStatus.toInt() != 0) {
                            var errorMessage: String = ""
                            if (!TextUtils.isEmpty(t.errorMessage)) {
                                errorMessage = t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                errorMessage = t.statusText!!
                            }
                            onFail(errorMessage)
                        }
                        // Builds "time<TAB>author 发布"; a null data renders "null" in both slots,
                        // since Kotlin string templates print null that way.
                        detailInfoObs.set("${t.data?.operateTimeForHis}\t${t.data?.author} 发布")
                        beanObs.set(t.data)
                    }
                })
        addDispose(observer)
    }
}
