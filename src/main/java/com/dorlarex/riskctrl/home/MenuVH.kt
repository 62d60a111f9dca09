/*
 * Holds one menu row's views, each looked up by id once per inflated item view: the name text, the
 * icon image and the container view rl.
 */
package com.dorlarex.riskctrl.home

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R

/**
 * @des 风控首页菜单容器
 */
class MenuVH (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val itemTv = itemView.findViewById<AppCompatTextView>(R.id.name_tv)

    val itemImage = itemView.findViewById<ImageView>(R.id.img_aiv)

    val rl = itemView.findViewById<View>(R.id.rl)

}
