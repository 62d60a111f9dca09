/*
 * Saves the text from the remark input into the config at the clicked position, then redraws only
 * that row.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import com.afollestad.materialdialogs.MaterialDialog

internal class ReportSelectImgOtherFragmentDialogEditRemark(val self: ReportSelectImgOtherFragmentDialog, val position: Int) :
    (MaterialDialog, String) -> Unit {
    override fun invoke(inputDialog: MaterialDialog, text: String) {
        // Throws if configList or configs is null or the position is out of range.
        self.getRiskDcode().configList?.configs!![position].remark =  text
        self.dataSource.invalidateAt(position)
    }
}
