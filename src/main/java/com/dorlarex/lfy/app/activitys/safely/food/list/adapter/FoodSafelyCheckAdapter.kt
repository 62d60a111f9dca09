/*
 * Binds each food record into an item_food_check row. Seven labelled fields show the record's
 * text, and five buttons pass their clicks, with the record and its position, to one optional
 * listener. Which buttons a row shows is chosen by buttonVisibleType, matched against the type
 * constants of FoodSafelyListActivity, so the owning screen must set that field before rows are
 * bound. In the notify mode, each row's own noticeStatus decides between its notice button and its
 * maintain-visit button.
 */
package com.dorlarex.lfy.app.activitys.safely.food.list.adapter

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFoodCheckBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.lfy.app.activitys.safely.food.list.FoodSafelyListActivity
import com.dorlarex.model.response.food.FoodListResponseModel

class FoodSafelyCheckAdapter: BaseBindingRecyclerAdapter<ItemFoodCheckBinding, FoodListResponseModel>() {
    /**
     * 按钮显示类型
     * 0:不显示按钮
     * 1:显示安全查勘按钮
     * 2:显示修改和详情按钮
     * 3:按通知状态显示通知或维护拜访按钮
     */
    var buttonVisibleType = 0

    /**
     * Shared by all rows; while it is null, taps on any row button are ignored.
     */
    private var childItemClickListener: OnItemChildClickListener? = null

    override fun getLayoutId(viewType: Int) = R.layout.item_food_check

    override fun onBindItem(binding: ItemFoodCheckBinding, item: FoodListResponseModel, position: Int) {
        // Handlers are set again on every bind, so a recycled row always reports the item and
        // position it currently shows.
        binding.btnNotice.setOnClickListener {
            childItemClickListener?.onNoticeClickListener(item, position)
        }
        binding.btnSafeCheck.setOnClickListener {
            childItemClickListener?.onSafeCheckClickListener(item, position)
        }
        binding.btnDetail.setOnClickListener {
            childItemClickListener?.onDetailButtonClickListener(item, position)
        }
        binding.btnUpdate.setOnClickListener {
            childItemClickListener?.onUpdateButtonClickListener(item, position)
        }
        binding.btnNoticeMaintain.setOnClickListener {
            childItemClickListener?.onNoticeMaintainClickListener(item, position)
        }

        binding.policyNo.setValueText(item.policyNo)
        binding.proposalNo.setValueText(item.proposalNo)
        binding.serviceEnterpriseName.setValueText(item.serviceEnterpriseName)
        binding.enterpriseAddress.setValueText(item.enterpriseAddress)
        binding.domainCategoryName.setValueText(item.domainCategoryName)
        binding.customerClassificationName.setValueText(item.customerClassificationName)
        binding.customerTypeName.setValueText(item.customerTypeName)
        // A value that matches none of the three constants leaves the buttons as the layout and
        // earlier binds left them.
        when(buttonVisibleType) {
            FoodSafelyListActivity.TYPE_SAFE_CHECK -> {
                binding.btnSafeCheck.visibility = View.VISIBLE
            }

            //修改和详情按钮显示
            FoodSafelyListActivity.TYPE_SERVICE_OBJECT -> {
                binding.btnUpdate.visibility = View.VISIBLE
                binding.btnDetail.visibility = View.VISIBLE
            }

            //通知或维护拜访按钮显示
            FoodSafelyListActivity.TYPE_NOTIFY -> {
                // Per row: noticeStatus "0" shows only the maintain-visit button, and any other
                // value, null included, shows only the notice button.
                if (item.noticeStatus == "0") {
                    // 隐藏"通知"按钮
                    binding.btnNotice.visibility = View.GONE
                    // 显示"维护拜访"按钮
                    binding.btnNoticeMaintain.visibility = View.VISIBLE
                } else {
                    // 显示"通知"按钮
                    binding.btnNotice.visibility = View.VISIBLE
                    // 隐藏"维护拜访"按钮
                    binding.btnNoticeMaintain.visibility = View.GONE
                }
            }
        }


    }

    /**
     * Despite its name, this single listener receives the clicks of all five row buttons, and a
     * later call replaces the earlier listener.
     */
    fun setOnNoticeClick(listener: OnItemChildClickListener) {
        this.childItemClickListener = listener
    }

    interface OnItemChildClickListener {
        fun onNoticeClickListener(item: FoodListResponseModel, position: Int)
        fun onSafeCheckClickListener(item: FoodListResponseModel, position: Int)
        fun onDetailButtonClickListener(item: FoodListResponseModel, position: Int)
        fun onUpdateButtonClickListener(item: FoodListResponseModel, position: Int)
        fun onNoticeMaintainClickListener(item: FoodListResponseModel, position: Int)
    }
}
