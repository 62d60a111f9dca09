/*
 * Builds the navigation requests that carry a risk report object from the basic-info report screen
 * to seven report screens, and carry string identifiers from a home screen into two graphs.
 * Callers use only the companion factory functions. Each factory wraps its arguments in a private
 * data class that implements NavDirections, pairing an action id resource with a Bundle that
 * getArguments rebuilds on every call. The seven report actions all store one RiskInsRiskReportVo
 * under the same key and choose Parcelable or Serializable storage at run time. The two home
 * actions store plain strings under their own keys.
 */
package com.dorlarex.riskctrl.risk_report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it serves only as a namespace
 * for the companion factories below.
 */
class BasicInfoRiskReportFragmentDirections private constructor() {
  /**
   * Being a data class gives equality over the wrapped report object, so two directions built from
   * equal reports compare equal.
   */
  private data class ActionBasicInfoRiskReportFragmentToRiskReportFullFragment(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    /**
     * NavController.navigate resolves this action id against the current destination's actions;
     * calling it from a screen that does not declare the action fails at navigation time rather
     * than here.
     */
    public override fun getActionId(): Int = R.id.action_basic_info_risk_report_fragment_to_risk_report_full_fragment

    /**
     * Builds a fresh Bundle on each call, so changes a caller makes to a returned Bundle never
     * reach later calls.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made against the declared class RiskInsRiskReportVo, not the runtime
        // object, so every instance takes the same branch. Parcelable is tested first: a class
        // implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          // The key "RISK_INS_RISK_REPORT_VO" must match the argument name the destination reads back;
          // renaming it here alone leaves the destination without its argument.
          result.putParcelable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          // Reached only when the class is Serializable but not Parcelable; the destination must
          // then read the value back as a Serializable under the same key.
          result.putSerializable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Serializable)
        } else {
          // The exception is raised when the arguments are read during navigation, not when the
          // factory builds the object, so a wrong argument type shows up at the navigate call.
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly one entry, the report under "RISK_INS_RISK_REPORT_VO".
        return result
      }
  }

  /**
   * Same argument packing as the full-report action; only actionId differs, so the destination
   * must read the same "RISK_INS_RISK_REPORT_VO" key.
   */
  private data class ActionBasicInfoRiskReportFragmentToRiskReportSimpleFragment(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_basic_info_risk_report_fragment_to_risk_report_simple_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putParcelable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putSerializable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Serializable)
        } else {
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The gather destination receives the report under the same key as the full and simple screens;
   * only the action id sets it apart.
   */
  private data class ActionBasicInfoRiskReportFragmentToRiskReportGatherFragment(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_basic_info_risk_report_fragment_to_risk_report_gather_fragment

    /**
     * Same Parcelable-then-Serializable order as the other report actions, so all seven
     * destinations can share one way of reading the argument.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putParcelable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putSerializable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Serializable)
        } else {
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This destination and the fire-danger simple one below share this argument layout, so code that
   * reads the report can be reused between the two.
   */
  private data class ActionBasicInfoRiskReportFragmentToRiskReportFireDangerFullFragment(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_basic_info_risk_report_fragment_to_risk_report_fire_danger_full_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putParcelable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putSerializable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Serializable)
        } else {
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Differs from the fire-danger full action only in the action id it returns.
   */
  private data class ActionBasicInfoRiskReportFragmentToRiskReportFireDangerSimpleFragment(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_basic_info_risk_report_fragment_to_risk_report_fire_danger_simple_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putParcelable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putSerializable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Serializable)
        } else {
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The machine destination reads the same single report argument; a second argument would need a
   * new property here and a new put call in getArguments.
   */
  private data class ActionBasicInfoRiskReportFragmentToRiskReportMachineFragment(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_basic_info_risk_report_fragment_to_risk_report_machine_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putParcelable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putSerializable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Serializable)
        } else {
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This is the last of the seven report actions, and every one of them uses the same
   * "RISK_INS_RISK_REPORT_VO" key.
   */
  private data class ActionBasicInfoRiskReportFragmentToRiskReportCloBusinessFragment(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_basic_info_risk_report_fragment_to_risk_report_clo_business_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putParcelable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putSerializable("RISK_INS_RISK_REPORT_VO", this.riskInsRiskReportVo as Serializable)
        } else {
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the report actions, this one needs no type check, because a String goes straight into
   * the Bundle with putString.
   */
  private data class ActionHomeFragmentToRiskInsQueryGraph(
    public val serverNo: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_home_fragment_to_risk_ins_query_graph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key "serverNo" is camel case, unlike the upper-case report key, and the receiving
        // graph must read it with this exact spelling.
        result.putString("serverNo", this.serverNo)
        return result
      }
  }

  /**
   * Carries two independent strings. Both keys must match the argument names that the target graph
   * declares.
   */
  private data class ActionHomeFragmentToRiskH5ReportGraph(
    public val riskFileNo: String,
    public val riskModel: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_home_fragment_to_risk_h5_report_graph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The non-null String properties mean both entries are always present with non-null
        // values.
        result.putString("riskFileNo", this.riskFileNo)
        result.putString("riskModel", this.riskModel)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never see the private concrete
   * class. An example is
   * navController.navigate(BasicInfoRiskReportFragmentDirections.actionBasicInfoRiskReportFragmentToRiskReportFullFragment(vo)).
   */
  companion object {
    public fun actionBasicInfoRiskReportFragmentToRiskReportFullFragment(riskInsRiskReportVo:
        RiskInsRiskReportVo): NavDirections =
        ActionBasicInfoRiskReportFragmentToRiskReportFullFragment(riskInsRiskReportVo)

    public fun actionBasicInfoRiskReportFragmentToRiskReportSimpleFragment(riskInsRiskReportVo:
        RiskInsRiskReportVo): NavDirections =
        ActionBasicInfoRiskReportFragmentToRiskReportSimpleFragment(riskInsRiskReportVo)

    public fun actionBasicInfoRiskReportFragmentToRiskReportGatherFragment(riskInsRiskReportVo:
        RiskInsRiskReportVo): NavDirections =
        ActionBasicInfoRiskReportFragmentToRiskReportGatherFragment(riskInsRiskReportVo)

    public
        fun actionBasicInfoRiskReportFragmentToRiskReportFireDangerFullFragment(riskInsRiskReportVo:
        RiskInsRiskReportVo): NavDirections =
        ActionBasicInfoRiskReportFragmentToRiskReportFireDangerFullFragment(riskInsRiskReportVo)

    public
        fun actionBasicInfoRiskReportFragmentToRiskReportFireDangerSimpleFragment(riskInsRiskReportVo:
        RiskInsRiskReportVo): NavDirections =
        ActionBasicInfoRiskReportFragmentToRiskReportFireDangerSimpleFragment(riskInsRiskReportVo)

    public fun actionBasicInfoRiskReportFragmentToRiskReportMachineFragment(riskInsRiskReportVo:
        RiskInsRiskReportVo): NavDirections =
        ActionBasicInfoRiskReportFragmentToRiskReportMachineFragment(riskInsRiskReportVo)

    /**
     * Like the six report factories above it, this only wraps the report object. Nothing is
     * checked until getArguments runs.
     */
    public fun actionBasicInfoRiskReportFragmentToRiskReportCloBusinessFragment(riskInsRiskReportVo:
        RiskInsRiskReportVo): NavDirections =
        ActionBasicInfoRiskReportFragmentToRiskReportCloBusinessFragment(riskInsRiskReportVo)

    public fun actionHomeFragmentToRiskInsQueryGraph(serverNo: String): NavDirections =
        ActionHomeFragmentToRiskInsQueryGraph(serverNo)

    /**
     * Both parameters are Strings, so passing riskModel and riskFileNo in swapped order still
     * compiles. Each value would then land under the other's key.
     */
    public fun actionHomeFragmentToRiskH5ReportGraph(riskFileNo: String, riskModel: String):
        NavDirections = ActionHomeFragmentToRiskH5ReportGraph(riskFileNo, riskModel)
  }
}
