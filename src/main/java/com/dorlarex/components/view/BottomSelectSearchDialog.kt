/*
 * A Dialog that inflates LayoutBottomDialogBinding in onCreate and shows one SearchAdapter over a
 * filtered copy of the full list. setTitle, setDataList and setOnBottomSelectClickListener only
 * store values. The title is copied to its view in onCreate, which runs on the first show, so it
 * must be set before showDialog. Every edit of the search field and every new list runs filter,
 * which hands the adapter a fresh list.
 */
package com.dorlarex.components.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.components.R
import com.dorlarex.components.bean.BottomSearchBean
import com.dorlarex.components.databinding.ItemBottomSearchBinding
import com.dorlarex.components.databinding.LayoutBottomDialogBinding

/**
 * A bottom sheet listing names (organizations ...) with a search field above them: the list
 * keeps the rows whose name contains the typed text, and a tap on a row hands it to the listener
 * and closes the sheet.
 */
class BottomSelectSearchDialog(context: Context) : Dialog(context, R.style.bottom_dialog) {

    interface BottomSelectClickListener {
        fun onSelectResult(item: BottomSearchBean)
    }

    private var title = ""
    private var allItems: List<BottomSearchBean> = emptyList()
    private var listener: BottomSelectClickListener? = null
    /**
     * Created with the dialog, so setDataList can fill it before onCreate attaches it to the list
     * view.
     */
    private val adapter = SearchAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LayoutBottomDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_dialog, null, false)
        binding.tvTitle.text = title
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = filter(s?.toString().orEmpty())
        })
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BottomSearchBean> {
            override fun onItemClick(holder: Any, item: BottomSearchBean, position: Int) {
                listener?.onSelectResult(item)
                dismiss()
            }
        })
        setContentView(binding.root)
        window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Sets the sheet to 80% of the screen height; on a 2000-pixel-tall display the
                // sheet is 1600 pixels high.
                height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()
                gravity = Gravity.BOTTOM
            }
            setBackgroundDrawableResource(android.R.color.white)
        }
        // The search field is empty at creation, so the full list is shown first.
        filter("")
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setDataList(items: List<BottomSearchBean>) {
        allItems = items
        // A new list is shown unfiltered, whatever the search field holds.
        filter("")
    }

    fun setOnBottomSelectClickListener(listener: BottomSelectClickListener) {
        this.listener = listener
    }

    fun showDialog() = show()

    private fun filter(text: String) {
        // An empty query keeps every row; otherwise the match is case-sensitive, and a row whose
        // name is null only matches the empty query. For the query "ab", "cab" stays and "AB"
        // goes.
        adapter.refreshItems(allItems.filter { text.isEmpty() || it.name.orEmpty().contains(text) }.toMutableList())
    }

    private class SearchAdapter : BaseBindingRecyclerAdapter<ItemBottomSearchBinding, BottomSearchBean>() {
        override fun getLayoutId(viewType: Int) = R.layout.item_bottom_search

        override fun onBindItem(binding: ItemBottomSearchBinding, item: BottomSearchBean, position: Int) {
            binding.tvText.text = item.name
            // itemCount is the filtered count, so the divider hides under the last row shown.
            binding.viewLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
