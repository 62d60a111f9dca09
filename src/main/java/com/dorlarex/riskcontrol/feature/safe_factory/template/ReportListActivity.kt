/*
 * Lists service reports one page at a time for the search bean passed in the intent. initView
 * builds a single QueryMainPage and gives the paging view a requestAction that rewrites that
 * query's page fields and posts it. The answer or error is fed back to the paging view. Rows call
 * showDetails, which fetches the full report and launches the browse, edit or rectify screen
 * through startReportForResult. Whatever that screen returns reloads the list from its first page.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.recyclical.setup
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceType
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.QueryMainPage
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.queryMainPage
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.queryRiskReport
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ServiceReportListControllerBinding
import okio.buffer
import okio.source

/**
 * The service reports found by ReportSearchActivity's criteria, page by page (ReportListActivitySetup
 * binds the rows); a row opens its report, its menu (ReportListActivityNextBtnClick) edits, submits,
 * deletes or rectifies it.
 */
class ReportListActivity : BaseWIthTitleActivity<ServiceReportListControllerBinding>() {

    companion object {
        const val ARGS_BEAN = "BEAN"

        fun newIntent(context: Context, bean: QueryMainPage.Bean): Intent =
            Intent(context, ReportListActivity::class.java).putExtra(ARGS_BEAN, bean)
    }

    val serviceType: ServiceType? = MoshiClient.client.adapter(ServiceType::class.java)
        .fromJson(MyApp.application.resources.assets.open("ServiceType.json").source().buffer())

    /** A report edited, rectified or audited elsewhere: the list reloads. */
    val startReportForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reloads on every result code, a cancel included, so changed statuses and menus are
            // picked up.
            binding.ppRv.firstLoading()
        }

    override fun getToolbarTitle(): String = "服务报告列表"

    override fun createBinding(inflater: LayoutInflater) = ServiceReportListControllerBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException when the activity is started without the bean
        // that newIntent puts in. Page 1 and size 15 are only starting values, since requestAction
        // overwrites both.
        val query = QueryMainPage(1, 15, checkNotNull(intent.getParcelableExtra<QueryMainPage.Bean>(ARGS_BEAN)))
        binding.ppRv.getUserRecyclerView().setup(
            ReportListActivitySetup(binding.ppRv, R.layout.template_nine_list_item, ReportListActivityViewHolderCreator, this)
        )
        // The one query object is reused for every page: a call with (3, 15) rewrites its pageNo
        // to 3 and posts it.
        binding.ppRv.requestAction = { pageNo, pageSize ->
            query.pageNo = pageNo
            query.pageSize = pageSize
            scopeNet {
                queryMainPage(this, query, { binding.ppRv.invokeSuccess(it) }, { binding.ppRv.invokeFailed(it) })
            }.catch { handleException(it) { message -> binding.ppRv.invokeFailed(message) } }
        }
        // Starts the first load only once the request action above is in place.
        binding.ppRv.firstLoading()
    }

    /**
     * Opens the report: read-only to look at (R.id.brower), else for editing; the rectification
     * of its hidden dangers (R.id.rectify) in RectifyEditActivity.
     */
    fun showDetails(riskModel: String, riskFileNo: String, id: Int) {
        // A failed lookup only toasts its message and nothing is launched; thrown errors go to the
        // default handleException.
        scopeDialog {
            // Any id other than rectify opens TemplateInitActivity, and only R.id.brower makes its
            // third argument true; R.id.modify therefore opens the report for editing.
            queryRiskReport(this, riskFileNo, { bean ->
                startReportForResult.launch(
                    if (id == R.id.rectify) RectifyEditActivity.newIntent(this@ReportListActivity, bean)
                    else TemplateInitActivity.to(this@ReportListActivity, true, id == R.id.brower, bean)
                )
            }, { toast(it) })
        }.catch { handleException(it) }
    }
}
