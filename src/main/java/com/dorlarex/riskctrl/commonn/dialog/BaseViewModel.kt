/*
 * Holds the LiveData signals that BaseMatchWindow1Dialog observes for loading, info messages and
 * re-login.
 */
package com.dorlarex.riskctrl.commonn.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val infoShowLiveData = MutableLiveData<String>()
    val reLoginLiveData = MutableLiveData<Unit>()
}
