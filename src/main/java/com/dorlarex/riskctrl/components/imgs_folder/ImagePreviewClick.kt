/*
 * Opens a full preview of the tapped image in a child dialog, using the local path stored in the
 * config entry at the same index.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.recyclical.viewholder.SelectionStateProvider

class ImagePreviewClick(private val dialog : ReportSelectImgOtherFragmentDialog) : (
    SelectionStateProvider<String>,
    Int,
    AppCompatImageView,
) -> Unit {
    override fun invoke(
        c: SelectionStateProvider<String>,
        index: Int,
        x: AppCompatImageView
    ) {
       // Throws if the config entry at index has no localPath.
       BrowseImgesaaDialog()
           .show(dialog.childFragmentManager,
               "BrowseImgesaaDialog",
               dialog.getRiskDcode().configList!!.configs!![index].localPath!!
           )
    }
}
