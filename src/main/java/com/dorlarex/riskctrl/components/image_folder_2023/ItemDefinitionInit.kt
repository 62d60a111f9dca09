/*
 * Sets up the recyclical definition for String items shown in ImageVH holders: binding goes to one
 * handler, and taps on the image, remark and delete views each go to their own handler, all
 * sharing the one dialog.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import com.afollestad.recyclical.ItemDefinition
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.dorlarex.riskctrl.components.image_folder_2023.ReportSelectImgOtherFragmentDialog.ImageVH

class ItemDefinitionInit(
  private val dialog: ReportSelectImgOtherFragmentDialog,
) : (ItemDefinition<String, ReportSelectImgOtherFragmentDialog.ImageVH>) -> Unit {

  override fun invoke(t: ItemDefinition<String, ReportSelectImgOtherFragmentDialog.ImageVH>) {
    with(t) {
      onBind(::ImageVH, ReportSelectImgOtherFragmentDialogOnBind(dialog))

      // Each selector lambda runs on the holder and picks the child view that gets the click
      // listener.
      onChildViewClick({ image }, ReportSelectImgOtherFragmentDialogOnImageClick(dialog))
      onChildViewClick({ remark }, ReportSelectImgOtherFragmentDialogOnRemarkClick(dialog))
      onChildViewClick({ delete }, ReportSelectImgOtherFragmentDialogOnDelete(dialog))
    }
  }

}
