/*
 * Binds each primary screening task into a list row, filling its text fields from the item. The
 * assign-to-self and perform buttons are shown only when the item's operation holds a non-empty
 * assign or implement value. Taps are passed on to two callbacks that the host stores through
 * onPerformTasksClick and onDistributionSelfClick. Both callbacks must be set before any button
 * can be tapped, because they are lateinit fields.
 */
package com.dorlarex.lfy.app.fragment.house.screening.primary

import android.text.TextUtils
import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemHouseManagerRiskTabPrimaryScreeningBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel

/**
 * 风险大排查-初筛
 */
class RiskTabPrimaryScreeningAdapter :
    BaseBindingRecyclerAdapter<
            ItemHouseManagerRiskTabPrimaryScreeningBinding,
            PrimaryScreeningResponseModel
            >() {

    // 点击执行任务
    private lateinit var performTasks: (PrimaryScreeningResponseModel) -> Unit

    // 点击分配自己
    private lateinit var distributionSelf: (PrimaryScreeningResponseModel) -> Unit

    override fun getLayoutId(viewType: Int) = R.layout.item_house_manager_risk_tab_primary_screening

    // A null operation also hides both buttons, since the safe call gives null and
    // TextUtils.isEmpty treats null as empty. Listeners are set again on every bind, so a recycled
    // row always reports the item it currently shows.
    override fun onBindItem(
        binding: ItemHouseManagerRiskTabPrimaryScreeningBinding,
        item: PrimaryScreeningResponseModel,
        position: Int
    ) {
        // 任务编码
        binding.taskId.setValueText(item.taskId)
        // 房屋名称
        binding.houseName.setValueText(item.houseName)
        // 任务类型
        binding.taskType.setValueText(item.taskType)
        // 任务开始时间
        binding.taskStartTime.setValueText(item.taskStartTime)
        // 任务结束时间
        binding.taskEndTime.setValueText(item.taskEndTime)
        // 是否能分配任务给自己
        binding.btnDistributionSelf.visibility =
            if (TextUtils.isEmpty(item.operation?.assign)) View.GONE else View.VISIBLE
        // 是否能开始执行任务
        binding.btnPerformTasks.visibility =
            if (TextUtils.isEmpty(item.operation?.implement)) View.GONE else View.VISIBLE

        // 点击分配自己
        binding.btnDistributionSelf.setOnClickListener {
            // The callback field is read at click time, not at bind time, so a callback set after
            // binding still takes effect.
            distributionSelf(item)
        }

        // 点击执行任务
        binding.btnPerformTasks.setOnClickListener {
            performTasks(item)
        }
    }

    // 点击执行任务
    fun onPerformTasksClick(performTasks: (PrimaryScreeningResponseModel) -> Unit) {
        // Calling this again replaces the callback for every row, including rows that are already
        // bound.
        this.performTasks = performTasks
    }

    // 点击分配自己
    fun onDistributionSelfClick(distributionSelf: (PrimaryScreeningResponseModel) -> Unit) {
        this.distributionSelf = distributionSelf
    }

}
