/*
 * Gives this screen access to app-wide navigation actions, each function just returning the
 * matching NavGraphDirections action as NavDirections.
 */
package com.obnetro.sugar.mediagallery

import androidx.navigation.NavDirections
import com.obnetro.sugar.NavGraphDirections
import com.obnetro.sugar.mediagallery.cell.MediaCellDisplayModel

/**
 * The private constructor prevents instances, so only the companion functions are used.
 */
class MediaGalleryFragmentDirections private constructor() {
   companion object {
      fun actionPopOutOfShergil(): NavDirections = NavGraphDirections.actionPopOutOfShergil()

      fun actionGlobalMediaGalleryFragment(): NavDirections =
          NavGraphDirections.actionGlobalMediaGalleryFragment()

      /**
       * The selected media array is passed through as the preview action's argument.
       */
      fun actionGlobalMediaPreviewFragment(selectedMedia: Array<MediaCellDisplayModel>): NavDirections =
          NavGraphDirections.actionGlobalMediaPreviewFragment(selectedMedia)

      fun actionGlobalCameraFragment(): NavDirections = NavGraphDirections.actionGlobalCameraFragment()
   }
}
