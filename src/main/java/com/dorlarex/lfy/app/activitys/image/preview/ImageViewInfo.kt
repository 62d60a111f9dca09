package com.dorlarex.lfy.app.activitys.image.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One image of a preview list: the address it loads from. */
@Parcelize
data class ImageViewInfo(val url: String?) : Parcelable
