/*
 * Drives a password-reset screen in two steps. The code button checks the form, then calls captcha
 * to get an Int offset; obtainVerifyCode stores that offset in offsetC and asks the server to send
 * a code to the chosen contact. The confirm button checks the form again, including the code, and
 * forgotForSafeFactory submits it with the stored offset, closing the screen on success. The
 * radio-group listener sets findType, and every request method reads it to decide which contact
 * field the typed text fills. forget is a second submit route that uses numeric modifyWay codes
 * and also sends an identity value.
 */
package com.dorlarex.riskcontrol.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.login.data.captcha
import com.dorlarex.riskcontrol.ui.login.data.forgetPw
import com.dorlarex.riskcontrol.ui.login.data.forgotPwFactory
import com.dorlarex.riskcontrol.ui.login.data.verifyCode
import com.dorlarex.riskcontrol.util.lang.launchUI
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.getPhoneIMEI
import com.dorlarex.riskcontrol.util.system.getVersion
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.databinding.ForgetPwControllerBinding

class ForgetPWActivity : BaseWIthTitleActivity<ForgetPwControllerBinding>() {
    /**
     * Stays -1 until obtainVerifyCode stores the offset from captcha, and forgotForSafeFactory
     * sends whatever value is stored at that moment.
     */
    private var offsetC: Int = -1

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ForgetPWActivity::class.java)
        }
    }

    private lateinit var findType: String

    override fun getToolbarTitle() = "忘记密码"

    override fun createBinding(inflater: LayoutInflater) = ForgetPwControllerBinding.inflate(inflater)

    /**
     * Hiding the idcard and email options leaves phone as the only visible contact choice.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.idcard.visibility = View.GONE
        binding.email.visibility = View.GONE
        binding.idLabel.visibility = View.VISIBLE
        binding.verifyLl.visibility = View.VISIBLE
        binding.verifyCodeBtn.text = "获取验证码"
        binding.verifyCodeBtn.setEnabled(true)
        binding.verifyCodeBtn.setOnClickListener {
            // The checks run in order and only the first failure is toasted, so an empty username
            // hides every later problem.
            if (binding.username.text.toString().isEmpty()) {
                "输入用户名".toastLongShow()
            } else if (binding.id.text.toString().isEmpty()) {
                "输入身份证号".toastLongShow()
            } else if (binding.verifyContent.text.toString().isEmpty()) {
                "输入验证内容".toastLongShow()
            } else if (binding.newPassword.text.toString().isEmpty()) {
                "输入新密码".toastLongShow()
            } else if (binding.confirmPW.text.toString().isEmpty()) {
                "输入确认密码".toastLongShow()
            } else if (binding.newPassword.text.toString() != binding.confirmPW.text.toString()) {
                "输入相同密码".toastLongShow()
            } else {
                scopeDialog {
                    // Fetch the offset first, then request the verification code with it
                    captcha(this, binding.username.text.toString(), binding.newPassword.text.toString(),
                        this@ForgetPWActivity.getPhoneIMEI()!!, this@ForgetPWActivity.getVersion(), "android3",
                        { obtainVerifyCode(it) }, { it.toString().toastLongShow() })
                }.catch {
                    handleException(it)
                }
            }
        }
        // Each option sets the field hint, the keyboard type and the findType key that the request
        // methods branch on.
        binding.verifyRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.email -> {
                    binding.verifyContentLabel.hint = "邮箱"
                    binding.verifyContent.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    findType = "email"
                }
                R.id.idcard -> {
                    binding.verifyContentLabel.hint = "身份证号"
                    binding.verifyContent.inputType = InputType.TYPE_CLASS_TEXT
                    findType = "idcard"
                }
                R.id.phone -> {
                    binding.verifyContentLabel.hint = "+86"
                    binding.verifyContent.inputType = InputType.TYPE_CLASS_PHONE
                    findType = "mobile"
                }
            }
            // Clears the field because text typed for one contact type would be wrong for another.
            binding.verifyContent.setText("")
        }
        binding.verifyRg.check(R.id.phone)
        // Repeats the code-button checks in a different order and adds a required verification
        // code.
        binding.confirm.setOnClickListener {
            if (binding.username.text.toString().isEmpty()) {
                "输入用户名".toastLongShow()
            } else if (binding.verifyContent.text.toString().isEmpty()) {
                "输入验证内容".toastLongShow()
            } else if (binding.newPassword.text.toString().isEmpty()) {
                "输入新密码".toastLongShow()
            } else if (binding.confirmPW.text.toString().isEmpty()) {
                "输入确认密码".toastLongShow()
            } else if (binding.newPassword.text.toString() != binding.confirmPW.text.toString()) {
                "输入相同密码".toastLongShow()
            } else if (binding.id.text.toString().isEmpty()) {
                "输入证件号码".toastLongShow()
            } else if (binding.verifyCodeEt.text.toString().isEmpty()) {
                "输入验证码".toastLongShow()
            } else {
                // Runs only after all seven checks pass, so newPassword and confirmPW are known to
                // be equal here.
                forgotForSafeFactory()
            }
        }
    }

    /**
     * For "idcard", or any value other than "email" and "mobile", email, mobile and modifyWay all
     * stay empty strings. The password sent is confirmPW, which matches newPassword after
     * validation.
     */
    private fun forgotForSafeFactory() {
        var email = ""
        var mobile = ""
        var modifyWay = ""
        if (findType == "email") {
            email = binding.verifyContent.text.toString()
            modifyWay = "email"
        } else if (findType == "mobile") {
            mobile = binding.verifyContent.text.toString()
            modifyWay = "mobile"
        }
        scopeDialog {
            forgotPwFactory(
                this,
                binding.username.text.toString(),
                binding.confirmPW.text.toString(),
                binding.verifyCodeEt.text.toString(),
                binding.id.text.toString(),
                email,
                mobile,
                modifyWay,
                offsetC,
                { finish() },
                { it.toString().toastLongShow() })
        }.catch {
            handleException(it)
        }
    }

    /**
     * Runs the same captcha request as the code button, but passes the offset to forget instead of
     * obtainVerifyCode.
     */
    private fun validateOffset() {
        scopeDialog {
            val username = binding.username.text.toString()
            val newPassword = binding.newPassword.text.toString()
            val phoneIMEI = this@ForgetPWActivity.getPhoneIMEI()!!
            captcha(this, username, newPassword, phoneIMEI, this@ForgetPWActivity.getVersion(), "android3",
                { forget(it) }, { it.toString().toastLongShow() })
        }.catch {
            handleException(it)
        }
    }

    /**
     * The success path of captcha calls this. Saving the offset lets the later confirm reuse it,
     * for example an offset of 7 here is the value forgotForSafeFactory sends.
     */
    fun obtainVerifyCode(offSet: Int) {
        offsetC = offSet
        var email = ""
        var mobile = ""
        var modifyWay = ""
        if (findType == "email") {
            email = binding.verifyContent.text.toString()
            modifyWay = "email"
        } else if (findType == "mobile") {
            mobile = binding.verifyContent.text.toString()
            modifyWay = "mobile"
        }
        // The button is disabled before the request and is enabled again only in the failure
        // callback, so after a successful send it stays disabled.
        launchUI {
            binding.verifyCodeBtn.isEnabled = false
        }
        scopeDialog {
            verifyCode(this, binding.username.text.toString(), binding.confirmPW.text.toString(),
                binding.id.text.toString(), email, mobile, modifyWay, offSet,
                { binding.verifyCodeEt.requestFocus() },
                {
                    binding.verifyCodeBtn.isEnabled = true
                    it.toString().toastLongShow()
                })
        }.catch {
            handleException(it)
        }
    }

    /**
     * Maps findType to a numeric modifyWay: mobile gives "1", email gives "2", and any other value
     * gives "3", with the text sent as ids. Both confirmPW and newPassword are passed.
     */
    fun forget(offSet: Int) {
        var email = ""
        var mobile = ""
        var ids = ""
        var modifyWay = ""
        if (findType == "email") {
            email = binding.verifyContent.text.toString()
            modifyWay = "2"
        } else if (findType == "mobile") {
            mobile = binding.verifyContent.text.toString()
            modifyWay = "1"
        } else {
            ids = binding.verifyContent.text.toString()
            modifyWay = "3"
        }
        scopeDialog {
            forgetPw(this, binding.username.text.toString(), binding.confirmPW.text.toString(),
                binding.newPassword.text.toString(), ids, email, mobile, modifyWay, offSet,
                { finish() }, { it.toString().toastLongShow() })
        }.catch {
            handleException(it)
        }

    }
}
