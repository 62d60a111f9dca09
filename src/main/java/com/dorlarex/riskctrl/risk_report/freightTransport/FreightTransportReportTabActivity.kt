/*
 * Shows a risk survey report as swipeable tabs: three fixed pages plus an unload-table page chosen
 * by the answer to template item 2.4.1. It also handles adding, remarking and deleting section
 * photos. The report comes from the view model or the extras and is handed to five fragments that
 * the view model keeps. PageAdapter returns those same instances by tab title, keyed by the
 * title's hash. For photos, a page posts an event on msgEvent, the observer opens the camera or
 * gallery, and picked files go through resultCallbackListener into uploadImg, which watermarks and
 * uploads them one at a time, adds them to the report and reloads the section's page. tabTitles[3]
 * decides which unload fragment every photo step targets.
 */
package com.dorlarex.riskctrl.risk_report.freightTransport

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.forEach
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
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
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
import com.dorlarex.riskctrl.databinding.ActivityFreightTransportReportTabBinding
import java.io.File

class FreightTransportReportTabActivity :
    BaseViewModelActivity<ActivityFreightTransportReportTabBinding, FreightTransportReportTabVM>() {
    override fun createViewModel(): FreightTransportReportTabVM {
        return FreightTransportReportTabVM()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_freight_transport_report_tab
    }

    /**
     * Built in initialize before checkData runs, because addTab notifies it. It is created before
     * the extras check, so it exists even when initialize returns early.
     */
    lateinit var adapter: PageAdapter

    /**
     * Drives the pager and the tabs: item count, item ids and the fragment each position gets all
     * come from this list. The first three entries never change. Index 3, once added, holds one of
     * the two unload-table titles, and photo routing reads it to choose between
     * shipUnloadFragment1 and shipUnloadFragment2.
     */
    private val tabTitles = mutableListOf("基本信息", "企业基本信息", "船舶监装调查表")

    companion object {
        // These are companion fields, so there is one value for the whole process. Each start of
        // this screen overwrites both from its extras.
        var isEdit = 0 //0-是否编辑状态
        var isVerify = 1 //0-1 是否能提交

        /**
         * 设置xml布局所有编辑类型组件可编辑状态
         * @param layout ViewGroup xml布局的根利布局
         * @param isEdit 是否可编辑
         */
        fun setXmlLayoutEditEnableComponents(layout: LinearLayout, isEdit: Boolean) {
            // Walks only the direct children of layout, so components nested inside an inner
            // ViewGroup keep their state. For RB2GroupComponent the group and both buttons are
            // toggled, not the component itself.
            layout.forEach { view ->
                if (view is EndClickCustomComponent) {
                    view.isEnabled = isEdit
                }
                if (view is SingleChoiceComponent) {
                    view.isEnabled = isEdit
                }
                if (view is RB2GroupComponent) {
                    view.radioGroup.isEnabled = isEdit
                    view.rb_1.isEnabled = isEdit
                    view.rb_2.isEnabled = isEdit
                }
                if (view is TextInputLayout) {
                    view.isEnabled = isEdit
                }
            }
        }

        /**
         * 关闭recycleview 的动画效果
         * @param rv RecyclerView
         */
        fun closeRvAnim(rv: RecyclerView) {
            // Zero durations, together with turning off change animations, make notifyItemChanged
            // rebind the row in place instead of cross-fading between two holders.
            rv.itemAnimator?.addDuration = 0 // 根据需要设置动画时间
            rv.itemAnimator?.changeDuration = 0 // 根据需要设置动画时间
            rv.itemAnimator?.moveDuration = 0 // 根据需要设置动画时间
            rv.itemAnimator?.removeDuration = 0 // 根据需要设置动画时间
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Filled by the location callback once permission is granted: the located value as text, or an
     * empty string when the request fails.
     */
    var address: String = ""

    /**
     * On grant it starts a location request tied to lifecycleScope; on denial it does nothing, so
     * address stays empty. It must be attached to the activity before launch is called, which
     * initialize does first.
     */
    private val permissions = PermissionUtil(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        {
            location.request(
                lifecycleScope,
                { address = it.toString() },
                { address = "" }
            )
        },
        { }
    )

    /**
     * Lazy, so the Location is built with a live activity on first use inside the grant callback
     * rather than during field initialization.
     */
    private val location by lazy { Location(this) }

    /**
     * Order matters here. The pager adapter exists before checkData may insert a fourth tab. The
     * view model holds the report and the fragments before the adapter is attached. checkData runs
     * last, so its tab lands after the three fixed ones. The extras must carry a "bean" unless the
     * view model already holds a report; without any extras the screen returns before the pager
     * gets an adapter.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        //检查权限
        permissions.attach(this)
        permissions.launch()
        mBinding.viewModel = activityViewModel
        adapter = PageAdapter()
        val bundle = intent.extras ?: return
        // A screen recreated with its view model kept goes on with the report edited there; the
        // extras hold a copy of the report as it was opened
        val riskReportBean = if (activityViewModel.hasReport) activityViewModel.riskReportMainResponse
            else bundle.getParcelable<RiskReportMainNewDTO>("bean")!!
        //根据模板代码设置标题
        val code = bundle.getString("code")
        // Any template code other than these two leaves the layout's own title.
        if (code == "026") {
            mBinding.tvTitle.text = "货运险标准风勘模板2023版"
        } else if (code == "027") {
            mBinding.tvTitle.text = "货运险专业风勘模板2023版"
        }
        // When the company address is empty and at least one target exists, the first target's
        // address fills it in; the report is changed in place.
        if (riskReportBean.companyBaseInfo.addressDetail.isNullOrEmpty() && riskReportBean.targetInfoList != null && riskReportBean.targetInfoList!!.size > 0) {
            riskReportBean.companyBaseInfo.addressDetail =
                riskReportBean.targetInfoList!![0].riskReportAddress.addressDetail
        }
        // Read from the extras with defaults 0 and 1, and set before the helpers and fragments
        // below are created.
        isEdit = bundle.getInt("isEdit", 0)
        isVerify = bundle.getInt("isVerify", 1)
        LocationHelper(this)
        // The watermark and photo-tip observers are registered only when isEdit is 1;
        // LocationHelper is created in both modes.
        if (isEdit == 1) {
            lifecycle.addObserver(WaterMarkDataHelper(this, riskReportBean))
            lifecycle.addObserver(PhotoTipsHelper(this, riskReportBean))
        }

        activityViewModel.let {
            it.riskReportMainResponse = riskReportBean
            it.isEdit = isEdit
            // All five fragments are created up front and held by the view model, so the adapter
            // hands back the same instances and never builds new ones. After a rotation the pager
            // shows the pages the system restored (tagged "f" and their item id, the hash of their
            // title), not new ones: those are handed the report and mode, and kept instead.
            fun restored(title: String) = supportFragmentManager.findFragmentByTag("f" + title.hashCode().toLong())
            it.basicInfoFragment = (restored("基本信息") as BasicInfoFragment?)
                ?.also { page -> page.riskInfo = it.riskReportMainResponse; page.isEdit = it.isEdit }
                ?: BasicInfoFragment(it.riskReportMainResponse, it.isEdit)
            it.companyBasicInfoFragment = (restored("企业基本信息") as CompanyBasicInfoFragment?)
                ?.also { page -> page.riskInfo = it.riskReportMainResponse; page.isEdit = it.isEdit }
                ?: CompanyBasicInfoFragment(it.riskReportMainResponse, it.isEdit)
            it.shipmentFragment = (restored("船舶监装调查表") as ShipmentFragment?)
                ?.also { page -> page.riskInfo = it.riskReportMainResponse; page.isEdit = it.isEdit }
                ?: ShipmentFragment(it.riskReportMainResponse, it.isEdit)
            it.shipUnloadFragment1 = (restored("船舶监卸（杂物、大件货物）调查表") as ShipUnloadFragment1?)
                ?.also { page -> page.riskInfo = it.riskReportMainResponse; page.isEdit = it.isEdit }
                ?: ShipUnloadFragment1(it.riskReportMainResponse, it.isEdit)
            it.shipUnloadFragment2 = (restored("船舶监卸（散货、油化品）调查表") as ShipUnloadFragment2?)
                ?.also { page -> page.riskInfo = it.riskReportMainResponse; page.isEdit = it.isEdit }
                ?: ShipUnloadFragment2(it.riskReportMainResponse, it.isEdit)

            // Only the shipment fragment reports answer changes. Records A–E select the first
            // unload table and F–G the second. Any other record or propNO leaves the tabs
            // untouched, including an existing fourth tab.
            it.shipmentFragment.block = { templateProperty ->
                if (templateProperty.propNO == "2.4.1") {
                    // 监卸表类型变化时需刷新第4个页签
                    var needRefuse = false
                    when (templateProperty.propRecord) {
                        "A", "B", "C", "D", "E" -> {
                            // With no fourth tab yet, one is appended and tab 2 is selected again;
                            // tab 2 is the shipment page where the answer was given.
                            if (tabTitles.size == 3) {
                                addTab("船舶监卸（杂物、大件货物）调查表")
                                mBinding.tabs.getTabAt(2)?.select()
                            } else if (tabTitles[3] != "船舶监卸（杂物、大件货物）调查表") {
                                tabTitles[3] = "船舶监卸（杂物、大件货物）调查表"
                                needRefuse = true
                            }
                        }
                        "F", "G" -> {
                            if (tabTitles.size == 3) {
                                addTab("船舶监卸（散货、油化品）调查表")
                                mBinding.tabs.getTabAt(2)?.select()
                            } else if (tabTitles[3] != "船舶监卸（散货、油化品）调查表") {
                                tabTitles[3] = "船舶监卸（散货、油化品）调查表"
                                needRefuse = true
                            }
                        }
                    }

                    if (needRefuse) {
                        // Kept in step with tabTitles[3] the same way addTab does it: 2 for the
                        // second table, 1 for the first, 0 otherwise.
                        it.currentTableType =
                            when (tabTitles[3]) {
                                "船舶监卸（散货、油化品）调查表" -> {
                                    2
                                }
                                "船舶监卸（杂物、大件货物）调查表" -> {
                                    1
                                }
                                else -> {
                                    0
                                }
                            }
                        mBinding.tabs.getTabAt(3)?.text = tabTitles[3]
                        // Renaming changes the item id (the title's hash), so containsItem no
                        // longer matches the old page. The adapter drops that page and asks
                        // createFragment for the one matching the new title. For example,
                        // switching the record from A to F replaces shipUnloadFragment1's page
                        // with shipUnloadFragment2's.
                        adapter.notifyItemChanged(3)
                        // Only the newly shown table is cleared; the replaced one keeps whatever
                        // it held.
                        if (tabTitles[3] == "船舶监卸（散货、油化品）调查表")
                            it.shipUnloadFragment2.clearData()
                        else
                            it.shipUnloadFragment1.clearData()
                    }
                }
            }
        }
        mBinding.tabs.apply {
            tabGravity = TabLayout.GRAVITY_CENTER
            tabMode = TabLayout.MODE_SCROLLABLE
        }
        mBinding.pager.adapter = adapter
        // The mediator reads titles by position from tabTitles, so it is attached once the list
        // holds the three fixed titles.
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
            tab.text = tabTitles[position]  // 为每个 Tab 设置标题
        }.attach()  // 关联 ViewPager2 和 TabLayout
        // Runs after the pager is wired, so the tab inserted for an already answered 2.4.1
        // notifies an attached adapter.
        checkData()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // Add and remark events are matched by prefix, delete exactly. The full add value stays in
        // msgEvent and is read again by enterGallery and by each uploadImg call to find the
        // section. A new event posted before the uploads finish therefore sends the remaining
        // photos to another section.
        activityViewModel.msgEvent.observe(this) {
            if (it.startsWith("add")) {
                showTypeSelectDiag()
            } else if (it.startsWith("remark")) {
                remarkPicture()
            } else if (it == "delete") {
                deletePicture()
            }
        }
    }

    /**
     * 监装监卸单独判断
     */
    private fun checkData() {
        // Only the first model detail is searched, through every primary directory, secondary
        // directory and property. Each 2.4.1 property with a record from A to G adds an unload
        // tab; other records add none.
        activityViewModel.riskReportMainResponse.cargoInsurance.modelDetailList?.get(0)?.let { model ->
            //遍历模板  获取模板对象
            model.primaryDirectory?.forEach { itemFirst ->
                itemFirst.secondaryDirectory?.forEach { itemSecond ->
                    itemSecond.properties?.forEach { itemThree ->
                        if (itemThree.propNO == "2.4.1") {
                            when (itemThree.propRecord) {
                                "A", "B", "C", "D", "E" -> addTab(
                                    (
                                        "船舶监卸（杂物、大件货物）调查表"
                                        )
                                )
                                "F", "G" -> addTab(
                                    (
                                        "船舶监卸（散货、油化品）调查表"
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Keeps every page alive beside the current one: 2 with three tabs, 3 with four. It is set
        // only here, from the count at startup.
        mBinding.pager.offscreenPageLimit = tabTitles.size - 1
    }

    /**
     * The insert notification and the table type both use position 3, so they match the new tab
     * only when exactly three tabs exist before the call.
     */
    private fun addTab(name: String) {
        tabTitles.add(name)
        mBinding.tabs.run {
            this.addTab(this.newTab().also {
                it.text = name
            })
        }
        adapter.notifyItemRangeInserted(3, 1)
        activityViewModel.currentTableType = when (tabTitles[3]) {
            "船舶监卸（散货、油化品）调查表" -> 2
            "船舶监卸（杂物、大件货物）调查表" -> 1
            else -> 0
        }
    }

    /**
     *  页面容器
     */
    inner class PageAdapter :
        FragmentStateAdapter(this@FreightTransportReportTabActivity) {
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        /**
         * Ids are the title's hash, so a page keeps its id while its title stays the same, and a
         * renamed fourth tab counts as a new item.
         */
        override fun getItemId(position: Int): Long {
            return tabTitles[position].hashCode().toLong()
        }

        /**
         * FragmentStateAdapter uses this to decide which saved pages to keep; only ids of titles
         * currently in the list survive.
         */
        override fun containsItem(itemId: Long): Boolean {
            return tabTitles.any { it.hashCode().toLong() == itemId }
        }

        /**
         * Hands back the view model's instances instead of new fragments; a title outside the five
         * known ones throws.
         */
        override fun createFragment(position: Int) = activityViewModel.run {
            when (tabTitles[position]) {
                "基本信息" -> basicInfoFragment
                "企业基本信息" -> companyBasicInfoFragment
                "船舶监装调查表" -> shipmentFragment
                "船舶监卸（杂物、大件货物）调查表" -> shipUnloadFragment1
                "船舶监卸（散货、油化品）调查表" -> shipUnloadFragment2
                else -> throw IllegalStateException("Wrong position $position")
            }
        }
    }

    /**
     * 显示类型选择弹框
     */
    fun showTypeSelectDiag() {
        // A DiskUtil.switch of "0" offers camera and gallery. Any other value offers the camera
        // only, so position 1 can't be picked.
        val languages = if (DiskUtil.switch == "0") {
            arrayOf("拍照", "相册")
        } else {
            arrayOf("拍照")
        }
        val dialog = ActionSheetDialog(this, languages, null)
        dialog.isTitleShow(false).show()
        dialog.layoutAnimation(null)
        //项目条目点击设置
        dialog.setOnOperItemClickL { parent, view, position, id ->
            when (position) {
                // Positions follow the array order above, and the dialog is dismissed after any
                // item is picked.
                0 -> {
                    takeAPhotograph()
                }
                1 -> {
                    enterGallery()
                }
                else -> {
                }
            }
            dialog.dismiss()
        }
    }

    /**
     * Shared by camera and gallery. Each picked item becomes a local path. Content URIs that were
     * cropped or compressed keep their available path, other content URIs are resolved to a file
     * path through FileUtils, and plain paths pass through. A null result uploads nothing.
     */
    var resultCallbackListener: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                result?.run {
                    val list = java.util.ArrayList<String>()
                    forEach {
                        val originalPath = it.availablePath
                        var imagePath = when {
                            PictureMimeType.isContent(originalPath) -> if (it.isCut || it.isCompressed) {
                                originalPath
                            } else {
                                val path = FileUtils.getPath(
                                    AppGlobals.getApplication(),
                                    Uri.parse(originalPath)
                                )
                                path
                            }
                            else -> originalPath
                        }
                        list.add(imagePath)
                    }
                    // The list is built fresh here because uploadImg consumes it from the front.
                    uploadImg(list)
                }
            }

            override fun onCancel() {}
        }

    /**
     * 标注图片
     */
    private fun remarkPicture() {
        // Nothing happens without a selected picture. The report's picture list is searched by
        // URL, and the last match sets both the record to edit and the page that hosts the dialog.
        activityViewModel.picture?.let { picture ->
            var childPath: Fragment? = null
            var re :ReportPictureInfo? = null
            activityViewModel.riskReportMainResponse.cargoInsurance.riskReportPictureList?.forEach {
                if (it.imageUrl == picture.url) {
                    re = it
                    // Shipment sections 1.1–1.5 use the shipment page, and unload sections 2.1–2.6
                    // use the unload page named by tabTitles[3]. Any other section leaves no host,
                    // so no dialog opens.
                    when (it.childPath) {
                        "1.1", "1.2", "1.3", "1.4", "1.5" -> {
                            childPath = activityViewModel.shipmentFragment
                        }
                        "2.1", "2.2", "2.3", "2.4", "2.5", "2.6" -> {
                            childPath =
                                if (tabTitles[3] == "船舶监卸（散货、油化品）调查表") activityViewModel.shipUnloadFragment2 else activityViewModel.shipUnloadFragment1
                        }
                        else -> {
                            childPath = null
                        }
                    }
                }
            }
            val fragment = childPath
            if (fragment != null) {
                // Prefilled with the current remark; the entered text is written straight into the
                // matched record of the report.
                inputContentDialog(
                    this, fragment,
                    info = re?.remark ?: ""
                ) { _, content ->
                    re?.remark = content
                }
            }
        }
    }

    /**
     * 删除图片
     */
    private fun deletePicture() {
        activityViewModel.let {
            // The section's page is reloaded inside runOnUiThread, whatever thread the view model
            // calls back on. Pictures outside 1.1–1.5 and 2.1–2.6 reload no page.
            it.deletePicture { picture ->
                runOnUiThread {
                    when (picture.childPath) {
                        "1.1", "1.2", "1.3", "1.4", "1.5" -> {
                            it.shipmentFragment.initData()
                        }
                        "2.1", "2.2", "2.3", "2.4", "2.5", "2.6" -> {
                            if (tabTitles[3] == "船舶监卸（散货、油化品）调查表")
                                it.shipUnloadFragment2.initData()
                            else
                                it.shipUnloadFragment1.initData()
                        }
                    }
                }
            }
        }
    }

    /**
     * 从相册获取图片
     */
    private fun enterGallery() {
        // The gallery limit is what remains of the view model's maxSize in the section being added
        // to, counted from that section's adapter list. For example, a maxSize of 9 with 4 photos
        // shown allows 5. An unknown event gives 0, and the camera path sets no such limit.
        val maxSize = when (activityViewModel.msgEvent.value) {
            "addShipment1" -> {
                activityViewModel.maxSize - activityViewModel.shipmentFragment.adapter1.list.size
            }
            "addShipment2" -> {
                activityViewModel.maxSize - activityViewModel.shipmentFragment.adapter2.list.size
            }
            "addShipment3" -> {
                activityViewModel.maxSize - activityViewModel.shipmentFragment.adapter3.list.size
            }
            "addShipment4" -> {
                activityViewModel.maxSize - activityViewModel.shipmentFragment.adapter4.list.size
            }
            "addShipment5" -> {
                activityViewModel.maxSize - activityViewModel.shipmentFragment.adapter5.list.size
            }
            "addShipUnload1" -> {
                activityViewModel.maxSize - (if (tabTitles[3] == "船舶监卸（散货、油化品）调查表")
                    activityViewModel.shipUnloadFragment2.adapter1
                else
                    activityViewModel.shipUnloadFragment1.adapter1).list.size
            }
            "addShipUnload2" -> {
                activityViewModel.maxSize - (if (tabTitles[3] == "船舶监卸（散货、油化品）调查表")
                    activityViewModel.shipUnloadFragment2.adapter2
                else
                    activityViewModel.shipUnloadFragment1.adapter2).list.size
            }
            "addShipUnload3" -> {
                activityViewModel.maxSize - (if (tabTitles[3] == "船舶监卸（散货、油化品）调查表")
                    activityViewModel.shipUnloadFragment2.adapter3
                else
                    activityViewModel.shipUnloadFragment1.adapter3).list.size
            }
            "addShipUnload4" -> {
                activityViewModel.maxSize - (if (tabTitles[3] == "船舶监卸（散货、油化品）调查表")
                    activityViewModel.shipUnloadFragment2.adapter4
                else
                    activityViewModel.shipUnloadFragment1.adapter4).list.size
            }
            "addShipUnload5" -> {
                activityViewModel.maxSize - (if (tabTitles[3] == "船舶监卸（散货、油化品）调查表")
                    activityViewModel.shipUnloadFragment2.adapter5
                else
                    activityViewModel.shipUnloadFragment1.adapter5).list.size
            }
            "addShipUnload6" -> {
                activityViewModel.maxSize - (if (tabTitles[3] == "船舶监卸（散货、油化品）调查表")
                    activityViewModel.shipUnloadFragment2.adapter6
                else
                    activityViewModel.shipUnloadFragment1.adapter6).list.size
            }
            else -> 0
        }
        // Images only, four per row, previews on and no camera cell; the result goes through the
        // same listener as the camera.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .setMaxSelectNum(maxSize)//最多选择多少张
            .setImageSpanCount(4)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .setCompressEngine(PictureCompressEngine() as CompressFileEngine?)
            .forResult(resultCallbackListener)
    }

    /**
     * 从相机拍照
     */
    private fun takeAPhotograph() {
        // Takes a single shot with the shared camera intercept and the same compress engine as the
        // gallery.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCameraInterceptListener(MeOnCameraInterceptListener(this, true))
            .setCompressEngine(PictureCompressEngine() as CompressFileEngine?)
            .forResult(resultCallbackListener)
    }

    /**
     * 上传图片
     * @param pathList MutableList<String> 图片path列表
     */
    fun uploadImg(pathList: MutableList<String>) {
        // Uploads one path per call and calls itself again from the success callback, so uploads
        // run one after another and the list passed in is emptied as it goes. The failure callback
        // does nothing, so a failed upload ends the chain and later paths stay unsent.
        if (pathList.isNotEmpty()) {
            val url = pathList[0]
            pathList.removeAt(0)
            // Maps the current add event to a section code: addShipmentN to 1.N and addShipUnloadN
            // to 2.N. Any other value gives an empty code.
            val childPath = when (activityViewModel.msgEvent.value) {
                "addShipment1" -> {
                    "1.1"
                }
                "addShipment2" -> {
                    "1.2"
                }
                "addShipment3" -> {
                    "1.3"
                }
                "addShipment4" -> {
                    "1.4"
                }
                "addShipment5" -> {
                    "1.5"
                }
                "addShipUnload1" -> {
                    "2.1"
                }
                "addShipUnload2" -> {
                    "2.2"
                }
                "addShipUnload3" -> {
                    "2.3"
                }
                "addShipUnload4" -> {
                    "2.4"
                }
                "addShipUnload5" -> {
                    "2.5"
                }
                "addShipUnload6" -> {
                    "2.6"
                }
                else -> {
                    ""
                }
            }
            // Computed before this upload, from the pictures the report already holds for the
            // section.
            val fileName = getFileName(childPath)
            scopeDialog {
                //  水印
                val newFile = waterMark(File(url))
                // The watermarked, recompressed file is uploaded under the report's riskFileNo and
                // the section code.
                uploadImage(
                    this, newFile, activityViewModel.riskReportMainResponse.baseInfo.riskFileNo.toString(),
                    childPath, fileName, "",
                    { configList ->
                        // the kept photo joins the report's pictures under its section, and its tab shows it
                        activityViewModel.apply {
                            val cargo = riskReportMainResponse.cargoInsurance
                            // Each returned config becomes a picture record. Its own extra section
                            // and name are used when present; otherwise the section computed here
                            // and an empty name are used. The list is replaced rather than
                            // mutated, starting from an empty one when the report had none.
                            cargo.riskReportPictureList = (cargo.riskReportPictureList.orEmpty() + configList.configs.orEmpty().map {
                                ReportPictureInfo(riskReportMainResponse.baseInfo.riskFileNo, childPath = it.extra?.childPath ?: childPath,
                                    imageName = it.extra?.imageName ?: "", imageUrl = it.url ?: "", remark = it.remark ?: "")
                            }).toMutableList()
                            // Codes starting with "1." reload the shipment page; every other code,
                            // including an empty one, reloads the unload page named by
                            // tabTitles[3].
                            if (childPath.startsWith("1.")) shipmentFragment.initData()
                            else if (tabTitles[3] == "船舶监卸（散货、油化品）调查表") shipUnloadFragment2.initData()
                            else shipUnloadFragment1.initData()
                        }
                        // 继续上传剩余图片
                        uploadImg(pathList)
                    },
                    { }
                )

            }
        }
    }

    /**
     * 获取图片名称
     */
    private fun getFileName(childPath: String): String {
        // Returns the highest existing name in the section, or an empty string when there is none.
        // Names are compared as numbers after dropping every dot and the text after the last dot.
        // For example, 2.10.jpg gives 210 and 2.9.jpg gives 29, so 2.10.jpg wins.
        var maxName = ""
        activityViewModel.riskReportMainResponse.cargoInsurance.riskReportPictureList?.forEach {
            if (it.childPath == childPath && (it.imageName ?: "").isNotEmpty()) {
                if (maxName.isEmpty()) {
                    maxName = it.imageName!!
                    // The first named record only seeds the maximum; return@forEach moves on to
                    // the next record.
                    return@forEach
                }
                val oldNames1 = it.imageName!!.substring(it.imageName!!.lastIndexOf(".") + 1)
                val oldNames2 = maxName.substring(maxName.lastIndexOf(".") + 1)
                if (it.imageName!!.replace(".", "").replace(oldNames1, "").toInt() > maxName.replace(".", "").replace(oldNames2, "").toInt()) {
                    maxName = it.imageName!!
                }
            }
        }
        return maxName
    }

    /**
     * 水印
     * @param fileO File
     * @return File
     */
    private suspend fun waterMark(fileO: File): File {
        // Stamps the mask built from the report onto the photo, then recompresses the stamped file
        // as JPEG; the returned file is what gets uploaded.
        val maskView = DiskUtil.getGetMaskViewByRisk(this, activityViewModel.riskReportMainResponse)
        val file = DiskUtil.waterMark(this, fileO, maskView)
        return DiskUtil.compressJPG(file)
    }
}
