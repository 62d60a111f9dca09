/*
 * Drives the login screen: the platform radio group saves the chosen platform to two preference
 * entries and switches between the password form and the phone-and-code form, and loginType
 * records which form is active. The login button runs verify, then a phone-state permission
 * request, then validateOffset, which either calls checkLogin(-1) directly or first runs captcha.
 * captcha is given success and failure handlers that hold this activity. Separately, an update
 * query runs at startup, the send-code button checks the number before opening a captcha dialog,
 * and TimeCount holds the resend button's countdown state.
 */
package com.dorlarex.riskcontrol.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.lfy.app.activitys.login.DebugAccountSelectActivity
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryAppUpdateInfo
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.login.data.captcha
import com.dorlarex.riskcontrol.ui.login.data.login
import com.dorlarex.riskcontrol.util.PermissionUtil
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.system.getPhoneIMEI
import com.dorlarex.riskcontrol.util.system.getVersion
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.BuildConfig
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.LoginControllerBinding
import java.util.regex.Pattern

class LoginActivity : BaseWIthTitleActivity<LoginControllerBinding>() {
    companion object {
        fun newIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }

    /**
     * Mirrors the selected state of the agreement checkbox. It starts false, so verify stops until
     * the user has tapped the box once.
     */
    var imgCheck = false
    /**
     * Holds 2 for the username/password form and 1 for the phone/code form. verify, validateOffset
     * and checkLogin all branch on it.
     */
    var loginType = 2
    /**
     * Each helper pairs READ_PHONE_STATE with a grant action and a denial toast. Granting the
     * login permission is the only route into validateOffset.
     */
    private val loginPermissions = PermissionUtil(arrayOf(Manifest.permission.READ_PHONE_STATE), { validateOffset() }, { toast("请开启读取手机当前的状态权限") })
    private val modifyPermissions = PermissionUtil(arrayOf(Manifest.permission.READ_PHONE_STATE), { startActivity(ModifyPWActivity.newIntent(this)) }, { toast("请开启读取手机当前的状态权限") })
    private val forgetPermissions = PermissionUtil(arrayOf(Manifest.permission.READ_PHONE_STATE), { startActivity(ForgetPWActivity.newIntent(this)) }, { toast("请开启读取手机当前的状态权限") })
    /**
     * Set from the "forgetPassWord" extra. When true, the username field is disabled.
     */
    var b = false

    override fun createBinding(inflater: LayoutInflater): LoginControllerBinding = LoginControllerBinding.inflate(inflater)

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        // All three helpers are attached before any click listener can call launch on them.
        loginPermissions.attach(this)
        forgetPermissions.attach(this)
        modifyPermissions.attach(this)
        // The update query runs every time initView runs and shows no loading dialog.
        requestUpdate()
        b = intent.getBooleanExtra("forgetPassWord", false)
        if (b)
            binding.username.isEnabled = false
        // Both branches write the same platform to platform() and platformBak(). The risk branch
        // forces the password form and hides the phone-login button. The factory branch only shows
        // that button, so the form and loginType stay as they were.
        binding.platform.checkedChanges().subscribe {
            when (it) {
                R.id.risk -> {
                    binding.risk.setTextAppearance(R.style.TextAppearanceRadioButtonLoginChecked)
                    binding.factory.setTextAppearance(R.style.TextAppearanceRadioButtonLoginNormal)
                    MyApp.application.preferences.platform().set(PlatForm.property)
                    MyApp.application.preferences.platformBak().set(PlatForm.property)
                    binding.loginPhoneBtn.isVisible = false
                    binding.llPassword.isVisible = true
                    binding.llPhone.isVisible = false
                    loginType = 2
                }
                R.id.factory -> {
                    binding.factory.setTextAppearance(R.style.TextAppearanceRadioButtonLoginChecked)
                    binding.risk.setTextAppearance(R.style.TextAppearanceRadioButtonLoginNormal)
                    MyApp.application.preferences.platform().set(PlatForm.safeFactory)
                    MyApp.application.preferences.platformBak().set(PlatForm.safeFactory)
                    binding.loginPhoneBtn.isVisible = true
                }
            }
        }
        // The listener is subscribed first, so this check call runs the matching branch. With no
        // saved user code, risk is chosen. Otherwise any saved platform other than property
        // selects factory.
        if (MyApp.application.preferences.userCode().get().isEmpty())
            binding.platform.check(R.id.risk)
        else
            binding.platform.check(if (MyApp.application.preferences.platform().get() == PlatForm.property) R.id.risk else R.id.factory)

        // The two toggle buttons swap which form is visible and which toggle is shown, so only one
        // of them is visible at a time.
        binding.loginPasswordBtn.setOnClickListener {
            binding.llPassword.isVisible = true
            binding.llPhone.isVisible = false
            binding.loginPasswordBtn.isVisible = false
            binding.loginPhoneBtn.isVisible = true
            loginType = 2
        }
        binding.loginPhoneBtn.setOnClickListener {
            binding.llPassword.isVisible = false
            binding.llPhone.isVisible = true
            binding.loginPasswordBtn.isVisible = true
            binding.loginPhoneBtn.isVisible = false
            loginType = 1
        }
        binding.loginBtn.setOnClickListener { verify() }
        // The modify and forget screens open only after the phone-state permission is granted. A
        // denial shows a toast instead.
        binding.modifyBtn.setOnClickListener { modifyPermissions.launch() }
        binding.forgetBtn.setOnClickListener { forgetPermissions.launch() }
        binding.registerBtn.setOnClickListener {
            // Every "riskManagement/" in the H5 base is removed before the register route is
            // appended. The result goes to the web page route under the "url" key.
            val url = "${Config.h5.replace("riskManagement/", "")}riskcontrol/comSignIn/#/register"
            ARouter.getInstance()
                .build("/app/urlWebActivity")
                .with(bundleOf("url" to url)).navigation()

        }
        binding.passwordProtocol.text = SpanUtils()
            .append("登录即代表阅读并同意")
            .append("《用户协议》")
            .setForegroundColor(Color.parseColor("#E53935"))
            .setClickSpan(UserAgreementSpan())
            .append("和")
            .append("《隐私政策》")
            .setForegroundColor(Color.parseColor("#E53935"))
            .setClickSpan(PrivacyPolicySpan())
            .create()
        // LinkMovementMethod lets the ClickableSpans receive taps. The transparent highlight hides
        // the tinted background shown while a span is pressed.
        binding.passwordProtocol.highlightColor = Color.TRANSPARENT
        binding.passwordProtocol.movementMethod = LinkMovementMethod.getInstance()

        binding.imgCheckLogin.setOnClickListener {
            imgCheck = !imgCheck
            binding.imgCheckLogin.isSelected = imgCheck
        }

        // Only debug builds show the logo as a shortcut to the account picker. The picker's result
        // is handled by startDebugSelectAccountActivity.
        if (BuildConfig.DEBUG) {
            binding.ivLogo.visibility = View.VISIBLE
            binding.ivLogo.setOnClickListener {
                val intent = Intent(this, DebugAccountSelectActivity::class.java)
                startDebugSelectAccountActivity.launch(intent)
            }
        }

        // Prefills the last saved user code, which is empty when nothing has been saved.
        binding.username.setText(MyApp.application.preferences.userCode().get())

        passwordVisible()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun passwordVisible() {
        // The eye stays hidden until the password field gains focus.
        binding.eye.visibility = View.INVISIBLE
        binding.password.setOnFocusChangeListener { _, hasFocus ->
            if (binding.password.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                binding.eye.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
            if (hasFocus)
                binding.password.setSelection(binding.password.length())
        }

        binding.eye.setOnClickListener {
            // Switches between exactly two input types. Any type other than plain
            // TYPE_TEXT_VARIATION_PASSWORD falls into the else branch.
            if (binding.password.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                binding.password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.eye.setImageResource(R.drawable.ic_open_eyes)
            } else {
                binding.password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.eye.setImageResource(R.drawable.ic_close_eyes)
            }
            // Changing the input type can move the cursor, so it is put back at the end.
            binding.password.setSelection(binding.password.length())
        }

        // The trimmed number must be non-empty and pass checkPhoneNum. Only then does the captcha
        // dialog open, and its callback requests a code for the untrimmed text.
        binding.sendCodeBtn.setOnClickListener {
            if (binding.phoneNumber.text.toString().trim().isEmpty()) {
                toast("手机号不可为空")
                return@setOnClickListener
            }
            if (!checkPhoneNum(binding.phoneNumber.text.toString().trim())) {
                toast("请输入正确的手机号")
                return@setOnClickListener
            }
            showDialog(
                CaptchaDialog {
                    getMsgCode(binding.phoneNumber.text.toString())
                }
            )
        }
    }

    /**
     * sendMsgCode runs inside a loading-dialog scope and receives this activity.
     */
    internal fun getMsgCode(phoneNumber: String) {
        scopeDialog {
            sendMsgCode(phoneNumber, this@LoginActivity)
        }
    }

    /**
     * Checks run in a fixed order: the active form's fields, then the agreement box, and only then
     * the permission request.
     */
    private fun verify() {
        if (loginType == 2) {
            if (binding.username.text.toString().trim().isEmpty()) {
                toast("用户名不可为空")
                return
            }
            if (binding.password.text.toString().trim().isEmpty()) {
                toast("密码不可为空")
                return
            }
        } else {
            if (binding.phoneNumber.text.toString().trim().isEmpty()) {
                toast("手机号不可为空")
                return
            }
            if (binding.phoneCode.text.toString().trim().isEmpty()) {
                toast("验证码不可为空")
                return
            }
        }

        if (!imgCheck) {
            toast("请先勾选用户协议与隐私政策")
            return
        }
        loginPermissions.launch()
    }

    private fun validateOffset() {
        // Phone-code login skips the captcha step and passes offset -1.
        if (loginType == 1) {
            checkLogin(-1)
            return
        }
        scopeDialog {
            // Sends the credentials, device id, version and the "android1" tag. The !! throws when
            // getPhoneIMEI returns null, and errors from the scope go to handleException.
            captcha(
                binding.username.text.toString(),
                binding.password.text.toString(),
                getPhoneIMEI(this@LoginActivity)!!,
                getVersion(this@LoginActivity), "android1",
                CaptchaSuccessHandler(this@LoginActivity),
                CaptchaFailureHandler(this@LoginActivity)
            )
        }.catch { handleException(this@LoginActivity, it) }
    }

    /**
     * offSet is forwarded unchanged. Phone login sends empty username and password strings
     * together with the phone number, the code and loginType as the string "1". Password login
     * passes only named arguments, so the phone fields take their defaults.
     */
    internal fun checkLogin(offSet: Int) {
        scopeDialog {
            if (loginType == 1) {
                login("", "", getPhoneIMEI(this@LoginActivity)!!, getVersion(this@LoginActivity), offSet, binding.phoneNumber.text.toString(), binding.phoneCode.text.toString(), loginType.toString(), LoginSuccessHandler(this@LoginActivity), LoginFailureHandler(this@LoginActivity))
            } else {
                login(
                    binding.username.text.toString(),
                    binding.password.text.toString(),
                    getPhoneIMEI(this@LoginActivity)!!,
                    getVersion(this@LoginActivity),
                    offSet,
                    onSuccess = PasswordLoginSuccessHandler(this@LoginActivity),
                    onError = PasswordLoginFailureHandler(this@LoginActivity)
                )
            }
        }.catch { handleException(this@LoginActivity, it) }
    }

    /**
     * Ticks every 1000 ms. Each tick makes the send button unclickable and grey, but the label is
     * not changed.
     */
    internal class TimeCount(var context: LoginActivity, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            context.binding.sendCodeBtn.isClickable = false
            context.binding.sendCodeBtn.setTextColor(context.resources.getColor(R.color.lib_common_text_hint))
        }

        override fun onFinish() {
            mOnFinish()
        }

        /**
         * Restores the "重新获取" label, clickability and the red color. It can also be called outside
         * the timer's own finish.
         */
        fun mOnFinish() {
            context.binding.sendCodeBtn.setText("重新获取")
            context.binding.sendCodeBtn.isClickable = true
            context.binding.sendCodeBtn.setTextColor(context.resources.getColor(R.color.lib_common_primary_red_normal))
        }
    }

    /**
     * Created together with the activity. 60000 ms at a 1000 ms interval gives about 60 ticks
     * before onFinish.
     */
    internal val mTimeCount: TimeCount = TimeCount(this@LoginActivity, 60000)

    /**
     * The span only removes the underline. The red color comes from SpanUtils.
     */
    class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * 检查app最新版本
     */
    private fun requestUpdate() {
        scopeNet {
            queryAppUpdateInfo(this, UpdateSuccessHandler(this@LoginActivity), UpdateFailureHandler())
        }
    }

    /**
     * The number must match the whole pattern. For example, "13812345678" passes: "138" matches
     * 13[0-9] and "12345678" supplies the eight trailing digits.
     */
    fun checkPhoneNum(num: String): Boolean {
        val regExp = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9])|)\\d{8}$"
        val p = Pattern.compile(regExp)
        val m = p.matcher(num)
        return m.matches()
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts. On
     * RESULT_OK the returned "account" and "password" extras fill the two fields.
     */
    private val startDebugSelectAccountActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.run {
                val account = getStringExtra("account")
                val password = getStringExtra("password")
                binding.username.setText(account)
                binding.password.setText(password)
            }
        }
    }

}
