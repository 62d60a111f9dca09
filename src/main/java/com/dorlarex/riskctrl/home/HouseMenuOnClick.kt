/*
 * Handles a tap on a house-management menu cell by reading the tapped item from the shared data
 * source, casting it to Menu and opening the ARouter route that matches its destination.
 * Destinations without a route fall through to the empty else branch and do nothing.
 */
package com.dorlarex.riskctrl.home

import androidx.core.os.bundleOf
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.viewholder.SelectionStateProvider
import com.alibaba.android.arouter.launcher.ARouter

class HouseMenuOnClick(
    private val houseManagerDataSource: DataSource<Any>
) : (SelectionStateProvider<Menu>, Int) -> Unit {
    override fun invoke(
        selectionStateProvider: SelectionStateProvider<Menu>,
        index: Int
    ) {
        // The item is looked up by adapter index rather than taken from the selection provider,
        // and the cast assumes every entry is a Menu; any other item type at that index throws
        // ClassCastException.
        when ((houseManagerDataSource.get(index) as Menu).destination) {
            HomeMenuKind.HouseManagerRisk -> {
                ARouter.getInstance().build("/appmain/HouseManagerRiskAssessmentActivity")
                    .navigation()
            }
            HomeMenuKind.HouseManagerPatrol -> {
                ARouter.getInstance().build("/appmain/HouseManagerPatrolActivity").navigation()
            }
            HomeMenuKind.HouseManagerQuery -> {
                ARouter.getInstance()
                    .build("/appmain/HouseManagerListActivity")
                    .navigation()
            }
            HomeMenuKind.HouseManagerAdd -> { //to添加房源信息页面
                // This is the only route that sends extras, passing showType 0 and position -1 to
                // the detail screen in a bundle.
                val intent = bundleOf("showType" to 0, "position" to -1)
                ARouter.getInstance()
                    .build("/appmain/HouseManagerDetailActivity")
                    .with(intent)
                    .navigation()
            }
            HomeMenuKind.HouseManagerEarlyWarningReport -> {
                ARouter.getInstance().build("/appmain/EarlyWarningReportActivity")
                    .navigation()
            }
            HomeMenuKind.HouseManagerReportQuery -> {
                ARouter.getInstance().build("/appmain/HouseManagerReportListActivity")
                    .navigation()
            }
            else -> {
            }
        }
    }
}
