/*
 * Holds the channels a subclass posts to so BaseFragment shows loading, info, re-login and
 * flow-stopping dialogs.
 */
package com.dorlarex.riskctrl.commonn.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    /**
     * 显示加载框 loading传true false
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val infoShowLiveData = MutableLiveData<String>()
    val reLoginLiveData = MutableLiveData<Unit>()
    val infoShowForStopFlowLiveData = MutableLiveData<String>()
}
