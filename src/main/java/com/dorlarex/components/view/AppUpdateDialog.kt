/*
 * Shows a simple update prompt with a title, a message and a button that opens a link through a
 * view intent. onCreate copies the text and link from public properties into the layout only once,
 * so the chainable setters must be called before the dialog is first shown.
 */
package com.dorlarex.components.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.dorlarex.components.R
import com.dorlarex.components.databinding.DialogUpdateSimpleBinding

class AppUpdateDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(
        context, R.style.DialogCenterTheme
    )

    lateinit var mBinding: DialogUpdateSimpleBinding

    var titleStr: String = "发现新版本"
    var contentStr: String = ""
    var appUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_update_simple, null, false
            )

        mBinding.apply {
            tvUpdateTitle.text = titleStr
            tvUpdateContent.text = contentStr
            btnUpdateCancel.setOnClickListener {
                dismiss()
            }
            btnUpdateSure.setOnClickListener {
                // With an empty link the button does nothing; otherwise it opens the link and
                // leaves this dialog open.
                if (TextUtils.isEmpty(appUrl)) return@setOnClickListener
                val intent = Intent()
                // Same action string as Intent.ACTION_VIEW, so the system picks an app that can
                // show the link.
                intent.action = "android.intent.action.VIEW"
                val contentUrl = Uri.parse(appUrl)
                intent.data = contentUrl
                context.startActivity(intent)
            }
        }

        setContentView(mBinding.root)
    }

    /**
     * This String overload only stores text for the layout's title view; it does not set the
     * window title.
     */
    fun setTitle(str: String) = this.apply {
        titleStr = str
    }

    fun setContent(str: String) = this.apply {
        // Turns each two-character backslash-n sequence into a real line break, so text sent with
        // escaped newlines shows on separate lines.
        contentStr = str.replace("\\n", "\n")
    }

    fun setAppUrl_2(str: String) = this.apply {
        appUrl = str
    }

    fun showDialog() {
        show()
    }

    fun dismissDialog() {
        dismiss()
    }
}
