/*
 * Lists organisations for picking, where a tapped row goes back under "BEAN". The loader fetches
 * only on the first page and uses SearchMechanismLambda with the typed text, or with the keyword
 * extra when nothing is typed. Exceptions from that fetch go to HandleSearchException. The four
 * callback classes at the end pass a fetched list to invokeSuccess and route failures through
 * ShowSearchFailure.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.GetLevelOrganizationResponse
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateTwoListItemViewHolder
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.RefreshPullSearchViewLayoutBinding

/**
 * Picks a company below the user's (GetLevelOrganizationResponse.Bean back under "BEAN"); the
 * risk-check form (fromPage "BasicInfoRiskCheckFragment") searches the company list by the text
 * instead (SearchMechanismLambda).
 */
class QueryRiskReportNextLevelMechanismActivity : BaseWIthTitleActivity<RefreshPullSearchViewLayoutBinding>() {

    /**
     * The intent keys that newIntent writes and the screen reads back.
     */
    companion object {
        const val ARGS_keyword = "keyword"
        const val ARGS_fromPage = "fromPage"

        /**
         * fromPage defaults to an empty string.
         */
        fun newIntent(context: Context, keyword: String, fromPage: String = ""): Intent =
            Intent(context, QueryRiskReportNextLevelMechanismActivity::class.java)
                .putExtra(ARGS_keyword, keyword)
                .putExtra(ARGS_fromPage, fromPage)
    }

    /**
     * Empty when the extra is missing. It is public so that code outside this class can read it.
     */
    val fromPage: String by lazy { intent.getStringExtra(ARGS_fromPage) ?: "" }

    /**
     * The title shown in the toolbar.
     */
    override fun getToolbarTitle(): String = "下级机构"

    /**
     * The binding that holds refreshPullSearchRv.
     */
    override fun createBinding(inflater: LayoutInflater) = RefreshPullSearchViewLayoutBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Each row shows the organisation's name and code, and a tap on the row returns it.
        binding.refreshPullSearchRv.setup<GetLevelOrganizationResponse.Bean, TemplateTwoListItemViewHolder>(
            R.layout.template_two_list_item, ::TemplateTwoListItemViewHolder, { _, item ->
                item1Title.text = "机构名称："
                item1Content.text = item.comCName
                item2Title.text = "机构代码："
                item2Content.text = item.comCode
                // The row button is hidden, so a tap on the row is the only action.
                nextBtn.isVisible = false
                itemView.setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra("BEAN", item))
                    finish()
                }
            }
        ) { pageNo, _, keyword ->
            // the lists come whole: later pages add nothing
            if (pageNo > 1) binding.refreshPullSearchRv.invokeSuccess(emptyList())
            else scopeNet(block = SearchMechanismLambda(this, keyword.ifEmpty { intent.getStringExtra(ARGS_keyword) ?: "" }))
                .catch(HandleSearchException(this))
        }
        // The first load has no typed text, so it searches by the keyword extra.
        binding.refreshPullSearchRv.firstLoading()
    }
}

/**
 * Shows a fetched list as the page's rows.
 */
internal class PrpDComSuccessCallback(private val activity: QueryRiskReportNextLevelMechanismActivity) :
    (List<GetLevelOrganizationResponse.Bean>) -> Unit {
    /**
     * Hands the list to the search list widget as the page's rows.
     */
    override fun invoke(list: List<GetLevelOrganizationResponse.Bean>) =
        activity.binding.refreshPullSearchRv.invokeSuccess(list)
}

/**
 * Sends the message through ShowSearchFailure, the same route as LevelOrganizationFailureCallback.
 */
internal class PrpDComFailureCallback(private val activity: QueryRiskReportNextLevelMechanismActivity) : (String) -> Unit {
    override fun invoke(message: String) = ShowSearchFailure(activity)(message)
}

/**
 * Does the same as PrpDComSuccessCallback: the list goes to invokeSuccess.
 */
internal class LevelOrganizationSuccessCallback(private val activity: QueryRiskReportNextLevelMechanismActivity) :
    (List<GetLevelOrganizationResponse.Bean>) -> Unit {
    override fun invoke(list: List<GetLevelOrganizationResponse.Bean>) =
        activity.binding.refreshPullSearchRv.invokeSuccess(list)
}

/**
 * Routes a failure through ShowSearchFailure for this activity.
 */
internal class LevelOrganizationFailureCallback(private val activity: QueryRiskReportNextLevelMechanismActivity) : (String) -> Unit {
    override fun invoke(message: String) = ShowSearchFailure(activity)(message)
}
