/*
 * Handles a row's delete tap. Once deleteImg runs its callback, the image is removed from both the
 * list and the config, the updated config is pushed, and the capture buttons are re-evaluated.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.recyclical.viewholder.SelectionStateProvider
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import android.view.View

class ImageDeleteClick(private val dialog : ReportSelectImgOtherFragmentDialog) : (
    SelectionStateProvider<String>,
    Int,
    AppCompatImageView,
) -> Unit {
    override fun invoke(
        c: SelectionStateProvider<String>,
        index: Int,
        x: AppCompatImageView
    ) {
        dialog.deleteImg(index = index) {
            // Both removals use the same index so the list and configs stay aligned, which the
            // bind and click handlers index into.
            dialog.getDataSource().removeAt(index)
            (dialog.getRiskDcode().configList?.configs as? MutableList)?.removeAt(index)
            dialog.update(dialog.getRiskDcode())
            dialog.binding.album.visibility = if(!dialog.onlyCamera
                && dialog.getDataSource().size() < dialog.maxSize
                && DiskUtil.switch == "0"
            ) View.VISIBLE else View.GONE
            // Example: with maxSize 3, deleting one of three images leaves size 2, so the camera
            // shows again.
            dialog.binding.camera.visibility = if(dialog.getDataSource().size() < dialog.maxSize) View.VISIBLE else View.GONE
        }
    }
}
