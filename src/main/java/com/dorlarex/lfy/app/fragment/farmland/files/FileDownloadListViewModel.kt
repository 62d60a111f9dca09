/*
 * Lists a farmland enclosure's attachments and downloads them through QuietDownloader, mirroring
 * progress in both the list and a system notification. loadData fetches the files and turns each
 * one into a download entry, and the adapter's click listener starts its download. The shared
 * watcher is registered in onCreate and removed in onCleared. It receives every downloader update,
 * refreshes the matching row in dataList and posts or cancels a notification keyed by the entry
 * id.
 */
package com.dorlarex.lfy.app.fragment.farmland.files

import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.NotificationUtils
import com.dorlarex.lfy.app.utils.FileUtils
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.DownloadFileResponseModel
import com.dorlarex.net.observer.DefaultObserver
import com.xwdz.download.core.DownloadEntry
import com.xwdz.download.core.QuietDownloader
import com.xwdz.download.notify.DataUpdatedWatcher

class FileDownloadListViewModel : BaseListViewModel() {

    /**
     * Assigned in onCreate; the watcher uses it on every update, so updates must not arrive before
     * onCreate runs.
     */
    lateinit var notificationUtils: NotificationUtils
    val adapter = FileDownloadListAdapter()
    val dataList = ArrayList<DownloadFileResponseModel>()
    /**
     * Must be set before loadData, which sends it as the query key.
     */
    var enclosureId = ""

    // 同一个监听实例，保证注册与移除对应
    private val dataUpdatedWatcher by lazy { newDataUpdatedWatcher() }

    override fun onCreate() {
        super.onCreate()
        notificationUtils = NotificationUtils(getApplication())
        notificationUtils.builder.setOnlyAlertOnce(true).setOngoing(true)
        //添加监听
        QuietDownloader.addObserver(dataUpdatedWatcher)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCleared() {
        QuietDownloader.removeObserver(dataUpdatedWatcher)
        super.onCleared()
    }

    /**
     * The request is asynchronous, so the two lines after it run before onSuccess fills the list.
     */
    override fun loadData(){
        addDispose(FileDownloadListModel.queryFarmFiles(enclosureId).subscribeWith(object : DefaultObserver<ResponseModel<List<DownloadFileResponseModel>>>(getApplication()){
            override fun onSuccess(t: ResponseModel<List<DownloadFileResponseModel>>) {
                // Status 0 with at least one file counts as success; anything else, including an
                // empty list, only shows a toast and leaves the current rows.
                if(t.status == 0L && !t.data.isNullOrEmpty()){

                    if(!dataList.isNullOrEmpty()){
                        dataList.clear()
                    }

                    // map is used only for its side effects: each model takes its id, name,
                    // status, path and ranges from a DownloadEntry built from its fileUrl and
                    // fileName, so later downloader updates can be matched to these rows.
                    t.data?.map {  it: DownloadFileResponseModel ->
                        val downLoadEntity = DownloadEntry(it.fileUrl,it.fileName) //创建下载实体（路径、名称）
                        it.id = downLoadEntity.id //唯一Id
                        it.name = downLoadEntity.name //文件名
                        it.status = downLoadEntity.status //状态
                        it.filePath = downLoadEntity.filePath //完整文件路径
                        it.ranges = downLoadEntity.ranges //文件在服务器分布
                        it.url = it.url//下载链接
                    }

                    dataList.addAll(t.data!!)
                    adapter.replaceItems(dataList)
                }else {
                    ToastUtils.show("暂无附件")
                }
            }
        }))

        adapter.addItems(dataList)
        adapter.downloaderListener = downloaderListener()
    }

    fun downloaderListener() = object : FileDownloadListAdapter.DownloaderListener {
        override fun onDownloadClick(item: DownloadFileResponseModel, position: Int) {
            // Only idle, finished, cancelled or failed items start a download; taps in any other
            // state do nothing.
            if (item.status == DownloadEntry.Status.IDLE || item.status == DownloadEntry.Status.COMPLETED
                || item.status == DownloadEntry.Status.CANCELLED || item.status == DownloadEntry.Status.ERROR
            ) {
                if(TextUtils.isEmpty(item.url)){
                    // The URL is built once, while url is empty: "/a/b?x=1" loses its first
                    // character and becomes API_HOST + "a/b?x=1", and then the backup token is
                    // appended.
                    val s = item.fileUrl.substring(1,item.fileUrl.length)
                    item.fileUrl = "${com.dorlarex.commons.BuildConfig.API_HOST}$s"
                    val tokenBak = MainApplication.mainApplication.preferences.tokenBak().get()
                    item.url = item.fileUrl + "&jwtToken=${tokenBak}" //下载链接
                }

                if(item.status == null){
                    item.status = DownloadEntry.Status.IDLE
                }

                //删除已存在的文件
                if(FileUtils.isFileExists(item.filePath)){
                    FileUtils.deleteFile(item.filePath)
                    QuietDownloader.deleteById(item.id)
                }

                QuietDownloader.download(item)
            }
        }
    }

    fun newDataUpdatedWatcher() = object : DataUpdatedWatcher() {
        override fun notifyUpdate(data: DownloadEntry?) {
            // Only updates for this list's model type are handled; other downloads reach the
            // watcher too.
            if (data != null && data is DownloadFileResponseModel) {
                // The lookup depends on the model's equality, so a row that is not found is
                // skipped but still gets a notification.
                val index = dataList.indexOf(data)
                if (index != -1) {
                    adapter.refreshItem(index, data)
                }

                when (data.status) {
                    DownloadEntry.Status.DOWNLOADING -> {
                        notificationUtils.builder.setNotificationSilent()
                        // With 512 of 2048 bytes received, this gives 25, shown as "进度：25%".
                        val percent = ((data.currentLength) * 1.0f / data.totalLength) * 100f
                        notificationUtils.setTitle(data.name.toString())
                            .setContent("进度：" + percent.toInt() + "%")
                        // The id's hash is the notification id, so each progress update replaces
                        // the previous one.
                        notificationUtils.send(data.id.hashCode())
                    }
                    DownloadEntry.Status.COMPLETED -> {
                        notificationUtils.setTitle(data.name.toString()).setContent("下载完成")
                        notificationUtils.send(data.id.hashCode())
                        // The final message is sent and then cancelled at once, so the ongoing
                        // notification does not stay behind.
                        notificationUtils.cancel(data.id.hashCode())
                    }
                    DownloadEntry.Status.ERROR -> {
                        notificationUtils.setTitle(data.name.toString()).setContent("下载失败")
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
