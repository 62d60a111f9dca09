/*
 * Full-window search dialog that finds a checker by keyword, shows paged results in an endless
 * list and passes the tapped row through a shared channel before closing. initView wires the
 * adapter, the page-request callback and both LiveData observers, then either opens the search box
 * or loads the first page. The search action stores the keyword in the ViewModel before loading,
 * so paging requests reuse it.
 */
package com.dorlarex.riskctrl.risk_check

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlessRecyclerView
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlssAdapter
import kotlinx.coroutines.launch

class CheckerSearchDialog constructor() :
    BaseMatchWindowWithSearchDialog<List<String>, CheckerQueryVM>() {

    private val ui_list: EndlessRecyclerView<List<String>>
        get() = requireView().findViewById(R.id.list)

    var comCode: String = ""

    override fun layoutId(): Int = R.layout.dialog_insured_name_search_1

    override fun title(): String = "巡检人"

    fun addComCode(comCode: String): CheckerSearchDialog {
        this.comCode = comCode
        // The value goes into the fragment arguments as well, so it is restored when the system
        // recreates the dialog from saved state.
        arguments = Bundle().apply { putString("comCode", comCode) }
        return this
    }

    override fun attachVM() = ViewModelProvider(this).get(CheckerQueryVM::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // A restored argument wins, and the field set by addComCode is the fallback.
        comCode = arguments?.getString("comCode") ?: comCode
        model.comCode = comCode

        ui_list.attach(object : EndlssAdapter<List<String>>(R.layout.item_three_list) {
            override fun onBindView(
                viewHolder: ItemViewHolder,
                position: Int,
                context: Context,
                element: List<String>
            ) {
                viewHolder.itemView.apply {
                    // 设置表头
                    findViewById<TextView>(R.id.title_1).text = "巡检人代码"
                    findViewById<TextView>(R.id.title_2).text = "巡检人名称"
                    findViewById<TextView>(R.id.title_3).text = "集团工号"

                    findViewById<TextView>(R.id.content_1).text = element[0]
                    findViewById<TextView>(R.id.content_2).text = element[1]
                    // Index 2 of the row is not shown. Each row must have at least four entries,
                    // or this line throws IndexOutOfBoundsException.
                    findViewById<TextView>(R.id.content_3).text = element[3]

                    setOnClickListener {
                        lifecycleScope.launch {
                            // The whole row list is sent, and the dialog only closes after send
                            // returns.
                            channelViewModel.channel.send(element)
                            dismiss()
                        }
                    }
                }
            }

        }, this)

        // The endless list supplies the page number, and results come back through the two
        // observers below.
        ui_list.setRequest {
            model.requestData(it, this)
        }

        model.successLiveData.observe(this) { data ->
            ui_list.invokeSuccess(data)
        }
        model.errorLiveData.observe(this) { msg ->
            ui_list.invokeFailed(msg)
        }

        // The ViewModel outlives configuration changes, so a keyword kept from before makes the
        // dialog reload directly instead of asking again.
        if (model.keyWord.isEmpty()) {
            openSearchView()
        } else {
            ui_list.firstLoading()
        }
    }

    override fun historysTag() = "CheckerSearchDialogTAG"

    /**
     * The keyword is stored even when blank. In that case only a hint toast is shown and no
     * request is made.
     */
    override fun getRightAction(): (String) -> Unit = { keyWord: String ->
            model.updateKeyWord(keyWord)
            if (model.keyWord.isBlank()) {
                toastShortShow("输入巡检人关键字")
            } else {
                ui_list.firstLoading()
            }
        }

    companion object {

        fun newInstance() = CheckerSearchDialog()

    }

}
