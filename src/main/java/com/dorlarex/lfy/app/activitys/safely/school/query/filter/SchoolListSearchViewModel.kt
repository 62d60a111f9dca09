/*
 * Holds the request object that the filter form binds to and turns clicks into events or lookups.
 * Submit and reset post the instance stored in searchModelObs, so their listeners read and change
 * that live object. The domain-classification click loads dictionary entries for "domainCategory"
 * under parent "AD" and posts them to dcObs. The organisation click loads organisations into a
 * searchable bottom dialog whose choice writes comCode and comCName. Both lookups are registered
 * with addDispose, and a non-zero status goes to onFail.
 */
package com.dorlarex.lfy.app.activitys.safely.school.query.filter

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.components.bean.BottomSearchBean
import com.dorlarex.components.view.BottomSelectSearchDialog
import com.dorlarex.lfy.app.activitys.safely.food.list.search.FoodSafelySearchRequestModel
import com.dorlarex.lfy.app.activitys.safely.school.query.SchoolModel
import com.dorlarex.model.data.Organization
import com.dorlarex.model.request.food.FoodListPageRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.dictionary.FoodCheckDicResponseModel
import com.dorlarex.net.observer.DefaultObserver

class SchoolListSearchViewModel : BaseViewModel() {

    //查询参数对象
    var searchModelObs = ObservableField<FoodListPageRequestModel>()

    //提交查询事件
    var submitQueryEvent = SingleLiveEvent<FoodListPageRequestModel>()

    //重置查询事件
    var resetEvent = SingleLiveEvent<FoodListPageRequestModel>()

    /**
     * Receives the domain-category dictionary list, and the activity turns it into a single-choice
     * dialog.
     */
    var dcObs=SingleLiveEvent<List<FoodCheckDicResponseModel>>()

    init {
        // The object is created once here, and reset clears its fields instead of replacing it, so
        // every event shares this instance.
        searchModelObs.set(FoodListPageRequestModel())
    }

    /**
     * 提交查询的点击响应
     */
    fun onSubmitQueryClick(view: View) {
        submitQueryEvent.postValue(searchModelObs.get())
    }

    /**
     * 重置查询参数的点击响应
     */
    fun onResetClick(view: View) {
        resetEvent.postValue(searchModelObs.get())
    }

    fun onDomainClassification(view: View) {
        // Leaves parent at its default "AD".
        requestDataByTypeParent("domainCategory")
    }

    fun onComCodeSearch(view: View) {
        addDispose(
            SchoolModel.findPrpDComList()
                .subscribeWith(
                    object :
                        DefaultObserver<ResponseModel<List<Organization>>>(application) {
                        override fun onSuccess(t: ResponseModel<List<Organization>>) {
                            // A null status makes the comparison false, so it takes the error
                            // branch.
                            if (t.status?.toInt() == 0) {
                                // Each Organization becomes a row of name comCName and code
                                // comCode. Null data gives an empty list, but the dialog is still
                                // shown.
                                val bslist = ArrayList<BottomSearchBean>()
                                t.data?.forEach {
                                    val bs = BottomSearchBean()
                                    bs.name = it.comCName
                                    bs.code = it.comCode
                                    bslist.add(bs)
                                }
                                val dialog = BottomSelectSearchDialog(view.context)
                                dialog.setTitle("归属机构")
                                dialog.setDataList(bslist)
                                dialog.setOnBottomSelectClickListener(object :
                                    BottomSelectSearchDialog.BottomSelectClickListener {
                                    override fun onSelectResult(item: BottomSearchBean) {
                                        // Null code or name falls back to "" so the request never
                                        // holds null for these fields.
                                        searchModelObs.get()?.comCode = item.code ?: ""
                                        searchModelObs.get()?.comCName = item.name ?: ""
                                        // The object's fields were changed in place, so observers
                                        // must be notified explicitly.
                                        searchModelObs.notifyChange()
                                    }
                                })
                                dialog.showDialog()
                            } else {
                                // The message prefers errorMessage, then statusText. If both are
                                // empty it stays "", for example when statusText is empty and
                                // errorMessage is null.
                                var errorMsg = ""
                                if (!TextUtils.isEmpty(t.errorMessage)) {
                                    errorMsg = t.errorMessage.toString()
                                } else if (!TextUtils.isEmpty(t.statusText)) {
                                    errorMsg = t.statusText.toString()
                                }
                                onFail(errorMsg)
                            }
                        }
                    })
        )

    }


    /**
     * type is sent with parent to the dictionary query, and the same value chooses which branch
     * handles the result.
     */
    fun requestDataByTypeParent(type: String, parent: String = "AD") {
        addDispose(
            FoodSafelySearchRequestModel.queryDataByTypeParent(type, parent)
                .subscribeWith(
                    object :
                        DefaultObserver<ResponseModel<List<FoodCheckDicResponseModel>>>(application) {
                        override fun onSuccess(t: ResponseModel<List<FoodCheckDicResponseModel>>) {
                            if (t.status?.toInt() == 0) {
                                when (type) {
                                    "domainCategory" -> {
                                        // The activity reads this list to build the domain dialog
                                        // and its selection.
                                        dcObs.postValue(t.data)
                                    }
                                    "customerType" -> {

                                    }
                                    "customerClassification" -> {

                                    }
                                }
                            } else {
                                // This uses the same message rule as the organisation lookup:
                                // errorMessage first, then statusText, then an empty string.
                                var errorMsg = ""
                                if (!TextUtils.isEmpty(t.errorMessage)) {
                                    errorMsg = t.errorMessage.toString()
                                } else if (!TextUtils.isEmpty(t.statusText)) {
                                    errorMsg = t.statusText.toString()
                                }
                                onFail(errorMsg)
                            }
                        }
                    })
        )
    }
}
