/*
 * Data-binding adapters: imageUrl sends paths starting with /riskcontrol or /riskins to a static
 * method found by reflection and every other non-empty string to Glide, while selected copies a
 * boolean into a view's selected state.
 */
package com.dorlarex.commons.viewAdapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat

class ImageViewAdapter {
    companion object {
        val NO_CACHE = "noCache"
        val CACHE = "cache"

        @BindingAdapter(value = ["imageUrl"])
        @JvmStatic fun loadImage(imageView: ImageView, url : String?) {
            // A null url returns at once and an empty one falls through the check below, so in
            // both cases whatever the ImageView already shows stays in place.
            url ?: return
            if (url.isNotEmpty()) {
                when {
                    url.startsWith("/riskcontrol") || url.startsWith("/riskins") -> {
                        // Relative server paths are loaded by the riskcontrol module, looked up reflectively
                        try {
                            val clz = Class.forName("com.dorlarex.riskcontrol.util.view.ImageViewExtension")
                            val method = clz.getDeclaredMethod("reflexSetHttpUrl", ImageView::class.java, String::class.java)
                            // The receiver is null because the method is invoked as static; if the
                            // class or method is not found, the exception is only printed and the
                            // view is left unchanged.
                            method.invoke(null, imageView, url)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {
                        Glide.with(imageView.context)
                                .load(if (url.startsWith("content://")) Uri.parse(url) else url)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .into(imageView)
                    }
                }

            }
        }

        @BindingAdapter("selected")
        @JvmStatic fun setSelect(view: View, select: Boolean) {
           view.isSelected = select
        }
    }
}
