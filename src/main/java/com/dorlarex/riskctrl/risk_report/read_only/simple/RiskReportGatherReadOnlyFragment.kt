/*
 * Shows a saved risk report, read-only, as a dialog page of buttons. Each button opens a child
 * dialog for one section, the score, the photos or the underwrite action. show() sets the report
 * and flag before the dialog is shown. Then initView builds the UnderwirteUtil, wires the click
 * handlers and sets which cards are visible. The CompositeDisposable is handed to UnderwirteUtil
 * and cleared when the view is destroyed.
 */
package com.dorlarex.riskctrl.risk_report.read_only.simple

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

class RiskReportGatherReadOnlyFragment : BaseExtendedDialogFragment<FragmentRiskReportFullAndSimpleReadOnlyBinding>() {

    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo

    /**
     * Nullable so onDestroyView can drop it. initView creates a new instance each time the view is
     * built.
     */
    private var underwirteUtil:UnderwirteUtil? = null

    /**
     * Shared with UnderwirteUtil. clear() in onDestroyView disposes what it holds but leaves it
     * usable, so a later initView can add to it again.
     */
    private val subscription = CompositeDisposable()

    override var title = "风控模版（兼职版）"

    /**
     * Only the value 2 shows the underwrite card. The default 1, or any other value, hides it.
     */
    var flag: Int = 1

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRiskReportFullAndSimpleReadOnlyBinding {
        return FragmentRiskReportFullAndSimpleReadOnlyBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Each of the three !! throws a NullPointerException if riskReportMainVo or that field is
        // null, so the page cannot build its view without all three values.
        underwirteUtil = UnderwirteUtil(this,
            requireContext(),
            riskInsRiskReportVo.riskReportMainVo?.underwriteFlag!!,
            riskInsRiskReportVo.riskReportMainVo?.riskFileNo!!,
            riskInsRiskReportVo.riskReportMainVo?.executionId!!,
            subscription
        )

        // throttleFirst lets the first click through and drops the clicks that follow within one
        // second, so a quick double tap opens one dialog, not two.
        binding.aBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //基本情况
                val frg = BasicInfoFragmentDialog()
                // The child dialog gets the report from this lambda. The lambda reads the field
                // when it is called, not when the dialog is created.
                frg.show(childFragmentManager, "BasicInfoFragmentDialog") {
                    riskInsRiskReportVo
                }
            }

        binding.bBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val frg = CompanyInfoFragmentDialog()
                frg.show(childFragmentManager, "CompanyInfoFragmentDialog") {
                    riskInsRiskReportVo
                }
            }

        binding.cBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val frg = BuildingsFragmentDialog()
                frg.show(childFragmentManager, "BuildingsFragmentDialog") {
                    riskInsRiskReportVo
                }
            }

        binding.dBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val frg = PropertyFragmentDialog()
                frg.show(childFragmentManager, "PropertyFragmentDialog") {
                    riskInsRiskReportVo
                }
            }

        binding.eBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val frg = ProtectionAFragmentDialog()
                frg.show(childFragmentManager, "ProtectionAFragmentDialog") {
                    riskInsRiskReportVo
                }
            }

        binding.fBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val frg = ProtectionBFragmentDialog()
                frg.show(childFragmentManager, "ProtectionBFragmentDialog") {
                    riskInsRiskReportVo
                }
            }

        binding.gBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val frg = EnvironmentFragmentDialog()
                frg.show(childFragmentManager, "EnvironmentFragmentDialog") {
                    riskInsRiskReportVo
                }
            }

        binding.hBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val frg = ExtensionFragmentDialog()
                frg.show(childFragmentManager, "ExtensionFragmentDialog") {
                    riskInsRiskReportVo
                }
            }

        binding.iBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val frg = AllRiskFragmentDialog()
                frg.show(childFragmentManager, "AllRiskFragmentDialog") {
                    riskInsRiskReportVo
                }
            }


        binding.jBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val frg = ScoreOnlyShowFragmentDialog()
                // Unlike the section dialogs, this one takes the report as a plain argument, not
                // through a lambda.
                frg.show(childFragmentManager, "ScoreOnlyShowFragmentDialog", riskInsRiskReportVo)
            }
        //风险灾害评估
        if (riskInsRiskReportVo.riskReportAssessList.isNullOrEmpty() ||
            riskInsRiskReportVo.riskReportAssessList?.get(0)?.fireDanger.isNullOrEmpty() ||
            riskInsRiskReportVo.riskReportAssessList?.get(0)?.geologyDanger.isNullOrEmpty()||
            riskInsRiskReportVo.riskReportAssessList?.get(0)?.earthquakeDanger.isNullOrEmpty()||
            riskInsRiskReportVo.riskReportAssessList?.get(0)?.theftDanger.isNullOrEmpty()||
            riskInsRiskReportVo.riskReportAssessList?.get(0)?.snowDanger.isNullOrEmpty()||
            riskInsRiskReportVo.riskReportAssessList?.get(0)?.thunderDanger.isNullOrEmpty()||
            riskInsRiskReportVo.riskReportAssessList?.get(0)?.windDanger.isNullOrEmpty()||
            riskInsRiskReportVo.riskReportAssessList?.get(0)?.waterDanger.isNullOrEmpty()
        ){
            // Only the first assessment entry is checked. Example: a list with one entry whose
            // windDanger is empty hides the card, even if the other seven are filled. A null or
            // empty list also hides it.
            binding.jCard.visibility = View.GONE
        } else
            binding.jCard.visibility = View.VISIBLE
        //图片
        binding.kBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The list is built on each click from the report as it is at that moment.
                val imlist = ArrayList<RiskDcode>()

                // A null riskDcodeList keeps nothing. Only codes whose configList is
                // present and has a non-empty configs list are kept, so codes without photos never
                // reach the folder dialog.
                riskInsRiskReportVo.riskDcodeList?.forEach(){
                    if (it.configList != null){
                        if(!it.configList!!?.configs.isNullOrEmpty())
                            imlist.add(it)
                    }
                }
                // return@subscribe ends only this click's handler. The click stream stays
                // subscribed, so a later tap runs the check again.
                if (imlist.isEmpty()) {
                    toastShortShow("没有照片")
                    return@subscribe
                }
                //多图列表
                val frg = ImageFolderList1ReadOnlyFragmentDialog()

                // The filtered list goes to the folder dialog through a lambda.
                frg.show(childFragmentManager, "ImageFolderList1ReadOnlyFragmentDialog", { imlist }, { true })
            }

        //审核
        binding.shenheBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The safe call does nothing if underwirteUtil is null, as it is after
                // onDestroyView.
                underwirteUtil?.underwrite()
            }

        // This runs after the handlers are wired, so the underwrite button is subscribed even when
        // its card is hidden.
        if (flag == 2){
            binding.shenheCard.visibility = View.VISIBLE
        }else{
            binding.shenheCard.visibility = View.GONE
        }


    }

    /** The report and flag are kept in the saved state, so a page recreated by the system shows the same report. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The !! throws if the bundle has no report. onSaveInstanceState writes the report
            // under this same key, so the two key strings must stay equal.
            riskInsRiskReportVo = it.getParcelable("riskInsRiskReportVo")!!
            // If the key is missing, the current flag value is kept.
            flag = it.getInt("flag", flag)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A report that was never set makes this line throw, because reading a lateinit that has
        // no value fails.
        outState.putParcelable("riskInsRiskReportVo", riskInsRiskReportVo)
        outState.putInt("flag", flag)
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        riskInsRiskReportVo: RiskInsRiskReportVo,
        flag: Int = 1
    ) {
        // Both fields must be set before super.show(), because initView reads them once the dialog
        // view is created. A page recreated by the system takes both from its saved state; if the
        // dialog is shown any other way, the lateinit report is never set and initView throws.
        this.riskInsRiskReportVo = riskInsRiskReportVo
        this.flag=flag
        // super.show() only commits the fragment transaction. initView runs later, when the view
        // is created, and by then both fields are set.
        super.show(manager, tag)
    }


    override fun onDestroyView() {
        underwirteUtil=null
        // Clearing before super.onDestroyView() stops the tracked work while this fragment's view
        // is still attached.
        subscription.clear()
        super.onDestroyView()
    }
}
