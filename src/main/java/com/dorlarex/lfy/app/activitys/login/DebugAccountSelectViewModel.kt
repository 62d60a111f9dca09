/*
 * Holds the chosen debug account and password and, on confirmation, returns them to the opening
 * screen as the extras account and password.
 */
package com.dorlarex.lfy.app.activitys.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.hjq.toast.ToastUtils
import com.dorlarex.commons.viewmodel.BaseViewModel

class DebugAccountSelectViewModel : BaseViewModel() {

    var selectAccount = ""

    var password = ""

    fun onSure(view: View) {
        // An empty selection only shows a toast and keeps the page open.
        if (TextUtils.isEmpty(selectAccount)) {
            ToastUtils.show("请选择账号")
            return
        }
        val intent = Intent()
        intent.putExtra("account", selectAccount)
        intent.putExtra("password", password)
        finishPage(intent)
    }
}
