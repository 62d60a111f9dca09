/*
 * Lists the navigation actions available from the media preview screen: popping out, the gallery,
 * the camera, or another preview. Each one returns the matching global action from
 * NavGraphDirections.
 */
package com.obnetro.sugar.mediapreview

import androidx.navigation.NavDirections
import com.obnetro.sugar.NavGraphDirections
import com.obnetro.sugar.mediagallery.cell.MediaCellDisplayModel

class MediaPreviewFragmentDirections private constructor() {
    companion object {
        fun actionPopOutOfShergil(): NavDirections = NavGraphDirections.actionPopOutOfShergil()

        fun actionGlobalMediaGalleryFragment(): NavDirections = NavGraphDirections.actionGlobalMediaGalleryFragment()

        /**
         * Passes the selected media array straight through to build the global preview action.
         */
        fun actionGlobalMediaPreviewFragment(
            selectedMedia: Array<MediaCellDisplayModel>,
        ): NavDirections = NavGraphDirections.actionGlobalMediaPreviewFragment(
            selectedMedia
        )

        fun actionGlobalCameraFragment(): NavDirections = NavGraphDirections.actionGlobalCameraFragment()
    }
}
