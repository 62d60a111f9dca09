/*
 * Hosts a three-screen risk report form and reads the report object and an entry type from its
 * arguments into the view model. The overflow menu offers a temporary save, a validated full save,
 * and exit. Each network call runs inside a WaitingDialog, and that dialog shows the result or the
 * error. The type value (1 or 2) picks the destination for every exit and successful save; any
 * other value leaves the user on this page. The system back press and the exit item share one
 * confirm dialog, and the floating button lists the sections that still fail validation.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.dorlarex.riskctrl.LocationHelper
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.WaterMarkDataHelper
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.MultiNavigationFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class RiskReportCloBusinessFragment : MultiNavigationFragment() {
    /**
     * Holds the report object that both save calls send and that every verify check reads.
     */
    private val vm by viewModels<RiskReportCloBusinessVM>()
    val subscription = CompositeDisposable()
    /**
     * Entry mode: 1 and 2 each map to a navigation action, and any other value makes exits and
     * successful saves do nothing.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before the helpers below are built, since they receive this same
        // object; an empty report is the fallback when no argument is passed.
        vm.riskInsRiskReportVo =
            arguments?.getParcelable(RISK_INS_RISK_REPORT_VO) ?: RiskInsRiskReportVo()
        // The fallback of 1 applies only when arguments is null; a bundle without TYPE yields 0
        // from getInt, so no navigation ever fires.
        type = arguments?.getInt(TYPE) ?: 1
        // 定位
        LocationHelper(this)
        // 水印
        lifecycle.addObserver(
            WaterMarkDataHelper(
                this,
                riskReport = vm.riskInsRiskReportVo
            )
        )
        // 获取拍照外勤要求
        lifecycle.addObserver(
            PhotoTipsHelper(
                requireActivity(),
                riskReport = vm.riskInsRiskReportVo
            )
        )
    }

    /**
     * Positions here must stay aligned with the when branches below: 0 is temporary save, 1 is
     * full save, 2 is exit.
     */
    override val rightMoreMenuList
        get() = listOf("暂存", "保存", "退出")
    override val rightMoreMenuFunc: (Int) -> Unit
        get() = menu@{ pos ->
            when (pos) {
                // Temporary save skips all validation and sends the report as it currently stands.
                0 -> {
                    WaitingDialog().show(childFragmentManager, "WaitingDialog") {
                        lifecycleScope.launch {
                            try {
                                val re = ApiClient.serviceShort.temporarySave(vm.riskInsRiskReportVo)
                                if (re.isSuccessful) {
                                    // A status of "1" means success; the tip either dismisses the
                                    // dialog to keep editing or leaves for the type's destination
                                    // without passing the file number.
                                    if (re.body()!!.status == "1") {
                                        this@show.showTip(
                                            "暂存成功，单号${vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo}",
                                            left = "继续填写",
                                            leftFunc = { this@show.dismiss() },
                                            right = "退出填写"
                                        ) {
                                            if (type == 1) {
                                                findNavController().navigate(R.id.action_risk_report_clo_business_fragment_to_basic_info_risk_report_fragment)
                                            } else if (type == 2) {
                                                findNavController().navigate(R.id.action_risk_report_clo_business_fragment_to_risk_ins_query_web)
                                            }
                                        }
                                    } else {
                                        // Throwing here routes a business failure into the same
                                        // catch as network errors; a null or empty errorMessage is
                                        // replaced with a generic retry text.
                                        throw CustomNetException(
                                            re.body()!!.errorMessage.let {
                                                if (it.isNullOrEmpty()) {
                                                    "请求失败，请重试"
                                                } else {
                                                    it
                                                }
                                            }
                                        )
                                    }
                                } else {
                                    // A non-2xx response carries no message of its own, so the
                                    // shown text comes entirely from processResponseException.
                                    throw Exception()
                                }
                            } catch (e: Exception) {
                                this@show.showTip(processResponseException(e))
                            }
                        }
                    }
                }

                1 -> {
                    // Checks short-circuit, but all three sections must pass before anything is
                    // sent.
                    if (!vm.verifyBasicInfo() || !vm.verifyAllAssessment() || !vm.verifyRiskAssessment()) {
                        toastLongShow("请填写所有必填项和影像")
                        return@menu
                    }
                    // All four coordinate strings are required; a null riskReportMainVo makes
                    // every check true, so the save is blocked.
                    if (vm.riskInsRiskReportVo.riskReportMainVo?.pointx_2000.isNullOrEmpty()
                        || vm.riskInsRiskReportVo.riskReportMainVo?.pointy_2000.isNullOrEmpty()
                        || vm.riskInsRiskReportVo.riskReportMainVo?.pointx_02.isNullOrEmpty()
                        || vm.riskInsRiskReportVo.riskReportMainVo?.pointy_02.isNullOrEmpty()
                    ) {
                        toastLongShow("查勘地址经纬度不存在，请重新选择查勘地址")
                        return@menu
                    }

                    WaitingDialog().show(childFragmentManager, "WaitingDialog") {
                        lifecycleScope.launch {
                            try {
                                val re =
                                    ApiClient.serviceShort.gradeAndSaveDetail(vm.riskInsRiskReportVo)
                                if (re.isSuccessful) {
                                    // Unlike the temporary save exit, success here passes
                                    // riskFileNo in the bundle to the next destination.
                                    if (re.body()!!.status != null && re.body()?.status == "1") {
                                        if (type == 1) {
                                            this@show.findNavController()
                                                .navigate(
                                                    R.id.action_risk_report_clo_business_fragment_to_basic_info_risk_report_fragment,
                                                    bundleOf("riskFileNo" to vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo)
                                                )
                                        } else if (type == 2) {
                                            this@show.findNavController().navigate(
                                                R.id.action_risk_report_clo_business_fragment_to_risk_ins_query_web,
                                                bundleOf("riskFileNo" to vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo)
                                            )
                                        }
                                    } else {
                                        // A null body or a null errorMessage falls back to the
                                        // generic save-failed text.
                                        throw CustomNetException(
                                            re.body()?.errorMessage
                                                ?: "保存失败, 请重试"
                                        )
                                    }
                                } else {
                                    throw CustomNetException("保存失败, 请重试")
                                }
                            } catch (e: Exception) {
                                this@show.showTip(processResponseException(e))
                            }
                        }
                    }
                }

                // Shares the confirm-then-navigate path with the system back press.
                2 -> backDialog()
            }
        }
    /**
     * Builds one line per failing section, each prefixed by a newline. For example, if basic info
     * and the overall evaluation fail, the text is the heading followed by "\n基本信息\n风险综合评价".
     */
    override val floatingButtonFunc: () -> Unit
        get() = {
            MaterialDialog(requireContext()).apply {
                customView(R.layout.dialog_risk_report_full_tip)
                cornerRadius(16f)
                var tip = ""
                if (!vm.verifyBasicInfo()) {
                    tip += "\n基本信息"
                }
                if (!vm.verifyRiskAssessment()) {
                    tip += "\n风险评估"
                }
                if (!vm.verifyAllAssessment()) {
                    tip += "\n风险综合评价"
                }
                // An empty tip means all three checks passed, so the text is switched to the
                // completed message and its colour.
                if (tip == "") {
                    view.findViewById<TextView>(R.id.t1)
                        .setTextColor(resources.getColor(R.color.color_00BCD4))
                    view.findViewById<TextView>(R.id.t1).text = "所有必填项已经完成"
                } else {
                    view.findViewById<TextView>(R.id.t1)
                        .setTextColor(resources.getColor(R.color.color_second))
                    tip = "没有填写完必填项的模块：$tip"
                    view.findViewById<TextView>(R.id.t1).text = tip
                }
                show()
            }
        }
    /**
     * These three screens appear in this order, matching the sections checked by the verify calls.
     */
    override val screenList: List<Class<out BaseScreen>>
        get() = listOf(
            BasicInfoScreen::class.java,
            RiskAssessmentScreen::class.java,
            AllAssessmentScreen::class.java
        )
    override val menuLayoutRes: Int
        get() = R.menu.risk_report_clo_business_menu
    override val pageTitle: String
        get() = "企财险标准风勘模板2023版(营业中断)"

    companion object {
        /**
         * Argument keys that callers must use so that onCreate can find the report and the type.
         */
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
        const val TYPE = "TYPE"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this fragment as the lifecycle owner ties the callback to it, so system back is
        // intercepted only while the fragment is alive and always goes through the confirm dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            backDialog()
        }
    }

    /**
     * Navigation runs only after the user confirms; with a type other than 1 or 2, confirming does
     * nothing.
     */
    private fun backDialog() {
        showConfirmBackTipDialog(requireContext(), this) {
            if (type == 1) {
                findNavController().navigate(R.id.action_risk_report_clo_business_fragment_to_basic_info_risk_report_fragment)
            } else if (type == 2) {
                findNavController().navigate(R.id.action_risk_report_clo_business_fragment_to_risk_ins_query_web)
            }
        }
    }
}
