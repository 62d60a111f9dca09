/*
 * Shows one risk report read-only as a set of cards, and each button opens a child dialog that
 * reads the same report. Callers pass the report and a flag through the show overload, which
 * stores them in fields before the base show runs. onCreate restores both from saved state when
 * the system recreates the fragment, and onSaveInstanceState writes them back. initView builds an
 * UnderwirteUtil from the report's main record, wires throttled click handlers, and sets the
 * visibility of the score card and the card holding shenheBtn. onDestroyView drops the
 * UnderwirteUtil and clears the shared CompositeDisposable.
 */
package com.dorlarex.riskctrl.risk_report.read_only.full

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
import com.dorlarex.riskctrl.databinding.FragmentRiskReportFullAndSimpleReadOnlyBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.risk_report.ScoreOnlyShowFragmentDialog
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class RiskReportFullReadOnlyFragment :
    BaseExtendedDialogFragment<FragmentRiskReportFullAndSimpleReadOnlyBinding>() {

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRiskReportFullAndSimpleReadOnlyBinding =
        FragmentRiskReportFullAndSimpleReadOnlyBinding.inflate(inflater, container, false)
    override var title: String = "风控模版（专职版）"

    /**
     * lateinit with no default: reading it before the show overload or the onCreate restore sets
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var riskInsRiskReportVo: RiskInsRiskReportVo
    /**
     * Checked only in initView: 2 shows shenheCard, and every other value, including this default
     * of 1, hides it.
     */
    var flag: Int = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        with(binding) {
            // The three !! make initView throw NullPointerException if riskReportMainVo is null or
            // if its underwriteFlag, riskFileNo or executionId is null. The util gets the same
            // CompositeDisposable that onDestroyView clears.
            underwirteUtil = UnderwirteUtil(
                this@RiskReportFullReadOnlyFragment,
                context,
                riskInsRiskReportVo.riskReportMainVo?.underwriteFlag!!,
                riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!, riskInsRiskReportVo.riskReportMainVo?.executionId!!,
                subscription
            )
            // throttleFirst passes the first click and drops the rest for one second, so a double
            // tap opens one dialog, not two with the same tag. For example, taps at 0 ms and 400
            // ms open one dialog, and a tap at 1200 ms opens another.
            aBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The trailing lambda reads the riskInsRiskReportVo field each time it is
                    // invoked, so the child sees whatever report the field holds at that moment.
                    BasicInfoFragmentDialog().show(childFragmentManager, "BasicInfoFragmentDialog")
                    {
                        riskInsRiskReportVo
                    }
                }
            bBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    CompanyInfoFragmentDialog().show(
                        childFragmentManager,
                        "CompanyInfoFragmentDialog"
                    ) {
                        riskInsRiskReportVo
                    }
                }
            cBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    BuildingsFragmentDialog().show(
                        childFragmentManager,
                        "BuildingsFragmentDialog"
                    ) {
                        riskInsRiskReportVo
                    }
                }
            dBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    PropertyFragmentDialog().show(
                        childFragmentManager,
                        "PropertyFragmentDialog"
                    ) {
                        riskInsRiskReportVo
                    }
                }
            eBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ProtectionAFragmentDialog().show(
                        childFragmentManager,
                        "ProtectionAFragmentDialog"
                    ) {
                        riskInsRiskReportVo
                    }
                }
            fBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ProtectionBFragmentDialog().show(
                        childFragmentManager,
                        "ProtectionBFragmentDialog"
                    ) {
                        riskInsRiskReportVo
                    }
                }
            gBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    EnvironmentFragmentDialog().show(
                        childFragmentManager,
                        "EnvironmentFragmentDialog"
                    ) {
                        riskInsRiskReportVo
                    }
                }
            hBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ExtensionFragmentDialog().show(
                        childFragmentManager,
                        "ExtensionFragmentDialog"
                    ) {
                        riskInsRiskReportVo
                    }
                }
            iBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    AllRiskFragmentDialog().show(
                        childFragmentManager,
                        "AllRiskFragmentDialog"
                    ) {
                        riskInsRiskReportVo
                    }
                }
            jBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // This dialog takes the report as a direct argument instead of a lambda. The
                    // explicit this@ label reaches the fragment's childFragmentManager from inside
                    // with(binding).
                    val scoreOnlyShowFragmentDialog = ScoreOnlyShowFragmentDialog()
                    scoreOnlyShowFragmentDialog.show(
                        this@RiskReportFullReadOnlyFragment.childFragmentManager,
                        "ScoreOnlyShowFragmentDialog",
                        riskInsRiskReportVo
                    )
                }

            // The score card is shown only when every danger item of the first assessment is filled in
            val riskReportAssessList = riskInsRiskReportVo.riskReportAssessList
            // Only index 0 is checked, so later assessments never affect the card. For example, a
            // single assessment whose windDanger is "" hides the card even when the other seven
            // are filled.
            if (riskReportAssessList.isNullOrEmpty() || riskReportAssessList[0].fireDanger.isNullOrEmpty() || riskReportAssessList[0].geologyDanger.isNullOrEmpty()
                || riskReportAssessList[0].earthquakeDanger.isNullOrEmpty() || riskReportAssessList[0].theftDanger.isNullOrEmpty() || riskReportAssessList[0].snowDanger.isNullOrEmpty()
                || riskReportAssessList[0].thunderDanger.isNullOrEmpty() || riskReportAssessList[0].windDanger.isNullOrEmpty() || riskReportAssessList[0].waterDanger.isNullOrEmpty()
            ) {

                jCard.visibility = View.GONE
            } else {
                jCard.visibility = View.VISIBLE
            }

            kBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {

                    // Keeps only codes whose configList is non-null and has non-empty configs. For
                    // example, from three codes where one has a null configList and one has empty
                    // configs, only the third is kept.
                    val imlist = ArrayList<RiskDcode>()
                    // A null riskDcodeList leaves the list empty, so a report with no photo codes
                    // shows the empty-photo toast on this click.
                    riskInsRiskReportVo.riskDcodeList?.forEachIndexed { _, riskDcode ->
                        if (riskDcode.configList != null && riskDcode.configList!!.configs.isNullOrEmpty().not()) {
                            imlist.add(riskDcode)
                        }

                    }

                    if (imlist.isEmpty()) {
                        toastShortShow("没有照片")
                    } else {
                        val imageFolderList1Fragment = ImageFolderList1ReadOnlyFragmentDialog()
                        // The list lambda hands the dialog the imlist built during this click, so
                        // each click filters the report again.
                        imageFolderList1Fragment.show(
                            childFragmentManager,
                            "ImageFolderList1ReadOnlyFragmentDialog",
                            { imlist })
                        { true }
                    }
                }

            shenheBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The safe call makes a click do nothing once onDestroyView has set the util
                    // to null.
                    underwirteUtil?.underwrite()
                }

            // Visibility is set once per initView, so changing flag after the view exists has no
            // effect until the view is rebuilt.
            if (flag == 2) {
                shenheCard.visibility = View.VISIBLE
            } else {
                shenheCard.visibility = View.GONE
            }
        }
    }

    /**
     * Nullable so it can be released with the view; it is created in initView and set to null in
     * onDestroyView.
     */
    private var underwirteUtil: UnderwirteUtil? = null
    /**
     * Created with the fragment, not with the view. onDestroyView calls clear() rather than
     * dispose(), so the container stays usable if the view is created again.
     */
    private val subscription = CompositeDisposable()

    /** The report and flag are kept in the saved state, so a page recreated by the system shows the same report. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The !! throws if the bundle lacks the key. Restoring here sets the lateinit field
            // before initView reads it.
            riskInsRiskReportVo = it.getParcelable("riskInsRiskReportVo")!!
            // If the key is missing, flag keeps its current value.
            flag = it.getInt("flag", flag)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys that onCreate reads back.
        outState.putParcelable("riskInsRiskReportVo", riskInsRiskReportVo)
        outState.putInt("flag", flag)
    }

    fun show(
        manager: FragmentManager,
        tag: String,
        riskInsRiskReportVo: RiskInsRiskReportVo,
        flag: Int = 1
    ) {
        // The report is held in a field, not in arguments, so it must be set before show()
        // triggers initView; a fragment recreated by the system takes it from its saved state.
        this.riskInsRiskReportVo = riskInsRiskReportVo
        this.flag = flag
        // Calls the base show only after both fields are set, so the view is built with this
        // report and flag.
        show(manager, tag)
    }

    override fun onDestroyView() {
        // Releases the util, which holds this fragment and its context, when the view goes away.
        underwirteUtil = null
        // Disposes everything added to the container, including what UnderwirteUtil added, before
        // the view is torn down.
        subscription.clear()
        super.onDestroyView()
    }

}
