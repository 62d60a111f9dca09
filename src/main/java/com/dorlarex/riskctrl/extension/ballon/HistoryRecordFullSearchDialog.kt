/*
 * Shows a list of claim records in a dialog fragment, one row per record with its reason and date.
 * Tapping a row opens a detail dialog, from which the user can open a modify dialog or delete the
 * record. The caller supplies a mutable list and a deletion callback through show(manager, tag,
 * list, delete), and initView wraps that same list in HistoryAdapter. Deleting removes the record
 * from the shared list in place. The adapter's callback then closes the fragment once the list is
 * empty and passes the remaining records to the caller's delete.
 */
package com.dorlarex.riskctrl.extension.ballon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dateSubstring
import com.dorlarex.riskctrl.commonn.data.RiskReportClaim
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.textShowComponent
import com.dorlarex.riskctrl.databinding.DialogRiskReportFullHistoryListBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.extension.getTextInputLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import java.util.concurrent.TimeUnit

class HistoryRecordFullSearchDialog : BaseExtendedDialogFragment<DialogRiskReportFullHistoryListBinding>() {

    override var title = "历史损失信息"
    private lateinit var adapter: HistoryAdapter
    /**
     * The list is owned by the caller and shared with the adapter rather than copied, so removals
     * made here change the caller's list too.
     */
    private lateinit var riskReportClaimList: MutableList<RiskReportClaim>
    /**
     * Receives the records left after a deletion, not the removed one; for example, deleting one
     * of three records passes the remaining two.
     */
    private lateinit var delete: (List<RiskReportClaim>) -> Unit

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If the fragment is shown through the inherited show() or recreated by the system, these
        // fields were never assigned, so the dialog closes instead of throwing on first access.
        if (!this::riskReportClaimList.isInitialized || !this::delete.isInitialized) {
            dismiss()
            return
        }
        // Runs after each deletion. When the last row is removed, the dialog is dismissed, yet
        // delete is still called with the now empty list, so the caller learns everything was
        // removed.
        adapter = HistoryAdapter(this.riskReportClaimList) { list ->
            if (list.itemCount == 0) {
                dismiss()
            }
            delete(list.riskReportClaimList)
        }
        view.findViewById<RecyclerView>(R.id.list).adapter = adapter

        view.findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)


        // Draws a divider line between the vertically stacked rows.
        view.findViewById<RecyclerView>(R.id.list).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        riskReportClaimList: MutableList<RiskReportClaim>,
        delete: (List<RiskReportClaim>) -> Unit
    ) {
        // Both fields are lateinit and only assigned here, so this overload must be used instead
        // of the inherited show(); otherwise initView finds riskReportClaimList unset and
        // dismisses the dialog.
        this.riskReportClaimList = riskReportClaimList
        this.delete = delete

        super.show(manager, tag)
    }

    /**
     * Inflated without attaching to the container, which is the form the base fragment expects
     * back.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?) =
        DialogRiskReportFullHistoryListBinding.inflate(inflater, container, false)


    /**
     * Declared inner so it can reach requireContext, childFragmentManager and the fragment's
     * adapter field from its click handlers.
     */
    inner class HistoryAdapter(
        val riskReportClaimList: MutableList<RiskReportClaim>,
        var func: ((HistoryAdapter) -> Unit)?
    ) :
        RecyclerView.Adapter<HistoryAdapter.InfoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
            return InfoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_risk_report_full_history,
                    parent,
                    false
                )
            )
        }

        inner class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun getItemCount(): Int {
            return riskReportClaimList.size
        }

        // Both rows hold an included layout with the same text_input_layout id, so the outer
        // include id is looked up first to pick the right field. A null reason or date is shown as
        // an empty string.
        override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
            holder.itemView.run {
                findViewById<View>(R.id.a_text_show).findViewById<TextInputLayout>(R.id.text_input_layout).hint =
                    "出险原因"
                findViewById<View>(R.id.a_text_show).findViewById<TextInputLayout>(
                        R.id.text_input_layout
                    ).setText(riskReportClaimList[position].riskReason ?: "")

                findViewById<View>(R.id.b_text_show).findViewById<TextInputLayout>(R.id.text_input_layout).hint =
                    "出险时间"
                findViewById<View>(R.id.b_text_show).findViewById<TextInputLayout>(
                        R.id.text_input_layout
                    ).setText(riskReportClaimList[position].riskDate ?: "")

                // throttleFirst lets the first tap through and ignores further taps for one
                // second, so a quick double tap opens one detail dialog. The position is captured
                // at bind time.
                findViewById<View>(R.id.item).clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        showDetailDialog(requireContext(), riskReportClaimList, position)
                    }

            }

        }


        // Uses a full notifyDataSetChanged rather than an item removal, so every row is rebound
        // and its click handler captures its new position. A handler bound before the shift would
        // otherwise point at the wrong record.
        fun removeAt(position: Int): RiskReportClaim {
            val element = riskReportClaimList.removeAt(position)
            notifyDataSetChanged()
            return element
        }

        // Builds the detail view as five or six labelled read-only fields, plus edit and delete
        // buttons, all taken from the record at the given position.
        private fun showDetailDialog(
            context: Context,
            riskReportClaimList: List<RiskReportClaim>,
            position: Int
        ) {
            val dialog = MaterialDialog(context).apply {
                customView(
                    R.layout.dialog_history_lose_search_detail,
                    noVerticalPadding = true
                )
                // Caps the dialog width at the dp_280 dimension resource.
                maxWidth(R.dimen.dp_280)

                cornerRadius(16f)
            }
            val riskReportClaim = riskReportClaimList[position]
            dialog.getCustomView()
                .getViewById(R.id.item_1_view)
                .getTextInputLayoutById(R.id.text_input_layout)
                .textShowComponent(
                    title = "出险原因",
                    value = riskReportClaim.riskReason
                )

            dialog.getCustomView()
                .getViewById(R.id.item_2_view)
                .getTextInputLayoutById(R.id.text_input_layout)
                .textShowComponent(
                    title = "出险时间",
                    value = riskReportClaim.riskDate?.dateSubstring()
                )


            dialog.getCustomView()
                .getViewById(R.id.item_3_view)
                .getTextInputLayoutById(R.id.text_input_layout)
                .textShowComponent(
                    title = "出险部位和地址",
                    value = riskReportClaim.riskPosition
                )


            dialog.getCustomView()
                .getViewById(R.id.item_4_view)
                .getTextInputLayoutById(R.id.text_input_layout)
                .textShowComponent(
                    title = "损失详细描述",
                    value = riskReportClaim.loseInfo
                )


            dialog.getCustomView()
                .getViewById(R.id.item_5_view)
                .getTextInputLayoutById(R.id.text_input_layout)
                .textShowComponent(
                    title = "有无整改",
                    value = when (riskReportClaim.abarbeitungFlag) {
                        "A" -> "有"
                        "B" -> "无"
                        else -> {
                            ""
                        }
                    }
                )

            // The measure field is shown only when the flag is "A". Visibility is set explicitly
            // in both branches so the layout's default state does not matter.
            if (riskReportClaim.abarbeitungFlag == "A") {
                dialog.getCustomView().getViewById(R.id.item_6_view).isVisible = true
                dialog.getCustomView()
                    .getViewById(R.id.item_6_view)
                    .getTextInputLayoutById(R.id.text_input_layout)
                    .textShowComponent(
                        title = "整改措施",
                        value = riskReportClaim.abarbeitungMeasure
                    )
            } else {
                dialog.getCustomView().getViewById(R.id.item_6_view).isGone = true

            }

            dialog.getCustomView()
                .getViewById(R.id.dispatcher_btn)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Opens the edit dialog inside this fragment's child fragment manager. Its
                    // callback finds the edited record with indexOf, which relies on the record's
                    // equals, and redraws just that row.
                    HistoryRecordModifyFullDialog().show(
                        this@HistoryRecordFullSearchDialog.childFragmentManager,
                        "HistoryRecordModifyFullDialog",
                        riskReportClaim
                    ) {
                        adapter.notifyItemChanged(riskReportClaimList.indexOf(it))
                    }
                    // Closes the detail dialog right after launching the editor, so the two are
                    // never shown together.
                    dialog.dismiss()
                }


            dialog.getCustomView()
                .getViewById(R.id.delete_btn)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Removes the record at the position captured when the row was bound, then
                    // hands this adapter to func. That callback dismisses the fragment if the list
                    // is now empty and reports the rest.
                    removeAt(position)
                    func?.invoke(this)
                    dialog.dismiss()
                }

            // Binds the detail dialog to this fragment's lifecycle, so the dialog is dismissed
            // when the fragment is destroyed.
            dialog.lifecycleOwner(this@HistoryRecordFullSearchDialog)
            dialog.show()


        }


    }
}
