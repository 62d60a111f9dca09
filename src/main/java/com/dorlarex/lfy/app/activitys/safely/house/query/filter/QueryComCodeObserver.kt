/*
 * Routes a code-lookup response either to the caller's callback or to the inherited onFail. Status
 * 0 passes data, which may be null, to success, and any other status, or a null one, counts as
 * failure.
 */
package com.dorlarex.lfy.app.activitys.safely.house.query.filter

import android.app.Application
import android.text.TextUtils
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class QueryComCodeObserver(
    private val success: (List<CodeTreeModel>?) -> Unit,
    application: Application
) : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(application, true) {

    override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
        if (t.status?.toInt() == 0) {
            success(t.data)
        } else {
            var error = ""

            // errorMessage is used when present, then statusText, and if both are empty onFail
            // gets an empty string.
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
