/*
 * Binds TrainingMaterialsModel items into item_training_materials rows with a name and a check
 * button. Checking the button writes straight back to the item's isSelect, so the list of models
 * itself holds the selection.
 */
package com.dorlarex.riskcontrol.adapter.safe_factory

import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.TrainingMaterialsModel
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ItemTrainingMaterialsBinding

class TrainingMaterialsSelectAdapter: BaseBindingRecyclerAdapter<ItemTrainingMaterialsBinding, TrainingMaterialsModel>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_training_materials

    override fun onBindItem(
        binding: ItemTrainingMaterialsBinding,
        item: TrainingMaterialsModel,
        position: Int
    ) = binding.run {
        tvName.text = item.fileName
        // Rows are recycled, so the previous item's listener is removed first; otherwise setting
        // isChecked would fire it and overwrite the old item's isSelect.
        selectBtn.setOnCheckedChangeListener(null)
        selectBtn.isChecked = item.isSelect
        selectBtn.setOnCheckedChangeListener { _, isChecked ->
            item.isSelect = isChecked
        }
    }
}
