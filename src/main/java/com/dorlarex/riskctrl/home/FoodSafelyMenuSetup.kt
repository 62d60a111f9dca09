/*
 * Builds a four-column grid of Menu tiles for a Recyclical list and sends taps to screens through
 * ARouter. The list builder calls invoke, which binds the data source and layout and fills each
 * tile's text and image. On a tap it reads the Menu back from the same data source and picks a
 * route by its destination.
 */
package com.dorlarex.riskctrl.home

import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.withItem
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.riskctrl.R

class FoodSafelyMenuSetup(
        val foodSafelyDataSource: DataSource<Any>,
        private val fragment: IndexFragment
) : (RecyclicalSetup) -> Unit {
    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(foodSafelyDataSource)
        // Four spans per row, so the index % 4 test in onBind picks out the first tile of each
        // row.
        setup.withLayoutManager(GridLayoutManager(fragment.activity, 4))
        setup.withItem<Menu, MenuVH>(R.layout.home_item_indexs) {
            onBind(::MenuVH) { index, item ->
                itemTv.text = item.content
                itemImage.load(item.drawableID)
                // First column of the grid only touches its row container
                if (index % 4 == 0) {
                    rl
                }
            }
            onClick { index ->
                val clickItem = foodSafelyDataSource[index] as Menu
                when (clickItem.destination) {
                    HomeMenuKind.ServiceSafeCheck -> {
                        // Three destinations share FoodCheckActivity and differ only in the
                        // request_page_type extra: 1 here, 2 for ServiceObject and 3 for
                        // ServiceContent.
                        ARouter.getInstance().build("/appmain/FoodCheckActivity")
                                .withInt("request_page_type", 1).navigation()
                    }
                    HomeMenuKind.ServiceObject -> {
                        ARouter.getInstance().build("/appmain/FoodCheckActivity")
                                .withInt("request_page_type", 2).navigation()
                    }
                    HomeMenuKind.ServiceReportSearch -> {
                        ARouter.getInstance().build("/appmain/ReportListActivity").navigation()
                    }
                    HomeMenuKind.ServiceContent -> {
                        ARouter.getInstance().build("/appmain/FoodCheckActivity")
                                .withInt("request_page_type", 3).navigation()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
