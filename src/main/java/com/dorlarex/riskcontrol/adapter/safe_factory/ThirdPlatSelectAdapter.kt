/*
 * Binds ThirdPlatResponse.Bean items into item_third_plat rows, showing each platform's name, its
 * activation label and a check button mirroring item.isSelect. The detail link is shown and
 * handled only for the "lgbpt" platform. Tapping it routes through ARouter to the read-only web
 * view with a fixed file name.
 */
package com.dorlarex.riskcontrol.adapter.safe_factory

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ThirdPlatResponse
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ItemThirdPlatBinding

class ThirdPlatSelectAdapter: BaseBindingRecyclerAdapter<ItemThirdPlatBinding, ThirdPlatResponse.Bean>() {

    var isSelectPosition = -1

    override fun getLayoutId(viewType: Int): Int = R.layout.item_third_plat

    override fun onBindItem(
        binding: ItemThirdPlatBinding,
        item: ThirdPlatResponse.Bean,
        position: Int
    ) = binding.run {
        tvName.text = item.thirdPlatName
        // Only a validStatus of exactly "1" shows "已激活"; any other value, including null, shows
        // "未激活".
        tvInfo.text = if (item.validStatus == "1") "已激活" else "未激活"
        selectBtn.isChecked = item.isSelect
        // Visibility and the click handler below test the same code, so the link is hidden for
        // every other platform.
        tvDetail.visibility = if (item.thirdPlat == "lgbpt") View.VISIBLE else View.GONE
        tvDetail.setOnClickListener {
            if (item.thirdPlat == "lgbpt") {
                val bundle = Bundle()
                bundle.putString("fileName", "lgb.html")
                // The bundle's "fileName" entry is the only argument passed to the web view route.
                ARouter.getInstance().build("/appmain/ReadOnlyWebViewActivity").with(bundle).navigation()
            }
        }
    }
}
