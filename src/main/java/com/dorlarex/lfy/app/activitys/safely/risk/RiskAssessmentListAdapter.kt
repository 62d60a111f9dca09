/*
 * Binds each risk assessment to a row that shows its ordinal, unit and level, and passes button
 * taps to callbacks the owner registers. The readOnly and rectification flags are set before
 * binding and decide which action buttons are hidden.
 */
package com.dorlarex.lfy.app.activitys.safely.risk

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemRiskAssessmentBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.risk.RiskAssessmentModel

class RiskAssessmentListAdapter : BaseBindingRecyclerAdapter<ItemRiskAssessmentBinding, RiskAssessmentModel>() {

    var readOnly: Boolean = false

    var rectification: Boolean = false

    /**
     * All three lateinit callbacks must be registered before any matching button is tapped, or the
     * tap throws. The list view model sets them in its init block.
     */
    private lateinit var update: (item: RiskAssessmentModel, position: Int) -> Unit

    fun onUpdateClick(update: (item: RiskAssessmentModel, position: Int) -> Unit) {
        this.update = update
    }

    private lateinit var delete: (item: RiskAssessmentModel, position: Int) -> Unit

    fun onDeleteClick(delete: (item: RiskAssessmentModel, position: Int) -> Unit) {
        this.delete = delete
    }

    private lateinit var detail: (item: RiskAssessmentModel, position: Int) -> Unit
    fun onDetailClick(detail: (item: RiskAssessmentModel, position: Int) -> Unit) {
        this.detail = detail
    }

    override fun onBindItem(binding: ItemRiskAssessmentBinding, item: RiskAssessmentModel, position: Int) {
        if (readOnly) {
            binding.btnUpdate.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }
        // Checked after readOnly, so rectification wins: update is shown again even in read-only
        // mode, while delete stays hidden.
        if (rectification) {
            binding.btnDelete.visibility = View.GONE
            binding.btnUpdate.visibility = View.VISIBLE
        }
        binding.btnUpdate.setOnClickListener {
            update.invoke(item, position)
        }
        binding.btnDelete.setOnClickListener {
            delete.invoke(item, position)
        }
        binding.btnDetail.setOnClickListener {
            detail.invoke(item, position)
        }
        // Rows are numbered from one, so position 0 shows 1.
        binding.tvRiskId.setValueText((position + 1).toString())
        binding.tvRiskUnit.setValueText(item.riskUnitName)
        binding.tvRiskLevel.setValueText(item.levelName)
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_risk_assessment
}
