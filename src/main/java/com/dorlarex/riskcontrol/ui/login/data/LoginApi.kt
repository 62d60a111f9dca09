/*
 * Posts the login and password requests. Each one is launched on the caller's coroutine scope,
 * awaits its JSON answer and reports through a success callback or a message callback. The message
 * helper picks the error text, and seal serializes a body with Moshi and AES-encrypts the result.
 * Password login and the property-platform change need the offset returned by captcha first. The
 * forgotten-password flow takes two calls, verifyCode and then forgotPwFactory, and both build
 * their body with forgotForm.
 */
package com.dorlarex.riskcontrol.ui.login.data

import com.dorlarex.model.response.ResponseModel
import com.dorlarex.riskcontrol.ApiUrlPathSegments
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.post
import com.dorlarex.riskctrl.commonn.data.CaptchaBean
import com.dorlarex.riskctrl.commonn.data.ImageOffSetBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The server's error message wins over statusText, and blank counts as missing. For example,
 * errorMessage "" and statusText "x" give "x", and both null give "请求失败".
 */
private fun message(statusText: String?, errorMessage: String?) =
    errorMessage.takeUnless { it.isNullOrEmpty() } ?: statusText.takeUnless { it.isNullOrEmpty() } ?: "请求失败"

/**
 * Status 0 means success even when data is null, so callers must accept a null payload.
 */
internal fun <T> ResponseModel<T>.deliver(success: (T?) -> Unit, failed: (String) -> Unit) =
    if (status == 0L) success(data) else failed(message(statusText, errorMessage))

/**
 * reified lets the Moshi adapter be chosen from the static type at each call site; the whole JSON
 * text is encrypted into one string.
 */
private inline fun <reified T> seal(value: T): String = AESUtil.encrypt(MoshiClient.client.adapter(T::class.java).toJson(value))

/**
 * The slide captcha's image offset for [kind] (OffSetKind) and this user; the next step sends it
 * back. [success] gets the offset.
 */
fun captcha(
    scope: CoroutineScope, username: String, password: String, deviceNumber: String, version: String, kind: String,
    success: (Int) -> Unit, failed: (String) -> Unit
) {
    // A missing image offset reaches success as 0, not as a failure.
    scope.launch {
        post<ResponseModel<CaptchaBean>>(path = ApiUrlPathSegments.GetImageCaptchaOffsetPath) {
            json("username" to username, "password" to password, "deviceNumber" to deviceNumber, "version" to version, "flag" to kind)
        }.await().deliver({ success(it?.imageOffset?.offSet ?: 0) }, failed)
    }
}

/**
 * The JVM name is needed because, with the receiver compiled as the first parameter, this
 * extension would have the same JVM signature as the function above.
 */
@JvmName("captchaIn")
fun CoroutineScope.captcha(
    username: String, password: String, deviceNumber: String, version: String, kind: String,
    success: (Int) -> Unit, failed: (String) -> Unit
) = captcha(this, username, password, deviceNumber, version, kind, success, failed)

/**
 * Password login (the captcha offset of [captcha]) or, with [loginType] "1", phone and SMS code;
 * the login payload goes AES-sealed. [onSuccess] gets the token and user.
 */
fun CoroutineScope.login(
    username: String, password: String, deviceNumber: String, version: String, offSet: Int,
    phone: String = "", smsCode: String = "", loginType: String = "",
    onSuccess: (LoginResultBean) -> Unit, onError: (String) -> Unit
) {
    launch {
        // The offset is encrypted on its own, and the whole payload is then sealed again, so it
        // ends up encrypted twice.
        val vo = LoginVo(username, password, "", deviceNumber, version, AESUtil.encrypt(offSet.toString()), phone, smsCode)
        val bean = LoginBean(seal(vo), OffSetKind.Login, loginType)
        val response = post<LoginResponse>(path = ApiUrlPathSegments.LoginPath) { json(bean) }.await()
        // A status of 0 with no data still counts as failure. On success, data is a JSON string
        // that is parsed a second time into LoginResultBean.
        if (response.status == 0L && !response.data.isNullOrEmpty()) {
            onSuccess(MoshiClient.client.adapter(LoginResultBean::class.java).fromJson(response.data!!)!!)
        } else {
            onError(message(response.statusText, response.errorMessage))
        }
    }
}

/**
 * Steps 1 and 2 send the same form. Step 1 has a null code and sendSms "true"; step 2 has the SMS
 * code and "false".
 */
private fun forgotForm(
    username: String, password: String, code: String?, ids: String, email: String, mobile: String, modifyWay: String,
    offSet: Int, sendSms: Boolean
): Map<String, Any?> = mapOf(
    "encyChangePwd" to seal(OutModifyPasswdSafeFactoryChild(mobile, username, code, password, null, "0", offSet, sendSms.toString())),
    "ids" to ids, "email" to email, "modifyWay" to modifyWay
)

/** Forgotten password, step 1: the captcha offset and the identity get an SMS code sent to the user's phone. */
fun verifyCode(
    scope: CoroutineScope, username: String, password: String, ids: String, email: String, mobile: String,
    modifyWay: String, offSet: Int, success: () -> Unit, failed: (String) -> Unit
) {
    scope.launch {
        post<ResponseModel<Any>>(path = ApiUrlPathSegments.Forgotpassword) {
            json(forgotForm(username, password, null, ids, email, mobile, modifyWay, offSet, true))
        }.await().deliver({ success() }, failed)
    }
}

/** Forgotten password, step 2: the SMS code sets the new [password]. */
fun forgotPwFactory(
    scope: CoroutineScope, username: String, password: String, verifyCode: String, ids: String, email: String,
    mobile: String, modifyWay: String, offSet: Int, success: () -> Unit, failed: (String) -> Unit
) {
    scope.launch {
        post<ResponseModel<Any>>(path = ApiUrlPathSegments.ForgotPasswordReset) {
            json(forgotForm(username, password, verifyCode, ids, email, mobile, modifyWay, offSet, false))
        }.await().deliver({ success() }, failed)
    }
}

/** Forgotten password of an expert, in one step: the captcha offset and the identity set [newPassword]. */
fun forgetPw(
    scope: CoroutineScope, username: String, password: String, newPassword: String, ids: String, email: String,
    mobile: String, modifyWay: String, offSet: Int, success: () -> Unit, failed: (String) -> Unit
) {
    scope.launch {
        post<ResponseModel<Any>>(path = ApiUrlPathSegments.ForgetPassword) {
            // Unlike the other calls, this body is not sealed, and the offset goes under the
            // lowercase key "offset".
            json("username" to username, "password" to password, "newPassword" to newPassword, "ids" to ids,
                "email" to email, "mobile" to mobile, "modifyWay" to modifyWay, "offset" to offSet)
        }.await().deliver({ success() }, failed)
    }
}

/** Property platform: the old password and the captcha offset of OffSetKind.ModifyPW change the password. */
fun modifyPwForOut(
    scope: CoroutineScope, username: String, oldPassword: String, newPassword: String, offSet: Int,
    success: () -> Unit, failed: (String) -> Unit
) {
    scope.launch {
        // The new password fills both of the first two fields; the user name and the ModifyPW kind
        // travel with the offset.
        val body = OutModifyPassword(newPassword, newPassword, oldPassword, username, "", OffSetKind.ModifyPW, ImageOffSetBean(offSet))
        val response = post<OutModifyPasswordResponse>(path = ApiUrlPathSegments.ModifyPWForOut) { json(body) }.await()
        // The status is checked here directly because this response type is not a ResponseModel,
        // so deliver is not available.
        if (response.status == 0L) success() else failed(message(response.statusText, response.errorMessage))
    }
}

/** Safe-factory platform: old for new password, sealed in encyChangePwd. */
fun modifyPwForSafeFactory(
    scope: CoroutineScope, username: String, oldPassword: String, newPassword: String,
    success: () -> Unit, failed: (String) -> Unit
) {
    scope.launch {
        // No phone and no offset are sent, and sendSms is the string "false", since this change
        // needs no captcha or SMS.
        val child = OutModifyPasswdSafeFactoryChild(null, username, oldPassword, newPassword, null, "0", null, "false")
        post<ResponseModel<Any>>(path = ApiUrlPathSegments.ModifyPWForSafeFactory) {
            json(OutModifyPasswordSafeFactory(seal(child)))
        }.await().deliver({ success() }, failed)
    }
}
