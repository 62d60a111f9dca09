/*
 * Holds the views of one list row laid out as five title and content TextView pairs plus a next
 * button. It looks each view up once, when the holder is created, so binding code can set text
 * without calling findViewById again. Every id must exist in the item layout, or the non-null
 * property fails at construction.
 */
package com.dorlarex.riskcontrol.widget.recyclerview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R

class TemplateFiveListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val item1Title: TextView = itemView.findViewById(R.id.item_1_title)
    val item2Title: TextView = itemView.findViewById(R.id.item_2_title)
    val item3Title: TextView = itemView.findViewById(R.id.item_3_title)
    val item4Title: TextView = itemView.findViewById(R.id.item_4_title)
    val item5Title: TextView = itemView.findViewById(R.id.item_5_title)


    val item1Content: TextView = itemView.findViewById(R.id.item_1_content)
    val item2Content: TextView = itemView.findViewById(R.id.item_2_content)
    val item3Content: TextView = itemView.findViewById(R.id.item_3_content)
    val item4Content: TextView = itemView.findViewById(R.id.item_4_content)
    val item5Content: TextView = itemView.findViewById(R.id.item_5_content)

    /**
     * A plain View, so any view type in the layout can act as the button.
     */
    val nextBtn: View = itemView.findViewById(R.id.next_btn)
}
