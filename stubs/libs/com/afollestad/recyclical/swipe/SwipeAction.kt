// Stand-in for recyclical (com.afollestad:recyclical): a swipe on a row shows the action's
// colour, icon and text behind it; when the callback returns true the row's item is removed from
// the data source, otherwise the row springs back.
package com.afollestad.recyclical.swipe

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.RecyclicalSetup

enum class SwipeLocation(internal val direction: Int) {
    LEFT(ItemTouchHelper.LEFT),
    RIGHT(ItemTouchHelper.RIGHT)
}

class SwipeActionBuilder internal constructor() {
    // private: inside withSwipeAction { } these would otherwise hide the caller's own names
    @DrawableRes private var iconRes = 0
    @StringRes private var textRes = 0
    @ColorRes private var colorRes = 0
    private var onSwipe: ((index: Int, item: Any) -> Boolean)? = null

    fun icon(@DrawableRes res: Int): SwipeActionBuilder = apply { iconRes = res }

    fun text(@StringRes res: Int): SwipeActionBuilder = apply { textRes = res }

    fun color(@ColorRes res: Int): SwipeActionBuilder = apply { colorRes = res }

    /** Called with the swiped row's index and item; true removes the item. */
    fun callback(block: (index: Int, item: Any) -> Boolean): SwipeActionBuilder = apply { onSwipe = block }

    internal fun swipeIconRes() = iconRes
    internal fun swipeTextRes() = textRes
    internal fun swipeColorRes() = colorRes
    internal fun swiped(index: Int, item: Any): Boolean = onSwipe?.invoke(index, item) == true
}

fun RecyclicalSetup.withSwipeAction(
    vararg locations: SwipeLocation,
    block: SwipeActionBuilder.() -> Unit
): RecyclicalSetup {
    val action = SwipeActionBuilder().apply(block)
    val directions = locations.fold(0) { acc, location -> acc or location.direction }
    recyclicalAddSwipe(SwipeCallback(this, directions, action))
    return this
}

private class SwipeCallback(
    private val setup: RecyclicalSetup,
    directions: Int,
    private val action: SwipeActionBuilder
) : ItemTouchHelper.SimpleCallback(0, directions) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val index = viewHolder.adapterPosition
        val source = setup.recyclicalDataSource() ?: return
        if (index == RecyclerView.NO_POSITION || index >= source.size()) return
        val item = source[index] ?: return
        if (action.swiped(index, item)) {
            source.removeAt(index)
        } else {
            setup.recyclerView.adapter?.notifyItemChanged(index)
        }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        val context = recyclerView.context
        if (dX != 0f) {
            val left = if (dX < 0) item.right + dX else item.left.toFloat()
            val right = if (dX < 0) item.right.toFloat() else item.left + dX
            if (action.swipeColorRes() != 0) {
                paint.color = ContextCompat.getColor(context, action.swipeColorRes())
                c.drawRect(left, item.top.toFloat(), right, item.bottom.toFloat(), paint)
            }
            val margin = item.height / 4
            var x = if (dX < 0) item.right - margin else item.left + margin
            val icon: Drawable? = if (action.swipeIconRes() != 0) ContextCompat.getDrawable(context, action.swipeIconRes()) else null
            if (icon != null) {
                val size = item.height / 3
                val top = item.top + (item.height - size) / 2
                val iconLeft = if (dX < 0) x - size else x
                icon.setBounds(iconLeft, top, iconLeft + size, top + size)
                c.save()
                c.clipRect(left, item.top.toFloat(), right, item.bottom.toFloat())
                icon.draw(c)
                c.restore()
                x = if (dX < 0) iconLeft - margin / 2 else iconLeft + size + margin / 2
            }
            if (action.swipeTextRes() != 0) {
                paint.color = android.graphics.Color.WHITE
                paint.textSize = item.height / 4f
                paint.textAlign = if (dX < 0) Paint.Align.RIGHT else Paint.Align.LEFT
                c.save()
                c.clipRect(left, item.top.toFloat(), right, item.bottom.toFloat())
                c.drawText(context.getString(action.swipeTextRes()), x.toFloat(),
                    item.top + item.height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
                c.restore()
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
