/*
 * Shows a paged, searchable list of customers of one type, and hands the tapped customer back
 * through channelViewModel before closing. The type and the initial keyword travel in the
 * arguments to CustomerSearchVM's factory. The endless list asks the view model for each page, and
 * the view model's LiveData feeds rows or failures back into the list. A search from the right
 * action replaces the keyword and restarts paging.
 */
package com.dorlarex.riskctrl.feature.component_customer_search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.CustomerModelQueryRespData
import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlessRecyclerView
import com.dorlarex.riskctrl.commonn.endlss_recycler.EndlssAdapter
import com.dorlarex.riskctrl.extension.getTextViewById
import kotlinx.coroutines.launch

/**
 * Public no-argument constructor for fragment recreation; create instances with newInstance, so the
 * type and keyword always travel in the arguments bundle and survive recreation.
 */
class CustomerSearchDialog :
    BaseMatchWindowWithSearchDialog<CustomerModelQueryRespData.DataBean, CustomerSearchVM>() {
    companion object {
        private const val ARGS_customerType = "customerType"
        private const val ARGS_keyWord = "keyWord"

        fun newInstance(customerType: String, keyWord: String): CustomerSearchDialog {
           return CustomerSearchDialog().apply {
                arguments = bundleOf(
                    ARGS_customerType to customerType,
                    ARGS_keyWord to keyWord
                )
            }
        }
    }

    /**
     * This always holds the keyword from the arguments, even after updateKeyWord has changed the
     * keyword that the view model holds.
     */
    private val keyWord: String
        get() = checkNotNull(requireArguments().getString(ARGS_keyWord))

    /**
     * The list is looked up anew on each access through requireView, so it only works while the
     * view exists.
     */
    private val uiList
        get() = requireView().findViewById<EndlessRecyclerView<CustomerModelQueryRespData.DataBean>>(R.id.list)


    override fun layoutId(): Int {
      return R.layout.dialog_insured_name_search_1
    }

    override fun title(): String {
        return resources.getString(R.string.insurant_search)
    }

    /**
     * ViewModelProvider reuses an existing CustomerSearchVM for this fragment, so the factory's
     * argument values only count when the view model is first created.
     */
    override fun attachVM(): CustomerSearchVM {
        return ViewModelProvider(
            this,
            CustomerSearchVM.CustomerSearchModelFactory(
                checkNotNull(requireArguments().getString(ARGS_customerType)),
                checkNotNull(requireArguments().getString(ARGS_keyWord))
            )
        )[CustomerSearchVM::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        uiList.attach(object :
            EndlssAdapter<CustomerModelQueryRespData.DataBean>(R.layout.item_two_list) {
            override fun onBindView(
                viewHolder: ItemViewHolder,
                position: Int,
                context: Context,
                element: CustomerModelQueryRespData.DataBean
            ) {
                val itemView = viewHolder.itemView
                itemView.getTextViewById(R.id.title_1).text = resources.getString(R.string.insurant_code)
                itemView.getTextViewById(R.id.content_1).text = element.customerCode
                itemView.getTextViewById(R.id.title_2).text = resources.getString(R.string.insurant_name)
                itemView.getTextViewById(R.id.content_2).text = element.customerCName

                // Dismissal waits until send returns, so the dialog stays open while send is
                // suspended.
                itemView.setOnClickListener {
                    lifecycleScope.launch {
                        channelViewModel.channel.send(element)
                        dismiss()
                    }
                }
            }

        }, owner = this)

        // Each page number the list asks for becomes one requestData call, and its answer arrives
        // later through the LiveData observed below.
        uiList.setRequest { pageNo ->
            model.requestData(pageNo, this@CustomerSearchDialog)
        }

        // Each request ends in invokeSuccess or invokeFailed, unless filterInvalidToken returns
        // false in the view model, in which case neither fires.
        model.successLiveData.observe(this@CustomerSearchDialog) {
            uiList.invokeSuccess(it)
        }
        model.errorLiveData.observe(this) {
            uiList.invokeFailed(it)
        }

        // With no initial keyword, nothing loads and the search view opens; otherwise paging
        // starts at the first page.
        if (TextUtils.isEmpty(keyWord)) {
            openSearchView()
        } else {
            uiList.firstLoading()
        }
    }

    override fun historysTag(): String {
        return "CustomerSearchDialogTAG"
    }

    /**
     * The keyword must reach the view model before firstLoading, because requestData reads it per
     * page; swapping the two would search with the previous keyword.
     */
    override fun getRightAction(): (String) -> Unit {
        return {
            model.updateKeyWord(it)
            uiList.firstLoading()
        }
    }
}
