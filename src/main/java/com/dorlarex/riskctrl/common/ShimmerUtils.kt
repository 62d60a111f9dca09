/*
 * Creates a gray shimmer from app color resources, with base and highlight both at 0.8 alpha.
 */
package com.dorlarex.riskctrl.common

import android.content.Context
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.dorlarex.riskctrl.R

object ShimmerUtils {
    fun getGrayShimmer(context: Context): Shimmer {
        // A new Shimmer is built on each call, with colors resolved through the given context's
        // theme.
        return Shimmer.ColorHighlightBuilder()
            .setBaseColor(ContextCompat.getColor(context, R.color.shimmerBase0))
            .setHighlightColor(ContextCompat.getColor(context, R.color.shimmerHighlight0))
            .setBaseAlpha(0.8f)
            .setHighlightAlpha(0.8f)
            .build()
    }

}
