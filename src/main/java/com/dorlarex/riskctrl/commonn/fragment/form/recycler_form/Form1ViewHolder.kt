/*
 * A plain RecyclerView holder that keeps only the inflated row view.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class Form1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
