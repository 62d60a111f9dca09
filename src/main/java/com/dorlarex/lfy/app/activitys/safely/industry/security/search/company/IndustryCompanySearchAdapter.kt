/*
 * Binds each SearchCompanyModel.Bean row to the company item layout, showing its unified credit
 * code and enterprise name, while row clicks are wired by IndustryCompanySearchViewModel.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.company

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemIndustryCompanySearchBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.industry.SearchCompanyModel

class IndustryCompanySearchAdapter : BaseBindingRecyclerAdapter<ItemIndustryCompanySearchBinding, SearchCompanyModel.Bean>() {
    override fun onBindItem(
        binding: ItemIndustryCompanySearchBinding,
        item: SearchCompanyModel.Bean,
        position: Int
    ) {
        binding.companyRegisterNo.setValueText(item.unifiedCreditCode)
        binding.companyName.setValueText(item.enterPriseName)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_industry_company_search
    }

}
