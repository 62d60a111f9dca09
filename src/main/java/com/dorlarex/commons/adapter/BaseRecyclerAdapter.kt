package com.dorlarex.commons.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of [T] with the list operations the pages use (refresh,
 * append, replace one row, remove) and a click listener per row. Subclasses give the row layout
 * per view type and bind a row in onBindItem.
 */
abstract class BaseRecyclerAdapter<T : Any> : RecyclerView.Adapter<BaseViewHolder>() {

    @get:JvmName("itemsValue")
    var items: MutableList<T>? = mutableListOf()

    fun getItems(): MutableList<T>? = items

    var itemClickListener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        /** [holder] is what the adapter binds the row with (the row's binding, for binding adapters). */
        fun onItemClick(holder: Any, item: T, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onBindItem(holder: BaseViewHolder, item: T, position: Int)

    override fun getItemCount(): Int = items?.size ?: 0

    /** Shows [list] in place of the current rows. */
    fun refreshItems(list: MutableList<T>?) {
        items = list ?: mutableListOf()
        notifyDataSetChanged()
    }

    /** Shows the rows of [list] in place of the current ones, keeping the adapter's own list. */
    fun replaceItems(list: List<T>?) {
        val current = items ?: mutableListOf<T>().also { items = it }
        if (current !== list) {
            current.clear()
            list?.let { current.addAll(it) }
        }
        notifyDataSetChanged()
    }

    /** Appends the rows of [list] (a further page). */
    fun addItems(list: MutableList<T>?) {
        if (list.isNullOrEmpty()) return
        val current = items ?: mutableListOf<T>().also { items = it }
        val start = current.size
        current.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addItem(item: T) {
        val current = items ?: mutableListOf<T>().also { items = it }
        current.add(item)
        notifyItemInserted(current.size - 1)
    }

    /** Puts [item] in row [position] and redraws that row. */
    fun refreshItem(position: Int, item: T) {
        val current = items ?: return
        if (position !in current.indices) return
        current[position] = item
        notifyItemChanged(position)
    }

    /** Removes row [position]; the rows after it are rebound so their positions stay right. */
    fun removeItem(position: Int) {
        val current = items ?: return
        if (position !in current.indices) return
        current.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, current.size - position)
    }

    fun clear() {
        items?.clear()
        notifyDataSetChanged()
    }
}
