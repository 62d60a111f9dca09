/*
 * Compares a server message with four fixed login-expired and no-permission texts. Only on an
 * exact, whole-string match does it show ReLoginDialog over the fragment and return false. Any
 * other message returns true, so the caller carries on.
 */
package com.dorlarex.riskctrl.api

import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskcontrol.util.system.showDialog

fun filterInvalidToken(message: String, fragment: Fragment): Boolean {
    val invalidTokenList = listOf(
        "请您先进行登录操作！",
        "用户认证已过期，请重新登录！",
        "账号无权限",
        "账号无权限，请登录系统重试"
    )
    if (invalidTokenList.contains(message)) { //token失效
        fragment.showDialog(ReLoginDialog())
        return false
    } else {
        return true
    }
}

/** The check above in the receiver form some callers use. */
@JvmName("filterInvalidTokenOf")
fun String.filterInvalidToken(fragment: Fragment): Boolean = filterInvalidToken(this, fragment)
