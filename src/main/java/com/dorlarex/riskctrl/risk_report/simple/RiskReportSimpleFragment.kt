/*
 * Hosts a multi-screen risk report form whose overflow menu and floating button act on one report
 * object held by the view model. The floating button runs every section check and lists the
 * sections still failing. The menu opens the image dialog, saves a draft, or checks everything and
 * then grades and saves the report, or asks before leaving. On success or exit, the `type`
 * argument chooses which of two destinations to navigate to. onCreate must set the report before
 * the decode setup and the watermark and photo-tip helpers, which are all given that object.
 */
package com.dorlarex.riskctrl.risk_report.simple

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
import com.dorlarex.riskctrl.components.imgs_folder.ImageKindAndFolderList1FragmentDialog
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.MultiNavigationFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class RiskReportSimpleFragment : MultiNavigationFragment() {

    /**
     * Argument keys: the parcelable report to edit and the integer that picks the exit
     * destination.
     */
    companion object{
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
        const val TYPE = "TYPE"
    }

    /**
     * Scoped to this fragment by viewModels(), so the report survives configuration changes; every
     * menu action reads and sends vm.riskInsRiskReportVo.
     */
    val vm: RiskReportSimpleVM by viewModels()

    /**
     * Cleared in onDestroy, which disposes whatever was added while leaving the container usable.
     */
    val subscription = CompositeDisposable()

    /**
     * Only 1 and 2 lead anywhere: exit, draft "quit" and save navigate to one of two destinations,
     * and any other value leaves the user on this page. Read from arguments in onCreate.
     */
    var type=1

    /**
     * The getter returns a fresh lambda on each read. It runs all nine section checks and builds
     * one string from the failures. If only company info and images fail, tip becomes
     * "\n企业信息\n影像资料", and the heading prefix then puts each section on its own line.
     */
    override val floatingButtonFunc: (() -> Unit) get() = {

        MaterialDialog(requireContext()).show {
            customView(
                R.layout.dialog_risk_report_full_tip
            )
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

            // An empty tip means every check passed, so the success text and colour are shown
            // instead.
            if (tip == "") {
                view.findViewById<TextView>(R.id.t1)
                    .setTextColor(resources.getColor(R.color.color_00BCD4))

                view.findViewById<TextView>(R.id.t1)
                    .setText("所有必填项已经完成")
            } else {
                view.findViewById<TextView>(R.id.t1)
                    .setTextColor(resources.getColor(R.color.color_second))

                tip = "没有填写完必填项的模块：${tip}"
                view.findViewById<TextView>(R.id.t1)
                    .setText(tip)
            }
        }


    }

    /**
     * itemIndex follows the positions in rightMoreMenuList: 0 images, 1 draft save, 2 full save, 3
     * exit.
     */
    override val rightMoreMenuFunc: ((Int)->Unit) get() = { itemIndex:Int->
        when(itemIndex){
            0->{

                // The lambdas read the view model when the dialog calls them, so they see address,
                // date and file number as they are at that moment.
                ImageKindAndFolderList1FragmentDialog().show(
                    childFragmentManager,
                    "ImageFolderFragmentDialog",
                    getAddressDetail = {  vm.run { riskInsRiskReportVo?.riskReportMainVo?.addressDetail ?: "" } },
                    getDate = {  vm.run { riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: "" } },
                    getRiskNo = { vm.run { riskInsRiskReportVo?.riskReportMainVo?.riskFileNo }!! }
                ){
                    // Creates the list on the report before handing it over, so the dialog gets
                    // the report's own list and what it adds stays in the report that is later
                    // saved.
                    if(vm.riskInsRiskReportVo?.riskDcodeList==null){
                        vm.riskInsRiskReportVo?.riskDcodeList = ArrayList()
                    }
                    vm.run{ riskInsRiskReportVo?.riskDcodeList }!!
                }

            }
            1->{
                // Inside this block the receiver is the waiting dialog. The coroutine runs in the
                // dialog's lifecycleScope and is cancelled if the dialog is destroyed, and showTip
                // and dismiss act on that dialog.
                WaitingDialog().show(childFragmentManager,"WaitingDialog"){
                    this@show.lifecycleScope.launch {
                        try {
                            // A draft save sends the report as it is, without any section checks.
                            val resp = ApiClient.serviceShort.temporarySave(vm.riskInsRiskReportVo)

                            if(resp.isSuccessful){
                                val resp2 = resp.body()!!
                                // A status of "1" is the only success value; anything else is
                                // turned into an exception carrying the server message.
                                if(resp2.status=="1"){
                                    val riskReportMainVo = vm.riskInsRiskReportVo?.riskReportMainVo
                                    showTip(
                                        "暂存成功，单号${riskReportMainVo?.riskFileNo}",
                                        "继续填写",
                                        leftFunc = {
                                            dismiss()
                                        },
                                        "退出填写",
                                        rightFunc = {
                                            if(type==1) {
                                                // Unlike a full save, leaving after a draft passes
                                                // no riskFileNo to the destination.
                                                findNavController().navigate(R.id.action_risk_report_simple_fragment_tobasic_info_risk_report_fragment)
                                            }else if(type==2){
                                                findNavController().navigate(R.id.action_risk_report_simple_fragment_torisk_ins_query_web)
                                            }
                                        }
                                    )
                                }else{
                                    val errorMessage = resp2.errorMessage
                                    // Falls back to a fixed retry message when the server message
                                    // is null or empty.
                                    throw CustomNetException(if (errorMessage.isNullOrEmpty()) "请求失败，请重试" else errorMessage)
                                }
                            }else{
                                // A non-2xx response throws a bare exception, and
                                // processResponseException turns it into the text shown.
                                throw java.lang.Exception()
                            }

                        }catch (e: java.lang.Exception){
                            // Every failure in this block, whether HTTP, status or network, ends
                            // up as a tip in the waiting dialog.
                            showTip(e.processResponseException())
                        }
                    }
                }

            }
            2->{
                // The same nine checks as the floating button; the first failure stops the rest
                // and only a general toast is shown.
                if(!vm.verifyBasicInfo()
                    || !vm.verifyBuildingsInfo()
                    || !vm.verifyCompanyInfo()
                    || !vm.verifyProperty()
                    || !vm.verifyEnvrionment()
                    || !vm.verifyExtension()
                    || !vm.verifyProtectionA()
                    || !vm.verifyProtectionB()
                    || !vm.verifyImgs()
                ){
                    toastLongShow("请填写所有必填项和影像")
                }else{
                    val riskReportMainVo = vm.riskInsRiskReportVo?.riskReportMainVo
                    // Both coordinate pairs must be present; a null or empty value in any of the
                    // four blocks the save before any request is sent.
                    if(riskReportMainVo?.pointx_2000.isNullOrEmpty()
                        || riskReportMainVo?.pointy_2000.isNullOrEmpty()
                        || riskReportMainVo?.pointx_02.isNullOrEmpty()
                        || riskReportMainVo?.pointy_02.isNullOrEmpty()
                    ){
                        toastLongShow("查勘地址经纬度不存在，请重新选择查勘地址")
                    }else {
                        WaitingDialog().show(childFragmentManager,"WaitingDialog"){
                            this@show.lifecycleScope.launch {
                                try {
                                    // Grades and stores the full report; it is only reached after
                                    // every section and the coordinates have passed.
                                    val resp = ApiClient.serviceShort.gradeAndSaveDetail(vm.riskInsRiskReportVo)
                                    if (resp.isSuccessful) {
                                        val resp2 = resp.body()!!
                                        if (resp2.status == "1") {
                                            // On success the file number is passed as "riskFileNo"
                                            // to whichever destination type selects.
                                            if (type == 1) {
                                                this@show.findNavController().navigate(
                                                    R.id.action_risk_report_simple_fragment_tobasic_info_risk_report_fragment,
                                                    bundleOf(Pair("riskFileNo", vm.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo))
                                                )
                                            }else if(type==2){
                                                this@show.findNavController().navigate(
                                                    R.id.action_risk_report_simple_fragment_torisk_ins_query_web,
                                                    bundleOf(Pair("riskFileNo", vm.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo))
                                                )
                                            }
                                        } else {
                                            // Only a null server message falls back to the fixed
                                            // text here, so an empty message is passed through as
                                            // it is.
                                            throw CustomNetException(
                                                resp2.errorMessage ?: "保存失败, 请重试"
                                            )
                                        }
                                    } else {
                                        throw CustomNetException("保存失败, 请重试")
                                    }
                                } catch (e: Exception) {
                                    showTip(e.processResponseException())
                                }
                            }

                        }
                    }
                }
            }
            // Uses the same confirmation path as the system back button.
            3 -> backDialog()
        }
    }

    /**
     * Order must match the indices handled in rightMoreMenuFunc.
     */
    override val  rightMoreMenuList: List<String> get() = listOf("影像资料","暂存","保存","退出")

    override val  menuLayoutRes: Int get() = R.menu.risk_report_simple_menu


    override val pageTitle: String get() = "风控模版（兼职版）"


    override val  screenList: List<Class<out BaseScreen>> get() = listOf(
        BasicInfoScreen::class.java,
        CompanyInfoScreen::class.java,
        BuildingsScreen::class.java,
        PropertyScreen::class.java,
        ProtectionAScreen::class.java,
        ProtectionBScreen::class.java,
        EnvironmentScreen::class.java,
        ExtensionScreen::class.java,
        AllRiskScreen::class.java)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        // Registered with this fragment as owner, so the callback is removed with it; back presses
        // open the confirm dialog instead of popping straight away.
        requireActivity().onBackPressedDispatcher.addCallback(this) {

            backDialog()

        }
    }

    /**
     * Navigates only after the user confirms, to the destination chosen by type.
     */
    private fun backDialog(){
        showConfirmBackTipDialog(requireContext(),
            this
        ){
            if(type==1) {
                findNavController().navigate(R.id.action_risk_report_simple_fragment_tobasic_info_risk_report_fragment)
            }else if(type==2){
                findNavController().navigate(R.id.action_risk_report_simple_fragment_torisk_ins_query_web)
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // This must come before initRiskDecodes and the helpers below, because they read
        // vm.riskInsRiskReportVo. Without an argument, an empty report object is used, so later
        // code can assume a report exists. The argument is taken only while the view model holds
        // no report yet, so the report a kept view model holds over a configuration change is not
        // replaced.
        if (runCatching { vm.riskInsRiskReportVo }.isFailure) {
            vm.riskInsRiskReportVo = arguments?.getParcelable<RiskInsRiskReportVo>(RISK_INS_RISK_REPORT_VO)?:RiskInsRiskReportVo()
        }

        // Runs after the report is set because it works on vm.riskInsRiskReportVo.
        vm.initRiskDecodes()

        // getInt returns 0 for a missing key, so the fallback to 1 applies only when there are no
        // arguments at all; arguments without TYPE give 0.
        type = arguments?.getInt(TYPE)?:1

        LocationHelper(this@RiskReportSimpleFragment)

        // The helpers get the report object held at this point, which is the same one the menu
        // actions send.
        lifecycle.addObserver(
            WaterMarkDataHelper(
                this@RiskReportSimpleFragment,
                riskReport = vm.riskInsRiskReportVo
            )
        )

        lifecycle.addObserver(
            PhotoTipsHelper(
                requireActivity(),
                riskReport = vm.riskInsRiskReportVo
            )
        )

    }


    /**
     * Clearing after super keeps the container usable while releasing what it held.
     */
    override fun onDestroy(){
        super.onDestroy()
        subscription.clear()
    }
}
