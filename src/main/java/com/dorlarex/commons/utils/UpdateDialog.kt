/*
 * Dialog holding the update tips layout. It is centred, spans the screen width and stays open
 * until code dismisses it.
 */
package com.dorlarex.commons.utils

import android.content.Context
import android.view.Gravity
import android.view.WindowManager

import com.dorlarex.commons.R
import com.dorlarex.commons.databinding.DialogUpdateTipsBinding
import com.dorlarex.net.dialog.BaseDialog

class UpdateDialog(context: Context) : BaseDialog<DialogUpdateTipsBinding>(context, R.style.LoadingDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_tips
    }

    override fun initData() {
        // Full width with wrap-content height keeps the dialog as tall as its content.
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // With back-press and outside-touch cancelling both off, only an explicit dismiss closes
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }
}
