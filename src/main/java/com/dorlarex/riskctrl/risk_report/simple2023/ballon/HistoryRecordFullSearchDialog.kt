/*
 * Shows a list of past loss records in a RecyclerView, one row per record with its reason and
 * date, and opens a MaterialDialog with the full record when a row is tapped. A caller hands over
 * the list through one of the show overloads, and initView builds HistoryAdapter over that same
 * mutable list, so removals here change the caller's list. When a delete callback is given, the
 * detail dialog also offers modify and delete buttons. Deleting removes the record, closes this
 * dialog once the list is empty, and passes the shortened list to the callback. Modifying opens
 * HistoryRecordModifyFullDialog and refreshes the edited row afterwards.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.ballon

import android.content.Context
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
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.model.dto.risk.report.request.RiskReportClaimNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dateSubstring
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.textShowComponent
import com.dorlarex.riskctrl.databinding.DialogRiskReportFullHistoryListBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.extension.getTextInputLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import java.util.concurrent.TimeUnit

class HistoryRecordFullSearchDialog : BaseExtendedDialogFragment<DialogRiskReportFullHistoryListBinding>() {
    override var title: String = "历史损失信息"
    /**
     * Null means read-only mode, because initView passes delete != null as the adapter's
     * showOperateLayout flag.
     */
    private var delete: ((MutableList<RiskReportClaimNewDTO>) -> Unit)? = null
    private lateinit var riskReportClaimList: MutableList<RiskReportClaimNewDTO>

    lateinit var adapter: HistoryAdapter

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogRiskReportFullHistoryListBinding {
        return DialogRiskReportFullHistoryListBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        if (!::riskReportClaimList.isInitialized) {
            dismiss()
            return
        }
        // The lambda becomes the adapter's func and runs after each delete. It dismisses this
        // dialog when no rows remain, but it still invokes delete, so the caller also receives the
        // list when it has become empty.
        adapter = HistoryAdapter(riskReportClaimList, delete != null,
            {
                if (it.itemCount == 0) {
                    dismiss()
                }
                delete?.invoke(it.riskReportClaimList)
            })
        view.findViewById<RecyclerView>(R.id.list).adapter = adapter
        view.findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.list).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    fun show(manager: FragmentManager, tag: String?, riskReportClaimList: MutableList<RiskReportClaimNewDTO>) {
        // Must be set before show(), because initView reads riskReportClaimList; a dialog
        // recreated by the system without it is closed at once.
        this.riskReportClaimList = riskReportClaimList
        super.show(manager, tag)
    }

    /**
     * This overload turns on edit mode; the other overload leaves delete null, so the detail
     * dialog hides its buttons.
     */
    fun show(manager: FragmentManager, tag: String?, riskReportClaimList: MutableList<RiskReportClaimNewDTO>, delete: ((MutableList<RiskReportClaimNewDTO>) -> Unit)) {
        this.riskReportClaimList = riskReportClaimList
        this.delete = delete
        super.show(manager, tag)
    }

    /**
     * Being inner lets the adapter reach the fragment's requireContext, childFragmentManager and
     * adapter field from its detail dialog.
     */
    inner class HistoryAdapter(
        val riskReportClaimList: MutableList<RiskReportClaimNewDTO>,
        var showOperateLayout: Boolean = true,
        var func: ((HistoryAdapter) -> Unit)?
    ) : RecyclerView.Adapter<HistoryAdapter.InfoViewHolder>() {
        inner class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_risk_report_full_history, parent, false)
            return InfoViewHolder(view)
        }

        override fun getItemCount(): Int {
            return riskReportClaimList.size
        }

        override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
            val item = holder.itemView
            // Each row holds two included text blocks that share the inner id text_input_layout,
            // so the outer id picks the block first. The date is shown as stored here, while the
            // detail dialog passes it through dateSubstring.
            item.findViewById<View>(R.id.a_text_show)
                .findViewById<TextInputLayout>(R.id.text_input_layout).apply {
                    hint = "出险原因"
                    setText(riskReportClaimList[position].riskReason ?: "")
                }
            item.findViewById<View>(R.id.b_text_show)
                .findViewById<TextInputLayout>(R.id.text_input_layout).apply {
                    hint = "出险时间"
                    setText(riskReportClaimList[position].riskDate ?: "")
                }
            // throttleFirst drops further taps within one second, so a quick double tap opens one
            // detail dialog. The position is captured at bind time; removeAt rebinds every row, so
            // rows get fresh positions after a delete.
            item.findViewById<View>(R.id.item).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                showDetailDialog(
                    this@HistoryRecordFullSearchDialog.requireContext(),
                    riskReportClaimList,
                    position
                )
            }
        }

        /**
         * notifyDataSetChanged rebinds all rows, which keeps the positions captured in the click
         * handlers current; notifyItemRemoved alone would leave stale ones.
         */
        fun removeAt(position: Int): RiskReportClaimNewDTO {
            val remove = riskReportClaimList.removeAt(position)
            notifyDataSetChanged()
            return remove
        }

        private fun showDetailDialog(contextOther: Context, riskReportClaimList: MutableList<RiskReportClaimNewDTO>, position: Int) {
            MaterialDialog(contextOther).show {
                customView(R.layout.dialog_history_lose_search_detail, noVerticalPadding = true)
                maxWidth(R.dimen.dp_280)
                cornerRadius(16f)
                // The record is read once when the detail dialog opens, so later changes to the
                // list do not alter the values already displayed.
                val riskReportClaim = riskReportClaimList[position]
                getCustomView().getViewById(R.id.item_1_view).getTextInputLayoutById(R.id.text_input_layout).textShowComponent(title = "出险原因", value = riskReportClaim.riskReason)
                getCustomView().getViewById(R.id.item_2_view).getTextInputLayoutById(R.id.text_input_layout).textShowComponent(title = "出险时间", value = riskReportClaim.riskDate?.dateSubstring())
                getCustomView().getViewById(R.id.item_3_view).getTextInputLayoutById(R.id.text_input_layout).textShowComponent(title = "出险部位和地址", value = riskReportClaim.riskPosition)
                getCustomView().getViewById(R.id.item_4_view).getTextInputLayoutById(R.id.text_input_layout).textShowComponent(title = "损失详细描述", value = riskReportClaim.loseInfo)
                // Flag "A" shows 有 (yes) and "B" shows 无 (no); any other value, null included,
                // shows an empty field.
                getCustomView().getViewById(R.id.item_5_view).getTextInputLayoutById(R.id.text_input_layout).textShowComponent(title = "有无整改",
                    value = if (riskReportClaim.abarbeitungFlag == "A") "有" else (if (riskReportClaim.abarbeitungFlag == "B") "无" else ""))
                // The corrective-measure field only makes sense when measures exist, so it is
                // shown for "A" and collapsed with GONE otherwise.
                if (riskReportClaim.abarbeitungFlag == "A") {
                    getCustomView().getViewById(R.id.item_6_view).visibility = View.VISIBLE
                    getCustomView().getViewById(R.id.item_6_view).getTextInputLayoutById(R.id.text_input_layout)
                        .textShowComponent(title = "整改措施", value = riskReportClaim.abarbeitungMeasure)
                } else {
                    getCustomView().getViewById(R.id.item_6_view).visibility = View.GONE
                }
                if (showOperateLayout) {
                    getCustomView().getViewById(R.id.operateLayout).visibility = View.VISIBLE

                    getCustomView().getViewById(R.id.dispatcher_btn).clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // The modify dialog receives the very same object. Its callback
                            // locates the row with indexOf, which compares by equals, and
                            // refreshes only that row. The detail dialog closes right after the
                            // modify dialog is opened.
                            HistoryRecordModifyFullDialog().show(
                                this@HistoryRecordFullSearchDialog.childFragmentManager,
                                "HistoryRecordModifyFullDialog", riskReportClaim, { riskReportClaim1 ->
                                    this@HistoryRecordFullSearchDialog.adapter.notifyItemChanged(riskReportClaimList.indexOf(riskReportClaim1))
                                }
                            )
                            this.dismiss()
                        }
                    getCustomView().getViewById(R.id.delete_btn).clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Order matters: the record is removed first, then func sees the
                            // reduced itemCount (0 triggers dismissal of the list), and only then
                            // does the detail dialog close.
                            removeAt(position)
                            this@HistoryAdapter.func?.invoke(this@HistoryAdapter)
                            this.dismiss()
                        }
                } else {
                    getCustomView().getViewById(R.id.operateLayout).visibility = View.GONE
                }
                // Binds the detail dialog to this fragment's lifecycle, so it does not outlive the
                // fragment that owns the adapter.
                lifecycleOwner(this@HistoryRecordFullSearchDialog)
            }
        }
    }
}
