/*
 * Shows a bottom sheet listing each RiskDcode category with its image count, marks required
 * categories and tracks how many of them have at least one image. Callers open it through the
 * custom show, which stores suppliers for the category list, required names and report details.
 * initView reads those suppliers to fill the header and build the inner adapter. Tapping a row
 * opens ReportSelectImgOtherFragmentDialog for that category, and its completion callback
 * refreshes that row and the required count.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.databinding.DialogImageFolder2Binding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.extension.LineDividerItemDecoration

import java.util.concurrent.TimeUnit

class ImageFolderList2FragmentDialog : BaseBottomToUpExtendedFragmentDialog<DialogImageFolder2Binding>() {
    /**
     * Suppliers that show() sets. Each is invoked on use rather than read once, so rows and counts
     * follow later changes in the caller's data. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var getRiskDcodeList: () -> List<RiskDcode>
    internal lateinit var getImagesNeed: () -> List<String>
    private lateinit var getHaveRemark: () -> Boolean
    private lateinit var getRiskNo: () -> String
    private lateinit var getAddressDetail: () -> String
    private lateinit var getDate: () -> String
    internal lateinit var galleryAdapter: LinearAdapter
    // required categories that already have at least one image
    internal val exitsForNeed = mutableSetOf<String>()

    override fun initView(view: View) {
        // Example: with required names [A, B, C], where A and C have non-empty configs, the tip
        // shows 3 and the info line shows 2.
        binding.tip.text = "有${getImagesNeed().size}类必选项"
        getRiskDcodeList().forEach {
            // A null configList counts as empty here, as in onBindViewHolder.
            if (getImagesNeed().contains(it.codeCname) && it.configList?.configs.isNullOrEmpty().not()) {
                exitsForNeed.add(it.codeCname)
            }
        }
        binding.info.text = "(必选项已选择${exitsForNeed.size}项)"
        galleryAdapter = LinearAdapter(getRiskDcodeList())
        binding.recyclerView.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(requireContext())

            adapter = galleryAdapter

            val divider = resources.getDrawable(R.drawable.divider_1)
            addItemDecoration(LineDividerItemDecoration(divider))
        }

        // The first flag is true only for the category named 大门照. The last lambda runs when the
        // child dialog reports back with the item. It rebinds that row by its index in the current
        // list, then adds or removes the category from exitsForNeed, since images may have been
        // added or all removed.
        galleryAdapter.itemListener = { item ->
            val dialog: ReportSelectImgOtherFragmentDialog =
                ReportSelectImgOtherFragmentDialog.newInstance(
                    (item.codeCname == "大门照"),
                    getHaveRemark(),
                    getAddressDetail()
                )
            dialog.show(
                childFragmentManager,
                "ReportSelectImgFragmentDialog",
                { item },
                { getRiskNo() },
                {
                    galleryAdapter.update(getRiskDcodeList().indexOf(it))
                    if (getImagesNeed().contains(it.codeCname)) {
                        if (it.configList?.configs.isNullOrEmpty().not()) {
                            exitsForNeed.add(it.codeCname)
                        } else {
                            exitsForNeed.remove(it.codeCname)
                        }
                    }
                    binding.info.text = "(必选项已选择${exitsForNeed.size}项)"
                }
            )

        }
    }

    override fun initArgs() {

    }

    override var title: String=  "影像资料"

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogImageFolder2Binding {
        return DialogImageFolder2Binding.inflate(inflater, container, false)
    }


    fun show(
        manager: FragmentManager, tag: String?, getAddressDetail: () -> String,
        getDate: () -> String,
        getRiskNo: () -> String,
        getRiskDcodeList: () -> List<RiskDcode>,
        getImagesNeed: () -> List<String>,
        getHaveRemark: () -> Boolean
    ) {
        // The suppliers are assigned after show() because DialogFragment.show commits its
        // transaction asynchronously, so initView still runs later and finds them set.
        this.show(manager, tag)
        this.getRiskDcodeList = getRiskDcodeList
        this.getRiskNo = getRiskNo
        this.getAddressDetail = getAddressDetail
        this.getDate = getDate
        this.getImagesNeed = getImagesNeed
        this.getHaveRemark = getHaveRemark
    }


    /**
     * Binds one row per RiskDcode from the list given at construction and forwards row taps to
     * itemListener, which initView sets.
     */
    inner class LinearAdapter(
        var riskDcodeList: List<RiskDcode>
    ) :
        RecyclerView.Adapter<LinearAdapter.LinearVM>() {
        var itemListener: ((RiskDcode) -> Unit)? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearVM {
            return LinearVM(parent.inflate(R.layout.item_linear))
        }

        override fun getItemCount(): Int {
            return riskDcodeList.size
        }

        override fun onBindViewHolder(holder: LinearVM, position: Int) {
            // A row with no images shows its count in the error colour, and any other row uses the
            // secondary text colour.
            if (riskDcodeList[position].configList == null || riskDcodeList[position].configList?.configs.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(MyApp.appContext.resources.getColor(R.color.colorError))
            } else {
                holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(MyApp.appContext.resources.getColor(R.color.colorSecondaryText))
            }
            holder.itemView.findViewById<TextView>(R.id.title).text = riskDcodeList[position].codeCname
            // Required categories get a prefix before their count, and a null configList or
            // configs counts as 0.
            if (getImagesNeed().contains(riskDcodeList[position].codeCname)) {
                holder.itemView.findViewById<TextView>(R.id.image_num).text =
                    "(必选) ${riskDcodeList[position].configList?.configs?.size ?: 0}张"
            } else {
                holder.itemView.findViewById<TextView>(R.id.image_num).text =
                    "${riskDcodeList[position].configList?.configs?.size ?: 0}张"
            }
            // Only the first tap in each one-second window is passed on, and the item is read from
            // riskDcodeList at the bound position when the tap arrives.
            holder.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    itemListener?.invoke(riskDcodeList[position])
                }

        }

        /**
         * Rebinds one row so its colour and count match the item's current configs.
         */
        fun update(position: Int) {
            notifyItemChanged(position)
        }


        inner class LinearVM(view: View) : RecyclerView.ViewHolder(view)
    }


}
