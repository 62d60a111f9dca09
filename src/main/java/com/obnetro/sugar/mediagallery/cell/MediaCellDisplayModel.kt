package com.obnetro.sugar.mediagallery.cell

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One picture or video of the phone's media store as the gallery shows it: where it is read from,
 * its type, the album (bucket) it belongs to and when it was added.
 */
@Parcelize
data class MediaCellDisplayModel(
    val id: Long,
    val uri: Uri,
    val mimeType: String,
    val bucketId: String?,
    val bucketName: String?,
    val dateAdded: Long,
) : Parcelable
