/*
 * Presents a bottom sheet that lists class entries and reports the tapped one back to the caller.
 * The picker has to be opened through show(), which stores the list, title and callback before the
 * base dialog is shown. initArgs then closes the dialog if no callback is set, and initView builds
 * the adapter from the stored list. A tap on a row goes through the inner adapter's listener to
 * the callback with that entry's code and name, and then the dialog dismisses itself.
 */
package com.dorlarex.riskctrl.risk_report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ClassCodeQueryRespData
import com.dorlarex.riskctrl.databinding.FragmentRiskClassBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.extension.getMaterialTextViewById
import java.util.concurrent.TimeUnit

/**
 * The class (or kind) picker. Its list and callback are set only by show() and are not saved
 * state, so a picker recreated by the system without them closes.
 */
class RiskClassFragmentDialog : BaseBottomToUpExtendedFragmentDialog<FragmentRiskClassBinding>() {
    override var title: String = ""
    override fun initArgs() {
        // Allowing state loss lets the close go through even if the fragment's state has already
        // been saved.
        if (func == null) dismissAllowingStateLoss()
    }

    lateinit var adapter: RiskClassAdapter
    override fun initView(view: View) {
        // dataListBean is set only by show(); a dialog created any other way (recreated by the
        // system) is closed in initArgs before its view is built.
        adapter = RiskClassAdapter(dataListBean)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
        )
        // The listener reads the code and name from the adapter's own list at the tapped position
        // and then closes the picker, so one tap reports one choice.
        adapter.setItemclickListener {
            func?.invoke(adapter.dataList[it].code, adapter.dataList[it].name)
            dismiss()
        }
    }


    private lateinit var dataListBean: List<ClassCodeQueryRespData.DataListBean>
    private var func: ((String, String) -> Unit)? = null

    fun show(
        manager: FragmentManager,
        tag: String?,
        title: String,
        dataListBean: List<ClassCodeQueryRespData.DataListBean>,
        func: (String, String) -> Unit
    ) {
        this.dataListBean = dataListBean
        this.title = title
        this.func = func
        super.show(manager, tag)
    }


    inner class RiskClassAdapter(
        val dataList: List<ClassCodeQueryRespData.DataListBean>
    ) : RecyclerView.Adapter<RiskClassViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RiskClassViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_single_textview, parent, false)
            return RiskClassViewHolder(view)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Each bind trims the entry's name for display and subscribes to taps on the text view,
         * keeping only the first tap in any one-second window. The position passed on is the one
         * captured when the row was bound.
         */
        override fun onBindViewHolder(holder: RiskClassViewHolder, position: Int) {
            holder.itemView.getMaterialTextViewById(R.id.content).text =
                dataList[position].name.trim().toString()
            holder.itemView.getMaterialTextViewById(R.id.content)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    exec?.invoke(position)
                }

        }

        /**
         * Stays null until setItemclickListener runs, and the safe call ignores any tap before
         * that.
         */
        private var exec: ((position: Int) -> Unit)? = null
        fun setItemclickListener(exec:(position: Int) -> Unit) {
            this.exec = exec
        }
    }

    inner class RiskClassViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRiskClassBinding {
        return FragmentRiskClassBinding.inflate(inflater, container, false)
    }
}
