/*
 * Turns a RecyclerView into a four-column grid of farmland insurance menu entries through
 * Recyclical, and sends each tap to its screen. The object is a function that is applied to a
 * RecyclicalSetup. invoke attaches the given data source, a grid layout and one binding for Menu
 * items. Its click handler reads the tapped entry back from the same data source and switches on
 * the entry's destination. Some destinations open an activity through an ARouter path string; the
 * others navigate the host fragment's navigation graph by action id.
 */
package com.dorlarex.riskctrl.home

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.withItem
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.riskctrl.R

/**
 * 种植险功能菜单：绑定菜单项并处理点击跳转。
 */
internal class FarmlandMenuSetup(
    private val farmlandDataSource: DataSource<Any>,
    private val fragment: IndexFragment
): (RecyclicalSetup) -> Unit{
    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(farmlandDataSource)
        // The span count of 4 puts four menu entries in each row.
        setup.withLayoutManager(GridLayoutManager(fragment.activity, 4))
        setup.withItem<Menu, MenuVH>(R.layout.home_item_indexs) {
            onBind(::MenuVH) { index, item ->
                itemTv.text = item.content
                itemImage.load(item.drawableID)
                if (index % 4 == 0) {
                    rl
                }
            }
            onClick { index ->
                val destination = (farmlandDataSource[index] as Menu).destination
                when (destination) {
                    HomeMenuKind.FarmlandManager -> { //新增地块/查勘管理
                        ARouter.getInstance().build("/appmain/FarmlandSiteManageActivity").navigation()
                    }
                    HomeMenuKind.FarmlandReportManager -> { //种植险风控报告
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_farmland_report_web)
                    }
                    HomeMenuKind.FarmlandRiskEvent -> { //种植险重要风险事件
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_farmland_risk_event_web)
                    }
                    HomeMenuKind.FarmlandHiddenDanger -> { //种植险重要隐患
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_farmland_hidden_danger_web)
                    }
                    HomeMenuKind.FarmlandPolicyQuery -> { //种植险保单查询
                        ARouter.getInstance().build("/appmain/PolicyQueryActivity").navigation()
                    }
                    else -> Unit
                }
            }
        }
    }
}
