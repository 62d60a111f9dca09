/*
 * Detects responses whose error text matches a known login or permission message, raises
 * InvalidTokenException for them, and turns caught exceptions into user-facing messages.
 * filterInvalidToken checks a BaseResponse and throws. The handleException extensions map the
 * exception type to a message passed to info, and in the token case they also open ReLoginDialog.
 * The top-level functions named filterInvalidTokenOf and handleExceptionOf forward to the
 * extensions under names callable from Java.
 */
package com.dorlarex.riskcontrol.util.net

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskcontrol.util.net.framework.NetException
import com.dorlarex.riskcontrol.util.net.framework.ResponseDataErrorException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.util.system.showDialog
import java.io.IOException

/**
 * Subclass of IOException, so code that catches IOException also catches it.
 */
class InvalidTokenException(message: String? = null) : IOException(message)

/**
 * Same mapping as the FragmentActivity version. By default, info shows a toast.
 */
fun Fragment.handleException(e: Throwable, info: (msg: String) -> Unit = { toast(it) }) {
    when (e) {
        is NetException -> info("请求失败，请重试")
        is InvalidTokenException -> {
            showDialog(ReLoginDialog())
            // Falls back to the expired-login text when the exception has no message.
            info(e.message ?: "用户认证已过期，请重新登录！")
        }
        is ResponseDataErrorException -> info(e.message!!)
        else -> info("请求失败，请重试")
    }
}

/**
 * FragmentActivity的扩展方法，用于处理网络请求异常。
 * 根据不同类型的异常，展示不同的信息，并在需要时显示重新登录对话框。
 *
 * @param e 异常对象，用于判断异常类型并提取相应的错误信息。
 * @param info 一个函数类型，用于接收要展示的信息。默认情况下，信息会通过toast显示。
 */
fun FragmentActivity.handleException(e: Throwable, info: (msg: String) -> Unit = { toast(it) }) {
    // 根据异常类型进行不同的处理
    when (e) {
        is NetException -> info("请求失败，请重试")
        is InvalidTokenException -> {
            showDialog(ReLoginDialog())
            info(e.message ?: "用户认证已过期，请重新登录！")
        }
        is ResponseDataErrorException -> info(e.message!!)
        else -> info("请求失败，请重试")
    }
}

fun BaseResponse.filterInvalidToken() {
    val tokenInvalid = listOf("请您先进行登录操作！", "用户认证已过期，请重新登录！", "账号无权限", "账号无权限，请登录系统重试")
    // errorMessage is checked first and statusText is used only when it is null. Nothing is thrown
    // while ReLoginDialog.isShow is true.
    if (tokenInvalid.contains(errorMessage ?: statusText) && !ReLoginDialog.isShow) {
        // The thrown message is NetWorkKeys.INVALID_TOKEN, which handleException later passes to
        // info.
        throw InvalidTokenException(NetWorkKeys.INVALID_TOKEN)
    }
}

@JvmName("filterInvalidTokenOf")
fun filterInvalidToken(response: BaseResponse) = response.filterInvalidToken()

/**
 * Both overloads share the JVM name handleExceptionOf and stay distinct because their first
 * parameter types differ.
 */
@JvmName("handleExceptionOf")
fun handleException(activity: FragmentActivity, e: Throwable, info: (msg: String) -> Unit = { activity.toast(it) }) =
    activity.handleException(e, info)

@JvmName("handleExceptionOf")
fun handleException(fragment: Fragment, e: Throwable, info: (msg: String) -> Unit = { fragment.toast(it) }) =
    fragment.handleException(e, info)
