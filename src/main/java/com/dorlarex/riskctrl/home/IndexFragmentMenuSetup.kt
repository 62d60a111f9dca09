/*
 * Turns a RecyclerView into the home screen's four-column grid menu through Recyclical, and maps
 * each tap to a destination. Applying the object to a RecyclicalSetup attaches the factory data
 * source, a grid layout and a Menu binding. Its click handler reads the tapped Menu from that same
 * data source and switches on its destination. Most destinations navigate the host fragment's
 * navigation graph by action id. The service entries start activities directly, but when
 * isGuaranteedCorporation() is true four of them run a guarded function inside scopeDialog
 * instead, with a matching failed handler chained through catch.
 */
package com.dorlarex.riskctrl.home

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.feature.safe_factory.isGuaranteedCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.SearchTaskActivity
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.ServiceApplyActivity
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.StatisticsActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.ReportSearchActivity
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskctrl.R

/**
 * 首页宫格菜单：绑定菜单项并处理点击跳转。
 */
internal class IndexFragmentMenuSetup(
    private val factoryDataSource: DataSource<Any>,
    private val fragment: IndexFragment
): (RecyclicalSetup) -> Unit{
    /**
     * The data source set here and the one onClick indexes into are the same factoryDataSource
     * field, so a position from the click lines up with the bound entry.
     */
    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(factoryDataSource)
        setup.withLayoutManager(GridLayoutManager(fragment.activity, 4))
        setup.withItem<Menu, MenuVH>(R.layout.home_item_indexs) {
            onBind(::MenuVH) { index, item ->
                itemTv.text = item.content
                // Coil loads drawableID into the image view of the holder being bound, so a
                // recycled holder gets the image of its new entry.
                itemImage.load(item.drawableID)
                if (index % 4 == 0) {
                    rl
                }
            }
            onClick { index ->
                val destination = (factoryDataSource[index] as Menu).destination
                // The navigation-graph branches all act on fragment.findNavController(), so each
                // action id must be defined from the home destination of that graph.
                when (destination) {
                    HomeMenuKind.dx -> { //典型案例
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_risk_info_claim_query_web)
                    }
                    HomeMenuKind.yxbg -> { //优秀报告
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_risk_info_file_query_web)
                    }
                    HomeMenuKind.zjzy -> { //专家资源
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_riskinfo_expert_grapsh)
                    }
                    HomeMenuKind.zymb -> { //专业范本
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_risk_info_template_web)
                    }
                    HomeMenuKind.zplu -> { //影像录入
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_image_archives_graph)
                    }
                    HomeMenuKind.zpcx -> { //影像查询
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_risk_sale_query_graph)
                    }
                    HomeMenuKind.fkgb -> { //风控报告
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_risk_report_graph)
                    }
                    HomeMenuKind.bgsh -> { //报告审核
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_risk_ins_under_write_web)
                    }
                    HomeMenuKind.xqbg -> { // 查勘报告
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_risk_check_graph)
                    }
                    HomeMenuKind.xqcx -> { //查勘查询
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_risk_check_query_graph)
                    }
                    HomeMenuKind.fkcx -> { //报告查询
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_risk_ins_query_graph)
                    }
                    HomeMenuKind.xjsh -> { //查勘审核
                        fragment.findNavController().navigate(R.id.ActionHomeToRiskInsPatrolVerifyWeb)
                    }
                    HomeMenuKind.mydpj -> { //满意度评价
                        fragment.findNavController().navigate(R.id.action_home_fragment_to_satisfaction_evaluation_web)
                    }
                    HomeMenuKind.ServiceApply -> {
                        // isGuaranteedCorporation() is checked on every tap, so the guarded or
                        // direct path follows its result at click time and not at bind time.
                        if (isGuaranteedCorporation()) {
                            // serviceApplyGuarded runs in the block passed to scopeDialog on the
                            // fragment, and the block chained with catch calls
                            // serviceApplyGuardedFailed when that scope fails.
                            fragment
                                .scopeDialog {
                                    serviceApplyGuarded(fragment)
                                }
                                .catch {
                                    serviceApplyGuardedFailed(fragment)
                                }
                        } else {
                            // The direct path builds its intent from requireContext(), which
                            // throws if the fragment is no longer attached when the tap arrives.
                            fragment.startActivity(
                                ServiceApplyActivity.newIntent(fragment.requireContext())
                            )
                        }
                    }
                    HomeMenuKind.ServiceApplySearch -> {
                        // This uses the same guarded-or-direct split as ServiceApply, with the
                        // search pair of guarded and failed handlers and SearchTaskActivity as the
                        // direct screen.
                        if (isGuaranteedCorporation()) {
                            fragment
                                .scopeDialog {
                                    serviceApplySearchGuarded(fragment)
                                }
                                .catch {
                                    serviceApplySearchGuardedFailed(fragment)
                                }
                        } else {
                            fragment.startActivity(SearchTaskActivity.newIntent(fragment.requireContext()))
                        }
                    }
                    HomeMenuKind.ServiceReportSearch -> {
                        // This uses the same split again; the guarded side uses the report-search
                        // handler pair.
                        if (isGuaranteedCorporation()) {
                            fragment
                                .scopeDialog {
                                    serviceReportSearchGuarded(fragment)
                                }
                                .catch {
                                    serviceReportSearchGuardedFailed(fragment)
                                }
                        } else {
                            // ReportSearchActivity serves both report search and report audit, and
                            // the PageType argument picks which one: ReportSearch here,
                            // ReportAudit in the audit branch below.
                            fragment.startActivity(
                                ReportSearchActivity.newIntent(
                                    fragment.requireContext(),
                                    ReportSearchActivity.PageType.ReportSearch
                                )
                            )
                        }
                    }
                    HomeMenuKind.ServiceReportAuditSearch -> {
                        // The audit entry mirrors report search, but its guarded side calls the
                        // audit handler pair.
                        if (isGuaranteedCorporation()) {
                            fragment
                                .scopeDialog {
                                    serviceReportAuditGuarded(fragment)
                                }
                                .catch {
                                    serviceReportAuditGuardedFailed(fragment)
                                }
                        } else {
                            fragment.startActivity(
                                ReportSearchActivity.newIntent(
                                    fragment.requireContext(),
                                    ReportSearchActivity.PageType.ReportAudit
                                )
                            )
                        }
                    }
                    HomeMenuKind.ServiceStatistics -> {
                        // Statistics has no isGuaranteedCorporation() check, so every user goes
                        // straight to StatisticsActivity.
                        fragment.startActivity(
                            StatisticsActivity.newIntent(fragment.requireContext())
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
