/*
 * Shows the general and large cargo ship-unload part of a freight transport report. It builds a
 * template form from the cargo section's model block, then a single-choice field that switches one
 * photo grid between six adapters, one for each picture slot "2.1" to "2.6". The views are built
 * in a coroutine that waits for STARTED, and initView must run before initData and initListener.
 * Photos are read from, and removed from, the report's own picture list. Adding, deleting and
 * remarking are posted as messages on the FreightTransportReportTabActivity view model.
 */
package com.dorlarex.riskctrl.risk_report.freightTransport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener
import com.dorlarex.model.dto.risk.report.request.ReportPictureInfo
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_ship_unload_picture_type
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The ship unload survey for general and large cargo (shipment answer 2.4.1 A to E), the
 * counterpart of ShipUnloadFragment2; its photos share the unload slots 2.1 to 2.6.
 * isEdit is 1 for edit mode; any other value is treated as read-only by the template, the adapters
 * and the delete and remark handlers.
 */
class ShipUnloadFragment1(var riskInfo: RiskReportMainNewDTO? = null, var isEdit: Int = 0) : Fragment() {

    /**
     * The one grid for all six slots; its adapter is swapped when the photo type changes.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * The view-building job of the current view; clearData awaits it, and it stays null until a
     * view has been created.
     */
    private var enumerationDeferred: Deferred<Unit>? = null

    /**
     * Null until initView runs, which is why clearData reaches it with a safe call.
     */
    var templateLayout: TemplateLayout? = null

    /**
     * The most photos each slot's adapter takes.
     */
    val maxSize = 9

    /**
     * Set in initView; initListener reads it, so it must run after.
     */
    private lateinit var shipmentSc: SingleChoiceComponent

    /**
     * The deferred is started each time the view is created, and whenStarted holds the body until
     * the fragment reaches STARTED, by which time requireView() in initView has a view to use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Build the views once the fragment has been started
        enumerationDeferred = viewLifecycleOwner.lifecycleScope.async {
            whenStarted {
                initView()
                initData()
                initListener()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must hold a LinearLayout with the id content; every view below is added to it
        // in order.
        return inflater.inflate(R.layout.single_content_layout, container, false)
    }

    private fun initView() {
        // A new template is made each time the view is built, replacing any earlier one held in
        // templateLayout.
        templateLayout = TemplateLayout(requireActivity())
        // Index 1 of modelDetailList is the template block of the general and large cargo unload
        // form; the safe calls pass null to init when the report, cargo section or list is absent.
        templateLayout!!.init(riskInfo?.cargoInsurance?.modelDetailList?.get(1), isEdit == 1)
        requireView().findViewById<LinearLayout>(R.id.content).addView(templateLayout)

        // Full width and wrapped height, with margins from the dp_10 and dp_23 dimensions, used
        // for both the choice field and the grid.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_10)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        shipmentSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "船舶监卸（杂物、大件货物）-照片类型",
                choiceMap = report_ship_unload_picture_type,
                markRequired = true,
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(shipmentSc, lp)
        // No resultListener is set yet, whatever updateValue notifies, so the grid gets adapter1
        // directly below to match "A".
        shipmentSc.updateValue("A")

        recyclerView= RecyclerView(requireActivity())
        requireView().findViewById<LinearLayout>(R.id.content).addView(recyclerView,lp)
        recyclerView.adapter = adapter1
        // Three photos a row.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)

        FreightTransportReportTabActivity.closeRvAnim(recyclerView)
    }

    /**
     * Lazy because the adapter needs requireActivity and eventListener1, which is declared further
     * down. By first use in initView the fragment is attached and every property initializer has
     * run. Each adapter gets the same isEdit, which fixes whether its photos can be changed.
     */
    val adapter1 by lazy {
        ImageSelectAdapter(
            requireActivity(),
            maxSize,
            listener = eventListener1,
            isEdit = isEdit
        )
    }

    /**
     * Slot "2.2", shown for choice "B".
     */
    val adapter2 by lazy {
        ImageSelectAdapter(
            requireActivity(),
            maxSize,
            listener = eventListener2,
            isEdit = isEdit
        )
    }

    /**
     * Slot "2.3", shown for choice "C".
     */
    val adapter3 by lazy {
        ImageSelectAdapter(
            requireActivity(),
            maxSize,
            listener = eventListener3,
            isEdit = isEdit
        )
    }

    /**
     * Slot "2.4", shown for choice "D".
     */
    val adapter4 by lazy {
        ImageSelectAdapter(
            requireActivity(),
            maxSize,
            listener = eventListener4,
            isEdit = isEdit
        )
    }

    /**
     * Slot "2.5", shown for choice "E".
     */
    val adapter5 by lazy {
        ImageSelectAdapter(
            requireActivity(),
            maxSize,
            listener = eventListener5,
            isEdit = isEdit
        )
    }

    /**
     * Slot "2.6", shown for choice "F".
     */
    val adapter6 by lazy {
        ImageSelectAdapter(
            requireActivity(),
            maxSize,
            listener = eventListener6,
            isEdit = isEdit
        )
    }
    
    /**
     * Sorts the report's pictures into the six slots by childPath and hands each slot's list to
     * its adapter; pictures of any other path are left out. For pictures with the paths "2.1",
     * "2.1" and "2.3", adapter1 gets two, adapter3 gets one and the other four get an empty list.
     * A missing report, cargo section or list gives every adapter an empty list, which is how
     * clearData empties the grids.
     */
    fun initData() {
        // When there is no list, an empty one is read and nothing is written back to the report.
        val SCCYDT = riskInfo?.cargoInsurance?.riskReportPictureList ?: arrayListOf()


        val item1Pictures = SCCYDT.filter { it.childPath == "2.1" }

        // Only the URL and the remark are carried over, as image entries; null values become empty
        // strings.
        val item1List = arrayListOf<FileSelectBean>().apply {
            item1Pictures.forEach { file ->
                add(
                    FileSelectBean(
                        file.imageUrl ?: "", type = "img",
                        remark = file.remark ?:"",
                    )
                )
            }
        }
        adapter1.updateData(item1List)



        val item2Pictures = SCCYDT.filter { it.childPath == "2.2" }
        val item2List = arrayListOf<FileSelectBean>().apply {
            item2Pictures.forEach { file ->
                add(
                    FileSelectBean(
                        file.imageUrl ?: "", type = "img",
                        remark = file.remark?:"",
                    )
                )
            }
        }
        adapter2.updateData(item2List)


        val item3Pictures = SCCYDT.filter { it.childPath == "2.3" }
        val item3List = arrayListOf<FileSelectBean>().apply {
            item3Pictures.forEach { file ->
                add(
                    FileSelectBean(
                        file.imageUrl ?: "", type = "img",
                        remark = file.remark ?: "",
                    )
                )
            }
        }
        adapter3.updateData(item3List)


        val item4Pictures = SCCYDT.filter { it.childPath == "2.4" }
        val item4List = arrayListOf<FileSelectBean>().apply {
            item4Pictures.forEach { file ->
                add(
                    FileSelectBean(
                        file.imageUrl ?: "", type = "img",
                        remark = file.remark ?: "",
                    )
                )
            }
        }
        adapter4.updateData(item4List)


        val item5Pictures = SCCYDT.filter { it.childPath == "2.5" }
        val item5List = arrayListOf<FileSelectBean>().apply {
            item5Pictures.forEach { file ->
                add(
                    FileSelectBean(
                        file.imageUrl ?: "", type = "img",
                        remark = file.remark ?: "",
                    )
                )
            }
        }
        adapter5.updateData(item5List)

        // 为adapter6添加数据
        val item6Pictures = SCCYDT.filter { it.childPath == "2.6" }
        val item6List = arrayListOf<FileSelectBean>().apply {
            item6Pictures.forEach { file ->
                add(
                    FileSelectBean(
                        file.imageUrl ?: "", type = "img",
                        remark = file.remark?:"",
                    )
                )
            }
        }
        adapter6.updateData(item6List)

    }

    /**
     * Removes the six slots' pictures from the report and empties the grids and the template form.
     * It uses the fragment's lifecycle scope, not the view's, so a call made while no view exists
     * still runs once the fragment is started.
     */
    fun clearData() {
        lifecycleScope.launch {
            // The views and adapters are built inside the deferred started in onViewCreated, so
            // clearing waits until the fragment is started and that build has finished.
            whenStarted { enumerationDeferred?.await() }
            // Only the paths "2.1" to "2.6" are gathered; for a list holding 2.1, 2.5 and 3.1, the
            // first two go and 3.1 stays.
            val cyList = arrayListOf<ReportPictureInfo>()
            (riskInfo?.cargoInsurance?.riskReportPictureList ?: arrayListOf()).forEach {
                if (it.childPath == "2.1" || it.childPath == "2.2" || it.childPath == "2.3" || it.childPath == "2.4" || it.childPath == "2.5" || it.childPath == "2.6") {
                    cyList.add(it)
                }
            }
            // With no slot pictures nothing is removed, and the grids are left as they are.
            if (cyList.isNotEmpty()) {
                // removes the slot pictures from the report's own list
                riskInfo?.cargoInsurance?.riskReportPictureList?.removeAll(cyList)
                initData()
            }
            // The template form is cleared whether or not pictures were removed; this is skipped
            // while no template has been built.
            templateLayout?.clearData()
        }
    }

    private fun initListener() {
        // Each choice puts its slot's adapter on the one grid, so only one slot shows at a time; a
        // value outside A to F leaves the grid as it is.
        shipmentSc.resultListener = { result, _ ->
            when (result) {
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
                "F" -> {
                    recyclerView.adapter = adapter6
                }
            }
        }
    }



    /**
     * Slot "2.1" events. Adding, deleting and remarking go to the activity's view model as
     * msgEvent messages, and the fragment must sit in FreightTransportReportTabActivity or the
     * cast throws.
     */
    private var eventListener1 = object : ThreeItemElementClickListener<FileSelectBean> {
        // The message names the slot, so the activity can tell which slot gets the new photo.
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("addShipUnload1")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            // Viewing a photo works in read-only mode too.
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                item.url
            )
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            // The photo is stored on the view model before the message is posted, so the handler
            // finds it. "delete" is the same for all six slots, so the stored photo is what
            // identifies it.
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            // Only in edit mode: the photo is stored first, then the slot's own remark message is
            // posted.
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("remarkShipUnload1")
            }
        }
    }
    /**
     * Same as eventListener1 for slot "2.2", with its messages ending in 2.
     */
    private var eventListener2 = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("addShipUnload2")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                item.url
            )
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("remarkShipUnload2")
            }
        }
    }  
    /**
     * Same as eventListener1 for slot "2.3", with its messages ending in 3.
     */
    private var eventListener3 = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("addShipUnload3")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                item.url
            )
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("remarkShipUnload3")
            }
        }
    }  
    /**
     * Same as eventListener1 for slot "2.4", with its messages ending in 4.
     */
    private var eventListener4 = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("addShipUnload4")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                item.url
            )
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("remarkShipUnload4")
            }
        }
    }  
    /**
     * Same as eventListener1 for slot "2.5", with its messages ending in 5.
     */
    private var eventListener5 = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("addShipUnload5")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                item.url
            )
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("remarkShipUnload5")
            }
        }
    }
    /**
     * Same as eventListener1 for slot "2.6", with its messages ending in 6.
     */
    private var eventListener6 = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("addShipUnload6")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                item.url
            )
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.picture = item
                (requireActivity() as FreightTransportReportTabActivity).activityViewModel.msgEvent.postValue("remarkShipUnload6")
            }
        }
    }
}
