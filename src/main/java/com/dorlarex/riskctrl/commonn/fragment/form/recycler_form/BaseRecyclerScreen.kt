package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorlarex.riskctrl.databinding.ScreenBaseRecyclerviewBinding

/**
 * The rows carry the host's callbacks, which can't be saved, so a screen the system recreates
 * keeps only its title, saved in the instance state, and shows no rows.
 */
class BaseRecyclerScreen(
    val adapter: Form2Adapter,
    val contents: List<BaseItemData>,
    var titleText: String
) : BaseScreen<ScreenBaseRecyclerviewBinding>() {
    constructor() : this(Form2Adapter(Fragment()), listOf(), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { titleText = it.getString("titleText", titleText) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("titleText", titleText)
    }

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
