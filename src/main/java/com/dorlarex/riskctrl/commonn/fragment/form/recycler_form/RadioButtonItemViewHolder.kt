/*
 * Holds the view of one radio-button row in the form list.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RadioButtonItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
