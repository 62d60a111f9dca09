package com.dorlarex.riskctrl.home

import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.withItem
import com.dorlarex.riskctrl.R

class HouseManagerMenuSetup(
        val houseManagerDataSource: DataSource<Any>,
        private val fragment: IndexFragment
) : (RecyclicalSetup) -> Unit {
    /**
     * Registers the data source, a 4-column grid and the Menu binding on the given setup; the grid
     * context comes from fragment.activity at call time.
     */
    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(houseManagerDataSource)
        setup.withLayoutManager(GridLayoutManager(fragment.activity, 4))
        setup.withItem<Menu, MenuVH>(R.layout.home_item_indexs) {
            // Text and icon are rebound on every bind, so recycled views never keep a previous
            // item's values.
            onBind(::MenuVH) { index, item ->
                itemTv.text = item.content
                itemImage.load(item.drawableID)
                // First column of the grid only touches its row container
                if (index % 4 == 0) {
                    rl
                }
            }
            // Clicks are handled by HouseMenuOnClick, which receives the same data source the
            // grid shows.
            onClick(HouseMenuOnClick(houseManagerDataSource))
        }
    }
}
