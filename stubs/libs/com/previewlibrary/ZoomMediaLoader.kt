// Stand-in for ZoomPreviewPicture (com.github.yangchaojiang:ZoomPreviewPicture): holds the image
// loader that the preview uses.
package com.previewlibrary

import com.previewlibrary.loader.IZoomMediaLoader

class ZoomMediaLoader private constructor() {

    private var loader: IZoomMediaLoader? = null

    fun init(loader: IZoomMediaLoader) {
        this.loader = loader
    }

    fun getLoader(): IZoomMediaLoader =
        loader ?: throw IllegalStateException("ZoomMediaLoader.getInstance().init(...) has not been called")

    companion object {
        private val instance = ZoomMediaLoader()

        @JvmStatic
        fun getInstance(): ZoomMediaLoader = instance
    }
}
