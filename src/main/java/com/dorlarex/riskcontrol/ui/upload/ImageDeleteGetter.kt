/*
 * Returns a row's delete icon as the view that the delete child click listens on.
 */
package com.dorlarex.riskcontrol.ui.upload

import androidx.appcompat.widget.AppCompatImageView

internal object ImageDeleteGetter:((ImagesSelectActivity.ImageVH) -> AppCompatImageView)
{
    override fun invoke(holder: ImagesSelectActivity.ImageVH): AppCompatImageView = holder.delete
}
