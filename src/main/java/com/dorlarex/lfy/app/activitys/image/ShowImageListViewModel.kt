/*
 * Holds the image adapter. The list-taking loadData replaces the adapter's items, and the
 * no-argument override does nothing.
 */
package com.dorlarex.lfy.app.activitys.image

import com.dorlarex.commons.viewmodel.BaseListViewModel

class ShowImageListViewModel : BaseListViewModel() {

    override fun loadData() {

    }

    fun loadData(imageList: ArrayList<String>) {
        adapter.refreshItems(imageList)
    }

    val adapter = ShowImageListAdapter()

}
