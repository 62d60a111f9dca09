/*
 * Caches two numbered title/content TextView pairs, a next control and a check image for one
 * inflated row, all looked up once at construction.
 */
package com.dorlarex.riskcontrol.widget.recyclerview

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.dorlarex.riskctrl.R

class TemplateTwoListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val item1Title = itemView.findViewById<TextView>(R.id.item_1_title)
    val item2Title = itemView.findViewById<TextView>(R.id.item_2_title)
    val item1Content = itemView.findViewById<TextView>(R.id.item_1_content)
    val item2Content = itemView.findViewById<TextView>(R.id.item_2_content)
    val nextBtn = itemView.findViewById<View>(R.id.next_btn)
    /**
     * Typed as AppCompatImageView, so callers can set its image or visibility without a cast.
     */
    val check = itemView.findViewById<AppCompatImageView>(R.id.check)

}
