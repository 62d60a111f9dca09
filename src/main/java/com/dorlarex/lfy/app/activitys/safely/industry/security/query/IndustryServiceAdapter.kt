/*
 * Shows each queried service as one row: system, company, policy number, range, type and apply
 * time. The detail button appears only when the service has a detail link. Tapping it hands the
 * row's bean to detailBlock, which the view model sets.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.query

import androidx.core.view.isVisible
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemIndustryServiceQueryBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.industry.query.ServiceQueryResponse

/**
 * 园区服务查询列表适配器
 */
class IndustryServiceAdapter :
    BaseBindingRecyclerAdapter<ItemIndustryServiceQueryBinding, ServiceQueryResponse.Bean>() {

    /**
     * IndustryServiceQueryViewModel sets this in its init block. While it is null, the detail
     * button does nothing when tapped.
     */
    var detailBlock: ((ServiceQueryResponse.Bean) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.item_industry_service_query

    /**
     * Each value goes through setValueText, so a null field is left to that method to handle.
     */
    override fun onBindItem(binding: ItemIndustryServiceQueryBinding, item: ServiceQueryResponse.Bean, position: Int) {
        binding.tvSystemName.setValueText(item.sysName)
        binding.companyName.setValueText(item.enterPriseName)
        binding.policyNo.setValueText(item.policyNo)
        binding.tvServiceRange.setValueText(item.serviceRangeForIndus)
        binding.tvServiceType.setValueText(item.serviceTypeForIndus)
        binding.tvServiceApplyTime.setValueText(item.serviceTime)
        // 有详情页链接的服务才可查看详情
        binding.btnDetail.isVisible = !item.Operation?.detail.isNullOrEmpty()
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        binding.btnDetail.setOnClickListener { detailBlock?.invoke(item) }
    }
}
