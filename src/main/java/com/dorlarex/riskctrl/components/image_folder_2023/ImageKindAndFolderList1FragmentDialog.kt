/*
 * Shows a bottom-up dialog with one tab per photo category group, and each tab lists category
 * names with their photo counts. show() stores suppliers, then initView calls them to fill the
 * shared ImageDetailVM, keyed by each RiskDCode's codeCname, and attaches the pager and tab
 * titles. Each Screen page reads that same ViewModel through its parent fragment and builds a list
 * for its position. Tapping a row opens ReportSelectImgOtherFragmentDialog, whose callback
 * refreshes that row and the page's total. show(manager, tag) only commits a transaction, so the
 * fields it sets afterwards are in place before onCreate and initView run.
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
import java.util.concurrent.TimeUnit

/**
 * 图片分类文件夹
 *
 * The suppliers given to show() can't be saved, so a dialog the system recreates without them
 * closes, and its pages with it; the report's menu opens it again.
 */
class ImageKindAndFolderList1FragmentDialog : BaseBottomToUpExtendedFragmentDialog<DialogImageKindAndFolderListBinding>() {

    override var title: String = "照片录入"
    /**
     * These suppliers are set only by show() and are called in initView; reading them earlier
     * throws because they are lateinit.
     */
    private lateinit var getRiskDCodeList: () -> List<RiskDCode>//所有图片
    private lateinit var getRiskNo: () -> String
    private lateinit var getAddressDetail: () -> String
    private lateinit var getDate: () -> String
    /**
     * This flag is copied to the pager adapter, which passes it into each page and on to the
     * select dialog.
     */
    private var isEdit = 0
    /**
     * This value reaches each page as addressNo and is passed on to the select dialog.
     */
    private var targetNo: String = ""

    /**
     * The ViewModel is scoped to this dialog, and every Screen page resolves the same instance
     * through requireParentFragment().
     */
    private val vm: ImageDetailVM by viewModels()

    /**
     * This stays null until initView runs, so the assignment in show() only reaches an adapter
     * that already exists.
     */
    private var fragmentAdapter: ImageKindAndFolderListFragmentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the suppliers, initView would throw on getRiskDCodeList(), so a dialog recreated
        // without show() closes here. Allowing state loss lets this run during restore.
        if (!::getRiskDCodeList.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        // Clearing first stops entries from an earlier initView from surviving. When two codes
        // share a codeCname, the later one wins.
        vm.itemsMap.clear()
        getRiskDCodeList().forEach {
            // A missing configList becomes empty lists, so counts read 0 instead of relying on
            // null checks alone.
            if (it.configList == null){
                it.configList = RiskDCode.ImageConfigVo(mutableListOf(), mutableListOf())
            }
            vm.itemsMap[it.codeCname] = it
        }
        vm.riskNo = getRiskNo()
        vm.addressDetail = getAddressDetail()
        vm.date = getDate()
        // The supplier itself is passed, not its value, so pages read the address when a row is
        // tapped.
        ImageKindAndFolderListFragmentAdapter(this,getAddressDetail,targetNo).let {
            fragmentAdapter = it
            it.isEdit = isEdit
            binding.pager.adapter = it
        }
        // The tab text comes from ImageKindsGroup.kinds at the same index the adapter counts, so
        // tabs and pages line up.
        TabLayoutMediator(binding.tabLayout,binding.pager) { tab, position ->
            tab.text = ImageKindsGroup.kinds[position]
        }.attach()
    }


    override fun initArgs() {

    }

    fun show(targetNo: String,manager: FragmentManager,tag: String?,
             getAddressDetail: () -> String,getDate: () -> String,
             getRiskNo:() -> String,getRiskDCodeList: () -> List<RiskDCode>,isEdit: Int = 0){
        show(manager,tag)
        this.targetNo = targetNo
        this.getRiskDCodeList = getRiskDCodeList
        this.getRiskNo = getRiskNo
        this.getAddressDetail = getAddressDetail
        this.getDate = getDate
        this.isEdit = isEdit
        // Pages that already exist keep the isEdit they were built with; only pages created later
        // see the new value.
        fragmentAdapter?.isEdit = isEdit
    }

    class ImageKindAndFolderListFragmentAdapter(fragment: Fragment, val getAddressDetail: () -> String, val addressNo: String) : FragmentStateAdapter(fragment) {
        var isEdit = 0
        override fun getItemCount(): Int {
            return ImageKindsGroup.kinds.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page gets the adapter's isEdit as it stands when the page is created.
            return Screen(position,getAddressDetail,addressNo,isEdit)
        }
    }



    /**
     * The page's position selects which ImageKindsGroup list and tip text it shows.
     */
    class Screen(
            val position: Int,
            val getAddressDetail:() -> String,
            val addressNo: String, val isEdit: Int) : Fragment() {

        /** For the system's restore of a page, which lasts only until its recreated dialog closes. */
        constructor() : this(0, { "" }, "", 0)

        companion object {
            private const val SNAP_COUNT = 2
        }

        /**
         * This is assigned only in the position branches 0 to 5 of onViewCreated, and it is read
         * right after them.
         */
        lateinit var galleryAdapter: LinearAdapter
        /** 与父级对话框共用同一个 ViewModel */
        val vm: ImageDetailVM by viewModels(ownerProducer = { requireParentFragment() })

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(
                    R.layout.screen_gallery_a, container, false
            )
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            when (position) {
                0 -> {
                    // Only the first page passes needNames, marking the gate photo as required.
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_1, listOf("大门照"))
                    view.findViewById<TextView>(R.id.tip).text =  "* 必须选择大门照"
                }
                1 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_2)
                    view.findViewById<TextView>(R.id.tip).text =  "* 至少包含下面一类照片"
                }
                2 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_3)
                    view.findViewById<TextView>(R.id.tip).text =  "* 至少包含下面一类照片"
                }
                3 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_4)
                    view.findViewById<TextView>(R.id.tip).text =  "* 至少包含下面一类照片"
                }
                4 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_5)
                    view.findViewById<TextView>(R.id.tip).text =  "* 至少包含下面一类照片(排水系统堵塞为‘是’管道堵塞必传)"
                }
                5 -> {
                    galleryAdapter = LinearAdapter(ImageKindsGroup.items_6)
                    view.findViewById<TextView>(R.id.tip).text =  ""
                }
            }

            // This sums the config counts of the page's names, counting unknown names as 0. For
            // example, 2 and 3 photos give "(已选5张照片)".
            view.findViewById<TextView>(R.id.image_num).text = "(已选" +  galleryAdapter.names.sumOf { (vm.itemsMap[it]?.configList?.configs?.size)?: 0 } + "张照片)"
            view.findViewById<RecyclerView>(R.id.recyclerView).run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = galleryAdapter
                addItemDecoration(LineDividerItemDecoration(resources.getDrawable(R.drawable.divider_1)))
            }

            // A name with no entry in itemsMap opens nothing, which keeps the non-null assertion
            // below from failing.
            galleryAdapter.itemListener = listener@{name ->
                if (vm.itemsMap[name] == null) return@listener
                // The first flag is true only for the gate photo category.
                val dialog = ReportSelectImgOtherFragmentDialog.newInstance(addressNo,name == "大门照" && true, true, getAddressDetail())
                dialog.show(
                    childFragmentManager,
                    "ReportSelectImgFragmentDialog", {
                        // Non-null assertion: a name with no entry in itemsMap does not open this
                        // dialog.
                        vm.itemsMap[name]!!
                    }, { vm.riskNo },{
                        // After a save, this rebinds just that row and recomputes the page total
                        // the same way as above.
                        galleryAdapter.update(it.codeCname)
                        view.findViewById<TextView>(R.id.image_num).text =
                            "(已选" +  galleryAdapter.names.sumOf { (vm.itemsMap[it]?.configList?.configs?.size)?: 0 } + "张照片)"
                    },isEdit)
            }
        }


        /**
         * The adapter is inner so it reads the enclosing page's vm for counts and titles.
         */
        inner class LinearAdapter constructor(var names: List<String>, var needNames: List<String> = listOf()) : RecyclerView.Adapter<LinearAdapter.LinearVM>() {

            inner class LinearVM constructor(view: View) : RecyclerView.ViewHolder(view)

            /** 每个条目点击事件的监听器 */
            var itemListener: ((String) -> Unit)? = null

            override fun getItemCount(): Int {
                return names.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearVM {
                return LinearVM(parent.inflate(R.layout.item_linear))
            }



            override fun onBindViewHolder(holder: LinearVM, position: Int) {

                // A row with no configs shows its count in the error color; otherwise it uses the
                // secondary text color.
                if (vm.itemsMap[names[position]]?.configList.let { it == null } || vm.itemsMap[names[position]]?.configList?.configs.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(MyApp.appContext.resources.getColor(R.color.colorError))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(MyApp.appContext.resources.getColor(R.color.colorSecondaryText))
                }
                holder.itemView.findViewById<TextView>(R.id.title).text = vm.itemsMap[names[position]]?.codeCname
                // This shows the number of saved configs, for example "3张", or "0张" when the entry
                // or list is missing.
                holder.itemView.findViewById<TextView>(R.id.image_num).text = "${vm.itemsMap[names[position]]?.configList?.configs?.size ?: 0}张"
                // throttleFirst keeps repeat taps within one second from opening more than one
                // dialog. The name comes from the position at bind time.
                holder.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    itemListener?.invoke(names[position])
                }
            }

            fun update(name: String) {
                // This redraws only the row whose name matches.
                notifyItemChanged(names.indexOf(name))
            }
        }
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImageKindAndFolderListBinding = DialogImageKindAndFolderListBinding.inflate(inflater,container,false)

    /**
     * The ViewModel holds the dialog's working data for all pages. Its lateinit strings are set in
     * initView before any page reads them.
     */
    class ImageDetailVM: ViewModel() {
        /** key为码表项名称， value为已保存的码表项*/
        val itemsMap: MutableMap<String, RiskDCode> = mutableMapOf()
        lateinit var riskNo: String
        lateinit var addressDetail: String
        lateinit var date: String
    }

}
