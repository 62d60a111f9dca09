/*
 * Holds one dialog row's views and forwards a tap anywhere on the row to the adapter, using the
 * row's current binding position. setEnabled keeps the enabled flags of the row and its
 * QuadStateTextView in step.
 */
package com.dorlarex.riskcontrol.widget.materialdialog

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.databinding.DialogQuadstatemultichoiceItemBinding

class QuadStateMultiChoiceViewHolder(
    itemBinding: DialogQuadstatemultichoiceItemBinding,
    private val adapter: QuadStateMultiChoiceDialogAdapter
) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    val controlView: QuadStateTextView = itemBinding.quadStateControl
    val tvViewUrl: AppCompatImageView = itemBinding.tvViewUrl

    fun isEnabled() = itemView.isEnabled

    fun setEnabled(value: Boolean) {
        itemView.isEnabled = value
        controlView.isEnabled = value
    }

    override fun onClick(view: View) {
        // The position is read at click time, so the index matches the adapter's data as it is
        // now.
        adapter.itemClicked(bindingAdapterPosition)
    }
}
