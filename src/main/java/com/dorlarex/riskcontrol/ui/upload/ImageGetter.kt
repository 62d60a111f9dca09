/*
 * Returns a row's image view as the view that the viewer-opening child click listens on.
 */
package com.dorlarex.riskcontrol.ui.upload

import androidx.appcompat.widget.AppCompatImageView

internal object ImageGetter : ((ImagesSelectActivity.ImageVH) -> AppCompatImageView)
{
    override fun invoke(holder: ImagesSelectActivity.ImageVH): AppCompatImageView = holder.image
}
