package com.dorlarex.net.dialog

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * One loading dialog for the whole app, shown over the activity on top, for code that has no
 * page of its own at hand (observers, view models). showDialog shows it (again over a new top
 * activity if the top changed); cancelDialog hides it.
 */
class LoadingDialogHelper private constructor() {

    private var dialog: LoadingDialogNew? = null
    private var owner: Activity? = null

    fun showDialog() = showDialog("加载中...")

    fun showDialog(message: String) {
        // Nothing is shown without a top activity or when it is finishing.
        val activity = ActivityUtils.getTopActivity() ?: return
        if (activity.isFinishing) return
        // Already showing over this activity: keep the dialog rather than stack a second one.
        if (owner === activity && dialog?.isShowing == true) return
        cancelDialog()
        owner = activity
        dialog = LoadingDialogNew.Builder(activity).setMessage(message).create().also { it.show() }
    }

    fun cancelDialog() {
        // Dismissal is skipped when the owner is finishing, but the references are dropped either
        // way.
        dialog?.let { if (it.isShowing && owner?.isFinishing == false) it.dismiss() }
        dialog = null
        owner = null
    }

    companion object {
        private val helper by lazy { LoadingDialogHelper() }

        @JvmStatic
        fun getInstance(): LoadingDialogHelper = helper
    }
}
