/*
 * Fetches the address book for a company code: it sends the code under the key "comCode" through
 * HttpApi, subscribes on the IO scheduler and delivers results on the Android main thread.
 */
package com.dorlarex.lfy.app.fragment.msn

import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.msn.ContactsResponseModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ContactsModel {

    /**
     * A new map is built on every call, so calls never share request parameters.
     */
    fun findAddressBook(comCode: String): Observable<ResponseModel<List<ContactsResponseModel>>> = HashMap<String, String>().let {
        it["comCode"] = comCode
        HttpApi.apiService
            .findAddressBook(it)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
