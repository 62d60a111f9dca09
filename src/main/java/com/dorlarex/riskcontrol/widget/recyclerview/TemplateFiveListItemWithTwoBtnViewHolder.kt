/*
 * Holds the views of a row with five numbered title/content text pairs and two buttons. They are
 * looked up once when the holder is built, so each adapter bind only sets text and listeners.
 */
package com.dorlarex.riskcontrol.widget.recyclerview

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorlarex.riskctrl.R

class TemplateFiveListItemWithTwoBtnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val item1Title = itemView.findViewById<TextView>(R.id.item_1_title)
    val item2Title = itemView.findViewById<TextView>(R.id.item_2_title)
    val item3Title = itemView.findViewById<TextView>(R.id.item_3_title)
    val item4Title = itemView.findViewById<TextView>(R.id.item_4_title)
    val item5Title = itemView.findViewById<TextView>(R.id.item_5_title)
    val item1Content = itemView.findViewById<TextView>(R.id.item_1_content)
    val item2Content = itemView.findViewById<TextView>(R.id.item_2_content)
    val item3Content = itemView.findViewById<TextView>(R.id.item_3_content)
    val item4Content = itemView.findViewById<TextView>(R.id.item_4_content)
    val item5Content = itemView.findViewById<TextView>(R.id.item_5_content)
    /**
     * Both buttons are TextViews, so their labels can be set directly. A missing id yields null,
     * which fails only at first use.
     */
    val btn1 = itemView.findViewById<TextView>(R.id.btn1)
    val btn2 = itemView.findViewById<TextView>(R.id.btn2)
}
