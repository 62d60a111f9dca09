/*
 * Backs a contacts list screen: it owns the adapter, fetches the address book for comCode through
 * ContactsModel and loads the result into that adapter, ending every load outcome with
 * finishRefresh. A click on a row's button becomes a callEvent carrying that row's name and code.
 * A click on a row of type 2 is broadcast on the default EventBus as a FragmentChangeEvent with
 * the current comCode. comCode should be set before loadData runs or a row is clicked, since both
 * read it.
 */
package com.dorlarex.lfy.app.fragment.msn

import android.text.TextUtils
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.model.event.FragmentChangeEvent
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.msn.ContactsEvent
import com.dorlarex.model.response.msn.ContactsResponseModel
import com.dorlarex.net.observer.DefaultObserver
import org.greenrobot.eventbus.EventBus

class ContactsViewModel : BaseListViewModel() {
    val adapter = ContactsAdapter()
    /**
     * Empty until a caller sets it; loadData uses it for the query and the row click handler sends
     * it with the broadcast.
     */
    var comCode = ""
    val callEvent = SingleLiveEvent<ContactsEvent>()
    /**
     * Receives 8 when the first returned record has the code "00000000"; nothing else in this
     * class posts to it.
     */
    val btnEvent = SingleLiveEvent<Int>()

    init {
        // Expects the clicked row to carry a non-null name and code, which become the two
        // ContactsEvent fields.
        adapter.onBtnClick { bean, _ ->
            callEvent.postValue(ContactsEvent(bean.name!!, bean.code!!))
        }
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ContactsResponseModel> {
            override fun onItemClick(vh: Any, itemData: ContactsResponseModel, position: Int) {
                // Only rows of type 2 trigger navigation; clicks on rows of any other type are
                // ignored.
                if(itemData.type == 2){
                    EventBus.getDefault().post(FragmentChangeEvent(itemData.code,comCode))
                }
            }

        })

    }
    /**
     * Fills the list with one hard-coded type-1 entry without any network request.
     */
    fun initTestData() {
        val list = mutableListOf<ContactsResponseModel>()
        list.add(ContactsResponseModel("张三", "A230000668", 1))
        adapter.refreshItems(list)
    }

    fun uploadCallRecord() {
    }
    override fun loadData() {
        // The subscription goes to addDispose, and each branch below, including onError, closes
        // with finishRefresh so no outcome leaves the refresh open.
        addDispose(
            ContactsModel.findAddressBook(comCode).subscribeWith(object : DefaultObserver<ResponseModel<List<ContactsResponseModel>>>(getApplication(),false){
                override fun onSuccess(modelResult: ResponseModel<List<ContactsResponseModel>>) {
                    // A null status or any status other than 0 counts as failure, and returns
                    // before the data handling below.
                    if (modelResult.status == null || modelResult.status!!.toInt() != 0) {
                        // Prefers errorMessage, then statusText; if both are empty, onFail gets an
                        // empty message.
                        var message = ""
                        if (!TextUtils.isEmpty(modelResult.errorMessage)) {
                            message = modelResult.errorMessage!!
                        } else if (!TextUtils.isEmpty(modelResult.statusText)) {
                            message = modelResult.statusText!!
                        }

                        onFail(message)
                        finishRefresh()
                        return
                    }
                    // Runs before the empty-list check, so the marker fires even when rows follow;
                    // a first code of "00000000" posts 8 and the list is still shown.
                    modelResult.data?.let{
                        if(it.isNotEmpty()){
                            val str = it[0].code
                            if(str=="00000000"){
                                btnEvent.postValue(8)
                            }
                        }

                    }
                    val list: List<ContactsResponseModel>? =  modelResult.data
                    // A null or empty list clears any earlier rows instead of leaving stale ones,
                    // then shows a no-data toast.
                    if (list == null || list.isEmpty()) {
                        adapter.clear()
                        finishRefresh()
                        showToast("暂未查询到相关数据!")
                        return
                    }

                    // Replaces the adapter's rows with a mutable copy of the response list.
                    adapter.refreshItems(list.toMutableList())
                    finishRefresh()
                }

                override fun onError(e: Throwable) {
                    // DefaultObserver's own error handling runs first, then the refresh is closed.
                    super.onError(e)
                    finishRefresh()
                }
            })
        )
    }

}
