/*
 * Inflates one data-binding layout per view type and wraps its root in a BaseViewHolder. On bind,
 * it reads the item at the position, recovers the binding from the holder's item view and passes
 * it to the subclass's binding-typed onBindItem. It then flushes the bindings and, when a listener
 * is set, wires the row click.
 */
package com.dorlarex.commons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingRecyclerAdapter<B : ViewDataBinding, T : Any> : BaseRecyclerAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), getLayoutId(
            viewType
        ), parent, false)
        return BaseViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // items must be non-null by the time rows are bound, or the assertion throws.
        val t = items!![position]
        onBindItem(holder, t, position)
    }

    override fun onBindItem(holder: BaseViewHolder, item: T, position: Int) {
        // The binding is always found here because onCreateViewHolder inflated this item view
        // through DataBindingUtil.
        val mBinding = DataBindingUtil.getBinding<B>(holder.itemView)!!
        onBindItem(mBinding, item, position)
        // Evaluates the subclass's binding changes now, so the row shows the new item's data in
        // the same pass.
        mBinding.executePendingBindings()
        val clickListener = itemClickListener
        if (clickListener != null) {
            // The position is captured at bind time, so it stays fixed until the row is bound
            // again.
            holder.itemView.setOnClickListener { clickListener.onItemClick(mBinding, item, position) }
        }
    }

    abstract fun onBindItem(binding: B, item: T, position: Int)
}
