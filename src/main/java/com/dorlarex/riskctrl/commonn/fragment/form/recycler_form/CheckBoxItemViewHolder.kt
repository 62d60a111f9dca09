package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for a checkbox row's view, with no fields of its own.
 */
class CheckBoxItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
