/*
 * Shows one risk report read-only: buttons open child dialogs on the same report, and a review
 * button runs the underwriting step. The report and flag must be set before the view is built,
 * either through show or restored in onCreate from saved state. initView reads both to build an
 * UnderwirteUtil, wire throttled button clicks, and choose whether the score card and the review
 * card are visible. The CompositeDisposable given to UnderwirteUtil is cleared in onDestroyView.
 */
package com.dorlarex.riskctrl.risk_report.read_only.clo_business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.databinding.FragmentRiskReportCloReadOnlyBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.risk_report.ScoreOnlyShowFragmentDialog
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class CloReadOnlyFragment : BaseExtendedDialogFragment<FragmentRiskReportCloReadOnlyBinding>() {

    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo

    override var title = "企财险标准风勘模板2023版(营业中断)"

    /** 是否显示审核(1 不显示) */
    var flag = 1

    private var underwirteUtil: UnderwirteUtil? = null
    private val subscription = CompositeDisposable()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // Each !! throws if riskReportMainVo or that field is null, so initView needs all three
        // values present.
        val underwriteFlag = riskInsRiskReportVo.riskReportMainVo?.underwriteFlag!!
        val riskFileNo = riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!
        val executionId = riskInsRiskReportVo.riskReportMainVo?.executionId!!
        underwirteUtil = UnderwirteUtil(
            this,
            context,
            underwriteFlag,
            riskFileNo,
            executionId,
            subscription
        )

        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap opens one dialog instead of two under the same tag; the trailing lambda returns the
        // current report.
        binding.aBtn.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            val fragment = BasicInfoFragmentDialog()
            fragment.show(
                childFragmentManager, "BasicInfoFragmentDialog"
            ) {
                riskInsRiskReportVo
            }
        }

        binding.bBtn.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            val fragment = RiskAssessmentFragmentDialog()
            fragment.show(
                childFragmentManager, "RiskAssessmentFragmentDialog"
            ) {
                riskInsRiskReportVo
            }
        }

        binding.cBtn.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            val fragment = AllAssessmentFragmentDialog()
            fragment.show(
                childFragmentManager, "AllAssessmentFragmentDialog"
            ) {
                riskInsRiskReportVo
            }
        }



        binding.jBtn.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            // Unlike the three dialogs above, this one takes the report as a direct argument
            // instead of through a lambda.
            val fragment = ScoreOnlyShowFragmentDialog()
            fragment.show(
                childFragmentManager, "ScoreOnlyShowFragmentDialog",riskInsRiskReportVo
            )
        }




        // Only the first assessment is checked; a null or empty list gives null and hides the
        // score card.
        val assess = riskInsRiskReportVo.riskReportAssessList?.firstOrNull()

        if (assess == null) {
            binding.jCard.visibility = View.GONE
        } else {
            // The score card shows only when all eight hazard fields are non-empty; for example,
            // if windDanger is "" the card stays hidden even when the other seven are filled.
            if (assess.fireDanger.isNullOrEmpty() == true ||
                assess.geologyDanger.isNullOrEmpty() == true ||
                assess.earthquakeDanger.isNullOrEmpty() == true ||
                assess.theftDanger.isNullOrEmpty() == true ||
                assess.snowDanger.isNullOrEmpty() == true ||
                assess.thunderDanger.isNullOrEmpty() == true ||
                assess.windDanger.isNullOrEmpty() == true ||
                assess.waterDanger.isNullOrEmpty() == true
            ) {
                binding.jCard.visibility = View.GONE
            } else {
                binding.jCard.visibility = View.VISIBLE
            }
        }

        binding.shenheBtn.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            underwirteUtil?.underwrite()
        }

        // Only flag 2 shows the review card; the default 1 and any other value hide it.
        if (flag == 2) {
            binding.shenheCard.visibility = View.VISIBLE
        } else {
            binding.shenheCard.visibility = View.GONE
        }

    }

    /** The report and flag are kept in the saved state, so a page recreated by the system shows the same report. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The !! throws if the saved state has no report.
            riskInsRiskReportVo = it.getParcelable("riskInsRiskReportVo")!!
            // Passing the current flag as the default keeps it unchanged when the key is missing.
            flag = it.getInt("flag", flag)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("riskInsRiskReportVo", riskInsRiskReportVo)
        outState.putInt("flag", flag)
    }

    /**
     * Sets the report and flag before super.show, because initView reads both when the view is
     * built. If this fragment is recreated without this call, it takes both from its saved state.
     * flag defaults to 1, which hides the review card.
     */
    fun show(
        manager: FragmentManager, tag: String?, riskInsRiskReportVo: RiskInsRiskReportVo,flag:Int=1
    ) {
        this.riskInsRiskReportVo = riskInsRiskReportVo
        this.flag = flag
        super.show(manager, tag)
    }

    override fun onDestroyView() {
        // clear() disposes what the container holds but leaves it usable, so a rebuilt view can
        // pass the same container to a new UnderwirteUtil in initView.
        underwirteUtil = null
        subscription.clear()
        super.onDestroyView()
    }

    override fun viewBind(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentRiskReportCloReadOnlyBinding {
        // attachToParent is false because the fragment attaches the returned view itself.
        return FragmentRiskReportCloReadOnlyBinding.inflate(inflater, container, false)
    }


}
