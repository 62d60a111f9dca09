package com.dorlarex.riskctrl.components.veil

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A layout that can be veiled while its content loads: veil() lays a shimmering grey cover over
 * the content, unVeil() takes it away. The content is the layout set with setLayout, or the
 * children given in XML.
 */
class VeilLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val cover = ShimmerFrameLayout(context).apply {
        setBackgroundColor(Color.LTGRAY)
        visibility = View.GONE
    }

    var isVeiled = false
        private set

    fun setLayout(@LayoutRes layout: Int) {
        // The cover is detached first so removeAllViews does not drop it. veil() adds it back
        // above the new content.
        removeView(cover)
        removeAllViews()
        LayoutInflater.from(context).inflate(layout, this, true)
    }

    fun setShimmer(shimmer: Shimmer?) {
        if (shimmer != null) cover.setShimmer(shimmer)
    }

    fun veil() {
        // The cover is added lazily and last, so it draws above whatever content is present at
        // that time.
        if (cover.parent == null) addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isVeiled = true
        cover.visibility = View.VISIBLE
        cover.startShimmer()
    }

    fun unVeil() {
        isVeiled = false
        cover.stopShimmer()
        cover.visibility = View.GONE
    }
}
