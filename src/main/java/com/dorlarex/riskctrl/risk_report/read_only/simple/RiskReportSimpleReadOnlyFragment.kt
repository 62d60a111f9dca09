/*
 * Shows a risk report in read-only form as a dialog fragment made of cards, where each button
 * opens a child dialog for one section of the report, another shows its photo folders, and one
 * calls an external helper. The report and a display flag are set through show() before the
 * fragment is shown, or they are restored from saved state in onCreate. initView then reads both
 * to build the helper, wire every button and decide which cards are visible. A CompositeDisposable
 * is created once per fragment, handed to the helper and cleared when the view is destroyed.
 */
package com.dorlarex.riskctrl.risk_report.read_only.simple

import android.annotation.SuppressLint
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
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class RiskReportSimpleReadOnlyFragment :
    BaseExtendedDialogFragment<FragmentRiskReportFullAndSimpleReadOnlyBinding>() {
    /**
     * Reading this before show() has assigned it, or before onCreate has restored it, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo

    override var title = "风控模版（兼职版）"
    /**
     * Created anew in each initView and set back to null in onDestroyView, so the helper never
     * outlives the view it was built for.
     */
    private var underwirteUtil: UnderwirteUtil? = null
    /**
     * This is passed into the helper. clear() in onDestroyView empties it without disposing it, so
     * a recreated view can add to it again.
     */
    private val subscription = CompositeDisposable()


    @SuppressLint("CheckResult")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The !! here and on the next two lines throws NullPointerException if riskReportMainVo or
        // any of these three fields is null, so the report must carry all of them before the page
        // opens.
        val underwriteFlag = riskInsRiskReportVo.riskReportMainVo?.underwriteFlag!!
        val riskFileNo = riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!
        val executionId = riskInsRiskReportVo.riskReportMainVo?.executionId!!
        underwirteUtil =
            UnderwirteUtil(
                this,
                requireContext(),
                underwriteFlag,
                riskFileNo,
                executionId,
                subscription
            )
        // throttleFirst lets the first click through and drops later ones for one second. For
        // example, taps at 0 ms and 400 ms open one dialog, while a tap at 1200 ms opens a second.
        binding.aBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The report is passed as a lambda rather than a value, so the dialog gets this
                // fragment's current report each time it invokes it.
                BasicInfoFragmentDialog().show(childFragmentManager, "BasicInfoFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.bBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                CompanyInfoFragmentDialog().show(childFragmentManager, "CompanyInfoFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.cBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                BuildingsFragmentDialog().show(childFragmentManager, "BuildingsFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.dBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                PropertyFragmentDialog().show(childFragmentManager, "PropertyFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.eBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ProtectionAFragmentDialog().show(childFragmentManager,
                    "ProtectionAFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.fBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ProtectionBFragmentDialog().show(childFragmentManager,
                    "ProtectionBFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.gBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                EnvironmentFragmentDialog().show(childFragmentManager,
                    "EnvironmentFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.hBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ExtensionFragmentDialog().show(childFragmentManager,
                    "ExtensionFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.iBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AllRiskFragmentDialog().show(childFragmentManager,
                    "AllRiskFragmentDialog") {
                    riskInsRiskReportVo
                }
            }
        binding.jBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Unlike the section dialogs, this one receives the report object directly.
                ScoreOnlyShowFragmentDialog().show(childFragmentManager,
                    "ScoreOnlyShowFragmentDialog",
                    riskInsRiskReportVo)
            }
        // The score card is only shown when every danger rating of the first assessment is filled in
        binding.jCard.visibility =
            if (riskInsRiskReportVo.riskReportAssessList?.let {
                    // Only index 0 is checked. With two assessments where only the second lacks
                    // fireDanger, the card is still shown.
                    if (it.isEmpty()) return@let false
                    if (it[0].fireDanger.isNullOrEmpty()) return@let false
                    if (it[0].geologyDanger.isNullOrEmpty()) return@let false
                    if (it[0].earthquakeDanger.isNullOrEmpty()) return@let false
                    if (it[0].theftDanger.isNullOrEmpty()) return@let false
                    if (it[0].snowDanger.isNullOrEmpty()) return@let false
                    if (it[0].thunderDanger.isNullOrEmpty()) return@let false
                    if (it[0].windDanger.isNullOrEmpty()) return@let false
                    if (it[0].waterDanger.isNullOrEmpty()) return@let false
                    return@let true
                } == true) View.VISIBLE else View.GONE
        binding.kBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val imlist = mutableListOf<RiskDcode>()
                // A null code list adds nothing. Entries whose config list is
                // null or has no configs are left out, so only folders holding photos reach the
                // dialog.
                riskInsRiskReportVo.riskDcodeList?.forEach { e ->
                    if (e.configList?.configs.isNullOrEmpty())
                    else
                        imlist.add(e)
                }
                // The toast fires when the code list is null, empty, or made up only of entries
                // without configs.
                if (imlist.isEmpty()) {
                    toastShortShow("没有照片")
                } else {
                    // imlist is built fresh on each click and captured by the first lambda. The
                    // second lambda always returns true.
                    ImageFolderList1ReadOnlyFragmentDialog()
                        .show(childFragmentManager, "ImageFolderList1ReadOnlyFragmentDialog",
                            { imlist }, { true })

                }
            }
        binding.shenheBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The safe call makes a click that arrives after onDestroyView has nulled the
                // helper do nothing.
                underwirteUtil?.underwrite()
            }
        // Only the value 2 shows this card. The default of 1, or any other value, hides it.
        if (flag == 2) {
            binding.shenheCard.visibility = View.VISIBLE
        } else {
            binding.shenheCard.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        // The helper and subscriptions are released before super.onDestroyView, while this
        // fragment's state is still intact.
        underwirteUtil = null
        subscription.clear()
        super.onDestroyView()
    }


    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentRiskReportFullAndSimpleReadOnlyBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentRiskReportFullAndSimpleReadOnlyBinding.inflate(inflater, container, false)
    }

    /**
     * Set by show(), saved in onSaveInstanceState, and read once in initView. A change after the
     * view is built does not update the card.
     */
    var flag = 1

    /** The report and flag are kept in the saved state, so a page recreated by the system shows the same report. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // If the restored bundle lacks this key, !! throws. onSaveInstanceState writes it
            // under the same key.
            riskInsRiskReportVo = it.getParcelable("riskInsRiskReportVo")!!
            // If the key is missing, the current value, 1 by default, is kept.
            flag = it.getInt("flag", flag)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("riskInsRiskReportVo", riskInsRiskReportVo)
        // The keys used here must match the ones read in onCreate, or restoring falls back to the
        // default or fails.
        outState.putInt("flag", flag)
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        riskInsRiskReportVo: RiskInsRiskReportVo,
        flag: Int = 1,
    ) {
        // The report is assigned before super.show() so it is set by the time initView reads it; a
        // fragment recreated by the system takes it from its saved state.
        this.riskInsRiskReportVo = riskInsRiskReportVo
        // Both fields are set before super.show(), which only queues the fragment transaction, so
        // initView sees them when it runs later.
        this.flag = flag
        super.show(manager, tag)
    }


}
