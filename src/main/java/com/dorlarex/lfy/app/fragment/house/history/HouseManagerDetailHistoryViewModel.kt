/*
 * Loads house history records page by page and feeds them to the list adapter. loadData copies the
 * current page into the request and calls selectHouseInfoHistoryPage. When the status is
 * successful, page 1 replaces the list and later pages append to it, and hasMore is set to false
 * once the last page arrives. Tapping a row navigates to the history activity with that record's
 * building id.
 */
package com.dorlarex.lfy.app.fragment.house.history

import android.text.TextUtils
import androidx.core.os.bundleOf
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailModel
import com.dorlarex.model.request.house.HouseQueryHistoryRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.house.HouseHistoryPageResponseModel
import com.dorlarex.model.response.house.HouseHistoryResponseModel
import com.dorlarex.net.observer.DefaultObserver

class HouseManagerDetailHistoryViewModel :
    BaseListViewModel() {
    val requestModel = HouseQueryHistoryRequestModel()
    val adapter = HouseManagerDetailHistoryAdapter()

    init {
        // Registered once when the view model is built, on the adapter that the view model owns.
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<HouseHistoryResponseModel> {
            override fun onItemClick(
                holder: Any,
                item: HouseHistoryResponseModel,
                position: Int
            ) {
                // navigate receives the route under PAGE_KEY and the argument bundle under
                // BUNDLE_KEY.
                val map = hashMapOf<String, Any>()
                map[PAGE_KEY] = "/appmain/HouseManagerHistoryActivity"
                map[BUNDLE_KEY] = bundleOf(
                    "buildId" to item.buildId
                )
                navigate(map)
            }
        })
    }

    override fun loadData() {
        // pageNo is set before every request, because the same request model is reused for each
        // page.
        requestModel.pageNo = page
        HouseManagerDetailModel.selectHouseInfoHistoryPage(requestModel).subscribeWith(
            object :
                DefaultObserver<ResponseModel<HouseHistoryPageResponseModel>>(application, false) {
                override fun onSuccess(baseResponseModel: ResponseModel<HouseHistoryPageResponseModel>) {
                    // A null status also takes this branch, since null never equals 0.
                    // errorMessage is preferred over statusText, and the message stays empty if
                    // both are blank.
                    if (baseResponseModel.status?.toInt() != 0) {
                        var msg = ""
                        if (!TextUtils.isEmpty(baseResponseModel.errorMessage)) {
                            msg = baseResponseModel.errorMessage!!
                        } else if (!TextUtils.isEmpty(baseResponseModel.statusText)) {
                            msg = baseResponseModel.statusText!!
                        }
                        onFail(msg)
                        finishRefresh()
                        return
                    }
                    // Page 1 replaces the rows through refreshItems, so a refresh drops the old
                    // data; page 2 and later append.
                    if (page > 1) {
                        adapter.addItems(baseResponseModel.data!!.data!!.toMutableList())
                    } else {
                        adapter.refreshItems(baseResponseModel.data!!.data!!.toMutableList())
                    }
                    // For example, page 3 with totalPage 3 posts false, while page 2 of 3 leaves
                    // hasMore unchanged.
                    if (page >= baseResponseModel.data?.totalPage?.toInt()!!) {
                        hasMore.postValue(false)
                    }
                }
            }
        ).run { addDispose(this) }
    }

}
