/*
 * Handles menu taps by position. Index 0 opens the image folder dialog, which is fed by suppliers
 * that read from the fragment. Index 1 stores a draft, and index 2 saves after validation. Both
 * save paths copy the request's riskDcodeList onto the main record, then run their action inside a
 * LoadingDialog whose dismiss listener clears disposables.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.common.LoadingDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.components.imgs_folder.ImageFolderList2FragmentDialog

internal class MenuListClickListener(private val fragment: RiskCheckDetailFullFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> {
                val dialog = ImageFolderList2FragmentDialog()
                dialog.show(fragment.childFragmentManager, "ImageFolderListFragmentDialog",
                    AddressDetailSupplier(fragment), CheckDateSupplier(fragment), RiskCheckNoSupplier(fragment),
                    RiskDcodeListSupplier(fragment), NeedListSupplier(fragment), AlwaysTrue)
            }
            1 -> { //暂存
                // Draft saving runs no validation; this copy throws if the request, main record or
                // list is null.
                fragment.vm_v1.riskCheckRequestVo?.riskCheckMainVo!!.riskDcodeList = fragment.vm_v1.riskCheckRequestVo?.riskDcodeList!!

                LoadingDialog(fragment.requireContext(), fragment, "暂存中...") {
                    SaveDraftAction(fragment)(it)
                }
                    .setOnDismissListener(ClearDisposablesOnDismiss(fragment))
                    .showLoading()
            }
            2 -> { //保存
                // The checks run in order and only the first failure is shown, so a missing
                // 2000-system coordinate is reported only after pointVerify and the required-field
                // and image checks pass.
                if (!fragment.vm_v1.pointVerify()) {
                    ToastUtils.show("请输入经纬度")
                } else if (!fragment.vm_v1.verifyInfo() || !fragment.vm_v1.verifyImgs()) {
                    toastLongShow("请填写所有必填项和影像")
                } else if (fragment.vm_v1.riskCheckRequestVo!!.riskCheckMainVo?.pointx_2000.isNullOrEmpty() || fragment.vm_v1.riskCheckRequestVo!!.riskCheckMainVo?.pointy_2000.isNullOrEmpty()) {
                    toastLongShow("查勘地址经纬度不存在，请重新选择查勘地址")
                } else {
                    fragment.vm_v1.riskCheckRequestVo?.riskCheckMainVo!!.riskDcodeList = fragment.vm_v1.riskCheckRequestVo?.riskDcodeList!!

                    LoadingDialog(fragment.requireContext(), fragment, "保存中...") {
                        SaveRiskCheckAction(fragment)(it)
                    }
                        .setOnDismissListener(ClearDisposablesOnSaveDismiss(fragment))
                        .showLoading()
                }
            }
        }
        // Runs for every index, including ones that match no branch.
        fragment.menuListTitleBalloon?.dismiss()
    }

}
