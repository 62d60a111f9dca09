/*
 * Exposes one organization-list request: it sends a map holding only a comCode entry and returns
 * an Observable that runs the call on the io scheduler and delivers results on the Android main
 * thread. Nothing is sent until a caller subscribes.
 */
package com.dorlarex.lfy.app.activitys.safely.school.query

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.data.Organization
import com.dorlarex.model.response.ResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

object SchoolModel {
    /**
     * 机构列表
     */
    fun findPrpDComList(): Observable<ResponseModel<List<Organization>>> {
        val comCode = HashMap<String, String>()
        comCode["comCode"] = ""
        return HttpApi.getApiService()
                .findPrpDComList(comCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

}
