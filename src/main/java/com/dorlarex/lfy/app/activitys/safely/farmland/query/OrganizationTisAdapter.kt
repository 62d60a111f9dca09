/*
 * Binds each TIS organisation row with labelled fields and a check icon for single choice. The
 * chosen row is kept in selectItem, which other code can read to get the selected organisation's
 * userCode.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFarmlandOrganizationTisBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.request.farmland.TisOrganizationReponseModel

class OrganizationTisAdapter : BaseBindingRecyclerAdapter<ItemFarmlandOrganizationTisBinding, TisOrganizationReponseModel>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_farmland_organization_tis
    var selectItem: TisOrganizationReponseModel? = null
    override fun onBindItem(
        binding: ItemFarmlandOrganizationTisBinding,
        item: TisOrganizationReponseModel,
        position: Int,
    ) {
        // Rows are matched to the selection by tisId rather than by object, so only a row with an
        // equal tisId shows the checked icon.
        if (selectItem?.tisId == item.tisId) {
            binding.check.setImageResource(R.mipmap.icon_device_check_gx_s)
        } else {
            binding.check.setImageResource(R.mipmap.icon_device_check_gx)
        }
        binding.name.text = "机构名称：" + item.mechanismName
        binding.accountNumber.text = "机构账号：" + item.userCode
        binding.name1.text = "机构联系人姓名：" + item.contactsName
        binding.phone.text = "机构联系人电话：" + item.mobile
        binding.jigou.text = "归属保险机构：" + item.companyName

        // Tapping always selects and never clears. Rebinding every row moves the checked icon off
        // the previous choice.
        binding.check.setOnClickListener {
            selectItem = item
            notifyDataSetChanged()
        }
    }
}
