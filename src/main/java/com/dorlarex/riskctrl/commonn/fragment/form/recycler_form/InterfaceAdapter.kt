/*
 * Supplies item count, types, holders and bound views to FormListLayout.setAdapter, and forwards
 * refresh requests back to it.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

abstract class InterfaceAdapter {
    abstract fun getItemCount(): Int
    abstract fun getItemViewType(position: Int): Int
    abstract fun isHeader(position: Int): Boolean
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): View

    fun notifyItemChanged(position: Int) {
        // Does nothing if the layout has already been collected.
        weak.get()?.notifyItemChanged(position)
    }

    /**
     * Set by FormListLayout.setAdapter and read by notifyItemChanged.
     */
    lateinit var weak: WeakReference<FormListLayout>
}
