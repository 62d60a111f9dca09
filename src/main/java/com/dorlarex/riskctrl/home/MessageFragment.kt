/*
 * Lists the safe-factory services waiting for the signed-in user, page by page, and drives their
 * actions. RefreshPullRecyclerView asks for a page through requestAction, which updates
 * applySearch and runs queryRiskWaitPage; results and failures go back to the list.
 * RecyclicalSetupBlock binds each row and wires its buttons to showDetails, finishService and
 * produce. Each of these runs a query in a dialog scope and toasts its failure message. produce
 * leads to goToReport, and that launch and sign-in both go through startSignForResult, whose
 * RESULT_OK reloads the list from its first page.
 */
package com.dorlarex.riskctrl.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.ApplicationDetailActivity
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearch
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceType
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.completeTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.generateRiskReportByTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryRiskTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryRiskWaitService
import com.dorlarex.riskcontrol.feature.safe_factory.signin.SignInActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.TemplateInitActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.queryRiskReport
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.recyclerview.RefreshPullRecyclerView
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateFiveListItemWithTwoBtnViewHolder
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ControllerSchedulePageBinding
import kotlinx.coroutines.CoroutineScope
import okio.buffer
import okio.source

/**
 * 安全工厂 message tab: the safe-factory services waiting for the signed-in expert (sign in,
 * finish, produce the report), page by page (RiskWaitQuery, RecyclicalSetupBlock).
 */
class MessageFragment : Fragment() {
    /**
     * Set in onCreateView, and the helpers and handlers below read it, so they must not run before
     * the view exists.
     */
    lateinit var binding: ControllerSchedulePageBinding

    /** Signed in, finished or reported: the tasks change state, so the list reloads. */
    var applySearch = ApplySearch(10, 1, ApplySearch.Bean(userCode = MyApp.application.preferences.userCode().get()))

    /**
     * Read and parsed from ServiceType.json on first access, then kept for the fragment's life;
     * each row's service-type name comes from it.
     */
    val serviceType: ServiceType? by lazy {
        MoshiClient.client.adapter(ServiceType::class.java)
            .fromJson(MyApp.application.resources.assets.open("ServiceType.json").source().buffer())
    }

    /**
     * Registered during construction, before the fragment starts, as activity-result registration
     * requires.
     */
    val startSignForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) binding.ppRv.firstLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = ControllerSchedulePageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ppRv.getUserRecyclerView().setup(
            RecyclicalSetupBlock(binding.ppRv, R.layout.template_five_list_item_with_two_btn, TemplateFiveViewHolderFactory, this)
        )
        // The page numbers are copied into applySearch before the query, so queryRiskWaitPage
        // sends the requested page. For example, pageNo 2 with pageSize 10 replaces only those two
        // fields and keeps the user bean.
        binding.ppRv.requestAction = { pageNo, pageSize ->
            applySearch = applySearch.copy(pageNo = pageNo, pageSize = pageSize)
            scopeNet { queryRiskWaitPage(this) }.catch(RiskWaitErrorHandler(this))
        }
        binding.ppRv.firstLoading()
    }

    fun showDetails(serialNo: Long, itemId: Int) {
        // On success the task detail opens in ApplicationDetailActivity, a failure message is
        // toasted, and a thrown exception goes to handleException.
        scopeDialog {
            queryRiskTask(this, serialNo, { startActivity(ApplicationDetailActivity.newIntent(requireContext(), it)) }, { toast(it) })
        }.catch { handleException(it) }
    }

    fun finishService(serialNo: Long) {
        scopeDialog {
            // After completion the list reloads from its first page, since the row's state has
            // changed.
            completeTask(this, serialNo, {
                toast("服务已完成")
                binding.ppRv.firstLoading()
            }, { toast(it) })
        }.catch { handleException(it) }
    }

    /** The report of a finished service is made, then opened for editing. */
    fun produce(serialNo: Long) {
        scopeDialog {
            // The report number from the success callback is bound into a GoToReportAction, which
            // is run at once and leads to goToReport.
            generateRiskReportByTask(this, serialNo, { GoToReportAction(this@MessageFragment, it)() }, { toast(it) })
        }.catch { handleException(it) }
    }

    fun goToReport(riskFileNo: String) {
        scopeDialog {
            // The report opens in TemplateInitActivity through startSignForResult, so returning
            // with RESULT_OK reloads the list.
            queryRiskReport(this, riskFileNo, {
                startSignForResult.launch(TemplateInitActivity.to(requireContext(), true, false, it))
            }, { toast(it) })
        }.catch { handleException(it) }
    }
}

/**
 * Binds a fragment and a report number into an action that takes no arguments.
 */
private class GoToReportAction(
    private val fragment: MessageFragment,
    private val riskFileNo: String,
) : () -> Unit {

    /**
     * riskFileNo is captured when the action is built.
     */
    override fun invoke() {
        // goToReport starts its own dialog scope, so this call returns at once.
        fragment.goToReport(riskFileNo)
    }
}

/**
 * Recyclical setup block that binds each ApplySearchResult row into a five-field list item with
 * two buttons.
 */
private class RecyclicalSetupBlock(
    private val recyclerView: RefreshPullRecyclerView,
    private val layoutId: Int,
    private val viewHolderCreator: (View) -> TemplateFiveListItemWithTwoBtnViewHolder,
    private val fragment: MessageFragment,
) : (RecyclicalSetup) -> Unit {

    override fun invoke(setup: RecyclicalSetup) {
        // The adapter reads from the RefreshPullRecyclerView's own data source rather than a list
        // held here.
        setup.withDataSource(recyclerView.dataSource)
        setup.withLayoutManager(LinearLayoutManager(recyclerView.context))
        // Rows are typed by ApplySearchResult, and the layout id is passed in, so this block holds
        // no resource of its own.
        setup.withItem<ApplySearchResult, TemplateFiveListItemWithTwoBtnViewHolder>(layoutId) {
            onBind(viewHolderCreator) { _, item ->
                val viewHolder = this

                // Titles are set on every bind because recycled views may arrive from any earlier
                // row.
                viewHolder.item1Title.setText("企业名称：")
                viewHolder.item2Title.setText("企业联系人：")
                viewHolder.item3Title.setText("联系电话：")
                viewHolder.item4Title.setText("服务类型：")
                viewHolder.item5Title.setText("状态：")

                // Null fields clear the text, since a recycled view would otherwise keep an
                // earlier row's content.
                viewHolder.item1Content.text = item.companyName
                viewHolder.item2Content.text = item.linkName
                viewHolder.item3Content.text = item.linkNumber

                // Needs serviceType and its data to be non-null; a riskModel with no matching code
                // shows an empty string.
                viewHolder.item4Content.text =
                    fragment.serviceType?.data!!.firstOrNull { it.code == item.riskModel }?.name ?: ""

                // Reverse lookup from flag value to label key; the first match wins if two keys
                // share a value.
                val flagEntry = SafeFactory.taskFlag.entries.find { it.value == item.taskFlag }
                // A taskFlag that matches no value shows an empty string.
                viewHolder.item5Content.text = flagEntry?.key ?: ""

                viewHolder.btn1.text = "浏览"
                // serialNo must be non-null when the button is pressed, not when the row is bound.
                viewHolder.btn1.setOnClickListener { fragment.showDetails(item.serialNo!!, R.id.brower) }

                // Only flags "8", "6" and "0" give btn2 an action; other flags clear the text and
                // listener a recycled view last had.
                when (item.taskFlag) {
                    "8" -> {
                        viewHolder.btn2.text = "签到"
                        viewHolder.btn2.setOnClickListener {
                            // Sign-in result returns through the fragment's registered launcher;
                            // every one of the three extras must be non-null.
                            fragment.startSignForResult.launch(
                                SignInActivity.newIntent(
                                    fragment.requireContext(),
                                    item.serialNo!!,
                                    item.serviceForm!!,
                                    item.withSpecialRequire!!
                                )
                            )
                        }
                    }

                    "6" -> {
                        viewHolder.btn2.text = "完成服务"
                        viewHolder.btn2.setOnClickListener { fragment.finishService(item.serialNo!!) }
                    }

                    "0" -> {
                        viewHolder.btn2.text = "生成报告"
                        viewHolder.btn2.setOnClickListener { fragment.produce(item.serialNo!!) }
                    }

                    else -> {
                        viewHolder.btn2.text = ""
                        viewHolder.btn2.setOnClickListener(null)
                    }
                }

                // Tapping the row opens the same detail view as the browse button.
                viewHolder.itemView.setOnClickListener { fragment.showDetails(item.serialNo!!, R.id.brower) }
            }
        }
    }
}

private class RiskWaitErrorHandler(private val fragment: MessageFragment) : (AndroidScope, Throwable) -> Unit {

    /**
     * Passed to catch on the page request in onViewCreated, so it handles failures of that request
     * only.
     */
    override fun invoke(scope: AndroidScope, error: Throwable) {
        // Shared exception handling decides the message; the list then shows its failure state.
        fragment.handleException(error) { fragment.binding.ppRv.invokeFailed(it) }
    }
}

/**
 * Empty or missing dataList is passed on as an empty page, not as a failure.
 */
internal fun MessageFragment.queryRiskWaitPage(scope: CoroutineScope) {
    // queryRiskWaitService gets the scope and the current applySearch, and its success and failure
    // callbacks report back to ppRv.
    queryRiskWaitService(
        scope,
        applySearch,
        {
            binding
                .ppRv
                .invokeSuccess(it.dataList ?: emptyList())
        },
        { binding.ppRv.invokeFailed(it) }
    )
}

/**
 * Stateless factory, so one shared instance serves every bind.
 */
private object TemplateFiveViewHolderFactory : (View) -> TemplateFiveListItemWithTwoBtnViewHolder {

    /**
     * Each call wraps a new view in a new holder.
     */
    override fun invoke(view: View): TemplateFiveListItemWithTwoBtnViewHolder =
        TemplateFiveListItemWithTwoBtnViewHolder(view)
}
