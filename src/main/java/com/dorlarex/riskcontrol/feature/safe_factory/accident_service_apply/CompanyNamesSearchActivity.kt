/*
 * Lets the user search enterprises by name and pick one or several of them, returning the choice
 * to the calling screen as an activity result. A caller builds the intent with one of the two
 * newIntent functions, which set the page kind and whether multi-choice is on, and pageKind and
 * multiChoice read those extras lazily. Search results live in the pull-to-refresh widget's own
 * data source, which request fills, while picked beans collect in dataSources, shown in a second
 * list only in multi-choice mode. Both result paths put the pageKind and an ArrayList of beans in
 * the result intent.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.swipe.SwipeLocation
import com.afollestad.recyclical.swipe.withSwipeAction
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryInsuredEnterPriseResponse
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.lang.toArrayList
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateTwoListItemViewHolder
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.CompanyNameSearchControllerBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class CompanyNamesSearchActivity : BaseWIthTitleActivity<CompanyNameSearchControllerBinding>() {
    companion object {
        const val ARGS_pageKind = "pageKind"
        const val ARGS_beanList = "beanList"
        const val ARGS_multiChoice = "multiChoice"

        /**
         * Single-choice entry point: a tap on a search result finishes the screen at once with
         * that bean.
         */
        fun newIntent(context: Context, pageKind: PageKind) =
            Intent(context, CompanyNamesSearchActivity::class.java).apply {
                putExtra(ARGS_pageKind, pageKind)
                putExtra(ARGS_multiChoice, false)
            }

        /**
         * Multi-choice entry point, always on the insurer page. The given beans seed the selection
         * and are hidden from search results, and the list is converted with toArrayList so it can
         * be put as an extra.
         */
        fun newIntent(context: Context, beanList: List<QueryInsuredEnterPriseResponse.Bean>) =
            Intent(context, CompanyNamesSearchActivity::class.java).apply {
                putExtra(ARGS_pageKind, PageKind.PAGE_INSURER)
                putExtra(ARGS_beanList, beanList.toArrayList())
                putExtra(ARGS_multiChoice, true)
            }
    }

    enum class PageKind(val txt: String) {
        PAGE_INSURER("被保险人"), PAGE_COMPANYNAME("企业名称")
    }

    /**
     * Throws IllegalStateException if the intent has no page kind, so the activity must be started
     * through newIntent.
     */
    internal val pageKind: PageKind by lazy {
        checkNotNull(intent.getSerializableExtra(ARGS_pageKind)) as PageKind
    }

    internal val multiChoice: Boolean by lazy {
        intent.getBooleanExtra(ARGS_multiChoice, false)
    }

    /**
     * Holds the beans passed in at start, and is only filled in multi-choice mode. Each response
     * is filtered against this list, which depends on how Bean defines equality.
     */
    private var hasNames: List<QueryInsuredEnterPriseResponse.Bean> = emptyList()

    /**
     * Typed as Any but only Bean items are bound in the selected list, and save returns the whole
     * content as the bean list.
     */
    val dataSources: DataSource<Any> = dataSourceOf(emptyList<Any>())

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.service_save, menu)
        // Returning multiChoice shows the save menu only in multi-choice mode. In single-choice
        // mode a tap on an item returns the result instead.
        return multiChoice
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_service_save -> {
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(ARGS_beanList, dataSources.toList().toArrayList())
                        putExtra(ARGS_pageKind, pageKind)
                    })
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getToolbarTitle(): String = if (pageKind == PageKind.PAGE_INSURER) "被保险人名称" else "企业名称"

    override fun createBinding(inflater: LayoutInflater): CompanyNameSearchControllerBinding =
        CompanyNameSearchControllerBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshPullSearchRv.apply {
            getUserRecyclerView().setup {
                // This is the widget's own data source, which request replaces. It is not the
                // dataSources field.
                withDataSource(dataSource)
                withLayoutManager(LinearLayoutManager(context))
                withItem<QueryInsuredEnterPriseResponse.Bean, TemplateTwoListItemViewHolder>(R.layout.template_two_list_item) {
                    onBind(::TemplateTwoListItemViewHolder) { index, item ->
                        item1Title.setText("投保企业注册号")
                        item2Title.setText("投保企业名称")
                        item1Content.setText(item.insuredCode)
                        item2Content.setText(item.insuredName)
                        nextBtn.isVisible = false
                        itemView.setOnClickListener(ItemClickListener(item))
                    }
                }
            }

            // The widget calls request itself for later loads, so the signature must stay (page,
            // size, keyword).
            requestAction = ::request
            interceptorSearch = { false }
            binding.selected.isVisible = multiChoice
        }

        // This runs before the first request so that hasNames is already set when the first
        // response is filtered.
        if (multiChoice) setUpSelectedRv()
        binding.refreshPullSearchRv.firstLoading()
        // The first load asks for page 1 with 15 rows and an empty keyword.
        request(1, 15, "")
    }

    fun request(pageNo: Int, pageSize: Int, keyword: String) {
        // Both branches toast the message from a failed response and leave the list unchanged.
        // Exceptions go to handleException with a block that finishes the activity.
        scopeNet {
            if (pageKind == PageKind.PAGE_INSURER) {
                val result = CacheDataManager.servicePic.queryInsuredEnterPriseByInsuredName(
                    pageNum = pageNo,
                    pageSize = pageSize,
                    insuredName = keyword
                )
                if (result.isSuccessFul.not()) {
                    result.toastMsg(this@CompanyNamesSearchActivity)
                    return@scopeNet
                }
                result.data?.apply {
                    // beans that are already selected are not offered again
                    removeAll(hasNames)
                    binding.refreshPullSearchRv.dataSource.set(this)
                }
                return@scopeNet
            }

            // The company-name query sends only the keyword, wrapped in a one-element list, so
            // pageNo and pageSize are not used on this path.
            val result = CacheDataManager.servicePic.insuredQueryByBusinessName(List(1) { keyword })
            if (result.isSuccessFul.not()) {
                result.toastMsg(this@CompanyNamesSearchActivity)
                return@scopeNet
            }
            result.data?.apply {
                removeAll(hasNames)
                // set replaces the whole list with this response rather than adding to it.
                binding.refreshPullSearchRv.dataSource.set(this)
            }
        }.catch {
            handleException(it) { finish() }
        }
    }

    fun setUpSelectedRv() {
        hasNames = checkNotNull(
            intent.getParcelableArrayListExtra<QueryInsuredEnterPriseResponse.Bean>(
                ARGS_beanList
            )
        )
        // The selection list starts with the beans passed in, so saving without changes returns
        // them unchanged.
        dataSources.addAll(hasNames)
        binding.selected.apply {
            setup {
                withDataSource(dataSources)
                withLayoutManager(LinearLayoutManager(this@CompanyNamesSearchActivity))
                addItemDecoration(
                    ColorDividerItemDecoration(
                        this@CompanyNamesSearchActivity,
                        R.dimen.dp_3,
                        com.dorlarex.app.lfy.R.color.transparent
                    )
                )
                withItem<QueryInsuredEnterPriseResponse.Bean, VH>(R.layout.item_single_data) {
                    onBind({ VH(it) }) { index, item ->
                        textTv.text = buildString {
                            // The number shown starts at 1, so the item at index 0 is shown as
                            // "1.".
                            append("${index + 1}.")
                            if (pageKind == PageKind.PAGE_INSURER) {
                                append("投保企业注册号：")
                                append(item.insuredCode)
                                append("\n投保企业名称：")
                                append(item.insuredName)
                            } else {
                                append(item.insuredName)
                            }
                        }

                        // Tapping a selected entry removes it; the left swipe below does the same.
                        itemView.setOnClickListener {
                            dataSources.remove(item)
                        }
                    }
                }

                withSwipeAction(SwipeLocation.LEFT) {
                    // returning true removes the swiped item
                    callback { _, _ -> true }
                }
            }
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textTv: AppCompatTextView = itemView.findViewById(R.id.item_tv)
    }

    /**
     * In multi-choice mode a tap adds the bean once, because contains blocks duplicates. In
     * single-choice mode the tap returns a one-element list, so callers read the same extra in
     * both modes.
     */
    inner class ItemClickListener(private val bean: QueryInsuredEnterPriseResponse.Bean) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (multiChoice) {
                if (!dataSources.contains(bean)) dataSources.add(bean)
            } else {
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(ARGS_beanList, listOf(bean).toArrayList())
                        putExtra(ARGS_pageKind, pageKind)
                    })
                finish()
            }
        }
    }
}
