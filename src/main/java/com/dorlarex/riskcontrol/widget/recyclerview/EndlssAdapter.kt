/*
 * Base adapter for a single-view-type list whose rows come from a ViewBinding. Subclasses supply
 * onCreateBinding to inflate a row and onBindView to fill it, and each binding is kept on its
 * ItemViewHolder. The items list changes through clear, refresh, add and remove, each followed by
 * the matching notify call.
 */
package com.dorlarex.riskcontrol.widget.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class EndlssAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<T> = arrayListOf()
    private lateinit var binding :VB

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        binding = onCreateBinding(layoutInflater, viewGroup)
        // The new binding is stored on the holder; onBindViewHolder falls back to the most
        // recently created binding only when a holder has none.
        return ItemViewHolder(binding.root).also { it.viewBinding = binding }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ItemViewHolder
        val context = viewHolder.itemView.context
        val item = items[position]
        @Suppress("UNCHECKED_CAST")
        onBindView(holder, position, context, item, (holder.viewBinding ?: binding) as VB)
    }

    abstract fun onBindView(viewHolder: ItemViewHolder, position: Int, context: Context, element: T,binding: VB)

    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun getItemCount(): Int {
        return items.size
    }

    fun clear() {
        if (items.isEmpty()) {
            return
        }
        // Swaps in a new list instead of clearing the current one, whereas refresh below empties
        // and refills the current list in place.
        items = arrayListOf()
        notifyDataSetChanged()
    }

    fun refresh(item: List<T>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    fun add(item: List<T>) {
        val startPosition = items.size
        items.addAll(item)
        // Notifies only the appended range; for example, 3 items plus 2 new ones gives an insert
        // at position 3 with a count of 2.
        notifyItemRangeInserted(startPosition, item.size)
    }

    fun remove(position: Int) {
        if (items.isEmpty() || position > items.lastIndex) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var viewBinding: ViewBinding? = null
    }
}
