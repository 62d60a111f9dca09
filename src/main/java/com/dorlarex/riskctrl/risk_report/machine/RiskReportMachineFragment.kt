/*
 * Runs a multi-screen risk report form made of three screens, with a completeness check, a
 * temporary save, a final save and an exit path. onCreate first puts the report object into the
 * view model, then hands that same instance to the watermark and photo-tip helpers. The floating
 * button lists the sections whose verify call fails. The overflow menu sends the report through
 * ApiClient inside a WaitingDialog and, on success, leaves for one of two destinations chosen by
 * type. The back key and the exit menu entry both go through backDialog.
 */
package com.dorlarex.riskctrl.risk_report.machine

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
import risk_report.machine.BasicInfoScreen

class RiskReportMachineFragment : MultiNavigationFragment() {
    /**
     * Holds the report being edited; the screens, the verify checks and both save requests all
     * work on its riskInsRiskReportVo.
     */
    val vm: RiskReportMachineVM by viewModels()

    val subscription = CompositeDisposable()

    /**
     * Chooses where the form exits to: 1 and 2 each map to one navigation action, and any other
     * value matches no branch, so no navigation happens.
     */
    private var type = 1

    /**
     * List order is page order; the verify checks in the floating button follow the same three
     * sections.
     */
    override val screenList: List<Class<out BaseScreen>>
        get() = listOf(
            BasicInfoScreen::class.java,
            RiskAssessmentScreen::class.java,
            AllAssessmentScreen::class.java
        )

    /**
     * The getter builds a new lambda and dialog on every access. Each failed check appends a
     * newline plus that section's name to tip, so if only verifyRiskAssessment fails, tip holds
     * one line and the dialog shows the heading with that single name under it.
     */
    override val floatingButtonFunc: () -> Unit
        get() = {
            val dialog = MaterialDialog(requireContext())
            dialog.customView(R.layout.dialog_risk_report_full_tip)
            dialog.cornerRadius(16f)

            var tip = ""
            if (!vm.verifyBasicInfo())
                tip += "\n基本信息"
            if (!vm.verifyRiskAssessment())
                tip += "\n风险评估"
            if (!vm.verifyAllAssessment())
                tip += "\n风险综合评价"
            if (tip == "") {
                // Empty tip means all three checks passed, so the message uses the accent colour
                // instead of the warning colour.
                dialog.view.findViewById<TextView>(R.id.t1)
                    .setTextColor(resources.getColor(R.color.color_00BCD4))
                dialog.view.findViewById<TextView>(R.id.t1)
                    .setText("所有必填项已经完成")
            } else {
                dialog.view.findViewById<TextView>(R.id.t1)
                    .setTextColor(resources.getColor(R.color.color_second))
                tip = "没有填写完必填项的模块：$tip"
                dialog.view.findViewById<TextView>(R.id.t1).text = tip
            }
            dialog.show()
        }

    /**
     * Positions 0, 1 and 2 are the values rightMoreMenuFunc receives in its when branches.
     */
    override val rightMoreMenuList: List<String>
        get() = listOf("暂存", "保存", "退出")

    /**
     * The menu label lets the save branch return early without showing any dialog.
     */
    override val rightMoreMenuFunc: (Int) -> Unit
        get() = menu@{
            when (it) {
                // 暂存
                0 -> {
                    // The block runs with the waiting dialog as receiver, and the request runs in
                    // the dialog's lifecycleScope, so it is cancelled if that dialog is destroyed.
                    WaitingDialog().show(childFragmentManager, "WaitingDialog") {
                        val dialog = this
                        dialog.lifecycleScope.launch {
                            try {
                                // Unlike the save branch, no verify check runs here, so an
                                // incomplete report can be stored.
                                val re = ApiClient.serviceShort.temporarySave(vm.riskInsRiskReportVo)
                                // A non-2xx response throws a plain Exception; a status other than
                                // "1" throws CustomNetException with the server message or a
                                // fallback. Both end in the catch below.
                                if (re.isSuccessful) re.body()!!.run {
                                    // The first choice only closes the dialog to keep editing; the
                                    // second leaves by type without passing the file number.
                                    if (status == "1") dialog.showTip(
                                        "暂存成功，单号${vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo}",
                                        "继续填写", { dialog.dismiss() }, "退出填写",
                                        {
                                            if (type == 1)
                                                findNavController().navigate(R.id.action_risk_report_machine_fragment_to_basic_info_risk_report_fragment)
                                            else if (type == 2) {
                                                findNavController().navigate(R.id.action_risk_report_machine_fragment_to_risk_ins_query_web)
                                            }
                                        })
                                    else throw CustomNetException(if (errorMessage.isNullOrEmpty()) "请求失败，请重试" else errorMessage!!)
                                } else throw Exception()
                            } catch (e: Exception) {
                                // Failures are shown as text in the same waiting dialog instead of
                                // closing it.
                                dialog.showTip(e.processResponseException())
                            }
                        }
                    }
                }
                // 保存
                1 -> {
                    // Because of &&, evaluation stops at the first failed check, and any failure
                    // leads to the toast in the else branch.
                    if (vm.verifyBasicInfo() && vm.verifyAllAssessment() && vm.verifyRiskAssessment()) {
                        // All four coordinate fields must be non-empty. A null riskReportMainVo
                        // counts as missing, because ?. yields null and isNullOrEmpty treats null
                        // as empty.
                        if (vm.riskInsRiskReportVo.riskReportMainVo?.pointx_2000.isNullOrEmpty() || vm.riskInsRiskReportVo.riskReportMainVo?.pointy_2000.isNullOrEmpty() || vm.riskInsRiskReportVo.riskReportMainVo?.pointx_02.isNullOrEmpty() || vm.riskInsRiskReportVo.riskReportMainVo?.pointy_02.isNullOrEmpty()) {
                            toastLongShow("查勘地址经纬度不存在，请重新选择查勘地址")
                            return@menu
                        }
                        WaitingDialog().show(childFragmentManager, "WaitingDialog") {
                            val dialog = this
                            dialog.lifecycleScope.launch {
                                try {
                                    // Sent only after the checks and the coordinate test above
                                    // have passed.
                                    val re = ApiClient.serviceShort.gradeAndSaveDetail(vm.riskInsRiskReportVo)

                                    if (re.isSuccessful) re.body()!!.run {
                                        if (status == "1") {
                                            // Read after success and passed as the riskFileNo
                                            // argument to whichever destination type selects.
                                            val riskFileNo =
                                                vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo
                                            if (type == 1)
                                                // Called on the waiting dialog, a child fragment;
                                                // findNavController walks up the parent fragments to
                                                // the same controller this fragment uses.
                                                dialog.findNavController().navigate(
                                                    R.id.action_risk_report_machine_fragment_to_basic_info_risk_report_fragment,
                                                    bundleOf("riskFileNo" to riskFileNo)
                                                )
                                            else if (type == 2) {
                                                dialog.findNavController().navigate(
                                                    R.id.action_risk_report_machine_fragment_to_risk_ins_query_web,
                                                    bundleOf("riskFileNo" to riskFileNo)
                                                )
                                            }
                                        } else throw CustomNetException(errorMessage ?: "保存失败, 请重试")
                                    } else throw CustomNetException("保存失败, 请重试")
                                } catch (e: Exception) {
                                    val s = e.processResponseException()
                                    dialog.showTip(s)
                                }
                            }
                        }
                    } else toastLongShow("请填写所有必填项")
                }

                // The exit entry shares the confirmation used by the system back key.
                2 -> backDialog()
            }
        }


    companion object {
        /**
         * Argument keys read in onCreate: the parcelable report and the exit type.
         */
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
        const val TYPE = "TYPE"
    }

    override val pageTitle: String
        get() = "企财险标准风勘模板2023版(机损)"

    override val menuLayoutRes: Int
        get() = R.menu.risk_report_machine_menu


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this as owner keeps the callback active only while the fragment is started, and
        // removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model's report object is replaced with a fresh, empty one when no report is
        // passed in. The helpers below are given this same instance, so it has to be assigned
        // before they are built. A view model that survived a recreation keeps the report being
        // edited; a new one (after the process was ended) takes it from the arguments again.
        if (savedInstanceState == null || runCatching { vm.riskInsRiskReportVo }.isFailure)
            vm.riskInsRiskReportVo = arguments?.getParcelable(RISK_INS_RISK_REPORT_VO)
                ?: RiskInsRiskReportVo()

        // The fallback of 1 applies only when there are no arguments at all; a bundle without TYPE
        // gives getInt's default of 0.
        type = arguments?.getInt(TYPE) ?: 1

        LocationHelper(this)
        lifecycle.addObserver(WaterMarkDataHelper(this, riskReport = vm.riskInsRiskReportVo))
        lifecycle.addObserver(PhotoTipsHelper(requireActivity(), riskReport = vm.riskInsRiskReportVo))
    }


    /**
     * On confirmation it navigates by type without arguments, as the temporary-save exit does.
     */
    private fun backDialog() = requireContext().showConfirmBackTipDialog(this) {
        if (type == 1) {
            findNavController().navigate(R.id.action_risk_report_machine_fragment_to_basic_info_risk_report_fragment)
        } else if (type == 2) {
            findNavController().navigate(R.id.action_risk_report_machine_fragment_to_risk_ins_query_web)
        }
    }

}
