/*
 * Builds the inner ImageVH for a row's view, so it needs the owning activity.
 */
package com.dorlarex.riskcontrol.ui.upload

internal class ImageVHFactory(
    private val activity: ImagesSelectActivity
) : ((android.view.View) -> ImagesSelectActivity.ImageVH)
{
    override fun invoke(view: android.view.View): ImagesSelectActivity.ImageVH = activity.ImageVH(view)
}
