/*
 * Fetches one page of institution codes for the current search keyword and publishes the outcome
 * through two LiveData fields that the dialog observes. updateKeyWord only stores the text. Each
 * later requestData reads that text, together with the user and organisation codes from
 * preferences, and asks the service for 15 entries of the given page. A page that arrives goes to
 * successLiveData, and any failure text goes to errorLiveData.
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
import com.dorlarex.riskctrl.commonn.dialog.BaseViewModel
import kotlinx.coroutines.launch

class CheckComQueryVM : BaseViewModel() {
    private var keyWord = ""

    fun updateKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    fun requestData(pageNo: Int, fragment: Fragment) {
        viewModelScope.launch {
            try {
                ApiClient.serviceShort.listCheckComCode(
                    MyApp.application.preferences.userCode().get(),
                    MyApp.application.preferences.comCode().get(),
                    "QBB",
                    keyWord,
                    "comCode",
                    pageNo,
                    15
                ).run {
                    if (this.isSuccessful) {
                        val result = body()!!
                        // When filterInvalidToken returns false, neither LiveData is set, so the
                        // list gets no answer for this page.
                        if (filterInvalidToken(result.errorMessage.let { it ?: "" }, fragment)) {
                            if (result.dataList == null) {
                                // The error text is chosen in this order: errorMessage if
                                // non-empty, else statusText if non-empty, else the generic
                                // request-failed string.
                                errorLiveData.value = (if (!result.errorMessage.isNullOrEmpty()) {
                                    result.errorMessage!!
                                } else {
                                    if (result.statusText.isNullOrEmpty()) {
                                        MyApp.appContext.resources.getString(R.string.data_request_failed)
                                    } else {
                                        result.statusText!!
                                    }
                                })
                            } else {
                                successLiveData.value = result.dataList!!
                            }
                        }
                    } else {
                        // HTTP failures, and a null body through the !! above, end in the catch,
                        // which turns the exception into display text.
                        throw Exception()
                    }

                }
            } catch (e: Exception) {
                errorLiveData.value = processResponseException(e)
            }
        }
    }

    val successLiveData = MutableLiveData<List<List<String>>>()
    val errorLiveData = MutableLiveData<String>()
}
