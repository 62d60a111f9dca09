package com.dorlarex.riskcontrol.ui.login

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.dorlarex.commons.BaseApplication
import com.dorlarex.riskcontrol.util.net.NetWorkKeys

/**
 * Tells the user the login has expired. Its one button clears the stored token and opens the login
 * screen on a fresh task; it can't be dismissed otherwise. [isShow] is true while it is up.
 */
class ReLoginDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is set when the dialog is built and cleared only in onDismiss.
        isShow = true
        // Together with cancelOnTouchOutside(false), neither Back nor a touch outside closes it:
        // only the button does.
        isCancelable = false
        return MaterialDialog(requireContext())
            .message(text = NetWorkKeys.INVALID_TOKEN)
            .positiveButton(text = "重新登录") { toLogin() }
            .cancelOnTouchOutside(false)
    }

    private fun toLogin() {
        // The token is deleted before the login screen starts, so that screen finds none.
        // CLEAR_TASK with NEW_TASK drops every screen of the lost login, so Back can't return to
        // them.
        BaseApplication.instance.preferences.token().delete()
        val context = requireContext()
        // Named, not referenced, so the network layer that opens this dialog needs no login code.
        context.startActivity(
            Intent().setClassName(context, LOGIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShow = false
    }

    companion object {
        private const val LOGIN_ACTIVITY = "com.dorlarex.riskcontrol.ui.login.LoginActivity"

        /** True while a ReLoginDialog is shown, so a second lost-login answer doesn't open another. */
        @JvmStatic
        var isShow = false
    }
}
