package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a typed text-input row's view.
 */
class TextInputByTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)
