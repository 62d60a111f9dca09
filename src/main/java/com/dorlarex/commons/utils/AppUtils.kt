package com.dorlarex.commons.utils

import android.content.Context
import android.os.Build

/** The installed app's version name and code, as the update check compares them. */
object AppUtils {

    @JvmStatic
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getAppVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    }
}
