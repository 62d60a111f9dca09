/*
 * Feeds a paged class-info response into the view model, appending pages after the first and
 * replacing the list on page 1. A non-zero status reports failure, and missing data clears the
 * list with a toast. Every path, including errors, ends the refresh.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum

import android.app.Application
import android.text.TextUtils

import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.curriculum.ClassInfoResponse
import com.dorlarex.net.observer.DefaultObserver

class LoadDataObserver(private val viewModel: IndustrySelectCurriculumViewModel, application: Application)
    : DefaultObserver<ResponseModel<ClassInfoResponse>>(application, false) {

    override fun onSuccess(t: ResponseModel<ClassInfoResponse>) {
        if (t.status?.toInt() != 0) {
            // Falls back from errorMessage to statusText, then to an empty message.
            onFail(if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else if (!TextUtils.isEmpty(t.statusText)) t.statusText!! else "")
            viewModel.finishRefresh()
            return
        }

        if (t.data?.data == null) {
            viewModel.adapter.clear()
            viewModel.finishRefresh()
            viewModel.showToast("暂未查询到相关数据!")
            return
        }

        // With page 3, the items are appended after those already loaded from pages 1 and 2.
        if (viewModel.getPage() > 1) {
            viewModel.adapter.addItems(t.data!!.data?.toMutableList())
        } else {
            viewModel.adapter.refreshItems(t.data!!.data?.toMutableList())
        }

        // With totalPage 3, loading page 3 marks that no more pages exist.
        if (viewModel.getPage() >= t.data?.totalPage!!) {
            viewModel.getHasMore().postValue(false)
        }

        viewModel.finishRefresh()
    }

    /**
     * Errors also end the refresh so the loading state does not hang.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.finishRefresh()
    }
}
