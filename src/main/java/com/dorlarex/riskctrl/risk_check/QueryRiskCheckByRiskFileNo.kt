/*
 * Fetches a risk report by file number and routes it to the matching fire-danger screen. The
 * suspend function gets the host web fragment, an open WaitingDialog and a mode flag. On a usable
 * report it pads every empty section list, then either shows a read-only dialog fragment or
 * navigates onward, and dismisses the dialog. Any failure, whether from the HTTP status, a missing
 * body or a report without a file number, ends in one catch that shows the formatted error as a
 * tip on the same dialog.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskReportAirStorage
import com.dorlarex.riskctrl.commonn.data.RiskReportAssess
import com.dorlarex.riskctrl.commonn.data.RiskReportCloBusiness
import com.dorlarex.riskctrl.commonn.data.RiskReportConstruct
import com.dorlarex.riskctrl.commonn.data.RiskReportEnvironment
import com.dorlarex.riskctrl.commonn.data.RiskReportFireDanger
import com.dorlarex.riskctrl.commonn.data.RiskReportInterrupt
import com.dorlarex.riskctrl.commonn.data.RiskReportMachine
import com.dorlarex.riskctrl.commonn.data.RiskReportOccupation
import com.dorlarex.riskctrl.commonn.data.RiskReportProtection
import com.dorlarex.riskctrl.commonn.data.RiskReportTheft
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_full.FireDangerFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple.FireDangerSimpleReadOnlyFragment

suspend fun queryRiskCheckByRiskFileNo(
    riskFileNo: String,
    web: RiskCheckQueryWeb,
    dialog: WaitingDialog,
    type: Int,
) {
    try {
        val reNest = ApiClient.serviceShort.queryRiskReport(riskFileNo)
        if (reNest.isSuccessful) {
            // A null body makes !! throw, and the outer catch turns that into a tip like any other
            // failure.
            val reportVo = reNest.body()!!
            // The token check gets the error message, or an empty string when there is none; when
            // it returns false the dialog is dismissed here, but the code below still runs either
            // way.
            if (!filterInvalidToken(reportVo.errorMessage ?: "", web))
                dialog.dismiss()
            // A report counts as usable only when its main record exists and carries a non-empty
            // riskFileNo; anything else falls through to the CustomNetException below.
            if (reportVo.riskReportMainVo != null &&
                reportVo.riskReportMainVo?.riskFileNo.isNullOrEmpty()
                    .not()
            ) {
                // From here on, each empty or null section list is replaced by a list holding one
                // default entry, so every section handed to the next screen has at least one
                // element to bind.
                if (reportVo.riskReportConstructList.isNullOrEmpty()) {
                    reportVo.riskReportConstructList = listOf(RiskReportConstruct())
                }
                if (reportVo.riskReportFireDangerList.isNullOrEmpty()) {
                    reportVo.riskReportFireDangerList = listOf(RiskReportFireDanger())
                }
                if (reportVo.riskReportCloBusinessList.isNullOrEmpty()) {
                    reportVo.riskReportCloBusinessList = listOf(RiskReportCloBusiness())
                }
                if (reportVo.riskReportMachineList.isNullOrEmpty()) {
                    reportVo.riskReportMachineList = listOf(RiskReportMachine())
                }
                if (reportVo.riskReportAirStorageList.isNullOrEmpty()) {
                    reportVo.riskReportAirStorageList = listOf(RiskReportAirStorage())
                }
                if (reportVo.riskReportAssessList.isNullOrEmpty()) {
                    reportVo.riskReportAssessList = listOf(RiskReportAssess())
                }
                if (reportVo.riskReportInterruptList.isNullOrEmpty()) {
                    reportVo.riskReportInterruptList = listOf(RiskReportInterrupt())
                }
                if (reportVo.riskReportTheftList.isNullOrEmpty()) {
                    reportVo.riskReportTheftList = listOf(RiskReportTheft())
                }
                if (reportVo.riskReportOccupationList.isNullOrEmpty()) {
                    reportVo.riskReportOccupationList = listOf(RiskReportOccupation())
                }
                if (reportVo.riskReportEnvironmentList.isNullOrEmpty()) {
                    reportVo.riskReportEnvironmentList = listOf(RiskReportEnvironment())
                }
                if (reportVo.riskReportProtectionList.isNullOrEmpty()) {
                    reportVo.riskReportProtectionList = listOf(RiskReportProtection())
                }
                // The company name is copied into explorecomCodeCName before the report is passed
                // on, so screens reading that field see the same value as comCodeCName.
                reportVo.riskReportMainVo!!.explorecomCodeCName =
                    reportVo.riskReportMainVo!!.comCodeCName
                //  riskModel  006 火灾报告全模式        007火灾报告简化模式
                when (reportVo.riskReportMainVo!!.riskModel) {
                    "006" -> {
                        // Type 7 opens the report read-only as a child dialog of web; any other
                        // type navigates to the editable full screen with TYPE 2 and FIRE_MODEL 1.
                        if (type == 7) {
                            //只读查看
                            val fragment = FireDangerFullReadOnlyFragment()
                            fragment.show(
                                web.childFragmentManager,
                                "FireDangerFullReadOnlyFragment",
                                reportVo
                            )
                        } else {
                            dialog.findNavController().navigate(
                                R.id.risk_report_fire_danger_full_fragment,
                                bundleOf(
                                    "RISK_INS_RISK_REPORT_VO" to reportVo,
                                    "TYPE" to 2,
                                    "FIRE_MODEL" to 1
                                )
                            )
                        }

                    }
                    "007" -> {
                        if (type == 7) {
                            //只读查看
                            val fragment = FireDangerSimpleReadOnlyFragment()
                            fragment.show(
                                web.childFragmentManager,
                                "FireDangerSimpleReadOnlyFragment",
                                reportVo
                            )
                        } else {
                            // This takes the same arguments as the full-mode branch, including
                            // FIRE_MODEL 1; only the destination differs.
                            dialog.findNavController().navigate(
                                R.id.risk_report_fire_danger_simple_fragment,
                                bundleOf(
                                    "RISK_INS_RISK_REPORT_VO" to reportVo,
                                    "TYPE" to 2,
                                    "FIRE_MODEL" to 1
                                )
                            )
                        }
                    }
                }
                // Every usable report reaches this point, including one whose riskModel is neither
                // 006 nor 007; such a report matches no branch, so nothing opens before the dialog
                // closes.
                dialog.dismiss()
                return
            }

            // The server's errorMessage is used when present, otherwise a fixed retry prompt.
            throw CustomNetException(
                reportVo.errorMessage
                    .run { if (isNullOrEmpty()) "请求失败，请重试" else reportVo.errorMessage!! })

        } else {
            // A non-2xx status carries no message here, so processResponseException decides what
            // the tip says.
            throw Exception()
        }
    } catch (e: Exception) {
        dialog.showTip(processResponseException(e))
    }
}
