/*
 * Configures how recyclical shows String items in ImagesSelectActivity. ImageVHFactory builds each
 * row and ImageBindAction fills it. Two child clicks are registered: the image opens the viewer,
 * and the delete icon removes the item.
 */
package com.dorlarex.riskcontrol.ui.upload

import com.afollestad.recyclical.ItemDefinition
import com.afollestad.recyclical.itemdefinition.RealItemDefinition
import com.afollestad.recyclical.itemdefinition.realDefinition

internal class ImageItemDefinition(
    private val activity: ImagesSelectActivity
) : ((ItemDefinition<String, ImagesSelectActivity.ImageVH>) -> Unit)
{
    override fun invoke(withItem: ItemDefinition<String, ImagesSelectActivity.ImageVH>) {
        withItem.onBind(
            ImageVHFactory(activity),
            ImageBindAction(activity)
        )

        // Each child click is added directly to the real definition's list. It pairs a getter that
        // picks the view with the action it triggers.
        withItem.realDefinition().childClickDataList.add(
            RealItemDefinition.ChildClickData(
                ImagesSelectActivity.ImageVH::class.java,
                ImageGetter,
                ImageClickAction(activity)
            )
        )

        withItem.realDefinition().childClickDataList.add(
            RealItemDefinition.ChildClickData(
                ImagesSelectActivity.ImageVH::class.java,
                ImageDeleteGetter,
                ImageDeleteClickAction(activity)
            )
        )
    }
}
