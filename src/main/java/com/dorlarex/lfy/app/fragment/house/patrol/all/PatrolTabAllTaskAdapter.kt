/*
 * Binds each screening-task item to a row, filling six text fields from the item and showing two
 * action buttons only when the item's operation carries a non-empty assign or implement value.
 * Button clicks pass the row's item to callbacks that the owner registers through
 * onDistributionSelfClick and onPerformTasksClick. Both callbacks are lateinit and are read on
 * click, so both must be registered before any row is clicked.
 */
package com.dorlarex.lfy.app.fragment.house.patrol.all

import android.text.TextUtils
import androidx.core.view.isVisible
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemHouseManagerPatrolAllTaskBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel

class PatrolTabAllTaskAdapter : BaseBindingRecyclerAdapter<ItemHouseManagerPatrolAllTaskBinding,PrimaryScreeningResponseModel>() {

    private lateinit var performTasks: (bean: PrimaryScreeningResponseModel) -> Unit
    private lateinit var distributionSelf: (bean: PrimaryScreeningResponseModel) -> Unit

    override fun onBindItem(binding: ItemHouseManagerPatrolAllTaskBinding, item: PrimaryScreeningResponseModel, position: Int) {
        binding.taskId.setValueText(item.taskId)
        binding.modelCode.setValueText(item.modelCode)
        binding.houseName.setValueText(item.houseName)
        binding.taskType.setValueText(item.taskType)
        binding.taskStartTime.setValueText(item.taskStartTime)
        binding.taskEndTime.setValueText(item.taskEndTime)

        // A null operation, a null field or an empty string all hide the button, because
        // TextUtils.isEmpty treats null and "" the same way.
        binding.btnDistributionSelf.isVisible = !TextUtils.isEmpty(item.operation?.assign)
        binding.btnPerformTasks.isVisible = !TextUtils.isEmpty(item.operation?.implement)

        // Listeners are set again on every bind, so a recycled row always passes its current item
        // rather than the one it showed before.
        binding.btnDistributionSelf.setOnClickListener{
            distributionSelf.invoke(item)
        }

        binding.btnPerformTasks.setOnClickListener{
            performTasks.invoke(item)
        }

    }

    fun onPerformTasksClick(performTasks: (bean: PrimaryScreeningResponseModel) -> Unit) {
        this.performTasks = performTasks
    }

    fun onDistributionSelfClick(distributionSelf: (bean: PrimaryScreeningResponseModel) -> Unit) {
        this.distributionSelf = distributionSelf
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_house_manager_patrol_all_task;
    }
}
