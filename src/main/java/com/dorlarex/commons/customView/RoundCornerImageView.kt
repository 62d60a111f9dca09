/*
 * Clips an image view to a rounded rectangle whose four corner radii come from XML attributes.
 * init reads the radii at construction, and onLayout stores the laid-out size in width and height.
 * onDraw builds a path from both and clips the canvas before the image is drawn. If the view is
 * too small for its corners, the image is drawn unclipped.
 */
package com.dorlarex.commons.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.dorlarex.commons.R

class RoundCornerImageView : AppCompatImageView {
    private val defaultRadius = 20
    private var radius = 0 // 图片的圆角半径
    private var leftTopRadius = 0 //左上角的圆角半径
    private var rightTopRadius = 0 //右上角的圆角半径
    private var rightBottomRadius = 0 //右下角的圆角半径
    private var leftBottomRadius = 0 //左下角的圆角半径
    var width = 0f //视图的宽度
    var height = 0f //视图的高度

    constructor(context: Context) : this(context, null) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }

    /**
     * Calling this constructor directly skips init, so every radius stays 0 and the clip path is a
     * plain rectangle.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun init(context: Context, attrs: AttributeSet?) {
        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older versions draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundCornerImageView
        )
        radius = array.getDimensionPixelOffset(
            R.styleable.RoundCornerImageView_radius,
            defaultRadius
        )
        leftTopRadius = array.getDimensionPixelOffset(
            R.styleable.RoundCornerImageView_left_top_radius,
            defaultRadius
        )
        rightTopRadius = array.getDimensionPixelOffset(
            R.styleable.RoundCornerImageView_right_top_radius,
            defaultRadius
        )
        rightBottomRadius = array.getDimensionPixelOffset(
            R.styleable.RoundCornerImageView_right_bottom_radius,
            defaultRadius
        )
        leftBottomRadius = array.getDimensionPixelOffset(
            R.styleable.RoundCornerImageView_left_bottom_radius,
            defaultRadius
        )
        // 未单独设置的圆角半径取radius
        if (defaultRadius == leftTopRadius) {
            // A corner set to exactly the 20px default cannot be told apart from an unset one, so
            // it also takes radius. For example, radius 30 with no left_top value gives
            // leftTopRadius 30.
            leftTopRadius = radius
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius
        }
        array.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // onDraw depends on these values. Before the first layout they are 0, which fails the size
        // check unless all radii are 0.
        width = getWidth().toFloat()
        height = getHeight().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // 视图的宽度不能小于左右两侧最大圆角半径之和
        var extraWidth = Math.max(leftTopRadius, leftBottomRadius)
        extraWidth += Math.max(rightTopRadius, rightBottomRadius)
        // 视图的高度必须大于上下两侧最大圆角半径之和
        var extraHeight = Math.max(leftTopRadius, rightTopRadius)
        extraHeight += Math.max(leftBottomRadius, rightBottomRadius)
        // Example: corners lt 20, rt 20, rb 40, lb 10 give extraWidth 20+40=60 and extraHeight
        // 20+40=60. A 100x60 view is then drawn unclipped, because the height test is strict.
        if (width >= extraWidth && height > extraHeight) {
            val path = Path()
            path.moveTo(leftTopRadius.toFloat(), 0f)
            path.lineTo(width - rightTopRadius, 0f)
            // Each corner is a quadratic curve whose control point is the view's corner, so it
            // only approximates a circular arc.
            path.quadTo(width, 0f, width, rightTopRadius.toFloat())
            path.lineTo(width, height - rightBottomRadius)
            path.quadTo(width, height, width - rightBottomRadius, height)
            path.lineTo(leftBottomRadius.toFloat(), height)
            path.quadTo(0f, height, 0f, height - leftBottomRadius)
            path.lineTo(0f, leftTopRadius.toFloat())
            path.quadTo(0f, 0f, leftTopRadius.toFloat(), 0f)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
