/*
 * Binds each ThirdPlatResponse row to the item_training_materials_third_plat layout, showing the
 * platform name as the info view's title and its URL as the value.
 */
package com.dorlarex.lfy.app.fragment.train

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemTrainingMaterialsThirdPlatBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.ThirdPlatResponse

class ThirdPlayAdapter : BaseBindingRecyclerAdapter<ItemTrainingMaterialsThirdPlatBinding, ThirdPlatResponse>() {
  override fun getLayoutId(viewType: Int): Int {
    return R.layout.item_training_materials_third_plat
  }

  override fun onBindItem(
    binding: ItemTrainingMaterialsThirdPlatBinding,
    item: ThirdPlatResponse,
    position: Int
  ) {
    // The safe call skips the title when titleView is null, but the URL is set on every bind.
    binding.tvInfo.titleView?.text = item.platName
    binding.tvInfo.setValueText(item.platUrl)
  }
}
