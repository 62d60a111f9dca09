/*
 * Shows the report's pictures for one photo type in a grid and routes taps on them to an image
 * dialog. A single-choice component sets currentSelectCode, and childPathMap turns that code into
 * a child path. initData then filters riskInfo's picture list by that path into the adapter. Taps
 * reach ImageOperateDialog through eventListener, each time handing it the file number, current
 * child path, full picture list and the activity's address. When the dialog returns a new list,
 * that list replaces the report's list and the grid is rebuilt; delete and remark run only when
 * isEdit is 1.
 */
package com.dorlarex.riskctrl.risk_report.engineering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_engineering_picture_type
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabActivity

/**
 * riskInfo is read and also written by this fragment: the dialog callback replaces its picture
 * list in place, so the caller's report object sees the change.
 */
class LiveVideoFragment(var riskInfo: RiskReportMainNewDTO, var isEdit: Int = 0) : Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(RiskReportMainNewDTO())

    lateinit var recyclerView: RecyclerView
    /**
     * Lazy, so it is first built inside initView, after eventListener is set; eventListener is
     * declared later in the class.
     */
    val adapter: ImageSelectAdapter by lazy {
        ImageSelectAdapter(
            EngineeringReportTabActivity.engineeringReportTabActivity!!,
            9, eventListener, isEdit
        )
    }
    private lateinit var imageOperateDialog: ImageOperateDialog
    private lateinit var imageTypeSc: SingleChoiceComponent
    /**
     * Starts at "A", so the first grid shown holds the pictures whose childPath is "2.4".
     */
    var currentSelectCode = "A"
    /**
     * A code missing here gives null in initData, which then matches only pictures with a null
     * childPath. The dialog calls get "" instead.
     */
    var childPathMap: Map<String, String> = mapOf(
        "A" to "2.4",
        "B" to "3.1",
        "C" to "3.2",
        "D" to "3.3",
        "E" to "4.1",
        "F" to "4.2",
        "G" to "4.3",
        "H" to "5.1",
        "I" to "6.2",
        "J" to "6.3",
        "K" to "6.4",
        "L" to "6.5",
        "M" to "6.6",
        "N" to "6.7",
        "O" to "6.8",
        "P" to "6.9",
    )

    private val eventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            // All four values are re-read on every tap, because the type choice or the list may
            // have changed since the dialog was created.
            imageOperateDialog.onlySetData(
                riskInfo.baseInfo.riskFileNo,
                childPathMap[currentSelectCode] ?: "",
                riskInfo.riskReportProject.riskReportPictureList,
                (requireActivity() as EngineeringReportTabActivity).address
            ).showTypeSelectDiag()
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            val picFrag = BrowseImgesaaDialog()
            picFrag.show(childFragmentManager, "BrowseImgesaaDialog", item.url)
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            // In read-only mode a delete tap does nothing; the same rule holds for remarks below.
            if (isEdit == 1) {
                imageOperateDialog.onlySetData(
                    riskInfo.baseInfo.riskFileNo,
                    childPathMap[currentSelectCode] ?: "",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                )
                    .deleteItem(item)
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                imageOperateDialog.onlySetData(
                    riskInfo.baseInfo.riskFileNo,
                    childPathMap[currentSelectCode] ?: "",
                    riskInfo.riskReportProject.riskReportPictureList,
                    (requireActivity() as EngineeringReportTabActivity).address
                )
                    .addRemark(item)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        // Must follow initView, which assigns the lateinit imageTypeSc that this listener setup
        // needs.
        initListener()
    }

    private fun initView() {
        val waterMarkView = DiskUtil.getGetMaskViewByRisk(requireActivity(), riskInfo)
        // Once the dialog changes the pictures, the returned list is stored on the report and the
        // grid is refiltered for the current type.
        imageOperateDialog =
            ImageOperateDialog(requireActivity(), this, isEdit, waterMarkView) {
                riskInfo.riskReportProject.riskReportPictureList = it
                initData()
            }
        /**
         * 照片类型
         */
        // 单选项和 RecyclerView 共用的 LayoutParams
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The same params object is used for both added views, so they share these margins.
        layoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_10)
        layoutParams.setMarginStart(dp2px(requireContext(), R.dimen.dp_23))
        layoutParams.setMarginEnd(dp2px(requireContext(), R.dimen.dp_23))

        val builderWayBillType = SingleChoiceComponent.Builder(
            title = "照片类型",
            choiceMap = report_engineering_picture_type
        )
        imageTypeSc = SingleChoiceComponent(requireContext(), this, builderWayBillType)
        requireView().findViewById<LinearLayout>(R.id.content).addView(imageTypeSc, layoutParams)
        // Shows the current code, so the selection matches the grid that initData fills.
        imageTypeSc.updateValue(currentSelectCode)
        /**
         * Recycler
         */
        recyclerView = RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content).addView(recyclerView, layoutParams)
        recyclerView.adapter = adapter
        // Three pictures per row.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        FreightTransportReportTabActivity.closeRvAnim(recyclerView)
    }

    fun initData() {
        val childPath = childPathMap[currentSelectCode]
        val fileSelectBeanList: MutableList<FileSelectBean> = mutableListOf()
        // A null list leaves the grid empty. For code "B", only pictures whose childPath is "3.1"
        // are kept, and a null url or remark becomes "".
        riskInfo.riskReportProject.riskReportPictureList?.forEach {
            if (it.childPath == childPath) {
                val fileSelectBean = FileSelectBean(
                    it.imageUrl ?: "",
                    "",
                    "img",
                    it.remark ?: ""
                )
                fileSelectBeanList.add(fileSelectBean)
            }
        }
        // 图片
        adapter.updateData(fileSelectBeanList)
    }

    private fun initListener() {
        // Picking a type swaps the code and rebuilds the grid from the stored list; the second
        // callback value is ignored.
        imageTypeSc.resultListener = { code, _ ->
            currentSelectCode = code
            initData()
        }
    }
}
