/*
 * Drives the company search list. loadData copies the current page and page size into the shared
 * request params, whose enterPriseName the activity sets, then fetches that page. Page 1 replaces
 * the rows and later pages append. Tapping a row ends the page with a result intent whose extras
 * hold the bean under "bean".
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.company

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.model.request.industry.CompanySearchRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.industry.SearchCompanyModel
import com.dorlarex.net.observer.DefaultObserver

class IndustryCompanySearchViewModel : BaseListViewModel() {

    val adapter = IndustryCompanySearchAdapter()

    /**
     * One request instance is reused for every load, so a typed name stays in effect across pages
     * until the activity overwrites it.
     */
    val params =
        CompanySearchRequest()


    init {
        adapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<SearchCompanyModel.Bean> {
            override fun onItemClick(
                holder: Any,
                item: SearchCompanyModel.Bean,
                position: Int
            ) {
                val intent = Intent().apply {
                    val bundle = Bundle().apply {
                        putSerializable("bean",item)
                    }
                    putExtras(bundle)
                }
                finishPage(intent)
            }
        })
    }

    override fun loadData() {

        params.gotoPageIndex = page
        params.pageSize = pageSize

        val disposable = IndustryCompanySearchModel.queryEnterPriseInfoByName(params)
            .subscribeWith(object : DefaultObserver<ResponseModel<SearchCompanyModel>>(application,false){
                override fun onSuccess(t: ResponseModel<SearchCompanyModel>) {
                    // A non-zero status reports errorMessage, else statusText, else an empty
                    // message, and returns before the data checks below.
                    if (t.status?.toInt() != 0) {
                        var message = ""
                        if (!TextUtils.isEmpty(t.errorMessage)) {
                            message = t.errorMessage!!
                        } else if (!TextUtils.isEmpty(t.statusText)){
                            message = t.statusText!!
                        }
                        onFail(message)
                        finishRefresh()
                        return
                    }

                    // A successful response with no list empties the adapter and shows a toast
                    // instead of keeping stale rows.
                    if (t.data?.data == null) {
                        adapter.clear()
                        finishRefresh()
                        showToast("暂未查询到相关数据!")
                        return
                    }
                    // For example, page 1 swaps in a fresh list, while page 2 adds its rows after
                    // the ones already shown.
                    if (page > 1) {
                        adapter.addItems(t.data!!.data.toMutableList())
                    } else {
                        adapter.refreshItems(t.data!!.data!!.toMutableList())
                    }

                    // For example, with totalPage 3, loading page 3 posts false so no more pages
                    // are requested.
                    if (page >= t.data?.totalPage!!) {
                        hasMore.postValue(false)
                    }
                    finishRefresh()
                }

                // The base error handling runs first, then the refresh indicator is stopped as it
                // is on every success path.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishRefresh()
                }
            })
        addDispose(disposable)

    }


}
