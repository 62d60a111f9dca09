/*
 * Opens a text input prefilled with the tapped row's current remark. Its callback is the
 * edit-remark handler for that position, which saves the text and redraws the row.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import android.widget.TextView
import com.afollestad.recyclical.viewholder.SelectionStateProvider
import com.dorlarex.riskctrl.common.inputContentDialog

internal class ReportSelectImgOtherFragmentDialogOnRemarkClick(val dialog: ReportSelectImgOtherFragmentDialog) :
    (SelectionStateProvider<String>, Int, TextView) -> Unit {
    override fun invoke(selection: SelectionStateProvider<String>, position: Int, view: TextView) {
        // Throws before the input opens if configs, or the remark at that position, is null.
        inputContentDialog(
            dialog.requireContext(), dialog, info = dialog.getRiskDcode()
                .configList?.configs!![position].remark!!,
            func = ReportSelectImgOtherFragmentDialogEditRemark(dialog, position)
        )
    }
}
