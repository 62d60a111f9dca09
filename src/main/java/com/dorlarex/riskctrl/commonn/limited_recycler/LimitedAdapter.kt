/*
 * Backs a single-layout RecyclerView list with a private mutable list. Each row inflates
 * itemViewLayout into an ItemViewHolder, and binding passes the holder, the position, the context
 * and the element at that position to the subclass's onBindView. Every mutation method changes the
 * list first and then sends a notify call, so the list and the RecyclerView stay in step. refresh,
 * removeAll and the vararg remove redraw the whole list, while add, remove(position) and
 * addAtIndex report only the positions they touched.
 */
package com.dorlarex.riskctrl.commonn.limited_recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class LimitedAdapter<T>(val itemViewLayout: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<T>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params resolve against it.
        val view = inflater.inflate(itemViewLayout, viewGroup, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder returning an ItemViewHolder.
        val holder = viewHolder as ItemViewHolder
        val context = viewHolder.itemView.context
        onBindView(holder, position, context, items[position])
    }

    override fun getItemCount() = items.size


    abstract fun onBindView(viewHolder: ItemViewHolder, position: Int, context: Context, element: T)

    /**
     * 移除所有元素。
     */
    fun removeAll() {
        // Skips the notify when there is nothing to clear.
        if (items.isEmpty()) return
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * 刷新适配器
     * @param item List<T>
     */
    fun refresh(item: List<T>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * 批量添加元素。
     * @param item List<T>
     */
    fun add(item: List<T>) {
        // The old size is the first new position: with 3 items, adding 2 reports a range that
        // starts at 3 with a count of 2.
        val size = items.size
        items.addAll(item)
        notifyItemRangeInserted(size, item.size)
    }


    /**
     * 移除指定位置的元素。
     * @param position Int
     */
    fun remove(position: Int) {
        // A position past the end returns without throwing.
        if (items.isEmpty() || position > items.lastIndex) return

        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * 移除任意数量的元素。
     * @param item Array<out T>
     */
    fun remove(vararg item: T) {
        if (items.isEmpty()) return
        // Removes each element equal to any argument, so scattered positions can change, and the
        // whole list is redrawn.
        items.removeAll(item.asList())
        notifyDataSetChanged()
    }

    /**
     * 更新指定位置的元素。
     * @param position Int
     * @param item T
     */
    fun addAtIndex(position: Int, item: T) {
        // Replaces rather than inserts; the position must already exist, or set throws
        // IndexOutOfBoundsException.
        items[position] = item
        notifyItemChanged(position)
    }


    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
