/*
 * Backs a checkbox-style multi-choice list in a dialog, holding each row's state as a State
 * ordinal in one IntArray. A tap flips one row between CHECKED and UNCHECKED, replaces the whole
 * array and passes it to listener. Replacing the array goes through the currentSelection setter,
 * which sends payload-based notifyItemChanged calls. The payload overload of onBindViewHolder then
 * swaps only the checkbox state instead of rebinding the row. Rows whose index is in disabledItems
 * are bound as disabled.
 */
package com.dorlarex.riskcontrol.widget.materialdialog

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.databinding.DialogQuadstatemultichoiceItemBinding

class QuadStateMultiChoiceDialogAdapter(
    internal var items: List<CharSequence>,
    disabledItems: IntArray?,
    initialSelected: IntArray,
    internal var listener: (IntArray) -> Unit
) : RecyclerView.Adapter<QuadStateMultiChoiceViewHolder>() {

    private val states = QuadStateTextView.State.values()
    /**
     * Entries are State ordinals (0 or 1) that onBindViewHolder uses to index states. The setter
     * walks the old array's indices and notifies only entries that moved to CHECKED or to
     * UNCHECKED; for example, going from [0,1] to [1,1] notifies row 0 with CheckPayload.
     */
    private var currentSelection: IntArray = initialSelected
        set(value) {
            val previousSelection = field
            field = value
            for (i in previousSelection.indices) {
                if (value[i] == QuadStateTextView.State.CHECKED.ordinal && previousSelection[i] != QuadStateTextView.State.CHECKED.ordinal)
                    notifyItemChanged(i, CheckPayload)
                else if (value[i] == QuadStateTextView.State.UNCHECKED.ordinal && previousSelection[i] != QuadStateTextView.State.UNCHECKED.ordinal)
                    notifyItemChanged(i, UncheckPayload)
            }
        }

    private var disabledIndices = disabledItems ?: IntArray(0)

    internal fun itemClicked(index: Int) {
        // Builds a copy rather than editing in place, so the setter still has the previous array
        // to compare against.
        val newSelection = currentSelection.toMutableList().also {
            it[index] = if (currentSelection[index] == QuadStateTextView.State.CHECKED.ordinal)
                QuadStateTextView.State.UNCHECKED.ordinal
            else
                QuadStateTextView.State.CHECKED.ordinal
        }.toIntArray()
        currentSelection = newSelection
        listener(currentSelection)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuadStateMultiChoiceViewHolder {
        val itemBinding =
            DialogQuadstatemultichoiceItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return QuadStateMultiChoiceViewHolder(itemBinding, this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: QuadStateMultiChoiceViewHolder, position: Int) {
        holder.setEnabled(!disabledIndices.contains(position))
        holder.controlView.state = states[currentSelection[position]]
        holder.controlView.text = items[position]
        // Only a row whose text equals this exact label shows the icon, which opens a page under
        // BuildConfig.SOCKET_HOST through an ACTION_VIEW intent. Every other row hides it, because
        // holders are recycled between rows.
        if(holder.controlView.text=="在线隐患排查指导"){
            holder.tvViewUrl.visibility = View.VISIBLE
            holder.tvViewUrl.setOnClickListener {
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                val contentUrl: Uri = Uri.parse("${com.dorlarex.commons.BuildConfig.SOCKET_HOST}webout/#/login")
                intent.setData(contentUrl)
                ContextCompat.startActivity(holder.controlView.context,intent, null)
            }
        }else{
            holder.tvViewUrl.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(
        holder: QuadStateMultiChoiceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read; an empty list or any other payload falls back to a full
        // bind.
        when (payloads.firstOrNull()) {
            CheckPayload -> holder.controlView.state = QuadStateTextView.State.CHECKED
            UncheckPayload -> holder.controlView.state = QuadStateTextView.State.UNCHECKED
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
