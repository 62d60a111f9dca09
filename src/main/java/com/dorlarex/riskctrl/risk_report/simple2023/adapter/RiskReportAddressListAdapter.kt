/*
 * Binds address rows for a risk report list: each row shows the address text, update and delete
 * buttons only when isEdit is 1, and a score button when the item's score is a positive number.
 * Clicks go to callbacks the host registers through the three on…Click methods. Each callback gets
 * the bound position, and the update and delete callbacks also get the view's context.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.core.view.isVisible

import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.dto.risk.report.request.RiskReportAddressNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ItemRiskReportSimpleAddressBinding

class RiskReportAddressListAdapter :
    BaseBindingRecyclerAdapter<ItemRiskReportSimpleAddressBinding, RiskReportAddressNewDTO>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_risk_report_simple_address
    }

    var isEdit = 0

    /**
     * The lateinit callbacks must be registered before a visible button is clicked, or an unset
     * one throws UninitializedPropertyAccessException.
     */
    private lateinit var update: (Int, Context) -> Unit
    fun onUpdateClick(update: (Int, Context) -> Unit) {
        this.update = update
    }

    private lateinit var delete: (Int, Context) -> Unit
    fun onDeleteClick(delete: (Int, Context) -> Unit) {
        this.delete = delete
    }

    private lateinit var queryScore: (Int) -> Unit
    fun onScoreClick(queryScore: (Int) -> Unit) {
        this.queryScore = queryScore
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(
        binding: ItemRiskReportSimpleAddressBinding, item: RiskReportAddressNewDTO, position: Int
    ) {
        binding.tvAddress.setValueText(item.addressDetail)
        binding.btnDelete.visibility =
            if (isEdit == 1) View.VISIBLE else View.GONE
        binding.btnUpdate.visibility =
            if (isEdit == 1) View.VISIBLE else View.GONE

        val isBTJ = item.score != null && item.score!!.isNotEmpty() && item.score!!.toDouble() > 0
        binding.vLine.visibility = if (isEdit == 1) View.VISIBLE else if (isBTJ) View.VISIBLE else View.GONE

        binding.apply {

            // Listeners attach only to shown buttons, and the captured position is the one at bind
            // time.
            if (btnDelete.isVisible) {
                btnDelete.setOnClickListener {
                    delete.invoke(position, it.context)
                }
                btnUpdate.setOnClickListener {
                    update.invoke(position, it.context)
                }
            }
//这个地方如果走上面的判断，这边只判断一个按钮是否显示就行了
            btnScore.visibility = if (isBTJ) View.VISIBLE else View.GONE
            if (btnScore.isVisible) {
                btnScore.setOnClickListener {
                    queryScore.invoke(position)
                }
            }
        }
    }

}
