/*
 * Provides the only navigation action from the archives detail screen to the basic-info archives
 * screen, as NavDirections with no arguments.
 */
package com.dorlarex.riskctrl.image_archives

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R

class ArchivesDetailFragmentDirections private constructor() {
  companion object {
    fun actionArchivesDetailsFragmentToBasicInfoArchivesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_archives_details_fragment_to_basic_info_archives_fragment)
  }
}
