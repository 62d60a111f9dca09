/*
 * Runs a tabbed editor for a group-accident risk report: it takes the report from the intent
 * extras, or from the view model when the screen is recreated, and shows five page fragments held
 * in the view model in a ViewPager2 with tabs. The "风险评估" tab is left out or brought back as the
 * report's related industries are empty or not, and tabIds keeps each page's stable id across
 * those changes and across recreation. Events from msgEvent open a gallery or camera picker,
 * delete a picture or edit a picture remark. Picked images are watermarked and uploaded one at a
 * time, and each result is added to the report before the next upload starts.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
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
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.databinding.ActivityTeamAccidentTabBinding
import java.io.File

class TeamAccidentActivity : BaseViewModelActivity<ActivityTeamAccidentTabBinding, TeamAccidentVM>() {

    /**
     * Pager positions follow this list, and createFragment maps each title to its fragment, so
     * removing "风险评估" moves every later title down one position.
     */
    private val tabTitles = mutableListOf("基本情况", "投保人情况", "周边环境情况", "风险评估", "现场影像资料")
    /**
     * Always five entries: index i is the stable item id of the page at position i while i <
     * tabTitles.size, and an entry past the last title is not used as an id.
     */
    private val tabIds = mutableListOf<Long>(0, 1, 2, 3, 4)
    lateinit var adapter: PageAdapter
    override fun createViewModel() = TeamAccidentVM()

    override fun getLayoutId() = R.layout.activity_team_accident_tab

    var address = ""//地址

    /**
     * Created on first use, which is the location request in the permission callback.
     */
    private val location: Location by lazy { Location(this) }

    override fun initialize(savedInstanceState: Bundle?) {
        permissions.attach(this)
        permissions.launch()

        mBinding.viewModel = activityViewModel

        // Without extras no report is set, the fragments and adapter are never built and the pager
        // stays empty, but the code-info requests below still run.
        intent.extras?.let { bundle ->
            // 从上一个页面传递过来的数据; a screen recreated with its view model kept goes on with the
            // report edited there, as the extras hold a copy of the report as it was opened
            (if (activityViewModel.hasReport) activityViewModel.riskReportMainResponse
                else bundle.getParcelable<RiskReportMainNewDTO>("bean")!!).let { bean ->
                if (bean.companyBaseInfo.addressDetail.isNullOrEmpty() && !bean.targetInfoList.isNullOrEmpty() && bean.targetInfoList!!.size > 0) {
                    bean.companyBaseInfo.addressDetail =
                        bean.targetInfoList!![0].riskReportAddress.addressDetail
                }
                // Written to the companion object, so the mode of the most recently opened screen
                // is what every reader of TeamAccidentActivity.isEdit sees; missing extras give
                // not-editing (0) and verify (1).
                isEdit = bundle.getInt("isEdit", 0)//是否编辑
                isVerify = bundle.getInt("isVerify", 1)//是否核查

                LocationHelper(this)
                // Only in edit mode are the watermark data collector and photo tips attached as
                // lifecycle observers.
                if (isEdit == 1) {//编辑
                    //增加水印数据收集
                    lifecycle.addObserver(WaterMarkDataHelper(this, bean))
                    //增加拍照提示
                    lifecycle.addObserver(PhotoTipsHelper(this, bean))
                }
                //渲染风险评估显示隐藏
                if (bean.groupAccidentQueryDTO.relatedIndustryList.isNullOrEmpty()) {
                    // Removed before the adapter exists, so the pager starts with four pages;
                    // tabIds keeps five entries, and position 3 then uses id 3 for "现场影像资料".
                    tabTitles.remove("风险评估")
                }
                // A screen recreated with its view model kept shows the tabs it had, and the pages the
                // system restored under the ids they had then
                if (activityViewModel.hasReport) savedInstanceState?.getLongArray("tabIds")?.forEachIndexed { i, id -> tabIds[i] = id }
                activityViewModel.run {
                    riskReportMainResponse = bean
                    isEdit = TeamAccidentActivity.isEdit
                    // After a rotation the pager shows the pages the system restored (tagged "f" and
                    // their id), not new ones: those are handed the report and mode, and kept instead
                    fun restored(title: String) = tabIds.getOrNull(tabTitles.indexOf(title))?.let { supportFragmentManager.findFragmentByTag("f$it") }
                    basicInfoFragment = (restored("基本情况") as? BasicInfoFragment)
                        ?.also { it.riskInfo = riskReportMainResponse; it.isEdit = isEdit } ?: BasicInfoFragment(riskReportMainResponse, isEdit)
                    surroundingsFragment = (restored("周边环境情况") as? SurroundingsFragment)
                        ?.also { it.riskInfo = riskReportMainResponse; it.isEdit = isEdit } ?: SurroundingsFragment(riskReportMainResponse, isEdit)
                    policyholderInfoFragment = (restored("投保人情况") as? PolicyholderInfoFragment)
                        ?.also { it.riskInfo = riskReportMainResponse; it.isEdit = isEdit } ?: PolicyholderInfoFragment(riskReportMainResponse, isEdit)
                    riskAssessmentFragment = (restored("风险评估") as? RiskAssessmentFragment)
                        ?.also { it.riskInfo = riskReportMainResponse; it.isEdit = isEdit } ?: RiskAssessmentFragment(riskReportMainResponse, isEdit)
                    liveVideoFragment = (restored("现场影像资料") as? LiveVideoFragment)
                        ?.also { it.riskInfo = riskReportMainResponse; it.isEdit = isEdit } ?: LiveVideoFragment(riskReportMainResponse, isEdit)
                    // The view model's current fragment starts as the first page.
                    fragment = basicInfoFragment
                }
                mBinding.apply {
                    tabs.tabGravity = TabLayout.GRAVITY_CENTER
                    tabs.tabMode = TabLayout.MODE_SCROLLABLE
                    adapter = PageAdapter()
                    pager.adapter = adapter
                    // Tab labels are read from tabTitles by position, so titles and pages line up
                    // only while both lists change together.
                    TabLayoutMediator(tabs, pager) { tab, position -> tab.text = tabTitles[position] }.attach()
                    // Keeps every page alive: five tabs give a limit of 4, and four tabs give 3.
                    pager.offscreenPageLimit = tabTitles.size - 1//默认缓存不销毁
                }
            }
        }
        // Requested for types "1", "2" and "3" on every start, whether or not extras were present.
        activityViewModel.getCodeInfo("1")
        activityViewModel.getCodeInfo("2")
        activityViewModel.getCodeInfo("3")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in initialize to keep the ids that restored fragments were tagged with.
        outState.putLongArray("tabIds", tabIds.toLongArray())
    }

    /**
     * 权限管理器
     */
    private val permissions = PermissionUtil(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION),
        {
            // The location is requested with empty result callbacks.
            location.request(lifecycleScope, { }, { })
        },
        { })


    override fun initInternalObserver() {
        super.initInternalObserver()
        // The four "add…" events all open the same picker, and the event value stays in msgEvent,
        // where enterGallery and uploadImg read it again for the count limit and the picture
        // folder.
        activityViewModel.msgEvent.observe(this) {
            when (it) {
                "addOther" -> {
                    showTypeSelectDialog()
                }
                "addProc" -> {
                    showTypeSelectDialog()
                }
                "addWorkingEnvironment" -> {
                    showTypeSelectDialog()
                }
                "addSkills" -> {
                    showTypeSelectDialog()
                }
                "delete" -> {
                    activityViewModel.deletePicture { }
                }
                "remark" -> {//图片备注
                    // Finds the report picture whose imageUrl matches the selected one; if several
                    // match, the last wins. Its childPath picks the host fragment: "1.5" or "1.7"
                    // gives the basic-info page, "5.1" or "5.2" the live-video page.
                    val picture = activityViewModel.picture ?: return@observe
                    var pictureInfo: ReportPictureInfo? = null
                    var fragment: Fragment? = null
                    activityViewModel.riskReportMainResponse.groupAccidentQueryDTO.riskReportPictureList?.forEach {
                        if (it.imageUrl == picture.url) {
                            pictureInfo = it
                            when (it.childPath) {
                                "1.5", "1.7" -> fragment = activityViewModel.basicInfoFragment
                                "5.1", "5.2" -> fragment = activityViewModel.liveVideoFragment
                                else -> fragment = null
                            }
                        }
                    }
                    // Stops when no picture matched or its childPath has no page; the dialog
                    // writes the entered text into that picture's remark.
                    fragment ?: return@observe
                    inputContentDialog(this, fragment!!,
                        info = pictureInfo?.remark ?: "",
                        func = { _, content -> pictureInfo?.remark = content })
                }
            }
        }
        activityViewModel.involveIndustryChanges.observe(this) {
            //涉及行业为空时隐藏风险评估tab，不为空时显示
            if (it.isNullOrEmpty() && tabTitles.contains("风险评估")) {
                mBinding.apply {
                    // The limit is lowered to 1 during the removal, then set to size - 1, which is
                    // 3 for the four remaining tabs.
                    pager.offscreenPageLimit = 1
                    tabTitles.remove("风险评估")
                    // The tabIds list keeps five entries. After the removal, position 3 holds the
                    // last tab, and it takes that tab's id from position 4. The page keeps its
                    // stable id, so FragmentStateAdapter does not hand back the fragment it kept
                    // under the removed tab's id.
                    tabIds[3] = tabIds[4]
                    tabs.removeTabAt(3)
                    adapter.notifyItemRemoved(3)
                    pager.offscreenPageLimit = tabTitles.size - 1//默认缓存不销毁
                }
            } else if (!it.isNullOrEmpty() && !tabTitles.contains("风险评估")) {
                // Re-add: starting from [0,1,2,4,4] after a removal, tabIds[4] takes 4 from
                // position 3 and tabIds[3] becomes max + 1 = 5, giving [0,1,2,5,4], so the
                // returning page gets an id never used before.
                tabTitles.add(3, "风险评估")
                tabIds[4] = tabIds[3]
                tabIds[3] = tabIds.maxOrNull()!! + 1
                mBinding.apply {
                    // The new tab is appended at the end, and then every tab from index 3 on is
                    // relabelled, so tab 3 reads "风险评估" and tab 4 reads the last title.
                    tabs.addTab(tabs.newTab())
                    for (index in 3 until tabTitles.size) {
                        val tabAt = tabs.getTabAt(index) ?: continue
                        tabAt.text = tabTitles[index]
                    }
                    adapter.notifyItemRangeInserted(3, 1)
                    pager.offscreenPageLimit = tabTitles.size - 1//默认缓存不销毁
                }
            }

        }
    }

    /**
     * Page count follows tabTitles, and item ids follow tabIds.
     */
    inner class PageAdapter : FragmentStateAdapter(this@TeamAccidentActivity) {
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        /**
         * Returns the fragment instance held in the view model for the title at this position; an
         * unknown title throws.
         */
        override fun createFragment(position: Int): Fragment {
            return activityViewModel.run {
                when (tabTitles[position]) {
                    "基本情况" -> {
                        basicInfoFragment
                    }
                    "投保人情况" -> {
                        policyholderInfoFragment
                    }
                    "周边环境情况" -> {
                        surroundingsFragment
                    }
                    "风险评估" -> {
                        riskAssessmentFragment
                    }
                    "现场影像资料" -> {
                        liveVideoFragment
                    }
                    else -> throw IllegalStateException("Wrong position $position")
                }
            }
        }

        /**
         * Ids come from tabIds, not from the position. Only the removal and re-add steps above
         * change the ids of shifted pages; a recreated screen takes back the ids it had.
         */
        override fun getItemId(position: Int) = tabIds[position]

        /**
         * Only ids of shown positions count: with four titles and ids [0,1,2,4,4], take(4) is
         * [0,1,2,4], so id 3 is reported gone and the fragment kept for it is dropped.
         */
        override fun containsItem(itemId: Long) = tabIds.take(tabTitles.size).contains(itemId)
    }

    /**
     * 显示弹窗
     */
    private fun showTypeSelectDialog() {
        // Position 0 opens the gallery, and position 1 opens the camera.
        val mItems = arrayOf("相册", "拍照")
        val dialog = ActionSheetDialog(this, mItems, null)
        dialog.isTitleShow(false).show()
        dialog.layoutAnimation(null)
        dialog.setOnOperItemClickL { _, _, position, _ ->
            when (position) {
                0 -> {
                    enterGallery()
                }
                1 -> {
                    takeAPhotograph()
                }
            }
            dialog.dismiss()
        }
    }


    /**
     * 进入相册
     */
    private fun enterGallery() {
        // How many more images the target grid can take: maxSize minus the images it already
        // lists, so with a maxSize of 9 and 3 shown, 6 can be picked; any other event gives 0.
        val maxSelectNum = run {
            activityViewModel.run {
                when (msgEvent.value) {
                    "addProc" -> {//已建立运营规程-已掌握安全事故处理技能 个数
                        maxSize - basicInfoFragment.adapterEstablishOperateProc.list.size
                    }
                    "addSkills" -> {
                        maxSize - basicInfoFragment.adapterMasteredSafetySkills.list.size
                    }
                    "addOther" -> {//现场影像资料-其他影像资料--个数
                        maxSize - liveVideoFragment.adapterOther.list.size
                    }
                    "addWorkingEnvironment" -> {//现场影像资料-现场施工环境--个数
                        maxSize - liveVideoFragment.adapterWorkingEnvironment.list.size
                    }
                    else -> 0
                }
            }
        }
        // Images only, four columns, preview on, no camera tile, compressed, with results going to
        // the shared listener.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(
            GlideEngine.createGlideEngine()
        ).setMaxSelectNum(maxSelectNum
        ).setImageSpanCount(4).isPreviewImage(true).isDisplayCamera(
            false
        ).setCompressEngine(PictureCompressEngine()).forResult(resultCallbackListener)
    }

    /**
     * 拍照
     */
    private fun takeAPhotograph() {
        // The camera goes through the same compress engine and result listener as the gallery, so
        // both lead to uploadImg.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setCameraInterceptListener(MeOnCameraInterceptListener(this, true))
            .setCompressEngine(PictureCompressEngine())
            .forResult(resultCallbackListener)
    }

    var resultCallbackListener: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null) {
                    val selectList = result
                    //从相册、拍照自动获取图片原始路径
                    val list = arrayListOf<String>()
                    for (media in selectList) {
                        var path = media.availablePath
                        // A content URI that was neither cropped nor compressed is resolved to a
                        // file path; every other path is used as given.
                        if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) {
                            path = FileUtils.getPath(AppGlobals.application, Uri.parse(path))
                        }
                        list.add(path)
                    }
                    uploadImg(list)
                }
            }

            override fun onCancel() {}
        }

    //上传图片
    fun uploadImg(pathList: MutableList<String>) {
        if (pathList.isNotEmpty()) {
            val path = pathList[0]
            pathList.removeAt(0)
            // The folder comes from the event that opened the picker: "addOther" gives 5.2,
            // "addProc" 1.7, "addWorkingEnvironment" 5.1 and "addSkills" 1.5.
            val childPath = activityViewModel.run {
                when (msgEvent.value) {
                    "addOther" -> "5.2"
                    "addProc" -> "1.7"
                    "addWorkingEnvironment" -> "5.1"
                    "addSkills" -> "1.5"
                    else -> ""
                }
            }
            // Computed for each file just before its upload, after the previous upload's pictures
            // were added, so it sees them.
            val fileName = getFileName(childPath)
            scopeDialog {
                // The file is watermarked and compressed before upload, under the report's file
                // number.
                uploadImage(this, waterMark(File(path)),
                    activityViewModel.riskReportMainResponse.baseInfo.riskFileNo.toString(),
                    childPath,
                    fileName,
                    "",
                    { configList ->
                        // the kept photo joins the report's pictures under its folder, and its grid shows it
                        activityViewModel.apply {
                            val group = riskReportMainResponse.groupAccidentQueryDTO
                            // New pictures are added after the existing ones; each takes its
                            // folder and name from the returned extra, falling back to the
                            // requested folder and an empty name.
                            group.riskReportPictureList = (group.riskReportPictureList.orEmpty() + configList.configs.orEmpty().map {
                                ReportPictureInfo(riskReportMainResponse.baseInfo.riskFileNo, childPath = it.extra?.childPath ?: childPath,
                                    imageName = it.extra?.imageName ?: "", imageUrl = it.url ?: "", remark = it.remark ?: "")
                            }).toMutableList()
                            // Refreshes the grid that shows this folder, so the new photo appears.
                            when (childPath) {
                                "1.5" -> basicInfoFragment.updateSkillImage()
                                "1.7" -> basicInfoFragment.updateProcImage()
                                "5.1" -> liveVideoFragment.updateWorkingEnvironmentImage()
                                "5.2" -> liveVideoFragment.updateOtherImage()
                            }
                        }
                        uploadImg(pathList)
                    },
                    { }
                )
            }
        }
    }

    //取childPath类型下数值最大的文件名
    private fun getFileName(childPath: String): String {
        var fileName = ""
        activityViewModel.riskReportMainResponse.groupAccidentQueryDTO.riskReportPictureList?.forEach {
            if (it.childPath == childPath) {
                if (it.imageName.isNullOrEmpty().not()) {
                    if (fileName.isEmpty()) {
                        fileName = it.imageName!!
                    } else {
                        //  取最大值信息
                        val newFileSuffix = it.imageName!!.substring(it.imageName!!.lastIndexOf(".") + 1)
                        val defaultFileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1)
                        if (it.imageName!!.replace(".", "").replace(newFileSuffix, "").toInt() > fileName.replace(".",
                                "").replace(defaultFileSuffix, "").toInt()) {
                            fileName = it.imageName!!
                        }
                    }
                }
            }
        }
        return fileName
    }

    //水印
    suspend fun waterMark(fileO: File): File {
        // The mask view is built from the current report, drawn onto the image, and the result is
        // compressed to JPG; it suspends, so it is called from the upload coroutine.
        val maskView = DiskUtil.getGetMaskViewByRisk(this, activityViewModel.riskReportMainResponse)
        val file = DiskUtil.waterMark(this, fileO, maskView)
        return DiskUtil.compressJPG(file)
    }

    companion object {
        /**
         * Shared by all instances and set in initialize from the extras.
         */
        var isEdit = 0
        var isVerify = 1 //是否核查

        //遍历所有的xml里面的view,设置是否可编辑
        fun setXmlLayoutEditEnableComponents(layout: LinearLayout, isEdit: Boolean) {
            val count = layout.childCount //获取当前布局下的子元素
            for (i in 0 until count) {
                val component = layout.getChildAt(i)
                if (component is EndClickCustomComponent) {
                    component.setEnabled(isEdit)
                }
                if (component is SingleChoiceComponent) {
                    component.setEnabled(isEdit)
                }
                if (component is TextInputLayout) {
                    component.setEnabled(isEdit)
                }

                if (component is RB2GroupComponent) {
                    // The group and both buttons are toggled one by one, because disabling a
                    // ViewGroup does not disable its children.
                    component.radioGroup.isEnabled = isEdit
                    component.rb_1.isEnabled = isEdit
                    component.rb_2.isEnabled = isEdit
                }
                if (component is LinearLayout) { //如果是布局则递归其直接子元素
                    setXmlLayoutEditEnableComponents(component, isEdit)
                }
            }
        }

        //关闭RecyclerView的item动画
        fun closeRvAnim(rv: RecyclerView) {
            // Setting all durations to zero and turning off change animations stops items from
            // flashing when they are rebound.
            val set = rv.itemAnimator
            set?.addDuration = 0
            set?.changeDuration = 0
            set?.moveDuration = 0
            set?.removeDuration = 0
            (set as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
