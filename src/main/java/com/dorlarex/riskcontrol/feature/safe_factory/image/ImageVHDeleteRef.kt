/*
 * Wraps ImageVH's delete view as a property reference whose get reads the view straight from the
 * holder.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.image

import kotlin.jvm.internal.PropertyReference1Impl

object ImageVHDeleteRef : PropertyReference1Impl(
        com.dorlarex.riskcontrol.feature.safe_factory.image.ReportSelectImgOtherFragmentDialog.ImageVH::class.java,
        "delete",
        "getDelete()Landroidx/appcompat/widget/AppCompatImageView;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            // The receiver must be an ImageVH, or the cast throws.
            return (receiver as com.dorlarex.riskcontrol.feature.safe_factory.image.ReportSelectImgOtherFragmentDialog.ImageVH).delete
        }
    }
