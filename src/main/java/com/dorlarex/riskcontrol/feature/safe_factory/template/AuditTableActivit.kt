/*
 * Shows an audit screen as a tabbed pager built from a ReportGeneralBean and a Handle. newIntent
 * puts both into the launching intent; initView reads the bean back, and the lazy handle property
 * reads the Handle. tabTitles decides both how many pages there are and which fragment each
 * position builds. The other-info tab is dropped unless one of the role checks passes, so the
 * audit page sits at position 0 or 1. configureTabs attaches the adapter and links each tab's
 * label to the pager.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.riskcontrol.feature.safe_factory.isCityCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.isProvinceUserOrHeadUser
import com.dorlarex.riskcontrol.feature.safe_factory.isRiskCom
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.TemplateTableActivityBinding

class AuditTableActivit : BaseWIthTitleActivity<TemplateTableActivityBinding>() {
    private lateinit var generalBean: ReportGeneralBean
    /**
     * The list order sets the tab order. Because the value is lazy, the role checks run only once
     * per activity instance.
     */
    private val tabTitles: List<Int> by lazy {
        listOf(
            R.string.other_info, R.string.audit
        ).filter {
            when (it) {
                // The other-info tab is only shown to city, province/head or risk company users
                R.string.other_info -> {
                    isCityCorporation() || isProvinceUserOrHeadUser() || isRiskCom()
                }

                else -> {
                    true
                }
            }
        }
    }
    /**
     * Read on first access, which is when the audit page is created. A missing extra makes
     * checkNotNull throw IllegalStateException at that point.
     */
    private val handle: ServiceReportHandleFragment.Handle by lazy {
        checkNotNull(intent.getSerializableExtra(ARGS_handle)) as ServiceReportHandleFragment.Handle
    }

    override fun getToolbarTitle(): String = "审核"

    override fun createBinding(inflater: LayoutInflater) = TemplateTableActivityBinding.inflate(inflater)

    override fun configureTabs(tabs: TabLayout) {
        tabs.apply {
            tabGravity = TabLayout.GRAVITY_CENTER
            tabMode = TabLayout.MODE_SCROLLABLE
        }
        binding.pager.adapter = PageAdapter()
        // Each label comes from the same tabTitles index the adapter uses, so tabs and pages stay
        // aligned after filtering.
        TabLayoutMediator(tabs, binding.pager) { tab, position ->
            tab.text = resources.getString(tabTitles[position])
        }.attach()
    }

    override fun showTabs(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, checkNotNull makes the activity fail fast with
        // IllegalStateException.
        generalBean = checkNotNull(intent.getParcelableExtra<ReportGeneralBean>(ARGS_reportGeneralBean))
    }

    private inner class PageAdapter : FragmentStateAdapter(this@AuditTableActivit as FragmentActivity) {
        override fun getItemCount() = tabTitles.size

        /**
         * Branches on the string id at the position rather than on the index, because filtering
         * can shift indexes.
         */
        override fun createFragment(position: Int): Fragment {
            val title = tabTitles[position]
            return when (title) {
                R.string.other_info -> {
                    ServiceFeeFragment(
                        false,
                        generalBean,
                        true
                    )
                }

                R.string.audit -> {
                    // Each !! throws NullPointerException if the bean has no accident-prevention
                    // data or any of these three fields is null.
                    ServiceReportHandleFragment(
                        generalBean.riskReportAccidentPrevention!!.underwriteFlag!!,
                        generalBean.riskReportAccidentPrevention!!.riskFileNo!!,
                        generalBean.riskReportAccidentPrevention!!.underwriteComCode!!,
                        handle
                    )
                }

                else -> {
                    // Reached only if an id is added to tabTitles without a matching branch here.
                    throw IllegalStateException("Wrong position $position")
                }
            }
        }
    }


    companion object {
        const val ARGS_reportGeneralBean = "reportGeneralBean"
        const val ARGS_handle = "handle"

        /**
         * The extras use the same keys that initView and handle read back.
         */
        fun newIntent(
            context: Context,
            reportGeneralBean: ReportGeneralBean,
            handle: ServiceReportHandleFragment.Handle
        ) = Intent(context, AuditTableActivit::class.java).apply {
            putExtra(ARGS_reportGeneralBean, reportGeneralBean)
            putExtra(ARGS_handle, handle)
        }
    }
}
