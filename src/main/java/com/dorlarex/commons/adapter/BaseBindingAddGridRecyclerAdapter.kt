/*
 * Rows are counted as the items plus one trailing add tile, so the view type follows from the
 * position alone; onCreateViewHolder inflates the layout for that type through data binding, and
 * onBindViewHolder sends the add tile to onBindAddItem and every other position to onBindItem,
 * each of which fetches the binding attached to the row's root and hands it to the subclass's
 * typed overload.
 */
package com.dorlarex.commons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A grid of [T] (pictures, files) followed by one "add" tile: the rows use the item layout and
 * [ItemB], the last tile the add layout and [AddB].
 */
abstract class BaseBindingAddGridRecyclerAdapter<AddB : ViewDataBinding, ItemB : ViewDataBinding, T : Any> :
    BaseRecyclerAdapter<T>() {

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_ADD = 1
    }

    abstract fun getAddViewLayoutId(): Int

    abstract fun getItemViewLayoutId(): Int

    abstract fun onBindAddItem(binding: AddB, position: Int)

    abstract fun onBindItem(binding: ItemB, position: Int, item: T)

    /**
     * With no items or a null list the count is 1, so the add tile alone shows at position 0.
     */
    override fun getItemCount(): Int = (items?.size ?: 0) + 1

    /**
     * With three items the count is 4, so position 3 is the add tile and positions 0 to 2 are
     * items.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) TYPE_ADD else TYPE_ITEM

    override fun getLayoutId(viewType: Int): Int =
        if (viewType == TYPE_ADD) getAddViewLayoutId() else getItemViewLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return BaseViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            onBindAddItem(holder, position)
        } else {
            onBindItem(holder, items!![position], position)
        }
    }

    open fun onBindAddItem(holder: BaseViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<AddB>(holder.itemView)!!
        onBindAddItem(binding, position)
        binding.executePendingBindings()
    }

    override fun onBindItem(holder: BaseViewHolder, item: T, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemB>(holder.itemView)!!
        onBindItem(binding, position, item)
        // Applying the bindings at once keeps a recycled row from showing its previous values for
        // a frame.
        binding.executePendingBindings()
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener.onItemClick(binding, item, position) }
        }
    }
}
