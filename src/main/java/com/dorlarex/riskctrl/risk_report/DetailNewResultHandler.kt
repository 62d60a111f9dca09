/*
 * Builds a callback that takes a freshly queried detail DTO and opens the editing activity for the
 * given model code. The fragment then leaves via onback. The code is captured when the handler is
 * built, not read from the DTO. Two activities get the DTO through a static data field, the rest
 * as the "bean" extra. Every branch sets isEdit to 1.
 */
package com.dorlarex.riskctrl.risk_report

import android.content.Intent
import androidx.core.os.bundleOf
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabActivity
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity
import com.dorlarex.riskctrl.risk_report.publicResponsibility.PublicResponsibilityReportTabActivity
import com.dorlarex.riskctrl.risk_report.subway.SubwayActivity
import com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentActivity

/**
 * It returns a lambda so a query can call it with its result. Codes outside the listed ones start
 * nothing, but onback still runs after the when.
 */
internal fun BasicInfoRiskReportFragment.detailNewResultHandler(code: String?) = { it: RiskReportMainNewDTO ->
            when (code) {
                "009" -> {
                    val intent = Intent(requireContext(), RiskReportTabActivity::class.java)
                    // The DTO goes through a static field on the activity class rather than the
                    // intent, so it must be set before startActivity, and each later launch
                    // overwrites it.
                    RiskReportTabActivity.data = it
                    intent.putExtras(bundleOf("isEdit" to 1))
                    startActivity(intent)
                }

                "010" -> {
                    val intent = Intent(
                        requireContext(),
                        com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity::class.java
                    )
                    // This is the same static-field handoff, but on the simple2023 class of the
                    // same name, so codes 009 and 010 need separate branches.
                    com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity.data = it
                    intent.putExtras(bundleOf("isEdit" to 1))
                    startActivity(intent)
                }

                "011" -> {
                    val intent = Intent(requireContext(), LiabilityReportTabActivity::class.java)
                    // Here the DTO travels in the bundle under "bean"; bundleOf throws
                    // IllegalArgumentException unless its type is one a Bundle accepts, such as
                    // Parcelable or Serializable.
                    val bundle = bundleOf("bean" to it, "isEdit" to 1)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                "033" -> {
                    val intent = Intent(requireContext(), TeamAccidentActivity::class.java)
                    val bundle = bundleOf("bean" to it, "isEdit" to 1)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                "034" -> {
                    val intent =
                        Intent(requireContext(), PublicResponsibilityReportTabActivity::class.java)
                    val bundle = bundleOf("bean" to it, "isEdit" to 1)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                "026", "027" -> {
                    val intent =
                        Intent(requireContext(), FreightTransportReportTabActivity::class.java)
                    val bundle = bundleOf("bean" to it, "isEdit" to 1)
                    intent.putExtras(bundle)
                    // This is the only branch that also passes the code as an extra, since 026 and
                    // 027 open the same activity.
                    intent.putExtra("code",code)
                    startActivity(intent)
                }

                "032" -> {
                    val intent =
                        Intent(requireContext(), EngineeringReportTabActivity::class.java)
                    val bundle = bundleOf("bean" to it, "isEdit" to 1)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                "066" -> {
                    val intent =
                        Intent(requireContext(), SubwayActivity::class.java)
                    val bundle = bundleOf("bean" to it, "isEdit" to 1)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
            onback()
        }
