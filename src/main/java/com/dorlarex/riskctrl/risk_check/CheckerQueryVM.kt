/*
 * Fetches one page of checker search results for the current keyword and publishes either the rows
 * or an error message through two LiveData streams. The dialog calls updateKeyWord before
 * requestData, so each page request uses the latest keyword. Every outcome ends up in
 * errorLiveData or successLiveData, except when filterInvalidToken returns false.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.commonn.data.ListCodeQueryResponseBean
import com.dorlarex.riskctrl.commonn.dialog.BaseViewModel
import kotlinx.coroutines.launch

class CheckerQueryVM : BaseViewModel() {

    var keyWord: String = ""
    var comCode: String = ""

    val successLiveData = MutableLiveData<List<List<String>>>()
    val errorLiveData = MutableLiveData<String>()

    fun updateKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    fun requestData(pageNo: Int, fragment: Fragment) {
        viewModelScope.launch {
            try {
                // Each call asks for 15 rows of the given page, with the user and company codes
                // read from stored preferences.
                val re = ApiClient.serviceShort.checkerQuery(
                    MyApp.application.preferences.userCode().get(),
                    MyApp.application.preferences.comCode().get(),
                    "",
                    keyWord,
                    "UserCode",
                    pageNo,
                    15
                )
                if (re.isSuccessful) {
                    val bean: ListCodeQueryResponseBean = re.body()!!
                    // When filterInvalidToken returns false, neither LiveData is updated, so the
                    // list gets no result for this page.
                    if (filterInvalidToken(bean.errorMessage ?: "", fragment)) {
                        val data = bean.data
                        if (data == null) {
                            // The error text is chosen in order: a non-empty errorMessage first,
                            // then the generic resource string when statusText is empty, else
                            // statusText. For example, errorMessage "" with statusText "timeout"
                            // yields "timeout".
                            errorLiveData.value = when {
                                !bean.errorMessage.isNullOrEmpty() -> bean.errorMessage!!
                                bean.statusText.isNullOrEmpty() -> MyApp.appContext.resources.getString(R.string.data_request_failed)
                                else -> bean.statusText!!
                            }
                        } else {
                            successLiveData.value = data.result
                        }
                    }
                } else {
                    // A non-2xx response is thrown so it reaches the same catch as network
                    // failures. A null body also lands there through the !! above, and both are
                    // turned into a message by processResponseException.
                    throw Exception()
                }
            } catch (e: Exception) {
                errorLiveData.value = processResponseException(e)
            }
        }
    }
}
