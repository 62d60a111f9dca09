/*
 * Shows BrowseImgesaaDialog in the child fragment manager for a tapped image, passing the local
 * path of the config at the same position.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.recyclical.viewholder.SelectionStateProvider

internal class ReportSelectImgOtherFragmentDialogOnImageClick(val self: ReportSelectImgOtherFragmentDialog) :
    (SelectionStateProvider<String>, Int, AppCompatImageView) -> Unit {
    override fun invoke(
        selection: SelectionStateProvider<String>,
        position: Int,
        view: AppCompatImageView
    ) {
        // Uses the config's localPath, not the bound URL item. Throws if configs or that localPath
        // is null.
        BrowseImgesaaDialog().show(
            self.childFragmentManager,
            "BrowseImgesaaDialog",
            self.getRiskDcode().configList?.configs!![position].localPath!!
        )
    }
}
