/*
 * Hosts a multi-screen risk report form whose screens, listed in screenList, all edit the single
 * RiskInsRiskReportVo held by the fragment's view model. onCreate fills that report from the
 * arguments and hands the same object to the watermark and photo-tip helpers. The overflow menu
 * opens the image folder dialog, temporarily saves, fully saves, or exits. Full save runs only
 * after every section check passes and all four coordinate strings are present. Both saves run as
 * coroutines inside a WaitingDialog that turns any thrown exception into a tip, and exit or
 * success navigates back according to type (1 or 2).
 */
package com.dorlarex.riskctrl.risk_report.gather2023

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
import com.dorlarex.riskctrl.api.GradeAndSaveDetailRespData
import com.dorlarex.riskctrl.api.TemporarySaveResp
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.RiskReportMain
import com.dorlarex.riskctrl.components.imgs_folder.ImageKindAndFolderList1FragmentDialog
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.MultiNavigationFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class RiskReportGatherFragment : MultiNavigationFragment() {
    /**
     * Chooses the exit destination: 1 and 2 each map to a navigation action, and any other value
     * leaves every exit and save branch without navigating. If arguments exist but lack TYPE,
     * Bundle.getInt returns 0, so the ?: 1 fallback applies only when arguments are null.
     */
    var type = 1
    val vm: RiskReportGatherVM by viewModels()
    /**
     * Cleared in onDestroy after super.onDestroy.
     */
    val subscription = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument's copy is taken only while the view model holds no report yet, so the
        // report a kept view model holds over a configuration change is not replaced.
        if (runCatching { vm.riskInsRiskReportVo }.isFailure) {
            vm.riskInsRiskReportVo = arguments?.getParcelable(RISK_INS_RISK_REPORT_VO) ?: RiskInsRiskReportVo()
        }
        // Runs on every onCreate, so a recreated fragment resets this switch to "0" even on a
        // report kept by the view model.
        vm.riskInsRiskReportVo.riskReportPicSwitch = "0"
        // Called only after the view model is sure to hold a report.
        vm.initRiskDecodes()
        type = arguments?.getInt(TYPE) ?: 1
        LocationHelper(this)
        // Each helper is given the report reference held at this moment; it keeps pointing at that
        // object if vm.riskInsRiskReportVo is later reassigned.
        lifecycle.addObserver(WaterMarkDataHelper(this, riskReport = vm.riskInsRiskReportVo))
        lifecycle.addObserver(PhotoTipsHelper(requireActivity(), riskReport = vm.riskInsRiskReportVo))
    }

    /**
     * The index of each label is the value rightMoreMenuFunc switches on (0 images, 1 temporary
     * save, 2 save, 3 exit), so reordering this list requires changing those branches too.
     */
    override val rightMoreMenuList: List<String> get() {
        return listOf(
            "影像资料", "暂存", "保存", "退出"
        )
    }

    override val rightMoreMenuFunc: (Int) -> Unit get() {
        return {
            when (it) {
                0 -> {
                    // The dialog receives lambdas, not values, so the address, date, file number
                    // and code list are read from the report whenever the dialog asks, not when it
                    // opens. getRiskNo throws a NullPointerException if the main record or its
                    // riskFileNo is null at that time.
                    ImageKindAndFolderList1FragmentDialog().show(
                        childFragmentManager,
                        "ImageFolderFragmentDialog",
                        getAddressDetail = {
                            vm.riskInsRiskReportVo?.riskReportMainVo?.addressDetail ?: ""
                        },
                        getDate = {
                            vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: ""
                        },
                        getRiskNo = {
                            vm.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo!!
                        },
                        getRiskDcodeList = {
                            if (vm.riskInsRiskReportVo?.riskDcodeList == null) {
                                // Stores the new empty list on the report before returning it, so
                                // the dialog works on the list the report owns rather than on a
                                // detached copy.
                                vm.riskInsRiskReportVo?.riskDcodeList = ArrayList<RiskDcode>()
                            }
                            vm.riskInsRiskReportVo?.riskDcodeList!!
                        }
                    )
                }
                1 -> {
                    // 暂存
                    WaitingDialog().show(
                        childFragmentManager,
                        "WaitingDialog",
                        taskLoading = {
                            lifecycleScope.launch {
                                try {
                                    // isSuccessful only reflects the HTTP status; the business
                                    // result is checked separately through resp.status equal to
                                    // "1".
                                    var re = ApiClient.serviceShort.temporarySave(vm.riskInsRiskReportVo)
                                    if(re.isSuccessful){
                                        // A successful response with no body throws here and lands
                                        // in the catch below like any other failure.
                                        var resp: TemporarySaveResp = re.body()!!
                                        if (resp.status != null && resp.status == "1") {
                                            var riskReportMainVo: RiskReportMain? = vm.riskInsRiskReportVo.riskReportMainVo
                                            // Leaves the choice to the user: continuing only
                                            // closes the waiting dialog, while exiting also
                                            // navigates away according to type.
                                            this@show.showTip(
                                                "暂存成功，单号${riskReportMainVo?.riskFileNo}",
                                                "继续填写",
                                                {
                                                    this@show.dismiss()
                                                },
                                                "退出填写",
                                                {
                                                    dismiss()
                                                    if (type == 1) {
                                                        findNavController().navigate(R.id.action_risk_report_gather_fragment_tobasic_info_risk_report_fragment)
                                                    } else if (type == 2) {
                                                        findNavController().navigate(R.id.action_risk_report_gather_fragment_torisk_ins_query_web)
                                                    }
                                                }
                                            )
                                        } else {
                                            // A null or empty errorMessage falls back to the
                                            // generic retry text; the exception goes to the catch
                                            // below, which shows it through
                                            // processResponseException.
                                            throw CustomNetException(
                                                if (resp.errorMessage.isNullOrEmpty()) {
                                                    "请求失败，请重试"
                                                } else {
                                                    resp.errorMessage!!
                                                }
                                            )
                                        }
                                    }else{
                                        // A non-2xx response takes the same catch path as a
                                        // business failure.
                                        throw Exception()
                                    }
                                } catch (e: Exception) {
                                    this@show.showTip(processResponseException(e))
                                }
                            }
                        }
                    )
                }
                2 -> {
                    // 保存
                    if (vm.verifyBasicInfo() //基本信息
                        && vm.verifyBuildingsInfo() // 建筑物
                        && vm.verifyCompanyInfo() // 企业信息
                        && vm.verifyProperty() // 占用性质
                        && vm.verifyEnvrionment() // 地理及自然环境
                        && vm.verifyExtension() // 扩展责任
                        && vm.verifyProtectionA() // 保护措施a
                        && vm.verifyProtectionB() // 保护措施b
                        && vm.verifyImgs() // 必须项影像
                    ) {
                        var riskReportMainVo: RiskReportMain? = vm.riskInsRiskReportVo.riskReportMainVo
                        // A null main record, or any null or empty coordinate, makes this false.
                        // For example, pointx_2000 = "" skips the save and shows the address
                        // toast.
                        if (riskReportMainVo?.pointx_2000?.isNotEmpty() == true &&
                            riskReportMainVo.pointy_2000?.isNotEmpty() == true &&
                            riskReportMainVo.pointx_02?.isNotEmpty() == true &&
                            riskReportMainVo.pointy_02?.isNotEmpty() == true
                        ) {
                            WaitingDialog().show(
                                childFragmentManager,
                                "WaitingDialog",
                                taskLoading = {
                                    lifecycleScope.launch {
                                        try {
                                            // Sends the whole report for grading and saving; only
                                            // resp.status "1" counts as success.
                                            var re = ApiClient.serviceShort.gradeAndSaveDetail(vm.riskInsRiskReportVo)
                                            if (re.isSuccessful) {
                                                var resp: GradeAndSaveDetailRespData = re.body()!!
                                                if (resp.status != null && resp.status == "1") {
                                                    if (type == 1) {
                                                        // Both destinations receive riskFileNo read from the
                                                        // report at navigation time, which may be null.
                                                        this@show.findNavController().navigate(
                                                            R.id.action_risk_report_gather_fragment_tobasic_info_risk_report_fragment,
                                                            bundleOf("riskFileNo" to vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo)
                                                        )
                                                    } else if (type == 2) {
                                                        this@show.findNavController().navigate(
                                                            R.id.action_risk_report_gather_fragment_torisk_ins_query_web,
                                                            bundleOf("riskFileNo" to vm.riskInsRiskReportVo.riskReportMainVo?.riskFileNo)
                                                        )
                                                    }
                                                } else {
                                                    // Unlike the temporary save, only a null
                                                    // errorMessage falls back to the default text, so an
                                                    // empty message is shown as-is.
                                                    throw CustomNetException(
                                                        resp.errorMessage ?: "保存失败, 请重试"
                                                    )
                                                }
                                            } else {
                                                // An HTTP failure here carries an explicit
                                                // save-failed message rather than a bare Exception.
                                                throw CustomNetException("保存失败, 请重试")
                                            }

                                        } catch (e: Exception) {
                                            this@show.showTip(processResponseException(e))
                                        }

                                    }
                                }
                            )
                        } else {
                            toastLongShow("查勘地址经纬度不存在，请重新选择查勘地址")
                        }
                    } else {
                        toastLongShow("请填写所有必填项和影像")
                    }
                }
                3 -> {
                    //退出
                    backDialog()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Unlike the save branch, every verify method runs here, and each failing one appends a
     * newline plus its section name. If only company info and images fail, tip becomes
     * "\n企业信息\n影像资料", which is then prefixed with the heading; an empty tip means all checks
     * passed.
     */
    override val floatingButtonFunc: (() -> Unit)? get() {
        return {
            MaterialDialog(requireContext()).run {
                customView(R.layout.dialog_risk_report_full_tip)
                cornerRadius(16f)
                var tip = ""
                if (!vm.verifyBasicInfo()) {
                    tip += "\n基本信息"
                }
                if (!vm.verifyCompanyInfo()) {
                    tip += "\n企业信息"
                }
                if (!vm.verifyBuildingsInfo()) {
                    tip += "\n建筑物"
                }
                if (!vm.verifyProperty()) {
                    tip += "\n占用性质"
                }
                if (!vm.verifyProtectionA()) {
                    tip += "\n保护措施（1）"
                }
                if (!vm.verifyProtectionB()) {
                    tip += "\n保护措施（2）"
                }
                if (!vm.verifyEnvrionment()) {
                    tip += "\n地理及自然环境"
                }
                if (!vm.verifyExtension()) {
                    tip += "\n扩展责任"
                }
                if (!vm.verifyImgs()) {
                    tip += "\n影像资料"
                }
                if (tip == "") {
                    // t1 is looked up in the custom view inflated from
                    // dialog_risk_report_full_tip; its colour distinguishes complete from
                    // incomplete.
                    this.view.findViewById<TextView>(R.id.t1)
                        .setTextColor(resources.getColor(R.color.color_00BCD4))
                    this.view.findViewById<TextView>(R.id.t1).text = "所有必填项已经完成"
                } else {
                    this.view.findViewById<TextView>(R.id.t1)
                        .setTextColor(resources.getColor(R.color.color_second))
                    tip = "没有填写完必填项的模块：" + tip
                    this.view.findViewById<TextView>(R.id.t1).text = tip
                }
                show()
            }
        }
    }

    /**
     * The order here sets the screen order of the form.
     */
    override val screenList: List<Class<out BaseScreen>> get() {
        return listOf(
            BasicInfoScreen::class.java,
            CompanyInfoScreen::class.java,
            BuildingsScreen::class.java,
            PropertyScreen::class.java,
            ProtectionAScreen::class.java,
            ProtectionBScreen::class.java,
            EnvironmentScreen::class.java,
            ExtensionScreen::class.java,
            AllRiskScreen::class.java
        )
    }

    override val menuLayoutRes: Int get() {
        return R.menu.risk_report_simple_menu
    }

    override val pageTitle: String get() {
        return "风控模版（兼职版）"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with this fragment as the lifecycle owner ties the callback to the
        // fragment's lifecycle. While it is active, the system back press opens the confirm dialog
        // instead of popping the fragment directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            backDialog()
        }
    }

    /**
     * Shared by the exit menu item and the back press; navigation happens only if the user
     * confirms, and only for type 1 or 2.
     */
    private fun backDialog() {
        showConfirmBackTipDialog(requireContext(), this) {
            if (type == 1) {
                findNavController().navigate(R.id.action_risk_report_gather_fragment_tobasic_info_risk_report_fragment)
            } else if (type == 2) {
                findNavController().navigate(R.id.action_risk_report_gather_fragment_torisk_ins_query_web)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription.clear()
    }

    companion object {
        /**
         * Argument keys read in onCreate; callers must put the report as a Parcelable and the type
         * as an Int under these names.
         */
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
        const val TYPE = "TYPE"
    }
}
