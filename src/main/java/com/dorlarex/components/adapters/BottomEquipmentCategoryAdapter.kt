/*
 * Fills item_equipment_category rows from RiskReportProductEquipDTO items. Equipment type and used
 * years are shown as stored. waterSenseEquip and supplySource hold stored values, which are turned
 * back into display keys by searching the yes_or_no and supplySource maps. Each row has delete and
 * update buttons that pass the bound position to buttonClickListener, and showButton hides or
 * shows both buttons together.
 */
package com.dorlarex.components.adapters

import android.view.View
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.components.R
import com.dorlarex.components.databinding.ItemEquipmentCategoryBinding
import com.dorlarex.model.dto.risk.report.request.RiskReportProductEquipDTO
import com.dorlarex.model.supplySource
import com.dorlarex.model.yes_or_no

/**
 * @description
 * 设备类别适配器
 */
class BottomEquipmentCategoryAdapter : BaseBindingRecyclerAdapter<ItemEquipmentCategoryBinding, RiskReportProductEquipDTO>() {

    interface OnButtonClickListener {
        fun onDeleteClick(position: Int)

        fun onUpdateClick(position: Int)
    }

    /**
     * While this is null, button clicks are ignored.
     */
    var buttonClickListener: OnButtonClickListener? = null

    var showButton = true

    override fun onBindItem(binding: ItemEquipmentCategoryBinding, item: RiskReportProductEquipDTO, position: Int) {
        binding.equipType.setValueText(item.equipType)
        binding.usedYears.setValueText(item.usedYears)

        // Stored values are mapped back to the display key of yes_or_no; an unmatched value sets
        // null. When the field is null or empty the view is cleared, so a recycled row does not
        // keep text from a previous item.
        if (!item.waterSenseEquip.isNullOrEmpty()) {
            val targetKey = yes_or_no.entries.find { it.value == item.waterSenseEquip }?.key
            binding.waterSenseEquip.setValueText(targetKey)
        } else {
            binding.waterSenseEquip.setValueText(null)
        }

        // Same reverse lookup against supplySource. When several entries share a value, the first
        // match in the map's iteration order gives the key.
        if (!item.supplySource.isNullOrEmpty()) {
            val targetKey = supplySource.entries.find { it.value == item.supplySource }?.key
            binding.supplySource.setValueText(targetKey)
        } else {
            binding.supplySource.setValueText(null)
        }

        // Both branches set visibility explicitly, so a recycled row never keeps the state of a
        // row that was bound earlier.
        if (!showButton) {
            binding.btnDelete.visibility = View.GONE
            binding.btnUpdate.visibility = View.GONE
        } else {
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnUpdate.visibility = View.VISIBLE
        }

        // Both listeners capture the position at bind time, so they report that index even if the
        // list later changes without this row being rebound.
        binding.btnDelete.setOnClickListener {
            buttonClickListener?.onDeleteClick(position)
        }
        binding.btnUpdate.setOnClickListener {
            buttonClickListener?.onUpdateClick(position)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_equipment_category
    }
}
