/*
 * Routes a risk-code detail response: status 0 hands its data, possibly null, to the success
 * callback, and any other or null status calls the inherited onFail instead.
 */
package com.dorlarex.lfy.app.activitys.safely.house.query.filter

import android.app.Application
import android.text.TextUtils
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class RiskDCodeQueryDetailObserver(
    private val success: (List<CodeTreeModel>?) -> Unit,
    application: Application
) : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(application, true) {

    override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
        if (t.status?.toInt() == 0) {
            success(t.data)
        } else {
            var error = ""

            // The failure text is errorMessage when it is present, otherwise statusText, and
            // otherwise an empty string.
            if (!TextUtils.isEmpty(t.errorMessage)) {
                error = t.errorMessage!!
            } else {
                if (!TextUtils.isEmpty(t.statusText)) {
                    error = t.statusText!!
                }
            }

            onFail(error)
        }
    }
}
