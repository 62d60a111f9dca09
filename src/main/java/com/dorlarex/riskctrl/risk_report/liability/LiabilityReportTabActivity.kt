/*
 * An activity that edits a liability risk report across four tabbed fragments and attaches site
 * photos to it. initialize reads the report bean from the intent, fills a missing company address
 * from the first target, stores the edit and verify flags in companion fields, and builds the four
 * fragments on the view model before binding them to a ViewPager2 and TabLayout. Fragments post
 * string commands through msgEvent, and the observer answers by opening a camera/gallery sheet,
 * deleting a picture or editing a picture remark. Chosen images are watermarked, compressed and
 * uploaded, with msgEvent's current value deciding which picture group (childPath) they join.
 */
package com.dorlarex.riskctrl.risk_report.liability

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.dorlarex.model.AppGlobals
import com.dorlarex.model.dto.risk.report.request.ReportPictureInfo
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.ui.upload.uploadImage
import com.dorlarex.riskcontrol.util.Location
import com.dorlarex.riskcontrol.util.PermissionUtil
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.LocationHelper
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.WaterMarkDataHelper
import com.dorlarex.riskctrl.common.inputContentDialog
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.databinding.ActivityLiabilityReportTabBinding
import java.io.File

class LiabilityReportTabActivity : BaseViewModelActivity<ActivityLiabilityReportTabBinding, LiabilityReportTabVM>() {
    /**
     * Companion fields are shared by every instance of this activity; initialize overwrites isEdit
     * and isVerify from the intent, defaulting to 0 and 1.
     */
    companion object {
        var isEdit = 0
        var isVerify = 1
        /**
         * Only direct children of the layout are visited, and only the three listed component
         * types are toggled; nested views keep their state.
         */
        fun setXmlLayoutEditEnableComponents(layout: LinearLayout, isEdit: Boolean){
            for (v in layout.children) {
                if (v is EndClickCustomComponent) {
                    v.isEnabled = isEdit
                }
                if (v is SingleChoiceComponent) {
                    v.isEnabled = isEdit
                }
                if (v is TextInputLayout) {
                    v.isEnabled = isEdit
                }
            }
        }
        /**
         * 关闭Rv动画
         */
        fun closeRvAnim(rv: RecyclerView) {
            // Zero durations for add, change, move and remove make list updates appear instantly.
            rv.itemAnimator?.addDuration = 0
            rv.itemAnimator?.changeDuration = 0
            rv.itemAnimator?.moveDuration = 0
            rv.itemAnimator?.removeDuration = 0
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * The order here is the pager order, and PageAdapter matches on these exact strings, so
     * renaming a title also needs a change in createFragment.
     */
    private val tabTitles = listOf("基本情况", "投保人情况", "周边环境情况", "现场影像资料")
    var address: String = ""
    /**
     * Asks for fine and coarse location; on grant it starts a location request tied to
     * lifecycleScope, passing this activity to the grant and deny handlers.
     */
    private val permissions = PermissionUtil(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        ), {
            location.request(
                lifecycleScope, permissionGrantedHandler(this@LiabilityReportTabActivity),
                permissionDeniedHandler(this@LiabilityReportTabActivity)
            )

        }, permissionRationaleHandler
    )
    /**
     * Lazy, so Location is built on first use inside the permission callback rather than while the
     * activity is constructed.
     */
    private val location: Location by lazy {
        Location(this)
    }

    override fun createViewModel() = LiabilityReportTabVM()

    override fun getLayoutId() = R.layout.activity_liability_report_tab
    override fun initialize(savedInstanceState: Bundle?) {
        // attach is called before launch, since the launcher is bound to this activity.
        permissions.attach(this)
        permissions.launch()
        mBinding.viewModel = activityViewModel
        intent.extras?.apply {
            // The !! makes a missing "bean" extra fail immediately instead of leaving the
            // fragments without a report.
            val bean = getParcelable<RiskReportMainNewDTO>("bean")!!
            val addressDetail = bean.companyBaseInfo.addressDetail
            val targetInfoList = bean.targetInfoList
            // Example: addressDetail is null and targetInfoList holds two targets, so the first
            // target's address is copied; an empty or null list leaves the address unchanged.
            if (addressDetail.isNullOrEmpty() && targetInfoList != null) {
                if (targetInfoList.size > 0) {
                    bean.companyBaseInfo.addressDetail = targetInfoList[0].riskReportAddress.addressDetail
                }
            }
            isEdit = getInt("isEdit", 0)
            isVerify = getInt("isVerify", 1)
            /**
             * 页面定位开始
             */
            LocationHelper(this@LiabilityReportTabActivity)
            // Watermark data and photo tips helpers are attached as lifecycle observers only in
            // edit mode (isEdit == 1).
            if (isEdit == 1) {
                lifecycle.addObserver(WaterMarkDataHelper(this@LiabilityReportTabActivity, bean))
                lifecycle.addObserver(PhotoTipsHelper(this@LiabilityReportTabActivity, bean))
            }
            /** 页面定位结束 */
            activityViewModel.apply {
                riskReportMainResponse = bean
                // The flag is copied to the view model before the fragments are created, because
                // each fragment takes it in its constructor.
                this.isEdit = LiabilityReportTabActivity.isEdit
                basicInfoFragment = BasicInfoFragment(riskReportMainResponse, this.isEdit)
                surroundingsFragment = SurroundingsFragment(riskReportMainResponse, this.isEdit)
                policyholderInfoFragment = PolicyholderInfoFragment(riskReportMainResponse, this.isEdit)
                liveVideoFragment = LiveVideoFragment(riskReportMainResponse, this.isEdit)
                // fragment starts on the basic info page, the first tab.
                fragment = basicInfoFragment
            }
            mBinding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
            mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
            //设置适配器
            mBinding.pager.adapter = PageAdapter()
            //组件绑定
            TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position -> tab.text = tabTitles[position] }.attach()
            //预加载，必须加载所有的Fragment
            mBinding.pager.offscreenPageLimit = tabTitles.size - 1
        }

        // Code lists "1", "2" and "3" are requested even when the intent has no extras.
        activityViewModel.getCodeInfo("1")
        activityViewModel.getCodeInfo("2")
        activityViewModel.getCodeInfo("3")
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        (activityViewModel as LiabilityReportTabVM).apply {
            msgEvent.observe(this@LiabilityReportTabActivity) {
                // A null event is ignored; values not listed in the when do nothing.
                if (it == null) return@observe
                when (it) {
                    "addProc", "addSkills", "addOther", "addWorkingEnvironment" -> showTypeSelectDiag()
                    "delete" ->  deletePicture(deletePictureCallback(this@LiabilityReportTabActivity))
                    "remark" -> {
                        // Scans the report's picture list for the entry whose imageUrl matches the
                        // selected picture; if several match, the last one sets both the entry and
                        // the target fragment.
                        val picture = picture ?: return@observe
                        var imgComponent : Fragment? = null
                        var riskReportPicture: ReportPictureInfo? = null
                        for (FRC in riskReportMainResponse.employerLiabilityInsurance.riskReportPictureList ?: arrayListOf()){
                            if (FRC.imageUrl == picture.url){
                                riskReportPicture = FRC
                                imgComponent = when (FRC.childPath) {
                                    "1.4", "1.5" -> basicInfoFragment
                                    "4.1", "4.2" -> liveVideoFragment
                                    else -> null
                                }
                            }
                        }
                        // Pictures whose childPath is not 1.4, 1.5, 4.1 or 4.2 get no remark
                        // dialog.
                        imgComponent ?: return@observe
                        inputContentDialog(this@LiabilityReportTabActivity, imgComponent, info = riskReportPicture?.remark ?: "", func = inputRemarkCallback(riskReportPicture, this@LiabilityReportTabActivity))
                    }
                }

            }
        }
    }

    /**
     * Offers the gallery only when DiskUtil.switch is "0"; item 0 opens the camera and item 1 the
     * gallery.
     */
    fun showTypeSelectDiag(){
        //弹窗选项
        val actions = if (DiskUtil.switch == "0") arrayOf("拍照", "相册") else arrayOf("拍照")
        val dialog = ActionSheetDialog(this, actions, null)
        dialog.isTitleShow(false).show()
        dialog.layoutAnimation(null)
        dialog.setOnOperItemClickL { _, _, position, _ ->
            dialog.dismiss()
            when (position) {
                0 -> takeAPhotograph()
                1 -> enterGallery()
            }
        }
    }

    /**
     * The gallery limit is maxSize minus the pictures already in the group named by msgEvent.
     * Example: maxSize 9 with 3 pictures gives 6; an unmatched event leaves the limit at 0.
     */
    private fun enterGallery(){
        val viewModel = activityViewModel as LiabilityReportTabVM
        var size = 0
        when (viewModel.msgEvent.value){
            "addProc" -> size = viewModel.maxSize - viewModel.basicInfoFragment.adapterEstablishOperateProc.list.size
            "addSkills" -> size = viewModel.maxSize - viewModel.basicInfoFragment.adapterMasteredSafetySkills.list.size
            "addOther" -> size = viewModel.maxSize - viewModel.liveVideoFragment.adapterOther.list.size
            "addWorkingEnvironment" -> size = viewModel.maxSize - viewModel.liveVideoFragment.adapterWorkingEnvironment.list.size
        }
        //相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(size)                      // 最大选择数量
            .setImageSpanCount(4)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .setCompressEngine(PictureCompressEngine())
            .forResult(resultCallbackListener)
    }

    /**
     * The camera result goes through the same callback and compression engine as the gallery, so
     * both paths reach uploadImg.
     */
    private fun takeAPhotograph(){
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCameraInterceptListener(MeOnCameraInterceptListener(this, true))
            .setCompressEngine(PictureCompressEngine())
            .forResult(resultCallbackListener)
    }

    /** 相册图片选择回调 */
    var resultCallbackListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        // Content URIs are turned into file paths only for media that were neither cropped nor
        // compressed; other results keep availablePath.
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.apply {
                uploadImg(map {
                    var imgPath = it.availablePath
                    if (PictureMimeType.isContent(imgPath) && !it.isCut && !it.isCompressed) {
                        imgPath = FileUtils.getPath(AppGlobals.application, Uri.parse(imgPath))
                    }
                    imgPath
                }.toMutableList())
            }
        }
        override fun onCancel() {}
    }

    /**
     * Takes and removes the first path, then hands the shortened list to the success callback, so
     * the caller's list is consumed; an empty list does nothing.
     */
    fun uploadImg(imgPaths: MutableList<String>){
        if (imgPaths.isNotEmpty()) {
            val imgPath = imgPaths[0]
            imgPaths.removeAt(0)
            // Mirrors the remark lookup: 1.5 and 1.4 belong to the basic info page, 4.2 and 4.1 to
            // the live video page; an unknown event gives an empty childPath.
            val childPath = when (activityViewModel.msgEvent.value){
                "addProc" -> "1.5"
                "addSkills" -> "1.4"
                "addOther" -> "4.2"
                "addWorkingEnvironment" -> "4.1"
                else -> ""
            }
            // Passes the highest existing image name in this group to uploadImage.
            val imgName = getFileName(childPath)

            // The upload runs inside scopeDialog, and the file is watermarked and compressed
            // before upload.
            scopeDialog {
                    uploadImage(this, waterMark(File(imgPath)), activityViewModel.riskReportMainResponse.baseInfo.riskFileNo.toString(), childPath, imgName, "", uploadImgSuccess(this@LiabilityReportTabActivity, childPath, imgPaths), uploadImgFailure(this@LiabilityReportTabActivity))
            }

        }
    }

    /**
     * Returns the largest imageName in the group, comparing names as numbers after removing dots
     * and the extension. Example: "1.5.3.jpg" becomes 153 and "1.5.12.jpg" becomes 1512, so the
     * latter wins. An empty group gives "".
     */
    private fun getFileName(childPath: String): String {
        var fileName = ""
        for (FRC in activityViewModel.riskReportMainResponse.employerLiabilityInsurance.riskReportPictureList ?: arrayListOf()){
            if (FRC.childPath == childPath){
                if ((FRC.imageName ?: "").isNotEmpty()){
                    if (fileName.isEmpty()){
                        fileName = FRC.imageName!!
                    } else {
                        val postfix1 = FRC.imageName!!.substring(FRC.imageName!!.lastIndexOf(".") + 1)
                        val postfix2 = fileName.substring(fileName.lastIndexOf(".") + 1)
                        val javaString1 = FRC.imageName!!.replace(".", "").replace(postfix1, "")
                        val javaString2 = fileName.replace(".", "").replace(postfix2, "")
                        if (Integer.valueOf(javaString1) > Integer.valueOf(javaString2)){
                            fileName = FRC.imageName!!
                        }
                    }
                }
            }
        }
        return fileName
    }

    /**
     * Builds the mask view for this report, draws it onto the photo, then returns the compressed
     * JPG rather than the watermarked original.
     */
    suspend fun waterMark(fileO: File): File {
        val getMaskViewByRisk = DiskUtil.getGetMaskViewByRisk(this@LiabilityReportTabActivity, activityViewModel.riskReportMainResponse)
        val file: File = DiskUtil.waterMark(this@LiabilityReportTabActivity, fileO, getMaskViewByRisk)
        return DiskUtil.compressJPG(file)
    }


    /**
     * ViewPager2页面适配器
     */
    private inner class PageAdapter : FragmentStateAdapter(this@LiabilityReportTabActivity) {
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        /**
         * Pages are chosen by title rather than index, returning the fragment instances the view
         * model already holds; an unknown title throws.
         */
        override fun createFragment(position: Int): Fragment {
            return when (tabTitles[position]) {
                "基本情况" -> (activityViewModel as LiabilityReportTabVM).basicInfoFragment
                "投保人情况" -> (activityViewModel as LiabilityReportTabVM).policyholderInfoFragment
                "周边环境情况" -> (activityViewModel as LiabilityReportTabVM).surroundingsFragment
                "现场影像资料" -> (activityViewModel as LiabilityReportTabVM).liveVideoFragment
                else -> throw IllegalStateException("Wrong position $position")
            }
        }
    }
}
