/*
 * Loads one page of company or inspector records for CheckerCompanyDialog and publishes the
 * outcome through two LiveData fields. The dialog sets searchType, companyName and keyWord first.
 * requestData then builds paged params and calls one of two endpoints on ApiClient.serviceShort.
 * It turns the reply into a list on successLiveData or a message on errorLiveData. A body that is
 * already a ListCompanyResponseBean is read directly, while any other body is re-serialised to
 * JSON and its data field is decrypted before parsing.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.commonn.data.ListCompanyResponseBean
import com.dorlarex.riskctrl.commonn.dialog.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class CheckerCompanyVM : BaseViewModel() {

    /**
     * Empty until the dialog's search action sets it, so the first company-mode load sends an
     * empty affiliatedUnit filter.
     */
    var keyWord = ""

    var searchType = 0

    var companyName = ""

    val successLiveData = MutableLiveData<List<ListCompanyResponseBean.Data.Info>>()
    val errorLiveData = MutableLiveData<String>()

    fun updateKeyWord(keyWord: String){
        this.keyWord = keyWord
    }

    /**
     * pageNo comes from the list's paging callback, and each page asks for 20 rows; for example,
     * pageNo 3 sends pageNo=3 and pageSize=20. Nothing is returned, and results arrive later on
     * the LiveData.
     */
    fun requestData(pageNo: Int, fragment: Fragment) {
        viewModelScope.launch {
            try {
                val params = HashMap<String, String?>().apply {
                    put("pageNo", pageNo.toString())
                    put("pageSize", 20.toString())
                }

                val re: Response<*>

                // 0 matches CheckerCompanyDialog.COMPANY, where the keyword filters by
                // affiliatedUnit; otherwise the keyword filters by userName within the stored
                // companyName, with status fixed to 2.
                if (searchType == 0) {
                    params["affiliatedUnit"] = keyWord
                    re = ApiClient.serviceShort.selectExpertInformationPageNew(params)
                } else {
                    params["userName"] = keyWord
                    params["affiliatedUnit"] = companyName
                    params["status"] = "2"
                    re = ApiClient.serviceShort.selectExpertInformationPage(params)
                }

                if (re.isSuccessful) {
                    val body = re.body()!!
                    if(body is ListCompanyResponseBean){
                        val message = body.errorMessage
                        // The message (empty when null) and the fragment go to filterInvalidToken.
                        // The body is processed further only when that returns true; otherwise
                        // neither LiveData is posted.
                        if ((message ?: "").filterInvalidToken(fragment)) {
                            if (body.data == null) {
                                // Message order is errorMessage, then statusText, then the generic
                                // failure string. For example, a null errorMessage with statusText
                                // "Busy" posts "Busy".
                                errorLiveData.value = if (!message.isNullOrEmpty()) {
                                    message
                                } else if (!body.statusText.isNullOrEmpty()) {
                                    body.statusText
                                } else {
                                    MyApp.appContext.resources.getString(R.string.data_request_failed)
                                }
                            } else {
                                successLiveData.value = body.data.data
                            }
                        }
                    }else{
                        // Other body types are read generically by round-tripping through Gson
                        // into a JSONObject; optString gives an empty string for a missing key, so
                        // absent fields count as empty.
                        val jsob = JSONObject(Gson().toJson(body))
                        if (jsob.optString("errorMessage").filterInvalidToken(fragment)) {
                            // An empty or missing data field counts as failure, with the same
                            // message order as above.
                            if (jsob.optString("data").isEmpty()) {
                                errorLiveData.value =
                                    if (jsob.optString("errorMessage").isNotEmpty()) {
                                        jsob.optString("errorMessage")
                                    } else if (jsob.optString("statusText").isNotEmpty()) {
                                        jsob.optString("statusText")
                                    } else {
                                        MyApp.appContext.resources.getString(R.string.data_request_failed)
                                    }
                            } else {
                                // the "data" field holds AES-encrypted JSON
                                val json =
                                    AESUtil.aesDecrypt(jsob.optString("data"), "AES_KEY_PLACEHOLDER")
                                // The decrypted JSON has the inner Data shape, not the whole
                                // response, and a null parse result posts null to successLiveData.
                                val bean =
                                    Gson().fromJson(json, ListCompanyResponseBean.Data::class.java)
                                successLiveData.value = bean?.data
                            }
                        }
                    }



                } else {
                    // A non-2xx HTTP status posts only the generic failure text, without reading
                    // the error body.
                    errorLiveData.value =
                        MyApp.appContext.resources.getString(R.string.data_request_failed)
                }
            } catch (e: Exception) {
                // Any exception thrown in the block, such as a network, decrypt or parse error, is
                // turned into a message by processResponseException.
                errorLiveData.value = e.processResponseException()
            }
        }
    }

}
