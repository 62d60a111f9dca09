/*
 * Binds one article row: title, date, author, summary and a read or unread state. Exactly one of
 * tvRead and viewUnread is visible at a time.
 */
package com.dorlarex.lfy.app.fragment.food.meesage

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFoodSafeMessageBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.meesage.MessageResponse

/** The article rows of the food and school message tabs; an unread article carries the dot. */
class TabFoodSafeMessageAdapter : BaseBindingRecyclerAdapter<ItemFoodSafeMessageBinding, MessageResponse>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_food_safe_message

    override fun onBindItem(binding: ItemFoodSafeMessageBinding, item: MessageResponse, position: Int) {
        // A row counts as unread only when item.unread is exactly "0". Any other value, null
        // included, shows the article as read.
        val unread = item.unread == "0"
        binding.tvTitle.text = item.title
        binding.tvDate.text = item.operateTimeForHis
        binding.tvUser.text = item.author
        binding.tvInfo.text = item.summary
        binding.tvStatus.text = if (unread) "未读" else "已读"
        binding.tvRead.visibility = if (unread) View.GONE else View.VISIBLE
        binding.viewUnread.visibility = if (unread) View.VISIBLE else View.GONE
    }
}
