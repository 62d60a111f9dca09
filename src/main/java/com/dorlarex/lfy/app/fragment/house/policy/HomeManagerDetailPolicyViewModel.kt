/*
 * Fetches a house's policy list into one shared HousePolicyListAdapter and reports changes to the
 * fragment through two single-shot events: listEvent carries the fetched list and removeObs the
 * position of a deleted row. isEdit must be set before loadData, which copies it into the adapter.
 */
package com.dorlarex.lfy.app.fragment.house.policy

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailModel
import com.dorlarex.model.request.house.HousePolicyModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class HomeManagerDetailPolicyViewModel : BaseListViewModel() {

    val adapter = HousePolicyListAdapter()
    val listEvent = SingleLiveEvent<List<HousePolicyModel>>()

    var isEdit = true

    val removeObs = SingleLiveEvent<Int>()

    init {
        // A delete click first removes the row from the adapter, then posts its position so the
        // fragment drops the same index from its model list.
        adapter.onDeleteClick {
            adapter.removeItem(it)
            removeObs.postValue(it)
        }
    }

    /**
     * Left empty because loading needs a house id, which the overload below takes.
     */
    override fun loadData() {

    }

    fun loadData(houseId: String) {
        adapter.isEdit = isEdit
        addDispose(HouseManagerDetailModel.selectHousePolicyInfoList(houseId)
            .subscribeWith(
                object : DefaultObserver<ResponseModel<List<HousePolicyModel>>>(getApplication(), false) {
                    override fun onSuccess(t: ResponseModel<List<HousePolicyModel>>) {
                        // Status 0 counts as success. Any other status shows errorMessage, or
                        // statusText when errorMessage is null.
                        if (t.status == 0L) {
                            adapter.refreshItems(t.data?.toMutableList())
                            listEvent.postValue(t.data!!)
                        } else {
                            showToast(t.errorMessage ?: t.statusText!!);
                        }
                    }

                })
        )
    }
}
