/*
 * Carries the selected media cells into the preview screen and converts them to and from a Bundle
 * under the key "selectedMedia". toBundle writes that key and fromBundle reads it back, so both
 * must use the same key; fromBundle rejects a missing or null array.
 */
package com.obnetro.sugar.mediapreview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obnetro.sugar.mediagallery.cell.MediaCellDisplayModel
import kotlin.jvm.JvmStatic

data class MediaPreviewFragmentArgs(
    val selectedMedia: Array<MediaCellDisplayModel>,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The unchecked cast stores the typed array as a Parcelable array so it can go into the
        // Bundle.
        result.putParcelableArray("selectedMedia", selectedMedia as Array<Parcelable>)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): MediaPreviewFragmentArgs {
            // Sets the class loader first so the stored elements can be unparceled as
            // MediaCellDisplayModel.
            bundle.classLoader = MediaPreviewFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("selectedMedia")) {
                throw IllegalArgumentException("Required argument \"selectedMedia\" is missing and does not have an android:defaultValue")
            }
            // The Bundle returns Array<Parcelable>, so each element is cast back one at a time; a
            // null array throws.
            val selectedMedia = bundle.getParcelableArray("selectedMedia")
                ?.map { it as MediaCellDisplayModel }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"selectedMedia\" is marked as non-null but was passed a null value.")
            return MediaPreviewFragmentArgs(selectedMedia)
        }
    }
}
