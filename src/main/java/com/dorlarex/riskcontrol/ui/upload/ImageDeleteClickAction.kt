/*
 * Handles a tap on a row's delete icon by asking the activity to delete that index. It passes a
 * RemoveImageAction bound to the same index, which the activity can run to do the removal.
 */
package com.dorlarex.riskcontrol.ui.upload

import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.recyclical.viewholder.SelectionStateProvider

internal class ImageDeleteClickAction(
    private val activity: ImagesSelectActivity
):((SelectionStateProvider<String>, Int, AppCompatImageView) -> Unit)
{
    override fun invoke(
        provider: SelectionStateProvider<String>,
        index: Int,
        view: AppCompatImageView
    ) {
        //删除图片
        activity.deleteImg(index, RemoveImageAction(activity, index))
    }
}
