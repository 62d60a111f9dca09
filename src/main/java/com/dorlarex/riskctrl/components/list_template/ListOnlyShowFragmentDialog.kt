/*
 * A dialog that lists read-only rows. show stores three suppliers: one for the title, one for the
 * field titles and one for the row contents. initView calls each supplier once to set the title
 * and to back a vertical RecyclerView with a ListAdapter, with dividers between rows. Because the
 * suppliers live in lateinit fields, this show overload is the way to open the dialog, and
 * initArgs closes it when they were never set.
 */
package com.dorlarex.riskctrl.components.list_template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlarex.riskctrl.databinding.DialogSingleRecyclerviewBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class ListOnlyShowFragmentDialog: BaseBottomToUpExtendedFragmentDialog<DialogSingleRecyclerviewBinding>() {
    /**
     * Left empty; the shown title comes from the getTitle supplier through updateTitle in
     * initView.
     */
    override var title = ""

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSingleRecyclerviewBinding {
        return DialogSingleRecyclerviewBinding.inflate(inflater, container, false)

    }

    override fun initArgs() {
        // Only getTitle is checked. show assigns all three suppliers together, so this one stands
        // for the whole set.
        if (!::getTitle.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // The lambdas are assigned in show after super.show, which only queues the fragment
        // transaction, so they are set before this runs. A dialog the system recreates without
        // show has them unset and closes in initArgs.
        updateTitle(getTitle())
        // The suppliers are called here once, so the adapter gets the lists as they are when the
        // view is built.
        val adapter = ListAdapter(
            getItemTitleList(),
            getContentList()
        )
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )
    }

    private lateinit var getTitle:()->String

    private lateinit var getItemTitleList:()->List<String>
    private lateinit var getContentList:()->List<Array<String>>

    fun show(
        manager: FragmentManager,
        tag: String?,
        getTitle: () -> String,
        getItemTitleList: () -> List<String>,
        getContentList: () -> List<Array<String>>,
    ){
        super.show(manager, tag)
        this.getTitle = getTitle
        this.getItemTitleList = getItemTitleList
        this.getContentList = getContentList
    }
}
