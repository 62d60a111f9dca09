package com.dorlarex.riskcontrol.ui.login

import android.util.Log
import com.dorlarex.commons.utils.UpdateManager
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ResponseAppUpdate
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.riskcontrol.ApiUrlPathSegments
import com.dorlarex.riskcontrol.ui.login.data.LoginResultBean
import com.dorlarex.riskcontrol.ui.login.data.PhoneCodeRequestBean
import com.dorlarex.riskcontrol.ui.login.data.deliver
import com.dorlarex.riskcontrol.ui.security.SecureActivityDelegate
import com.dorlarex.riskcontrol.util.net.post
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.home.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The captcha offset is in: the password login goes on with it. */
internal class CaptchaSuccessHandler(private val activity: LoginActivity) : (Int) -> Unit {
    override fun invoke(offSet: Int) = activity.checkLogin(offSet)
}

internal class CaptchaFailureHandler(private val activity: LoginActivity) : (String) -> Unit {
    override fun invoke(message: String) = activity.toast(message)
}

/**
 * Keeps the signed-in user (token, the backup token that file links carry, user, company, posts,
 * post and task codes) and opens the home screen in place of the login screen.
 */
internal open class LoginSuccessHandler(private val activity: LoginActivity) : (LoginResultBean) -> Unit {
    override fun invoke(result: LoginResultBean) {
        val preferences = MyApp.application.preferences
        val user = result.userInfo
        // A missing token or field is stored as an empty text, not skipped, so no value of an
        // earlier user stays behind. The backup token gets the same value.
        preferences.token().set(result.token.orEmpty())
        preferences.tokenBak().set(result.token.orEmpty())
        preferences.userCode().set(user.userCode.orEmpty())
        preferences.userName().set(user.userName.orEmpty())
        preferences.comCode().set(user.comCode.orEmpty())
        preferences.comCName().set(user.comCName.orEmpty())
        // Turning the lists into sets drops duplicates and their order.
        preferences.postList().set(user.postList.orEmpty().toSet())
        preferences.postCodeList().set(user.postCodeList.orEmpty().toSet())
        preferences.taskCodeList().set(user.taskCodeList.orEmpty().toSet())
        // Signing in has just proved who the user is: no lock screen over the home screen now.
        SecureActivityDelegate.locked = false
        // Home is started before this screen finishes, so Back from home doesn't lead to the login
        // screen.
        activity.startActivity(MainActivity.newIntent(activity))
        activity.finish()
    }
}

internal open class LoginFailureHandler(private val activity: LoginActivity) : (String) -> Unit {
    override fun invoke(message: String) = activity.toast(message)
}

/** As a phone login; a password about to expire is told first. */
internal class PasswordLoginSuccessHandler(private val activity: LoginActivity) : LoginSuccessHandler(activity) {
    override fun invoke(result: LoginResultBean) {
        // This is told before super.invoke, because super.invoke finishes this screen.
        if (result.userInfo.willExpire) activity.toast("密码将于${result.userInfo.expireDays.orEmpty()}天后过期，请及时修改")
        super.invoke(result)
    }
}

internal class PasswordLoginFailureHandler(activity: LoginActivity) : LoginFailureHandler(activity)

/** A newer release offers itself for download (UpdateManager compares the version codes). */
internal class UpdateSuccessHandler(private val activity: LoginActivity) : (ResponseAppUpdate.Bean?) -> Unit {
    override fun invoke(bean: ResponseAppUpdate.Bean?) {
        // A null bean shows nothing. A screen that is already finishing gets no dialog, for
        // example when a login success has closed it.
        if (bean == null || activity.isFinishing) return
        UpdateManager().setContext(activity).apkUrl(bean.appUrl).updateContent(bean.updateContent)
            .updateVersionName(bean.newVersionName).updateVersionCode(bean.newVersionCode).show()
    }
}

/** The update check is a courtesy: its failure doesn't bother the user. */
internal class UpdateFailureHandler : (String) -> Unit {
    override fun invoke(message: String) {
        Log.w("LoginActivity", "update check failed: $message")
    }
}

/** Sends a login SMS code to [phone]; the send button then counts down. */
internal fun CoroutineScope.sendMsgCode(phone: String, activity: LoginActivity) {
    launch {
        post<ResponseModel<Any>>(path = ApiUrlPathSegments.getMsgCode) { json(PhoneCodeRequestBean(phone)) }.await()
            .deliver({
                // The countdown starts only once the server answers status 0. On failure only the
                // message is shown and the button isn't held.
                activity.mTimeCount.start()
                activity.toast("验证码已发送")
            }, { activity.toast(it) })
    }
}

