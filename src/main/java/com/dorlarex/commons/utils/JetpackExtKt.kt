/*
 * Small helpers for recognising login and permission messages from the server and for showing
 * toasts.
 */
@file:JvmName("JetpackExtKt")

package com.dorlarex.commons.utils

import android.content.Context
import android.widget.Toast

/**
 * Returns false only on an exact match with one of the four login-required, session-expired or
 * no-permission messages, and true for any other text.
 */
fun filterInvalidToken(message: String) =
    when (message) {
        "请您先进行登录操作！","用户认证已过期，请重新登录！","账号无权限","账号无权限，请登录系统重试" -> false
        else -> true
    }

fun Context.shortToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
fun Context.longToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
