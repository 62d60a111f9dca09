/*
 * Shows a saved fire risk report read-only inside a dialog fragment. Callers pass the report, flag
 * and page type through show, which must run before the view is built, because initView reads all
 * three. initView wires four throttled buttons: two open content and score dialogs, one opens the
 * photo folders, and one runs a review action. It also hides the score and review cards according
 * to the report data and the flag. The helper built there shares the subscription container, and
 * both are dropped when the view is destroyed.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_full

import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple.ContentFragmentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.imgs_folder.ImageFolderList1ReadOnlyFragmentDialog
import com.dorlarex.riskctrl.databinding.FragmentRiskReportFireDangerReadOnlyBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.risk_report.ScoreOnlyShowFragmentDialog
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class FireDangerFullReadOnlyFragment :
    BaseExtendedDialogFragment<FragmentRiskReportFireDangerReadOnlyBinding>() {
    /**
     * Set by show or restored in onCreate; reading it before either has run throws.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo
    private var underwirteUtil: UnderwirteUtil? = null
    /**
     * Passed to the review helper and cleared in onDestroyView, which disposes what was added to
     * it.
     */
    private var subscription = CompositeDisposable()

    override var title: String = "火灾风险专业版"
    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRiskReportFireDangerReadOnlyBinding {
        return FragmentRiskReportFireDangerReadOnlyBinding.inflate(inflater, container, false)
    }

    var flag: Int = 1 //1不显示审核面板。2需要显示

    var pageType: Int = 1//1 期中审核 2中期巡查

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // All three main-record values are forced non-null, so a report with no main record, or
        // with any of these null, throws here.
        underwirteUtil =
            UnderwirteUtil(
                this,
                requireContext(),
                riskInsRiskReportVo.riskReportMainVo?.underwriteFlag!!,
                riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!,
                riskInsRiskReportVo.riskReportMainVo?.executionId!!,
                subscription
            )
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap opens one dialog.
        binding.aBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val dialog = ContentFragmentDialog()
                // The lambda reads the field when called, so the dialog always sees the current
                // report object.
                dialog.show(childFragmentManager, "ContentFragmentDialog") { riskInsRiskReportVo }
            }
        binding.bBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val dialog = ScoreOnlyShowFragmentDialog()
                dialog.show(
                    childFragmentManager,
                    "ScoreOnlyShowFragmentDialog",
                    riskInsRiskReportVo
                )
            }
        // The card shows only when the first assess entry has all eight danger strings non-empty;
        // for example, an empty windDanger hides it. A null or empty list also hides it, while a
        // null first entry throws.
        val showBCard = with(riskInsRiskReportVo.riskReportAssessList) {
            this.isNullOrEmpty().not() && with(this?.get(0)!!) {
                fireDanger.isNullOrEmpty()
                    .not() && geologyDanger.isNullOrEmpty()
                    .not() && earthquakeDanger.isNullOrEmpty()
                    .not() && theftDanger.isNullOrEmpty().not()
                        && snowDanger.isNullOrEmpty().not() && thunderDanger.isNullOrEmpty()
                    .not() && windDanger.isNullOrEmpty()
                    .not() && waterDanger.isNullOrEmpty().not()
            }
        }
        if (showBCard) {
            binding.bCard.visibility = View.VISIBLE
        } else {
            binding.bCard.visibility = View.GONE
        }

        binding.cBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val imlist = mutableListOf<RiskDcode>()
                // A null code list lists nothing; entries without configs are skipped, so only
                // folders holding photos are listed.
                for (e in riskInsRiskReportVo.riskDcodeList.orEmpty()) {
                    if (!e.configList?.configs.isNullOrEmpty()) {
                        imlist.add(e)
                    }
                }
                // The toast appears both when the code list is null and when no entry holds
                // configs.
                if (imlist.isEmpty()) {
                    toastShortShow("没有照片")
                } else {
                    val dialog = ImageFolderList1ReadOnlyFragmentDialog()
                    dialog.show(
                        childFragmentManager,
                        "ImageFolderList1ReadOnlyFragmentDialog",
                        { imlist }, { true })
                }
            }
        binding.shenheBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Any pageType other than 1 or 2 makes the button do nothing, and a null helper
                // skips the call.
                when (pageType) {
                    1 -> {
                        underwirteUtil?.underwrite()
                    }

                    2 -> {
                        underwirteUtil?.patrolReportVerify()
                    }
                }
            }
        // Only flag 2 shows the review card; every other value hides it.
        if (flag == 2) {
            binding.shenheCard.visibility = View.VISIBLE
        } else
            binding.shenheCard.visibility = View.GONE
    }

    /** The report, flag and page type are kept in the saved state, so a page recreated by the system shows the same report. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first start the state is null, so the values set by show stay in place.
        savedInstanceState?.let {
            riskInsRiskReportVo = it.getParcelable("riskInsRiskReportVo")!!
            // A missing key falls back to the value the field already holds.
            flag = it.getInt("flag", flag)
            pageType = it.getInt("pageType", pageType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("riskInsRiskReportVo", riskInsRiskReportVo)
        outState.putInt("flag", flag)
        outState.putInt("pageType", pageType)
    }

    /**
     * The fields are set before super.show, so they are in place when onCreate and initView run;
     * the defaults hide the review card and select underwrite.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        riskInsRiskReportVo: RiskInsRiskReportVo, flag: Int = 1,
        pageType: Int = 1
    ) {
        this.riskInsRiskReportVo = riskInsRiskReportVo
        this.flag = flag
        this.pageType = pageType
        super.show(manager, tag)
    }

    /**
     * clear disposes the subscriptions but keeps the container usable, so a rebuilt view can add
     * new ones.
     */
    override fun onDestroyView() {
        underwirteUtil = null
        subscription.clear()
        super.onDestroyView()
    }
}
