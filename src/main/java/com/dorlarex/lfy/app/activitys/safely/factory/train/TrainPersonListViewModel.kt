/*
 * Holds the participant adapter and the read-only and no-data flags bound by the layout. loadData
 * is empty because the rows come from the activity's intent. The init block makes update open the
 * add page with the row and its index, and delete remove the row and raise the no-data flag once
 * nothing is left. The overflow menu either opens the add page for a blank entry or finishes with
 * the adapter's current items.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.train

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.model.request.report.TrainUserInfo

class TrainPersonListViewModel : BaseListViewModel() {

    val adapter = TrainPersonListAdapter()

    override fun loadData() {
    }

    var readOnlyObs = ObservableBoolean()
    var noDataObs = ObservableBoolean()

    init {
        // Passes the row index so the returned result replaces this row instead of being appended.
        adapter.onUpdateClick { item, position ->
            navigate(HashMap<String, Any>().apply {
                put("page", "/appmain/TrainPersonAddActivity")
                put("bundle", bundleOf("bean" to item, "position" to position))
            })
        }
        adapter.onDeleteClick { item, position ->
            adapter.removeItem(position)
            // noDataObs is only set here, when the last row is removed; the activity clears it
            // when an entry is added.
            if (adapter.getItemCount() == 0) {
                noDataObs.set(true)
            }
        }
    }

    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater.inflate(R.menu.train_person_menu, popupMenu.menu)
        popupMenu.show()

        popupMenu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.menu_add -> {
                    val navMap = HashMap<String, Any>()
                    navMap["page"] = "/appmain/TrainPersonAddActivity"
                    // A blank TrainUserInfo with position -1 is what makes the activity's result
                    // handler append instead of replace.
                    navMap["bundle"] = bundleOf("bean" to TrainUserInfo(), "position" to -1)
                    navigate(navMap)
                }

                R.id.menu_save -> {
                    // Returns every current row, including edits and deletions, under
                    // "resultList".
                    finishPage(Intent().apply { putExtras(bundleOf("resultList" to adapter.items)) })
                }
            }
            popupMenu.dismiss()
            return@setOnMenuItemClickListener true
        }
    }


}
