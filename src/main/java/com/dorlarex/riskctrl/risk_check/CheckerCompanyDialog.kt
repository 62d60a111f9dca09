/*
 * Shows a searchable list of companies or inspectors and hands the tapped row back through a
 * shared channel. initView builds the row adapter and wires the list's page requests to
 * CheckerCompanyVM.requestData. It then feeds the VM's success and error LiveData back into the
 * list. In company mode the first page loads as soon as the view is set up. In the other mode
 * nothing loads until a keyword is submitted through the right-hand search action, which stores
 * the keyword in the VM before reloading.
 */
package com.dorlarex.riskctrl.risk_check

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.ListCompanyResponseBean
import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlessRecyclerView
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlssAdapter
import kotlinx.coroutines.launch

/**
 * Built through newInstance() and then configured with addType/addCompanyName. Both builders set
 * fields and keep them in the arguments, so they must run before the view is created, because
 * initView copies them into the view model; the arguments carry them over a re-creation.
 */
class CheckerCompanyDialog constructor() :
    BaseMatchWindowWithSearchDialog<ListCompanyResponseBean.Data.Info, CheckerCompanyVM>() {

    override fun layoutId(): Int {
        return R.layout.dialog_insured_name_search_1
    }

    override fun title(): String {
        return ""
    }

    /**
     * Looked up again on each access, so it can only be used while the view exists; requireView
     * throws otherwise.
     */
    private val uiList get() = requireView().findViewById<EndlessRecyclerView<ListCompanyResponseBean.Data.Info>>(R.id.list)

    /**
     * Only compared with COMPANY, so any other value, such as PERSON, selects the inspector mode
     * both in row binding and in the VM request.
     */
    var searchType = COMPANY

    var companyName = ""

    fun addType(searchType:Int): CheckerCompanyDialog {
        this.searchType = searchType
        args().putInt("searchType", searchType)
        return this
    }

    fun addCompanyName(companyName:String): CheckerCompanyDialog {
        this.companyName = companyName
        args().putString("companyName", companyName)
        return this
    }

    /**
     * Creates and attaches an empty Bundle on first use, so the builders can store values even
     * when the dialog was created without arguments.
     */
    private fun args(): Bundle = arguments ?: Bundle().also { arguments = it }

    override fun attachVM(): CheckerCompanyVM {
        return ViewModelProvider(this)[CheckerCompanyVM::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Restores the builder values after a re-creation; the current field values act as
        // defaults when a key is absent.
        arguments?.let {
            searchType = it.getInt("searchType", searchType)
            companyName = it.getString("companyName", companyName)
        }
        // The VM reads these when it builds request params, so they must be set before any page is
        // requested below.
        model.searchType = searchType

        model.companyName = companyName

        uiList.attach(object : EndlssAdapter<ListCompanyResponseBean.Data.Info>(R.layout.item_three_list) {

            override fun onBindView(
                viewHolder: ItemViewHolder,
                position: Int,
                context: Context,
                element: ListCompanyResponseBean.Data.Info,
            ) {
                val view  = viewHolder.itemView
                // Only the first row's label and field change between modes (comCodeCN or
                // userName); both modes show affiliatedUnit second and hide the third row.
                if (searchType == COMPANY) {
                    view.findViewById<TextView>(R.id.title_1).text = "对接机构"
                    view.findViewById<TextView>(R.id.title_2).text = "所属单位"
                    view.findViewById<TextView>(R.id.content_1).text = element.comCodeCN
                    view.findViewById<TextView>(R.id.content_2).text = element.affiliatedUnit

                } else {
                    view.findViewById<TextView>(R.id.title_1).text = "巡检人名称"
                    view.findViewById<TextView>(R.id.title_2).text = "归属单位"
                    view.findViewById<TextView>(R.id.content_1).text = element.userName
                    view.findViewById<TextView>(R.id.content_2).text = element.affiliatedUnit
                }
                view.findViewById<View>(R.id.title_3).visibility = View.GONE
                view.findViewById<View>(R.id.content_3).visibility = View.GONE

                // dismiss runs only after send returns, which may suspend depending on the
                // channel's capacity; the coroutine runs in the dialog's lifecycleScope.
                view.setOnClickListener {
                    lifecycleScope.launch {
                        channelViewModel.channel.send(element)
                        dismiss()
                    }
                }
            }
        }, this)

        // The list supplies the page number it wants, and the dialog is passed so the VM can hand
        // it to the token check.
        uiList.setRequest {
            model.requestData(it, this)
        }

        // Results reach the list here rather than in the request callback, because requestData
        // only launches a coroutine and returns at once.
        model.successLiveData.observe(this) {
            uiList.invokeSuccess(it)
        }

        model.errorLiveData.observe(this) {
            uiList.invokeFailed(it)
        }

        // Person mode waits for a keyword before loading anything.
        if(searchType == COMPANY) {
            uiList.firstLoading()
        }
    }

    override fun historysTag(): String {
        return "CheckerSearchDialogTAG"
    }

    /**
     * The keyword is stored before the blank check, so a blank entry still replaces the previous
     * keyword but only shows a prompt, while a non-blank one restarts from the first page.
     */
    override fun getRightAction(): ((String) -> Unit)? {
        return {
            model.updateKeyWord(it)
            if (model.keyWord.isNullOrBlank()) {
                toastShortShow("输入关键字")
            } else {
                uiList.firstLoading()
            }
        }
    }

    companion object {
        fun newInstance(): CheckerCompanyDialog {
            return CheckerCompanyDialog()
        }

        val PERSON = 1
        /**
         * COMPANY must stay 0 because CheckerCompanyVM compares searchType with the literal 0.
         */
        val COMPANY = 0
    }
}
