/*
 * Binds each downloadable file to a row that shows its name, a download button and a progress bar,
 * and passes button taps to an outside listener that starts the download. Each bind rebuilds the
 * row from the item's download status, so progress reaches the screen when the item is updated and
 * rebound. A tap changes the row at once and clears the item's saved progress before the listener
 * is called.
 */
package com.dorlarex.lfy.app.fragment.farmland.files

import android.text.TextUtils
import android.view.View
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemTemplateReportFileBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.farmland.DownloadFileResponseModel
import com.xwdz.download.core.DownloadEntry

class FileDownloadListAdapter : BaseBindingRecyclerAdapter<ItemTemplateReportFileBinding, DownloadFileResponseModel>() {

    /**
     * Implemented by the owner to start the real download; the adapter only updates the row and
     * passes on the item and its adapter position.
     */
    interface DownloaderListener{
        fun onDownloadClick(item: DownloadFileResponseModel, position: Int)
    }

    /**
     * When this is null, a tap only changes the row's look and no download is started.
     */
    var downloaderListener: DownloaderListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_template_report_file
    }

    override fun onBindItem(binding: ItemTemplateReportFileBinding, item: DownloadFileResponseModel, position: Int) {
        binding.tvName.text = item.fileName
        // The size field is hidden on every row.
        binding.tvFileSize.visibility = View.GONE


        binding.btnDown.setOnClickListener {
                binding.llProgressBar.visibility = View.VISIBLE
                binding.btnDown.text = "下载中"
                // Turning off clicks here stops a second tap from starting a duplicate download
                // until one of the statuses below turns them back on.
                binding.btnDown.isClickable = false

                // Progress fields are reset only when the item has a URL, so a restart begins at
                // zero length with no range data to resume from.
                if(!TextUtils.isEmpty(item.url)){
                    item.currentLength = 0
                    item.totalLength = 0
                    item.isSupportRange = false
                    item.ranges = null
                }

                downloaderListener?.onDownloadClick(item, position)
        }

        when(item.status){
            // A successful connection that still has leftover length from earlier resets the bar
            // and the text to 0%.
            DownloadEntry.Status.CONNECT_SUCCESSFUL ->{
                if (item.currentLength > 0) {
                    item.currentLength = 0
                    binding.progressBar.progress = 0
                    binding.tvProgress.text = String.format("0%%")
                }
            }
            // A paused row stays as it was last drawn.
            DownloadEntry.Status.PAUSED ->{

            }
            DownloadEntry.Status.CANCELLED ->{
                binding.btnDown.text = "下载"
                binding.btnDown.isClickable = true
            }
            DownloadEntry.Status.COMPLETED ->{
                binding.btnDown.text = "下载"
                binding.btnDown.isClickable = true
                binding.progressBar.progress = 100
                binding.tvProgress.text = String.format("100%%")
                // This toast appears on every bind while the status stays COMPLETED.
                ToastUtils.show("下载完成,保存至："+item.filePath)
            }
            DownloadEntry.Status.ERROR ->{
                binding.btnDown.text = "重新下载"
                binding.btnDown.isClickable = true
                ToastUtils.show("下载异常，请重新下载")
            }
            DownloadEntry.Status.IDLE ->{
                binding.btnDown.text = "下载"
                binding.btnDown.isClickable = true
            }
            else -> {
                // Any status not listed above counts as in progress and keeps the progress area
                // visible.
                binding.llProgressBar.visibility = View.VISIBLE
                // The percent is current length over total length times 100; for example, 512 of
                // 2048 bytes gives 25, shown as "25%".
                val percent = ((item.currentLength) * 1.0f / item.totalLength) * 100f
                binding.progressBar.progress = percent.toInt()
                binding.tvProgress.text = String.format("%d%%",percent.toInt())
            }
        }
    }
}
