/*
 * Runs the paged customer query and reports each page as a list on successLiveData or a message on
 * errorLiveData. One request object is reused. requestData writes the current page and keyword
 * into it before each call.
 */
package com.dorlarex.riskctrl.feature.component_customer_search

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.commonn.data.CustomerModelQueryReqData
import com.dorlarex.riskctrl.commonn.data.CustomerModelQueryRespData
import com.dorlarex.riskctrl.commonn.dialog.BaseViewModel
import kotlinx.coroutines.launch

class CustomerSearchVM(private val customerType: String, private var keyWord: String) : BaseViewModel() {

   /**
    * This object is built once. The customer type stays fixed for every page, and requestData
    * overwrites pageNo and customerCName on each call.
    */
   private var customerModelQueryReqData = CustomerModelQueryReqData(
       CustomerModelQueryReqData.DataBean(keyWord, "",
           customerType, "", "", ""),
       1, 15)

    val successLiveData = MutableLiveData<List<CustomerModelQueryRespData.DataBean>>()
    val errorLiveData = MutableLiveData<String>()

    /**
     * This fires no request; the new keyword only reaches the request object on the next
     * requestData.
     */
    fun updateKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    fun requestData(pageNo: Int, fragment: Fragment) {
        customerModelQueryReqData.pageNo = pageNo
        customerModelQueryReqData.customerVo.customerCName = keyWord
        viewModelScope.launch {
            try {
                val re = ApiClient.serviceShort.customerModelQuery(customerModelQueryReqData)
                // A failed HTTP status, a null body at !!, and any other exception all reach the
                // catch and post one message.
                if (!re.isSuccessful) {
                    throw Exception()
                }
                val body = re.body()!!
                val errorMessage = body.errorMessage
                // When this returns false, neither LiveData is set for this page.
                if (filterInvalidToken(errorMessage ?: "", fragment)) {
                    // A null totalPage counts as failure. For example, an empty errorMessage with
                    // statusText "busy" posts "busy".
                    if (body.totalPage == null) {
                        val message = if (!errorMessage.isNullOrEmpty()) {
                            errorMessage
                        } else if (body.statusText.isNullOrEmpty()) {
                            MyApp.appContext.resources.getString(R.string.data_request_failed)
                        } else {
                            body.statusText!!
                        }
                        errorLiveData.value = message
                    } else {
                        successLiveData.value = body.dataList
                    }
                }

            } catch (e: Exception) {
                errorLiveData.value = processResponseException(e)
            }
        }
    }



    /**
     * This ignores modelClass and always builds a CustomerSearchVM, so the cast only holds for
     * that class.
     */
    class CustomerSearchModelFactory(private val customerType: String, private val keyWord: String): ViewModelProvider.Factory  {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CustomerSearchVM(customerType, keyWord) as T
        }
    }
}
