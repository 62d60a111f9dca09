/*
 * Builds navigation directions from the basic-info risk check screen to four destinations: simple
 * and full risk report views, and simple and full risk check detail views. Each private data class
 * pairs one navigation action id with one argument. When asked for its arguments, it packs that
 * argument into a new Bundle under a fixed key. Callers reach these classes only through the
 * companion factory functions, which return them as NavDirections for a NavController to navigate
 * with. Packing happens in getArguments, so a type that is neither Parcelable nor Serializable
 * fails there rather than when the direction is built.
 */
package com.dorlarex.riskctrl.risk_check

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point, so no instance
 * of this outer class is ever needed.
 */
public class BasicInfoRiskCheckFragmentDirections private constructor() {
  /**
   * As a data class, two of these built with equal report objects compare equal and share a hash
   * code.
   */
  private data class ActionBasicInfoRiskCheckFragmentToRiskReportSimpleFragment(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_basic_info_risk_check_fragment_to_risk_report_simple_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object. Parcelable is tried
        // first, so a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putParcelable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putSerializable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as
              Serializable)
        } else {
          // Reached only when the declared type implements neither interface; the exception is
          // raised by the getArguments call, not when the direction is constructed.
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBasicInfoRiskCheckFragmentToRiskReportFullFragment(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    /**
     * Same argument type and Bundle key as the simple report action above; only the action id
     * differs.
     */
    public override fun getActionId(): Int = R.id.action_basic_info_risk_check_fragment_to_risk_report_full_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putParcelable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putSerializable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as
              Serializable)
        } else {
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBasicInfoRiskCheckFragmentToRiskCheckDetailSimpleFragment(
    public val riskCheckRequestVo: RiskCheckRequestVo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_basic_info_risk_check_fragment_to_risk_check_detail_simple_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskCheckRequestVo::class.java)) {
          // A reader of this Bundle finds the request only under this exact key, which the full
          // detail action below also uses.
          result.putParcelable("RISK_CHECK_REQUEST_VO", this.riskCheckRequestVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskCheckRequestVo::class.java)) {
          result.putSerializable("RISK_CHECK_REQUEST_VO", this.riskCheckRequestVo as Serializable)
        } else {
          throw UnsupportedOperationException(RiskCheckRequestVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBasicInfoRiskCheckFragmentToRiskCheckDetailFullFragment(
    public val riskCheckRequestVo: RiskCheckRequestVo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_basic_info_risk_check_fragment_to_risk_check_detail_full_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskCheckRequestVo::class.java)) {
          result.putParcelable("RISK_CHECK_REQUEST_VO", this.riskCheckRequestVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskCheckRequestVo::class.java)) {
          result.putSerializable("RISK_CHECK_REQUEST_VO", this.riskCheckRequestVo as Serializable)
        } else {
          throw UnsupportedOperationException(RiskCheckRequestVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory hides the concrete private class behind the NavDirections interface; the argument
   * is kept as given and packed only when getArguments runs.
   */
  public companion object {
    public fun actionBasicInfoRiskCheckFragmentToRiskReportSimpleFragment(riskInsRiskReportVo:
        RiskInsRiskReportVo): NavDirections =
        ActionBasicInfoRiskCheckFragmentToRiskReportSimpleFragment(riskInsRiskReportVo)

    public fun actionBasicInfoRiskCheckFragmentToRiskReportFullFragment(riskInsRiskReportVo:
        RiskInsRiskReportVo): NavDirections =
        ActionBasicInfoRiskCheckFragmentToRiskReportFullFragment(riskInsRiskReportVo)

    public
        fun actionBasicInfoRiskCheckFragmentToRiskCheckDetailSimpleFragment(riskCheckRequestVo:
        RiskCheckRequestVo): NavDirections =
        ActionBasicInfoRiskCheckFragmentToRiskCheckDetailSimpleFragment(riskCheckRequestVo)

    public
        fun actionBasicInfoRiskCheckFragmentToRiskCheckDetailFullFragment(riskCheckRequestVo:
        RiskCheckRequestVo): NavDirections =
        ActionBasicInfoRiskCheckFragmentToRiskCheckDetailFullFragment(riskCheckRequestVo)
  }
}
