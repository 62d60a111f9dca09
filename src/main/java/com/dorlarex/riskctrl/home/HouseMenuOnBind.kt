package com.dorlarex.riskctrl.home

import coil.load

/**
 * Shared bind step for house menu cells, applied to the same MenuVH fields as the other grids.
 */
object HouseMenuOnBind : (MenuVH, Int, Menu) -> Unit {
    override fun invoke(vh: MenuVH, index: Int, menu: Menu) {
        vh.itemTv.text = menu.content
        vh.itemImage.load(menu.drawableID)
        if (0 == index % 4) {
            // reads the row view without changing it
            vh.rl
        }
    }
}
