/*
 * Drives the report-file download screen. loadData fetches the files, copies downloader entry
 * fields onto each one and fills the adapter. The adapter's clicks come back to
 * downloaderListener, which builds the full URL and starts QuietDownloader. Progress returns
 * through dataUpdatedWatcher, which is registered only between onResume and onPause. It refreshes
 * the matching row in dataList and updates a notification keyed by the entry id's hash.
 */
package com.dorlarex.lfy.app.activitys.download

import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.NotificationUtils
import com.dorlarex.lfy.app.MainApplication
import com.blankj.utilcode.util.FileUtils
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponseReportFileDownloadModel
import com.dorlarex.net.observer.DefaultObserver
import com.hjq.toast.ToastUtils
import com.xwdz.download.core.DownloadEntry
import com.xwdz.download.core.QuietDownloader
import com.xwdz.download.notify.DataUpdatedWatcher
import android.text.TextUtils

class ReportFileDownloadViewModel : BaseListViewModel() {

    lateinit var notificationUtils: NotificationUtils

    val adapter = ReportFileDownloadAdapter()

    val dataList = ArrayList<ResponseReportFileDownloadModel>()

    var businessNo = ""

    override fun loadData() {
        addDispose(ReportFileDownloadModel.queryFile(businessNo).subscribeWith(object :
            DefaultObserver<ResponseModel<List<ResponseReportFileDownloadModel>>>(getApplication()) {
            override fun onSuccess(t: ResponseModel<List<ResponseReportFileDownloadModel>>) {
                // Only status 0 with a non-empty list counts as success. Any other result shows a
                // no-attachments toast and keeps the existing rows.
                if (t.status == 0L && !t.data.isNullOrEmpty()) {
                    if (dataList.isNotEmpty()) {
                        dataList.clear()
                    }

                    t.data?.forEach {
                        // Each DownloadEntry is built from the file's URL and name only to copy
                        // its generated id, name, status, file path and ranges onto the model.
                        val downLoadEntity =
                            DownloadEntry(it.fileUrl, it.fileName)
                        it.id = downLoadEntity.id
                        it.name = downLoadEntity.name
                        it.status = downLoadEntity.status
                        it.filePath = downLoadEntity.filePath
                        it.ranges = downLoadEntity.ranges
                    }

                    dataList.addAll(t.data!!)
                    adapter.replaceItems(dataList)
                } else {
                    ToastUtils.show("暂无附件")
                }
            }
        }))

        // These run right away, before the request returns, so the adapter gets its list and click
        // listener without waiting for the network.
        adapter.replaceItems(dataList)
        adapter.downloaderListener = downloaderListener()
    }

    override fun onCreate() {
        super.onCreate()

        notificationUtils = NotificationUtils(getApplication())
        // With alert-once and ongoing set, repeated progress updates do not re-alert, and the user
        // cannot swipe the notification away.
        notificationUtils.getBuilder().setOnlyAlertOnce(true).setOngoing(true)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so row and notification updates happen only while
        // the screen is in front.
        QuietDownloader.addObserver(dataUpdatedWatcher)
    }

    override fun onPause() {
        super.onPause()
        QuietDownloader.removeObserver(dataUpdatedWatcher)
    }

    val dataUpdatedWatcher: DataUpdatedWatcher =
        object : DataUpdatedWatcher() {

            override fun notifyUpdate(data: DownloadEntry?) {
                data?.let {
                    if (it !is ResponseReportFileDownloadModel) return

                    val index = dataList.indexOf(it)
                    if (index != -1) adapter.refreshItem(index, it)

                    when (it.status) {
                        DownloadEntry.Status.DOWNLOADING -> {
                            notificationUtils.getBuilder()
                                .setNotificationSilent() //通知无声音
                            // Percent done. For example, 512 of 2048 bytes gives 25.
                            val length = it.currentLength * 1.0f / it.totalLength * 100
                            val progress = length.toInt()
                            notificationUtils.setTitle(it.name.toString()).setContent("进度：${progress}%")
                            // The id's hash serves as the notification id, so each file keeps a
                            // single notification that is updated in place.
                            notificationUtils.send(it.id.hashCode())
                        }
                        DownloadEntry.Status.COMPLETED -> {
                            notificationUtils.setTitle(it.name.toString()).setContent("下载完成")
                            notificationUtils.send(it.id.hashCode())
                            // The final message is sent and then cancelled at once, so the
                            // notification disappears when the download ends.
                            notificationUtils.cancel(it.id.hashCode())
                        }
                        DownloadEntry.Status.ERROR -> {
                            notificationUtils.setTitle(it.name.toString()).setContent("下载失败")
                            notificationUtils.send(it.id.hashCode())
                            notificationUtils.cancel(it.id.hashCode())
                        }
                        else -> Unit
                    }
                }
            }
        }

    fun downloaderListener(): ReportFileDownloadAdapter.DownloaderListener {
        return object : ReportFileDownloadAdapter.DownloaderListener {
            override fun onDownloadClick(item: ResponseReportFileDownloadModel, position: Int) {
                // Only idle, completed, cancelled or error entries start a download. Taps in other
                // states do nothing here, although the adapter has already shown its busy label.
                if (item.status == DownloadEntry.Status.IDLE
                    || item.status == DownloadEntry.Status.COMPLETED
                    || item.status == DownloadEntry.Status.CANCELLED
                    || item.status == DownloadEntry.Status.ERROR
                ) {
                    // The URL is built only once per item. The path's first character is dropped,
                    // the API host is prepended, and the saved token is appended. For example, the
                    // path /a?b=1 becomes host + a?b=1&jwtToken=token.
                    if (TextUtils.isEmpty(item.url)) {
                        //去掉首字符后拼接服务器地址，并附带token
                        val fileUrl =
                            item.fileUrl.substring(1, item.fileUrl.length)
                        item.fileUrl = "${com.dorlarex.commons.BuildConfig.API_HOST}${fileUrl}"
                        item.url =
                            "${item.fileUrl}&jwtToken=${MainApplication.mainApplication.getPreferences().tokenBak().get()}"
                    }

                    if (item.status == null) {
                        item.status = DownloadEntry.Status.IDLE
                    }

                    // The download directory is created if missing. Any earlier file for the entry
                    // is deleted together with the downloader's record of it, so the new download
                    // starts fresh.
                    FileUtils.createOrExistsDir(QuietDownloader.getConfigs().getDownloadDir())
                    if (FileUtils.isFileExists(item.filePath)) {
                        FileUtils.delete(item.filePath)
                        QuietDownloader.deleteById(item.id)
                    }
                    QuietDownloader.download(item)
                }
            }
        }
    }
}
