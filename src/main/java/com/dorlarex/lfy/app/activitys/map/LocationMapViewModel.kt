/*
 * Loads farmland details for a condition id. One request fetches the farmland ids, then
 * getFarmlandInfo requests their details one by one into list. When the ids run out, it posts
 * loadFarmland on msgEvent so the observer can read list.
 */
package com.dorlarex.lfy.app.activitys.map

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.SelectFarmLandByConditionIdVO
import com.dorlarex.model.response.farmland.SelectFarmLandDetailVO
import com.dorlarex.net.observer.DefaultObserver

class LocationMapViewModel : BaseViewModel() {
    var conditionId = ""
    val list = mutableListOf<SelectFarmLandDetailVO>()

    fun getFarmlandList() {
        // Without a condition id, nothing is requested and no event is posted.
        if (conditionId.isEmpty()) return

        val params = HashMap<String, Any>()
        params["conditionId"] = conditionId
        addDispose(FarmlandSiteManageModel.getFarmlandList(params).subscribeWith(object : DefaultObserver<ResponseModel<List<SelectFarmLandByConditionIdVO>>>(getApplication(), false) {
            override fun onSuccess(t: ResponseModel<List<SelectFarmLandByConditionIdVO>>) {
                val arrayList = mutableListOf<String>()
                t.data?.forEach {
                    // A null farmLandId becomes an empty string and is still requested.
                    arrayList.add(it.farmLandId ?: "")
                }
                getFarmlandInfo(arrayList)
            }

            // A failed id-list request only shows a toast. The detail chain never starts, so
            // loadFarmland is not posted.
            override fun onError(e: Throwable) {
                super.onError(e)
                showToast(e.message ?: "")
            }
        }))
    }

    /**
     * Details are fetched one at a time: each response removes the head id and recurses, so list
     * keeps the server order.
     */
    fun getFarmlandInfo(idList: MutableList<String>) {
        if (idList.isEmpty()) {
            msgEvent.postValue("loadFarmland")
            return
        }
        val farmlandId = idList[0]
        // The caller's list is consumed in place and is empty once the chain ends.
        idList.removeAt(0)

        val params = HashMap<String, Any>()
        params["farmLandId"] = farmlandId
        addDispose(FarmlandSiteManageModel.getFarmlandInfo(params).subscribeWith(object : DefaultObserver<ResponseModel<SelectFarmLandDetailVO>>(getApplication(), false) {
            override fun onSuccess(t: ResponseModel<SelectFarmLandDetailVO>) {
                // A success with null data, or any error, skips that id and the chain goes on,
                // so "loadFarmland" is still posted.
                t.data?.let {
                    list.add(it)
                }
                getFarmlandInfo(idList)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showToast(e.message ?: "")
                getFarmlandInfo(idList)
            }
        }))
    }

    /**
     * Starts out holding an empty string. getFarmlandInfo posts loadFarmland through postValue
     * from the response callbacks, so the value can be set from any thread.
     */
    val msgEvent = SingleLiveEvent("")
}
