package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a text-show row's view.
 */
class TextShowItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
