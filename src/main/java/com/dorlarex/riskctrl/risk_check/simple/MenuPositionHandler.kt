/*
 * Acts on a picked menu position: 0 opens the image-folder dialog, fed by providers that read this
 * fragment. 1 saves a draft behind a loading dialog. 2 checks the form and coordinates before a
 * full save. Any other position does nothing but close the menu balloon.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.LoadingDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.components.imgs_folder.ImageFolderList2FragmentDialog

internal class MenuPositionHandler(private val fragment :RiskCheckDetailSimpleFragment) : Function1<Int,Unit>{
    override fun invoke(position: Int) {
        // Only positions 0, 1 and 2 are handled; others fall through to the balloon dismissal
        // below.
        when(position){
            0->{
                ImageFolderList2FragmentDialog().show(
                    fragment.childFragmentManager,
                    "ImageFolderListFragmentDialog",
                    AddressDetailProvider(fragment),
                    CheckDateProvider(fragment),
                    RiskCheckNoProvider(fragment),
                    RiskDcodeListProvider(fragment),
                    NeedListProvider(fragment),
                    AlwaysTrue,
                )
            }
            1->{
                // Before saving, the request's top-level code list is copied onto the main record;
                // the !! calls require both to be present.
                fragment.vm_v1.riskCheckRequestVo?.riskCheckMainVo!!.riskDcodeList = fragment.vm_v1.riskCheckRequestVo?.riskDcodeList!!
                LoadingDialog(fragment.requireContext(), fragment, "暂存中...", taskLoading = SaveRiskCheck(fragment)).setOnDismissListener(DisposeOnDismiss(fragment)).showLoading()
            }

            2->{
                // Checks run in order: required fields and images first, then all four coordinate
                // strings (the _2000 and _02 x/y pairs); a save starts only when every check
                // passes.
                if(!fragment.vm_v1.verifyInfo() || !fragment.vm_v1.verifyImgs()){
                   toastLongShow("请填写所有必填项和影像")
                } else if(fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointx_2000.isNullOrEmpty() || fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointy_2000.isNullOrEmpty() || fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointx_02.isNullOrEmpty() || fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointy_02.isNullOrEmpty()){
                    // Any empty coordinate stops the save here and asks the user to pick the check
                    // address again.
                    toastLongShow("查勘地址经纬度不存在，请重新选择查勘地址")
                } else {
                    // Same list copy as the draft path, but this save uses a different task and a
                    // different dismiss listener.
                    fragment.vm_v1.riskCheckRequestVo?.riskCheckMainVo!!.riskDcodeList = fragment.vm_v1.riskCheckRequestVo?.riskDcodeList!!
                    LoadingDialog(fragment.requireContext(), fragment, "保存中...", taskLoading = SaveRiskCheckAction(fragment)).setOnDismissListener(DisposeOnDismissOther(fragment)).showLoading()
                }
            }
        }

        // This runs after every branch, including failed checks and unmatched positions, so the
        // menu always closes after a pick.
        fragment.menuListTitleBalloon?.dismiss()
    }
}
