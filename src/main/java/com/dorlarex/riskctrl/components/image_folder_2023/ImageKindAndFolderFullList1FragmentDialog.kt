/*
 * Collects photos for a report in a bottom sheet, one tab per group of image kinds. show() stores
 * suppliers for the risk number, address, date and the RiskDCode records. initView copies these
 * into a ViewModel that every pager page shares, keyed by each record's codeCname. Each page lists
 * the kind names for its tab with a photo count for each kind and a total. Tapping a row opens
 * ReportSelectImgOtherFragmentDialog for that record, and its callback refreshes the row and the
 * page total.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.components.imgs_folder.ImageKindsGroup
import com.dorlarex.riskctrl.databinding.DialogImageKindAndFolderListBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.extension.LineDividerItemDecoration
import com.dorlarex.riskctrl.risk_report.full2023.fragment.RiskReportFullFragment
import java.util.concurrent.TimeUnit

/**
 * The suppliers given to show() can't be saved, so a dialog the system recreates without them
 * closes, and its pages with it; the report's menu opens it again.
 */
class ImageKindAndFolderFullList1FragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<DialogImageKindAndFolderListBinding>() {
    /**
     * Scoped to this dialog. Screen pages ask for the same instance through their parent fragment,
     * so the itemsMap filled in initView is the one they read.
     */
    private val vm by viewModels<ImageDetailVM>()
    /**
     * Set only by show(). onCreate dismisses the dialog when the list supplier is unset, so
     * initView never reads an uninitialized supplier.
     */
    private lateinit var getRiskNo: () -> String
    private lateinit var getAddressDetail: () -> String
    private lateinit var getDate: () -> String
    private lateinit var getRiskDCodeList: () -> List<RiskDCode>
    override var title: String = "照片录入"
    /**
     * Handed to every page as addressNo and from there to the photo picker.
     */
    private var targetNo = ""
    private var fragmentAdapter: ImageKindAndFolderListFragmentAdapter? = null

    /**
     * Copied into the adapter in initView, and into each page when that page is created. A page
     * made earlier keeps the value it got.
     */
    private var isEdit = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has no suppliers, so it closes here; otherwise initView
        // would throw on the unset lateinit.
        if (!::getRiskDCodeList.isInitialized) dismissAllowingStateLoss()
    }

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogImageKindAndFolderListBinding {
        return DialogImageKindAndFolderListBinding.inflate(inflater, container, false)
    }

    override fun initArgs() {

    }

    override fun initView(view: View) {
        // The ViewModel can outlive this view, so entries from an earlier view are cleared before
        // refilling.
        vm.itemsMap.clear()
        // Gives every record a non-null configList with empty lists, which changes the caller's
        // own objects. If two records share a codeCname, the later one replaces the earlier in the
        // map.
        getRiskDCodeList().forEach { riskDCode ->
            if (riskDCode.configList == null) riskDCode.configList =
                RiskDCode.ImageConfigVo(
                    mutableListOf(),
                    mutableListOf()
                )
            vm.itemsMap[riskDCode.codeCname] = riskDCode
        }
        vm.apply {
            // Each supplier is called once here, so later changes on the caller's side don't reach
            // the ViewModel. The adapter still keeps getAddressDetail and calls it on every tap.
            riskNo = getRiskNo()
            addressDetail = getAddressDetail()
            date = getDate()
        }
        // FragmentStateAdapter(fragment) adds pages as children of this dialog, which is why
        // requireParentFragment() in Screen finds it.
        val flAdapter =
            ImageKindAndFolderListFragmentAdapter(this, getAddressDetail, targetNo).apply {
                this.isEdit = this@ImageKindAndFolderFullList1FragmentDialog.isEdit

            }
        fragmentAdapter = flAdapter
        binding.pager.adapter = flAdapter
        val tabLayoutMediator =
            TabLayoutMediator(
                binding.tabLayout,
                binding.pager
            ) { tab, position ->
                tab.text = ImageKindsGroup.kinds_full[position]
            }
        tabLayoutMediator.attach()
    }

    fun show(
        targetNo: String,
        manager: FragmentManager,
        tag: String?,
        getAddressDetail: () -> String,
        getDate: () -> String,
        getRiskNo: () -> String,
        getRiskDCodeList: () -> List<RiskDCode>,
        isEdit: Int = 0
    ) {
        // show(manager, tag) only commits a transaction that runs later, so the fields below are
        // set before onCreate and initView run. fragmentAdapter is updated only if it already
        // exists, and that reaches pages created afterwards.
        show(manager, tag)
        this.targetNo = targetNo
        this.getRiskDCodeList = getRiskDCodeList
        this.getRiskNo = getRiskNo
        this.getAddressDetail = getAddressDetail
        this.getDate = getDate
        this.isEdit = isEdit
        fragmentAdapter?.isEdit = isEdit
    }

    /**
     * riskNo, addressDetail and date are lateinit. initView sets them before any page reads them.
     */
    class ImageDetailVM : ViewModel() {
        lateinit var riskNo: String
        lateinit var addressDetail: String
        lateinit var date: String
        val itemsMap = mutableMapOf<String, RiskDCode>()
    }

    class ImageKindAndFolderListFragmentAdapter(
        fragment: Fragment,
        val getAddressDetail: () -> String,
        val addressNo: String
    ) :
        FragmentStateAdapter(fragment) {
        var isEdit = 0
        /**
         * Screen maps positions 0 to 8 to their name lists, one per kind group.
         */
        override fun getItemCount(): Int = ImageKindsGroup.kinds_full.size

        /**
         * Each page captures the adapter's isEdit at the moment it is created.
         */
        override fun createFragment(position: Int): Fragment =
            Screen(position, getAddressDetail, addressNo, isEdit)
    }

    class Screen(
        val position: Int,
        val getAddressDetail: () -> String,
        val addressNo: String,
        val isEdit: Int
    ) : Fragment() {
        /** For the system's restore of a page, which lasts only until its recreated dialog closes. */
        constructor() : this(0, { "" }, "", 0)

        lateinit var galleryAdapter: LinearAdapter
        val vm by viewModels<ImageDetailVM>({ requireParentFragment() })
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.screen_gallery_a, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Position picks the kind names and the tip. Tab 0 requires the "大门照" kind, tabs 1 to
            // 6 ask for at least one kind, tab 7 shows that tip only when
            // RiskReportFullFragment.isShowPhotoTipTxt is set, and tab 8 has none.
            when (position) {
                0 -> {
                    galleryAdapter = LinearAdapter(
                        ImageKindsGroup.items_1_full,
                        listOf("大门照")
                    )
                    view.findViewById<TextView>(R.id.tip).text = "* 必须选择大门照"
                }
                1 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_2_full)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"

                }
                2 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_3_full)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"

                }
                3 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_4_full)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
                }
                4 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_5_full)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
                }
                5 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_6_full)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
                }
                6 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_7_full)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
                }
                7 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_8_full)
                    if (RiskReportFullFragment.isShowPhotoTipTxt) {
                        view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
                    } else {
                        view.findViewById<TextView>(R.id.tip).text = ""
                    }
                }
                8 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_9_full)
                    view.findViewById<TextView>(R.id.tip).text = ""
                }
            }
            // Sums the config counts over this page's names, and a name missing from itemsMap adds
            // 0. For example, names holding 2 and 3 configs give "(已选5张照片)".
            var num = 0
            galleryAdapter.names.forEach {
                num += vm.itemsMap[it]?.configList?.configs?.size ?: 0
            }
            view.findViewById<TextView>(R.id.image_num).text = "(已选${num}张照片)"
            view.findViewById<RecyclerView>(R.id.recyclerView).let { recyclerView ->
                val context = requireContext()
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = galleryAdapter
                recyclerView.addItemDecoration(LineDividerItemDecoration(recyclerView.resources.getDrawable(R.drawable.divider_1)))
                // The boolean passed to the picker is true only for the "大门照" row. The first
                // callback hands the picker the record for the row name, and !! requires that name
                // to exist in itemsMap. The second returns the shared riskNo, and the third runs
                // after a change to a record.
                galleryAdapter.itemListener = {
                    ReportSelectImgOtherFragmentDialog.newInstance(
                        addressNo,
                        it == "大门照",
                        true,
                        getAddressDetail()
                    ).show(
                        childFragmentManager,
                        "ReportSelectImgFragmentDialog",
                        { vm.itemsMap[it]!! },
                        { vm.riskNo },
                        { riskDCode ->
                            galleryAdapter?.update(riskDCode.codeCname)
                            var num = 0
                            galleryAdapter.names.forEach {
                                num += vm.itemsMap[it]?.configList?.configs?.size ?: 0
                            }
                            view.findViewById<TextView>(R.id.image_num).text = "(已选${num}张照片)"
                        },
                        isEdit,
                    )
                }
            }
        }

        inner class LinearAdapter(
            var names: List<String>,
            var needNames: List<String> = emptyList()
        ) :
            RecyclerView.Adapter<LinearAdapter.LinearVM>() {
            var itemListener: ((String) -> Unit)? = null

            inner class LinearVM(view: View) : RecyclerView.ViewHolder(view)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                LinearVM(parent.inflate(R.layout.item_linear))

            override fun getItemCount(): Int = names.size

            override fun onBindViewHolder(holder: LinearVM, position: Int) {
                // The count shows in the error color when the record is absent or has no configs,
                // and in the secondary text color otherwise. After initView every listed record
                // has a configList, so the null branch matches names that no record supplied.
                if (vm.itemsMap[names[position]]?.configList == null) {
                    holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(
                        MyApp.appContext.resources.getColor(
                            R.color.colorError
                        )
                    )
                } else if (vm.itemsMap[names[position]]?.configList?.configs.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(
                        MyApp.appContext.resources.getColor(
                            R.color.colorError
                        )
                    )
                } else {
                    holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(
                        MyApp.appContext.resources.getColor(
                            R.color.colorSecondaryText
                        )
                    )
                }
                // Title comes from the record, so a name missing from itemsMap leaves the title
                // empty.
                holder.itemView.findViewById<TextView>(R.id.title).text =
                    vm.itemsMap[names[position]]?.codeCname
                // A missing record or missing configs shows "0张".
                holder.itemView.findViewById<TextView>(R.id.image_num).text =
                    "${vm.itemsMap[names[position]]?.configList?.configs?.size ?: 0}张"
                // throttleFirst passes the first click and drops further ones within one second,
                // so a quick double tap opens the picker once.
                holder.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    itemListener?.invoke(names[position])
                }
            }

            /**
             * Looks the row up by name, and notifyItemChanged makes onBindViewHolder run again for
             * that row.
             */
            fun update(name: String) {
                notifyItemChanged(names.indexOf(name))
            }
        }
    }
}
