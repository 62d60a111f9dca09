/*
 * Handles taps on the fire-danger report menu by position: 0 opens an image-folder dialog fed by
 * providers bound to the fragment, 1 saves the report temporarily, and 2 checks it, then grades
 * and saves it and navigates on. Both network actions show a WaitingDialog whose callback launches
 * a coroutine that calls ApiClient.serviceShort with the fragment's vm_v1.riskInsRiskReportVo. A
 * status of "1" counts as success, and every other outcome goes through processResponseException
 * into the dialog's tip. The fragment's menu balloon is dismissed after every tap.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.components.imgs_folder.ImageFolderList2FragmentDialog
import kotlinx.coroutines.launch

/**
 * Implements (Int) -> Unit, so an instance can be passed wherever a position callback is expected;
 * it reads the fragment's view model, type and fireModel when tapped, not when built.
 */
class FireDangerFullMenuClickHandler(private val fragment: RiskReportFireDangerFullFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (position) {
            0 -> {
                // Every provider wraps the same fragment, so the dialog reads address, explore
                // date, file number and list data from the fragment's current state.
                val dialog = ImageFolderList2FragmentDialog()
                dialog.show(this.fragment.childFragmentManager,
                    "ImageFolderListFragmentDialog",
                    RiskReportFireDangerFullFragmentAddressDetailProvider(this.fragment),
                    RiskReportFireDangerFullFragmentExploreDateProvider(this.fragment),
                    RiskReportFireDangerFullFragmentRiskFileNoProvider(this.fragment),
                    RiskReportFireDangerFullFragmentRiskDcodeListProvider(this.fragment),
                    RiskReportFireDangerFullFragmentNeedListProvider(this.fragment),
                    RiskReportFireDangerFullFragmentAlwaysTrue,
                )
            }


            1 -> {//点击暂存事件
                val waitingDialog = WaitingDialog()

                waitingDialog.show(
                    fragment.childFragmentManager,
                    "WaitingDialog"
                ) {
                    // The request starts inside the show callback, so the waiting dialog already
                    // exists when a failure calls showTip on it.
                    lifecycleScope.launch {
                        try {
                            val response =
                                ApiClient.serviceShort.temporarySave(fragment.vm_v1.riskInsRiskReportVo)

                            // An unsuccessful HTTP code becomes an exception, so it shares the
                            // catch path below with a non-"1" status.
                            if (!response.isSuccessful) {
                                throw Exception()
                            }

                            val it = response.body()!!
                            // Only a non-null status equal to "1" counts as success; the tip
                            // offers to continue (dismiss the dialog) or to quit (navigate away).
                            // It quotes riskFileNo, which prints as null if riskReportMainVo is
                            // null.
                            if (it.status != null && it.status == "1") {
                                waitingDialog.showTip(
                                    "暂存成功，单号" + fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.riskFileNo,
                                    "继续填写", RiskReportFireDangerFullFragmentDismissAction(waitingDialog),
                                    "退出填写", RiskReportFireDangerFullFragmentNavigateAction(fragment)
                                )
                            } else {
                                // A null or empty errorMessage falls back to a generic retry
                                // message.
                                throw CustomNetException(
                                    if (it.errorMessage.isNullOrEmpty()) "请求失败，请重试" else it.errorMessage!!
                                )
                            }
                        } catch (e: Exception) {
                            // Every caught exception, including a failed non-null assertion on a
                            // missing body, becomes text shown in the same waiting dialog.
                            waitingDialog.showTip(
                                e.processResponseException()
                            )
                        }
                    }
                }
            }

            2 -> {
                // Field checks run first; if verifyInfo fails, verifyImgs is not called.
                if (!this.fragment.vm_v1.verifyInfo() || !this.fragment.vm_v1.verifyImgs()) {
                    toastLongShow("请填写所有必填项和影像")
                } else {
                    // All four coordinate strings must be present; one null or empty value, for
                    // example pointy_02, stops submission with a toast and sends no request.
                    if (this.fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_2000.isNullOrEmpty()
                        || this.fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_2000.isNullOrEmpty()
                        || this.fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_02.isNullOrEmpty()
                        || this.fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_02.isNullOrEmpty()
                    ) {
                        toastLongShow("查勘地址经纬度不存在，请重新选择查勘地址")
                    } else {
                        val waitingDialog = WaitingDialog()

                        waitingDialog.show(
                            this.fragment.childFragmentManager,
                            "WaitingDialog"
                        ) {
                            lifecycleScope.launch {
                                try {
                                    val response =
                                        ApiClient.serviceShort.gradeAndSaveDetail(fragment.vm_v1.riskInsRiskReportVo)

                                    if (!response.isSuccessful) {
                                        // Here a failed HTTP code carries its own save-failed
                                        // message, unlike the temporary save.
                                        throw CustomNetException("保存失败, 请重试")
                                    }

                                    val it = response.body()!!
                                    if (it.status != null && it.status == "1") {
                                        // The destination depends on type and fireModel. Type 1
                                        // with fireModel 0 goes to basic info, type 2 with
                                        // fireModel 0 goes to the insurance query web page, and
                                        // type 1 or 2 with fireModel 1 goes to the check query web
                                        // page. Any other pair, such as type 3, matches no branch,
                                        // so nothing more happens here.
                                        if (fragment.type == 1 && fragment.fireModel == 0) {
                                            findNavController().navigate(
                                                R.id.action_risk_report_fire_danger_full_fragment_to_basic_info_risk_report_fragment,
                                                bundleOf(
                                                    "riskFileNo" to fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.riskFileNo
                                                )
                                            )
                                        } else if (fragment.type == 2 && fragment.fireModel == 0) {
                                            findNavController().navigate(
                                                R.id.action_risk_report_fire_danger_full_fragment_to_risk_ins_query_web,
                                                bundleOf(
                                                    "riskFileNo" to fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.riskFileNo
                                                )
                                            )
                                        } else if ((fragment.type == 1 || fragment.type == 2) && fragment.fireModel == 1) {
                                            findNavController().navigate(
                                                R.id.action_risk_report_fire_danger_full_fragment_to_risk_check_query_web,
                                                bundleOf(
                                                    "riskFileNo" to fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.riskFileNo
                                                )
                                            )
                                        }
                                    } else {
                                        // Unlike the temporary save, an empty but non-null
                                        // errorMessage is passed through unchanged.
                                        throw CustomNetException(
                                            it.errorMessage ?: "保存失败, 请重试"
                                        )
                                    }
                                } catch (e: Exception) {
                                    waitingDialog.showTip(
                                        e.processResponseException()
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }

        // Runs for every position, including unknown ones; since the saves only launch coroutines,
        // the balloon closes before their responses arrive.
        fragment.menuListTitleBalloon?.dismiss()
    }
}
