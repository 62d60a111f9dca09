/*
 * Fills item_industry_class_info_selected rows from class info beans, writing each field through
 * setValueText and joining the tab list into one comma-separated string. Each row's delete button
 * reports its bound position to buttonClickListener. showButton is read only while a row is bound,
 * so a change to it appears only on rows bound after that.
 */
package com.dorlarex.components.adapters

import android.view.View
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.components.R
import com.dorlarex.components.databinding.ItemIndustryClassInfoSelectedBinding
import com.dorlarex.model.response.curriculum.ClassInfoResponse

class BottomClassInfoSelectAdapter : BaseBindingRecyclerAdapter<ItemIndustryClassInfoSelectedBinding, ClassInfoResponse.Bean>() {
    /**
     * While this is null, delete clicks do nothing.
     */
    var buttonClickListener: OnButtonClickListener? = null

    var showButton = true
    override fun onBindItem(binding: ItemIndustryClassInfoSelectedBinding, item: ClassInfoResponse.Bean, position: Int) {
        binding.className.setValueText(item.className)
        binding.classNo.setValueText(item.classId)
        binding.master.setValueText(item.master)
        binding.tvClassType.setValueText(item.classType)
        // Example: a tab of [a, b] builds "a,b," and the trailing comma is then removed, giving
        // "a,b"; a null or empty tab leaves an empty string.
        val stringBuilder = StringBuilder()
        item.tab?.forEach {
            stringBuilder.append("$it,")
        }
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        binding.tvTab.setValueText(stringBuilder.toString())
        binding.tvInsertTime.setValueText(item.operateTimeForHis)
        if (!showButton){
            binding.btnDelete.visibility = View.GONE
        }else{
            binding.btnDelete.visibility = View.VISIBLE
        }
        // The position is captured when the row is bound, so if items shift without a rebind the
        // click reports the old index.
        binding.btnDelete.setOnClickListener {
            buttonClickListener?.onDeleteClick(position)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_industry_class_info_selected
    }

    interface OnButtonClickListener {
        fun onDeleteClick(position: Int)
    }
}
