/*
 * Shows the report's photos for one picture type in a three-column grid and sends grid taps to an
 * image-operation dialog or an image viewer. When the view is created, a loading overlay appears
 * and needInit is set. On the next resume the selector, grid, data and listener are built, and
 * only then is the overlay hidden and the flag cleared. The selected letter code maps through
 * childPathMap to a path, and initData shows the configs of every riskDcodeList entry whose
 * codeEname equals that path. Changes confirmed in the dialog replace riskDcodeList and reload the
 * grid.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_FireInspection_picture_type
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.publicResponsibility.PublicResponsibilityReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * With a null riskInfo the grid stays empty; delete and remark work only when isEdit is 1.
 */
class LiveVideoFragment(var riskInfo: QueryProfessionalFireByNoVO?,var isEdit:Int=0) :
    Fragment() {

    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)


    /**
     * Built lazily on first use in initView, after construction, so the eventListener declared
     * below already holds its object; requireActivity means the fragment must be attached by then.
     */
    val adapter by lazy {
        ImageSelectAdapter(
            requireActivity(),
            9,
            eventListener as ThreeItemElementClickListener<FileSelectBean>,
            isEdit
        )
    }

    private lateinit var imageTypeSc: SingleChoiceComponent

    private lateinit var imageOperateDialog: ImageOperateDialog

    lateinit var recyclerView: RecyclerView
    /**
     * Key into childPathMap; starts at "A" and is restored into the selector each time the view is
     * rebuilt.
     */
    var currentSelectCode = "A"
    /**
     * Set on view creation and cleared after setup, so one setup runs per view on the resume that
     * follows; without it each resume would add another selector and grid.
     */
    var needInit: Boolean = false

    var childPathMap: Map<String, String> = mapOf(
        "A" to "1.1.1",
        "B" to "1.1.2",
        "C" to "1.3.1",
        "D" to "2.1.1.1",
        "E" to "2.1.1.2",
        "F" to "2.2.1",
        "G" to "2.3",
        "H" to "2.4",
        "I" to "2.5",
        "J" to "3.1.1",
        "K" to "3.3.2.1",
        "L" to "3.3.2.2",
        "M" to "4.1.1",
        "N" to "4.2.1",
        "O" to "4.3.1",
        "P" to "4.4.1",
        "Q" to "4.4.2.1",
        "R" to "4.4.2.2",
        "S" to "4.4.3.1",
        "T" to "4.4.3.2",
        "U" to "4.4.4.1",
        "V" to "4.5.1",
        "W" to "6.2.1",
        "X" to "7.3.2",
        "Y" to "7.3.3",
        "Z" to "7.8.1",
        "#" to "7.8.3",
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_content_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay stays visible until the setup in onResume completes.
        val dialog = requireView().findViewById<View>(R.id.dialog)
        dialog.isVisible = true
        needInit = true

    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            // lifecycleScope runs on the main thread, and the second coroutine waits for setup
            // before it clears the flag and hides the overlay.
            lifecycleScope.async {
                initView()
                initData()
                initListener()
            }.also {
                lifecycleScope.launch {
                    it.await()
                    needInit = false
                    val dialog = requireView().findViewById<View>(R.id.dialog)
                    dialog.isGone = true
                }
            }
        }
    }

    private fun initView() {
        val getMaskViewByFire2023 =
            DiskUtil.getGetMaskViewByFire2023(requireActivity(), this.riskInfo)

        imageOperateDialog = ImageOperateDialog(
            activity = requireActivity(),
            fragment = this@LiveVideoFragment,
            isEdit = isEdit,
            waterMarkView = getMaskViewByFire2023,
            dataSure = {
                riskInfo?.riskDcodeList = it
                initData()
            }
        )


        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // One LayoutParams object gives the selector and the grid the same margins.
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_10)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        imageTypeSc = SingleChoiceComponent(
            requireContext(), this@LiveVideoFragment,
            SingleChoiceComponent.Builder(
                "照片类型",
                markRequired = true,
                choiceMap = report_FireInspection_picture_type
            )
        )
        val requireView1: LinearLayout = requireView().findViewById(R.id.content)
        requireView1.addView(imageTypeSc, lp)
        // Shows the remembered type, so after the view is recreated the selector matches the grid.
        imageTypeSc.updateValue(currentSelectCode)

        recyclerView = RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(recyclerView, lp)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        PublicResponsibilityReportTabActivity.closeRvAnim(recyclerView)


    }
    fun initData() {
        // For example, "C" gives "1.3.1". Each configs entry of every entry with that codeEname
        // becomes one item, and a missing localPath or remark becomes "".
        val childPath: String? = this.childPathMap[currentSelectCode]
        val dataList = mutableListOf<FileSelectBean>()
        (riskInfo?.riskDcodeList ?: mutableListOf()).forEach { riskDode ->
            if (riskDode.codeEname == childPath) {
                riskDode.configList?.configs?.forEach {
                    dataList.add(
                        FileSelectBean(
                            it.localPath ?: "",
                            type = "img",
                            remark = it.remark ?: ""
                        )
                    )
                }
            }
        }
        adapter.updateData(dataList)
    }

    private fun initListener() {

        // Attached after the first initData, so a choice only switches the code and reloads the
        // list.
        imageTypeSc.resultListener = { code, value ->
            currentSelectCode = code
            initData()
        }
    }

    /**
     * Before acting, each edit handler hands the dialog the report number, the current path, the
     * list and the host's address; the host must be FireInspectionSpecialtyTabActivity or the cast
     * throws.
     */
    private val eventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        // Opens the dialog's type selection whatever isEdit is.
        override fun onItemClick(item: FileSelectBean) {
            imageOperateDialog
                .onlySetData(
                    riskInfo?.riskCheckNo,
                    childPathMap[currentSelectCode] ?: "",
                    riskInfo?.riskDcodeList,
                    (requireActivity() as FireInspectionSpecialtyTabActivity).address
                )
                .showTypeSelectDiag()
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            // Opens a viewer for the tapped item's url.
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                item.url
            )
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            // With any other isEdit value the delete tap is ignored.
            if (isEdit == 1)
                imageOperateDialog
                    .onlySetData(
                        riskInfo?.riskCheckNo,
                        childPathMap[currentSelectCode] ?: "",
                        riskInfo?.riskDcodeList,
                        (requireActivity() as FireInspectionSpecialtyTabActivity).address
                    ).deleteItem(item)
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            // Remarks are added only in edit mode, just as deletes are.
            if (isEdit == 1)
                imageOperateDialog
                    .onlySetData(
                        riskInfo?.riskCheckNo,
                        childPathMap[currentSelectCode] ?: "",
                        riskInfo?.riskDcodeList,
                        (requireActivity() as FireInspectionSpecialtyTabActivity).address
                    ).addRemark(item)
        }
    }


}
