/*
 * Builds the NavDirections objects used to leave the home screen. Each one pairs an action id from
 * R.id with a Bundle of arguments that the destination reads back by key. Callers go through the
 * companion object's factory functions, which return either an ActionOnlyNavDirections with no
 * arguments or one of the private data classes, so the concrete types stay hidden behind
 * NavDirections. Argument keys such as "insSerialNo", "bean", "serverNo" and "checkModel" are
 * string literals and must match the keys the receiving screen looks up. Because the
 * argument-carrying types are data classes, two directions with equal fields compare equal.
 */
package com.dorlarex.riskctrl.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlarex.model.request.industry.ServiceApplyRequest
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import java.io.Serializable

/**
 * The private constructor allows no instances, so everything is reached through the companion
 * object.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Carries a serial number and a request object to the report graph. getArguments builds a new
   * Bundle on every call rather than caching one.
   */
  private data class ActionHomeFragmentToRiskReportGraph(
    public val insSerialNo: String,
    public val bean: ServiceApplyRequest
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_home_fragment_to_risk_report_graph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("insSerialNo", this.insSerialNo)
        // The check uses the declared class ServiceApplyRequest, not the runtime object, so the
        // same branch is taken for every call. Parcelable is tested first, so a class that
        // implements both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ServiceApplyRequest::class.java)) {
          result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceApplyRequest::class.java)) {
          result.putSerializable("bean", this.bean as Serializable)
        } else {
          // This branch is reached only when getArguments runs, typically during navigation, not
          // when the directions object is created by the factory function.
          throw UnsupportedOperationException(ServiceApplyRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same Parcelable-then-Serializable choice as the other argument-carrying directions,
   * here for a single report object under the key "riskInsRiskReportVo"; it passes no string
   * arguments.
   */
  private data class ActionHomeFragmentToRiskReportFullOnly(
    public val riskInsRiskReportVo: RiskInsRiskReportVo
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_home_fragment_to_risk_report_full_only

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putParcelable("riskInsRiskReportVo", this.riskInsRiskReportVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiskInsRiskReportVo::class.java)) {
          result.putSerializable("riskInsRiskReportVo", this.riskInsRiskReportVo as Serializable)
        } else {
          throw UnsupportedOperationException(RiskInsRiskReportVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same keys and argument types as ActionHomeFragmentToRiskReportGraph and differs only
   * in its action id, so both destinations can read identical argument names.
   */
  private data class ActionHomeFragmentToRiskCheckGraph(
    public val insSerialNo: String,
    public val bean: ServiceApplyRequest
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_home_fragment_to_risk_check_graph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("insSerialNo", this.insSerialNo)
        if (Parcelable::class.java.isAssignableFrom(ServiceApplyRequest::class.java)) {
          result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceApplyRequest::class.java)) {
          result.putSerializable("bean", this.bean as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceApplyRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * A plain String goes straight in with putString, so no serialization check is needed.
   */
  private data class ActionHomeFragmentToRiskInsQueryGraph(
    public val serverNo: String
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_home_fragment_to_risk_ins_query_graph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("serverNo", this.serverNo)
        return result
      }
  }

  /**
   * Both values are Strings stored under separate keys, so their order in the Bundle does not
   * matter to the reader.
   */
  private data class ActionHomeFragmentToRiskCheckQueryGraph(
    public val serverNo: String,
    public val checkModel: String
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_home_fragment_to_risk_check_query_graph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("serverNo", this.serverNo)
        result.putString("checkModel", this.checkModel)
        return result
      }
  }

  /**
   * Exposes one factory function per home-screen action. Each returns the NavDirections interface
   * type.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections returns an empty Bundle from getArguments, so the target must not
     * require arguments.
     */
    public fun actionHomeFragmentToImageArchivesGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_image_archives_graph)

    public fun actionHomeFragmentToRiskReportGraph(insSerialNo: String, bean: ServiceApplyRequest):
        NavDirections = ActionHomeFragmentToRiskReportGraph(insSerialNo, bean)

    public fun actionHomeFragmentToRiskReportFullOnly(riskInsRiskReportVo: RiskInsRiskReportVo):
        NavDirections = ActionHomeFragmentToRiskReportFullOnly(riskInsRiskReportVo)

    public fun actionHomeFragmentToRiskCheckGraph(insSerialNo: String, bean: ServiceApplyRequest):
        NavDirections = ActionHomeFragmentToRiskCheckGraph(insSerialNo, bean)

    public fun actionHomeFragmentToRiskInsQueryGraph(serverNo: String): NavDirections =
        ActionHomeFragmentToRiskInsQueryGraph(serverNo)

    public fun actionHomeFragmentToSatisfactionEvaluationWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_satisfaction_evaluation_web)

    public fun actionHomeFragmentToFarmlandReportWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_farmland_report_web)

    public fun actionHomeFragmentToFarmlandHiddenDangerWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_farmland_hidden_danger_web)

    public fun actionHomeFragmentToWindSurveyTaskManualWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_wind_survey_task_manual_web)

    public fun actionHomeFragmentToFarmlandRiskEventWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_farmland_risk_event_web)

    public fun actionHomeFragmentToRiskCheckQueryGraph(serverNo: String, checkModel: String):
        NavDirections = ActionHomeFragmentToRiskCheckQueryGraph(serverNo, checkModel)

    public fun actionHomeFragmentToRiskinfoExpertGrapsh(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_riskinfo_expert_grapsh)

    public fun actionHomeFragmentToRiskInfoClaimQueryWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_risk_info_claim_query_web)

    public fun actionHomeFragmentToRiskInfoFileQueryWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_risk_info_file_query_web)

    public fun actionHomeFragmentToRiskSaleQueryGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_risk_sale_query_graph)

    public fun actionHomeFragmentToRiskInfoTemplateWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_risk_info_template_web)

    public fun actionHomeFragmentToRiskInsUnderWriteWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_risk_ins_under_write_web)

    /**
     * Unlike the others, this function starts with a capital letter and its action id is
     * R.id.ActionHomeToRiskInsPatrolVerifyWeb, so callers must use both names exactly as written.
     */
    public fun ActionHomeToRiskInsPatrolVerifyWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.ActionHomeToRiskInsPatrolVerifyWeb)

    public fun actionHomeFragmentToRiskAssessmentFireSafeWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_risk_assessment_fire_safe_web)
  }
}
