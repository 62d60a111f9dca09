/*
 * Builds a callback that converts a fetched report with setOldModelData and routes to the screen
 * for its risk model. Most models navigate within the nav graph, passing the converted bean with
 * TYPE 1. Model 008 instead launches a template activity through the fragment's result launcher.
 * The shared needBack flag is set to true before any routing, and resetNeedBackAndGoBack is what
 * clears it.
 */
package com.dorlarex.riskctrl.risk_report

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.risk_report.template.RiskReportTemplateActivity

/**
 * The branch is chosen from riskModel on the converted bean, not from the code argument, which is
 * only forwarded in the fallback. A null riskReportMainVo or riskModel falls to else.
 */
internal fun BasicInfoRiskReportFragment.detailResultHandler(riskFileNo: String, code: String?) = { it: RiskInsRiskReportVo ->
        val bean = setOldModelData(it)
        BasicInfoRiskReportFragment.needBack = true
        when (bean.riskReportMainVo?.riskModel) {
            "001" -> {
                // Every nav branch passes the same two arguments, so only the action id differs
                // between models.
                findNavController().navigate(
                    R.id.action_basic_info_risk_report_fragment_to_risk_report_full_fragment,
                    bundleOf(
                        "RISK_INS_RISK_REPORT_VO" to bean,
                        "TYPE" to 1
                    )
                )
            }

            "002" -> {
                findNavController().navigate(
                    R.id.action_basic_info_risk_report_fragment_to_risk_report_simple_fragment,
                    bundleOf(
                        "RISK_INS_RISK_REPORT_VO" to bean,
                        "TYPE" to 1
                    )
                )
            }

            "004" -> {
                findNavController().navigate(
                    R.id.action_basic_info_risk_report_fragment_to_risk_report_machine_fragment,
                    bundleOf(
                        "RISK_INS_RISK_REPORT_VO" to bean,
                        "TYPE" to 1
                    )
                )
            }

            "005" -> {
                findNavController().navigate(
                    R.id.action_basic_info_risk_report_fragment_to_risk_report_clo_business_fragment,
                    bundleOf(
                        "RISK_INS_RISK_REPORT_VO" to bean,
                        "TYPE" to 1
                    )
                )
            }

            "012" -> {
                findNavController().navigate(
                    R.id.action_basic_info_risk_report_fragment_to_risk_report_gather_fragment,
                    bundleOf(
                        "RISK_INS_RISK_REPORT_VO" to bean,
                        "TYPE" to 1
                    )
                )
            }

            "006" -> {
                findNavController().navigate(
                    R.id.action_basic_info_risk_report_fragment_to_risk_report_fire_danger_full_fragment,
                    bundleOf(
                        "RISK_INS_RISK_REPORT_VO" to bean,
                        "TYPE" to 1
                    )
                )
            }

            "007" -> {
                findNavController().navigate(
                    R.id.action_basic_info_risk_report_fragment_to_risk_report_fire_danger_simple_fragment,
                    bundleOf(
                        "RISK_INS_RISK_REPORT_VO" to bean,
                        "TYPE" to 1
                    )
                )
            }

            "008" -> {
                // This is launched for a result rather than navigated to. The true flag and the
                // bean go to the activity's newIntent factory.
                startRiskReportTemplateActivityForResult.launch(
                    RiskReportTemplateActivity.newIntent(
                        requireContext(),
                        true,
                        bean
                    )
                )
            }

            else -> {
                // Unmatched models open a separate graph keyed by file number and code, without
                // the converted bean, so the conversion is unused on this path.
                findNavController().navigate(
                    R.id.action_home_fragment_to_risk_h5_report_graph,
                    bundleOf("riskFileNo" to riskFileNo, "riskModel" to code)
                )
            }
        }
    }
