/*
 * Builds the same four-column Menu tile grid as the other home menu setups and opens industry
 * service screens on tap. invoke binds the data source and layout and fills each tile. On a tap it
 * casts the item at that index back to Menu, and the item's destination picks a route that is
 * started from the fragment with a request code.
 */
package com.dorlarex.riskctrl.home

import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.withItem
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.riskctrl.R

class IndustryMenuSetup(
        val industryDataSource: DataSource<Any>,
        private val fragment: IndexFragment
) : (RecyclicalSetup) -> Unit {
    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(industryDataSource)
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
                val clickItem = industryDataSource[index] as Menu
                // Destinations other than fwsq and fwcx fall to the empty else branch, so tapping
                // them does nothing.
                when (clickItem.destination) {
                    HomeMenuKind.fwsq -> {
                        val postcard = ARouter.getInstance().build("/appmain/IndustryServiceApplyActivity")
                        with(fragment) {
                            // The postcard goes through fragmentNavigation with the fragment and a
                            // request code, 103 here and 101 for the query screen, instead of
                            // plain navigation().
                            ARouter.getInstance().fragmentNavigation(fragment, postcard, 103)
                        }
                    }
                    HomeMenuKind.fwcx -> {
                        val postcard = ARouter.getInstance().build("/appmain/IndustryServiceQueryActivity")
                        with(fragment) {
                            ARouter.getInstance().fragmentNavigation(fragment, postcard, 101)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
