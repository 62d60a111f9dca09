package com.dorlarex.riskctrl.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ReportInfoFK
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ReportInfoZS
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.acceptedReport
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryRiskWaitService
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryRiskWaitServiceZS
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ControllerSchedulePageBinding
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateFiveListItemWithTwoBtnViewHolder

/**
 * 待处理: the survey tasks dispatched to the user (处理 takes one in and opens the report input
 * with it, or the inspection's basic info for a task served as an inspection), then the user's
 * reports that wait to be dealt with (处理 opens the report query).
 * A page shows the tasks and the reports of the same page number.
 */
class TodoFragment : Fragment() {
    /**
     * Set in onCreateView and read by the list callbacks; it is not cleared when the view goes.
     */
    private lateinit var binding: ControllerSchedulePageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ControllerSchedulePageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ppRv.apply {
            getUserRecyclerView().setup {
                withDataSource(dataSource)
                withLayoutManager(LinearLayoutManager(context))
                // Both item types share this row layout, so bindData tells them apart by class.
                withItem<Any, TemplateFiveListItemWithTwoBtnViewHolder>(R.layout.template_five_list_item_with_two_btn) {
                    onBind(::TemplateFiveListItemWithTwoBtnViewHolder) { _, item -> bindData(this, item) }
                }
            }
            requestAction = ::getData
        }
        binding.ppRv.firstLoading()
    }

    /**
     * Rows are recycled, so every bind resets the shared titles and hides the fifth row and the
     * second button before filling in the item's own values.
     */
    private fun bindData(vh: TemplateFiveListItemWithTwoBtnViewHolder, item: Any) {
        vh.item1Title.text = "客户名称："
        vh.item2Title.text = "保险财产地址："
        vh.item3Title.text = "风勘日期："
        vh.item4Title.text = "类型："
        vh.btn1.text = "处理"
        vh.item5Title.isVisible = false
        vh.item5Content.isVisible = false
        vh.btn2.isVisible = false
        when (item) {
            is ReportInfoZS -> {
                // A task shows the insured name, or the customer name when the insured name is
                // null.
                vh.item1Content.text = item.insuredName ?: item.customerName
                vh.item2Content.text = item.address
                vh.item3Content.text = item.riskTime
                vh.item4Content.text = "风勘任务"
                // The task's businessNo is sent as the riskSurveyId; a null one is sent as an
                // empty string.
                vh.btn1.setOnClickListener { accept(item.businessNo.orEmpty()) }
            }
            is ReportInfoFK -> {
                vh.item1Content.text = item.customerName
                vh.item2Content.text = item.address
                vh.item3Content.text = item.riskTime
                vh.item4Content.text = "风控报告"
                vh.btn1.setOnClickListener {
                    // The report query opens with the report's serverNo, or an empty string when
                    // it is null.
                    findNavController().navigate(R.id.action_home_fragment_to_risk_ins_query_graph, bundleOf("serverNo" to item.serverNo.orEmpty()))
                }
            }
        }
    }

    /**
     * The task is taken in; the report input starts from what the backend gives for it, or the
     * inspection's basic info when the answer carries an inspection (riskCheckVO), the user
     * inspecting for another company (userType 2) when it says so.
     */
    private fun accept(riskSurveyId: String) {
        scopeDialog {
            acceptedReport(this, riskSurveyId, {
                // An answer with a riskCheckVO opens the inspection; an isOurCompanyFlag of "0"
                // gives userType 2, and any other value, null included, gives 1.
                if (it.riskCheckVO != null) findNavController().navigate(
                    R.id.action_home_fragment_to_risk_check_graph,
                    bundleOf("acceptedReport" to it, "riskSurveyId" to riskSurveyId,
                        "userType" to if (it.riskCheckVO?.isOurCompanyFlag == "0") 2 else 1)
                ) else findNavController().navigate(
                    R.id.action_home_fragment_to_risk_report_graph,
                    bundleOf("acceptedReport" to it, "riskSurveyId" to riskSurveyId)
                )
            }, { toast(it) })
        }.catch { handleException(it) }
    }

    /**
     * The tasks are fetched first and the reports only after they arrive, so the tasks come first
     * on every page. A failure of either request, or an exception, fails the whole page.
     */
    private fun getData(pageNo: Int, pageSize: Int) {
        scopeNet {
            queryRiskWaitServiceZS(this, pageSize, pageNo, { tasks ->
                queryRiskWaitService(this, pageSize, pageNo, { reports ->
                    binding.ppRv.invokeSuccess(tasks.data.orEmpty() + reports.data.orEmpty())
                }, { binding.ppRv.invokeFailed(it) })
            }, { binding.ppRv.invokeFailed(it) })
        }.catch { e ->
            handleException(e) { binding.ppRv.invokeFailed(it) }
        }
    }
}
