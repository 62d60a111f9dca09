/*
 * Hosts the survey screens for one report target, filled from data placed in the companion holder
 * before the fragment is created. onCreate copies the holder's target, base info, code list and
 * edit flag into the view model. onViewCreated then rebuilds each code's image config from the
 * target's saved pictures. The overflow menu opens the image dialog, or posts the edited target
 * and code list on the default EventBus and finishes the activity.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.image_folder_2023.ImageKindAndFolderList1FragmentDialog
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.MultiNavigationFragment
import com.dorlarex.riskctrl.risk_report.simple2023.RiskReportSimpleVM
import com.dorlarex.riskctrl.risk_report.simple2023.activity.detail.DataReceive010
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

class RiskReportSimpleFragment : MultiNavigationFragment() {

    /**
     * Scoped to this fragment, so the copied fields survive configuration changes while the
     * fragment lives.
     */
    val vm: RiskReportSimpleVM by viewModels()

    companion object {
        lateinit var dataReceive010: DataReceive010
        // Reading an unset lateinit property throws, so onCreate checks this before touching
        // dataReceive010.
        val hasData get() = ::dataReceive010.isInitialized
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
    }

    val subscription = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // dataReceive010 is a lateinit companion field, assigned by the address list before this
        // fragment is created. Restored in a new process it is unset, and the screen closes
        // without restoring its screens.
        super.onCreate(savedInstanceState.takeIf { hasData })
        if (!hasData) { requireActivity().finish(); return }
        vm.riskReportTargetDTO = dataReceive010.riskReportTargetDTO
        vm.riskReportBaseInfoDTO = dataReceive010.baseInfoDTO
        vm.riskDCodeList = dataReceive010.riskDCodeList
        vm.isEdit = dataReceive010.isEdit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attach the saved pictures of the current target to their matching image category
        val fileList = vm.riskReportTargetDTO.riskReportPictureList
        vm.riskDCodeList?.forEach {
            // A fresh empty config list replaces any earlier one, so a second onViewCreated call,
            // such as on returning from the back stack, does not add the same pictures twice.
            it.configList = RiskDCode.ImageConfigVo()
            it.configList!!.configs = mutableListOf()
            fileList?.forEach { file ->
                if (file.targetNo == vm.riskReportTargetDTO.riskReportAddress.targetNo) {
                    if (file.childPath == it.codeEname) {
                        var config =
                            RiskDCode.Config()
                        config.extra = RiskDCode.Config.ExtraBean()
                        config.extra!!.childPath = file.childPath
                        config.extra!!.imageName = file.imageName
                        config.extra!!.imagePath = file.imageUrl
                        // localPath and extra.imagePath both hold the stored imageUrl, and caption
                        // repeats imageName.
                        config.localPath = file.imageUrl
                        config.caption = file.imageName
                        it.configList!!.configs?.add(config)
                    }
                }
            }
        }
    }


    override val menuLayoutRes: Int get() {
        return R.menu.risk_report_simple_menu_2023
    }

    override val pageTitle: String get() {
        return "企财险标准风勘模板2023版"
    }

    override val rightMoreMenuList: List<String> get() {
        return listOf("影像上传", "完成", "退出")
    }

    /**
     * The index follows the order of rightMoreMenuList: 0 opens the image dialog, 1 completes and
     * 2 exits.
     */
    override val rightMoreMenuFunc: (Int) -> Unit get() {
        return {
            when (it) {
                0 -> {
                    val dialog = ImageKindAndFolderList1FragmentDialog()
                    dialog.show(vm.riskReportTargetDTO.riskReportAddress.targetNo!!,
                            childFragmentManager,
                            "ImageFolderFragmentDialog",
                            getAddressDetail = { vm.riskReportTargetDTO.riskReportAddress.addressDetail ?: "" },
                            getDate = { vm.riskReportBaseInfoDTO.exploreDate ?: "" },
                            getRiskNo = { vm.riskReportBaseInfoDTO.riskFileNo!! },
                            getRiskDCodeList = { vm.riskDCodeList!! },
                            isEdit = vm.isEdit)
                }
                1 -> {
                    // Subscribers registered for a Pair receive the target and code list before
                    // the activity closes. Exit, index 2, closes without posting anything.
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
        return {
        }
    }



    override val screenList: List<Class<out BaseScreen>> get() {
        // Eight screen classes, in the order listed.
        return listOf(
            AddressScreen::class.java,
            BuildingsScreen::class.java,
            PropertyScreen::class.java,
            ProtectionAScreen::class.java,
            ProtectionBScreen::class.java,
            EnvironmentScreen::class.java,
            ExtensionScreen::class.java,
            AllRiskScreen::class.java
        )
    }



    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every subscription added to the container and leaves the container
        // usable.
        subscription.clear()
    }
}
