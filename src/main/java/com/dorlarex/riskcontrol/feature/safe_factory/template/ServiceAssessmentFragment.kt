/*
 * Shows the service evaluation of a report as read-only labels: overall satisfaction, work
 * response score and response score. Each stored value is turned into a label by finding the
 * `SafeFactory.score` entry whose value equals the stored value's string form. `readOnly` and
 * `generalBean` are written to the instance-state bundle and read back in `onCreate`, so
 * `onViewCreated` uses the restored values. Whether each field shows depends on `readOnly` and on
 * the user role checks.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.isInnerUser
import com.dorlarex.riskcontrol.feature.safe_factory.isRiskCom
import com.dorlarex.riskcontrol.feature.safe_factory.isRiskExpert
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.databinding.ServiceAssessmentControllerBinding

/**
 * desc：技服报告服务评价（满意度、响应评分）
 */
class ServiceAssessmentFragment (var readOnly: Boolean, var generalBean: ReportGeneralBean): Fragment() {

  /**
   * Used when the framework recreates the fragment; in that case `onCreate` replaces both defaults
   * from the saved bundle.
   */
  constructor() : this(false, ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    savedInstanceState?.let {
      readOnly = it.getBoolean("readOnly")
      // This relies on `onSaveInstanceState` having written `generalBean`, which it does on every
      // save.
      generalBean = it.getParcelable("generalBean")!!
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean("readOnly", readOnly)
    outState.putParcelable("generalBean", generalBean)
  }

  private lateinit var binding: ServiceAssessmentControllerBinding

  private lateinit var scoreCategories: List<SingleItemListSheet.Category>
  private lateinit var serviceModel: String


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return ServiceAssessmentControllerBinding.inflate(inflater).also { binding = it }.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // `riskReportAccidentPrevention` and its `riskType` must be non-null, and `riskType` must be
    // non-empty, or this line throws; for example, a `riskType` of "5A" gives "5".
    serviceModel = generalBean.riskReportAccidentPrevention!!.riskType!!.substring(0, 1)
    scoreCategories = SafeFactory.score.map { SingleItemListSheet.Category(it.value, it.key) }

    binding.apply {
      // Starts hidden and is shown only in read-only mode for users who are neither `isRiskExpert`
      // nor `isRiskCom`.
      serviceSatisfaction.isVisible = false
      serviceSatisfaction.setReadOnly(readOnly)
    if (readOnly) {
      if (!isRiskExpert() && !isRiskCom()) {
        serviceSatisfaction.isVisible = true
        var serviceSatisfactionStr = ""
        val satisfaction = generalBean.riskReportAccidentPrevention?.serviceSatisfaction
        // The `loop` label lets `return@loop` leave `forEach` at the first match. If no entry
        // matches, the label stays empty. String interpolation turns a null score into "null", so
        // a null score matches only an entry whose value is "null".
        run loop@ {
          SafeFactory.score.forEach {
            if (it.value == "$satisfaction") {
              serviceSatisfactionStr = it.key
              return@loop
            }
          }
        }
        serviceSatisfaction.setText(serviceSatisfactionStr)
      }else{
        serviceSatisfaction.isVisible = false
      }
    }


      // Both score fields are visible only when `readOnly` is true and `isInnerUser()` holds.
      workResponseScore.isVisible = readOnly && isInnerUser()
      if(readOnly){
        workResponseScore.setReadOnly(readOnly)
        var workResponseScoreStr = ""
        // This uses the same first-match reverse lookup as satisfaction, keyed on the string form
        // of `workReponseScore`.
        val workReponseScore = generalBean.riskReportAccidentPrevention?.workReponseScore
        run loop@ {
          SafeFactory.score.forEach {
            if (it.value == "${workReponseScore}") {
              workResponseScoreStr = it.key
              return@loop
            }
          }
        }
        workResponseScore.setText(workResponseScoreStr)
      }
      responseScore.isVisible = readOnly && isInnerUser()
      if(readOnly){
        responseScore.setReadOnly(readOnly)
        var responseScoreStr = ""
        // This uses the same lookup again, keyed on the string form of `respondScore`.
        val respondScoreInt = generalBean.riskReportAccidentPrevention?.respondScore
        run loop@ {
          SafeFactory.score.forEach {
            if (it.value == "${respondScoreInt}") {
              responseScoreStr = it.key
              return@loop
            }
          }
        }
        responseScore.setText(responseScoreStr)
      }
    }


  }

}
