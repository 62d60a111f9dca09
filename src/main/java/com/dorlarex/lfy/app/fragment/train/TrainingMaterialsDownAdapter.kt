/*
 * Binds TrainingMaterialsVideoModel rows to course items showing a cover image, name,
 * introduction, and either a play or a download button. Taps are only forwarded to the optional
 * playListener or downloaderListener, so the work is done by whoever sets them. The button label,
 * clickability, progress bar and percentage text are recomputed from the item's status,
 * currentLength and totalLength on every bind. Download progress on screen therefore changes only
 * when the caller updates those item fields and the row is bound again.
 */
package com.dorlarex.lfy.app.fragment.train

import android.view.View
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemTrainingMaterialsDownBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.response.TrainingMaterialsVideoModel
import com.xwdz.download.core.DownloadEntry

class TrainingMaterialsDownAdapter :
    BaseBindingRecyclerAdapter<ItemTrainingMaterialsDownBinding, TrainingMaterialsVideoModel>() {

    interface DownloaderListener {
        fun onDownloadClick(item: TrainingMaterialsVideoModel, position: Int)
    }
    interface PlayVideoListener {
        fun onPlayClick(item: TrainingMaterialsVideoModel, position: Int)
    }

    var downloaderListener: DownloaderListener? = null
    var playListener: PlayVideoListener? = null

    override fun onBindItem(
        binding: ItemTrainingMaterialsDownBinding,
        item: TrainingMaterialsVideoModel,
        position: Int
    ) {
        // The cover URL built below is API_HOST plus classAddress without its first character plus
        // the stored jwtToken, e.g. "/img?id=1" gives API_HOST + "img?id=1&jwtToken=…";
        // classAddress must be non-empty, since substring(1, length) throws on an empty string.
        binding.tvName.text = item.className
        binding.tvFileInfo.text = item.introduce
        //课件封面 图片
        Glide.with(binding.ivCover.context)
            .load("${com.dorlarex.commons.BuildConfig.API_HOST}" + item.classAddress.substring(
                1,
                item.classAddress.length
            ) + "&jwtToken=" + MainApplication.mainApplication.preferences.token().get())
            .into(binding.ivCover)
        //在线播放
        binding.btnPlayer.setOnClickListener {
            // The lambda captures the item and position from this bind, so the listener receives
            // whatever row this view last showed.
            playListener?.onPlayClick(item, position)
        }
        //视频资源显示在线播放，其他课件只可以下载
        if(item.classTypeEn == "0"){//视频
            binding.btnDown.visibility = View.GONE
            binding.btnPlayer.visibility = View.VISIBLE
        }else{
            binding.btnDown.visibility = View.VISIBLE
            binding.btnPlayer.visibility = View.GONE
        }
        binding.btnDown.setOnClickListener {
            // The row locks its button before calling the listener, so further taps are ignored
            // until a later bind with CANCELLED, COMPLETED, ERROR or IDLE makes it clickable
            // again.
            binding.llProgressBar.visibility = View.VISIBLE
            binding.btnDown.text = "下载中"
            binding.btnDown.isClickable = false
            downloaderListener?.onDownloadClick(item, position)
        }
        when(item.status){
            DownloadEntry.Status.CONNECT_SUCCESSFUL -> {
                // Leftover length is cleared on the model itself, so progress computed on later
                // binds starts again from zero.
                if(item.currentLength > 0){
                    item.currentLength = 0
                    binding.progressBar.progress = 0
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
                binding.progressBar.progress = 100
                binding.tvProgress.text = "100%"
                // The toast is shown on every bind while the status stays COMPLETED, not just
                // once.
                ToastUtils.show("下载完成,保存至："+ item.filePath)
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
                binding.llProgressBar.visibility = View.VISIBLE
                // Float division gives a fraction, e.g. 512 of 2048 gives 0.25 and 25%; a
                // totalLength of 0 yields NaN, shown as 0, or Infinity, shown as Int.MAX_VALUE.
                val percentage = item.currentLength * 1.0f / item.totalLength
                val percent = (percentage * 100).toInt()
                binding.progressBar.progress = percent
                binding.tvProgress.text = "$percent%"
            }
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_training_materials_down
    }
}
