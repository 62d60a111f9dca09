/*
 * Reads a device identifier and the app's version name, and both calls use the shared
 * MyApp.appContext rather than taking a Context. The SDK level picks the identifier source, and
 * the version lookup falls back to "Unknown".
 */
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

object Device {
    /**
     * 获取设备标识：Android 10 及以上返回 ANDROID_ID，否则返回 IMEI
     */
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    fun getPhoneIMEI(): String? {
        // The TelephonyManager is fetched up front, but only the pre-Q branches read it.
        val tm = MyApp.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // On Q and above, ANDROID_ID is returned and the permission check below is skipped; for
        // example, on API 29 neither IMEI branch is reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上，使用 ANDROID_ID
            return Settings.System.getString(MyApp.appContext.contentResolver, Settings.Secure.ANDROID_ID)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0及以上，使用TelephonyManager.getImei()方法
            if (ActivityCompat.checkSelfPermission(
                    MyApp.appContext,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 未授予权限时返回空字符串
                return ""
            }
            // This line is reached only on API 26–28 with the permission granted. A denied
            // permission yields "" here, not null as in the top-level getPhoneIMEI.
            return tm.imei
        } else {
            // Android 8.0以下，使用TelephonyManager.getDeviceId()方法
            return tm.deviceId
        }
    }


    fun getVersion(): String {
        // Looks up this app's own package with flags 0. Both a NameNotFoundException and a null
        // versionName give "Unknown", so the result is never null.
        return try {
            val manager: PackageInfo = MyApp.appContext.packageManager.getPackageInfo(
                MyApp.appContext.packageName, 0
            )
            manager.versionName ?: "Unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }
    }


}
