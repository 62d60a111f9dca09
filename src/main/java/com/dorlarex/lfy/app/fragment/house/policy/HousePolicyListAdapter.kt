/*
 * Binds each HousePolicyModel to a row of eight labelled fields and a delete button. The button
 * shows only when isEdit is true, and a tap passes the row's position to the handler given through
 * onDeleteClick.
 */
package com.dorlarex.lfy.app.fragment.house.policy

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemHouseManagerPolicyBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.request.house.HousePolicyModel

class HousePolicyListAdapter : BaseBindingRecyclerAdapter<ItemHouseManagerPolicyBinding, HousePolicyModel>() {

    /**
     * Must be set through onDeleteClick before any delete button is tapped; a tap before that
     * throws, because the lateinit is still uninitialized.
     */
    private lateinit var delete: (Int) -> Unit
    /**
     * Read at bind time, so a change shows only on rows bound after it.
     */
    var isEdit: Boolean = true

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_house_manager_policy
    }

    override fun onBindItem(
        binding: ItemHouseManagerPolicyBinding,
        item: HousePolicyModel,
        position: Int
    ) {
        binding.tvPolicyNo.setValueText(item.policyNo)
        binding.tvComCode.setValueText(item.comCName)
        binding.tvClassName.setValueText(item.classCName)
        binding.tvRiskName.setValueText(item.riskCName)
        binding.tvSumAmount.setValueText(item.sumAmount)
        binding.tvSumPremium.setValueText(item.sumPremium)
        binding.tvStartDate.setValueText(item.startDate)
        binding.tvEndDate.setValueText(item.endDate)
        binding.btnDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.btnDelete.setOnClickListener {
            // Passes the position captured when this row was last bound.
            delete(position)
        }
    }

    fun onDeleteClick(delete: (position: Int) -> Unit) {
        this.delete = delete
    }
}
