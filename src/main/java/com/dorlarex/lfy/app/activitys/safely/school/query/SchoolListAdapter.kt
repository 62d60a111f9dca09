/*
 * Binds each school service object to a row that shows its policy, proposal, name, address and
 * domain category. It forwards the row's three buttons to one listener, passing the item and its
 * position. Which buttons are made visible depends on buttonVisibleType, which the activity sets
 * from its page mode using the same constants.
 */
package com.dorlarex.lfy.app.activitys.safely.school.query

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemSchoolQueryBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.food.FoodListResponseModel

class SchoolListAdapter : BaseBindingRecyclerAdapter<ItemSchoolQueryBinding, FoodListResponseModel>() {

    //列表按钮显示的类型
    var buttonVisibleType = 0

    /**
     * Callbacks for the row buttons; SchoolListViewModel registers an implementation through
     * setOnNoticeClick.
     */
    interface OnItemChildClickListener {
        /**
         * 修改按钮监听
         */
        fun onUpdateButtonClickListener(item: FoodListResponseModel, position: Int)

        /**
         * 详情按钮监听
         */
        fun onDetailButtonClickListener(item: FoodListResponseModel, position: Int)

        /**
         * 安全检查按钮监听
         */
        fun onSafeCheckClickListener(item: FoodListResponseModel, position: Int)
    }

    /**
     * Null until setOnNoticeClick is called; until then the ?. calls skip every click.
     */
    private var childItemClickListener: OnItemChildClickListener? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.item_school_query

    override fun onBindItem(binding: ItemSchoolQueryBinding, item: FoodListResponseModel, position: Int) {

        binding.policyNo.setValueText(item.policyNo)
        binding.proposalNo.setValueText(item.proposalNo)
        binding.schoolName.setValueText(item.serviceEnterpriseName)
        binding.enterpriseAddress.setValueText(item.enterpriseAddress)
        binding.domainCategoryName.setValueText(item.domainCategoryName)

        binding.btnSafeCheck.setOnClickListener {
            childItemClickListener?.onSafeCheckClickListener(item, position)
        }
        //详情按钮
        binding.btnDetail.setOnClickListener {
            childItemClickListener?.onDetailButtonClickListener(item, position)
        }
        //更新按钮
        binding.btnUpdate.setOnClickListener {
            childItemClickListener?.onUpdateButtonClickListener(item, position)
        }


        //按钮的显示控制
        when (buttonVisibleType) {
            // Query mode (1) makes the update and detail buttons visible, and safe-check mode (2)
            // makes the safe-check button visible; any other value changes no visibility here.
            SchoolListActivity.TYPE_QUERY -> {
                binding.btnUpdate.visibility = View.VISIBLE
                binding.btnDetail.visibility = View.VISIBLE
            }

            SchoolListActivity.TYPE_SAFE_CHECK -> {
                binding.btnSafeCheck.visibility = View.VISIBLE
            }
        }
    }

    fun setOnNoticeClick(listener: OnItemChildClickListener) {
        this.childItemClickListener = listener
    }

}
