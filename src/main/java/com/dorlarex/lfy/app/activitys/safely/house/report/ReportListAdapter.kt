/*
 * Fills one list row per ReportResponseModel by copying its text fields into the row's views. A
 * download button shows only when the row's operation has a non-empty download entry. Taps on that
 * button go to the one callback stored through onDownloadClick, and that callback is read at tap
 * time, so it must be set before any button is pressed.
 */
package com.dorlarex.lfy.app.activitys.safely.house.report

import android.text.TextUtils
import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemHouseManagerReportBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.house.ReportResponseModel

class ReportListAdapter : BaseBindingRecyclerAdapter<ItemHouseManagerReportBinding, ReportResponseModel>() {


    override fun getLayoutId(viewType: Int): Int = R.layout.item_house_manager_report

    override fun onBindItem(binding: ItemHouseManagerReportBinding, item: ReportResponseModel, position: Int) {
        item.let {
            binding.reportId.setValueText(it.reportId)
            binding.reportName.setValueText(it.reportName)
            binding.houseId.setValueText(it.houseId)
            binding.houseName.setValueText(it.houseName)
            binding.reportType.setValueText(it.reportTypeName)
            binding.monitoringLevel.setValueText(it.monitoringLevelName)
            binding.reportText.setValueText(it.reportText)
            binding.uploadTime.setValueText(it.uploadTime)
            binding.fileName.setValueText(it.fileName)
            // Rows are recycled, so visibility is reset first. Without this, a row with a null
            // operation would keep the button state of the item bound before it.
            binding.btnDownload.visibility = View.GONE
            it.operation?.apply {
                // Only show the download button when the operation carries a download entry
                binding.btnDownload.visibility = if (!TextUtils.isEmpty(this.download)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            binding.btnDownload.setOnClickListener {
                download.invoke(item)
            }
        }

    }

    /**
     * Shared by every row. Each click passes that row's own item to it.
     */
    private lateinit var download: (ReportResponseModel) -> Unit

    fun onDownloadClick(download: (ReportResponseModel) -> Unit) {
        this.download = download
    }
}
