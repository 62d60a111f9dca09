/*
 * Sets up a recyclical item definition for String items that builds ImageVH holders and hands
 * binding plus image, delete and remark clicks to handler objects sharing one dialog.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import com.afollestad.recyclical.ItemDefinition
import com.afollestad.recyclical.onChildViewClick
import com.dorlarex.riskctrl.components.imgs_folder.ReportSelectImgOtherFragmentDialog.ImageVH

// Binds image items and registers the three child view click handlers.
internal class ImageItemBinding(private val dialog: ReportSelectImgOtherFragmentDialog) :
    (ItemDefinition<String, ImageVH>) -> Unit {

    override fun invoke(item: ItemDefinition<String, ImageVH>) {
        // ::ImageVH is the holder factory, so the child-view selectors below read image, delete
        // and remark from that holder type.
        item.onBind(::ImageVH, ImageBindAction(dialog))
        item.onChildViewClick({ image }, ImagePreviewClick(dialog))
        item.onChildViewClick({ delete }, ImageDeleteClick(dialog))
        item.onChildViewClick({ remark }, ImageRemarkClick(dialog))
    }
}
