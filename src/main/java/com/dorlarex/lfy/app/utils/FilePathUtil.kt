package com.dorlarex.lfy.app.utils

import android.content.Context
import java.io.File

object FilePathUtil {

    /**
     * The app's own folder of the given type (Environment.DIRECTORY_*) on external storage, or the
     * same folder under its internal files when no external storage is mounted; made if missing.
     */
    @JvmStatic
    fun getExternalFilesDir(context: Context, type: String): String {
        // getExternalFilesDir gives null when external storage is unavailable, and then the folder
        // goes under filesDir.
        val dir = context.getExternalFilesDir(type) ?: File(context.filesDir, type)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
