// Stand-in for ZoomPreviewPicture (com.github.yangchaojiang:ZoomPreviewPicture): how the preview
// screens load an image into a view; the app gives its own (ImagePreviewLoader).
package com.previewlibrary.loader

import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * The library also passes a load callback and declares more methods.
 */
interface IZoomMediaLoader {
    /** Loads the image at path into imageView for the preview shown in fragment. */
    fun displayImage(fragment: Fragment, path: String, imageView: ImageView)
}
