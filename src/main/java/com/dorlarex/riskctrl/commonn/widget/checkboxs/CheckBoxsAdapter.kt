/*
 * Shows a list of strings as checkboxes in a RecyclerView and checks those whose positions appear
 * in a separately supplied index list. addAll and checkedAtIndexes each replace their list and
 * redraw every row. A user toggle reports the position and new state through itemAction, but the
 * adapter's own index list stays unchanged until checkedAtIndexes is called again.
 */
package com.dorlarex.riskctrl.commonn.widget.checkboxs

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.dorlarex.riskctrl.R

class CheckBoxsAdapter(
    val textColor: Int,
    val textSize: Float
) : RecyclerView.Adapter<CheckBoxsAdapter.VH>() {

    private var items = emptyList<String>()
    private var indexes = emptyList<Int>()

    var itemAction: ((Int, Boolean) -> Unit)? = null

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val checkbox: MaterialCheckBox = view.findViewById(R.id.check_box)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_checkbox, parent, false)
        return VH(root)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.checkbox.text = items[position]
        holder.checkbox.setTextColor(textColor)
        // textSize is applied as raw pixels, not scaled units.
        holder.checkbox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // Removing the old listener first stops the isChecked assignment on a recycled holder from
        // reaching itemAction as if the user had clicked.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = indexes.contains(position)

        holder.itemView.setOnClickListener(null)
        holder.checkbox.setOnCheckedChangeListener { _, isChecked ->
           itemAction?.invoke(position, isChecked)
        }
    }

    fun checkedAtIndexes(indexes: List<Int>) {
        this.indexes = indexes
        notifyDataSetChanged()
    }

    fun addAll(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
