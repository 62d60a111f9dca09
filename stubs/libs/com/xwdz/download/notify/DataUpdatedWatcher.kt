// Stand-in for QuietDownloader (com.xwdz:QuietDownloader): a watcher that QuietDownloader tells,
// on the main thread, each time a download changes status or progresses.
package com.xwdz.download.notify

import com.xwdz.download.core.DownloadEntry

abstract class DataUpdatedWatcher {
    abstract fun notifyUpdate(data: DownloadEntry?)
}
