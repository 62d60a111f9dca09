/*
 * Binds image paths into a grid through BaseBindingAddGridRecyclerAdapter, which takes one layout
 * for an add cell and another for image cells; only the image cells get content here.
 */
package com.dorlarex.lfy.app.activitys.image

import com.bumptech.glide.Glide
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemShowImageAddBinding
import com.dorlarex.app.lfy.databinding.ItemShowImageBinding
import com.dorlarex.commons.adapter.BaseBindingAddGridRecyclerAdapter
import com.dorlarex.commons.adapter.BaseViewHolder
import com.dorlarex.lfy.app.MainApplication

class ShowImageListAdapter : BaseBindingAddGridRecyclerAdapter<ItemShowImageAddBinding, ItemShowImageBinding, String>() {
    override fun onBindAddItem(binding: ItemShowImageAddBinding, position: Int) {

    }

    override fun onBindItem(binding: ItemShowImageBinding, position: Int, item: String) {
        // The URL is API_HOST, then the item, then "&jwtToken=" and the token read from
        // preferences at bind time. The token is therefore a query parameter only when the host
        // and item already begin a query string.
        Glide.with(binding.ivImage.context)
                .load("${com.dorlarex.commons.BuildConfig.API_HOST}$item&jwtToken=${MainApplication.mainApplication.preferences.tokenBak().get()}")
                .into(binding.ivImage)
    }

    override fun onBindAddItem(holder: BaseViewHolder, position: Int) {

    }

    override fun getAddViewLayoutId(): Int {
        return R.layout.item_show_image_add
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_show_image
    }
}
