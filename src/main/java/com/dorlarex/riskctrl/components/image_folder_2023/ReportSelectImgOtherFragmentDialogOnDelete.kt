/*
 * Handles a tap on a row's delete button by passing the position to deleteImg, along with a delete
 * action bound to that same position.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.recyclical.viewholder.SelectionStateProvider

internal class ReportSelectImgOtherFragmentDialogOnDelete(private val self: ReportSelectImgOtherFragmentDialog) :
    (SelectionStateProvider<String>, Int, AppCompatImageView) -> Unit {
    override fun invoke(selection: SelectionStateProvider<String>, position:  Int, view: AppCompatImageView) {
        // The position is captured when the user taps, and the action uses it whenever deleteImg
        // runs it.
        self.deleteImg(position, ReportSelectImgOtherFragmentDialogDeleteAction(self,position))
    }
}
