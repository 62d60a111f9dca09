/*
 * Caches the views of a row with nine numbered title/content TextView pairs and a next control,
 * all looked up at construction. An adapter binding this row can then write text without repeating
 * view lookups.
 */
package com.dorlarex.riskcontrol.widget.recyclerview

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorlarex.riskctrl.R

/**
 * Fields match by number: itemNTitle and itemNContent come from item_N_title and item_N_content in
 * the same inflated layout.
 */
class TemplateNineListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val item1Title = itemView.findViewById<TextView>(R.id.item_1_title)
    val item2Title = itemView.findViewById<TextView>(R.id.item_2_title)
    val item3Title = itemView.findViewById<TextView>(R.id.item_3_title)
    val item4Title = itemView.findViewById<TextView>(R.id.item_4_title)
    val item5Title = itemView.findViewById<TextView>(R.id.item_5_title)
    val item6Title = itemView.findViewById<TextView>(R.id.item_6_title)
    val item7Title = itemView.findViewById<TextView>(R.id.item_7_title)
    val item8Title = itemView.findViewById<TextView>(R.id.item_8_title)
    val item9Title = itemView.findViewById<TextView>(R.id.item_9_title)
    val item1Content = itemView.findViewById<TextView>(R.id.item_1_content)
    val item2Content = itemView.findViewById<TextView>(R.id.item_2_content)
    val item3Content = itemView.findViewById<TextView>(R.id.item_3_content)
    val item4Content = itemView.findViewById<TextView>(R.id.item_4_content)
    val item5Content = itemView.findViewById<TextView>(R.id.item_5_content)
    val item6Content = itemView.findViewById<TextView>(R.id.item_6_content)
    val item7Content = itemView.findViewById<TextView>(R.id.item_7_content)
    val item8Content = itemView.findViewById<TextView>(R.id.item_8_content)
    val item9Content = itemView.findViewById<TextView>(R.id.item_9_content)
    /**
     * Typed only as View, so callers can attach a click listener or change visibility but need a
     * cast for anything widget-specific.
     */
    val nextBtn = itemView.findViewById<View>(R.id.next_btn)
}
