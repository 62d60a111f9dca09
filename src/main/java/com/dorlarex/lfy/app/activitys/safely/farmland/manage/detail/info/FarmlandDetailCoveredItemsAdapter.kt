/*
 * Binds each scale record to a row that shows the item name and the scale followed by a unit name
 * derived from the scale code. For example, scale "12" with code "3" shows "12亩". Update and
 * delete buttons appear only when isEdit is true. They pass the row's item to the blcok and delete
 * callbacks set by the owner, and do nothing while those callbacks are unset.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.info

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFarmlandCoveredItemsBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.farmland.RiskFarmProjectScaleVO

class FarmlandDetailCoveredItemsAdapter :
    BaseBindingRecyclerAdapter<ItemFarmlandCoveredItemsBinding, RiskFarmProjectScaleVO>() {

    var blcok: ((RiskFarmProjectScaleVO) -> Unit)? = null
    var delete: ((RiskFarmProjectScaleVO) -> Unit)? = null
    var isEdit = true


    override fun onBindItem(binding: ItemFarmlandCoveredItemsBinding, item: RiskFarmProjectScaleVO, position: Int) {


        // Any code outside "0" to "6", including null, maps to an empty unit, so only the scale is
        // shown.
        val s = when (item.projectScaleCode) {
            "0" -> "米"
            "1" -> "公里"
            "2" -> "平米"
            "3" -> "亩"
            "4" -> "台"
            "5" -> "处"
            "6" -> "个"
            else -> {
                ""
            }
        }

        binding.projectName.setValueText(item.insuredItem)
        binding.projectArea.setValueText(item.projectScale+s)

        if (isEdit){
            binding.delete.visibility=View.VISIBLE
            binding.update.visibility=View.VISIBLE
        }else{
            binding.delete.visibility=View.GONE
            binding.update.visibility=View.GONE
        }

        // Listeners are set again on every bind, so a reused row acts on the item it currently
        // shows.
        binding.update.setOnClickListener {
            blcok?.invoke(item)
        }
        binding.delete.setOnClickListener {
            delete?.invoke(item)
        }


    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_farmland_covered_items
    }

}
