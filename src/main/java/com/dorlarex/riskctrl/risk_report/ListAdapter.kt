/*
 * Shows a mutable list of report addresses in a RecyclerView, one inflated address row per entry.
 * The adapter keeps the caller's list itself, so addItem and removeAt change that same list and
 * then redraw every row.
 */
package com.dorlarex.riskctrl.risk_report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskReportAddress
import com.dorlarex.riskctrl.commonn.extension.setText

class ListAdapter(
    val addressList: MutableList<RiskReportAddress>
) : RecyclerView.Adapter<ListAdapter.InfoViewHolder>() {
    class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_address, parent, false)
        return InfoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    /**
     * Each bind finds the text input layout nested inside the row's a_text_show view, sets a fixed
     * hint on it, and fills it with the entry's itemAddress, or an empty string when that is null.
     */
    override fun onBindViewHolder(holder: ListAdapter.InfoViewHolder, position: Int) {

        (holder.itemView.findViewById<View>(R.id.a_text_show)
            .findViewById<View>(R.id.text_input_layout) as TextInputLayout)
            .hint = "地址信息"
        (holder.itemView.findViewById<View>(R.id.a_text_show)
            .findViewById<View>(R.id.text_input_layout) as TextInputLayout)
            .setText(addressList[position].itemAddress ?: "")


    }

    /**
     * Returns the removed entry; an out-of-range position throws from removeAt before any redraw.
     */
    fun removeAt(position: Int): RiskReportAddress {
        return addressList.removeAt(position).also {
            notifyDataSetChanged()
        }
    }

    fun addItem(ris: RiskReportAddress) {
        addressList.add(ris)
        notifyDataSetChanged()
    }
}
