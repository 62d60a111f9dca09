/*
 * Binds one house history record into a row of the history list by passing each of twelve response
 * fields to its matching view through setValueText. The base adapter builds the row from the
 * layout that getLayoutId returns.
 */
package com.dorlarex.lfy.app.fragment.house.history

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemHouseManagerHistoryBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.house.HouseHistoryResponseModel

class HouseManagerDetailHistoryAdapter : BaseBindingRecyclerAdapter<ItemHouseManagerHistoryBinding, HouseHistoryResponseModel>() {

    override fun onBindItem(
        binding: ItemHouseManagerHistoryBinding,
        item: HouseHistoryResponseModel,
        position: Int
    ) {
        // Every field is written again on each bind, so a recycled row shows only the new item's
        // values.
        binding.apply {
            structureType.setValueText(item.structureType)
            layers.setValueText(item.layers)
            units.setValueText(item.units)
            houseHolds.setValueText(item.houseHolds)
            monitoringLevelName.setValueText(item.monitoringLevelName)
            safetyLevelName.setValueText(item.safetyLevelName)
            includedInsuranceName.setValueText(item.includedInsuranceName)
            includedMonitoringName.setValueText(item.includedMonitoringName)
            stateName.setValueText(item.stateName)
            userName.setValueText(item.userName)
            insertTime.setValueText(item.insertTime)
            operationCode.setValueText(item.operationCode)
        }
    }


    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_house_manager_history
    }

}
