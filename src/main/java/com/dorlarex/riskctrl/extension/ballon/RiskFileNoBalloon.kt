package com.dorlarex.riskctrl.extension.ballon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.QueryRiskMainByInsuredRespData.DataBean
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.databinding.ListSingleRecyclerBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration
import com.dorlarex.riskctrl.extension.getRecyclerViewById
import com.dorlarex.riskctrl.extension.getTextViewById
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import zlc.season.sange.DataSource
import zlc.season.yasha.YashaDataSource
import zlc.season.yasha.YashaItem
import zlc.season.yasha.YashaItemDsl
import zlc.season.yasha.linear

/**
 * The page size and start page are shared by the first search query and the list's later pages, so
 * they must match for paging to continue where the search stopped.
 */
class RiskFileNoBalloon() {
    private var riskModel: String? = null
    val pageSize: Int = 10
    val startPageNo: Int = 1

    fun showSearch(
        context: Context,
        owner: LifecycleOwner,
        fragment: Fragment,
        riskModel: String,
        itemClick: (DataBean) -> Unit
    ) {
        this.riskModel = riskModel

        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.search_bane_2)
        dialog.cornerRadius(16f) // 圆角
        dialog.view.findViewById<TextView>(R.id.title).setText("初勘编号查询")
        dialog.view.findViewById<AppCompatEditText>(R.id.keyword_a).setHint("初勘编号")
        dialog.view.findViewById<AppCompatEditText>(R.id.keyword_b).setHint("被保险人名称")
        val view: View = dialog.view.findViewById<View>(R.id.search)
        // throttleFirst drops further taps within one second, so a double tap starts only one
        // query.
        view.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val keyWord_a =
                dialog.view.findViewById<AppCompatEditText>(R.id.keyword_a).text.toString().trim()
            val keyWord_b =
                dialog.view.findViewById<AppCompatEditText>(R.id.keyword_b).text.toString().trim()
            // 去查询
            val waitingDialog = WaitingDialog()
            waitingDialog.show(fragment.childFragmentManager, "WaitingDialog") {
                lifecycleScope.launch {
                    try {
                        val re = ApiClient.serviceShort.queryRiskMainByInsured(
                            riskModel = riskModel,
                            keyWord_a = keyWord_a,
                            keyWord_b = keyWord_b,
                            pageNo = startPageNo,
                            pageSize = pageSize,
                        )
                        if (!re.isSuccessful) {
                            throw Exception()
                        }
                        val data = re.body()!!
                        // When the error message is not an invalid-token case the waiting dialog
                        // is closed here; otherwise it stays open for the token handling.
                        if (!data.errorMessage.orEmpty().filterInvalidToken(fragment)) {
                            waitingDialog.dismiss()
                        }
                        // An empty page is turned into an error so the catch below shows the
                        // server message, or "数据为空" when there is none, in the waiting dialog
                        // instead of an empty list.
                        if (data.dataList.isNullOrEmpty()) {
                            throw CustomNetException(data.errorMessage.let {
                                return@let if (it.isNullOrEmpty()) "数据为空" else data.errorMessage!!
                            })
                        }
                        waitingDialog.dismiss()

                        val list = DialogList()
                        list.show(
                            fragment.childFragmentManager,
                            "DialogList",
                            data.dataList!!,
                            keyWord_a,
                            keyWord_b,
                            riskModel,
                            pageSize,
                            startPageNo,
                        ) {
                            itemClick.invoke(it)
                        }
                    } catch (e: Exception) {
                        waitingDialog.showTip(e.processResponseException())
                    }
                }
            }
            // The search dialog closes right after the query starts, without waiting for its
            // result; the query runs on the waiting dialog's scope.
            dialog.dismiss()
        }

        dialog.lifecycleOwner(owner)
        dialog.show()
    }

    /**
     * Built only through show(), which supplies the search result, keywords and callback; initView
     * reads these fields, so they must be set before the view is created.
     */
    class DialogList() : BaseExtendedDialogFragment<ListSingleRecyclerBinding>() {
        private var pageNo: Int = 0
        private lateinit var riskModel: String
        private lateinit var keyWord_b: String
        private lateinit var keyWord_a: String
        private var pageSize: Int = 1
        private lateinit var list: List<DataBean>
        override var title: String = "初勘编号"
        lateinit var itemClick: (DataBean) -> Unit

        override fun initView(view: View, savedInstanceState: Bundle?) {
            val recyclerView = view.getRecyclerViewById(R.id.list)
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    recyclerView.context,
                    R.dimen.dp_18,
                    R.color.white
                )
            )
            // The first page is the list already fetched by the search, so opening the list makes
            // no request of its own; paging starts from the page after it.
            val dataSource: ComCodeDataSource = ComCodeDataSource(
                lifecycleScope,
                riskModel,
                keyWord_a,
                keyWord_b,
                list,
                pageNo,
                pageSize
            )
            recyclerView.linear(
                dataSource = dataSource
            ) {
                val dsl = YashaItemDsl<ComCodeNormalItem>()
                dsl.res(R.layout.item_two_list)
                dsl.onBind {
                    containerView.getTextViewById(R.id.title_1).setText("风控编号")
                    containerView.getTextViewById(R.id.content_1)
                        .setText(data.entity.riskFileNo)
                    containerView.getTextViewById(R.id.title_2).setText("被保险人姓名")
                    containerView.getTextViewById(R.id.content_2)
                        .setText(data.entity.insuredName)

                    // Clicks are throttled to one per second so one tap cannot pick an item twice;
                    // the list is dismissed before the callback runs.
                    containerView.clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            dismiss()
                            itemClick.invoke(data.entity)
                        }
                }
                // register the item layout for this item type
                dsl.prepare(ComCodeNormalItem::class.hashCode(), adapter)
            }
        }

        override fun viewBind(
            inflater: LayoutInflater,
            container: ViewGroup?,
        ): ListSingleRecyclerBinding {
            return ListSingleRecyclerBinding.inflate(inflater, container, false)
        }

        fun show(
            manager: FragmentManager,
            tag: String?,
            list: List<DataBean>,
            keyWord_a: String,
            keyWord_b: String,
            riskModel: String,
            pageSize: Int,
            pageNo: Int,
            itemClick: (DataBean) -> Unit
        ) {
            // The fields are set after super.show; this relies on show only queuing the fragment,
            // so initView runs later with the lateinit fields already set.
            super.show(manager, tag)
            this.list = list
            this.keyWord_a = keyWord_a
            this.keyWord_b = keyWord_b
            this.riskModel = riskModel
            this.pageNo = pageNo
            this.pageSize = pageSize
            this.itemClick = itemClick
        }
    }


    /**
     * Holds one search result row for the list adapter.
     */
    class ComCodeNormalItem(val entity: DataBean) : YashaItem {
    }


    //数据源
    class ComCodeDataSource(
        val scope: CoroutineScope,
        val riskModel: String,
        val keyWord_a: String,
        val keyWord_b: String,
        val datas: List<DataBean>,
        var pageNo: Int,
        var pageSize: Int,
    ) : YashaDataSource() {

        override fun loadInitial(loadCallback: DataSource.LoadCallback<YashaItem>) {
            val allDataList = ArrayList<YashaItem>()
            datas.forEach {
                allDataList.add(ComCodeNormalItem(it))
            }
            loadCallback.setResult(allDataList)
            // pageNo arrives as the page the search already loaded (startPageNo, 1), so after this
            // it is 2 and the first loadAfter asks for the second page.
            pageNo++
        }

        override fun loadAfter(loadCallback: DataSource.LoadCallback<YashaItem>) {
            val allDataList = ArrayList<YashaItem>()
            scope.launch {
                try {
                    val re = ApiClient.serviceShort.queryRiskMainByInsured(
                        riskModel = riskModel,
                        keyWord_a = keyWord_a,
                        keyWord_b = keyWord_b,
                        pageNo = pageNo,
                        pageSize = pageSize,
                    )
                    if (re.isSuccessful) {
                        val data = re.body()!!
                        if (data.dataList.isNullOrEmpty()) {
                            // An empty result with no error tells the list there is nothing more
                            // to load.
                            loadCallback.setResult(emptyList())
                        } else {
                            data.dataList.forEach {
                                allDataList.add(ComCodeNormalItem(it))
                            }
                            loadCallback.setResult(allDataList)
                            // The page number advances only after a non-empty page; an empty or
                            // failed page leaves it, so the same page would be asked for again.
                            pageNo++
                        }
                    } else {
                        throw Exception()
                    }
                } catch (e: Exception) {
                    // A null result, unlike the empty list above, marks the load as failed; a
                    // failed response is thrown above to land here.
                    loadCallback.setResult(null)
                }
            }
        }

    }
}
