/*
 * Binds each address DTO to a row that shows its detail text, a delete button when isEdit is 1 and
 * a score button when the score is positive. Clicks pass the bound position to callbacks, which
 * the owner must register through onUpdateClick, onDeleteClick and onScoreClick before any click
 * can fire.
 */
package com.dorlarex.riskctrl.risk_report.full2023.adapter

import android.content.Context
import android.view.View
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.dto.risk.report.request.RiskReportAddressNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ItemRiskReportSimpleAddressBinding

/**
 * 地址字符串列表
 */
class RiskReportAddressListAdapter :
    BaseBindingRecyclerAdapter<ItemRiskReportSimpleAddressBinding, RiskReportAddressNewDTO>() {

    /**
     * Each callback stays unset until its matching setter runs, so a click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var update: (pos: Int, context: Context) -> Unit
    private lateinit var delete: (pos: Int, context: Context) -> Unit
    private lateinit var queryScore: (pos: Int) -> Unit
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_risk_report_simple_address
    }


    /**
     * 0 不能操作  1 可以操作（显示删除、修改按钮）
     */
    var isEdit: Int = 0


    override fun onBindItem(
        binding: ItemRiskReportSimpleAddressBinding,
        item: RiskReportAddressNewDTO,
        position: Int
    ) {
        binding.tvAddress.setValueText(item.addressDetail)
        binding.btnDelete.visibility = if (isEdit == 1) View.VISIBLE else View.GONE
        // The score must parse as a number: "2.5" gives true, while null, "" or "0" give false.
        val hasScore = !item.score.isNullOrEmpty() && item.score!!.toDouble() > 0
        binding.vLine.visibility = if (isEdit == 1 || hasScore) View.VISIBLE else View.GONE


        // Listeners capture the position as bound now; the update listener depends on the delete
        // button's visibility, so both follow isEdit.
        if (binding.btnDelete.visibility == View.VISIBLE) {
            binding.btnDelete.setOnClickListener {
                delete(position, it.context)
            }
            binding.btnUpdate.setOnClickListener {
                update(position, it.context)
            }
        }
        binding.btnScore.visibility = if (hasScore) View.VISIBLE else View.GONE
        if (binding.btnScore.visibility == View.VISIBLE) {
            binding.btnScore.setOnClickListener {
                queryScore(position)
            }

        }
    }

    fun onUpdateClick(update: (pos: Int, context: Context) -> Unit) {
        this.update = update
    }

    fun onDeleteClick(delete: (pos: Int, context: Context) -> Unit) {
        this.delete = delete
    }

    fun onScoreClick(queryScore: (pos: Int) -> Unit) {
        this.queryScore = queryScore
    }
}
