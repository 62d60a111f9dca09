/*
 * Shows each RiskAreaCode.Bean's codeCname in an item_bottom_search row and draws the divider on
 * every row except the last.
 */
package com.dorlarex.components.adapters

import android.view.View
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.components.R
import com.dorlarex.components.databinding.ItemBottomSearchBinding
import com.dorlarex.model.data.RiskAreaCode

class BottomAreaSelectAdapter : BaseBindingRecyclerAdapter<ItemBottomSearchBinding, RiskAreaCode.Bean>() {
    override fun onBindItem(binding: ItemBottomSearchBinding, item: RiskAreaCode.Bean, position: Int) {
        binding.tvText.text = item.codeCname
        if (position == itemCount - 1) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }
        // Applies the pending data-binding changes now rather than on the next frame, so the row
        // is fully set before it is measured.
        binding.executePendingBindings()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_bottom_search
    }
}
