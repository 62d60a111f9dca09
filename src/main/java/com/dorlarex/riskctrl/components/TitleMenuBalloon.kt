/*
 * Builds and shows the toolbar's pop-up list menu. TitleMenuBalloonFactory configures the balloon,
 * and both show functions go through showMenu, which fills the balloon's list with the strings and
 * then shows it under the anchor.
 */
package com.dorlarex.riskctrl.components

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.BalloonMenuTitleItemBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.createBalloon

/** The toolbar's "more" menu: a balloon holding a list of entries (balloon_menu_title_layout). */
class TitleMenuBalloonFactory : Balloon.Factory() {
    /**
     * Each call builds a new balloon, 40% of the screen wide, with its arrow on top at 85% along,
     * closing on an outside touch.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon = createBalloon(context) {
        setLayout(R.layout.balloon_menu_title_layout)
        setWidthRatio(0.4f)
        setArrowOrientation(ArrowOrientation.TOP)
        setArrowPosition(0.85f)
        setCornerRadius(4f)
        setBackgroundColor(Color.WHITE)
        setBalloonAnimation(BalloonAnimation.FADE)
        setDismissWhenTouchOutside(true)
        setLifecycleOwner(lifecycle)
    }
}

/**
 * Shows the entries below relativeTo, at its end (width is the anchor's width), and hands the
 * tapped entry's index to callback.
 */
fun Balloon.showTitleMenuAlignBottom(
    relativeTo: View,
    mContext: Context,
    strList: List<String>,
    width: Int,
    xOff: Int,
    callback: (Int) -> Unit
) = showMenu(relativeTo, mContext, strList, width, xOff, 0, callback)

/**
 * The JVM name keeps this from clashing with the extension above, which compiles to a static
 * method with the same Balloon, View, Context, List, Int, Int and function parameters.
 */
@JvmName("showTitleMenuOf")
fun showTitleMenuAlignBottom(
    balloon: Balloon,
    anchor: View,
    activity: Context,
    arrayList: List<String>,
    xOffSet: Int,
    yOff: Int,
    clickListener: (Int) -> Unit
) = balloon.showMenu(anchor, activity, arrayList, xOffSet, 0, yOff, clickListener)

private fun Balloon.showMenu(
    relativeTo: View,
    context: Context,
    strList: List<String>,
    width: Int,
    xOff: Int,
    yOff: Int,
    callback: (Int) -> Unit
) {
    // Each call sets a new layout manager and adapter, so the strings and callback of the latest
    // call replace earlier ones.
    val list = getContentView().requireViewById<RecyclerView>(R.id.list)
    list.layoutManager = LinearLayoutManager(context)
    list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(
                BalloonMenuTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

        override fun getItemCount() = strList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            BalloonMenuTitleItemBinding.bind(holder.itemView).title.apply {
                text = strList[position]
                // The position is read when the entry is tapped, not when it is bound.
                setOnClickListener { callback(holder.bindingAdapterPosition) }
            }
        }
    }
    // The x offset is half the given width minus half the balloon's measured width, plus xOff:
    // width 200, balloon 300 and xOff 10 give 100 − 150 + 10 = −40.
    showAlignBottom(relativeTo, width / 2 - getMeasuredWidth() / 2 + xOff, yOff)
}
