/*
 * Shows a saved risk report in read-only form inside a dialog fragment, with buttons that open
 * child dialogs for the content, the scores and the photos, plus a review action. Callers pass the
 * report, flag and page type through show(), which stores them before the dialog is displayed.
 * onSaveInstanceState and onCreate carry these values across recreation by the system. initView
 * builds the review helper from the report's main record, wires click handlers that ignore rapid
 * repeat taps, and sets card visibility from the report data and the flag. onDestroyView releases
 * the helper and clears the shared disposable container.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple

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
import com.dorlarex.riskctrl.databinding.FragmentRiskReportFireDangerReadOnlyBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.risk_report.ScoreOnlyShowFragmentDialog
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class FireDangerSimpleReadOnlyFragment :
    BaseExtendedDialogFragment<FragmentRiskReportFireDangerReadOnlyBinding>() {
    override var title: String = "火灾风险简化版"

    private var underwirteUtil: UnderwirteUtil? = null
    /**
     * Shared with the review helper and cleared in onDestroyView. clear() disposes the contents
     * but leaves the container usable, so a recreated view can add to it again.
     */
    private var subscription = CompositeDisposable()

    /**
     * The `!!` on underwriteFlag, riskFileNo and executionId means that a null main record, or a
     * null value in any of these fields, throws here. throttleFirst keeps only the first click in
     * each one-second window, so taps at 0 s and 0.4 s open a single dialog.
     */
    @SuppressLint("CheckResult")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        //审核操作工具
        underwirteUtil = UnderwirteUtil(
            this,
            requireContext(),
            this@FireDangerSimpleReadOnlyFragment.riskInsRiskReportVo.riskReportMainVo!!.underwriteFlag!!,
            this@FireDangerSimpleReadOnlyFragment.riskInsRiskReportVo.riskReportMainVo!!.riskFileNo!!,
            this@FireDangerSimpleReadOnlyFragment.riskInsRiskReportVo.riskReportMainVo!!.executionId!!,
            this@FireDangerSimpleReadOnlyFragment.subscription
        )
        //内容展示框
        binding.aBtn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ContentFragmentDialog().show(
                childFragmentManager,
                "ContentFragmentDialog",
            ) {
                // The report is handed over through a lambda rather than as a value.
                this@FireDangerSimpleReadOnlyFragment.riskInsRiskReportVo
            }
        }

        ///分值显示框
        binding.bBtn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ScoreOnlyShowFragmentDialog().show(
                childFragmentManager,
                "ScoreOnlyShowFragmentDialog",
                this@FireDangerSimpleReadOnlyFragment.riskInsRiskReportVo
            )
        }
        //仅当第一条评估的各项风险都已填写时显示分值框
        val assessList = this@FireDangerSimpleReadOnlyFragment.riskInsRiskReportVo.riskReportAssessList
        // Only the first assessment is checked, and later entries have no effect. A null or empty
        // list takes the else branch and hides the card.
        if (!assessList.isNullOrEmpty()
            && !assessList[0].fireDanger.isNullOrEmpty()
            && !assessList[0].geologyDanger.isNullOrEmpty()
            && !assessList[0].earthquakeDanger.isNullOrEmpty()
            && !assessList[0].theftDanger.isNullOrEmpty()
            && !assessList[0].snowDanger.isNullOrEmpty()
            && !assessList[0].thunderDanger.isNullOrEmpty()
            && !assessList[0].windDanger.isNullOrEmpty()
            && !assessList[0].waterDanger.isNullOrEmpty()
        ) {
            binding.bCard.visibility = View.VISIBLE
        } else {
            binding.bCard.visibility = View.GONE
        }

        ///照片展示框 只读模式
        binding.cBtn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val imlist = arrayListOf<RiskDcode>()
            // A null riskDcodeList adds nothing; entries whose configs are null or empty
            // are skipped.
            riskInsRiskReportVo.riskDcodeList?.forEach { riskDcode ->
                if (riskDcode.configList != null && riskDcode.configList!!.configs != null && riskDcode.configList!!.configs!!.isNotEmpty()) {
                    imlist.add(riskDcode)
                }
            }
            // For example, two codes whose configs are both empty leave the list empty. The user
            // then gets a toast, and no dialog opens.
            if (imlist.isEmpty()) {
                toastShortShow("没有照片")
                return@subscribe
            }
            ImageFolderList1ReadOnlyFragmentDialog().show(
                childFragmentManager,
                "ImageFolderList1ReadOnlyFragmentDialog",
                {
                    imlist
                },
                {
                    true
                }
            )
        }
        binding.shenheBtn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A pageType other than 1 or 2 makes this click do nothing. After onDestroyView the
            // helper is null, so the safe call skips it.
            if(pageType == 1){
                //提交
                underwirteUtil?.underwrite()
            }
            else if(pageType == 2){
                //巡检提交
                underwirteUtil?.patrolReportVerify()
            }
        }
        // flag is read only once, while the view is being built. It must therefore be set through
        // show() or restored state before that point.
        if (flag == 2) {
            binding.shenheCard.visibility = View.VISIBLE
        } else {
            binding.shenheCard.visibility = View.GONE
        }
    }


    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRiskReportFireDangerReadOnlyBinding {
        return FragmentRiskReportFireDangerReadOnlyBinding.inflate(inflater, container, false)
    }

    /**
     * Set by show(), or from the saved state when the system recreates the page; opening this
     * dialog any other way leaves it uninitialized and initView throws on first access.
     */
    private lateinit var riskInsRiskReportVo: RiskInsRiskReportVo
    var flag = 1
    /**
     * Both values default to 1, so show() without the optional arguments gives a risk report with
     * the review card hidden.
     */
    var pageType = 1//1:风险报告 2:巡检报告

    /** The report, flag and page type are kept in the saved state, so a page recreated by the system shows the same report. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The `!!` throws if the key is missing. onSaveInstanceState always writes this key,
            // so it is present whenever this fragment saved the state.
            riskInsRiskReportVo = it.getParcelable("riskInsRiskReportVo")!!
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

    fun show(
        manager: FragmentManager,
        tag: String,
        riskInsRiskReportVo: RiskInsRiskReportVo,
        flag: Int = 1,
        pageType: Int = 1
    ) {
        // The fields are assigned before super.show because the fragment transaction creates the
        // view later, and initView reads these fields when that happens.
        this.riskInsRiskReportVo = riskInsRiskReportVo
        this.flag = flag
        this.pageType = pageType
        super.show(manager, tag)
    }


    override fun onDestroyView() {
        // Dropping the helper releases the objects it was constructed with, including this
        // fragment and its context, while the fragment itself may live on without a view.
        underwirteUtil = null
        subscription.clear()
        super.onDestroyView()
    }
}
