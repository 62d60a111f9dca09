/*
 * Shows a searchable, paged list of institutions and hands the row the user taps to whatever
 * listens on the shared channel view model. A search entered in the base dialog goes through
 * getRightAction into the view model's keyword and restarts loading. The endless recycler then
 * calls requestData with a page number. The view model answers through successLiveData or
 * errorLiveData, and initView forwards each answer back to the recycler. Tapping a row sends its
 * whole string list over the channel and then closes the dialog.
 */
package com.dorlarex.riskctrl.risk_check

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlessRecyclerView
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlssAdapter
import kotlinx.coroutines.launch

/**
 * Instances come from newInstance(); the fragment manager also re-creates one through the
 * no-argument constructor, the title then coming from the arguments.
 */
class CheckComQueryDialog constructor() :
    BaseMatchWindowWithSearchDialog<List<String>, CheckComQueryVM>() {

    /**
     * Assigned only in initView, so the search action must not run before the view is built, or
     * this lateinit access throws.
     */
    private lateinit var ui_recycler_view: EndlessRecyclerView<List<String>>

    var title = "巡检机构"

    fun setTitle2(title: String): CheckComQueryDialog {
        this.title = title
        // The title is also stored in the arguments because a dialog re-created by the fragment
        // manager gets only its arguments back, and initView reads the title from there.
        arguments = Bundle().apply { putString("title", title) }
        return this
    }

    override fun getRightAction(): (String) -> Unit {
        return {
            // The keyword is stored before firstLoading so that the restarted request already
            // carries the new search text.
            model.updateKeyWord(it)
            ui_recycler_view.firstLoading()
        }
    }

    companion object {

        fun newInstance(): CheckComQueryDialog {
            return CheckComQueryDialog()
        }
    }

    override fun historysTag(): String = "CheckComQueryDialogTAG"

    override fun layoutId(): Int = R.layout.list_code_query_dialog

    override fun title(): String = title

    override fun attachVM(): CheckComQueryVM =
        ViewModelProvider(this).get(CheckComQueryVM::class.java)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A title found in the arguments wins; without one, the current field value, by default
        // the one declared above, stays.
        title = arguments?.getString("title") ?: title
        ui_recycler_view = view.findViewById(R.id.recycler_view)

        //添加adapter
        ui_recycler_view.attach(object : EndlssAdapter<List<String>>(R.layout.item_three_list) {
            override fun onBindView(
                itemHolder: ItemViewHolder,
                position: Int,
                mContext: Context,
                data: List<String>
            ) {
                itemHolder.itemView.apply {
                    findViewById<TextView>(R.id.title_1).text = "机构代码"
                    findViewById<TextView>(R.id.title_2).text = "机构简称"
                    findViewById<TextView>(R.id.title_3).text = "机构名称"

                    // Each row is a list whose code, short name and full name sit at indexes 0, 1
                    // and 2; a list shorter than three throws here.
                    findViewById<TextView>(R.id.content_1).text = data[0]
                    findViewById<TextView>(R.id.content_2).text = data[1]
                    findViewById<TextView>(R.id.content_3).text = data[2]

                    setOnClickListener {
                        // send suspends, so it runs in the dialog's coroutine scope, and dismiss
                        // comes only after send has returned.
                        lifecycleScope.launch {
                            channelViewModel.channel.send(data)
                            dismiss()
                        }
                    }
                }
            }

        }, this)

        //设置请求
        ui_recycler_view.setRequest {
            // it is the page number the recycler asks for, passed on unchanged.
            model.requestData(it, this)
        }

        model.errorLiveData.observe(this) {
            ui_recycler_view.invokeFailed(it)
        }

        model.successLiveData.observe(this) {
            ui_recycler_view.invokeSuccess(it)
        }

        //加载
        ui_recycler_view.firstLoading()

    }
}
