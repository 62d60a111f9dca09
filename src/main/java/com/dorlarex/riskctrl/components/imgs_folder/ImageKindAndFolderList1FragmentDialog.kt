/*
 * Shows a bottom-sheet dialog where photos for a report are entered, sorted into tabbed pages of
 * photo categories. The caller's show() stores four suppliers, and initView reads them into an
 * ImageDetailVM scoped to the dialog, with each RiskDcode keyed by its codeCname. Each page is a
 * Screen that reaches that same ViewModel through its parent fragment and lists its category names
 * with photo counts. Tapping a row opens ReportSelectImgOtherFragmentDialog for that entry, and
 * its callback refreshes the row and the page's total. The suppliers must be set before onCreate
 * runs, which show() arranges.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import android.annotation.SuppressLint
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
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.databinding.DialogImageKindAndFolderListBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.extension.LineDividerItemDecoration
import java.util.concurrent.TimeUnit

/**
 * 照片录入主界面
 *
 * The suppliers given to show() can't be saved, so a dialog the system recreates without them
 * closes, and its pages with it; the report's menu opens it again.
 */
class ImageKindAndFolderList1FragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<DialogImageKindAndFolderListBinding>() {

    /**
     * Set only by show(), all four together. initView reads each one once, but getAddressDetail is
     * also handed to the pages, which call it again on every tap.
     */
    private lateinit var getRiskDcodeList: () -> List<RiskDcode>
    private lateinit var getRiskNo: () -> String
    private lateinit var getAddressDetail: () -> String
    private lateinit var getDate: () -> String

    private lateinit var fragmentAdapter: ImageKindAndFolderListFragmentAdapter
    /**
     * Scoped to this dialog, so every page that asks its parent fragment for the ViewModel shares
     * this one map.
     */
    private val vm: ImageDetailVM by viewModels()
    override var title = "照片录入"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checking one supplier covers all four, since show() assigns them together.
        if (!::getRiskDcodeList.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        vm.apply {
            itemsMap.apply {
                // The ViewModel can outlive a view, so the map is rebuilt from the supplier each
                // time rather than added to.
                clear()
                getRiskDcodeList().forEach {
                    // Every entry stored gets a non-null configList, here two empty lists, so the
                    // picker and the counts start from an empty config.
                    if (it.configList == null) {
                        it.configList = RiskDcode.ImageConfigVo(ArrayList(), ArrayList())
                    }
                    // Pages look rows up by these names. When two codes share a name, the later
                    // one replaces the earlier, and a name with no entry shows 0 and opens
                    // nothing.
                    put(it.codeCname, it)
                }
            }

            // Copied once here. The picker later reads riskNo back through the ViewModel.
            riskNo = getRiskNo()
            addressDetail = getAddressDetail()
            date = getDate()
        }
        // Given the supplier rather than its value, so a page reads the current address when a row
        // is tapped.
        fragmentAdapter = ImageKindAndFolderListFragmentAdapter(this, getAddressDetail)

        binding.pager.adapter = fragmentAdapter
        // Tab titles and page count both come from ImageKindsGroup.kinds, so tab i always labels
        // page i.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            tab.text = ImageKindsGroup.kinds[position]
        }.attach()
    }

    override fun initArgs() {

    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        getAddressDetail: () -> String,
        getDate: () -> String,
        getRiskNo: () -> String,
        getRiskDcodeList: () -> List<RiskDcode>
    ) {
        // The show transaction is committed, not run at once, so these assignments still come
        // before onCreate reads them.
        show(manager, tag)
        this.getRiskDcodeList = getRiskDcodeList
        this.getRiskNo = getRiskNo
        this.getAddressDetail = getAddressDetail
        this.getDate = getDate
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImageKindAndFolderListBinding {
        return DialogImageKindAndFolderListBinding.inflate(inflater, container, false)
    }

    class ImageKindAndFolderListFragmentAdapter(
        fragment: Fragment,
        val getAddressDetail: () -> String
    ) : FragmentStateAdapter(fragment) {

        /**
         * One page per category kind, matching the tab titles.
         */
        override fun getItemCount() = ImageKindsGroup.kinds.size

        /**
         * Position is passed through the constructor. A Screen the framework recreates with its
         * no-argument constructor lasts only until its recreated dialog closes.
         */
        override fun createFragment(position: Int) = Screen(position, getAddressDetail)

    }

    class Screen(
        val position: Int,
        val getAddressDetail: () -> String
    ) : Fragment() {
        /** For the system's restore of a page, which lasts only until its recreated dialog closes. */
        constructor() : this(0, { "" })

        lateinit var galleryAdapter: LinearAdapter
        internal val vm: ImageDetailVM by viewModels(ownerProducer = { requireParentFragment() })

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.screen_gallery_a, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The page index selects which name list and hint to show. Only page 0 passes a
            // required name, the gate photo, and page 5 has an empty hint.
            when (position) {
                0 -> {
                    galleryAdapter = LinearAdapter(
                        ImageKindsGroup.items_1,
                        needNames = listOf("大门照")
                    )
                    view.findViewById<TextView>(R.id.tip).text = "* 必须选择大门照"
                }

                1 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_2)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
                }

                2 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_3)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
                }

                3 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_4)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
                }

                4 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_5)
                    view.findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
                }

                5 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_6)
                    view.findViewById<TextView>(R.id.tip).text = ""
                }
            }

            view.findViewById<RecyclerView>(R.id.recyclerView).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = galleryAdapter
                addItemDecoration(LineDividerItemDecoration(resources.getDrawable(R.drawable.divider_1)))
            }

            // Rows are matched by name. A name missing from the map ignores the tap. The first
            // picker flag is true only for the gate photo, and the address is read at tap time.
            galleryAdapter.itemListener = { name ->
                vm.itemsMap[name]?.let { riskDcode ->

                    val dialog =
                        ReportSelectImgOtherFragmentDialog.newInstance(
                            name == "大门照",
                            true,
                            getAddressDetail()
                        )
                    // The picker gets suppliers for this entry and the risk number, plus a
                    // callback that receives a RiskDcode after a change.
                    dialog.show(
                        childFragmentManager, "ReportSelectImgFragmentDialog",
                        { riskDcode }, { vm.riskNo },
                        {
                            // Redraws only the row whose name matches the returned entry.
                            galleryAdapter.update(it.codeCname)

                            // Totals photos over this page's names only. For example, names with 2
                            // and 0 configs give "(已选2张照片)". The header is first set by a
                            // callback, not when the page is created.
                            val count = galleryAdapter.names.sumOf {
                                vm.itemsMap[it]?.configList?.configs?.size ?: 0
                            }
                            view.findViewById<TextView>(R.id.image_num).text =
                                "(已选${count}张照片)"
                        }
                    )
                }

            }
        }

        /**
         * Inner to Screen so each bind reads the page's shared ViewModel directly.
         */
        inner class LinearAdapter(
            var names: List<String>,
            var needNames: List<String> = listOf()
        ) :
            RecyclerView.Adapter<LinearAdapter.LinearVM>() {

            var itemListener: ((String) -> Unit)? = null

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearVM {
                return LinearVM(parent.inflate(R.layout.item_linear))
            }

            override fun getItemCount(): Int {
                return names.size
            }

            @SuppressLint("CheckResult")
            override fun onBindViewHolder(holder: LinearVM, position: Int) {
                // A row counts as having photos only when its entry exists and its configs list is
                // non-empty. Otherwise the count is drawn in the error colour.
                var config = vm.itemsMap[names[position]]?.configList
                val hasPic = if (config != null) {
                    vm.itemsMap[names[position]]?.configList?.configs?.isNotEmpty() ?: false
                } else false
                if (hasPic) {
                    holder.itemView.findViewById<TextView>(R.id.image_num)
                        .setTextColor(MyApp.appContext.resources.getColor(R.color.colorSecondaryText))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.image_num)
                        .setTextColor(MyApp.appContext.resources.getColor(R.color.colorError))
                }

                // The title comes from the stored entry, so a name with no entry binds null.
                holder.itemView.findViewById<TextView>(R.id.title).text =
                    vm.itemsMap[names[position]]?.codeCname

                // The count falls back to 0 when the entry or its configs are absent, for example
                // "0张".
                holder.itemView.findViewById<TextView>(R.id.image_num).text =
                    "${vm.itemsMap[names[position]]?.configList?.configs?.size ?: 0}张"

                // throttleFirst passes the first tap and drops further taps for one second, so a
                // double tap opens one picker.
                holder.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { _ ->
                    itemListener?.invoke(names[position])
                }
            }


            /**
             * The position is looked up by name because callers only know the entry's codeCname.
             */
            fun update(name: String) {
                val index = names.indexOf(name)
                notifyItemChanged(index)
            }

            inner class LinearVM(view: View) : RecyclerView.ViewHolder(view)
        }

        companion object {
            private const val SNAP_COUNT = 2
        }
    }

    /**
     * Holds the state shared by the dialog and all its pages. The lateinit strings throw if read
     * before initView has set them.
     */
    class ImageDetailVM : ViewModel() {
        val itemsMap = mutableMapOf<String, RiskDcode>()

        lateinit var riskNo: String
        lateinit var addressDetail: String
        lateinit var date: String
    }
}
