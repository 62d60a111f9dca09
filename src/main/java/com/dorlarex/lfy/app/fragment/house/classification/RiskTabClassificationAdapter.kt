/*
 * Binds each house risk classification item into a list row: the project, responsible person,
 * house name and address go into value views. An investigation button calls back to a handler that
 * the owner registers through onInvestigationClick.
 */
package com.dorlarex.lfy.app.fragment.house.classification

import android.text.TextUtils
import android.view.View

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemHouseManagerRiskTabClassificationBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.house.risk.HouseRiskClassificationResponseModel

class RiskTabClassificationAdapter : BaseBindingRecyclerAdapter<ItemHouseManagerRiskTabClassificationBinding, HouseRiskClassificationResponseModel>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_house_manager_risk_tab_classification
    }

    override fun onBindItem(
        binding: ItemHouseManagerRiskTabClassificationBinding,
        item: HouseRiskClassificationResponseModel,
        position: Int
    ) {
        binding.projectName.setValueText(item.projectName)
        binding.responsibleName.setValueText(item.responsibleName)
        binding.houseName.setValueText(item.houseName)
        binding.houseAddress.setValueText(item.address)
        // With a null operation the button is hidden and its click listener cleared, so a recycled
        // row keeps nothing from the item it last showed.
        item.operation?.let {
            // TextUtils.isEmpty treats both null and "" as empty, so the button shows only when
            // investigate has at least one character; a string of spaces still shows it.
            binding.btnInvestigation.visibility = if (!TextUtils.isEmpty(it.investigate)) View.VISIBLE else View.GONE
            binding.btnInvestigation.setOnClickListener {
                investigation(item)
            }
        } ?: run {
            binding.btnInvestigation.visibility = View.GONE
            binding.btnInvestigation.setOnClickListener(null)
        }
    }

    /**
     * This is lateinit, so onInvestigationClick must run before any button is tapped; otherwise
     * reading the property throws UninitializedPropertyAccessException.
     */
    private lateinit var investigation: (item: HouseRiskClassificationResponseModel) -> Unit

    /**
     * One handler serves every row, and each listener reads the property at click time, so
     * replacing it also affects rows that are already bound.
     */
    fun onInvestigationClick(investigation: (item: HouseRiskClassificationResponseModel) -> Unit) {
        this.investigation = investigation
    }
}
