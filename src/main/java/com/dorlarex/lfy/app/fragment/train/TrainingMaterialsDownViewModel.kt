/*
 * Loads the courses for serialNo, shows them in one of two adapters, starts downloads and video
 * playback from item clicks, and reflects download progress in rows and notifications. loadData
 * fetches the courses: internal ones fill dataList and adapter, and external ones go to
 * thirdAdapter. Click listeners set by loadData pass items to QuietDownloader or post a view
 * Intent on playEvent. The watcher, registered between onResume and onPause, takes entries from
 * the downloader, refreshes the matching row of dataList and updates a notification keyed by the
 * item's hashCode.
 */
package com.dorlarex.lfy.app.fragment.train

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.NotificationUtils
import com.dorlarex.lfy.app.utils.FileUtils
import com.dorlarex.model.response.FileInfoListModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ThirdPlatResponse
import com.dorlarex.model.response.TrainingMaterialsVideoModel
import com.dorlarex.net.observer.DefaultObserver
import com.xwdz.download.core.DownloadEntry
import com.xwdz.download.core.DownloadEntry.Status
import com.xwdz.download.core.QuietDownloader
import com.xwdz.download.notify.DataUpdatedWatcher

class TrainingMaterialsDownViewModel : BaseListViewModel() {

    /**
     * Set in onCreate and used by the download watcher, so onCreate has to run before any update
     * arrives, or the lateinit access throws.
     */
    lateinit var notificationUtils: NotificationUtils
    val adapter: TrainingMaterialsDownAdapter = TrainingMaterialsDownAdapter()
    val thirdAdapter = ThirdPlayAdapter()
    /**
     * True when internal courses are shown and false when external ones are. Since external
     * courses are handled after internal ones, a response holding both ends with false.
     */
    val recyclerViewVisible = ObservableBoolean()

    /**
     * Holds the same items as adapter and is searched by the watcher to find which row to refresh.
     */
    val dataList = ArrayList<TrainingMaterialsVideoModel>()
    /**
     * Sent to queryWCourse, so it must be set before loadData runs.
     */
    var serialNo: String = ""
    /**
     * Carries the view Intent built on a play click, for the UI side to start.
     */
    val playEvent = SingleLiveEvent<Intent>()

    // The same watcher instance has to be registered and unregistered
    private val dataUpdatedWatcher: DataUpdatedWatcher by lazy { newDataUpdatedWatcher() }

    override fun onCreate() {
        super.onCreate()
        // The builder is set to alert only once and to be ongoing, so the repeated progress sends
        // that follow update one notification quietly.
        notificationUtils = NotificationUtils(application)
        notificationUtils.builder
            .setOnlyAlertOnce(true)
            .setOngoing(true)
    }

    override fun loadData() {
        thirdAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<ThirdPlatResponse> {
            override fun onItemClick(holder: Any, item: ThirdPlatResponse, position: Int) {
                // Only this one fixed platform name opens a page, a read-only web view given the
                // file name lgb.html. Clicks on other platforms do nothing.
                if (item.platName == "链工宝平台") {
                    val map = HashMap<String, Any?>()
                    val bundle = Bundle().apply {
                        putString("fileName", "lgb.html")
                    }
                    map["page"] = "/appmain/ReadOnlyWebViewActivity"
                    map["bundle"] = bundle

                    navigate(map)
                }
            }

        }
        val trainingMaterialsDownRequestModel =
            TrainingMaterialsDownRequestModel.queryWCourse(serialNo)
        trainingMaterialsDownRequestModel.subscribeWith(object : DefaultObserver<ResponseModel<FileInfoListModel>>(application, true) {
            override fun onSuccess(responseModel: ResponseModel<FileInfoListModel>) {
                responseModel.data?.internalCourse?.let {
                    // A status of 0 with a non-empty internal list replaces the contents of
                    // dataList; an empty or failed answer keeps the old rows.
                    if (responseModel.status == 0L && it.isNotEmpty()) {
                        recyclerViewVisible.set(true)
                        if (dataList.isNotEmpty()) dataList.clear()
                        dataList.addAll(it)
                        adapter.replaceItems(dataList)

                    }
                }
                responseModel.data?.externalCourse?.let {
                    if (it.isNotEmpty()) {
                        responseModel.data?.externalCourse?.let {
                            recyclerViewVisible.set(false)
                            thirdAdapter.refreshItems(it.toMutableList())
                        }
                    }
                }
            }
        }).let { addDispose(it) }

        adapter.downloaderListener = downloaderListener()
        adapter.playListener = playListener()

    }

    fun playListener(): TrainingMaterialsDownAdapter.PlayVideoListener {
        return object : TrainingMaterialsDownAdapter.PlayVideoListener {
            override fun onPlayClick(item: TrainingMaterialsVideoModel, position: Int) {
                // Drops the first character of the address so it joins API_HOST, for example
                // "/v?id=5" becomes "v?id=5". An empty classAddress makes substring throw.
                val classAddress = item.classAddress.substring(1, item.classAddress.length)
                // The token is appended with "&", so it joins a query string that classAddress
                // already carries.
                val uri = Uri.parse("${com.dorlarex.commons.BuildConfig.API_HOST}${classAddress}&jwtToken=${MainApplication.mainApplication.preferences.token().get()}")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "video/mp4")
                // postValue lets the event be posted from any thread.
                playEvent.postValue(intent)
            }

        }
    }
    override fun onResume() {
        super.onResume()
        // Registration is paired with the removal in onPause, so downloader updates reach this
        // view model only while it is resumed.
        QuietDownloader.addObserver(dataUpdatedWatcher)
    }

    override fun onPause() {
        super.onPause()
        QuietDownloader.removeObserver(dataUpdatedWatcher)
    }


    fun downloaderListener(): TrainingMaterialsDownAdapter.DownloaderListener {
        return object : TrainingMaterialsDownAdapter.DownloaderListener {
            override fun onDownloadClick(item: TrainingMaterialsVideoModel, position: Int) {
                // Only these four states start a download, so a click on an item that is already
                // in progress is ignored.
                if (item.status == Status.IDLE
                    || item.status == Status.COMPLETED
                    || item.status == Status.CANCELLED
                    || item.status == Status.ERROR
                ) {
                    //下载链接

                    if (TextUtils.isEmpty(item.url)) {
                        // This runs only while url is empty. Because url is then set to the
                        // prefixed address, the host is never added twice.
                        val classAddress =
                            item.classAddress.substring(1, item.classAddress.length)
                        item.classAddress = "${com.dorlarex.commons.BuildConfig.API_HOST}${classAddress}"
                        item.url = item.classAddress
                        // the course as built from its answer kept the empty name and folder path of its defaults
                        item.name = item.className
                        item.filePath = java.io.File(QuietDownloader.getConfigs().downloadDir, item.className).absolutePath
                    }
                    if (item.status == null) {
                        item.status = Status.IDLE
                    }

                    // A file left by an earlier download is deleted, and its downloader record and
                    // progress fields are reset, so the new download starts from zero.
                    if (FileUtils.isFileExists(item.filePath)) {
                        FileUtils.deleteFile(item.filePath)
                        QuietDownloader.deleteById(item.id)
                        item.currentLength = 0
                        item.totalLength = 0
                        item.isSupportRange = false
                        item.ranges = null
                    }
                    //下载器下载
                    QuietDownloader.download(item)
                }
            }
        }
    }

    fun newDataUpdatedWatcher(): DataUpdatedWatcher {
        return object : DataUpdatedWatcher() {
            override fun notifyUpdate(data: DownloadEntry?) {
                (data as? TrainingMaterialsVideoModel)?.let { item ->
                    val index = dataList.indexOf(item)
                    // An entry that is not in dataList still updates its notification, but no row
                    // is refreshed.
                    if (index != -1) {
                        adapter.refreshItem(index, item)
                    }
                    when (item.status) {
                        Status.DOWNLOADING -> {
                            notificationUtils.builder.setNotificationSilent()
                            // Progress is the downloaded share as a whole percent, for example 250
                            // of 1000 bytes gives 25.
                            val progress = (item.currentLength * 1.0f / item.totalLength * 100).toInt()
                            notificationUtils.setTitle("${item.name}")
                                .setContent("进度：${progress}%")
                            // The item's hashCode is the notification id, so each item has one
                            // notification that is replaced on every update.
                            notificationUtils.send(item.hashCode())
                        }
                        Status.COMPLETED -> {
                            notificationUtils.setTitle("${item.name}")
                                .setContent("下载完成")
                            notificationUtils.send(item.hashCode())

                            notificationUtils.cancel(item.hashCode())
                        }
                        Status.ERROR -> {
                            notificationUtils.setTitle("${item.name}")
                                .setContent("下载失败")
                            notificationUtils.send(item.hashCode())
                            notificationUtils.cancel(item.hashCode())
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

}
