package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlarex.riskctrl.databinding.ScreenBaseRecyclerviewBinding

class BaseRecyclerScreen(
    val adapter: Form2Adapter,
    val contents: List<BaseItemData>,
    val titleText: String
) : BaseScreen<ScreenBaseRecyclerviewBinding>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The adapter is set up with contents before being attached, so the first layout sees the
        // rows.
        this.adapter.setUp(contents)
        binding.recyclerView.setAdapter(this.adapter)
    }

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScreenBaseRecyclerviewBinding {
        return ScreenBaseRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun title(): String {
        return titleText
    }
}
