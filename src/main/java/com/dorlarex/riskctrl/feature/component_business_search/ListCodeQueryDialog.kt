/*
 * A full-window search dialog that pages rows of string lists from ListCodeQueryVM into an endless
 * recycler and lets the user pick one. The recycler asks for each page through its request
 * callback. The view model answers through its success or error LiveData, which are passed back to
 * the recycler. A search from the right action stores the keyword in the view model and restarts
 * loading from the first page. Tapping a row whose third field is not blank sends the whole row
 * through channelViewModel's channel and closes the dialog.
 */
package com.dorlarex.riskctrl.feature.component_business_search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlessRecyclerView
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlssAdapter
import kotlinx.coroutines.launch

/**
 * Built through newInstance(); the public no-arg constructor lets the system recreate the fragment.
 */
class ListCodeQueryDialog : BaseMatchWindowWithSearchDialog<List<String>, ListCodeQueryVM>() {

    /**
     * Assigned in initView.
     */
    private lateinit var ui_recycler_view: EndlessRecyclerView<List<String>>

    companion object {

        fun newInstance(): ListCodeQueryDialog {
            return ListCodeQueryDialog()
        }

    }

    override fun layoutId() = R.layout.list_code_query_dialog

    override fun title() = resources.getString(R.string.nation_economics_code)

    override fun historysTag() = "ListCodeQueryDialogTAG"

    /**
     * The keyword must be stored before firstLoading, so that the reloaded pages are queried with
     * the new search text.
     */
    override fun getRightAction(): ((String) -> Unit)? {
        return {
            model.updateKeyWord(it)
            ui_recycler_view.firstLoading()
        }
    }

    override fun attachVM() =
        ViewModelProvider(this).get(ListCodeQueryVM::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ui_recycler_view = view.findViewById(R.id.recycler_view)
        ui_recycler_view.attach(object :
            EndlssAdapter<List<String>>(R.layout.item_three_list) {
            override fun onBindView(
                holder: ItemViewHolder,
                pos: Int,
                context: Context,
                element: List<String>
            ) {
                val root = holder.itemView

                root.findViewById<TextView>(R.id.title_1).text =
                    resources.getString(R.string.nation_economics_code)
                root.findViewById<TextView>(R.id.title_2).text =
                    resources.getString(R.string.trade_kind_name)
                root.findViewById<TextView>(R.id.title_3).text =
                    resources.getString(R.string.trade_kind_code)

                // Each row must hold at least three strings: index 0 goes under the first title, 1
                // under the second and 2 under the third.
                root.findViewById<TextView>(R.id.content_1).text = element[0]
                root.findViewById<TextView>(R.id.content_2).text = element[1]
                root.findViewById<TextView>(R.id.content_3).text = element[2]

                // A row whose third field is empty or only whitespace shows a toast and leaves the
                // dialog open; any other row is returned.
                root.setOnClickListener {
                    if (element[2].isNullOrEmpty() || element[2].trim().isEmpty()) {
                        "请选择存在行业分类代码的".toastShortShow()
                        return@setOnClickListener
                    }
                    // send is a suspending call, so it runs in a coroutine, and dismiss runs only
                    // after send returns.
                    lifecycleScope.launch {
                        channelViewModel.channel.send(element)
                        dismiss()
                    }
                }

            }
        }, this)
        // The recycler supplies the page number, and the dialog is passed along for the token
        // check in the view model.
        ui_recycler_view.setRequest {
            model.requestData(it, this@ListCodeQueryDialog)
        }

        // These observers are tied to the dialog's lifecycle, so results that arrive after it
        // closes are not delivered.
        model.errorLiveData.observe(this) {
            ui_recycler_view.invokeFailed(it)
        }
        model.successLiveData.observe(this) {
            ui_recycler_view.invokeSuccess(it)
        }

        // The first load runs with the view model's current keyword, which is empty unless
        // updateKeyWord was already called.
        ui_recycler_view.firstLoading()

    }

}
