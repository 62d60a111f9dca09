/*
 * Hosts the paged list of service reports awaiting audit, built from the QueryMainPage.Bean passed
 * in through newIntent. initView wraps that bean in a QueryMainPage and binds rows with
 * ReportAuditItemBinder. On each page request it rewrites pageNo and pageSize on that one shared
 * object before sending it, then feeds the results or errors back to ppRv. The service type table
 * is parsed from the ServiceType.json asset at construction, and an OK result from any launched
 * audit screen reloads the list from the first page.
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
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.QueryMainPageResponse
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.queryMainPage as fetchMainPage
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.queryRiskReport
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateNineListItemViewHolder
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ServiceReportListControllerBinding
import okio.buffer
import okio.source

class ReportAuditListActivity : BaseWIthTitleActivity<ServiceReportListControllerBinding>() {
    lateinit var queryMainPage: QueryMainPage

    var serviceType: ServiceType ? =null
    var serviceTypes: ServiceType ? =null
    /**
     * This runs during construction, before onCreate, so it reads assets through MyApp.application
     * rather than this activity. A missing or malformed asset throws here and the activity is
     * never created.
     */
    init {
        // 初始化
        serviceType = MoshiClient.client.adapter(ServiceType::class.java)
            .fromJson(MyApp.application.resources.assets.open("ServiceType.json").source().buffer())

        // 初始化
        serviceTypes = MoshiClient.client.adapter(ServiceType::class.java)
            .fromJson(MyApp.application.resources.assets.open("ServiceType.json").source().buffer())
    }


    override fun getToolbarTitle(): String {
        return "服务报告审核列表"
    }

    companion object {
        const val ARGS_BEAN = "BEAN"

        /**
         * The bean goes in under ARGS_BEAN, and initView reads it back and fails if it is absent.
         */
        fun newIntent(context: Context, bean: QueryMainPage.Bean): Intent {
            val intent = Intent(context, ReportAuditListActivity::class.java)

            intent.putExtra(
                ARGS_BEAN,
                bean
            )

            return intent
        }
    }


    /**
     * It is registered as a property initializer, during construction, because the Activity Result
     * API requires registration before the activity is started.
     */
    val startAuditForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // 审核完成,刷新
                binding.ppRv.firstLoading()
            }
        }

    /**
     * riskModel and id are not read here; only riskFileNo reaches the request, with null sent as
     * an empty string. The report opens read-only.
     */
    fun showDetails(riskModel: String?, riskFileNo: String?, id: Int) {
        scopeDialog {
            // Success opens TemplateInitActivity with plain startActivity, so returning from it
            // does not refresh the list, and a failure message is toasted.
            queryRiskReport(this, riskFileNo.orEmpty(), { bean ->
                startActivity(TemplateInitActivity.to(this@ReportAuditListActivity, true, true, bean))
            }, { toast(it) })
        }.catch {
            handleException(it)
        }
    }


    override fun createBinding(inflater: LayoutInflater): ServiceReportListControllerBinding {

        return ServiceReportListControllerBinding.inflate(inflater)

    }


    override fun initView(savedInstanceState: Bundle?) {
        queryMainPage = QueryMainPage(
            1, 15, checkNotNull(intent.getParcelableExtra<QueryMainPage.Bean>(ARGS_BEAN))
        )

        binding.ppRv.run {
            getUserRecyclerView().setup {
                withDataSource(dataSource)

                withItem<QueryMainPageResponse.Bean, TemplateNineListItemViewHolder>(R.layout.template_nine_list_item) {
                    onBind(::TemplateNineListItemViewHolder, ReportAuditItemBinder(this@ReportAuditListActivity))
                }
            }

            requestAction = { pageNumber, pageSize ->
                queryMainPage.pageSize = pageSize

                queryMainPage.pageNo = pageNumber

                scopeNet {
                    fetchMainPage(this, queryMainPage, {
                        binding.ppRv.invokeSuccess(it)
                    }, {
                        binding.ppRv.invokeFailed(it)
                    })
                }.catch {
                    // Thrown errors also reach invokeFailed, so the list leaves its loading state
                    // in either case.
                    handleException(it) { message -> binding.ppRv.invokeFailed(message) }
                }
            }
        }

        binding.ppRv.firstLoading()
    }
}
