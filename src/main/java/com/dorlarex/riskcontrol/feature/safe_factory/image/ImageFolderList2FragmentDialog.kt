/*
 * Shows a bottom sheet that lists each RiskDcode category with its image count, and tracks how
 * many required categories have at least one image. Callers pass every input as a lambda through
 * show. initView later reads those lambdas to fill exitsForNeed, the two header texts and a
 * LinearAdapter. Tapping a row opens ReportSelectImgOtherFragmentDialog for that item. Its result
 * callback refreshes the row, adds the category to exitsForNeed or removes it, and rewrites the
 * selected count.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.image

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
     * These lateinit lambdas are assigned only in show, so reading them before show runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getRiskNo: () -> String
    lateinit var getRiskDcodeList: () -> List<RiskDcode>
    lateinit var getImagesNeed: () -> List<String>

    private lateinit var getDate: () -> String
    private lateinit var getAddressDetail: () -> String
    private  lateinit var getReportModel:() -> String

    private lateinit var getHaveRemark: () -> Boolean
    override var title: String = "影像资料"
    private lateinit var galleryAdapter: LinearAdapter
    /**
     * Holds the names of required categories whose configList.configs is non-empty. Being a set,
     * each name counts once; for example, with required [A, B], where A has 2 configs and B has
     * none, the size is 1.
     */
    private val exitsForNeed = LinkedHashSet<String>()

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogImageFolder2Binding {
        return DialogImageFolder2Binding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {

        // This total counts every entry of getImagesNeed, duplicates included, while the info line
        // counts the distinct names in exitsForNeed.
        binding.tip.text = "有${getImagesNeed.invoke().size}类必选项"
         getRiskDcodeList.invoke().forEach {
            if (getImagesNeed.invoke().contains(it.codeCname)) {
                // A null configList counts as "no images" here, as it does in the
                // adapter.
                if (!it.configList?.configs.isNullOrEmpty()) {
                    // contains only matches when codeCname equals one of the non-null required
                    // strings, so codeCname is non-null at this point.
                    exitsForNeed.add(it.codeCname!!)
                }
            }
        }


        binding.info.text = "(必选项已选择${exitsForNeed.size}项)"
        // The adapter keeps the list returned at this moment, and rows are bound from that list
        // from then on.
        galleryAdapter = LinearAdapter(getRiskDcodeList.invoke())
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = galleryAdapter
            val itemDecoration =
                LineDividerItemDecoration(resources.getDrawable(R.drawable.divider_1))
            addItemDecoration(itemDecoration)
            // The row position is found with indexOf on a freshly fetched list, so it matches the
            // adapter's row only while that list keeps the same order and equality.
            galleryAdapter.itemListener = {
                // 是大门照
                val bHaveRemark = getHaveRemark.invoke()
                var dialog = ReportSelectImgOtherFragmentDialog.newInstance(
                    if (it.codeCname == "大门照") true else false,
                    bHaveRemark,
                    getAddressDetail(),getReportModel.invoke()
                )

                dialog.show(
                    childFragmentManager,
                    "ReportSelectImgFragmentDialog",
                    { it },
                    { getRiskNo.invoke() },
                ) { mRiskDcode ->
                    galleryAdapter.update(getRiskDcodeList.invoke().indexOf(mRiskDcode))
                    // Only required categories change the set; any other category just gets its
                    // row redrawn.
                    if (getImagesNeed.invoke().contains(mRiskDcode.codeCname)) {
                        // A null configList and an empty one both remove the name, so the count
                        // can drop, for example from 2 to 1, once all images of a required
                        // category are gone.
                        if (mRiskDcode.configList?.configs.isNullOrEmpty()) {
                            exitsForNeed.remove(mRiskDcode.codeCname)
                        } else {
                            exitsForNeed.add(mRiskDcode.codeCname!!)
                        }
                    }
                    binding.info.text = "(必选项已选择${exitsForNeed.size}项)"
                }
            }
        }
    }

    override fun initArgs() {
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        getAddressDetail: () -> String,
        getDate: () -> String,
        getRiskNo: () -> String,
        getRiskDcodeList: () -> List<RiskDcode>,
        getImagesNeed:() -> List<String>,
        getHaveRemark: () -> Boolean,
        getReportModel:() -> String
    ) {
        // DialogFragment.show commits its transaction asynchronously, so initView runs after the
        // assignments below even though they come after this call.
        this@ImageFolderList2FragmentDialog.show(manager, tag)
        this.getRiskDcodeList = getRiskDcodeList
        this.getRiskNo = getRiskNo
        this.getAddressDetail = getAddressDetail
        this.getDate = getDate
        this.getImagesNeed = getImagesNeed
        this.getHaveRemark = getHaveRemark
        this.getReportModel = getReportModel
    }


    /**
     * Declared inner so binding can read the outer getImagesNeed, which is re-evaluated for every
     * bound row.
     */
    inner class LinearAdapter(var riskDcodeList: List<RiskDcode>) :
        RecyclerView.Adapter<LinearAdapter.LinearVM>() {
        var itemListener: ((RiskDcode) -> Unit)? = null

        inner class LinearVM(view: View) : RecyclerView.ViewHolder(view) {
        }

        override fun onBindViewHolder(holder: LinearVM, position: Int) {
            // The count turns the error color when configList is null or its configs are null or
            // empty, and the secondary color otherwise; the let branch only handles the null
            // configList case.
            riskDcodeList[position].configList?.also {
                if (riskDcodeList[position].configList?.configs.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.image_num)
                        .setTextColor(MyApp.appContext.resources.getColor(com.dorlarex.app.lfy.R.color.colorError))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.image_num)
                        .setTextColor(MyApp.appContext.resources.getColor(com.dorlarex.app.lfy.R.color.colorSecondaryText))
                }
            } ?: let {
                holder.itemView.findViewById<TextView>(R.id.image_num)
                    .setTextColor(MyApp.appContext.resources.getColor(com.dorlarex.app.lfy.R.color.colorError))
            }

            holder.itemView.findViewById<TextView>(coil.gif.R.id.title).text =
                riskDcodeList[position].codeCname

            holder.itemView.findViewById<TextView>(R.id.image_num).apply {
                // The count falls back to 0 when either configList or configs is null.
                val sum = riskDcodeList[position].configList?.configs?.size ?: 0
                if (getImagesNeed.invoke().contains(riskDcodeList[position].codeCname)) {
                    text = "(必选) ${sum}张"
                } else {
                    text = "${sum}张"
                }
            }

            // throttleFirst lets through only the first click in each one-second window, and the
            // listener receives the item at the position captured when the row was bound.
            holder.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                itemListener?.invoke(riskDcodeList[position])
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearVM {
            return LinearVM(
                parent.inflate(
                    R.layout.item_linear
                )
            )
        }

        /**
         * Redraws a single row so its count and color reflect the item's current configs.
         */
        fun update(position: Int) {
            notifyItemChanged(position)
        }


        override fun getItemCount(): Int {
            return riskDcodeList.size
        }
    }
}
