/*
 * Lets the user pick a service organisation from a paged search list. The flags that newIntent
 * sets choose which of three endpoints request calls, and all three get the same query and the
 * same list callbacks. A tapped row goes back unchanged under "BEAN".
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryRiskReportMechanism
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryRiskReportMechanismResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryInsideOrganizationPage
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryOrganizationNew
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryRiskReportMechanism
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateTwoListItemViewHolder
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.RefreshPullSearchViewLayoutBinding

/**
 * Picks a service organisation by name; the chosen one goes back under "BEAN". For a dispatch
 * (assort) it lists the organisations of the service form (searchType "inner": the company's own
 * departments), else every organisation.
 */
class QueryRiskReportMechanismActivity : BaseWIthTitleActivity<RefreshPullSearchViewLayoutBinding>() {

    /**
     * The intent keys that newIntent writes and the screen reads back.
     */
    companion object {
        const val ARGS_serviceForm = "serviceForm"
        const val ARGS_searchType = "searchType"
        const val ARGS_assort = "assort"

        /**
         * By default the search type is "normal" and assort is off, which gives the
         * every-organisation query.
         */
        fun newIntent(context: Context, serviceForm: String, searchType: String = "normal", assort: Boolean = false): Intent =
            Intent(context, QueryRiskReportMechanismActivity::class.java)
                .putExtra(ARGS_serviceForm, serviceForm)
                .putExtra(ARGS_searchType, searchType)
                .putExtra(ARGS_assort, assort)
    }

    /**
     * Empty when the extra is missing.
     */
    private val serviceForm by lazy { intent.getStringExtra(ARGS_serviceForm) ?: "" }
    /**
     * Falls back to "normal", the same default newIntent uses.
     */
    private val searchType by lazy { intent.getStringExtra(ARGS_searchType) ?: "normal" }
    /**
     * Off when the extra is missing.
     */
    private val assort by lazy { intent.getBooleanExtra(ARGS_assort, false) }

    /**
     * The title shown in the toolbar.
     */
    override fun getToolbarTitle(): String = "服务机构"

    /**
     * The binding that holds refreshPullSearchRv.
     */
    override fun createBinding(inflater: LayoutInflater) = RefreshPullSearchViewLayoutBinding.inflate(inflater)

    /**
     * The loader gets the page and the typed text and passes them to request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshPullSearchRv.setup<QueryRiskReportMechanismResponse.Bean, TemplateTwoListItemViewHolder>(
            R.layout.template_two_list_item, ::TemplateTwoListItemViewHolder, { _, item ->
                item1Title.text = "机构名称："
                // Replies name these fields either in lower case or in camel case. The lower-case
                // one is used when present.
                item1Content.text = item.companyname ?: item.companyName
                item2Title.text = "统一社会信用代码："
                // The credit code is read the same way: the lower-case field first, then the
                // camel-case one.
                item2Content.text = item.registrationnumber ?: item.registrationNumber
                // The row button is hidden, so a tap on the row is the only action.
                nextBtn.isVisible = false
                itemView.setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra("BEAN", item))
                    finish()
                }
            }
        ) { pageNo, pageSize, keyword -> request(pageNo, pageSize, keyword) }
        // Loads the first page with an empty search text.
        binding.refreshPullSearchRv.firstLoading()
    }

    private fun request(pageNo: Int, pageSize: Int, keyword: String) {
        // One query object is built per page and sent to whichever endpoint is chosen below.
        val query = QueryRiskReportMechanism(serviceForm, keyword, pageNo, pageSize, null, 1)
        scopeNet {
            // The callbacks are declared once with explicit types, so the three calls share them.
            val success: (List<QueryRiskReportMechanismResponse.Bean>) -> Unit = { binding.refreshPullSearchRv.invokeSuccess(it) }
            val failed: (String) -> Unit = { binding.refreshPullSearchRv.invokeFailed(it) }
            when {
                // The order matters: the "inner" case must be tested before plain assort, which
                // would otherwise catch it. With assort on and searchType "normal" the call goes
                // to queryOrganizationNew. With assort off, queryRiskReportMechanism is used
                // whatever searchType says.
                assort && searchType == "inner" -> queryInsideOrganizationPage(this, query, success, failed)
                assort -> queryOrganizationNew(this, query, success, failed)
                else -> queryRiskReportMechanism(this, query, success, failed)
            }
        }.catch {
            // Thrown exceptions end up in the list's error state, just like reply failures.
            handleException(it) { message -> binding.refreshPullSearchRv.invokeFailed(message) }
        }
    }
}
