/*
 * Shows the photos of one fire inspection picture type in a three-column grid, with a required
 * single-choice picker above it for switching the type. The views are built in a coroutine on the
 * first onResume after each onViewCreated, while a loading overlay stays visible. The picker's
 * code is mapped through childPathMap to a cloud code, and initData turns the riskDcodeList
 * entries with that code into grid items. Grid clicks pass the report number, current cloud code,
 * code list and host address to ImageOperateDialog, whose callback stores a new code list and
 * reloads the grid.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionStandard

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
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_FireInspection_1_picture_type
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.ImageOperateDialog
import com.dorlarex.riskctrl.risk_report.publicResponsibility.PublicResponsibilityReportTabActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 *实况录像界面
 */
class LiveVideoFragment(var riskInfo: QueryProfessionalFireByNoVO?, var isEdit: Int = 0) :
    Fragment() {
    /** The system recreates the page with this: its host then hands it the report and isEdit. */
    constructor() : this(null)

    /**
     * Built in initView. Every grid click handler uses it, so it must be set before the grid can
     * receive clicks.
     */
    private lateinit var imageOperateDialog: ImageOperateDialog
    private lateinit var imageTypeSc: SingleChoiceComponent
    /**
     * Set true in onViewCreated and cleared only after the init coroutine completes, so views are
     * built once per view creation and not on every resume.
     */
    var needInit: Boolean = false
    lateinit var recyclerView: RecyclerView
    /**
     * Lazy, so requireActivity() runs on first access in initView, after attach, and the isEdit
     * value current at that moment is used. The listener argument is eventListener, which is
     * declared later but is already set by the time of that access.
     */
    val adapter by lazy {
        ImageSelectAdapter(
            requireActivity(), 9, eventListener, isEdit
        )
    }

    //当前选中的照片类型
    var currentSelectCode: String = "A"

    //存储消防图片类型码和云端消防图片代码的映射
    var childPathMap = mapOf<String, String>(
        "A" to "1.1.1",
        "B" to "1.1.2",
        "H" to "1.1.3",
        "C" to "1.3.1",
        "D" to "2.1.1.1",
        "E" to "2.1.1.2",
        "F" to "2.2.1",
        "G" to "2.3",
        "I" to "2.5",
        "J" to "3.1.1",
        "K" to "3.3.2.1",
        "L" to "3.3.2.2",
        "M" to "4.1.1",
        "N" to "4.2.1",
        "O" to "4.3.1",
        "P" to "4.4.1",
        "V" to "4.5.1",
        "W" to "6.2.1",
        "Y" to "7.3.3",
        "Z" to "7.8.1",
        "#" to "7.8.3"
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
        // The overlay stays visible until the init coroutine in onResume hides it.
        requireView().findViewById<View>(R.id.dialog).visibility = View.VISIBLE
        needInit = true
    }

    override fun onResume() {
        super.onResume()

        // lifecycleScope runs on the main thread, so the three init steps run in order: views
        // first, then data (needs the adapter attached), then the listener (needs imageTypeSc).
        // The launched coroutine waits for them before clearing the flag and hiding the overlay.
        if (needInit) {
            //创建一个协程用于初始化视图
            val ls = lifecycleScope.async {
                initView()
                initData()
                initListener()
            }

            //启动协程，等待初始化协程执行完毕
            lifecycleScope.launch {
                //等待协程结束
                ls.await()
                //恢复needInit为false
                needInit = false
                //移除加载框
                requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
            }
        }
    }

    /**
     * 初始化加载视图
     */
    private fun initView() {
        // The callback stores the dialog's new code list on riskInfo and reloads the grid. If
        // riskInfo is null the list is dropped, and initData then shows an empty grid.
        imageOperateDialog = ImageOperateDialog(
            requireActivity(),
            this,
            isEdit,
            DiskUtil.getGetMaskViewByFire2023(requireActivity(), riskInfo), { riskDCodeList ->
                riskInfo?.riskDcodeList = riskDCodeList
                initData()
            })

        // -2 is WRAP_CONTENT. One params object with 10dp bottom and 23dp side margins is shared
        // by the picker and the grid.
        var lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, -2)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_10)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        val bulider = SingleChoiceComponent.Builder(
            "照片类型",
            markRequired = true,
            choiceMap = report_FireInspection_1_picture_type
        )
        imageTypeSc = SingleChoiceComponent(
            requireContext(), this, bulider
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(imageTypeSc, lp)
        // Preselects the kept type, so after the view is recreated the picker matches the data
        // that initData loads.
        imageTypeSc.updateValue(currentSelectCode)

        recyclerView = RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content).addView(recyclerView, lp)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        PublicResponsibilityReportTabActivity.closeRvAnim(recyclerView)
    }

    /**
     * 根据当前选中的照片类型刷新界面数据
     */
    fun initData() {
        //重新加载当前照片类型的数据
        val childPath = childPathMap.get(currentSelectCode)
        val dataList = arrayListOf<FileSelectBean>()
        riskInfo?.riskDcodeList?.forEach { riskDCodeChilds ->
            if (riskDCodeChilds.codeEname == childPath) {
                riskDCodeChilds.configList?.configs?.forEach {
                    dataList.add(
                        FileSelectBean(
                            it.localPath ?: "", "", "img", it.remark ?: ""
                        )
                    )
                }
            }
        }
        // An empty list is passed when riskInfo is null or nothing matches, which clears the grid.
        adapter.updateData(dataList)
    }

    private val eventListener : ThreeItemElementClickListener<FileSelectBean> = object :
        ThreeItemElementClickListener<FileSelectBean>{
        // Each handler first gives the dialog the current type's path and report data, so the
        // action applies to the selected type. The cast requires the host to be
        // FireInspectionStandardTabActivity.
        override fun onItemClick(item: FileSelectBean) {
            //显示图片来源选择框
            imageOperateDialog.onlySetData(
                riskInfo?.riskCheckNo,
                childPathMap.get(currentSelectCode).orEmpty(),
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            )
                .showTypeSelectDiag()
        }

        // Preview works whatever the isEdit value is.
        override fun oneItemElementClick(item: FileSelectBean) {
            //预览图片
            BrowseImgesaaDialog().show(
                childFragmentManager, "BrowseImgesaaDialog", item.url
            )
        }

        // Deleting and adding remarks happen only when isEdit is 1. Otherwise the click does
        // nothing.
        override fun twoItemElementClick(item: FileSelectBean) {
            //删除图片
            if (isEdit == 1)  imageOperateDialog.onlySetData(
                riskInfo?.riskCheckNo,
                childPathMap.get(currentSelectCode).orEmpty(),
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            )
                .deleteItem(file = item)
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            //添加备注
            if (isEdit == 1)  imageOperateDialog.onlySetData(
                riskInfo?.riskCheckNo,
                childPathMap.get(currentSelectCode).orEmpty(),
                riskInfo?.riskDcodeList,
                (requireActivity() as FireInspectionStandardTabActivity).address
            )
                .addRemark(item = item)
        }

    }

    private fun initListener() {

        // Changing the type replaces currentSelectCode and reloads the grid. The picker's second
        // value is ignored.
        imageTypeSc.resultListener = { code, _ ->
            //重新加载当前照片类型的数据
            currentSelectCode = code
            initData()
        }
    }


}
