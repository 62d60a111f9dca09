/*
 * Wraps ImageVH's remark TextView as a property reference whose get reads it straight from the
 * holder.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.image

import kotlin.jvm.internal.PropertyReference1Impl

object ImageVHRemarkRef : PropertyReference1Impl(
        com.dorlarex.riskcontrol.feature.safe_factory.image.ReportSelectImgOtherFragmentDialog.ImageVH::class.java,
        "remark",
        "getRemark()Landroid/widget/TextView;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            // Receiver must be an ImageVH, else the cast throws.
            return (receiver as com.dorlarex.riskcontrol.feature.safe_factory.image.ReportSelectImgOtherFragmentDialog.ImageVH).remark
        }
    }
