/*
 * Caches three numbered title/content TextView pairs and a next control for one inflated row, so
 * binding skips view lookups.
 */
package com.dorlarex.riskcontrol.widget.recyclerview

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorlarex.riskctrl.R

class TemplateThreeListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val item1Title = itemView.findViewById<TextView>(R.id.item_1_title)
    val item2Title = itemView.findViewById<TextView>(R.id.item_2_title)
    val item3Title = itemView.findViewById<TextView>(R.id.item_3_title)
    val item1Content = itemView.findViewById<TextView>(R.id.item_1_content)
    val item2Content = itemView.findViewById<TextView>(R.id.item_2_content)
    val item3Content = itemView.findViewById<TextView>(R.id.item_3_content)
    /**
     * Only View is assumed here, which is enough for click listeners and visibility.
     */
    val nextBtn = itemView.findViewById<View>(R.id.next_btn)
}
