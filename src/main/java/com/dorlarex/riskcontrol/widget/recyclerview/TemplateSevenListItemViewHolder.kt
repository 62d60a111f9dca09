/*
 * Keeps the seven numbered title/content TextView pairs and the next control of one inflated row.
 * They are found once in the constructor, so rebinding a recycled row reuses them.
 */
package com.dorlarex.riskcontrol.widget.recyclerview

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorlarex.riskctrl.R

/**
 * A missing id gives null from findViewById, which passes through the platform type and fails on
 * first access.
 */
class TemplateSevenListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val item1Title = itemView.findViewById<TextView>(R.id.item_1_title)
    val item2Title = itemView.findViewById<TextView>(R.id.item_2_title)
    val item3Title = itemView.findViewById<TextView>(R.id.item_3_title)
    val item4Title = itemView.findViewById<TextView>(R.id.item_4_title)
    val item5Title = itemView.findViewById<TextView>(R.id.item_5_title)
    val item6Title = itemView.findViewById<TextView>(R.id.item_6_title)
    val item7Title = itemView.findViewById<TextView>(R.id.item_7_title)
    val item1Content = itemView.findViewById<TextView>(R.id.item_1_content)
    val item2Content = itemView.findViewById<TextView>(R.id.item_2_content)
    val item3Content = itemView.findViewById<TextView>(R.id.item_3_content)
    val item4Content = itemView.findViewById<TextView>(R.id.item_4_content)
    val item5Content = itemView.findViewById<TextView>(R.id.item_5_content)
    val item6Content = itemView.findViewById<TextView>(R.id.item_6_content)
    val item7Content = itemView.findViewById<TextView>(R.id.item_7_content)
    /**
     * Declared as View, so any widget type under next_btn in the layout fits without changing this
     * holder.
     */
    val nextBtn = itemView.findViewById<View>(R.id.next_btn)
}
