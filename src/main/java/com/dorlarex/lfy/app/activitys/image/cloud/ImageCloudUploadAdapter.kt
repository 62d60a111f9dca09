/*
 * Shows screenshot thumbnails that the user can toggle as selected. The selected flag lives on
 * each ScreenshotPathResponseModel, not on the view, so it lasts across rebinding.
 */
package com.dorlarex.lfy.app.activitys.image.cloud

import android.view.View
import com.bumptech.glide.Glide
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemCloudUploadBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.response.image.ScreenshotPathResponseModel

class ImageCloudUploadAdapter :
    BaseBindingRecyclerAdapter<ItemCloudUploadBinding, ScreenshotPathResponseModel>() {

    override fun onBindItem(
        binding: ItemCloudUploadBinding,
        item: ScreenshotPathResponseModel,
        position: Int
    ) {
        // This is set from the model on every bind, so a recycled view never keeps the tick of an
        // earlier item.
        binding.ivSelect.visibility = if (item.selected) View.VISIBLE else View.GONE
        // The URL is built like the one in ShowImageListAdapter: host, then the screenshot path,
        // then "&jwtToken=" and the current token.
        Glide.with(binding.image.context)
            .load("${com.dorlarex.commons.BuildConfig.API_HOST}${item.screenshotPath}&jwtToken=${MainApplication.mainApplication.preferences.tokenBak().get()}")
            .into(binding.image)
        // A tap flips the item's flag, updates the tick at once and requests a rebind of this
        // position, which reads the flag again.
        binding.image.setOnClickListener {
            item.selected = !item.selected
            binding.ivSelect.visibility = if (item.selected) View.VISIBLE else View.GONE
            notifyItemChanged(position)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_cloud_upload
    }
}
