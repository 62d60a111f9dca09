// Stand-in for QuietDownloader (com.xwdz:QuietDownloader): one download: its URL, file name,
// the file it is saved to (in the configured folder), its status and its progress in bytes.
package com.xwdz.download.core

import java.io.File

open class DownloadEntry(url: String?, name: String?) {

    enum class Status { IDLE, CONNECT_SUCCESSFUL, DOWNLOADING, PAUSED, CANCELLED, COMPLETED, ERROR }

    var url: String? = url
    var name: String? = name
    var status: Status? = Status.IDLE
    var filePath: String? = QuietDownloader.configOrNull()?.downloadDir?.let { dir ->
        File(dir, name ?: url.orEmpty().substringAfterLast('/').substringBefore('?')).absolutePath
    }
    var currentLength: Long = 0
    var totalLength: Long = 0

    /** A download is known by its id: its URL unless the caller gives another. */
    var id: String = url.orEmpty()

    /** Byte ranges of a resumable download (none: this stand-in downloads whole files). */
    var isSupportRange: Boolean = false
    var ranges: HashMap<Int, Long>? = null
}
