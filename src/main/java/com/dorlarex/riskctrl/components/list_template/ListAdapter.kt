/*
 * Shows each row as a vertical LinearLayout holding one inflated text-show view per entry of
 * itemTitleList. onCreateViewHolder builds that column of views once per holder, and
 * onBindViewHolder labels each child with the title at its child index and fills it from the same
 * index of the row's content array. The row count comes from itemContentList and the field count
 * from itemTitleList, so every content array needs at least as many entries as there are titles.
 */
package com.dorlarex.riskctrl.components.list_template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.extension.getLinearLayoutById
import com.dorlarex.riskctrl.extension.getTextInputLayoutById

class ListAdapter(
    private var itemTitleList: List<String>,
    private var itemContentList: List<Array<String>>
) : RecyclerView.Adapter<ListAdapter.InfoViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfoViewHolder {
        var con = LinearLayout(parent.context)
        con.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        con.setBackgroundResource(R.color.colorShotBackground)
        con.orientation = LinearLayout.VERTICAL
        // The id lets onBindViewHolder find this layout again through getLinearLayoutById.
        con.id = R.id.container
        itemTitleList.forEach {
            var v = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_text_show, parent, false)
            var lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginStart = dp2px(parent.context, R.dimen.dp_23)
                marginEnd = dp2px(parent.context, R.dimen.dp_23)
                // The position comes from indexOf on the title. With three titles, the first view
                // gets the dp_5 top margin and the third the dp_5 bottom margin, while a single
                // title gets both.
                if (itemTitleList.indexOf(it) == 0) {
                    topMargin = dp2px(parent.context, R.dimen.dp_5)
                }

                if (itemTitleList.indexOf(it) == itemTitleList.size - 1) {
                    bottomMargin = dp2px(parent.context, R.dimen.dp_5)
                }
            }
            con.addView(
                v,
                lp
            )
        }

        return InfoViewHolder(con)

    }

    override fun getItemCount(): Int {
        return itemContentList.size
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        var container = holder.itemView.getLinearLayoutById(R.id.container)
        // Child index i pairs the hint itemTitleList[i] with itemContentList[position][i]; for row
        // 2 and the second child, that is title 1 and content [2][1].
        container.children.forEach { view ->
            view.getTextInputLayoutById(R.id.text_input_layout)
                .setHint(itemTitleList[container.indexOfChild(view)])
            view.getTextInputLayoutById(R.id.text_input_layout)
                .setText(itemContentList[position][container.indexOfChild(view)])
        }
    }

    class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }


}
