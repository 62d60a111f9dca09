/*
 * Runs a photo-entry screen for a risk report sale, then uploads the report and its images in one
 * multipart request. onCreate puts the report from the arguments into the fragment's view model.
 * The upload menu item first checks that the "大门照" entry and each of the groups items_2 to items_5
 * in vm.itemsMap have a positive imageSum. If all five pass, it copies the itemsMap values into
 * the report, shows a waiting dialog, sends the image files with the report as JSON, and navigates
 * on with the returned archive number. The back button and the exit menu item both lead to the
 * same confirmation dialog, and onDestroy deletes the image output directory.
 */
package com.dorlarex.riskctrl.image_archives

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.getOutputDirectoryForImages
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleImaType
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleMain
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.MultiNavigationFragment
import com.dorlarex.riskctrl.extension.allAsTrue
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ArchivesDetailFragment : MultiNavigationFragment() {
    companion object {
        /**
         * Argument key under which the caller passes the parcelable RiskReportSaleMain that
         * onCreate reads.
         */
        val RISK_REPORT_SALE_MAIN = "RISK_REPORT_SALE_MAIN"
        /**
         * Bundle key for the archive number passed to the basic-info fragment after a successful
         * upload.
         */
        val archivesNo = "archivesNo"
    }

    override var floatingButtonFunc: (() -> Unit)? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * The position in this list is the index given to rightMoreMenuFunc: 0 uploads and 1 exits.
     */
    override val rightMoreMenuList = listOf(
        "上传",
        "退出"
    )

    override val rightMoreMenuFunc: (Int) -> Unit = {
        when (it) {
            0 -> {
                // One flag per required photo group: slot 0 is the "大门照" entry and slots 1 to 4
                // are items_2 to items_5. A slot stays false unless its group has a positive image
                // count.
                val stateList = booleanArrayOf(false, false, false, false, false)
                //大门照
                if (vm.itemsMap["大门照"] != null) {
                    // A null or empty imageSum gives false. Otherwise the string is parsed, so "0"
                    // gives false and "3" gives true. If the key is absent from itemsMap, the slot
                    // stays false.
                    stateList[0] =
                        if (vm.itemsMap["大门照"]?.imageSum.isNullOrEmpty())
                            false else vm.itemsMap["大门照"]?.imageSum?.toInt()!!
                            .let { value -> 0 < value }
                }
                // A single name with a positive count is enough to set the group's flag and end
                // the loop. Names missing from itemsMap, or with an empty imageSum, are skipped.
                for (name in vm.items_2) {
                    if (vm.itemsMap[name]?.imageSum.isNullOrEmpty())
                        continue
                    if (vm.itemsMap[name]?.imageSum?.toInt()!!
                            .let { value -> 0 < value }
                    ) {
                        stateList[1] = true
                        break
                    }
                }
                for (name in vm.items_3) {
                    if (vm.itemsMap[name]?.imageSum.isNullOrEmpty())
                        continue
                    if (vm.itemsMap[name]?.imageSum?.toInt()!!
                            .let { value -> 0 < value }
                    ) {
                        stateList[2] = true
                        break
                    }
                }
                for (name in vm.items_4) {
                    if (vm.itemsMap[name]?.imageSum.isNullOrEmpty())
                        continue
                    if (vm.itemsMap[name]?.imageSum?.toInt()!!
                            .let { value -> 0 < value }
                    ) {
                        stateList[3] = true
                        break
                    }
                }
                for (name in vm.items_5) {
                    if (vm.itemsMap[name]?.imageSum.isNullOrEmpty())
                        continue
                    if (vm.itemsMap[name]?.imageSum?.toInt()!!
                            .let { value -> 0 < value }
                    ) {
                        stateList[4] = true
                        break
                    }
                }

                // Replaces the report's type list with the current itemsMap values. Because of the
                // as? cast, clear and addAll do nothing when the list is not a MutableList.
                if (stateList.allAsTrue()) {
                    (vm.riskReportSaleMain.riskReportSaleImaTypeList as? MutableList)?.clear()
                    (vm.riskReportSaleMain.riskReportSaleImaTypeList as? MutableList)?.addAll(vm.itemsMap.values)
                    //准备显示窗口
                    val waitingDialog = WaitingDialog()
                    // The upload runs in the dialog's lifecycleScope, so it is cancelled once the
                    // dialog's lifecycle is destroyed.
                    waitingDialog.show(childFragmentManager, "WaitingDialog") {
                        val dialogFragment = this@show
                        dialogFragment.lifecycleScope.launch {
                            try {
                                //准备图片文件
                                val iml = ArrayList<MultipartBody.Part>()
                                // Each image becomes one form part named "file". Its filename is
                                // the image's imageName and its body is the local file, sent as
                                // image/jpg.
                                for (ris in vm.riskReportSaleMain.riskReportSaleImaTypeList!!) {
                                    var index = 1
                                    for (im in ris.riskReportSaleImageList!!) {
                                        val hourlyImagesRequestBody =
                                            File(im.mobileLocalUri!!).asRequestBody(
                                                "image/jpg".toMediaTypeOrNull()
                                            )
                                        val hourlyImageMultiPart =
                                            MultipartBody.Part.createFormData(
                                                "file",
                                                im.id!!.imageName.toString(),
                                                hourlyImagesRequestBody
                                            )
                                        iml.add(hourlyImageMultiPart)
                                        index++
                                    }
                                }
                                //准备RiskReportSaleMain数据
                                val mainJson =
                                    Gson().toJson(vm.riskReportSaleMain)
                                // The report JSON goes out as a form-typed body alongside the
                                // image parts in the same saveRiskInsSaleMain call.
                                val mainF =
                                    mainJson.toRequestBody(MultipartBody.FORM)
                                val re = ApiClient.serviceShort.saveRiskInsSaleMain(
                                    mainF, iml
                                )
                                // An unsuccessful HTTP response throws a plain Exception, which
                                // the catch below turns into a tip.
                                if (re.isSuccessful) {
                                    val it = re.body()!!
                                    // When filterInvalidToken returns false for the server's error
                                    // message, the dialog is dismissed here. The data check below
                                    // still runs either way.
                                    if (!filterInvalidToken(
                                            it.errorMessage ?: "", this@ArchivesDetailFragment
                                        )
                                    )
                                        dialogFragment.dismiss()
                                    // Empty data is an error. The server's message is used if
                                    // present, otherwise a generic retry message, and the catch
                                    // block shows it.
                                    if (it.data.isNullOrEmpty()) {
                                        throw CustomNetException(
                                            if (it.errorMessage.isNullOrEmpty()) "请求失败，请重试" else it.errorMessage!!
                                        )
                                    } else {
                                        // On success, the returned data is forwarded under the
                                        // archivesNo key.
                                        dialogFragment.dismiss()
                                        dialogFragment.findNavController().navigate(
                                            R.id.action_archives_details_fragment_to_basic_info_archives_fragment,
                                            bundleOf(archivesNo to it.data)
                                        )
                                    }
                                } else throw Exception()
                            } catch (e: Exception) {
                                // Every failure in the block, including the CustomNetException
                                // thrown above, ends as a tip shown in the waiting dialog.
                                dialogFragment.showTip(processResponseException(e))
                            }
                        }
                    }
                } else {
                    // Shown when any of the five flags is still false, and nothing is uploaded.
                    toastLongShow("请选择必须的照片项")
                }
            }

            // Exit uses the same confirmation as the system back button.
            1 -> {
                backDialog()
            }
        }
    }

    /**
     * Five screen entries, all of them GalleryAScreen.
     */
    override val screenList: List<Class<out BaseScreen>> = listOf(
        GalleryAScreen::class.java,
        GalleryAScreen::class.java,
        GalleryAScreen::class.java,
        GalleryAScreen::class.java,
        GalleryAScreen::class.java
    )

    override val pageTitle = "照片录入"

    override val menuLayoutRes: Int = R.menu.archives_details_menu

    /**
     * The view model is scoped to this fragment through viewModels().
     */
    internal val vm: ArchivesDetailVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, so the view model's report is reset from
        // the argument. Without the argument it gets an empty RiskReportSaleMain.
        vm.riskReportSaleMain = arguments?.getParcelable(RISK_REPORT_SALE_MAIN) ?: RiskReportSaleMain()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so back presses lead to the
        // confirmation only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backDialog()
        }
    }

    private fun backDialog() {
        showConfirmBackTipDialog(
            requireContext(),
            this,
        ) {
            // Confirming leaves for the basic-info fragment without passing an archive number.
            findNavController().navigate(R.id.action_archives_details_fragment_to_basic_info_archives_fragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the image output directory and everything in it when the fragment is destroyed.
        getOutputDirectoryForImages(requireContext()).deleteRecursively()
    }

}
