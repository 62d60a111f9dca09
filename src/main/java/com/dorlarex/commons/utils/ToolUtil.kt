package com.dorlarex.commons.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import java.io.File

/**
 * Small helpers: masking a phone number, copying a text to the clipboard, ignoring a second tap
 * that follows the first too closely, and copying a file.
 */
object ToolUtil {

    private const val DOUBLE_CLICK_INTERVAL = 800L

    private var lastClickTime = 0L

    /** "13812345678" becomes "138****5678"; anything that is not 11 digits stays as it is. */
    @JvmStatic
    fun hidePhoneByRegular(phone: String?): String =
        phone?.replace(Regex("^(\\d{3})\\d{4}(\\d{4})$"), "$1****$2") ?: ""

    /** Puts [content] on the clipboard. */
    @JvmStatic
    fun writeClipboardContent(context: Context, content: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("content", content ?: ""))
    }

    /** True for a tap within 800 ms of the previous one, which the caller then ignores. */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = lastClickTime != 0L && now - lastClickTime < DOUBLE_CLICK_INTERVAL
        if (!fast) lastClickTime = now
        return fast
    }

    /** Copies file [from] to [to] (replacing it); false when [from] does not exist. */
    @JvmStatic
    fun copyFile(from: String, to: String): Boolean {
        val source = File(from)
        if (!source.exists()) return false
        source.copyTo(File(to), overwrite = true)
        return true
    }
}
