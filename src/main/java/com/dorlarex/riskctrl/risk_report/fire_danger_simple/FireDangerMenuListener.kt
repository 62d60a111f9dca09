/*
 * Handles taps on the fragment's title balloon menu, where the tapped position picks one of three
 * actions. Position 0 opens an image folder dialog whose text and list suppliers are built from
 * the fragment. Position 1 temporarily saves the report, and position 2 validates it, then grades
 * and saves it and navigates onward. Both network actions run inside a waiting dialog's lifecycle
 * scope, and any failure is turned into a tip on that same dialog. Every position, including
 * unknown ones, ends by dismissing the balloon.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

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
 * Implements (Int) -> Unit so it can be handed over wherever a position callback is expected; it
 * keeps only the fragment and reads vm_v1 on each call, so it always sees the report as it
 * currently stands.
 */
class FireDangerMenuListener(
    private val fragment: RiskReportFireDangerSimpleFragment
):(Int) -> Unit{
    /**
     * Positions other than 0, 1 and 2 fall through to an empty branch and only dismiss the
     * balloon.
     */
    override fun invoke(position: Int) {
        when(position){
            0 -> {
                 // A new dialog is built on each tap; the suppliers read the report held by the
                 // fragment, and the last one always answers true.
                 val imageFolderListFragmentDialog = ImageFolderList2FragmentDialog()
                imageFolderListFragmentDialog.show(
                    fragment.childFragmentManager,
                    "ImageFolderListFragmentDialog",
                    AddressDetailText(fragment),
                    ExploreDateText(fragment),
                    RiskFileNoText(fragment),
                    RiskDcodeList(fragment),
                    NeedList(fragment),
                    AlwaysTrue
                )
            }
            1 -> {
                val waitingDialog = WaitingDialog()
                // The lambda runs with the shown dialog as receiver, so the request launched in
                // its lifecycleScope is cancelled if that dialog is destroyed before the call
                // returns.
                waitingDialog.show(fragment.childFragmentManager,"WaitingDialog"){
                    val alertDialog = this
                    alertDialog.lifecycleScope.launch{
                        try{
                            val response = ApiClient.serviceShort.temporarySave(fragment.vm_v1.riskInsRiskReportVo)
                            // A non-2xx reply throws a bare Exception, which leaves the
                            // user-facing text entirely to processResponseException in the catch
                            // below.
                            if(!response.isSuccessful){
                                throw Exception()
                            }else{
                                // Should the body be null, the !! throws here and the catch below
                                // turns that into a tip as well.
                                val json = response.body()!!
                                // Only a status of exactly "1" counts as success; a null or any
                                // other value goes to the error branch.
                                if(json.status != null && json.status == "1"){
                                    val riskFileNo = fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo
                                    // The tip replaces the waiting content of the same dialog: the
                                    // left choice dismisses it so editing can go on, and the right
                                    // one leaves the form. If riskFileNo is null, the string
                                    // template prints "null" after the label.
                                    alertDialog.showTip(
                                        tip = "暂存成功，单号${riskFileNo}",
                                        left = "继续填写",
                                        leftFunc = DismissWaitingDialog(alertDialog),
                                        right = "退出填写",
                                        rightFunc = NavigateFromTip(fragment)
                                    )
                                }else{
                                    // A null or empty errorMessage falls back to the generic retry
                                    // text, so the user always sees a non-empty message.
                                    throw CustomNetException(
                                        if(json.errorMessage.isNullOrEmpty()){
                                            "请求失败，请重试"
                                        }else{
                                            json.errorMessage!!
                                        }
                                    )
                                }
                            }
                        }catch(e:Exception){
                            alertDialog.showTip(processResponseException(e))
                        }
                    }

                }
            }
            2 -> {
                // The && short-circuits, so verifyImgs runs only after verifyInfo passes.
                if( fragment.vm_v1.verifyInfo() && fragment.vm_v1.verifyImgs()){
                    val detailxField = fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.pointx_2000
                    val detailyField = fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.pointy_2000
                    val detailxField02 = fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.pointx_02
                    val detailyField02 = fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.pointy_02
                    // All four coordinate strings must be non-null and non-empty. If any one is
                    // missing, no request is sent and the toast below asks the user to pick the
                    // address again.
                    if(!detailxField.isNullOrEmpty() && !detailyField.isNullOrEmpty() && !detailxField02.isNullOrEmpty() && !detailyField02.isNullOrEmpty()) {
                        val waitingDialog = WaitingDialog()
                        waitingDialog.show(fragment.childFragmentManager, "WaitingDialog") {
                            val alertDialog = this
                            alertDialog.lifecycleScope.launch {
                                try{
                                    val response = ApiClient.serviceShort.gradeAndSaveDetail(fragment.vm_v1.riskInsRiskReportVo)
                                    if(!response.isSuccessful){
                                        // Unlike the temporary save, an HTTP failure here carries
                                        // its own message into processResponseException.
                                        throw CustomNetException("保存失败, 请重试")
                                    }else{
                                        val json = response.body()!!
                                        if(json.status != null && json.status == "1"){
                                            // Routing by type and fireModel works like this: 1/0
                                            // goes to basic info and 2/0 goes to the insurance
                                            // query web page. With fireModel 1, both type 1 and
                                            // type 2 go to the check query web page. Any other
                                            // combination neither navigates nor shows a tip.
                                            if (fragment.type == 1 && fragment.fireModel == 0) {
                                                // Navigation goes through the dialog's
                                                // NavController, and riskFileNo is passed as the
                                                // only argument.
                                                alertDialog.findNavController().navigate(
                                                    R.id.action_risk_report_fire_danger_simple_fragment_to_basic_info_risk_report_fragment,
                                                    bundleOf(
                                                        "riskFileNo" to fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo
                                                    )
                                                )
                                            } else if (fragment.type == 2 && fragment.fireModel == 0) {
                                                alertDialog.findNavController().navigate(
                                                    R.id.action_risk_report_fire_danger_simple_fragment_to_risk_ins_query_web,
                                                    bundleOf(
                                                        "riskFileNo" to fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo
                                                    )
                                                )
                                            } else if (fragment.type == 1 && fragment.fireModel == 1) {
                                                alertDialog.findNavController().navigate(
                                                    R.id.action_risk_report_fire_danger_simple_fragment_to_risk_check_query_web,
                                                    bundleOf(
                                                        "riskFileNo" to fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo
                                                    )
                                                )
                                            } else if (fragment.type == 2 && fragment.fireModel == 1) {
                                                alertDialog.findNavController().navigate(
                                                    R.id.action_risk_report_fire_danger_simple_fragment_to_risk_check_query_web,
                                                    bundleOf(
                                                        "riskFileNo" to fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo
                                                    )
                                                )
                                            }
                                        }else{
                                            // Here only a null errorMessage falls back to the
                                            // default text; an empty one is passed through as is.
                                            throw CustomNetException(json.errorMessage ?: "保存失败, 请重试")
                                        }
                                    }

                                }catch(e:Exception){
                                    // Every exception, including the CustomNetException thrown
                                    // above, reaches the user through the dialog's tip.
                                    alertDialog.showTip(processResponseException(e))
                                }
                            }

                        }
                    }else{
                        toastLongShow("查勘地址经纬度不存在，请重新选择查勘地址")
                    }
                }else{
                    // This toast is shown when either verification fails.
                    toastLongShow("请填写所有必填项和影像")
                }
            }
            else ->{

            }
        }
        // This runs right after show() returns, so for positions 1 and 2 the balloon closes while
        // the request is still pending.
        fragment.menuListTitleBalloon?.dismiss()
    }
}
