/*
 * Opens the image viewer when a row's image is tapped, passing every image string in the
 * activity's data source.
 */
package com.dorlarex.riskcontrol.ui.upload

import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.recyclical.viewholder.SelectionStateProvider

internal class ImageClickAction(
    private val activity: ImagesSelectActivity
) : ((SelectionStateProvider<String>, Int, AppCompatImageView) -> Unit)
{
    override fun invoke(provider: SelectionStateProvider<String>, index: Int, view: AppCompatImageView) {
        val imgList = arrayListOf<String>()
        // Copies into a new ArrayList so the intent gets its own list rather than the live data
        // source.
        imgList.addAll(activity.dataSource.toList().map { it as String })
        // The tapped index is passed as is, matching imgList's order.
        activity.startActivity(
            ShowImageDetialsActivity.newIntent(
                activity, imgList, index
            )
        )
    }
}
