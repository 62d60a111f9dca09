/*
 * Configures a Recyclical list for the risk-assessment menus. It binds the data source, lays cells
 * out in a four-column grid and registers a Menu item type. Tapping a cell either asks the
 * fragment's view model to turn the page or navigates within the fragment's navigation graph.
 */
package com.dorlarex.riskctrl.home

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.withItem
import com.dorlarex.riskctrl.R

class RiskAssessmentMenusSetup(
    private val riskAssessmentDataSource: DataSource<Any>,
    private val fragment: IndexFragment
) : (RecyclicalSetup) -> Unit {
    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(riskAssessmentDataSource)
        setup.withLayoutManager(GridLayoutManager(fragment.activity, 4))
        // The same data source goes to addMenus so that click indexes resolve to the items the
        // list actually shows.
        setup.addMenus(fragment, riskAssessmentDataSource)
    }
}

private fun RecyclicalSetup.addMenus(
    fragment: IndexFragment,
    dataSource: DataSource<Any>
) {
    withItem<Menu, MenuVH>(R.layout.home_item_indexs) {
        onBind(::MenuVH) { index, item ->
            itemTv.text = item.content
            itemImage.load(item.drawableID)
            // index % 4 is 0 for the first cell of each grid row, for example indexes 0, 4 and 8
            // with four columns.
            if (0 == index % 4) {
                // reads the row view without changing it
                rl
            }
        }
        onClick { index ->
            when ((dataSource.get(index) as Menu).destination) {
                HomeMenuKind.xfaqgj -> {
                    fragment.viewModel.pageTurns()
                }
                HomeMenuKind.xfaq -> {
                    // findNavController throws if the fragment has no NavController, so this
                    // branch relies on the fragment being hosted in a navigation graph.
                    fragment.findNavController()
                        .navigate(R.id.action_home_fragment_to_risk_assessment_fire_safe_web)
                }
                else -> {
                }
            }
        }
    }
}
