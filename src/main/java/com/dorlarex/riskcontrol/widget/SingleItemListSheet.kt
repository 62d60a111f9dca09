/*
 * Shows Category names as rows, marks the row at defaultSelectedIndex, and on a tap passes that
 * row's index and Category to action before closing. getList maps contents to their names in
 * order, and setUpRecyclerView binds the resulting string DataSource, so a row index also indexes
 * contents.
 */
package com.dorlarex.riskcontrol.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.ui.base.BaseListSheet
import com.dorlarex.riskcontrol.util.system.dpToPx
import com.dorlarex.riskctrl.R

/**
 * A defaultSelectedIndex of -1, the default, matches no row index, so no row is marked.
 */
class SingleItemListSheet(val activity: Activity,
                          val title:String,
                          val defaultSelectedIndex: Int = -1,
                          val contents:List<Category>,
                          val action:(Int,Category)->Unit): BaseListSheet<String>(activity) {
    /**
     * Only name is shown in a row; code reaches the caller through action.
     */
    data class Category(var code:String,
                        var name:String)
    override fun setUpRecyclerView(recyclerView: RecyclerView, dataSource: DataSource<String>) {
        (recyclerView).setup {
            withDataSource(dataSource)
            withLayoutManager(LinearLayoutManager(activity))
            with(recyclerView) {
                addItemDecoration(
                    SpaceItemDecorationInterval(5.dpToPx)
                )
            }
            withItem<String, ItemVH>(R.layout.sheet_item_single) {
                onBind(::ItemVH) { index, item ->
                    content.text = item.trim()
                    // only the preselected row shows its check icon
                    iv.visibility = if (defaultSelectedIndex == index)View.VISIBLE else View.INVISIBLE
                }
                // Looking up contents by the row index relies on getList keeping the same order
                // and size as contents.
                onClick {index ->
                    action(index,contents[index])
                    dismiss()
                }
            }
        }
    }
    inner class ItemVH(view: View) : RecyclerView.ViewHolder(view){
        val content = view.findViewById<TextView>(com.ixvitro.www.R.id.content)
        val iv = view.findViewById<View>(R.id.iv)
    }

    override fun getTitle1() = title
    override fun getList() = contents.map { it.name }
}
