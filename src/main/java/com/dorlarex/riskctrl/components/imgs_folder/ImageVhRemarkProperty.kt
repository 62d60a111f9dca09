/*
 * Property reference to the remark view of ImageVH: get casts the receiver to ImageVH and returns
 * its remark field, so other receivers fail.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import kotlin.jvm.internal.PropertyReference1Impl

object ImageVhRemarkProperty : PropertyReference1Impl(
    ReportSelectImgOtherFragmentDialog.ImageVH::class.java,
    "remark",
    "getRemark()Landroid/widget/TextView;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ReportSelectImgOtherFragmentDialog.ImageVH).remark
}
