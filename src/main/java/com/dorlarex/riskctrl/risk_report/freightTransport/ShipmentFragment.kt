/*
 * Shows a freight report tab with a template form for key information, a five-way photo category
 * selector, and one three-column image grid. The pictures in riskInfo are split by childPath "1.1"
 * to "1.5" into five ImageSelectAdapter instances, and the selector chooses which adapter the
 * single RecyclerView shows. Grid clicks change no data here: they store the picture on the host
 * activity's view model and post a string event to its msgEvent for the activity to handle.
 * onViewCreated runs the setup in a fixed order because each step reads lateinit fields that an
 * earlier step assigns.
 */
package com.dorlarex.riskctrl.risk_report.freightTransport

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
import com.dorlarex.model.response.template.TemplatePropertyModel
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_shipment_picture_type
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent

/**
 * riskInfo and isEdit are read when the view is built, so a later change to riskInfo shows only
 * after initData runs again. The remove and remark handlers read isEdit at click time, so a later
 * change there takes effect at once. isEdit == 1 is edit mode; every other value blocks remove and
 * remark.
 */
class ShipmentFragment(
    var riskInfo: RiskReportMainNewDTO? = null,
    var isEdit: Int = 0,
) : Fragment() {
    /**
     * The selector for categories A to E; its resultListener chooses which adapter recyclerView
     * shows.
     */
    private lateinit var shipmentSc: SingleChoiceComponent
    /**
     * Adapter N holds the pictures whose childPath is "1.N", uses eventListenerN, and is shown for
     * selector code A, B, C, D or E in that order.
     */
    lateinit var adapter1: ImageSelectAdapter
    lateinit var adapter2: ImageSelectAdapter
    lateinit var adapter3: ImageSelectAdapter
    lateinit var adapter4: ImageSelectAdapter
    lateinit var adapter5: ImageSelectAdapter
    /**
     * Each listener must be assigned before the adapter built with it, which is why initAdapter
     * calls initEventListener first.
     */
    private lateinit var eventListener1: ThreeItemElementClickListener<FileSelectBean>
    private lateinit var eventListener2: ThreeItemElementClickListener<FileSelectBean>
    private lateinit var eventListener3: ThreeItemElementClickListener<FileSelectBean>
    private lateinit var eventListener4: ThreeItemElementClickListener<FileSelectBean>
    private lateinit var eventListener5: ThreeItemElementClickListener<FileSelectBean>
    /**
     * Stays null until initView runs, so the block setter can only forward to it after the view
     * exists.
     */
    var templateLayout: TemplateLayout? = null
    lateinit var recyclerView: RecyclerView
    /**
     * The setter forwards the callback to templateLayout if it already exists. initView also
     * copies the current value into the new layout, so the result is the same whether block is set
     * before or after the view is created.
     */
    var block: ((TemplatePropertyModel) -> Unit)? = null
        set(value) {
            field = value
            templateLayout?.block = value
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView appends all its content to the LinearLayout with id content inside this layout.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    /**
     * Order matters: adapters must exist before initView attaches adapter1 and before initData
     * fills them, and shipmentSc must exist before initListener sets its resultListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initView()
        initData()
        initListener()
    }

    private fun initAdapter() {
        initEventListener()
        // All five adapters share maxSize (9), the edit flag and the activity as context. Only the
        // listener differs.
        adapter1 = ImageSelectAdapter(requireActivity(), maxSize, eventListener1, isEdit)
        adapter2 = ImageSelectAdapter(requireActivity(), maxSize, eventListener2, isEdit)
        adapter3 = ImageSelectAdapter(requireActivity(), maxSize, eventListener3, isEdit)
        adapter4 = ImageSelectAdapter(requireActivity(), maxSize, eventListener4, isEdit)
        adapter5 = ImageSelectAdapter(requireActivity(), maxSize, eventListener5, isEdit)
    }

    private fun initView() {
        // 重点信息
        templateLayout =
            TemplateLayout(requireActivity()).apply {
                // Uses the first model detail. A null chain passes null, but a non-null
                // modelDetailList must hold at least one element, or get(0) throws.
                init(
                    riskInfo?.cargoInsurance?.modelDetailList?.get(0),
                    isEdit = isEdit == 1
                )
                requireView().findViewById<LinearLayout>(R.id.content).addView(this)
                // Copies any block set before the view existed, so it reaches the layout too.
                block = this@ShipmentFragment.block
            }
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same params object is used for both the selector and the grid, so each gets a 10dp
        // bottom margin and 23dp side margins from the dimen resources.
        params.bottomMargin = dp2px(requireContext(), R.dimen.dp_10)
        params.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        params.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        val defaultSelection = SingleChoiceComponent.Builder(
            title = "船舶监装-照片类型",
            choiceMap = report_shipment_picture_type
        )
        shipmentSc = SingleChoiceComponent(requireContext(), this@ShipmentFragment, defaultSelection)
        // 单选组件
        requireView().findViewById<LinearLayout>(R.id.content).addView(shipmentSc, params)
        // Preselects "A" to match adapter1, which the grid shows first. initListener has not run
        // yet, so no resultListener is set when this call happens.
        shipmentSc.updateValue("A")
        recyclerView = RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content).addView(recyclerView, params)
        recyclerView.adapter = adapter1
        // Three columns; the activity's closeRvAnim helper is then applied to this grid.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        FreightTransportReportTabActivity.closeRvAnim(recyclerView)
    }

    /**
     * Rebuilds all five lists from scratch on each call, one pass over riskReportPictureList per
     * category, so calling it again replaces the adapters' contents. If riskInfo, cargoInsurance
     * or the picture list is null, every adapter gets an empty list. A null imageUrl or remark
     * becomes an empty string, and every entry is typed "img".
     */
    fun initData() {
        val list1 = ArrayList<FileSelectBean>()
        riskInfo?.cargoInsurance?.riskReportPictureList?.forEach {
            // Example: childPaths ["1.2", "1.2", "1.5", "2.1"] give adapter2 two beans, adapter5
            // one, and the other three none. "2.1" matches no category and is dropped.
            if (it.childPath=="1.1"){
                val bean= FileSelectBean(
                    url = it.imageUrl ?: "",
                    type = "img",
                    remark = it.remark ?: ""
                )
                list1.add(bean)
            }
        }
        adapter1.updateData(list1)
        val list2 = ArrayList<FileSelectBean>()
        riskInfo?.cargoInsurance?.riskReportPictureList?.forEach {
            if (it.childPath=="1.2"){
                val bean= FileSelectBean(
                    url = it.imageUrl ?: "",
                    type = "img",
                    remark = it.remark ?: ""
                )
                list2.add(bean)
            }
        }
        adapter2.updateData(list2)
        val list3 = ArrayList<FileSelectBean>()
        riskInfo?.cargoInsurance?.riskReportPictureList?.forEach {
            if (it.childPath=="1.3"){
                val bean= FileSelectBean(
                    url = it.imageUrl ?: "",
                    type = "img",
                    remark = it.remark ?: ""
                )
                list3.add(bean)
            }
        }
        adapter3.updateData(list3)
        val list4 = ArrayList<FileSelectBean>()
        riskInfo?.cargoInsurance?.riskReportPictureList?.forEach {
            if (it.childPath=="1.4"){
                val bean= FileSelectBean(
                    url = it.imageUrl ?: "",
                    type = "img",
                    remark = it.remark ?: ""
                )
                list4.add(bean)
            }
        }
        adapter4.updateData(list4)
        val list5 = ArrayList<FileSelectBean>()
        riskInfo?.cargoInsurance?.riskReportPictureList?.forEach {
            if (it.childPath=="1.5"){
                val bean= FileSelectBean(
                    url = it.imageUrl ?: "",
                    type = "img",
                    remark = it.remark ?: ""
                )
                list5.add(bean)
            }
        }
        adapter5.updateData(list5)
    }

    private fun initListener() {
        // Swaps the grid's adapter instead of refilling one adapter, so each category keeps its
        // own list. A code outside A to E matches no branch and leaves the current adapter in
        // place. The second argument is ignored.
        shipmentSc.resultListener = { code, _ -> // 单选点击
            when (code) {
                "A" -> {
                    recyclerView.adapter = adapter1
                }
                "B" -> {
                    recyclerView.adapter = adapter2
                }
                "C" -> {
                    recyclerView.adapter = adapter3
                }
                "D" -> {
                    recyclerView.adapter = adapter4
                }
                "E" -> {
                    recyclerView.adapter = adapter5
                }
            }
        }
    }

    private fun initEventListener() {
        // All five listeners differ only in the number suffix of the add and remark events. The
        // host activity must be a FreightTransportReportTabActivity whose activityViewModel is a
        // FreightTransportReportTabVM, or the casts throw.
        eventListener1 = object : ThreeItemElementClickListener<FileSelectBean> {
            // Posts the add request whatever the value of isEdit. The suffix tells the activity
            // which category the new picture belongs to.
            override fun onItemClick(item: FileSelectBean) { // 添加图片
                ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("addShipment1")
            }

            // Opens the viewer as a child dialog of this fragment for the tapped picture's url.
            override fun oneItemElementClick(item: FileSelectBean) { // 浏览图片
                BrowseImgesaaDialog().show(childFragmentManager, "BrowseImgesaaDialog",item.url)
            }

            // The delete event carries no category. The activity finds the target through
            // activityViewModel.picture, which is assigned before the event is posted so it is
            // already set when the event is handled.
            override fun twoItemElementClick(item: FileSelectBean) {// 移除图片
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("delete")
                }
            }

            // Stores the picture first, as delete does, then posts a remark event whose suffix
            // names category 1.
            override fun threeItemElementClick(item: FileSelectBean) {// 修改照片备注
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("remarkShipment1")
                }
            }
        }
        // Same behaviour as eventListener1, for category 2 (childPath "1.2", selector code B).
        eventListener2 = object : ThreeItemElementClickListener<FileSelectBean> {
            override fun onItemClick(item: FileSelectBean) { // 添加图片
                ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("addShipment2")
            }

            override fun oneItemElementClick(item: FileSelectBean) { // 浏览图片
                BrowseImgesaaDialog().show(childFragmentManager, "BrowseImgesaaDialog",item.url)
            }

            override fun twoItemElementClick(item: FileSelectBean) {// 移除图片
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("delete")
                }
            }

            override fun threeItemElementClick(item: FileSelectBean) {// 修改照片备注
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("remarkShipment2")
                }
            }
        }
        // Same behaviour as eventListener1, for category 3 (childPath "1.3", selector code C).
        eventListener3 = object : ThreeItemElementClickListener<FileSelectBean> {
            override fun onItemClick(item: FileSelectBean) { // 添加图片
                ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("addShipment3")
            }

            override fun oneItemElementClick(item: FileSelectBean) { // 浏览图片
                BrowseImgesaaDialog().show(childFragmentManager, "BrowseImgesaaDialog",item.url)
            }

            override fun twoItemElementClick(item: FileSelectBean) {// 移除图片
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("delete")
                }
            }

            override fun threeItemElementClick(item: FileSelectBean) {// 修改照片备注
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("remarkShipment3")
                }
            }
        }
        // Same behaviour as eventListener1, for category 4 (childPath "1.4", selector code D).
        eventListener4 = object : ThreeItemElementClickListener<FileSelectBean> {
            override fun onItemClick(item: FileSelectBean) { // 添加图片
                ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("addShipment4")
            }

            override fun oneItemElementClick(item: FileSelectBean) { // 浏览图片
                BrowseImgesaaDialog().show(childFragmentManager, "BrowseImgesaaDialog",item.url)
            }

            override fun twoItemElementClick(item: FileSelectBean) {// 移除图片
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("delete")
                }
            }

            override fun threeItemElementClick(item: FileSelectBean) {// 修改照片备注
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("remarkShipment4")
                }
            }
        }
        // Same behaviour as eventListener1, for category 5 (childPath "1.5", selector code E).
        eventListener5 = object : ThreeItemElementClickListener<FileSelectBean> {
            override fun onItemClick(item: FileSelectBean) { // 添加图片
                ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("addShipment5")
            }

            override fun oneItemElementClick(item: FileSelectBean) { // 浏览图片
                BrowseImgesaaDialog().show(childFragmentManager, "BrowseImgesaaDialog",item.url)
            }

            override fun twoItemElementClick(item: FileSelectBean) {// 移除图片
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("delete")
                }
            }

            override fun threeItemElementClick(item: FileSelectBean) {// 修改照片备注
                if (isEdit == 1) {
                    (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                    ((requireActivity() as FreightTransportReportTabActivity).activityViewModel as FreightTransportReportTabVM).msgEvent.postValue("remarkShipment5")
                }
            }
        }
    }

    /**
     * The upper bound passed to every adapter. It is set when the fragment is constructed, so it
     * is already 9 when initAdapter reads it, even though it is declared last.
     */
    val maxSize = 9

}
