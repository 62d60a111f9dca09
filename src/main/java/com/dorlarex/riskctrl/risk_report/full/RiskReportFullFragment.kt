/*
 * Drives the full risk-report editor: it takes a RiskInsRiskReportVo and a type from its
 * arguments, keeps the report in RiskReportFullVM, and hands the screen list to
 * MultiNavigationFragment. The overflow menu opens the image folders, sends the report for
 * temporary save, or runs the verify checks before grading and saving it. The floating button
 * lists the modules whose checks fail. Network calls run in lifecycleScope inside a WaitingDialog,
 * and both HTTP failures and non-"1" statuses end in showTip. Leaving, by menu, system back or
 * after a save, goes to one of two destinations chosen by type.
 */
package com.dorlarex.riskctrl.risk_report.full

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
import com.dorlarex.riskctrl.components.imgs_folder.ImageFolderList1FragmentDialog
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.MultiNavigationFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class RiskReportFullFragment : MultiNavigationFragment() {

    /**
     * Scoped to this fragment, so the report survives configuration changes while the fragment
     * stays on the back stack.
     */
    val vm: RiskReportFullVM by viewModels()
    val subscription = CompositeDisposable()
    // 1 正常进入；2 从查询网页进入
    var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val riskInsRiskReportVo = arguments?.getParcelable<RiskInsRiskReportVo>(RISK_INS_RISK_REPORT_VO)
        // A missing argument falls back to an empty report, so `vm.riskInsRiskReportVo` is never
        // null. The helpers below are handed this instance rather than the nullable local. The
        // argument is taken only while the view model holds no report yet, so the report a kept
        // view model holds over a configuration change is not replaced.
        if (runCatching { vm.riskInsRiskReportVo }.isFailure) {
            vm.riskInsRiskReportVo = riskInsRiskReportVo ?: RiskInsRiskReportVo()
        }

        vm.initRiskDecodes()

        // The fallback 1 applies only when there are no arguments at all. A Bundle without the
        // TYPE key makes getInt return 0, which matches neither navigation branch below.
        type = arguments?.getInt(TYPE) ?: 1

        // 定位
        LocationHelper(this)

        // 水印
        lifecycle.addObserver(WaterMarkDataHelper(this, riskReport = vm.riskInsRiskReportVo))

        // 拍照引导
        lifecycle.addObserver(PhotoTipsHelper(this.requireActivity(), riskReport = vm.riskInsRiskReportVo))
    }

    override val rightMoreMenuList get() = listOf("影像资料", "暂存", "保存", "退出")

    /**
     * The index is the position in rightMoreMenuList, so the two lists must stay in the same
     * order.
     */
    override val rightMoreMenuFunc get() = fun(index: Int) {
        when (index) {
            // 影像资料
            0 -> {
                // The values are passed as lambdas, so each one is read from the view model when
                // the dialog calls it and reflects edits made after the dialog opened.
                ImageFolderList1FragmentDialog().show(
                    childFragmentManager,
                    "ImageFolderListFragmentDialog",
                    { vm.riskInsRiskReportVo.riskReportMainVo?.addressDetail ?: "" },
                    { vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate!! },
                    { vm.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo!! },
                    { vm.riskInsRiskReportVo?.riskDcodeList!! },
                    { true }
                )
            }
            // 暂存
            1 -> {
                WaitingDialog().show(childFragmentManager, "WaitingDialog") {
                    lifecycleScope.launch {
                        try {
                            // The whole report is sent as it stands, with no verify checks, so
                            // partly filled drafts can be stored.
                            val re = ApiClient.serviceShort.temporarySave(vm.riskInsRiskReportVo)
                            // An HTTP error status throws here, so it ends in the same catch as a
                            // business failure.
                            if (!re.isSuccessful) throw Exception()
                            val resp = re.body()!!
                            // Status "1" is the only success case; any other value, including
                            // null, falls through to the error message below.
                            if (resp.status != null && resp.status == "1") {
                                showTip(
                                    "暂存成功，单号${vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo}",
                                    left = "继续填写",
                                    leftFunc = {
                                        dismiss()
                                    },
                                    right = "退出填写",
                                    rightFunc = {
                                        if (type == 1) {
                                            // Unlike the final save, leaving after a temporary
                                            // save passes no riskFileNo to the destination.
                                            findNavController().navigate(R.id.action_risk_report_full_fragment_tobasic_info_risk_report_fragment)
                                        } else if (type == 2) {
                                            findNavController().navigate(R.id.action_risk_report_full_fragment_torisk_ins_query_web)
                                        }
                                    }
                                )
                                // Leaves the coroutine so the success path never reaches the throw
                                // below.
                                return@launch
                            }
                            // An empty or null errorMessage gets a generic retry text, so the tip
                            // is never blank.
                            val msg = if (resp.errorMessage.isNullOrEmpty()) {
                                "请求失败，请重试"
                            } else {
                                resp.errorMessage!!
                            }
                            throw CustomNetException(msg)
                        } catch (e: Exception) {
                            showTip(processResponseException(e))
                        }
                    }
                }
            }
            // 保存
            2 -> {
                // The && chain stops at the first failing check, so later checks do not run once
                // one fails. verifyAllRisk is not part of this chain, although the floating button
                // checks it.
                if (vm.verifyBasicInfo() && vm.verifyBuildingsInfo() && vm.verifyCompanyInfo() && vm.verifyProperty() && vm.verifyEnvrionment() && vm.verifyExtension() && vm.verifyProtectionA() && vm.verifyProtectionB() && vm.verifyImgs()) {

                    val main = vm.riskInsRiskReportVo.riskReportMainVo

                    // All four coordinate fields must be non-empty before saving; if any is null
                    // or empty, the user is told to pick the survey address again.
                    if (main != null
                        && !main.pointx_2000.isNullOrEmpty()
                        && !main.pointy_2000.isNullOrEmpty()
                        && !main.pointx_02.isNullOrEmpty()
                        && !main.pointy_02.isNullOrEmpty()){
                        WaitingDialog().show(childFragmentManager, "WaitingDialog") {
                            lifecycleScope.launch {
                                try {
                                    val re = ApiClient.serviceShort.gradeAndSaveDetail(vm.riskInsRiskReportVo)
                                    // Both HTTP errors and a status other than "1" become a
                                    // CustomNetException, and both reach the catch with a readable
                                    // message.
                                    if (!re.isSuccessful) throw CustomNetException("保存失败, 请重试")
                                    val resp = re.body()!!
                                    if (resp.status == "1") {
                                        if (type == 1) {
                                            // The saved riskFileNo travels in a bundle under the
                                            // key "riskFileNo", on whichever route type selects.
                                            findNavController().navigate(
                                                R.id.action_risk_report_full_fragment_tobasic_info_risk_report_fragment,
                                                bundleOf("riskFileNo" to vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo)
                                            )
                                        } else if (type == 2) {
                                            findNavController().navigate(
                                                R.id.action_risk_report_full_fragment_torisk_ins_query_web,
                                                bundleOf("riskFileNo" to vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo)
                                            )
                                        }
                                    } else throw CustomNetException(resp.errorMessage ?: "保存失败, 请重试")
                                } catch (e: Exception) {
                                    showTip(processResponseException(e))
                                }
                            }
                        }
                    }else {
                        toastLongShow("查勘地址经纬度不存在，请重新选择查勘地址")
                    }

                }else{
                    toastLongShow("请填写所有必填项和影像")
                }
            }
            // 退出
            3 -> backDialog()
        }
    }

    /**
     * Unlike Save, every check runs here, with no short-circuit, so the dialog names all
     * incomplete modules at once.
     */
    override val floatingButtonFunc: (() -> Unit)? get() {
        return {
            val dialog = MaterialDialog(requireContext()).customView(R.layout.dialog_risk_report_full_tip)
            dialog.cornerRadius(16f)
            // Each failing check appends a newline and its module name. For example, if only basic
            // info and images fail, str is "\n基本信息\n影像资料" and the text becomes "没有填写完必填项的模块："
            // followed by those two lines.
            var str = ""
            if (!vm.verifyBasicInfo()) {
                str += "\n基本信息"
            }
            if (!vm.verifyCompanyInfo()) {
                str += "\n企业信息"
            }
            if (!vm.verifyBuildingsInfo()) {
                str += "\n建筑物"
            }
            if (!vm.verifyProperty()) {
                str += "\n占用性质"
            }
            if (!vm.verifyProtectionA()) {
                str += "\n保护措施（1）"
            }
            if (!vm.verifyProtectionB()) {
                str += "\n保护措施（2）"
            }
            if (!vm.verifyEnvrionment()) {
                str += "\n地理及自然环境"
            }
            if (!vm.verifyExtension()) {
                str += "\n扩展责任"
            }
            if (!vm.verifyAllRisk()) {
                str += "\n综合风险反馈"
            }
            if (!vm.verifyImgs()) {
                str += "\n影像资料"
            }
            // An empty str means every check passed, and the message is shown in the cyan colour
            // instead of the secondary colour.
            if (str == "") {
                dialog.view.findViewById<TextView>(R.id.t1).setTextColor(resources.getColor(R.color.color_00BCD4))
                dialog.view.findViewById<TextView>(R.id.t1).text = "所有必填项已经完成"
            } else {
                dialog.view.findViewById<TextView>(R.id.t1).setTextColor(resources.getColor(R.color.color_second))
                str = "没有填写完必填项的模块：$str"
                dialog.view.findViewById<TextView>(R.id.t1).text = str
            }

            dialog.show()
        }
    }

    /**
     * The order here is the order in which the screen classes are handed to the base class.
     */
    override val screenList get() = listOf<Class<out BaseScreen>>(
        BasicInfoScreen::class.java,
        CompanyInfoScreen::class.java,
        BuildingsScreen::class.java,
        PropertyScreen::class.java,
        ProtectionAScreen::class.java,
        ProtectionBScreen::class.java,
        EnvironmentScreen::class.java,
        ExtensionScreen::class.java,
        AllRiskScreen::class.java,
    )

    override val menuLayoutRes get() = R.menu.risk_report_full_menu

    override val pageTitle get() = "风控模版（专职版）"

    /**
     * 返回时显示提示
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to the fragment's lifecycle, so it is removed when the fragment is
        // destroyed. While it is active, system back shows the confirmation dialog instead of
        // popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backDialog()
        }
    }

    /**
     * Shared by the Exit menu item and system back. Navigation happens only when the user
     * confirms, and the destination depends on type, as it does after a save.
     */
    private fun backDialog() {
        requireContext().showConfirmBackTipDialog(this) {
            if (type == 1) {
                findNavController().navigate(R.id.action_risk_report_full_fragment_tobasic_info_risk_report_fragment)
            } else if (type == 2) {
                findNavController().navigate(R.id.action_risk_report_full_fragment_torisk_ins_query_web)
            }
        }
    }

    /**
     * These are the argument keys that onCreate reads; callers must use them when building the
     * fragment's arguments.
     */
    companion object {
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
        const val TYPE = "TYPE"
    }
}
