/*
 * Binds each report file row and shows its download status on the row's button and progress bar.
 * Tapping the button marks the row busy, clears old transfer state if a URL was already built, and
 * passes the item to the listener set by the view model. The status branch redraws the row each
 * time the view model refreshes it with new downloader state.
 */
package com.dorlarex.lfy.app.activitys.download

import android.text.TextUtils
import android.view.View
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemReportFileDownloadBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.ResponseReportFileDownloadModel
import com.xwdz.download.core.DownloadEntry

class ReportFileDownloadAdapter :
    BaseBindingRecyclerAdapter<ItemReportFileDownloadBinding, ResponseReportFileDownloadModel>() {

    /**
     * Set by the view model. While it is null, a tap only changes the row's look and starts
     * nothing.
     */
    var downloaderListener: DownloaderListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_report_file_download
    }

    override fun onBindItem(
        binding: ItemReportFileDownloadBinding,
        item: ResponseReportFileDownloadModel,
        position: Int
    ) {
        binding.tvName.text = item.fileName
        binding.tvBusinessNo.text = "报告号:${item.businessNo}"

        binding.btnDown.setOnClickListener {
            binding.llProgressBar.visibility = View.VISIBLE
            binding.btnDown.text = "下载中"
            binding.btnDown.isClickable = false
            // A non-empty url means an earlier click already prepared this item. Its lengths and
            // ranges are cleared so the transfer restarts from zero instead of resuming.
            if (!TextUtils.isEmpty(item.url)) {
                //重新加载
                item.currentLength = 0
                item.totalLength = 0
                item.isSupportRange = false
                item.ranges = null
            }
            downloaderListener?.onDownloadClick(item, position)
        }

        when (item.status) {
            DownloadEntry.Status.CONNECT_SUCCESSFUL -> {
                // On a fresh connection, any leftover byte count is zeroed so the bar starts at
                // 0%.
                if (item.currentLength > 0) {
                    item.currentLength = 0
                    binding.progressBar.setProgress(0)
                    binding.tvProgress.text = "0%"
                }
            }
            DownloadEntry.Status.PAUSED -> {

            }
            DownloadEntry.Status.CANCELLED -> {
                binding.btnDown.text = "下载"
                binding.btnDown.isClickable = true
            }
            DownloadEntry.Status.COMPLETED -> {
                binding.btnDown.text = "下载"
                binding.btnDown.isClickable = true
                binding.progressBar.setProgress(100)
                binding.tvProgress.text = "100%"
                ToastUtils.show("下载完成,保存至：${item.filePath}")
            }
            DownloadEntry.Status.ERROR -> {
                binding.btnDown.text = "重新下载"
                binding.btnDown.isClickable = true
                ToastUtils.show("下载异常，请重新下载")
            }
            DownloadEntry.Status.IDLE -> {
                binding.btnDown.text = "下载"
                binding.btnDown.isClickable = true
            }
            else -> {
                binding.llProgressBar.visibility = View.VISIBLE
                // Any other status, such as downloading, shows the fraction done. For example, 250
                // of 1000 bytes gives 0.25, shown as 25%.
                val length = item.currentLength * 1.0f / item.totalLength
                val towardly = (length * 100).toInt()
                binding.progressBar.setProgress(towardly)
                var progress = "$towardly%"
                binding.tvProgress.text = progress
            }
        }
    }

    interface DownloaderListener {
        fun onDownloadClick(item: ResponseReportFileDownloadModel, position: Int)
    }
}
