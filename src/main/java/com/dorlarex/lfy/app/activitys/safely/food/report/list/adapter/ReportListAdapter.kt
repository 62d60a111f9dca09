/*
 * Shows each ReportDetailResponseModel as an item_report_query row: its fields go into labelled
 * value views, and its four row buttons report clicks to one listener held by the adapter. The
 * host sets that listener through setOnItemButtonClick. Until then, clicks do nothing because
 * every call goes through a safe call on a nullable field. Which buttons are visible follows the
 * string flags in the item's operateMap.
 */
package com.dorlarex.lfy.app.activitys.safely.food.report.list.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemReportQueryBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.report.ReportDetailResponseModel

class ReportListAdapter : BaseBindingRecyclerAdapter<ItemReportQueryBinding, ReportDetailResponseModel>() {

    /**
     * Null until setOnItemButtonClick runs, and replaced by each later call, so only the most
     * recent listener ever receives clicks.
     */
    private var childItemClickListener: OnItemChildClickListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_report_query
    }

    override fun onBindItem(binding: ItemReportQueryBinding, item: ReportDetailResponseModel, position: Int) {
        binding.apply {
            policyNo.setValueText(item.policyNo)
            reportId.setValueText(item.reportId)
            serviceEnterpriseName.setValueText(item.serviceEnterpriseName)
            contacts.setValueText(item.contacts)
            linkNumber.setValueText(item.linkNumber)
            // Null or empty counts fall back to "0" because TextUtils.isEmpty treats null as
            // empty. For example, importantPropcount "" and generalPropCount "3" produce 重点项目：0
            // 一般项目：3.
            checkInfo.setValueText("重点项目：${if (TextUtils.isEmpty(item.importantPropcount)) "0" else item.importantPropcount}  一般项目：${if (TextUtils.isEmpty(item.generalPropCount)) "0" else item.generalPropCount}")
            insertTimeForHis.setValueText(item.insertTimeForHis)
            // Each click lambda captures the item and the position passed to this bind call; the
            // position is not read again when the button is pressed.
            btnDetail.setOnClickListener {
                childItemClickListener?.onDetailClickListener(item, position)
            }
            btnUpdate.setOnClickListener {
                childItemClickListener?.onUpdateClickListener(item, position)
            }
            btnDelete.setOnClickListener {
                // Only the delete callback also receives a Context, taken from the row binding's
                // root view.
                childItemClickListener?.onDeleteClickListener(item, position, root.context)
            }
            btnReSurvey.setOnClickListener {
                childItemClickListener?.onReSurveyClickListener(item, position)
            }

            // Each operation button is shown only when its flag is "1"
            item.operateMap?.apply {
                // This block runs only when operateMap is non-null; otherwise the four buttons
                // keep the visibility they already had. Each check is an exact string match, so
                // only "1" shows a button and any other value, including null, hides it.
                if (detailFlag == "1") {
                    binding.btnDetail.visibility = View.VISIBLE
                } else {
                    binding.btnDetail.visibility = View.GONE
                }
                // overWriteFlag controls the re-survey button, not a button named after it.
                if (overWriteFlag == "1") {
                    binding.btnReSurvey.visibility = View.VISIBLE
                } else {
                    binding.btnReSurvey.visibility = View.GONE
                }
                if (updateFlag == "1") {
                    binding.btnUpdate.visibility = View.VISIBLE
                } else {
                    binding.btnUpdate.visibility = View.GONE
                }
                if (deleteFlag == "1") {
                    binding.btnDelete.visibility = View.VISIBLE
                } else {
                    binding.btnDelete.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Has one callback per row button, each given the bound item and its adapter position.
     */
    interface OnItemChildClickListener {
        fun onDetailClickListener(item: ReportDetailResponseModel, position: Int)
        fun onUpdateClickListener(item: ReportDetailResponseModel, position: Int)
        fun onReSurveyClickListener(item: ReportDetailResponseModel, position: Int)
        fun onDeleteClickListener(item: ReportDetailResponseModel, position: Int, context: Context)
    }

    fun setOnItemButtonClick(listener: OnItemChildClickListener) {
        this.childItemClickListener = listener
    }


}
