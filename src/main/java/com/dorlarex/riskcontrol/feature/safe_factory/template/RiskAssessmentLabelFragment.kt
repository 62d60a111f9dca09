/*
 * Shows a risk-assessment label screen whose input and edited results live in one
 * ReportGeneralBean passed in through the fragment arguments. The report model value decides which
 * of the two cards becomes visible. Each card's button either opens a read-only dialog over the
 * bean's stored data or launches RiskAssessmentActivity in mode 1 or 2. Each mode's result is
 * written back into the same bean instance. So a later dialog or launch starts from the edited
 * values.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.dorlarex.model.response.risk.RiskRatingResponseModel
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskFactorySimpleFireMode
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskDcode

class RiskAssessmentLabelFragment : Fragment() {

    private var fireRiskAssessmentBtn: ImageButton? = null
    private var fireRiskAttributorBtn: ImageButton? = null
    private var card01: MaterialCardView? = null
    private var card02: MaterialCardView? = null

    /**
     * Shared by both click handlers and both result callbacks and mutated in place, so edits made
     * through the activity stay on this instance.
     */
    private lateinit var generalBean: ReportGeneralBean

    /**
     * Decides on every click whether the button shows a dialog (true) or starts the editing
     * activity (false).
     */
    private var readOnly: Boolean = false

    /**
     * Created as a property initializer so registration happens while the fragment is being
     * constructed, before it starts, as the Activity Result API requires; this launcher handles
     * mode 1.
     */
    private val startActivityFragmentType1ForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result or a result without data leaves generalBean untouched.
                result.data?.let {

                    val riskFactorySimpleFireModel =
                        it.getParcelableExtra<RiskFactorySimpleFireMode>(BEAN)

                    // The returned list replaces the previous fire pictures entirely, copied into
                    // a new mutable list.
                    val picList = it.getParcelableArrayListExtra<RiskDcode>("picList")!!

                    generalBean.riskFactorySimpleFireMode = riskFactorySimpleFireModel
                    generalBean.firePictureList = picList.toMutableList()

                }
            }
        }

    /**
     * Mode 2 counterpart of the launcher above, writing the rating model and rating pictures
     * instead of the fire fields.
     */
    private val startActivityFragmentType2ForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {

                    val riskRatingResponseModel =
                        it.getParcelableExtra<RiskRatingResponseModel>(BEAN)

                    val picList = it.getParcelableArrayListExtra<RiskDcode>("picList")!!

                    generalBean.riskFactoryRiskRatingMode = riskRatingResponseModel
                    generalBean.riskRatingPictureList = picList.toMutableList()

                }
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects the bundle built by newFragment; a missing readOnly flag falls back to false.
        generalBean = arguments?.getParcelable<ReportGeneralBean>(BEAN)!!
        readOnly = arguments?.getBoolean(READY_ONLY, false)!!
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val contentView = inflater.inflate(R.layout.fragment_risk_assessment_label, null)

        fireRiskAssessmentBtn = contentView.findViewById(R.id.fire_risk_assessment_btn)
        fireRiskAttributorBtn = contentView.findViewById(R.id.fire_risk_attributor_btn)

        card01 = contentView.findViewById(R.id.card_01)
        card02 = contentView.findViewById(R.id.card_02)

        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the exact values "007" and "008" change visibility; null or any other value leaves
        // both cards as the layout defines them.
        val reportModel = generalBean.riskReportAccidentPrevention?.reportModel

        if (reportModel == "007") {
            card01?.visibility = View.VISIBLE
        }

        if (reportModel == "008") {
            card02?.visibility = View.VISIBLE
        }

        // In read-only mode the dialog receives lambdas, so it reads the bean's values when it
        // calls them; null scores and pictures become empty lists, while the fire model must
        // already be set.
        fireRiskAssessmentBtn?.setOnClickListener {
            if (readOnly) {
                val dialog = ContentReportFireFragmentDialog()
                dialog.show(
                    childFragmentManager,
                    "ContentFragmentDialog",
                    {
                        generalBean.riskFactorySimpleFireMode!!
                    },
                    {
                        generalBean.riskFactoryFireScores ?: listOf()
                    },
                    {
                        generalBean.firePictureList ?: ArrayList()
                    }
                )
            } else {
                // The mode number passed to newIntent pairs with this launcher, so the result
                // lands in the fire fields.
                startActivityFragmentType1ForResult.launch(
                    RiskAssessmentActivity.newIntent(
                        requireContext(),
                        1,
                        generalBean
                    )
                )
            }
        }

        fireRiskAttributorBtn?.setOnClickListener {

            if (readOnly) {

                // Unlike the fire dialog, this one takes only the rating model and its pictures;
                // the rating model must already be set.
                val dialog = ContentRiskRatingFragmentDialog()

                dialog.show(
                    childFragmentManager,
                    "ContentFragmentDialog",
                    {
                        generalBean.riskFactoryRiskRatingMode!!
                    },
                    {
                        generalBean.riskRatingPictureList ?: ArrayList()
                    }
                )
            } else {
                // Mode 2 pairs with startActivityFragmentType2ForResult, so the result updates the
                // rating fields.
                startActivityFragmentType2ForResult.launch(
                    RiskAssessmentActivity.newIntent(
                        requireContext(),
                        2,
                        generalBean
                    )
                )
            }
        }
    }

    companion object {

        const val READY_ONLY = "readOnly"

        /**
         * Also used as the extra key when reading models back from the activity's result intent.
         */
        const val BEAN: String = "bean"

        /**
         * Builds the argument bundle that onCreate reads, so instances should come from here.
         */
        fun newFragment(readOnly: Boolean, generalBean: ReportGeneralBean) = RiskAssessmentLabelFragment()
            .apply {
                arguments = bundleOf(
                    READY_ONLY to readOnly,
                    BEAN to generalBean
                )
            }

    }

}
