/*
 * Property reference to the delete view of ImageVH: get casts the receiver to ImageVH and returns
 * its delete field, so any other receiver fails.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import kotlin.jvm.internal.PropertyReference1Impl

object ImageVhDeleteProperty : PropertyReference1Impl(
    ReportSelectImgOtherFragmentDialog.ImageVH::class.java,
    "delete",
    "getDelete()Landroidx/appcompat/widget/AppCompatImageView;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ReportSelectImgOtherFragmentDialog.ImageVH).delete
}
