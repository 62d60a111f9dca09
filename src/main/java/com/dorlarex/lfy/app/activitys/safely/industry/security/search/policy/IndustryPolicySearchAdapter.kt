/*
 * Binds one search result row: onBindItem writes a SearchPolicyModel.Bean's policy number, start
 * and end dates, company name, insured code and insured name into the matching fields of the item
 * layout through setValueText.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemIndustryPolicySearchBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.industry.SearchPolicyModel

/**
 * Rows arrive through the view model's refreshItems and addItems calls.
 */
class IndustryPolicySearchAdapter : BaseBindingRecyclerAdapter<ItemIndustryPolicySearchBinding, SearchPolicyModel.Bean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_industry_policy_search
    }

    override fun onBindItem(binding: ItemIndustryPolicySearchBinding, item: SearchPolicyModel.Bean, position: Int) {
        binding.policyNo.setValueText(item.policyNo)
        binding.policyStartDate.setValueText(item.startDate)
        binding.policyEndDate.setValueText(item.endDate)
        binding.mechanismName.setValueText(item.comName)
        binding.companyRegisterNo.setValueText(item.insuredCode)
        binding.companyName.setValueText(item.insuredName)
    }
}
