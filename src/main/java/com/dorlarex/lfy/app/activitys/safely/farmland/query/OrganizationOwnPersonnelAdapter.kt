/*
 * Binds own-personnel organization rows, showing name, account, phone and insurer organization,
 * each with a check icon. One selection is kept at a time and is matched by managerId.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFarmlandOrganizationPersonnelBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.request.farmland.OwnPersonnelOrganizationReponseModel

class OrganizationOwnPersonnelAdapter :
    BaseBindingRecyclerAdapter<ItemFarmlandOrganizationPersonnelBinding, OwnPersonnelOrganizationReponseModel>() {

    /**
     * Set only by tapping a row's check icon. It is null until the first tap.
     */
    var selectItem: OwnPersonnelOrganizationReponseModel? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_farmland_organization_personnel
    }

    override fun onBindItem(
        binding: ItemFarmlandOrganizationPersonnelBinding,
        item: OwnPersonnelOrganizationReponseModel,
        position: Int
    ) {
        // Rows are compared by managerId rather than by identity, so a rebound item with the same
        // managerId still shows as checked.
        if (selectItem?.managerId == item.managerId) binding.check.setImageResource(R.mipmap.icon_device_check_gx_s)
        else binding.check.setImageResource(R.mipmap.icon_device_check_gx)
        binding.name.text = "人员名称：${item.managerName}"
        binding.accountNumber.text = "人员账号：${item.userCode}"
        binding.phone.text = "联系电话：${item.phoneNum}"
        binding.jigou.text = "归属保险机构：${item.comCode}"
        binding.check.setOnClickListener{
            selectItem = item
            // Rebinds every row so the previously checked icon returns to the unchecked image.
            notifyDataSetChanged()
        }
    }

}
