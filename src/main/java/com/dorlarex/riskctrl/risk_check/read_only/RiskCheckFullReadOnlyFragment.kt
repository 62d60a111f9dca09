/*
 * Shows one risk-check request as a read-only bottom sheet, with buttons that open its full
 * content, its score and its photo folders. The caller hands over the request and page type
 * through show before the base class displays the sheet, and onCreate restores both when the
 * system recreates it. Page type 2 adds a verification card driven by UnderwirteUtil, which shares
 * this fragment's CompositeDisposable; any other type hides the card. Each button takes at most
 * one click per second.
 */
package com.dorlarex.riskctrl.risk_check.read_only

import android.annotation.SuppressLint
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

@SuppressLint("CheckResult")
class RiskCheckFullReadOnlyFragment : BaseBottomToUpExtendedFragmentDialog<FragmentRiskCheckFullReadOnlyBinding>() {

    /**
     * Filled either by show or by the restore in onCreate; reading it before either has run
     * throws.
     */
    private lateinit var riskCheckRequestVo: RiskCheckRequestVo

    /**
     * Created only for page type 2; otherwise it stays null, so the safe call on it does nothing.
     */
    private var underwirteUtil: UnderwirteUtil? = null

    /**
     * Only the value 2 changes what initView builds; the default 1, or any other value, hides the
     * verification card.
     */
    var pageType = 1
    private val subscription = CompositeDisposable()


    override fun initView(view: View) {
        // Page type 2 needs non-null underwriteFlag and riskCheckNo, because the !! operators
        // throw on null.
        if (pageType == 2) {
            underwirteUtil =
                UnderwirteUtil(this, requireContext(), riskCheckRequestVo.riskCheckMainVo.underwriteFlag!!, riskCheckRequestVo.riskCheckMainVo.riskCheckNo!!, "", subscription)
            binding.shenheBtn.setOnClickListener {
                underwirteUtil?.patrolReportVerify()
            }
        } else {
            binding.shenheCard.visibility = View.GONE
        }
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap opens only one dialog.
        binding.aBtn.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            RiskCheckFullContentFragmentDialog().show(childFragmentManager, "RiskCheckSimpleContentFragmentDialog") {
                riskCheckRequestVo
            }
        }
        binding.jBtn.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            ScoreShowFragmentDialog().show(childFragmentManager, "ScoreShowFragmentDialog", riskCheckRequestVo)
        }
        // The score stays visible only when every danger field of the first assessment is filled
        riskCheckRequestVo.riskCheckAssessList.let {
            // A null or empty list hides the score, and so does one entry whose floodDanger is ""
            // even if the other five fields are filled.
            if (null == it || it.isEmpty() || (it[0].buildDanger.isNullOrEmpty() ||
                        it[0].cargoDanger.isNullOrEmpty() ||
                        it[0].envDanger.isNullOrEmpty() ||
                        it[0].impDanger.isNullOrEmpty() ||
                        it[0].typDanger.isNullOrEmpty() ||
                        it[0].floodDanger.isNullOrEmpty())
            ) {
                binding.score.visibility = View.GONE
            }
        }
        binding.kBtn.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // Collects only codes whose configList holds at least one config; riskDcodeList itself
            // must be non-null, or !! throws.
            val imlist = arrayListOf<RiskDcode>()
            riskCheckRequestVo.riskDcodeList!!.forEach { it1 ->
                if (null != it1.configList && !it1.configList!!.configs.isNullOrEmpty()) {
                    imlist.add(it1)
                }
            }
            // With nothing collected, a toast is shown and no dialog opens.
            if (imlist.isEmpty()) {
                toastShortShow("没有照片")
            } else {
                ImageFolderList1ReadOnlyFragmentDialog().show(childFragmentManager, "ImageFolderList1ReadOnlyFragmentDialog", { imlist }, { false })

            }

        }
    }

    override fun initArgs() {
    }

    /** The request and page type are kept in the saved state, so a page recreated by the system shows the same inspection. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null, so the values set by show stay in place.
        savedInstanceState?.let {
            // The key is written by onSaveInstanceState below, so it is present on recreation.
            riskCheckRequestVo = it.getParcelable("riskCheckRequestVo")!!
            // Falls back to the current page type if the key is absent.
            pageType = it.getInt("pageType", pageType)
        }
    }

    /**
     * The keys written here must match those read in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("riskCheckRequestVo", riskCheckRequestVo)
        outState.putInt("pageType", pageType)
    }

    override var title = "汛期风险查勘模板2023版"

    /**
     * Leaving out pageType gives 1, which hides the verification card.
     */
    fun show(manager: FragmentManager, tag: String?, riskCheckRequestVo: RiskCheckRequestVo, pageType: Int = 1) {
        // Must be set before super.show, since initView reads riskCheckRequestVo and the lateinit
        // would throw if it were unset; a recreated page takes it from its saved state.
        this.riskCheckRequestVo = riskCheckRequestVo
        this.pageType = pageType
        super.show(manager, tag)
    }


    /**
     * Inflates the layout without attaching it to the container.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentRiskCheckFullReadOnlyBinding =
        FragmentRiskCheckFullReadOnlyBinding.inflate(inflater, container, false)
}
