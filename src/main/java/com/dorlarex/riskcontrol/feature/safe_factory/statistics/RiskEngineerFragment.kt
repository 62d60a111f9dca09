/*
 * Shows engineer records in a paged table, six per page, fetched through queryRiskReportExpert.
 * onViewCreated calls initRequest, which loads page 1, refills the shared PartData.engineers list,
 * works out the page count, builds a SmartTable and switches between the loading, content and
 * error views. The previous and next buttons call request with the neighbouring page number.
 * request refills the same list, restyles both buttons by page position, and either builds the
 * table or refreshes the one already added. currentPage and pageCount are the state these paths
 * share, and only initRequest sets pageCount.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.core.SmartTable
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.queryRiskReportExpert
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.RiskEngineerControllerBinding

/** 风控工程师
 */
class RiskEngineerFragment : Fragment() {

    /**
     * Set in onCreateView, and every other method reads it, so none of them may run before
     * onCreateView.
     */
    private lateinit var binding: RiskEngineerControllerBinding
    /**
     * Page total from the first load. It is set only when there is more than one page, and request
     * compares against it to style the last page.
     */
    private var pageCount = 0L
    /**
     * 1-based page on screen. initRequest resets it to 1, and request sets it to pageNo only after
     * a non-empty page arrives.
     */
    private var currentPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RiskEngineerControllerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page is requested before the buttons are wired. Each button passes currentPage
        // plus or minus one as a Long.
        initRequest()
        binding.previous.setOnClickListener {
            request(currentPage - 1L)
        }
        binding.next.setOnClickListener {
            request(currentPage + 1L)
        }
    }

    /** 加载中 */
    fun loading() {
        // Each of the three state methods leaves exactly one of frameLoading, content and error
        // visible.
        binding.frameLoading.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.error.visibility = View.GONE
    }

    /** 内容 */
    fun showContent() {
        binding.frameLoading.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.error.visibility = View.GONE
        binding.content.bringToFront()
    }

    /** 显示错误页面 */
    fun showError(info: String) {
        binding.frameLoading.visibility = View.GONE
        binding.content.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
        // The retry action reruns initRequest, which starts from page 1 with the loading view.
        val action = ErrorPageView.Action(
            R.string.retry,
            R.drawable.ic_refresh_24dp
        ) { initRequest() }
        binding.error.show(info, listOf(action))
        binding.error.bringToFront()
    }

    fun initRequest() {
        loading()
        scopeNet() {
            // Asks for page 1 with page size 6. totalCount is the record count across all pages.
            queryRiskReportExpert(
                this, 1L, 6L,
                success = { records, totalCount ->
                    // six rows a page
                    val pages = (totalCount + 5) / 6
                    run {
                        // pages rounds totalCount / 6 up: 13 records give (13+5)/6 = 3 pages, 12
                        // give 2 and 0 give 0. The list is cleared before it is refilled.
                        PartData.engineers.clear()
                        records.forEach {
                            val item = PartData.Items()
                            // The first comma-separated part of occupationcode goes on a second
                            // line under the name, so "a,b" gives username + "\n" + "a".
                            // certificate keeps the whole string. A null occupationcode leaves
                            // idCards null.
                            val idCards = it.occupationcode?.split(",")
                            item.name = it.username + "\n" + idCards?.getOrNull(0)
                            item.certificate = it.occupationcode
                            item.company = it.comCodeCName
                            item.serviceCount = it.count.toString()
                            item.auditCount = it.underWriteNum.toString()
                            item.work = it.health
                            PartData.engineers.add(item)
                        }
                        // Zero or one page hides the paging bar and leaves pageCount unchanged.
                        if (pages.toInt() <= 1) {
                            binding.bottomOption.visibility = View.GONE
                        } else {
                            pageCount = pages
                            // 显示分页
                            binding.bottomOption.visibility = View.VISIBLE
                            // 初始化点击效果
                            currentPage = 1
                            // Page-1 styling: next gets the active background, and previous gets
                            // the disabled one.
                            binding.next.background = activity!!.getDrawable(R.drawable.bg_page_right)
                            binding.next.setTextColor(activity!!.getColor(R.color.white))
                            binding.previous.background = activity!!.getDrawable(R.drawable.bg_page_disable)
                            binding.previous.setTextColor(activity!!.getColor(R.color.colorPrimary))
                        }
                        // An empty first page goes to the error view with retry. Otherwise a new
                        // SmartTable is built over PartData.engineers.
                        if (PartData.engineers.isNullOrEmpty()) {
                            showError("未查询到相关的数据")
                        } else {
                            showContent()
                            val table = SmartTable(
                                activity?.applicationContext,
                                PartData.engineers
                            )
                            // Column titles are filled with colorPrimary and padded by
                            // padding_small on both axes. Cells align left.
                            table.config.hAlign = Paint.Align.LEFT
                            table.config.columnTitleBackground =
                                ColorDrawable(activity!!.getColor(R.color.colorPrimary))
                            table.config.columnTitleStyle = Paint.Style.FILL_AND_STROKE
                            table.config.columnTitleHorizontalPadding =
                                activity!!.resources.getDimension(R.dimen.padding_small).toInt()
                            table.config.columnTitleVerticalPadding =
                                activity!!.resources.getDimension(R.dimen.padding_small).toInt()
                            // 设置背景间隔
                            table.config.contentCellBackgroundFormat =
                                RowBackgroundFormat(this@RiskEngineerFragment)
                            // 设置缩放效果
                            table.config.isZoom = true
                            // 设置缩放比例
                            table.setZoom(true, 3, 2f)
                            // Later, request finds this table as child 0 of smartTable and
                            // refreshes it instead of building another.
                            binding.smartTable.addView(table)
                        }
                    }
                },
                failed = {
                    showError(it)
                }
            )
        }.catch {
            // Exceptions thrown in the scope reach handleException, and its callback shows the
            // error view with the message.
            handleException(it, { showError(it) })
        }
    }

    /**
     * Loads one page for the paging buttons. Failures only toast, so the current table and page
     * stay as they were.
     */
    fun request(pageNo: Long) {
        scopeDialog {
            queryRiskReportExpert(this, pageNo, 6L, success = { records, _ ->
                run {

                    // An empty page returns before the list, currentPage or button styles change,
                    // so the screen stays on the previous page.
                    if (records.isNullOrEmpty()) return@queryRiskReportExpert
                    // Refills the same list object the existing table was built over.
                    PartData.engineers.clear()
                    records.forEach { data ->
                        val item = PartData.Items()
                        val idCards = data.occupationcode?.split(",")
                        item.name = data.username + "\n" + idCards?.getOrNull(0)
                        item.certificate = data.occupationcode
                        item.company = data.comCodeCName
                        item.serviceCount = data.count.toString()
                        item.auditCount = data.underWriteNum.toString()
                        item.work = data.health
                        PartData.engineers.add(item)
                    }
                    // 初始化分页点击效果
                    currentPage = pageNo.toInt()
                    // Branches are tried in order, so page 1 takes the first branch even when
                    // pageCount is 1. With pageCount 3, page 3 disables next, and page 2 makes
                    // both buttons active.
                    when (currentPage) {
                        1 -> {
                            binding.next.background = activity!!.getDrawable(R.drawable.bg_page_right)
                            binding.next.setTextColor(activity!!.getColor(R.color.white))
                            binding.previous.background = activity!!.getDrawable(R.drawable.bg_page_disable)
                            binding.previous.setTextColor(activity!!.getColor(R.color.colorPrimary))
                        }
                        pageCount.toInt() -> {
                            binding.previous.background = activity!!.getDrawable(R.drawable.bg_page_left)
                            binding.previous.setTextColor(activity!!.getColor(R.color.white))
                            binding.next.background = activity!!.getDrawable(R.drawable.bg_page_disable)
                            binding.next.setTextColor(activity!!.getColor(R.color.colorPrimary))
                        }
                        else -> {
                            binding.previous.background = activity!!.getDrawable(R.drawable.bg_page_left)
                            binding.previous.setTextColor(activity!!.getColor(R.color.white))
                            binding.next.background = activity!!.getDrawable(R.drawable.bg_page_right)
                            binding.next.setTextColor(activity!!.getColor(R.color.white))
                        }
                    }
                    // If there is no table yet, for example because the first load found nothing,
                    // one is built here and the paging bar is shown.
                    if (binding.smartTable.childCount <= 0) {
                        // 分页显示
                        binding.bottomOption.visibility = View.VISIBLE
                        val table =
                            SmartTable<PartData.Items>(activity?.applicationContext, PartData.engineers)
                        table.config.hAlign = Paint.Align.LEFT
                        table.config.columnTitleBackground =
                            ColorDrawable(activity?.getColor(R.color.colorPrimary)!!)
                        table.config.columnTitleStyle = Paint.Style.FILL_AND_STROKE
                        table.config.columnTitleHorizontalPadding =
                            activity!!.resources.getDimension(R.dimen.padding_small).toInt()
                        table.config.columnTitleVerticalPadding =
                            activity!!.resources.getDimension(R.dimen.padding_small).toInt()
                        // 设置背景间隔
                        table.config.contentCellBackgroundFormat =
                            RowBackgroundFormat(this@RiskEngineerFragment)
                        // 设置缩放效果
                        table.config.isZoom = true
                        // 设置缩放比例
                        table.setZoom(true, 3, 2f)
                        binding.smartTable.addView(table)
                    } else {
                        // as? gives null for a child that is not a SmartTable, and the refresh is
                        // then skipped.
                        binding.smartTable.getChildAt(0)
                            .run { (this as? SmartTable<PartData.Items>)?.notifyDataChanged() }
                    }
                }
            }, failed = {
                toast(it)
            })
        }.catch {
            // Exceptions here only toast and do not switch to the error view.
            handleException(it, { toast(it) })
        }
    }

    /**
     * Annotation-driven column layout: ids 0 to 5 set the column order, the name column stays
     * fixed while scrolling, and the table title is empty.
     */
    @com.bin.david.form.annotation.SmartTable(name = "")
    data class Engineer(
        @SmartColumn(
            fixed = true,
            id = 0,
            name = "姓名"
        ) var name: String,
        @SmartColumn(id = 1, name = "所属公司") var company: String,
        @SmartColumn(id = 2, name = "职称") var work: String,
        @SmartColumn(id = 3, name = "职业资质") var certificate: String,
        @SmartColumn(id = 4, name = "现场服务次数") var serviceCount: String,
        @SmartColumn(id = 5, name = "报告审核次数") var auditCount: String
    )
}
