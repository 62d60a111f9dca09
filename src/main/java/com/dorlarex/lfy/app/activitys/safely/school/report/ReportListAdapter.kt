/*
 * Binds each ReportDetailResponseModel to a report row. Seven text fields are filled from the
 * item, and four action buttons (detail, update, delete, re-survey) forward their clicks to one
 * OnItemChildClickListener registered through setOnItemButtonClick. Which buttons are shown is
 * decided per row from the item's operateMap flags, where only the string "1" makes a button
 * visible.
 */
package com.dorlarex.lfy.app.activitys.safely.school.report

import android.content.Context
import android.view.View

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemSchoolReportQueryBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.report.ReportDetailResponseModel

class ReportListAdapter : BaseBindingRecyclerAdapter<ItemSchoolReportQueryBinding, ReportDetailResponseModel>() {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_school_report_query
    }

    override fun onBindItem(binding: ItemSchoolReportQueryBinding, item: ReportDetailResponseModel, position: Int) {
        binding.policyNo.setValueText(item.policyNo)
        binding.reportId.setValueText(item.reportId)
        binding.serviceEnterpriseName.setValueText(item.serviceEnterpriseName)
        binding.contacts.setValueText(item.contacts)
        binding.linkNumber.setValueText(item.linkNumber)
        binding.insertTimeForHis.setValueText(item.insertTimeForHis)
        binding.totalScore.setValueText(item.totalScore)

        // Each lambda reads childItemClickListener at click time, not at bind time, so a listener
        // set after binding still gets clicks, and with none set a click does nothing; the
        // position passed is the one captured at this bind.
        binding.btnDetail.setOnClickListener { childItemClickListener?.onDetailClickListener(item, position) }
        binding.btnUpdate.setOnClickListener { childItemClickListener?.onUpdateClickListener(item, position) }
        // Delete is the only callback that also receives a Context, taken from the row's root
        // view.
        binding.btnDelete.setOnClickListener { childItemClickListener?.onDeleteClickListener(item, position, binding.root.context) }
        binding.btnReSurvey.setOnClickListener { childItemClickListener?.onReSurveyClickListener(item, position) }
        // With a null operateMap every operation button is hidden, so recycled rows never keep the
        // buttons shown for the previous item.
        if (item.operateMap != null) {
            // Kotlin's equals on a nullable String returns false for a null flag, so a detailFlag
            // of "1" shows the button, while "0" or null hides it.
            if (item.operateMap?.detailFlag.equals("1")) {
                binding.btnDetail.visibility = View.VISIBLE
            } else {
                binding.btnDetail.visibility = View.GONE
            }
            // The re-survey button is driven by overWriteFlag; the other three flags match their
            // button names.
            if (item.operateMap?.overWriteFlag.equals("1")) {
                binding.btnReSurvey.visibility = View.VISIBLE
            } else {
                binding.btnReSurvey.visibility = View.GONE
            }
            if (item.operateMap?.updateFlag.equals("1")) {
                binding.btnUpdate.visibility = View.VISIBLE
            } else {
                binding.btnUpdate.visibility = View.GONE
            }
            if (item.operateMap?.deleteFlag.equals("1")) {
                binding.btnDelete.visibility = View.VISIBLE
            } else {
                binding.btnDelete.visibility = View.GONE
            }
        } else {
            binding.btnDetail.visibility = View.GONE
            binding.btnReSurvey.visibility = View.GONE
            binding.btnUpdate.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }
    }

    // 列表项目中点击监听器
    private var childItemClickListener: OnItemChildClickListener? = null

    /**
     * A later call replaces the earlier listener, since a single listener is held for all rows.
     */
    fun setOnItemButtonClick(listener: OnItemChildClickListener) {
        childItemClickListener = listener
    }

    interface OnItemChildClickListener {
        fun onUpdateClickListener(item: ReportDetailResponseModel, position: Int)
        fun onDetailClickListener(item: ReportDetailResponseModel, position: Int)
        fun onDeleteClickListener(item: ReportDetailResponseModel, position: Int, context: Context)
        fun onReSurveyClickListener(item: ReportDetailResponseModel, position: Int)

    }
}
