/*
 * Shows a bottom sheet that lists photo categories supplied through lambdas, counts how many
 * categories already hold photos, and colours each row's photo count. show must be called first,
 * because it stores the lambdas that initView later calls; this works because the fragment
 * transaction commits after show returns. Tapping a row opens a child picker dialog. The picker's
 * success callback refreshes that row, adds the category to or removes it from the counted set,
 * and rewrites the count label.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.databinding.DialogImageFolder1Binding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.extension.LineDividerItemDecoration
import java.util.concurrent.TimeUnit

class ImageFolderList1FragmentDialog : BaseBottomToUpExtendedFragmentDialog<DialogImageFolder1Binding>() {

    /**
     * These are suppliers rather than stored values, so each call sees whatever the caller returns
     * at that moment.
     */
    private lateinit var getRiskDcodeList: () -> List<RiskDCode>
    private lateinit var getRiskNo: () -> String
    private lateinit var getAddressDetail: () -> String
    private lateinit var getDate: () -> String
    private lateinit var getHaveRemark: () -> Boolean
    internal lateinit var galleryAdapter: LinearAdapter

    override var title: String = "影像资料"

    fun show(
        manager: FragmentManager, tag: String?,
        getAddressDetail: () -> String, getDate: () -> String, getRiskNo: () -> String,
        getRiskDcodeList: () -> List<RiskDCode>, getHaveRemark: () -> Boolean
    ) {
        // super.show only schedules the transaction, so these assignments finish before initView
        // reads them. Nothing restores them on recreation, and reading an unset lateinit throws.
        super.show(manager, tag)
        this.getRiskDcodeList = getRiskDcodeList
        this.getRiskNo = getRiskNo
        this.getAddressDetail = getAddressDetail
        this.getDate = getDate
        this.getHaveRemark = getHaveRemark
    }

    override fun initArgs() {
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImageFolder1Binding {
        return DialogImageFolder1Binding.inflate(inflater, container, false)
    }

    /**
     * Holds the names of categories that currently have photos. As a set, it counts entries with
     * the same codeCname once, and its size is the shown count.
     */
    internal val exitsForNeed = mutableSetOf<String>()
    override fun initView(view: View) {
        binding.tip.setText("至少上传五类照片, 其中大门照必传")
        getRiskDcodeList().forEach {
            // A null configList, or a null or empty configs list, leaves the category uncounted.
            val collection = it.configList?.configs
            if (collection?.isNotEmpty() == true) {
                exitsForNeed.add(it.codeCname)
            }
        }

        binding.info.setText("(已选择${exitsForNeed.size}项)")
        // The adapter keeps this returned list. Later, update finds a row with indexOf on a fresh
        // call, so the lambda must return an equal item for the lookup to match.
        galleryAdapter = LinearAdapter(getRiskDcodeList())
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = galleryAdapter
        }
        binding.recyclerView.run {
            val dividerItemDecoration = LineDividerItemDecoration(
                resources.getDrawable(R.drawable.divider_1)
            )
            addItemDecoration(dividerItemDecoration)
        }
        // Each tap opens the picker with imageLimit 1. isVisibleMore is true only for the 大门照
        // category.
        galleryAdapter.itemListener = { item ->
            val reportSelectImgFragmentDialog = ReportSelectImgOtherFragmentDialog.newInstance(
                min = "",
                isVisibleMore = item.codeCname == "大门照",
                getHaveRemark(), getAddressDetail()
            )
            reportSelectImgFragmentDialog.show(
                childFragmentManager, "ReportSelectImgFragmentDialog",
                getItem = { item },
                getRiskNo = { getRiskNo() },
                isSubmitSuccess = {
                    galleryAdapter.update(getRiskDcodeList().indexOf(it))
                    val collection = it.configList?.configs
                    if (collection?.isNotEmpty() == true) {
                        // After a submit the item's configs are read again. A non-empty list adds
                        // the name and a null or empty one removes it, so repeated submits never
                        // double count.
                        exitsForNeed.add(it.codeCname)
                    } else {
                        exitsForNeed.remove(it.codeCname)
                    }
                    binding.info.setText("(已选择${exitsForNeed.size}项)")
                },
                imageLimit = 1
            )
        }
    }

    /**
     * Binds each RiskDCode to item_linear, showing its name and photo count. Rows with no photos
     * get the error colour.
     */
    class LinearAdapter(var riskDcodeList: List<RiskDCode>) : RecyclerView.Adapter<LinearAdapter.LinearVM>() {

        class LinearVM(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearVM =
            LinearVM(parent.inflate(R.layout.item_linear))

        override fun getItemCount(): Int = riskDcodeList.size

        override fun onBindViewHolder(holder: LinearVM, position: Int) {
            val photoUris = riskDcodeList[position].configList?.configs
            if (photoUris?.isNotEmpty() == true) {
                holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(MyApp.appContext.resources.getColor(R.color.colorSecondaryText))
            } else {
                holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(MyApp.appContext.resources.getColor(R.color.colorError))
            }
            holder.itemView.findViewById<TextView>(R.id.title).text = riskDcodeList[position].codeCname
            // For example, a 大门照 item with 3 configs shows "(必选) 3张", and any other item with a
            // null configList shows "0张".
            holder.itemView.findViewById<TextView>(R.id.image_num).text = "${if (riskDcodeList[position].codeCname == "大门照") "(必选) " else ""}${photoUris?.size ?: 0}张"
            // throttleFirst passes the first tap and drops further taps within the next second.
            holder.itemView.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The listener is read at tap time, so one assigned after binding still
                    // receives taps, and a null listener ignores them.
                    var list = itemListener
                    list?.invoke(riskDcodeList[position])
                }
        }

        var itemListener: ((RiskDCode) -> Unit)? = null

        fun update(position: Int) {
            notifyItemChanged(position)
        }
    }

}
