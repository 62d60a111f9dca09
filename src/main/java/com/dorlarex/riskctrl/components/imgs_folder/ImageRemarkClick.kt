package com.dorlarex.riskctrl.components.imgs_folder

import android.widget.TextView
import com.afollestad.recyclical.viewholder.SelectionStateProvider
import com.dorlarex.riskctrl.common.inputContentDialog

class ImageRemarkClick(private val dialog : ReportSelectImgOtherFragmentDialog) : (
    SelectionStateProvider<String>,
    index: Int,
    x: TextView,
) -> Unit {
    override fun invoke(c: SelectionStateProvider<String>, index: Int, x: TextView) {
        with(dialog) {
            // Edits the remark in place; throws if the current remark is null.
            inputContentDialog(requireContext(),this, content = getRiskDcode().configList!!.configs!![index].remark!!) {
                getRiskDcode().configList!!.configs!![index].remark = it
                // Rebinds just this row so the new remark shows.
                getDataSource().invalidateAt(index)
            }
        }
    }
}
