/*
 * Runs the paged report list. loadData sends the current requestModel for the base class's page,
 * then fills, appends to or clears the adapter and ends the refresh. A row's download button
 * builds a URL carrying the token and hands it to QuietDownloader. The watcher, registered from
 * onResume to onPause, turns download status into notifications and toasts, and it needs
 * notificationUtils from onCreate.
 */
package com.dorlarex.lfy.app.activitys.safely.house.report

import android.text.TextUtils
import android.view.View
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.NotificationUtils
import com.dorlarex.lfy.app.utils.FileUtils
import com.dorlarex.model.request.house.ReportRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.ResponsePageModel
import com.dorlarex.model.response.house.ReportResponseModel
import com.dorlarex.net.observer.DefaultObserver
import com.xwdz.download.core.DownloadEntry
import com.xwdz.download.core.QuietDownloader
import com.xwdz.download.notify.DataUpdatedWatcher
import java.io.File

class ReportListViewModel : BaseListViewModel() {

    val adapter = ReportListAdapter().apply {
        onDownloadClick {
            // Drop the leading character of the relative path and append the auth token
            val url = "${com.dorlarex.commons.BuildConfig.API_HOST}" + it.fileUrl!!.substring(1, it.fileUrl!!.length) +
                    "&jwtToken=" + MainApplication.getMainApplication().preferences.tokenBak().get()

            // Only the last path part of fileName becomes the saved name, so "a/b/r.pdf" gives
            // "r.pdf". A null fileName is passed on as null.
            val downLoadEntity = DownloadEntry(url, it.fileName?.let { name -> File(name).name })
            FileUtils.createOrExistsDir(QuietDownloader.getConfigs().downloadDir)
            // Removes any file already at the target path, so the new download does not meet an
            // earlier copy.
            if (FileUtils.isFileExists(downLoadEntity.filePath)) {
                FileUtils.deleteFile(downLoadEntity.filePath)
            }
            showToast("开始下载..")
            QuietDownloader.download(downLoadEntity)
        }
    }

    var requestModel = ReportRequestModel()

    lateinit var notificationUtils: NotificationUtils

    override fun loadData() {
        // Puts the page being loaded into the query itself.
        requestModel.pageNo = this.page

        addDispose(ReportListModel.findReportPage(requestModel)
                .subscribeWith(object :
                        DefaultObserver<ResponseModel<ResponsePageModel<ReportResponseModel>>>(application, false) {
                    override fun onSuccess(t: ResponseModel<ResponsePageModel<ReportResponseModel>>) {
                        // Any status other than 0 counts as a failure. The message uses
                        // errorMessage first, then statusText, and is empty if both are empty.
                        if (t.status?.toInt() != 0) {
                            var message = ""
                            if (!TextUtils.isEmpty(t.errorMessage)) {
                                message = t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                message = t.statusText!!
                            }

                            onFail(message)
                            finishRefresh()
                            return
                        }

                        // A null or empty list clears the adapter on any page, not only the first.
                        if (t.data?.data.isNullOrEmpty()) {
                            adapter.clear()
                            adapter.notifyDataSetChanged()
                            showToast("暂无数据")
                            finishRefresh()
                            return
                        }
                        // Page 1 replaces the rows, and later pages are appended to them.
                        if (page > 1) {
                            adapter.addItems(t.data!!.data!!.toMutableList())
                        } else {
                            adapter.refreshItems(t.data!!.data!!.toMutableList())
                        }
                        // For example, page 3 with totalPage 3 posts false. Nothing here ever sets
                        // hasMore back to true.
                        if (page >= t.data?.totalPage?.toInt()!!) {
                            hasMore.postValue(false)
                        }
                        finishRefresh()
                    }

                    // Errors also end with finishRefresh, so every path through the observer
                    // closes the refresh.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishRefresh()
                    }

                }))
    }

    /**
     * Opens the filter page with request code 100, the code ReportListActivity checks before it
     * takes the returned query.
     */
    fun onSearchClick(view: View) {
        val params = HashMap<Any, Any>()
        params.put(PAGE_KEY, "/appmain/HouseManagerReportListFilterActivity")
        params.put(REQUEST_CODE_KEY, 100)
        navigate(params)
    }

    override fun onCreate() {
        super.onCreate()
        notificationUtils = NotificationUtils(application)
        // These builder settings are shared by all downloads. A repeated send to the same id does
        // not alert again, and the notification is ongoing.
        notificationUtils.builder.setOnlyAlertOnce(true).setOngoing(true)

    }

    override fun onResume() {
        super.onResume()
        QuietDownloader.addObserver(getDataUpdatedWatcher())
    }

    override fun onPause() {
        super.onPause()
        // Removes the same instance that onResume added, so updates arrive only while the screen
        // is resumed.
        QuietDownloader.removeObserver(getDataUpdatedWatcher())
    }

    fun getDataUpdatedWatcher(): DataUpdatedWatcher = watcher

    // one watcher, so that onPause removes the one onResume added
    private val watcher: DataUpdatedWatcher by lazy {
        object : DataUpdatedWatcher() {

            override fun notifyUpdate(data: DownloadEntry?) {
                data?.let {
                    when (it.status) {
                        DownloadEntry.Status.ERROR -> {
                            notificationUtils.setTitle("${it.name}").setContent("下载失败")
                            // The notification id is the hash of the entry id, so each download
                            // reuses one notification. On error or completion, that notification
                            // is sent and then cancelled right away.
                            notificationUtils.send(it.id.hashCode())
                            notificationUtils.cancel(it.id.hashCode())
                            showToast("下载失败,请重新尝试")
                        }
                        DownloadEntry.Status.DOWNLOADING -> {
                            notificationUtils.builder.setNotificationSilent()
                            // For example, 512 of 2048 bytes gives 0.25 × 100 = 25 percent.
                            val percent = (it.currentLength * 1.0f / it.totalLength.toFloat() * 100).toInt()
                            notificationUtils.setTitle("${it.name}").setContent("进度：$percent%")
                            notificationUtils.send(it.id.hashCode())
                        }
                        DownloadEntry.Status.COMPLETED -> {
                            notificationUtils.setTitle("${it.name}").setContent("下载完成")
                            notificationUtils.send(it.id.hashCode())
                            notificationUtils.cancel(it.id.hashCode())
                            showToast("下载成功,已保存至:${it.filePath}")
                        }
                        else -> {

                        }
                    }
                }
            }

        }
    }
}
