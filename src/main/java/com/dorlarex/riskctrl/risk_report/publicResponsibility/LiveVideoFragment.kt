/*
 * Shows a photo-type selector above a three-column image grid for one report, and the grid lists
 * only the pictures whose childPath matches the selected type. When a type is picked,
 * currentSelectCode changes and the grid is rebuilt from
 * riskInfo.commonInsurance.riskReportPictureList. Clicks in the grid add, preview, delete or
 * annotate pictures through ImageOperateDialog. When that dialog returns a new list, the list is
 * stored back on riskInfo and the grid is refreshed. onViewCreated must call initView first,
 * because initListener and the click handlers use the selector and dialog that it creates.
 */
package com.dorlarex.riskctrl.risk_report.publicResponsibility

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
import com.dorlarex.model.dto.risk.report.request.ReportPictureInfo
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_Public_Responsibility_picture_type
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.engineering.ImageOperateDialog

/**
 *公众责任 实景视频
 */
class LiveVideoFragment(
    var riskInfo: RiskReportMainNewDTO,
    var isEdit: Int =0

) : Fragment() {
    /** For the system recreating the page: its screen then hands it the report and mode again. */
    constructor() : this(RiskReportMainNewDTO())

    private lateinit var imageTypeSc : SingleChoiceComponent
    lateinit var recyclerView : RecyclerView
    private lateinit var imageOperateDialog : ImageOperateDialog
    /**
     * This is lazy because eventListener is declared below it, and an eager initializer would read
     * that field before it is assigned. The adapter is first created when initView sets it on the
     * grid.
     */
    val adapter: ImageSelectAdapter by lazy {
        ImageSelectAdapter(requireActivity(),9, eventListener,isEdit)
    }
    /**
     * The selected photo-type code. It starts at "A", which childPathMap turns into childPath
     * "1.1".
     */
    var currentSelectCode = "A"
    /**
     * Maps each photo-type code to the childPath value stored on the pictures of that type, for
     * example "J" to "2.1".
     */
    var childPathMap = mapOf(
      "A" to "1.1",
      "B" to "1.2",
      "C" to "1.3",
      "D" to "1.4",
      "E" to "1.5",
      "F" to "1.6",
      "G" to "1.7",
      "H" to "1.8",
      "I" to "1.9",
      "J" to "2.1",
      "K" to "2.2",
      "L" to "2.3",
      "M" to "2.4",
      "N" to "2.5",
      "O" to "2.6",
      "P" to "2.7",
      "Q" to "2.8"
    )



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_content_layout,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        var waterMarkView = DiskUtil.getGetMaskViewByRisk(requireActivity(),riskInfo)
        // The dialog calls this with the updated picture list. The callback writes the list back
        // to the report and redraws the grid for the current type.
        imageOperateDialog =  ImageOperateDialog(requireActivity(),this,isEdit,waterMarkView){
            riskInfo.commonInsurance.riskReportPictureList = it
            initData()
        }

        // The selector and the grid share this one LayoutParams instance, so they get the same
        // bottom and side margins.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply{
            bottomMargin = dp2px(requireContext(),R.dimen.dp_10)
            marginStart = dp2px(requireContext(),R.dimen.dp_23)
            marginEnd = dp2px(requireContext(),R.dimen.dp_23)
        }
        SingleChoiceComponent.Builder(title = "照片类型", choiceMap = report_Public_Responsibility_picture_type, markRequired = true).let{
            imageTypeSc = SingleChoiceComponent(requireContext(),this,it)
        }

        requireView().findViewById<LinearLayout>(R.id.content).addView(imageTypeSc,
            layoutParams
        )

        // Shows "A" as selected so the selector agrees with the pictures that initData loads.
        imageTypeSc.updateValue(currentSelectCode)


        recyclerView = RecyclerView(requireActivity())

        requireView().findViewById<LinearLayout>(R.id.content).addView(recyclerView,
            layoutParams
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(requireActivity(),3)
        PublicResponsibilityReportTabActivity.closeRvAnim(recyclerView)

    }
    /**
     * Keeps only pictures whose childPath equals the mapped value, and turns a null url or remark
     * into an empty string. For example, with "B" selected only pictures with childPath "1.2"
     * appear. The image dialog callback also calls this after a change.
     */
    fun initData() {
        val childPath = childPathMap[currentSelectCode]
        val arrayListOf = arrayListOf<FileSelectBean>()
        (riskInfo.commonInsurance.riskReportPictureList?:ArrayList<ReportPictureInfo>()).forEach {
            if(it.childPath == childPath){
                arrayListOf.add(FileSelectBean(url = it.imageUrl?:"",type = "img", remark = it.remark?:""))
            }
        }

        adapter.updateData(arrayListOf)
    }

    private fun initListener() {
        // The second callback argument is not used; only the selected code drives the reload.
        imageTypeSc.resultListener = { code, _ ->
            currentSelectCode = code
            initData()
        }
    }

    /**
     * Each action first gives the dialog the file number, the childPath for the current type (""
     * if unmapped), the live picture list and the host activity's address. The cast throws if the
     * fragment is hosted by any activity other than PublicResponsibilityReportTabActivity.
     */
    private val eventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            //添加照片
            imageOperateDialog.onlySetData(
                riskInfo.baseInfo.riskFileNo,childPathMap[currentSelectCode]?:""
                ,riskInfo.commonInsurance.riskReportPictureList
                ,(requireActivity() as PublicResponsibilityReportTabActivity).address
            ).let{
                it.showTypeSelectDiag()
            }
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            // Preview does not depend on isEdit, so it also works when the report is read-only.
            BrowseImgesaaDialog().show(childFragmentManager,"BrowseImgesaaDialog",item.url)
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            // Deleting happens only when isEdit is 1, and any other value ignores the click.
            if(isEdit == 1){
                imageOperateDialog.onlySetData(
                    riskInfo.baseInfo.riskFileNo,childPathMap[currentSelectCode]?:""
                    ,riskInfo.commonInsurance.riskReportPictureList
                    ,(requireActivity() as PublicResponsibilityReportTabActivity).address
                ).let{
                    it.deleteItem(item)
                }
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            // Like deleting, adding a remark is allowed only when isEdit is 1.
            if(isEdit == 1){
                imageOperateDialog.onlySetData(
                    riskInfo.baseInfo.riskFileNo,childPathMap[currentSelectCode]?:""
                    ,riskInfo.commonInsurance.riskReportPictureList
                    ,(requireActivity() as PublicResponsibilityReportTabActivity).address
                ).let{
                    it.addRemark(item)
                }
            }
        }
    }
}
