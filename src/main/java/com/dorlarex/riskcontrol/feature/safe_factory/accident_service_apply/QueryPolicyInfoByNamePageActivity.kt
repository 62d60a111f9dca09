/*
 * Searches the policies of the insured given by insuredName, paging by policy number. Each row
 * shows the policy number, the insured and the policy period. A row tap ends the screen through
 * choose: most callers get the row itself, while the risk-check form gets an extra request for the
 * underwriting record first. Request failures go into the list's error state through
 * RequestPolicyInfoErrorHandler.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryPolicyInfoByNamePageResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryPolicyInfo
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryPolicyInfoByNamePage
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateTwoListItemViewHolder
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.RefreshPullSearchViewLayoutBinding

/**
 * Picks a policy of an insured (the registration number or name given) by policy number. The
 * policy row goes back under "BEAN"; the risk-check form (fromPage "BasicInfoRiskCheckFragment")
 * gets the policy's underwriting record (QueryPolicyInfoResponse.Bean) instead.
 */
class QueryPolicyInfoByNamePageActivity : BaseWIthTitleActivity<RefreshPullSearchViewLayoutBinding>() {

    /**
     * The intent keys that newIntent writes and the screen reads back.
     */
    companion object {
        const val ARGS_insuredName = "insuredName"
        const val ARGS_fromPage = "fromPage"

        /**
         * Both extras are always written. fromPage decides which kind of result choose sends back.
         */
        fun newIntent(context: Context, insuredName: String, fromPage: String): Intent =
            Intent(context, QueryPolicyInfoByNamePageActivity::class.java)
                .putExtra(ARGS_insuredName, insuredName)
                .putExtra(ARGS_fromPage, fromPage)
    }

    /**
     * Sent with every page request together with the typed text. It is empty when the extra is
     * missing.
     */
    private val insuredName by lazy { intent.getStringExtra(ARGS_insuredName) ?: "" }
    /**
     * Empty when the extra is missing, which means choose returns the plain row.
     */
    private val fromPage by lazy { intent.getStringExtra(ARGS_fromPage) ?: "" }

    /**
     * The title shown in the toolbar.
     */
    override fun getToolbarTitle(): String = "保单查询"

    /**
     * The binding that holds refreshPullSearchRv.
     */
    override fun createBinding(inflater: LayoutInflater) = RefreshPullSearchViewLayoutBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Exceptions thrown by the page request go to RequestPolicyInfoErrorHandler, not to
        // handleException.
        binding.refreshPullSearchRv.setup<QueryPolicyInfoByNamePageResponse.ListBean, TemplateTwoListItemViewHolder>(
            R.layout.template_two_list_item, ::TemplateTwoListItemViewHolder, { _, item ->
                item1Title.text = "保单号："
                item1Content.text = item.policyNo
                item2Title.text = "被保险人 / 保险期间："
                // Two lines: the insured, then "start ~ end". Missing parts stay blank, but the
                // "~" is always shown.
                item2Content.text = "${item.insuredName ?: ""}\n${item.startDate?.formatDate() ?: ""} ~ ${item.endDate?.formatDate() ?: ""}"
                // The row button is hidden, so a tap on the row is the only action.
                nextBtn.isVisible = false
                itemView.setOnClickListener { choose(item) }
            }
        ) { pageNo, pageSize, keyword ->
            scopeNet {
                // Page number and size go out as Long.
                queryPolicyInfoByNamePage(this, keyword, insuredName, pageNo.toLong(), pageSize.toLong(), {
                    binding.refreshPullSearchRv.invokeSuccess(it)
                }, { binding.refreshPullSearchRv.invokeFailed(it) })
            }.catch(RequestPolicyInfoErrorHandler(this))
        }
        binding.refreshPullSearchRv.firstLoading()
    }

    private fun choose(item: QueryPolicyInfoByNamePageResponse.ListBean) {
        // Any caller other than the risk-check form gets the list row straight away, with no
        // request.
        if (fromPage != "BasicInfoRiskCheckFragment") {
            setResult(Activity.RESULT_OK, Intent().putExtra("BEAN", item))
            finish()
            return
        }
        scopeDialog {
            // A row without a policy number is looked up with an empty string.
            queryPolicyInfo(this, item.policyNo ?: "", { bean ->
                setResult(Activity.RESULT_OK, Intent().putExtra("BEAN", bean))
                finish()
            }, { toast(it) })
        }.catch { handleException(it) }
    }
}

/** Shows a failed policy look-up in the list, whose retry button asks again. */
internal class RequestPolicyInfoRetryAction(private val activity: QueryPolicyInfoByNamePageActivity) : (String) -> Unit {
    /**
     * Passes a failure message to the list's error state, where the list offers its retry.
     */
    override fun invoke(message: String) = activity.binding.refreshPullSearchRv.invokeFailed(message)
}
