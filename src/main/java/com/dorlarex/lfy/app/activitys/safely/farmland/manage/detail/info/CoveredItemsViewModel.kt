/*
 * Holds the adapter for the covered-items screen and loads a list of scale records into it as a
 * new mutable list.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.info

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.response.farmland.RiskFarmProjectScaleVO

class CoveredItemsViewModel : BaseViewModel() {

    val adapter = FarmlandDetailCoveredItemsAdapter()

    fun loadData(list: List<RiskFarmProjectScaleVO>?) {
        adapter.refreshItems(list?.toMutableList())
    }
}
