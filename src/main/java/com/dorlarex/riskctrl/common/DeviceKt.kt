/*
 * Top-level versions of the device helpers, exposed to Java under the class name DeviceKt. Unlike
 * the Device object, getPhoneIMEI checks READ_PHONE_STATE before any SDK branch and returns null
 * when it is denied, while getVersion uses the Context the caller passes in.
 */
@file:JvmName("DeviceKt")

package com.dorlarex.riskctrl.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import com.dorlarex.riskctrl.MyApp

@RequiresPermission(Manifest.permission.READ_PHONE_STATE)
fun getPhoneIMEI(): String? {
    // The check runs for every SDK level, so even the ANDROID_ID path on Q and above returns null
    // without the permission.
    if (ActivityCompat.checkSelfPermission(
            MyApp.appContext,
            Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return null
    }

    val tm = MyApp.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // The branches go from the newest SDK down and the first match wins; for example, API 27 fails
    // the Q test and reads tm.imei.
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            Settings.System.getString(
                MyApp.appContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            tm.imei
        }

        else -> {
            tm.deviceId
        }
    }
}

/**
 * Follows the same "Unknown" fallback rule as Device.getVersion, but reads the package of the
 * given context.
 */
fun getVersion(context: Context): String {
    return try {
        val manager: PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        manager.versionName ?: "Unknown"
    } catch (e: PackageManager.NameNotFoundException) {
        "Unknown"
    }
}
