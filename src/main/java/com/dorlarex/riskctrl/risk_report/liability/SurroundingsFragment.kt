/*
 * Builds one form section with two required single-choice inputs, for the insured's geographic
 * location and surrounding risk factors, and keeps them in sync with riskInfo's
 * employerLiabilityInsurance. onViewCreated runs the setup in a fixed order. First the inputs are
 * created and added to the content layout, then they are pre-filled from the DTO, then listeners
 * write each choice back to the DTO. Last, editing in the whole layout is enabled only when isEdit
 * is 1.
 */
package com.dorlarex.riskctrl.risk_report.liability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_location_info
import com.dorlarex.riskctrl.commonn.data.report_surrounding_risk
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity

/**
 * riskInfo is edited in place by the listeners. When it is null, the inputs start blank and
 * choices are not stored anywhere.
 */
class SurroundingsFragment(val riskInfo: RiskReportMainNewDTO? = null, var isEdit: Int = 0) : Fragment() {

    private lateinit var insuredGeographicLocationSc: SingleChoiceComponent
    private lateinit var insuredSurroundingRiskSc: SingleChoiceComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.single_content_layout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
        initListener()

        val layout = requireView().findViewById<LinearLayout>(R.id.content)
        // This runs after initView has added both inputs, so the edit-enable setting also reaches
        // them.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit == 1)
    }

    private fun initView() {
        // One params object with 20dp bottom and 23dp side margins is passed to both addView
        // calls, so the two inputs share the same spacing.
        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayoutParams.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        linearLayoutParams.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        linearLayoutParams.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        insuredGeographicLocationSc =
            SingleChoiceComponent(
                requireContext(),
                this@SurroundingsFragment as LifecycleOwner, SingleChoiceComponent.Builder(
                    "被保险人地理位置",
                    choiceMap = report_location_info,
                    markRequired = true
                )
            )

        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredGeographicLocationSc, linearLayoutParams)

        insuredSurroundingRiskSc =
            SingleChoiceComponent(
                requireContext(),
                this@SurroundingsFragment as LifecycleOwner, SingleChoiceComponent.Builder(
                    "被保险人周边危险因素",
                    choiceMap = report_surrounding_risk,
                    markRequired = true
                )
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredSurroundingRiskSc, linearLayoutParams)
    }

    private fun initData() {
        // A missing DTO, section or value becomes an empty string, so the input starts with no
        // choice made.
        insuredGeographicLocationSc.updateValue(riskInfo?.employerLiabilityInsurance?.insuredGeographicLocation ?: "")
        insuredSurroundingRiskSc.updateValue(riskInfo?.employerLiabilityInsurance?.insuredSurroundingRisk ?: "")
    }

    /**
     * The listener saves only the chosen code to the DTO; the listener's second argument is
     * ignored.
     */
    private fun initListener() {
        insuredGeographicLocationSc.resultListener = {code, _ ->
            riskInfo?.employerLiabilityInsurance?.insuredGeographicLocation = code
        }
        insuredSurroundingRiskSc.resultListener = {code, _ ->
            riskInfo?.employerLiabilityInsurance?.insuredSurroundingRisk = code
        }
    }

}
