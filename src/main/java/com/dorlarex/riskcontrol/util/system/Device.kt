package com.dorlarex.riskcontrol.util.system

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.Display
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.app.ActivityCompat

/** The app's version name, "Unknown" if it can't be read. */
fun Context.getVersion(): String = try {
    // versionName may be null, so it also falls back to "Unknown".
    packageManager.getPackageInfo(packageName, 0).versionName ?: "Unknown"
} catch (e: PackageManager.NameNotFoundException) {
    "Unknown"
}

/**
 * Without the new name, this function and Context.getVersion() would both compile to
 * getVersion(Context).
 */
@JvmName("versionOf")
fun getVersion(context: Context): String = context.getVersion()

/**
 * The device id sent with a login: ANDROID_ID from Android 10 on, the IMEI before (null without
 * READ_PHONE_STATE).
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun Context.getPhoneIMEI(): String? {
    // From Android 10, apps cannot read the IMEI, so ANDROID_ID stands in. It can be null, and it
    // differs per signing key and per user.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        != PackageManager.PERMISSION_GRANTED
    ) return null
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // getImei was added in API 26. getDeviceId is used before that.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei else tm.deviceId
}

@JvmName("phoneIMEIOf")
fun getPhoneIMEI(context: Context): String? = context.getPhoneIMEI()

/**
 * uiMode packs several fields together, so the night bits are masked out before comparing.
 */
fun Context.isNightMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** The colour the theme gives [attr]; transparent if the theme has none. */
@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // 0 is transparent black, returned when the theme does not define the attribute.
    if (!theme.resolveAttribute(attr, value, true)) return 0
    // A reference to a colour resource is read through getColor. Otherwise data holds the colour
    // value itself.
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/** The display this context shows on, or the default display. */
@Suppress("DEPRECATION")
fun getDisplayCompat(context: Context): Display? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        try {
            // context.display throws for a context that is not tied to a display, such as the
            // application context. The window manager's default display is used in that case.
            context.display
        } catch (e: UnsupportedOperationException) {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }
    } else {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }
