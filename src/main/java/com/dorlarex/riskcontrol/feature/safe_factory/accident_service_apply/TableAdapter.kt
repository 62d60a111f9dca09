package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R

/**
 * Rows of a table in a list: each row shows its first [shown] cells side by side (the cells after
 * them travel with the row for later use); a picked row is highlighted.
 */
class TableAdapter(private val shown: Int = 8) {

    /**
     * A row may carry more cells than are shown. Cells past shown are for the caller, not the
     * screen.
     */
    companion object {
        data class TableCellData(val text: String)
        data class TableData(val cells: MutableList<TableCellData>)
    }

    inner class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val row: LinearLayout = itemView.findViewById(R.id.table_row)

        fun bind(data: TableData, picked: Boolean) {
            // Holders are reused, so the previous row's cells are cleared first; without this,
            // columns would pile up.
            row.removeAllViews()
            // With shown 8, cells 0–7 appear. Width 0 with weight 1 splits the row evenly, so a
            // row with fewer cells gets wider columns.
            data.cells.take(shown).forEach { cell ->
                row.addView(TextView(row.context).apply { text = cell.text }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
            itemView.isSelected = picked
            // Also resets unpicked rows, since a reused holder may still carry an earlier
            // highlight.
            itemView.setBackgroundColor(if (picked) Color.parseColor("#FFD6E9FF") else Color.TRANSPARENT)
        }
    }
}
