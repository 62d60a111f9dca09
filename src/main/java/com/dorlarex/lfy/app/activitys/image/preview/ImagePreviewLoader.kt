package com.dorlarex.lfy.app.activitys.image.preview

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.previewlibrary.loader.IZoomMediaLoader

/** Loads the preview library's images with Glide, tied to the preview fragment's lifecycle. */
class ImagePreviewLoader : IZoomMediaLoader {
    /**
     * Glide.with(fragment) ends the load when the fragment is destroyed.
     */
    override fun displayImage(fragment: Fragment, path: String, imageView: ImageView) {
        Glide.with(fragment).load(path).into(imageView)
    }
}
