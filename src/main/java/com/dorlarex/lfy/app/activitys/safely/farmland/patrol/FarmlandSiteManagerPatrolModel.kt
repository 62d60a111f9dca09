/*
 * Builds the request body for saving a patrol track and returns the network call with its threads
 * set. The condition id, dates and point list go into a map under fixed keys. The call runs on the
 * IO scheduler and delivers results on the Android main thread, so observers can touch the UI
 * directly.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.patrol

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.request.farmland.PatrolRequestModel
import com.dorlarex.model.response.ResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object FarmlandSiteManagerPatrolModel {

    /**
     * 保存巡护轨迹
     */
    fun savePatrolTrack(
        conditionId: String,
        startDate: String,
        endDate: String,
        list: MutableList<PatrolRequestModel>
    ): Observable<ResponseModel<String>> {

        val hashMap = HashMap<String, Any>()
        hashMap["conditionId"] = conditionId
        hashMap["startDate"] = startDate
        hashMap["endDate"] = endDate
        hashMap["patrolList"] = list

        return HttpApi.getApiService().savePatrolTrack(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
