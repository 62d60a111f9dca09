/*
 * Binds each distribute query result to a row showing the expert name, the organisation and one
 * status line, and forwards taps on the row's sure button to block.
 */
package com.dorlarex.riskctrl.home.distribute

import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.DistributeQueryResponse
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ItemRiskDistributeBinding

class DataAdapter :
    BaseBindingRecyclerAdapter<ItemRiskDistributeBinding, DistributeQueryResponse>() {
    var block: ((DistributeQueryResponse) -> Unit)? = null

    /**
     * Chooses the third line: true shows the free or busy status, and false shows the technical
     * level from levelMap.
     */
    var isZs = false

    private val levelMap = mapOf(
        Pair("A", "风险管家"),
        Pair("B", "兼职风控岗"),
        Pair("C", "风控岗"),
        Pair("D", "风控工程师")
    )

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_risk_distribute
    }

    override fun onBindItem(
        binding: ItemRiskDistributeBinding,
        item: DistributeQueryResponse,
        position: Int
    ) {
        binding.name.text = "技术人员名称：" + item.expertName
        binding.accountNumber.text = "技术人员所属机构：" + item.comName
        if (isZs) {
            // Only freeStatus "0" counts as free; any other value, including null, shows busy.
            binding.phone.text = "人员状态：" + if (item.freeStatus == "0") "空闲" else "繁忙"
        } else {
            // An unknown or null level code shows an empty label after the prefix; for example,
            // "E" gives the prefix alone.
            binding.phone.text = "风勘人员技术等级："+(levelMap[item.expertLevel] ?: "")
        }

        // If block is null, taps do nothing.
        binding.sure.setOnClickListener { block?.invoke(item) }
    }
}
