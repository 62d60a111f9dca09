/*
 * Builds the picker graph's global navigation actions. The three argument-free actions are plain
 * ActionOnlyNavDirections, and the preview action carries the selected media as a parcelable
 * array.
 */
package com.obnetro.sugar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnetro.sugar.mediagallery.cell.MediaCellDisplayModel

/**
 * The global actions of the picker's graph (nav_graph): leave the picker, the gallery, the preview
 * of a selection and the camera.
 */
class NavGraphDirections private constructor() {
    /**
     * Private, so actionGlobalMediaPreviewFragment is the only way to build it. Its generated
     * equality compares the array by reference, not by its contents.
     */
    private data class ActionGlobalMediaPreviewFragment(
        val selectedMedia: Array<MediaCellDisplayModel>,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_mediaPreviewFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The selection is stored under the key "selectedMedia" as a parcelable array.
            result.putParcelableArray("selectedMedia", selectedMedia as Array<Parcelable>)
            return result
        }
    }

    companion object {
        /**
         * Each of these actions carries only its id and passes no arguments.
         */
        fun actionPopOutOfShergil(): NavDirections = ActionOnlyNavDirections(R.id.action_pop_out_of_shergil)

        fun actionGlobalMediaGalleryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_mediaGalleryFragment)

        fun actionGlobalMediaPreviewFragment(selectedMedia: Array<MediaCellDisplayModel>): NavDirections =
            ActionGlobalMediaPreviewFragment(selectedMedia)

        fun actionGlobalCameraFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_cameraFragment)
    }
}
