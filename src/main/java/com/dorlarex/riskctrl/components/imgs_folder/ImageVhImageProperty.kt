/*
 * Property reference to the image view of ImageVH: get casts the receiver to ImageVH and returns
 * its image field, so any other receiver fails.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import kotlin.jvm.internal.PropertyReference1Impl

object ImageVhImageProperty : PropertyReference1Impl(
    ReportSelectImgOtherFragmentDialog.ImageVH::class.java,
    "image",
    "getImage()Landroidx/appcompat/widget/AppCompatImageView;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ReportSelectImgOtherFragmentDialog.ImageVH).image
}
