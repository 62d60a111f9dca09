/*
 * Holds the filters and paged results for the policy search screen. The activity sets params;
 * loadData stamps the current page onto them, sends them through IndustryPolicySearchModel, and
 * either replaces or appends the adapter's rows. Tapping a row ends the page with the chosen Bean
 * as its result.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.model.request.industry.PolicyNoSearchRequest
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.industry.SearchPolicyModel
import com.dorlarex.net.observer.DefaultObserver
import java.io.Serializable

class IndustryPolicySearchViewModel : BaseListViewModel() {
    val adapter: IndustryPolicySearchAdapter

    //搜索条件
    val params = PolicyNoSearchRequest()

    init {
        adapter = IndustryPolicySearchAdapter()
        adapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<SearchPolicyModel.Bean> {

            // The tapped Bean goes into the result under the key bean and is handed to finishPage,
            // so the caller receives the selection; the cast requires Bean to be Serializable.
            override fun onItemClick(holder: Any, item: SearchPolicyModel.Bean, position: Int) {
                var intent = Intent()
                var bundle = Bundle()
                bundle.putSerializable("bean", item as Serializable)
                intent.putExtras(bundle)
                finishPage(intent)
            }

        }
    }

    override fun loadData() {
        // page is copied before each request, so the server returns that page of matches.
        params.gotoPageIndex = page
        addDispose(
                IndustryPolicySearchModel.queryPolicyNoByEnterPriseAndType(params)
                        .subscribeWith(object : DefaultObserver<ResponseModel<SearchPolicyModel>>(getApplication(), false) {
                            override fun onSuccess(t: ResponseModel<SearchPolicyModel>) {
                                // A non-zero status reports errorMessage, falling back to
                                // statusText, then an empty string, and returns.
                                if (t.status?.toInt() != 0) {
                                    onFail(if (!TextUtils.isEmpty(t.errorMessage)) t.errorMessage!! else if (!TextUtils.isEmpty(t.statusText)) t.statusText!! else "")
                                    finishRefresh()
                                    return
                                }
                                // A successful reply without a list empties the rows and shows a
                                // no-data toast.
                                if (t.data?.data == null) {
                                    adapter.clear()
                                    finishRefresh()
                                    showToast("暂未查询到相关数据!")
                                    return
                                }
                                // Pages after the first append to the rows; page 1 or lower
                                // replaces them, so a new search starts fresh.
                                if (page > 1){
                                    this@IndustryPolicySearchViewModel.adapter.addItems(t.data!!.data!!.toMutableList())
                                }else{
                                    adapter.refreshItems(t.data!!.data!!.toMutableList())
                                }
                                // For example, with totalPage 3, loading page 3 turns hasMore off;
                                // totalPage must be present or !! throws.
                                if (page >= t.data?.totalPage!!) {
                                    hasMore.postValue(false)
                                }
                                finishRefresh()
                            }

                            // finishRefresh runs on every outcome, so the refresh indicator stops
                            // after errors too.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                finishRefresh()
                            }
                        })
        )
    }
}
