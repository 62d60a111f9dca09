/*
 * Opens a risk report identified by its risk file number and sends the user to the matching
 * screen. It fetches the report, fills in missing parts, and picks a view-only or editable
 * destination. A three-character code taken from the file number decides which endpoint is used.
 * Reports handled by the first branch go to a tabbed activity for their code. All other reports go
 * through a second endpoint and are routed by the report's riskModel. The waiting dialog supplies
 * the context, the navigation controller and the error tip, so it must stay attached to its host
 * until the call finishes.
 */
package com.dorlarex.riskctrl.risk_report

import android.content.Intent

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.dorlarex.components.utils.Utils
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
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
import com.dorlarex.riskctrl.commonn.data.RiskReportResponse
import com.dorlarex.riskctrl.commonn.data.RiskReportTheft
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabActivity
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity
import com.dorlarex.riskctrl.risk_report.publicResponsibility.PublicResponsibilityReportTabActivity
import com.dorlarex.riskctrl.risk_report.read_only.clo_business.CloReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_full.FireDangerFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple.FireDangerSimpleReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.full.RiskReportFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.machine.MachineReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.simple.RiskReportGatherReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.simple.RiskReportSimpleReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.subway.SubwayActivity
import com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentActivity
import com.dorlarex.riskctrl.risk_report.template.RiskReportTemplateActivity

/**
 * Suspend extension on RiskInsQueryWeb; it uses the receiver's childFragmentManager and
 * startRiskReportTemplateActivityForResult launcher. type 1 means read-only and type 2 means
 * editable. Any other type value still fetches and checks the report, but no branch opens a screen
 * and the dialog is simply dismissed. Every exception thrown inside, including network, parsing,
 * null-body and index errors, ends up in the single catch at the bottom.
 */
internal suspend fun RiskInsQueryWeb.queryRiskCheckByRiskFileNo(
    riskFileNo: String,
    waitingDialog: WaitingDialog,
    type: Int
) {
    try {
        // template code embedded in the risk file number
        val tempStr = riskFileNo.substring(5, 8)
        // Both conditions must hold: Utils.isFkReport must accept the number and the code must be
        // one of these nine. Each of the nine has its own branch in the when below. Any other
        // combination falls through to the queryRiskReport path.
        if (Utils.isFkReport(riskFileNo)
            && (tempStr == "011" || tempStr == "010" || tempStr == "009"
                    || tempStr == "026" ||
                    tempStr == "027"
                    || tempStr == "032" || tempStr == "034"
                    || tempStr == "033" || tempStr == "066")
        ) {
            // The result type is RiskReportResponse, a different endpoint and type from the
            // RiskInsRiskReportVo used on the path below.
            val response = ApiClient.serviceShort.queryRiskReportNew(riskFileNo)
            val reportVo: RiskReportResponse
            // If the HTTP call is unsuccessful, nothing is thrown here. Control goes straight to
            // the dismiss and return after this block, so no tip is shown. The path below throws
            // instead.
            if (response.isSuccessful) {
                // A successful response with an empty body makes !! throw NullPointerException,
                // which is handled by the catch.
                reportVo = response.body()!!
                // When filterInvalidToken returns false the dialog is dismissed here. Execution
                // still continues, so dismiss can run a second time after the branch.
                if (!filterInvalidToken(reportVo.errorMessage ?: "", this)) {
                    waitingDialog.dismiss()
                }
                // A report without a risk file number counts as a failure. The server's
                // errorMessage is used if it has one, otherwise a fixed fallback text, and the
                // catch shows it as a tip.
                if (reportVo.data.baseInfo.riskFileNo.isNullOrEmpty()) {
                    throw CustomNetException(
                        if (reportVo.errorMessage.isNullOrEmpty()) "请求失败，请重试" else reportVo.errorMessage
                    )
                }
                // Replaces a null targetInfoList with an empty list, so every screen below
                // receives a non-null list.
                if (reportVo.data.targetInfoList == null) reportVo.data.targetInfoList =
                    ArrayList()
                // Converts the caller's type into the isEdit flag the activities read: type 2
                // gives 1 and every other type gives 0. Example: type 1 gives isEdit 0, which
                // opens the screen read-only.
                val isEdit = if (type == 2) 1 else 0
                // Every branch launches through the same result launcher. They differ only in
                // which activity is opened and how the report data reaches it.
                when (tempStr) {
                    "009" -> {
                        with(waitingDialog.requireContext()) {
                            val intent = Intent(this, RiskReportTabActivity::class.java)
                            // The report is handed over through a static field on the activity
                            // class rather than through the intent. It is assigned before launch
                            // so the activity can read it once it starts.
                            RiskReportTabActivity.data = reportVo.data
                            intent.putExtras(bundleOf("isEdit" to isEdit))
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }
                    }
                    "010" -> {
                        with(waitingDialog.requireContext()) {
                            val intent = Intent(
                                this,
                                com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity::class.java
                            )
                            // Same static hand-off as "009", but done through setData on the 2023
                            // simple variant of the activity.
                            com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity.setData(
                                reportVo.data
                            )
                            intent.putExtras(bundleOf("isEdit" to isEdit))
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }
                    }
                    "026" -> {
                        with(waitingDialog.requireContext()) {
                            val intent = Intent(this, FreightTransportReportTabActivity::class.java)
                            // bundleOf accepts only values a Bundle can store, so reportVo.data
                            // must be a Parcelable or Serializable type for this to succeed.
                            val bundle = bundleOf(
                                "bean" to reportVo.data,
                                "isEdit" to isEdit
                            )
                            intent.putExtras(bundle)
                            // Codes "026" and "027" open the same activity, and this extra
                            // carrying the code is what lets the activity tell them apart.
                            intent.putExtra("code", tempStr)
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }
                    }
                    "027" -> {
                        with(waitingDialog.requireContext()) {
                            val intent = Intent(this, FreightTransportReportTabActivity::class.java)
                            val bundle = bundleOf(
                                "bean" to reportVo.data,
                                "isEdit" to isEdit
                            )
                            intent.putExtras(bundle)
                            intent.putExtra("code", tempStr)
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }
                    }
                    "011" -> {
                        with(waitingDialog.requireContext()) {
                            // Codes "011", "032", "033", "034" and "066" follow one pattern: the
                            // data goes in the bundle under "bean" and isEdit is added, with no
                            // code extra.
                            val intent = Intent(this, LiabilityReportTabActivity::class.java)
                            val bundle = bundleOf(
                                "bean" to reportVo.data,
                                "isEdit" to isEdit
                            )
                            intent.putExtras(bundle)
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }
                    }
                    "032" -> {
                        with(waitingDialog.requireContext()) {
                            val intent = Intent(this, EngineeringReportTabActivity::class.java)
                            val bundle = bundleOf(
                                "bean" to reportVo.data,
                                "isEdit" to isEdit
                            )
                            intent.putExtras(bundle)
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }
                    }
                    "033" -> {
                        with(waitingDialog.requireContext()) {
                            val intent = Intent(this, TeamAccidentActivity::class.java)
                            val bundle = bundleOf(
                                "bean" to reportVo.data,
                                "isEdit" to isEdit
                            )
                            intent.putExtras(bundle)
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }
                    }
                    "034" -> {
                        with(waitingDialog.requireContext()) {
                            val intent =
                                Intent(this, PublicResponsibilityReportTabActivity::class.java)
                            val bundle = bundleOf(
                                "bean" to reportVo.data,
                                "isEdit" to isEdit
                            )
                            intent.putExtras(bundle)
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }
                    }
                    "066" -> {
                        with(waitingDialog.requireContext()) {
                            val intent =
                                Intent(this, SubwayActivity::class.java)
                            val bundle = bundleOf(
                                "bean" to reportVo.data,
                                "isEdit" to isEdit
                            )
                            intent.putExtras(bundle)
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }
                    }
                }
            }
            // This runs after any launch, after an unsuccessful response, and also after the
            // dismiss triggered by filterInvalidToken. The return keeps the second endpoint from
            // being queried.
            waitingDialog.dismiss()
            return
        }
        // This is the path for every file number that is not an Fk report or whose code is not one
        // of the nine listed above.
        val response = ApiClient.serviceShort.queryRiskReport(riskFileNo)
        val vo: RiskInsRiskReportVo
        if (response.isSuccessful) {
            vo = response.body()!!
            // Same token check as above: the dialog is dismissed when filterInvalidToken returns
            // false, and processing continues either way.
            if (!filterInvalidToken(vo.errorMessage ?: "", this)) {
                waitingDialog.dismiss()
            }
            // The report is accepted only when the main record exists and has a non-empty
            // riskFileNo. Anything else goes to the else branch and throws CustomNetException.
            if (vo.riskReportMainVo != null && !vo.riskReportMainVo?.riskFileNo.isNullOrEmpty()) {
                // Each of the eleven section lists that is null or empty is replaced by a list
                // holding one default-constructed entry. Afterwards every list has at least one
                // element. Example: a null riskReportConstructList becomes
                // listOf(RiskReportConstruct()), which has size 1.
                if (vo.riskReportConstructList.isNullOrEmpty()) vo.riskReportConstructList =
                    listOf(RiskReportConstruct())
                if (vo.riskReportFireDangerList.isNullOrEmpty()) vo.riskReportFireDangerList =
                    listOf(RiskReportFireDanger())
                if (vo.riskReportCloBusinessList.isNullOrEmpty()) vo.riskReportCloBusinessList =
                    listOf(RiskReportCloBusiness())
                if (vo.riskReportMachineList.isNullOrEmpty()) vo.riskReportMachineList =
                    listOf(RiskReportMachine())
                if (vo.riskReportAirStorageList.isNullOrEmpty()) vo.riskReportAirStorageList =
                    listOf(RiskReportAirStorage())
                if (vo.riskReportAssessList.isNullOrEmpty()) vo.riskReportAssessList =
                    listOf(RiskReportAssess())
                if (vo.riskReportInterruptList.isNullOrEmpty()) vo.riskReportInterruptList =
                    listOf(RiskReportInterrupt())
                if (vo.riskReportTheftList.isNullOrEmpty()) vo.riskReportTheftList =
                    listOf(RiskReportTheft())
                if (vo.riskReportOccupationList.isNullOrEmpty()) vo.riskReportOccupationList =
                    listOf(RiskReportOccupation())
                if (vo.riskReportEnvironmentList.isNullOrEmpty()) vo.riskReportEnvironmentList =
                    listOf(RiskReportEnvironment())
                if (vo.riskReportProtectionList.isNullOrEmpty()) vo.riskReportProtectionList =
                    listOf(RiskReportProtection())
                // Copies comCodeCName into explorecomCodeCName on the same main record before it
                // is passed to any screen.
                vo.riskReportMainVo!!.explorecomCodeCName = vo.riskReportMainVo!!.comCodeCName
                // riskModel chooses the destination. Unlisted values show nothing and only dismiss
                // the dialog. In each branch, type 1 opens a read-only dialog fragment and type 2
                // navigates to an editable fragment. The exception is "008", which opens an
                // activity in both cases.
                when (vo.riskReportMainVo!!.riskModel) {
                    "001" -> {
                        // Only types 1 and 2 are handled. Any other type leaves this when without
                        // doing anything.
                        when (type) {
                            1 -> {
                                // The read-only dialogs are shown on the receiver's
                                // childFragmentManager, using the class name as the tag and taking
                                // the report through their own show overload.
                                val dialog = RiskReportFullReadOnlyFragment()
                                dialog.show(
                                    childFragmentManager,
                                    "RiskReportFullReadOnlyFragment",
                                    vo
                                )
                            }
                            2 -> {
                                // Navigation uses the controller found from the waiting dialog.
                                // The report goes under "RISK_INS_RISK_REPORT_VO" along with TYPE
                                // 2, the key pattern shared by all six editable navigations.
                                waitingDialog.findNavController().navigate(
                                    R.id.risk_report_full_fragment,
                                    bundleOf("RISK_INS_RISK_REPORT_VO" to vo, "TYPE" to 2)
                                )
                            }
                        }
                    }
                    "002" -> {
                        when (type) {
                            1 -> {
                                val dialog = RiskReportSimpleReadOnlyFragment()
                                dialog.show(
                                    childFragmentManager,
                                    "RiskReportSimpleReadOnlyFragment",
                                    vo
                                )
                            }
                            2 -> {
                                waitingDialog.findNavController().navigate(
                                    R.id.risk_report_simple_fragment,
                                    bundleOf("RISK_INS_RISK_REPORT_VO" to vo, "TYPE" to 2)
                                )
                            }
                        }
                    }
                    "012" -> {
                        when (type) {
                            1 -> {
                                val dialog = RiskReportGatherReadOnlyFragment()
                                dialog.show(
                                    childFragmentManager,
                                    "RiskReportGatherReadOnlyFragment",
                                    vo
                                )
                            }
                            2 -> {
                                waitingDialog.findNavController().navigate(
                                    R.id.risk_report_gather_fragment,
                                    bundleOf("RISK_INS_RISK_REPORT_VO" to vo, "TYPE" to 2)
                                )
                            }
                        }
                    }
                    "008" -> {
                        // "008" is the only riskModel that opens an activity. The boolean passed
                        // to newIntent is false for type 1 and true for type 2.
                        when (type) {
                            1 -> {
                                waitingDialog.requireContext()
                                    .let {
                                        // Launches through the same result launcher as the tabbed
                                        // activities on the first path, so results from both paths
                                        // return to one place.
                                        startRiskReportTemplateActivityForResult.launch(
                                            RiskReportTemplateActivity.newIntent(
                                                it,
                                                false,
                                                vo
                                            )
                                        )
                                    }
                            }
                            2 -> {
                                waitingDialog.requireContext()
                                    .let {
                                        startRiskReportTemplateActivityForResult.launch(
                                            RiskReportTemplateActivity.newIntent(
                                                it,
                                                true,
                                                vo
                                            )
                                        )
                                    }
                            }
                        }
                    }
                    "004" -> {
                        when (type) {
                            1 -> {
                                val dialog = MachineReadOnlyFragment()
                                dialog.show(
                                    childFragmentManager,
                                    "MachineReadOnlyFragment",
                                    vo
                                )
                            }
                            2 -> {
                                waitingDialog.findNavController().navigate(
                                    R.id.risk_report_machine_fragment,
                                    bundleOf("RISK_INS_RISK_REPORT_VO" to vo, "TYPE" to 2)
                                )
                            }
                        }
                    }
                    "005" -> {
                        when (type) {
                            1 -> {
                                val dialog = CloReadOnlyFragment()
                                dialog.show(
                                    childFragmentManager,
                                    "CloReadOnlyFragment",
                                    vo
                                )
                            }
                            2 -> {
                                waitingDialog.findNavController().navigate(
                                    R.id.risk_report_clo_business_fragment,
                                    bundleOf("RISK_INS_RISK_REPORT_VO" to vo, "TYPE" to 2)
                                )
                            }
                        }
                    }
                    "007" -> {
                        when (type) {
                            1 -> {
                                val dialog = FireDangerSimpleReadOnlyFragment()
                                dialog.show(
                                    childFragmentManager,
                                    "FireDangerSimpleReadOnlyFragment",
                                    vo
                                )
                            }
                            2 -> {
                                waitingDialog.findNavController().navigate(
                                    R.id.risk_report_fire_danger_simple_fragment,
                                    bundleOf("RISK_INS_RISK_REPORT_VO" to vo, "TYPE" to 2)
                                )
                            }
                        }
                    }
                    "006" -> {
                        when (type) {
                            1 -> {
                                val dialog = FireDangerFullReadOnlyFragment()
                                dialog.show(
                                    childFragmentManager,
                                    "FireDangerFullReadOnlyFragment",
                                    vo
                                )
                            }
                            2 -> {
                                waitingDialog.findNavController().navigate(
                                    R.id.risk_report_fire_danger_full_fragment,
                                    bundleOf("RISK_INS_RISK_REPORT_VO" to vo, "TYPE" to 2)
                                )
                            }
                        }
                    }
                }
                // Reached after any riskModel branch, including unmatched ones. It also runs when
                // the dialog was already dismissed by the token check.
                waitingDialog.dismiss()
                return
            } else {
                // Uses the server message when one is present, otherwise the same fixed fallback
                // text as the first path.
                throw CustomNetException(
                    if (vo.errorMessage.isNullOrEmpty()) "请求失败，请重试" else vo.errorMessage!!
                )
            }
        } else {
            // A non-2xx response on this path throws a bare Exception with no message. What the
            // user sees is then decided entirely by processResponseException.
            throw Exception()
        }
    } catch (e: Exception) {
        // The catch shows a tip on the waiting dialog and does not dismiss it. Errors thrown
        // before any dismiss therefore leave the dialog on screen to display the message.
        waitingDialog.showTip(processResponseException(e))
    }
}
