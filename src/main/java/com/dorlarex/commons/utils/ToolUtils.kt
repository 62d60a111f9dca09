package com.dorlarex.commons.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Screen and input helpers: the display size, the status and navigation bar heights, hiding the
 * keyboard, checking a mobile number, and reading a named static setting by reflection.
 */
object ToolUtils {

    /** The metrics of the screen the activity shows on (widthPixels, heightPixels). */
    @JvmStatic
    fun getDefaultDisplay(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The navigation bar's height when the screen keeps room for one, else 0. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getNavigationBarHeightIfRoom(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val real = Point().also { display.getRealSize(it) }
        val usable = Point().also { display.getSize(it) }
        return if (real.y > usable.y) real.y - usable.y else 0
    }

    /** Hides the soft keyboard that [view] opened. */
    @JvmStatic
    fun closeKeybord(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isMobile(phone: String?): Boolean = PhoneNumberUtils.checkPhoneNumber(phone)

    /**
     * The value of field [fieldName] of class [className]: a static field, or a property of a
     * Kotlin object (through its INSTANCE); null when there is no such class or field.
     */
    @JvmStatic
    fun getFieldValueByObject(className: String, fieldName: String): Any? = try {
        val cls = Class.forName(className)
        val instance = runCatching { cls.getField("INSTANCE").get(null) }.getOrNull()
        val field = cls.getDeclaredField(fieldName).apply { isAccessible = true }
        field.get(instance)
    } catch (e: ReflectiveOperationException) {
        null
    }
}
