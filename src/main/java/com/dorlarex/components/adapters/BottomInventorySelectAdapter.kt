/*
 * Fills item_inventory_selected rows from RiskReportMaterialDTO items. The material name is shown
 * as stored. ignitionQuality and waterSensitivity are stored values that are mapped back to
 * display keys through flammabilityOptions and waterSensitivityOptions. Every row has delete and
 * update buttons, which forward the bound position to buttonClickListener. showButton switches
 * both buttons on or off together each time a row is bound.
 */
package com.dorlarex.components.adapters

import android.view.View
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.components.R
import com.dorlarex.components.databinding.ItemInventorySelectedBinding
import com.dorlarex.model.dto.risk.report.request.RiskReportMaterialDTO
import com.dorlarex.model.flammabilityOptions
import com.dorlarex.model.waterSensitivityOptions

class BottomInventorySelectAdapter : BaseBindingRecyclerAdapter<ItemInventorySelectedBinding, RiskReportMaterialDTO>() {

    /**
     * Both callbacks get the adapter position captured when the row was last bound.
     */
    interface OnButtonClickListener {
        fun onDeleteClick(position: Int)

        fun onUpdateClick(position: Int)
    }

    /**
     * While this is null, button clicks are ignored.
     */
    var buttonClickListener: OnButtonClickListener? = null

    var showButton = true

    override fun onBindItem(binding: ItemInventorySelectedBinding, item: RiskReportMaterialDTO, position: Int) {
        binding.materialName.setValueText(item.materialName)

        // Reverse lookup from stored value to display key in flammabilityOptions; no match sets
        // null. Null or empty values also set null, clearing any text from a recycled row.
        if (!item.ignitionQuality.isNullOrEmpty()) {
            // When several entries share a value, the first match in the map's iteration order
            // gives the key.
            val targetKey = flammabilityOptions.entries.find { it.value == item.ignitionQuality }?.key
            binding.ignitionQuality.setValueText(targetKey)
        } else {
            binding.ignitionQuality.setValueText(null)
        }

        // Same value-to-key lookup against waterSensitivityOptions, with the same clearing on null
        // or empty.
        if (!item.waterSensitivity.isNullOrEmpty()) {
            val targetKey = waterSensitivityOptions.entries.find { it.value == item.waterSensitivity }?.key
            binding.waterSensitivity.setValueText(targetKey)
        } else {
            binding.waterSensitivity.setValueText(null)
        }

        // Visibility is set in both branches so recycled rows do not keep the state of an earlier
        // bind.
        if (!showButton) {
            binding.btnDelete.visibility = View.GONE
            binding.btnUpdate.visibility = View.GONE
        } else {
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnUpdate.visibility = View.VISIBLE
        }

        // The lambda captures the position from this bind, so it stays stale if items move without
        // a rebind.
        binding.btnDelete.setOnClickListener {
            buttonClickListener?.onDeleteClick(position)
        }
        binding.btnUpdate.setOnClickListener {
            buttonClickListener?.onUpdateClick(position)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_inventory_selected
    }
}
