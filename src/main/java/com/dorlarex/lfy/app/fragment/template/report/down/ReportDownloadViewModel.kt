/*
 * Loads a report's attachments into a list, lets each row's button start its download, and
 * reflects download progress in both the list rows and a system notification. loadData fetches the
 * list and attaches the click listener. onCreate must run before any update arrives, because the
 * watcher uses notificationUtils. The watcher is added in onResume and removed in onPause, so rows
 * and notifications change only while the screen is resumed. Reported entries are matched back to
 * rows through dataList.indexOf.
 */
package com.dorlarex.lfy.app.fragment.template.report.down

import android.app.Application
import android.text.TextUtils

import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.NotificationUtils
import com.dorlarex.lfy.app.utils.FileUtils
import com.dorlarex.model.response.ResponseEnclosureModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver
import com.xwdz.download.core.DownloadEntry
import com.xwdz.download.core.QuietDownloader
import com.xwdz.download.notify.DataUpdatedWatcher

class ReportDownloadViewModel : BaseListViewModel() {
    val adapter = ReportDownloadAdapter()
    val dataList: ArrayList<ResponseEnclosureModel> = ArrayList()
    /**
     * This is assigned in onCreate, and reading it before then throws.
     */
    lateinit var notificationUtils: NotificationUtils
    /**
     * Both serialNo and fileType must be set before loadData, because they form the request.
     */
    var serialNo = ""
    var fileType = ""

    // 同一个监听实例，保证注册与移除对应
    private val dataUpdatedWatcher by lazy { newDataUpdatedWatcher() }

    override fun loadData() {
        addDispose(
            ReportDownloadRequestModel.queryTrainingDataDownload(serialNo, fileType).subscribeWith(object :
                DefaultObserver<ResponseModel<List<ResponseEnclosureModel>>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<List<ResponseEnclosureModel>>) {
                    // Only status 0 with a non-empty list replaces the rows. Any other reply
                    // leaves the current list unchanged.
                    if (t.status == 0L) {
                        if (t.data != null && t.data!!.isNotEmpty()) {

                            if (dataList.isNotEmpty()) dataList.clear()

                            // Each item is seeded from a DownloadEntry built from its file url and
                            // name. It copies that entry's id, name, status, file path and ranges,
                            // so the item itself can be queued as a download.
                            for (item in t.data!!) {
                                val downLoadEntity = DownloadEntry(item.fileUrl, item.fileName)
                                item.id = downLoadEntity.id
                                item.name = downLoadEntity.name
                                item.status = downLoadEntity.status
                                item.filePath = downLoadEntity.filePath
                                item.ranges = downLoadEntity.ranges
                            }
                            dataList.addAll(t.data!!)
                            adapter.replaceItems(dataList)
                        }
                    }
                }
            })
        )

        // This runs right after subscribing, before the reply arrives, so the adapter first shows
        // whatever dataList already holds.
        adapter.replaceItems(dataList)
        adapter.downloaderListener = downloaderListener()
    }

    override fun onCreate() {
        super.onCreate()
        //初始化NotificationUtils
        notificationUtils = NotificationUtils(getApplication<Application>())
        // The notification alerts only once and stays ongoing, so later progress updates under the
        // same id do not alert again.
        notificationUtils.builder.setOnlyAlertOnce(true).setOngoing(true)
    }

    override fun onResume() {
        super.onResume()
        //注册监听
        QuietDownloader.addObserver(dataUpdatedWatcher)
    }

    override fun onPause() {
        super.onPause()
        //取消监听
        QuietDownloader.removeObserver(dataUpdatedWatcher)
    }

    fun downloaderListener(): ReportDownloadAdapter.DownloaderListener {
        return object : ReportDownloadAdapter.DownloaderListener {
            override fun onDownloadClick(item: ResponseEnclosureModel, position: Int) {
                // Only idle, completed, cancelled or failed items start a download. A tap during
                // any other status does nothing here.
                if (item.status == DownloadEntry.Status.IDLE ||
                    item.status == DownloadEntry.Status.COMPLETED ||
                    item.status == DownloadEntry.Status.CANCELLED ||
                    item.status == DownloadEntry.Status.ERROR
                ) {

                    // On first use, fileUrl drops its first character, is prefixed with API_HOST,
                    // and gets the saved token appended as jwtToken to form url. Later taps reuse
                    // that url.
                    if (TextUtils.isEmpty(item.url)) {
                        val urlLast = item.fileUrl.substring(1, item.fileUrl.length)

                        item.fileUrl = "${com.dorlarex.commons.BuildConfig.API_HOST}$urlLast"

                        item.url = item.fileUrl + "&jwtToken=" + MainApplication.mainApplication.preferences.tokenBak().get()
                    }

                    if (item.status == null) item.status = DownloadEntry.Status.IDLE

                    FileUtils.createOrExistsDir(QuietDownloader.getConfigs().downloadDir)

                    // An existing file at the target path is deleted together with the
                    // downloader's record for this id, so the new download does not continue from
                    // the old one.
                    if (FileUtils.isFileExists(item.filePath)) {
                        FileUtils.deleteFile(item.filePath)
                        QuietDownloader.deleteById(item.id)
                    }

                    QuietDownloader.download(item)
                }
            }
        }
    }

    fun newDataUpdatedWatcher(): DataUpdatedWatcher {
        return object : DataUpdatedWatcher() {
            override fun notifyUpdate(data: DownloadEntry?) {
                if (data != null && data is ResponseEnclosureModel) {
                    val index = dataList.indexOf(data)
                    if (index != -1) {
                        adapter.refreshItem(index, data)
                    }
                    when (data.status) {
                        DownloadEntry.Status.DOWNLOADING -> {
                            notificationUtils.builder.setNotificationSilent()

                            // The percent is currentLength/totalLength times 100, truncated. For
                            // example, 300 of 1200 bytes shows 25%.
                            val length = data.currentLength * 1.0f / data.totalLength
                            val percent = (length * 100.00F).toInt()

                            notificationUtils
                                .setTitle(data.name.toString())
                                .setContent("进度：$percent%")
                            // The hash code of the entry id serves as the notification id, so each
                            // update for one download replaces the same notification.
                            notificationUtils.send(data.id.hashCode())
                        }
                        DownloadEntry.Status.COMPLETED -> {
                            notificationUtils
                                .setTitle(data.name.toString())
                                .setContent("下载完成")
                            notificationUtils.send(data.id.hashCode())
                            notificationUtils.cancel(data.id.hashCode())
                        }

                        DownloadEntry.Status.ERROR -> {
                            notificationUtils
                                .setTitle(data.name.toString())
                                .setContent("下载失败")
                            notificationUtils.send(data.id.hashCode())
                            notificationUtils.cancel(data.id.hashCode())
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
