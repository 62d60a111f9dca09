/*
 * Binds each PrimaryScreeningResponseModel to a patrol task row and shows two action buttons only
 * when the matching operation field is non-empty. Clicks go to callbacks supplied by the owner.
 * Both callbacks are lateinit, so each setter must be called before its button is clicked.
 */
package com.dorlarex.lfy.app.fragment.house.patrol.my

import android.text.TextUtils
import android.view.View

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemHouseManagerPatrolAllTaskBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel

class PatrolTabMySelfTaskAdapter : BaseBindingRecyclerAdapter<ItemHouseManagerPatrolAllTaskBinding, PrimaryScreeningResponseModel>() {

    override fun onBindItem(binding: ItemHouseManagerPatrolAllTaskBinding, item: PrimaryScreeningResponseModel, position: Int) {
        binding.taskId.setValueText(item.taskId)
        binding.houseName.setValueText(item.houseName)
        // The view named modelCode displays the model's name, not its code.
        binding.modelCode.setValueText(item.modelName)
        binding.taskType.setValueText(item.taskType)
        binding.taskStartTime.setValueText(item.taskStartTime)
        binding.taskEndTime.setValueText(item.taskEndTime)

        // TextUtils.isEmpty treats null as empty, so a null operation or a null or empty assign
        // hides the button.
        binding.btnDistributionSelf.visibility = if (!TextUtils.isEmpty(item.operation?.assign)) View.VISIBLE else View.GONE
        binding.btnPerformTasks.visibility = if (TextUtils.isEmpty(item.operation?.implement)) View.GONE else View.VISIBLE

        // The listeners are set again on every bind, so a recycled row acts on the item it
        // currently shows.
        binding.btnDistributionSelf.setOnClickListener {
            distributionSelf(item)
        }
        binding.btnPerformTasks.setOnClickListener {
            performTasks(item)
        }
    }

    /**
     * Stays uninitialized until onPerformTasksClick is called; clicking the button before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var performTasks: ((PrimaryScreeningResponseModel) -> Unit)

    fun onPerformTasksClick(performTasks: ((PrimaryScreeningResponseModel) -> Unit)) {
        this.performTasks = performTasks
    }

    private lateinit var distributionSelf: ((PrimaryScreeningResponseModel) -> Unit)

    fun onDistributionSelfClick(distributionSelf: ((PrimaryScreeningResponseModel) -> Unit)) {
        this.distributionSelf = distributionSelf
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_house_manager_patrol_all_task

}
