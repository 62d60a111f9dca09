/*
 * Shows a list of building records in a dialog fragment, with one row per record giving its name
 * and asset share. Callers must go through show, which passes in the record list, the running
 * total of asset shares as a decimal string, and two callbacks. Tapping a row opens a
 * MaterialDialog with all of the record's fields, where code values are turned into text through
 * lookup tables. From that dialog, edit opens EditPane and delete removes the row. Both update the
 * total before passing it to the matching callback.
 */
package com.dorlarex.riskctrl.risk_report.full2023.ballon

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
import com.dorlarex.model.dto.risk.report.request.RiskReportConstructInfoNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_full_building_age
import com.dorlarex.riskctrl.commonn.data.report_full_building_height
import com.dorlarex.riskctrl.commonn.data.report_full_building_property
import com.dorlarex.riskctrl.commonn.data.report_full_building_stru
import com.dorlarex.riskctrl.commonn.data.report_full_building_time
import com.dorlarex.riskctrl.commonn.data.report_full_occupation_nature
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.textShowComponent
import com.dorlarex.riskctrl.databinding.DialogRiskReportFullBuildingInfoListBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.extension.getRecyclerViewById
import com.dorlarex.riskctrl.extension.getTextInputLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Works on the caller's own list object, so a row removed here is also gone from that list for the
 * caller.
 */
class ListPane : BaseExtendedDialogFragment<DialogRiskReportFullBuildingInfoListBinding>() {

  /**
   * Called after a delete, with the total already reduced by the removed record's share.
   */
  private lateinit var deleteClick: (String) -> Unit
  override var title: String = "建筑信息列表"

  /**
   * Called after an edit, with the total that EditPane reports back.
   */
  internal lateinit var itemClick: (String) -> Unit
  /**
   * Set only by show. The item count and every row read straight from it, so each change to it
   * must be followed by a notify call.
   */
  internal lateinit var riskReportConstructInfoList: MutableList<RiskReportConstructInfoNewDTO>
  /**
   * Created in initView. The edit and delete handlers in the detail dialog use it, so they depend
   * on the list view having been set up.
   */
  internal lateinit var adapter: BuildingInfoListAdapter

  internal inner class BuildingInfoListAdapter() : RecyclerView.Adapter<BuildingInfoListAdapter.InfoViewHolder>() {

    internal inner class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Redraws the whole list rather than one row. Rows after the removed one are bound again with
     * their new positions: removing position 1 of three rows rebinds the former row 2 as position
     * 1.
     */
    fun removeAt(position: Int): RiskReportConstructInfoNewDTO {
      val removeAt = riskReportConstructInfoList.removeAt(position)
      notifyDataSetChanged()
      return removeAt
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder =
        InfoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_risk_report_full_building_info, parent, false)
        )

    override fun getItemCount(): Int = riskReportConstructInfoList.size
    /**
     * Fills the two read-only fields of a row. A null name or share shows as empty text.
     */
    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
      holder.itemView.apply {
        this.getViewById(R.id.a_text_show).getTextInputLayoutById(R.id.text_input_layout).hint = "建筑名称"
        this.getViewById(R.id.a_text_show).getTextInputLayoutById(R.id.text_input_layout
        ).setText(riskReportConstructInfoList[position].constructName ?: "")
        this.getViewById(R.id.b_text_show).getTextInputLayoutById(R.id.text_input_layout).hint = "资产占比（%）"
        this.getViewById(R.id.b_text_show).getTextInputLayoutById(R.id.text_input_layout
        ).setText(riskReportConstructInfoList[position].assetsRatio ?: "")
        // Only the first tap in each one-second window opens the detail dialog, so a quick double
        // tap does not open two. The position is the one captured at bind time.
        this.getViewById(R.id.item).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
              showDetailDialog(position)
            }
      }
    }
  }

  /**
   * Inflates the pane's layout without attaching it to the container.
   */
  override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogRiskReportFullBuildingInfoListBinding = DialogRiskReportFullBuildingInfoListBinding.inflate(inflater, container, false)

  override fun initView(view: View, savedInstanceState: Bundle?) {
    // Recreated by the system (after a rotation or in a new process) without what show sets, the
    // pane closes.
    if (!::riskReportConstructInfoList.isInitialized) {
      dismissAllowingStateLoss()
      return
    }
    // The adapter is built only after the list check, because its item count reads the lateinit
    // list and would throw if the list were never set.
    adapter = BuildingInfoListAdapter()
    view.getRecyclerViewById(R.id.list).adapter = adapter
    view.getRecyclerViewById(R.id.list).layoutManager = LinearLayoutManager(this.context)
    view.getRecyclerViewById(R.id.list).addItemDecoration(
        DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
    )
  }

  /**
   * Kept here rather than recomputed from the list, so it reflects only the value show passed in
   * and the changes made in this pane.
   */
  private lateinit var totalAssetsRatio: String
  /**
   * Builds a new detail dialog for the record at position on each call; nothing is reused between
   * taps.
   */
  private fun showDetailDialog(position: Int) {
    val dialog = MaterialDialog(requireContext())
    dialog.customView(R.layout.dialog_building_info_full_detail, noVerticalPadding = true)
    dialog.maxWidth(R.dimen.dp_280)
    dialog.cornerRadius(16f)
    val itemOneView = dialog.getCustomView().getViewById(R.id.item_1_view)
    itemOneView.getTextInputLayoutById(R.id.text_input_layout).apply {
      textShowComponent(
          title = "建筑名称", value = riskReportConstructInfoList[position].constructName
      )
    }

    val itemTwoView = dialog.getCustomView().getViewById(R.id.item_2_view)
    itemTwoView.getTextInputLayoutById(R.id.text_input_layout).apply {
      // Stored codes are turned into display text by getContentByCode with the matching table. A
      // null code is passed as an empty string.
      textShowComponent(
          title = "建筑结构",
          value = getContentByCode(riskReportConstructInfoList[position].constructBuild ?: "", report_full_building_stru)
      )
    }

    val itemThreeView = dialog.getCustomView().getViewById(R.id.item_3_view)
    itemThreeView.getTextInputLayoutById(R.id.text_input_layout).apply {
      textShowComponent(
          title = "建筑年份",
          value = getContentByCode(riskReportConstructInfoList[position].constructYear ?: "", report_full_building_time)
      )
    }

    val itemFourView = dialog.getCustomView().getViewById(R.id.item_4_view)
    itemFourView.getTextInputLayoutById(R.id.text_input_layout).apply {
      // This value and the asset share are shown as stored, without a table lookup.
      textShowComponent(
          title = "地下可水损资产额（元）",
          value = riskReportConstructInfoList[position].underWaterAssets
      )
    }

    val itemFiveView = dialog.getCustomView().getViewById(R.id.item_5_view)
    itemFiveView.getTextInputLayoutById(R.id.text_input_layout).apply {
      textShowComponent(
          title = "占用性质",
          value = getContentByCode(riskReportConstructInfoList[position].occupancy ?: "", report_full_building_property)
      )
    }


    val itemSixView = dialog.getCustomView().getViewById(R.id.item_6_view)
    itemSixView.getTextInputLayoutById(R.id.text_input_layout).apply {
      textShowComponent(title = "资产占比（%）", value = riskReportConstructInfoList[position].assetsRatio)
    }

    val itemSevenView = dialog.getCustomView().getViewById(R.id.item_7_view)
    itemSevenView.getTextInputLayoutById(R.id.text_input_layout).apply {
      textShowComponent(
          title = "楼龄",
          value = getContentByCode(riskReportConstructInfoList[position].buildingCompletedDate ?: "", report_full_building_age)
      )
    }

    val itemEightView = dialog.getCustomView().getViewById(R.id.item_8_view)
    itemEightView.getTextInputLayoutById(R.id.text_input_layout).apply {
      textShowComponent(
          title = "层高",
          value = getContentByCode(riskReportConstructInfoList[position].floorHeight ?: "", report_full_building_height)
      )
    }

    val itemNineView = dialog.getCustomView().getViewById(R.id.item_9_view)
    itemNineView.getTextInputLayoutById(R.id.text_input_layout).apply {
      textShowComponent(
          title = "占用性质（采）",
          value = getContentByCode(riskReportConstructInfoList[position].occupationNature ?: "", report_full_occupation_nature)
      )
    }

    val dispatcherBtn = dialog.getCustomView().getViewById(R.id.dispatcher_btn)
    // Passes the record object itself and the current total to EditPane. Only the first press in
    // each second is handled.
    dispatcherBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
        .subscribe {
          val editPane = EditPane(
              title = "修改建筑信息",
              riskReportConstructInfo = riskReportConstructInfoList[position],
              totalAssetsRatio = totalAssetsRatio
          )
          // The callback receives the new total and the DTO. The pane keeps the new total and
          // refreshes the row first, then the value is passed to the caller's itemClick.
          editPane.show(childFragmentManager, "EditPane") { param, dto ->
            totalAssetsRatio = param
            // indexOf finds the edited record by equality in the list, so the row is refreshed at
            // whatever index it has now.
            adapter.notifyItemChanged(riskReportConstructInfoList.indexOf(dto))
            itemClick(param)
          }
          // The detail dialog closes as soon as EditPane is shown. The callback belongs to
          // EditPane and still runs later.
          dialog.dismiss()
        }

    val deleteBtn = dialog.getCustomView().getViewById(R.id.delete_btn)
    deleteBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
        .subscribe {
          // The removed building's share no longer counts toward the total
          val removedRatio = riskReportConstructInfoList[position].assetsRatio
          // For example, a total of "100" and a removed share of "25.5" give "74.5". A null or
          // blank share leaves the total unchanged, but the row is still removed and deleteClick
          // still runs.
          if (!removedRatio.isNullOrBlank()) totalAssetsRatio = BigDecimal(totalAssetsRatio).subtract(BigDecimal(removedRatio)).toString()
          // The share is read before this call, because after the removal the position points at
          // another record or past the end of the list.
          adapter.removeAt(position)
          deleteClick(totalAssetsRatio)
          dialog.dismiss()
        }
    // Binds the dialog to this fragment's lifecycle so it is tied to the pane.
    dialog.lifecycleOwner(this)
    dialog.show()
  }

  /**
   * Everything is stored before super.show, because initView runs only after the fragment is added
   * and reads the list at that point.
   */
  fun show(
    manager: FragmentManager,
    tag: String?,
    totalAssetsRatio: String,
    riskReportConstructInfoList: MutableList<RiskReportConstructInfoNewDTO>,
    itemClick: (String) -> Unit,
    deleteClick: (String) -> Unit
  ) {
    this.itemClick = itemClick
    // Keeps the reference rather than a copy, so edits and removals made here act on the caller's
    // list.
    this.riskReportConstructInfoList = riskReportConstructInfoList
    // totalAssetsRatio is a decimal string. It is reduced on each delete, replaced after each
    // edit and handed to EditPane, so it must stay parseable by BigDecimal.
    this.totalAssetsRatio = totalAssetsRatio
    this.deleteClick = deleteClick
    super.show(manager, tag)
  }
}
