/*
 * Shows one group of photo categories as a two-column grid, with the group chosen by the screen
 * title. Each cell shows a sample drawable, the category name and how many photos are stored for
 * it. Photo counts come from the view model's itemsMap, and every cell reads that map when it is
 * bound. Tapping a cell's image opens a selection dialog, which creates the map entry on first
 * use. When the dialog returns, that cell is refreshed and the total count label is rebuilt from
 * every category in the group.
 */
package com.dorlarex.riskctrl.image_archives

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.SpaceItemDecorationA
import java.util.concurrent.TimeUnit

class GalleryAScreen(titl: String) : BaseScreen(titl) {
    companion object {
        /**
         * Number of grid columns.
         */
        private const val SNAP_COUNT = 2
    }

    override fun getLayoutId() = R.layout.screen_gallery_a
    /**
     * The view model is scoped to the parent fragment, so sibling gallery screens share the same
     * items lists and itemsMap.
     */
    private val vm by viewModels<ArchivesDetailVM>(ownerProducer = { requireParentFragment() })
    lateinit var galleryAdapter: GalleryAdapter

    override fun onInitView(view: View) {
        // The title must match one of these five branches. If it matches none, galleryAdapter
        // stays uninitialized and the first read below throws.
        when (tit) {
            "管理" -> {
                galleryAdapter = GalleryAdapter(
                    items = vm.items_5,
                    imageTypes = vm.items_5_imageType
                )
                requireView().findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
            }
            "建筑物" -> {
                // Only this group passes needItem. Its "大门照" cell gets an asterisk and the
                // highlight colour while it has no photos.
                galleryAdapter = GalleryAdapter(
                    items = vm.items_1,
                    needItem = listOf("大门照"),
                    imageTypes = vm.items_1_imageType
                )
                requireView().findViewById<TextView>(R.id.tip).text = "* 必须选择大门照"
            }
            "保护设施" -> {
                galleryAdapter = GalleryAdapter(
                    items = vm.items_3,
                    imageTypes = vm.items_3_imageType
                )
                requireView().findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
            }
            "占用性质" -> {
                galleryAdapter = GalleryAdapter(
                    items = vm.items_2,
                    imageTypes = vm.items_2_imageType
                )
                requireView().findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
            }
            "环境风险" -> {
                galleryAdapter = GalleryAdapter(
                    items = vm.items_4,
                    imageTypes = vm.items_4_imageType
                )
                requireView().findViewById<TextView>(R.id.tip).text = "* 至少包含下面一类照片"
            }
        }
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, SNAP_COUNT, RecyclerView.VERTICAL, false)
            adapter = galleryAdapter
            addItemDecoration(
                SpaceItemDecorationA(ContextCompat.getDrawable(
                    recyclerView.context,
                    R.drawable.divider_empty
                )!!.intrinsicWidth)
            )
        }
        // The item tells the dialog whether it is "大门照" and passes the explore address, or "" when
        // that address is null.
        galleryAdapter.itemListener = { item ->
            val dialog = SelectImgOtherFragmentDialog.newInstance(
                item == "大门照", vm.riskReportSaleMain.exploreAddress ?: ""
            )
            dialog.show(childFragmentManager, "SelectImgFragmentDialog", {
                // The entry is created lazily on first open, with a count of 0 and an empty last
                // argument. Its image type is taken from imageTypes at the item's index, so items
                // and imageTypes must be parallel lists of equal length.
                if (vm.itemsMap[item] == null) {
                    vm.itemsMap[item] = vm.produceRiskReportSaleImaType(
                        galleryAdapter.imageTypes[galleryAdapter.items.indexOf(item)],
                        item,
                        0,
                        ""
                    )
                }
                vm.itemsMap[item]!!
            }) {
                // The dialog's result refreshes that one cell, and then the total is recounted
                // across the whole group.
                galleryAdapter.update(it)
                // Null or empty imageSum counts as 0. For example, sums "3", null and "2" give num
                // = 5. A non-numeric sum would make toInt throw.
                var num = 0
                galleryAdapter.items.forEach { itx ->
                    num += (if (vm.itemsMap[itx]?.imageSum.isNullOrEmpty()) 0 else vm.itemsMap[itx]?.imageSum!!.toInt())
                }
                requireView().findViewById<TextView>(R.id.image_num).text = "(已选" + num + "张照片)"
            }
        }
    }

    // Maps a photo category name to its sample drawable
    fun getDrawableInt(name: String): Int {
        // Names and drawables are parallel lists, so a name's position picks its drawable. A name
        // that is not listed gives indexOf -1, and the lookup throws IndexOutOfBoundsException.
        return listOf(
            "大门照",
            "门牌照",
            "建筑结构",
            "材料燃烧性质",
            "生产特殊风险",
            "防火分隔类型",
            "灭火器-区域布置",
            "消火栓-区域布置",
            "报警系统类型",
            "灭火系统-覆盖情况",
            "灭火系统-覆盖区域",
            "消防器材通道",
            "防水灾设施",
            "避雷设施",
            "技术防盗设施",
            "公安联网标识",
            "方位地势照",
            "周边环境",
            "500米建筑照",
            "地下资产",
            "吸烟管理",
            "动火作业",
            "消防应急预案",
            "消防设施维护检查",
            "消防巡逻",
            "内部管道破损",
            "管道堵塞",
            "安保巡逻"
        ).run {
            listOf(
                R.drawable.damen,
                R.drawable.menpai,
                R.drawable.jzjg,
                R.drawable.clrs,
                R.drawable.scts,
                R.drawable.fhfg,
                R.drawable.mhq,
                R.drawable.xfs,
                R.drawable.bjxt,
                R.drawable.mhqk,
                R.drawable.mhqy,
                R.drawable.xfqctd,
                R.drawable.fszss,
                R.drawable.blss,
                R.drawable.jsfdss,
                R.drawable.gongan,
                R.drawable.fwds,
                R.drawable.zbhj,
                R.drawable.wubai,
                R.drawable.dxzc,
                R.drawable.xygl,
                R.drawable.dhzy,
                R.drawable.xfyj,
                R.drawable.xfsswhjc,
                R.drawable.xfxl,
                R.drawable.nbgdps,
                R.drawable.gdds,
                R.drawable.anbao

            )[indexOf(name)]
        }
    }

    /**
     * Inner class so it can reach the fragment's vm and getDrawableInt. The items and imageTypes
     * lists are the view model's own lists.
     */
    inner class GalleryAdapter(
        var items: List<String>,
        var needItem: List<String> = listOf(),
        var imageTypes: List<String>
    ) : RecyclerView.Adapter<GalleryAdapter.GallaryVM>() {
        /**
         * Set by onInitView after construction; a tap before that does nothing.
         */
        var itemListener: ((item: String) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GallaryVM {
            return GallaryVM(parent.inflate(R.layout.item_gallery))
        }

        override fun getItemCount(): Int {
            return items.count()
        }

        override fun onBindViewHolder(holder: GallaryVM, position: Int) {
            // Required items get an asterisk prefix. They are shown in color_second while they
            // have no photos and in the normal secondary colour once they have at least one.
            if (needItem.contains(items[position])) {
                holder.itemView.findViewById<TextView>(R.id.title).text = "* ${items[position]}"

                // The right side of the || only runs when imageSum is non-empty, so the !! there
                // cannot see a null.
                if (vm.itemsMap[items[position]]?.imageSum.isNullOrEmpty() || (vm.itemsMap[items[position]]?.imageSum!!.toInt()==0)) {
                    holder.itemView.findViewById<TextView>(R.id.title)
                        .setTextColor(MyApp.appContext.resources.getColor(R.color.color_second))
                    holder.itemView.findViewById<TextView>(R.id.description)
                        .setTextColor(MyApp.appContext.resources.getColor(R.color.color_second))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.title).setTextColor(
                        MyApp.appContext.resources.getColor(R.color.colorSecondaryText)
                    )
                    holder.itemView.findViewById<TextView>(R.id.description).setTextColor(
                        MyApp.appContext.resources.getColor(R.color.colorSecondaryText)
                    )
                }
            } else {
                // Colours are set on every bind, because recycled holders may still carry the
                // highlight from a required item.
                holder.itemView.findViewById<TextView>(R.id.title)
                    .setTextColor(MyApp.appContext.resources.getColor(R.color.colorSecondaryText))
                holder.itemView.findViewById<TextView>(R.id.description)
                    .setTextColor(MyApp.appContext.resources.getColor(R.color.colorSecondaryText))
                holder.itemView.findViewById<TextView>(R.id.title).text = items[position]
            }
            holder.itemView.findViewById<ImageView>(R.id.image).load(getDrawableInt(items[position]))

            // The description is the photo count followed by "张", with a missing or empty count
            // shown as 0.
            holder.itemView.findViewById<TextView>(R.id.description).text = StringBuilder().run {
                append(
                    if (vm.itemsMap[items[position]]?.imageSum.isNullOrEmpty()) 0 else vm.itemsMap[items[position]]?.imageSum!!.toInt()
                )
                    .append("张").toString()

            }

            // throttleFirst ignores further taps within one second of a handled tap, so a double
            // tap does not open two dialogs.
            holder.itemView.findViewById<View>(R.id.image).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    itemListener?.invoke(items[position])
                }
        }

        inner class GallaryVM(view: View) : RecyclerView.ViewHolder(view)
        fun update(item: String) {
            /**
             * Finds the position by value. An item not in the list gives -1, which addresses no
             * cell.
             */
            this.notifyItemChanged(items.indexOf(item))
        }
    }
}
