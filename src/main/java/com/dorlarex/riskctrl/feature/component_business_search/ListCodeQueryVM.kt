/*
 * Fetches one page of code-query results for the dialog and keeps the search keyword between page
 * requests. Each requestData call launches in viewModelScope and calls the short API client with
 * mostly fixed parameters and a page size of 15. It reports the outcome by setting exactly one of
 * its two LiveData, or neither when the token check stops it.
 */
package com.dorlarex.riskctrl.feature.component_business_search

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.commonn.dialog.BaseViewModel
import kotlinx.coroutines.launch

class ListCodeQueryVM : BaseViewModel() {

    /**
     * Reused by every page request until updateKeyWord replaces it.
     */
    private var keyWord = ""

    //UI消费的数据源
    val successLiveData = MutableLiveData<List<List<String>>>()
    val errorLiveData = MutableLiveData<String>()


    fun updateKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }


    fun requestData(pageNo: Int, fragment: Fragment) {
        viewModelScope.launch {
            try {
                // comCode falls back to an empty string when the stored preference is null.
                val re = ApiClient.serviceShort.listCodeQuery(
                    userCode = "",
                    comCode = MyApp.application.preferences.comCode().get() ?: "",
                    riskCode = "QBB",
                    keyWord = keyWord,
                    codeType = "TradeCode",
                    pageNo = pageNo,
                    pageSize = 15
                )
                // A response that is not successful is sent to the catch block, where
                // processResponseException turns the exception into the error text.
                if (!re.isSuccessful) {
                    throw Exception()
                }
                re.body()!!.apply {
                    //请求成功首先判定Token是否有效
                    if (!filterInvalidToken(errorMessage ?: "", fragment)) return@apply
                    if (data == null) {
                        // The error text is chosen in this order: errorMessage, then statusText,
                        // then the generic request-failed string.
                        errorLiveData.value = if (!errorMessage.isNullOrEmpty()) {
                            errorMessage!!
                        } else if (!statusText.isNullOrEmpty()) {
                            statusText!!
                        } else {
                            MyApp.appContext.resources.getString(R.string.data_request_failed)
                        }
                    } else {
                        successLiveData.value = data!!.result
                    }
                }
            } catch (e: Exception) {
                errorLiveData.value = e.processResponseException()
            }
        }
    }


}
