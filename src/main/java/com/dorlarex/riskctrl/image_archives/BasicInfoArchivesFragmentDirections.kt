/*
 * Builds the navigation action from the basic info screen to the details screen, carrying the
 * report model as its single argument. The private data class holds the model, and the companion
 * factory is the only way to get one, typed as NavDirections.
 */
package com.dorlarex.riskctrl.image_archives

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleMain
import java.io.Serializable

class BasicInfoArchivesFragmentDirections private constructor() {
  private data class ActionBasicInfoArchivesFragmentToArchivesDeatails(
    val riskReportSaleMain: RiskReportSaleMain
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_basic_info_archives_fragment_to_archives_deatails

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the class when the arguments are built. Parcelable wins if the class is
      // both. The model is stored under the literal key "riskReportSaleMain".
      if (Parcelable::class.java.isAssignableFrom(RiskReportSaleMain::class.java)) {
        result.putParcelable("riskReportSaleMain", this.riskReportSaleMain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RiskReportSaleMain::class.java)) {
        result.putSerializable("riskReportSaleMain", this.riskReportSaleMain as Serializable)
      } else {
        // This is reached only if the model class is neither Parcelable nor Serializable. It fails
        // when getArguments is called, not when the action is created.
        throw UnsupportedOperationException(RiskReportSaleMain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionBasicInfoArchivesFragmentToArchivesDeatails(riskReportSaleMain: RiskReportSaleMain):
        NavDirections =
        ActionBasicInfoArchivesFragmentToArchivesDeatails(riskReportSaleMain)
  }
}
