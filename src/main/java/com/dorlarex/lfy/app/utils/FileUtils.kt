package com.dorlarex.lfy.app.utils

import java.io.File

/**
 * The file checks the download screens make before a download starts again.
 */
object FileUtils {

    @JvmStatic
    fun isFileExists(filePath: String?): Boolean = !filePath.isNullOrEmpty() && File(filePath).exists()

    /** Deletes the file; true when it is gone afterwards. */
    @JvmStatic
    fun deleteFile(filePath: String?): Boolean {
        if (filePath.isNullOrEmpty()) return false
        val file = File(filePath)
        // A missing file counts as deleted (true). A folder is never deleted and gives false.
        return !file.exists() || (file.isFile && file.delete())
    }

    /** True when the folder exists afterwards (made with its parents if needed). */
    @JvmStatic
    fun createOrExistsDir(dirPath: String?): Boolean =
        !dirPath.isNullOrEmpty() && createOrExistsDir(File(dirPath))

    /**
     * A plain file already at that path gives false and is not replaced.
     */
    @JvmStatic
    fun createOrExistsDir(dir: File?): Boolean =
        dir != null && if (dir.exists()) dir.isDirectory else dir.mkdirs()
}
