/*
 * Shows one report's pictures in a three-column grid, filtered by the photo category picked in a
 * single-choice field above it. Setup is deferred: onViewCreated shows a covering view and sets
 * needInit, and the first onResume builds the chooser and grid, loads the pictures and wires the
 * chooser, then hides the cover. Picking a category changes currentSelectCode and reruns initData,
 * which maps the code through childPathMap to a childPath and keeps only the pictures with that
 * childPath. Grid clicks go to ImageOperateDialog, whose callback writes the changed picture list
 * back onto riskInfo and reloads the grid.
 */
package com.dorlarex.riskctrl.risk_report.subway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_subway_picture_type
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.engineering.ImageOperateDialog
import com.dorlarex.riskctrl.risk_report.publicResponsibility.PublicResponsibilityReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LiveVideoFragment(
    var riskInfo: RiskReportMainNewDTO,
    var isEdit:Int = 0
): Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(RiskReportMainNewDTO())
    /**
     * Set in onViewCreated and cleared once setup finishes, so a later resume does not add a
     * second chooser and grid to the content layout.
     */
    var needInit = false
    private lateinit var imageTypeSc: SingleChoiceComponent
    private lateinit var imageOperateDialog:ImageOperateDialog

    lateinit var recyclerView: RecyclerView
    /**
     * Code of the selected category, and it must be a key of childPathMap. It starts as A, so a
     * new instance first shows the pictures whose childPath is 2.1.
     */
    var currentSelectCode="A"


    /**
     * Gives the childPath a picture carries for each category code. It is used both to filter the
     * grid and as the path handed to ImageOperateDialog for the current category.
     */
    var childPathMap: Map<String, String> = mapOf(
        "A" to "2.1",
        "B" to "2.2",
        "C" to "2.3",
        "D" to "2.4",
        "E" to "2.5",
        "F" to "2.6",
        "G" to "2.7",
        "H" to "3.0",
        "I" to "4.0",
        "J" to "5.0",
        "K" to "6.1",
        "L" to "6.2",
        "M" to "6.3",
        "N" to "6.4",
        "O" to "6.5",
        "P" to "7.1",
        "Q" to "7.2",
        "R" to "7.3",
        "S" to "7.4",
        "T" to "7.5",
        "U" to "7.6"
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.single_content_layout_dialog,container,false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        needInit = true

        // Reading adapter here creates it, and the lazy block needs SubwayActivity.subwayActivity
        // to be set already because it uses !!.
        adapter.showRemark = false
    }

    override fun onResume() {
        super.onResume()
        if (needInit){
            // initView must run first, because initListener uses the imageTypeSc that initView
            // creates.
            val ls = lifecycleScope.async {
                initView()
                initData()
                initListener()
            }
            // Waits for setup to end before clearing the flag and hiding the cover shown in
            // onViewCreated.
            lifecycleScope.launch {
                ls.await()
                needInit = false
                requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
            }

        }
    }


    private fun initView() {
        val getMaskViewByRisk =
            DiskUtil.getGetMaskViewByRisk(requireActivity(), riskInfo)

        // The callback stores the changed picture list on the subway info, or skips the store when
        // that info is null, and then redraws the current category.
        imageOperateDialog = ImageOperateDialog(requireActivity(), this, isEdit, getMaskViewByRisk) {
            riskInfo.subwayProjectInfo?.riskReportPictureList = it
            initData()
        }
        // Both added views share these parameters: full width, with margins taken from the dp_10
        // and dp_23 dimensions.
        var lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_10)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        imageTypeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "照片类型", 0, report_subway_picture_type

            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(imageTypeSc, lp)

        // 默认选中
        imageTypeSc.updateValue(currentSelectCode)



        recyclerView = RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(recyclerView, lp)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        PublicResponsibilityReportTabActivity.closeRvAnim(recyclerView)
    }

    fun initData() {

        // An unmapped code yields null, and null then matches only pictures whose childPath is
        // null. If there is no subway info or no picture list, names stays empty and the grid is
        // cleared.
        val registCategory = childPathMap[currentSelectCode]
        val names = ArrayList<FileSelectBean>()
        riskInfo.subwayProjectInfo?.riskReportPictureList?.filter { it.childPath == registCategory }?.forEach {
            names.add(
                FileSelectBean(
                    it.imageUrl ?: "",
                    "",
                    "img",
                    it.remark ?: ""
                )
            )
        }

        adapter.updateData(names)
    }

    private var eventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            // Before acting, each handler refreshes the dialog with the current file number,
            // category path, picture list and address. The cast means the fragment must sit in a
            // SubwayActivity.
            imageOperateDialog.onlySetData(
                riskInfo.baseInfo.riskFileNo,
                childPathMap[currentSelectCode]?:"",
                riskInfo.subwayProjectInfo?.riskReportPictureList,
                (requireActivity() as SubwayActivity).address
            )
                .showTypeSelectDiag()
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            val browseImgesaaDialog = BrowseImgesaaDialog()
            browseImgesaaDialog.show(childFragmentManager, "BrowseImgesaaDialog", item.url)
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            // Delete runs only in edit mode (isEdit 1); with any other value the click does
            // nothing.
            if (isEdit == 1) {
                imageOperateDialog.onlySetData(
                    riskInfo.baseInfo.riskFileNo,
                    childPathMap[currentSelectCode]?:"",
                    riskInfo.subwayProjectInfo?.riskReportPictureList,
                    (requireActivity() as SubwayActivity).address
                )
                    .deleteItem(item)
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            // Remarks follow the same rule as delete, so they only change in edit mode.
            if (isEdit == 1) {
                imageOperateDialog.onlySetData(
                    riskInfo.baseInfo.riskFileNo,
                    childPathMap[currentSelectCode]?:"",
                    riskInfo.subwayProjectInfo?.riskReportPictureList,
                    (requireActivity() as SubwayActivity).address
                )
                    .addRemark(item)
            }
        }
    }

    val adapter: ImageSelectAdapter by lazy {
        // The isEdit value is read once, when the adapter is first created, so later changes to
        // isEdit do not reach the adapter.
        ImageSelectAdapter(SubwayActivity.subwayActivity!!, 9, eventListener, isEdit)
    }


    private fun initListener() {

        // The second argument is ignored, and only the chosen code drives the reload.
        imageTypeSc.resultListener = { code, _ ->
            currentSelectCode = code
            initData()
        }

    }

}
