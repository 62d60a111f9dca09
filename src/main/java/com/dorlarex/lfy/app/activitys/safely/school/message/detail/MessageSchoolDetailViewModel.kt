/*
 * Loads one school message's detail and exposes it to data binding through two observable fields:
 * the whole response object, and a one-line caption built from its time and author. The request
 * starts in requestDetail, and its subscription is registered with addDispose so the base view
 * model can dispose of it.
 */
package com.dorlarex.lfy.app.activitys.safely.school.message.detail

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.fragment.school.meesage.TabSchoolMessageModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.meesage.MessageDetailResponse
import com.dorlarex.net.observer.DefaultObserver

/**
 *  VIEW模型层 消息详情
 */
class MessageSchoolDetailViewModel : BaseViewModel() {

    private val beanObs = ObservableField<MessageDetailResponse>()

    private val detailInfoObs = ObservableField<String>()

    fun getBeanObs(): ObservableField<MessageDetailResponse> {
        return beanObs
    }

    fun getDetailInfoObs(): ObservableField<String> {
        return detailInfoObs
    }

    fun requestDetail(articleId: String) {
        TabSchoolMessageModel.querySchoolArticleDetail(articleId).subscribeWith(object : DefaultObserver<ResponseModel<MessageDetailResponse>>(getApplication()) {
            override fun onSuccess(t: ResponseModel<MessageDetailResponse>) {
                // A null status, or any status other than 0, counts as failure; the message
                // prefers errorMessage, then statusText, and is otherwise empty.
                if (t.status == null || t.status?.toInt() != 0) {
                    val msg = if (!TextUtils.isEmpty(t.errorMessage)) {
                        t.errorMessage!!
                    } else if (!TextUtils.isEmpty(t.statusText)) {
                        t.statusText!!
                    } else {
                        ""
                    }
                    onFail(msg)
                }
                // The caption is the time, a tab, then the author followed by 发布; a null data
                // object or field is printed as the text null.
                detailInfoObs.set("${t.data?.operateTimeForHis}\t${t.data?.author} 发布")
                beanObs.set(t.data)
            }

        }).apply {
            addDispose(this)
        }
    }
}
