/*
 * Hosts a risk report editor as several navigable screens over one fragment-scoped view model.
 * Callers assign dataReceive009 first, and onCreate copies its report, base info, code list and
 * edit flag into the view model. If it is unset, the activity closes instead. onViewCreated
 * rebuilds each code's image configs from the report's pictures. The overflow menu opens the image
 * folder dialog, posts the finished report over EventBus, or just closes.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.dorlarex.model.data.RiskDCode
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.image_folder_2023.ImageKindAndFolderFullList1FragmentDialog
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.MultiNavigationFragment
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM
import com.dorlarex.riskctrl.risk_report.full2023.activity.detail.DataReceive009

import io.reactivex.rxjava3.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus

class RiskReportFullFragment : MultiNavigationFragment() {
    companion object {
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"

        /**
         * Must be assigned before this fragment is created, because onCreate reads it at once;
         * unset (a new process), the screen closes.
         */
        lateinit var dataReceive009: DataReceive009
        /**
         * Checked in onCreate before any read, since reading an unassigned lateinit property
         * throws.
         */
        val hasData get() = ::dataReceive009.isInitialized

        /**
         * 是否显示拍照tip提示
         */
        var isShowPhotoTipTxt: Boolean = false
    }

    /**
     * Filled from dataReceive009 in onCreate; the picture setup and the menu actions read it back.
     */
    val vm by viewModels<RiskReportFullVM>()

    /**
     * Cleared in onDestroy, so any disposables added to it end with the fragment.
     */
    val subscription = CompositeDisposable()

    override val screenList: List<Class<out BaseScreen>> get() = listOf(
        AddressScreen::class.java,
        BuildingsScreen::class.java,
        PropertyScreen::class.java,
        ProtectionAScreen::class.java,
        ProtectionBScreen::class.java,
        EnvironmentScreen::class.java,
        ExtensionScreen::class.java,
        AllRiskScreen::class.java,
    )

    override val menuLayoutRes: Int get() = R.menu.risk_report_full_menu_2023

    override val pageTitle: String get() {
        return "企财险专业风勘模板2023版"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored in a new process, the shared input is unset and the screen closes without
        // restoring its screens.
        super.onCreate(savedInstanceState.takeIf { hasData })
        if (!hasData) { requireActivity().finish(); return }
        vm.riskReportTargetDTO = dataReceive009.riskReportTargetDTO
        vm.riskReportBaseInfoDTO = dataReceive009.baseInfoDTO
        vm.riskDCodeList = dataReceive009.riskDCodeList
        vm.isEdit = dataReceive009.isEdit

        // addRisk must be non-null here or this throws. Any value containing "A", for example
        // "A,B", turns on the shared photo-tip flag. Nothing here sets it back to false, so it
        // stays on for later instances in the same process.
        if (vm.riskReportTargetDTO.riskReportAddress.addRisk!!.contains("A")) {
            isShowPhotoTipTxt = true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * 初始化list
         */
        val riskReportPictureList = vm.riskReportTargetDTO.riskReportPictureList
        // Every code gets a fresh, empty config list on each view creation, so earlier configs are
        // dropped. A null code list skips the loop.
        vm.riskDCodeList?.forEach { riskDCode ->
            riskDCode.configList = RiskDCode.ImageConfigVo()

            riskDCode.configList!!.configs = mutableListOf()

            // Only pictures of this address's target whose childPath equals the code's codeEname
            // are added, in picture-list order. A null picture list leaves the configs empty.
            riskReportPictureList?.forEach { riskReportPicture ->
                if (riskReportPicture.targetNo == vm.riskReportTargetDTO.riskReportAddress.targetNo) {
                    if (riskReportPicture.childPath == riskDCode.codeEname) {
                        val config = RiskDCode.Config()

                        config.extra = RiskDCode.Config.ExtraBean()
                        config.extra!!.apply {
                            childPath = riskReportPicture.childPath
                            imageName = riskReportPicture.imageName
                            imagePath = riskReportPicture.imageUrl
                        }

                        // The picture's imageUrl serves as both the local path and the extra's
                        // image path, and its imageName becomes the caption.
                        config.localPath = riskReportPicture.imageUrl
                        config.caption = riskReportPicture.imageName

                        riskDCode.configList!!.configs?.add(config)
                    }
                }
            }
        }

    }

    override val rightMoreMenuList: List<String> get() {
        return listOf(
            "影像上传",
            "完成",
            "退出"
        )
    }

    override val rightMoreMenuFunc: (Int) -> Unit get() {
        return {
            // Indices follow rightMoreMenuList: 0 opens the image dialog, 1 finishes, 2 exits, and
            // any other index does nothing.
            when (it) {
                0 -> {
                    // targetNo is read now and must be non-null. The other values are passed as
                    // lambdas, so the dialog reads current view model values, and riskFileNo and
                    // riskDCodeList must be non-null when it does.
                    ImageKindAndFolderFullList1FragmentDialog().show(
                        vm.riskReportTargetDTO.riskReportAddress.targetNo!!,
                        childFragmentManager,
                        "ImageFolderFragmentDialog",
                        { vm.riskReportTargetDTO.riskReportAddress.addressDetail ?: "" },
                        { vm.riskReportBaseInfoDTO.exploreDate ?: "" },
                        { vm.riskReportBaseInfoDTO.riskFileNo!! },
                        { vm.riskDCodeList!! },
                        vm.isEdit
                    )
                }
                1 -> {
                    // 通知已完成
                    EventBus.getDefault().post(Pair(vm.riskReportTargetDTO, vm.riskDCodeList))

                    activity?.finish()
                }
                2 -> {
                    activity?.finish()
                }
            }
        }
    }

    override val floatingButtonFunc: (() -> Unit)? get() {
        // Non-null but empty, so triggering the floating button does nothing.
        return {}
    }

    override fun onDestroy() {
        super.onDestroy()

        // clear disposes whatever was added but, unlike dispose, leaves the container usable.
        subscription.clear()
    }

}
