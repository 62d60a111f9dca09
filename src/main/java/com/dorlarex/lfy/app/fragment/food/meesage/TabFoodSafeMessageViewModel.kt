/*
 * Loads pages of articles through queryPage into the adapter and sets a total and unread count
 * line from each reply. A tap opens detailPage with the article's articleId.
 * TabSchoolMessageViewModel overrides only queryPage and detailPage to reuse all of this for the
 * school tab.
 */
package com.dorlarex.lfy.app.fragment.food.meesage

import android.text.Spanned
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.meesage.MessagePageResponse
import com.dorlarex.model.response.meesage.MessageResponse
import com.dorlarex.net.observer.DefaultObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The food-safety articles (queryToDoListPage), paged, with the read / unread counts. */
open class TabFoodSafeMessageViewModel : BaseListViewModel() {

    val adapter = TabFoodSafeMessageAdapter()
    /**
     * Set again after each successful page, from HTML rendered to a Spanned with the unread count
     * in red.
     */
    val listCountInfo = ObservableField<Spanned>()

    /** The screen an article opens in. */
    protected open val detailPage = "/appmain/MessageFoodSafeDetailActivity"

    init {
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<MessageResponse> {
            override fun onItemClick(holder: Any, item: MessageResponse, position: Int) {
                // detailPage is read at click time, not in init, so a subclass's overridden value
                // is already in place when it is used.
                navigate(mapOf(PAGE_KEY to detailPage, BUNDLE_KEY to bundleOf("articleId" to item.articleId)))
            }
        })
    }

    /**
     * The one fetch a subclass replaces. The params map carries gotoPageIndex and pageSize.
     */
    protected open fun queryPage(params: HashMap<String, Int>): Observable<ResponseModel<MessagePageResponse>> =
        HttpApi.apiService.queryToDoListPage(params)

    override fun loadData() {
        val params = hashMapOf<String, Int>("gotoPageIndex" to page, "pageSize" to pageSize)
        addDispose(queryPage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultObserver<ResponseModel<MessagePageResponse>>(application, false) {
                override fun onSuccess(t: ResponseModel<MessagePageResponse>) {
                    // Called first, so the refresh indicator stops on the failure path as well.
                    finishRefresh()
                    val data = t.data
                    // Success requires status 0L and a non-null data. A null status also counts as
                    // failure.
                    if (t.status != 0L || data == null) {
                        onFail(t.errorMessage ?: t.statusText ?: "")
                        return
                    }
                    // Rebuilt on every page. For example, totalCount 25 and unreadCount 3 render
                    // as 共25条，未读3条 with the 3 in red.
                    listCountInfo.set(HtmlCompat.fromHtml(
                        "共${data.totalCount}条，未读<font color='#E64340'>${data.unreadCount}</font>条",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ))
                    // A null list becomes empty. On page 1 that clears the adapter; on a later
                    // page nothing is added.
                    val rows = data.data.orEmpty().toMutableList()
                    if (page > 1) adapter.addItems(rows) else adapter.refreshItems(rows)
                    // totalPage arrives as text. If it is missing or not a number it becomes 0, so
                    // paging stops after the first load. With "4", paging stops at page 4.
                    if (page >= (data.totalPage?.toIntOrNull() ?: 0)) hasMore.postValue(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishRefresh()
                }
            }))
    }
}
