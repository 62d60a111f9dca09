/*
 * A dialog fragment lists building records in a RecyclerView, showing each record's name and asset
 * ratio, and opens a detail dialog when a row is tapped. Callers open it through show, which
 * passes in a mutable list of records, the running total of asset ratios as a string, and two
 * callbacks. The adapter and the detail dialog read and change that same list. From the detail
 * dialog the user can edit a record in EditPane, which refreshes the row and passes the new total
 * to itemClick. The user can also delete the record, which lowers the total, removes the row and
 * passes the new total to deleteClick.
 */
package com.dorlarex.riskctrl.extension.ballon

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.extension.ballon.BuildingInfoSimpleBalloon.EditPane
import com.dorlarex.riskctrl.commonn.data.RiskReportConstructInfo
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_full_building_property
import com.dorlarex.riskctrl.commonn.data.report_full_building_stru
import com.dorlarex.riskctrl.commonn.data.report_full_building_time
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.textShowComponent
import com.dorlarex.riskctrl.databinding.DialogRiskReportFullBuildingInfoListBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.extension.getRecyclerViewById
import com.dorlarex.riskctrl.extension.getTextInputLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class ListPane : BaseExtendedDialogFragment<DialogRiskReportFullBuildingInfoListBinding>() {

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRiskReportFullBuildingInfoListBinding {
        return DialogRiskReportFullBuildingInfoListBinding.inflate(inflater, container, false)
    }

    override var title: String = "建筑信息列表"

    /**
     * itemClick receives the updated total after an edit, not a clicked item. deleteClick receives
     * the updated total after a deletion.
     */
    private lateinit var itemClick: (String) -> Unit
    private lateinit var deleteClick: (String) -> Unit
    /**
     * show stores the caller's list reference directly, so removals made by the adapter change the
     * caller's list too.
     */
    private lateinit var riskReportConstructInfoList: MutableList<RiskReportConstructInfo>
    /**
     * The total is kept as a decimal string. The delete handler parses it with BigDecimal, and
     * both the edit and delete paths replace it.
     */
    private lateinit var totalAssetsRatio: String

    /**
     * initView creates the adapter. The edit callback in showDetailDialog uses it, so it must
     * exist before a detail dialog is opened.
     */
    lateinit var adapter: BuildingInfoListAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system (after a rotation or in a new process) without what show sets,
        // the pane closes.
        if (!::riskReportConstructInfoList.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // One RecyclerView is looked up for the adapter, the vertical linear layout and a divider
        // between rows.
        adapter = BuildingInfoListAdapter()
        view.getRecyclerViewById(R.id.list).adapter = adapter
        view.getRecyclerViewById(R.id.list).layoutManager = LinearLayoutManager(context)
        view.getRecyclerViewById(R.id.list).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    //建筑物信息列表
    inner class BuildingInfoListAdapter : RecyclerView.Adapter<BuildingInfoListAdapter.InfoViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): InfoViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_risk_report_full_building_info, parent, false)
            return InfoViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: InfoViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            // Both fields come from the same included layout id inside two different containers. A
            // null name or ratio is shown as an empty string.
            holder.itemView.apply {
                getViewById(R.id.a_text_show).getTextInputLayoutById(R.id.text_input_layout).setHint("建筑名称")
                getViewById(R.id.a_text_show).getTextInputLayoutById(R.id.text_input_layout).setText(
                    riskReportConstructInfoList[position].constructName ?: ""
                )
                getViewById(R.id.b_text_show).getTextInputLayoutById(R.id.text_input_layout).setHint("资产占比（%）")
                getViewById(R.id.b_text_show).getTextInputLayoutById(R.id.text_input_layout).setText(
                    riskReportConstructInfoList[position].assetsRatio ?: ""
                )
                // Each bind subscribes a new click stream on the row. throttleFirst keeps only the
                // first tap in any one-second window, so a double tap opens a single dialog. The
                // lambda captures the position at bind time, and this is why removeAt refreshes
                // every row.
                getViewById(R.id.item).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                    showDetailDialog(position)
                }
            }
        }

        /**
         * The count follows the shared list, so an empty list shows no rows.
         */
        override fun getItemCount(): Int {
            return riskReportConstructInfoList.size
        }

        /**
         * removeAt takes the record out of the shared list, then redraws the whole list. Positions
         * after the removed one shift down, and the captured click positions need updating. For
         * example, deleting position 1 of three rows leaves two rows bound again at positions 0
         * and 1.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun removeAt(position: Int): RiskReportConstructInfo {
            val removeAt = riskReportConstructInfoList.removeAt(position)
            notifyDataSetChanged()
            return removeAt
        }

        inner class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Builds a detail dialog with a custom layout and fills six read-only fields for the record at
     * position. Structure, year and occupancy are stored as codes, and getContentByCode turns them
     * into text using the matching table. A null code is passed as an empty string. Underwater
     * assets and ratio are shown as stored.
     */
    private fun showDetailDialog(position: Int) {
        val dialog = MaterialDialog(requireContext()).customView(
            viewRes = R.layout.dialog_building_info_full_detail,
            noVerticalPadding = true
        )
        // The width is capped by a dimension resource and the corners are rounded to 16.
        dialog.maxWidth(R.dimen.dp_280)
        dialog.cornerRadius(16f)
        dialog.getCustomView().getViewById(R.id.item_1_view).getTextInputLayoutById(R.id.text_input_layout)
            .textShowComponent(title = "建筑名称", value = riskReportConstructInfoList[position].constructName)
        dialog.getCustomView().getViewById(R.id.item_2_view).getTextInputLayoutById(R.id.text_input_layout)
            .textShowComponent(
                title = "建筑结构",
                value = getContentByCode(riskReportConstructInfoList[position].constructBuild ?: "", report_full_building_stru)
            )
        dialog.getCustomView().getViewById(R.id.item_3_view).getTextInputLayoutById(R.id.text_input_layout)
            .textShowComponent(
                title = "建筑年份",
                value = getContentByCode(riskReportConstructInfoList[position].constructYear ?: "", report_full_building_time)
            )
        dialog.getCustomView().getViewById(R.id.item_4_view).getTextInputLayoutById(R.id.text_input_layout)
            .textShowComponent(
                title = "地下可水损资产额（元）",
                value = riskReportConstructInfoList[position].underWaterAssets
            )
        dialog.getCustomView().getViewById(R.id.item_5_view).getTextInputLayoutById(R.id.text_input_layout)
            .textShowComponent(
                title = "占用性质",
                value = getContentByCode(riskReportConstructInfoList[position].occupancy ?: "", report_full_building_property)
            )
        dialog.getCustomView().getViewById(R.id.item_6_view).getTextInputLayoutById(R.id.text_input_layout)
            .textShowComponent(
                title = "资产占比（%）",
                value = riskReportConstructInfoList[position].assetsRatio
            )
        // Opens EditPane with the record at position as a child fragment of this pane. The detail
        // dialog closes right away, without waiting for the edit result.
        dialog.getCustomView().getViewById(R.id.dispatcher_btn).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            EditPane(
                tit = "修改建筑信息",
                riskReportConstructInfo = riskReportConstructInfoList[position],
                totalAssetsRatio = totalAssetsRatio
            ).show(
                this.childFragmentManager, "EditPane"
            ) { totalAssetsRatio, newInfo ->
                adapter.notifyItemChanged(riskReportConstructInfoList.indexOf(newInfo))
                // Passes the total that EditPane reports and stores it in the pane's own
                // totalAssetsRatio field, so later edits and deletions start from it.
                this@ListPane.totalAssetsRatio = totalAssetsRatio
                itemClick.invoke(totalAssetsRatio)
            }
            dialog.dismiss()
        }
        dialog.getCustomView().getViewById(R.id.delete_btn).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // Removes the ratio of the deleted item from the running total before the item leaves
            // the list, because removeAt drops the element this line reads. Example: a total of
            // "80" and an item ratio of "30" give "50". A null or empty assetsRatio counts as 0;
            // BigDecimal throws NumberFormatException when it is not a number.
            totalAssetsRatio = BigDecimal(totalAssetsRatio).subtract(BigDecimal(riskReportConstructInfoList[position].assetsRatio.orEmpty().ifEmpty { "0" })).toString()
            adapter.removeAt(position)
            deleteClick.invoke(totalAssetsRatio)
            dialog.dismiss()
        }
        // Tying the dialog to this fragment's lifecycle dismisses it when the pane is destroyed.
        dialog.lifecycleOwner(this)
        dialog.show()
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        totalAssetsRatio: String,
        riskReportConstructInfoList: MutableList<RiskReportConstructInfo>,
        itemClick: (String) -> Unit,
        deleteClick: (String) -> Unit
    ) {
        // All four fields are lateinit and are set only here, before super.show. Showing the pane
        // any other way leaves them unset, and reading them throws; a pane recreated from saved
        // state without them closes in initView.
        this.itemClick = itemClick
        this.riskReportConstructInfoList = riskReportConstructInfoList
        this.totalAssetsRatio = totalAssetsRatio
        this.deleteClick = deleteClick
        // super.show only schedules the fragment, so initView runs later and finds the fields
        // already set.
        super.show(
            manager,
            tag
        )
    }
}
