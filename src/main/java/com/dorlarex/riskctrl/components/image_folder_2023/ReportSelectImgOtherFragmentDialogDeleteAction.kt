/*
 * Removes one image after the user confirms deletion, keeping the image list and the risk record's
 * config list in step by index.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import androidx.core.view.isVisible

internal class ReportSelectImgOtherFragmentDialogDeleteAction(val self: ReportSelectImgOtherFragmentDialog, val position: Int) :
    () -> Unit{
    override fun invoke() {
        self.dataSource.removeAt(position)
        // The same position is removed from configs, which keeps both lists aligned. If configList
        // or configs is null, only the image is dropped.
        self.getRiskDcode().configList?.configs?.removeAt(position)
        self.update(self.getRiskDcode())
        // A delete can bring the count below maxSize, so the album and camera buttons reappear.
        // The album button stays hidden while onlyCamera is set.
        self.binding.album.isVisible = !self.onlyCamera && (self.dataSource.size() < self.maxSize)
        self.binding.camera.isVisible = self.dataSource.size() < self.maxSize
    }
}
