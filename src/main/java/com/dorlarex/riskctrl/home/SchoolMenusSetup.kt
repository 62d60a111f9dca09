/*
 * Configures a Recyclical list of school menus in a four-column grid and sends taps to ARouter
 * screens. The click handler reads the tapped Menu back from the data source by index, so invoke
 * passes the same source to both the list and addMenus. Destinations other than the three handled
 * ones are ignored.
 */
package com.dorlarex.riskctrl.home

import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.withItem
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.riskctrl.R

class SchoolMenusSetup(
    private val schoolDataSource: DataSource<Any>,
    private val fragment: IndexFragment
) : (RecyclicalSetup) -> Unit {
    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(schoolDataSource)
        setup.withLayoutManager(GridLayoutManager(fragment.activity, 4))
        setup.addMenus(schoolDataSource)
    }
}

/**
 * This is private to its file, so it does not clash with the extension of the same name in
 * RiskAssessmentMenusSetup.kt, which also takes a fragment.
 */
private fun RecyclicalSetup.addMenus(
    dataSource: DataSource<Any>
) {
    withItem<Menu, MenuVH>(R.layout.home_item_indexs) {
        onBind(::MenuVH) { index, item ->
            itemTv.text = item.content
            itemImage.load(item.drawableID)
            // This is true for the first cell of each row, for example indexes 0, 4 and 8.
            if (0 == index % 4) {
                // reads the row view without changing it
                rl
            }
        }
        onClick { index ->
            when ((dataSource.get(index) as Menu).destination) {
                // Query and safety check open the same list screen and differ only in
                // request_page_type, which is 1 here and 2 below.
                HomeMenuKind.SchoolQuery -> {
                    ARouter.getInstance()
                        .build("/appmain/SchoolListActivity")
                        .withInt("request_page_type", 1)
                        .navigation()
                }
                HomeMenuKind.SchoolSafeCheck -> {
                    ARouter.getInstance()
                        .build("/appmain/SchoolListActivity")
                        .withInt("request_page_type", 2)
                        .navigation()
                }
                HomeMenuKind.SchoolReportSearch -> {
                    ARouter.getInstance()
                        .build("/appmain/SchoolReportListActivity")
                        .navigation()
                }
                else -> {
                }
            }
        }
    }
}
