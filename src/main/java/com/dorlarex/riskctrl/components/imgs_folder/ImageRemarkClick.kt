/*
 * Lets the user edit a row's remark. It opens an input dialog prefilled with the current remark,
 * writes the entered text back to the config, then refreshes that row.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import android.widget.TextView
import com.afollestad.recyclical.viewholder.SelectionStateProvider
import com.dorlarex.riskctrl.common.inputContentDialog

class ImageRemarkClick(private val dialog : ReportSelectImgOtherFragmentDialog) : (
    SelectionStateProvider<String>,
    Int,
    TextView,
) -> Unit {
    override fun invoke(c: SelectionStateProvider<String>, index: Int, x: TextView) {
        with(dialog) {
            inputContentDialog(requireContext(), this, info = getRiskDcode().configList!!.configs!![index].remark!!) { _, text ->
                getRiskDcode().configList!!.configs!![index].remark = text
                // Invalidating the row makes the list rebind it, so the new remark is shown.
                getDataSource().invalidateAt(index)
            }
        }
    }
}
