// Stand-in for recyclical (com.afollestad:recyclical): the list behind a set-up RecyclerView;
// every change is told to the adapter so the rows follow it.
package com.afollestad.recyclical.datasource

import androidx.recyclerview.widget.RecyclerView

class DataSource<IT> internal constructor(initial: List<IT>) {

    private val items = ArrayList<IT>(initial)
    internal var adapter: RecyclerView.Adapter<*>? = null

    operator fun get(index: Int): IT = items[index]

    fun size(): Int = items.size

    val size: Int get() = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    operator fun contains(item: IT): Boolean = items.contains(item)

    fun toList(): List<IT> = ArrayList(items)

    fun add(item: IT) {
        items.add(item)
        adapter?.notifyItemInserted(items.size - 1)
    }

    fun insert(index: Int, item: IT) {
        items.add(index, item)
        adapter?.notifyItemInserted(index)
    }

    fun addAll(newItems: Collection<IT>) {
        if (newItems.isEmpty()) return
        val start = items.size
        items.addAll(newItems)
        adapter?.notifyItemRangeInserted(start, newItems.size)
    }

    /** Replaces every item. */
    fun set(newItems: List<IT>) {
        items.clear()
        items.addAll(newItems)
        adapter?.notifyDataSetChanged()
    }

    fun remove(item: IT): Boolean {
        val index = items.indexOf(item)
        if (index < 0) return false
        removeAt(index)
        return true
    }

    fun removeAt(index: Int): IT {
        val removed = items.removeAt(index)
        adapter?.notifyItemRemoved(index)
        return removed
    }

    fun clear() {
        items.clear()
        adapter?.notifyDataSetChanged()
    }

    /** Binds the row at index again. */
    fun invalidateAt(index: Int) {
        adapter?.notifyItemChanged(index)
    }

    fun invalidateAll() {
        adapter?.notifyDataSetChanged()
    }
}

fun dataSourceOf(items: List<Any>): DataSource<Any> = DataSource(items)

fun <IT> dataSourceTypedOf(items: List<IT>): DataSource<IT> = DataSource(items)

fun <IT> dataSourceTypedOf(vararg items: IT): DataSource<IT> = DataSource(items.toList())
