/*
 * Shows a saved risk report in read-only form inside a dialog fragment, with buttons that open
 * child dialogs for separate parts of the report. Callers open it through show, which stores the
 * report and flag before the view exists; initView then builds an UnderwirteUtil from the report's
 * main record, wires throttled clicks, and sets which cards are visible. The report and flag are
 * restored in onCreate after recreation, and onDestroyView drops the util and clears the shared
 * disposables.
 */
package com.dorlarex.riskctrl.risk_report.read_only.machine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.databinding.FragmentRiskReportMachineReadOnlyBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.risk_report.ScoreOnlyShowFragmentDialog
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit.SECONDS

class MachineReadOnlyFragment: BaseExtendedDialogFragment<FragmentRiskReportMachineReadOnlyBinding>() {
    /**
     * Set either in show or in onCreate from the saved state; reading it before either has run
     * throws.
     */
    private lateinit var riskInsRiskReportVo: RiskInsRiskReportVo
    /**
     * Rebuilt in each initView and nulled in onDestroyView, so the underwrite click calls it
     * through a safe call.
     */
    private var underwirteUtil: UnderwirteUtil? = null
    /**
     * The same container is handed to UnderwirteUtil. It is cleared rather than disposed so it can
     * be reused if the view is created again.
     */
    private val subscription: CompositeDisposable = CompositeDisposable()
    override var title: String = "企财险标准风勘模板2023版(机损)"
    /**
     * A value of 2 shows the underwriting card, and any other value hides it.
     */
    var flag: Int = 1
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // underwriteFlag, riskFileNo and executionId of the main record must all be non-null here,
        // or the !! throws while the view is being set up.
        underwirteUtil = UnderwirteUtil(this, requireContext(), riskInsRiskReportVo.riskReportMainVo?.underwriteFlag!!, riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!, riskInsRiskReportVo.riskReportMainVo?.executionId!!, subscription)
        // throttleFirst lets the first click through and drops the others for one second, so a
        // double tap opens only one dialog.
        binding.aBtn.clicks().throttleFirst(1, SECONDS)
            .subscribe {
                val basicInfoFragmentDialog = BasicInfoFragmentDialog()
                // The child dialog gets the report through a lambda and is shown on
                // childFragmentManager.
                basicInfoFragmentDialog.show(childFragmentManager, "BasicInfoFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.bBtn.clicks().throttleFirst(1, SECONDS)
            .subscribe {
                val riskAssessmentFragmentDialog = RiskAssessmentFragmentDialog()
                riskAssessmentFragmentDialog.show(childFragmentManager, "RiskAssessmentFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.cBtn.clicks().throttleFirst(1, SECONDS)
            .subscribe {
                val allAssessmentFragmentDialog = AllAssessmentFragmentDialog()
                allAssessmentFragmentDialog.show(childFragmentManager, "AllAssessmentFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.jBtn.clicks().throttleFirst(1, SECONDS)
            .subscribe {
                val details = ScoreOnlyShowFragmentDialog()
                // Unlike the other child dialogs, this one takes the report as a direct argument.
                details.show(childFragmentManager, "ScoreOnlyShowFragmentDialog", riskInsRiskReportVo)
            }
        // The score card is shown only when every hazard of the first assessment is filled in
        if (riskInsRiskReportVo.riskReportAssessList.isNullOrEmpty()) {
            // A null or empty list is checked first, so the [0] lookups below are never reached
            // without an element.
            binding.jCard.visibility = GONE
        } else if (riskInsRiskReportVo.riskReportAssessList!![0].fireDanger.isNullOrEmpty()
            || riskInsRiskReportVo.riskReportAssessList!![0].geologyDanger.isNullOrEmpty()
            || riskInsRiskReportVo.riskReportAssessList!![0].earthquakeDanger.isNullOrEmpty()
            || riskInsRiskReportVo.riskReportAssessList!![0].theftDanger.isNullOrEmpty()
            || riskInsRiskReportVo.riskReportAssessList!![0].snowDanger.isNullOrEmpty()
            || riskInsRiskReportVo.riskReportAssessList!![0].thunderDanger.isNullOrEmpty()
            || riskInsRiskReportVo.riskReportAssessList!![0].windDanger.isNullOrEmpty()
            || riskInsRiskReportVo.riskReportAssessList!![0].waterDanger.isNullOrEmpty()
        ) {
            binding.jCard.visibility = GONE
        } else {
            binding.jCard.visibility = VISIBLE
        }
        binding.shenheBtn.clicks().throttleFirst(1, SECONDS).subscribe { underwirteUtil?.underwrite() }
        // For example, show(manager, tag, report, 2) shows the underwrite button's card.
        if (flag == 2) {
            binding.shenheCard.visibility = VISIBLE
        } else {
            binding.shenheCard.visibility = GONE
        }
    }

    /** The report and flag are kept in the saved state, so a page recreated by the system shows the same report. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so the values set in show are kept.
        savedInstanceState?.let {
            riskInsRiskReportVo = it.getParcelable("riskInsRiskReportVo")!!
            // If the key is missing, the flag keeps its current value.
            flag = it.getInt("flag", flag)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate.
        outState.putParcelable("riskInsRiskReportVo", riskInsRiskReportVo)
        outState.putInt("flag", flag)
    }

    fun show(manager: FragmentManager, tag: String?, riskInsRiskReportVo: RiskInsRiskReportVo, flag: Int = 1) {
        // Both fields must be assigned before super.show, because initView reads them once the
        // view is created. riskInsRiskReportVo is set here, or from the saved state when the
        // system recreates the page, so the fragment must always be opened through this method.
        this.riskInsRiskReportVo = riskInsRiskReportVo
        this.flag = flag
        super.show(manager, tag)
    }

    override fun onDestroyView() {
        underwirteUtil = null
        // This clears the container shared with the util created for this view.
        subscription.clear()
        super.onDestroyView()
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentRiskReportMachineReadOnlyBinding {
        // The last argument is false, so the inflated view is not attached to the container here.
        return FragmentRiskReportMachineReadOnlyBinding.inflate(inflater, container, false)
    }
}
