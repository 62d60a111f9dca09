/*
 * Base class for bottom sheets that show a single list: createView inflates the shared list
 * layout, wraps getList() in a typed data source and hands both to setUpRecyclerView to bind.
 */
package com.dorlarex.riskcontrol.ui.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.dorlarex.riskcontrol.widget.sheet.BaseBottomSheetDialog
import com.dorlarex.riskctrl.databinding.CommonListSheetBinding

abstract class BaseListSheet<T>(
    private val activity: Activity,
) : BaseBottomSheetDialog(activity) {

    lateinit var binding: CommonListSheetBinding
    private lateinit var dataSource: DataSource<T>

    override fun createView(inflater: LayoutInflater): View {

        binding = CommonListSheetBinding.inflate(activity.layoutInflater)

        // getList() is read once here, so the items are fixed when the view is created.
        dataSource = dataSourceTypedOf(getList())

        setUpRecyclerView(binding.rv, dataSource)

        return binding.root
    }

    abstract fun setUpRecyclerView(recyclerView: RecyclerView, dataSource: DataSource<T>)

    abstract fun getTitle1():String

    abstract fun getList(): List<T>
}
