/*
 * Shows one risk inspection request as a read-only bottom-up dialog, with buttons that open child
 * dialogs for the report content, the score and the photos, plus a review section shown only for
 * page type 2. The caller passes the request and page type through show before the base show runs,
 * or onCreate restores them on recreation. initView then reads them to build the review helper and
 * hide sections. Button clicks are throttled to one per second.
 */
package com.dorlarex.riskctrl.risk_check.read_only

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.components.imgs_folder.ImageFolderList1ReadOnlyFragmentDialog
import com.dorlarex.riskctrl.databinding.FragmentRiskCheckFullReadOnlyBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.risk_check.ScoreShowFragmentDialog
import com.dorlarex.riskctrl.web.UnderwirteUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class RiskCheckSimpleReadOnlyFragment :
    BaseBottomToUpExtendedFragmentDialog<FragmentRiskCheckFullReadOnlyBinding>() {
    private lateinit var riskCheckRequestVo: RiskCheckRequestVo
    private var underwirteUtil: UnderwirteUtil? = null
    /**
     * Passed to UnderwirteUtil when the review section is built.
     */
    private var subscription = CompositeDisposable()

    override var title = "2019防汛报告(简化版)"

    /**
     * type 2 显示审核部分，其他值隐藏审核部分
     */
    var pageType = 1


    override fun viewBind(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentRiskCheckFullReadOnlyBinding {
        return FragmentRiskCheckFullReadOnlyBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        // For page type 2 the review helper is built from the main record's underwrite flag and
        // check number, and both must be non-null because of the !! asserts.
        if (pageType == 2) {
            val underwriteFlag = riskCheckRequestVo.riskCheckMainVo.underwriteFlag!!
            val riskCheckNo = riskCheckRequestVo.riskCheckMainVo.riskCheckNo!!
            underwirteUtil =
                UnderwirteUtil(
                    this,
                    requireContext(),
                    underwriteFlag,
                    riskCheckNo,
                    "",
                    subscription
                )
            binding.shenheBtn.setOnClickListener { underwirteUtil?.patrolReportVerify() }
        } else {
            binding.shenheCard.visibility = View.GONE
        }

        // throttleFirst keeps the first click and drops any others within one second, so a double
        // tap opens a single dialog. The content dialog receives the request through a lambda.
        binding.aBtn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            RiskCheckFullContentFragmentDialog().show(
                childFragmentManager,
                "RiskCheckSimpleContentFragmentDialog"
            ) { riskCheckRequestVo }
        }
        binding.jBtn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ScoreShowFragmentDialog().show(
                childFragmentManager,
                "ScoreShowFragmentDialog",
                riskCheckRequestVo
            )
        }
        riskCheckRequestVo.riskCheckAssessList.let {
            // The score card is hidden when the assess list is null or empty, or when any of the
            // six danger fields of its first entry is null or empty. For example, an empty
            // floodDanger hides it even if the other five are filled.
            if (it.isNullOrEmpty() || it[0].buildDanger.isNullOrEmpty() || it[0].cargoDanger.isNullOrEmpty() || it[0].envDanger.isNullOrEmpty() || it[0].impDanger.isNullOrEmpty() || it[0].typDanger.isNullOrEmpty() || it[0].floodDanger.isNullOrEmpty()) {
                binding.score.visibility = View.GONE
            }
        }
        binding.kBtn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val imlist = arrayListOf<RiskDcode>()
            // riskDcodeList must be non-null when the button is tapped. Only entries whose
            // configList exists and holds at least one config are kept as photo folders.
            riskCheckRequestVo.riskDcodeList!!.forEach {
                if (it.configList != null) {
                    if (!it.configList!!.configs.isNullOrEmpty()) {
                        imlist.add(it)
                    }
                }
            }
            // With no usable folders a short toast is shown instead of opening the folder dialog.
            if (imlist.isEmpty()) {
                toastShortShow("没有照片")
            } else {
                ImageFolderList1ReadOnlyFragmentDialog()
                    .show(childFragmentManager, "ImageFolderList1ReadOnlyFragmentDialog",
                        { imlist }, { false })
            }

        }


    }


    override fun initArgs() {
    }

    /** The request and page type are kept in the saved state, so a page recreated by the system shows the same inspection. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Restores the values written by onSaveInstanceState. The request must be present in
            // the bundle, while a missing page type keeps the current value.
            riskCheckRequestVo = it.getParcelable("riskCheckRequestVo")!!
            pageType = it.getInt("pageType", pageType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate.
        outState.putParcelable("riskCheckRequestVo", riskCheckRequestVo)
        outState.putInt("pageType", pageType)
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        riskCheckRequestVo: RiskCheckRequestVo,
        pageType: Int = 1
    ) {
        // Stored before super.show so initView can read riskCheckRequestVo; calling the base show
        // without this leaves the lateinit unset and initView throws. A recreated page takes both
        // from its saved state.
        this.riskCheckRequestVo = riskCheckRequestVo
        this.pageType = pageType
        super.show(manager, tag)
    }

}
