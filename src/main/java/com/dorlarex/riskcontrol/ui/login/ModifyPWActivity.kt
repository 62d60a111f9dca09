/*
 * Changes a password from a form prefilled with the stored user code. Input is checked first, and
 * the stored platform then decides between a direct request and a captcha-then-change sequence.
 * Both paths share one success action that drops the stored token and closes the screen, and one
 * failure action that shows the message.
 */
package com.dorlarex.riskcontrol.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.login.data.OffSetKind
import com.dorlarex.riskcontrol.ui.login.data.captcha
import com.dorlarex.riskcontrol.ui.login.data.modifyPwForOut
import com.dorlarex.riskcontrol.ui.login.data.modifyPwForSafeFactory
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.getPhoneIMEI
import com.dorlarex.riskcontrol.util.system.getVersion
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.databinding.ModifyPwControllerBinding

/**
 * Changes a password from the login screen: on the safe-factory platform old for new password
 * (ModifyPWForSafeFactory), on the property platform after a captcha offset (ModifyPWForOut).
 */
class ModifyPWActivity : BaseWIthTitleActivity<ModifyPwControllerBinding>() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ModifyPWActivity::class.java)
    }

    override fun getToolbarTitle() = "修改密码"

    override fun createBinding(inflater: LayoutInflater) = ModifyPwControllerBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Only a prefill; the user may type a different name, and that name is the one sent.
        binding.username.setText(MyApp.application.preferences.userCode().get())
        binding.confirm.setOnClickListener {
            // Only the user name is trimmed; spaces in passwords are kept and count.
            val username = binding.username.text.toString().trim()
            val oldPassword = binding.oldPassword.text.toString()
            val newPassword = binding.newPassword.text.toString()
            // The first failing check shows its message and nothing is sent. For example, old
            // "abc" and new "abc" stop at the same-password check.
            when {
                username.isEmpty() -> "输入用户名".toastLongShow()
                oldPassword.isEmpty() -> "输入原密码".toastLongShow()
                newPassword.isEmpty() -> "输入新密码".toastLongShow()
                oldPassword == newPassword -> "新密码不能与原密码相同".toastLongShow()
                else -> modify(username, oldPassword, newPassword)
            }
        }
    }

    private fun modify(username: String, oldPassword: String, newPassword: String) {
        // Deleting the token makes the old session unusable, so the user has to log in again with
        // the new password.
        val done = {
            "密码修改成功，请重新登录".toastLongShow()
            MyApp.application.preferences.token().delete()
            finish()
        }
        val failed: (String) -> Unit = { it.toastLongShow() }
        scopeDialog {
            // Any platform other than safeFactory takes the captcha route.
            if (MyApp.application.preferences.platform().get() == PlatForm.safeFactory) {
                modifyPwForSafeFactory(this, username, oldPassword, newPassword, done, failed)
            } else {
                // The captcha is asked for with the old password and the ModifyPW kind. Its offset
                // is passed into a second request in a nested scopeDialog with its own error
                // handling; a null IMEI is sent as an empty string.
                captcha(this, username, oldPassword, getPhoneIMEI().orEmpty(), getVersion(), OffSetKind.ModifyPW, { offSet ->
                    scopeDialog { modifyPwForOut(this, username, oldPassword, newPassword, offSet, done, failed) }
                        .catch { handleException(it) }
                }, failed)
            }
        }.catch {
            // This covers exceptions thrown by the outer request only.
            handleException(it)
        }
    }
}
