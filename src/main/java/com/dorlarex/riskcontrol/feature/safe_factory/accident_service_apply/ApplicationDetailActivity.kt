/*
 * Shows one risk task bean from the intent as two swipeable tabs, application info and service
 * process. configureTabs sets the pager adapter and lets TabLayoutMediator label each page, and
 * each page's fragment reads from the bean.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryRiskTaskResponse
import com.dorlarex.riskcontrol.feature.safe_factory.template.ServiceProcessFragment
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ApplicationDetailActivityBinding

class ApplicationDetailActivity : BaseWIthTitleActivity<ApplicationDetailActivityBinding>() {
    /**
     * Unpacked on first use, when the adapter creates a fragment. checkNotNull throws
     * IllegalStateException if the extra is absent, so start the activity through newIntent.
     */
    private val data: QueryRiskTaskResponse.Bean by lazy {
        checkNotNull(intent.getParcelableExtra<QueryRiskTaskResponse.Bean>(ARGS_BEAN))
    }

    override fun createBinding(inflater: LayoutInflater): ApplicationDetailActivityBinding =
        ApplicationDetailActivityBinding.inflate(inflater)

    override fun getToolbarTitle(): String = "申请展示"

    override fun configureTabs(tabs: TabLayout) {
        tabs.tabGravity = TabLayout.GRAVITY_CENTER
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        val pager = binding.pager
        pager.adapter = BrowseAdapter()
        // Labels come from the same tabTitles list the adapter reads, so page 0 is labelled apply
        // info and holds ApplyInfoShowFragment.
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = resources.getString(tabTitles[position])
        }.attach()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun showTabs(): Boolean = true

    private inner class BrowseAdapter : FragmentStateAdapter(this@ApplicationDetailActivity) {
        override fun getItemCount(): Int = tabTitles.size
        /**
         * Choosing by resource ID rather than by position means only tabTitles sets page order, so
         * reordering it moves labels and fragments together.
         */
        override fun createFragment(position: Int): Fragment = when (tabTitles[position]) {
            // The bean must carry riskReportFactoryTaskVo for this page, while a null history just
            // gives an empty process list.
            R.string.label_apply_info -> ApplyInfoShowFragment(data.riskReportFactoryTaskVo!!)
            R.string.label_service_process -> ServiceProcessFragment(data.history ?: emptyList())
            else -> throw IllegalStateException("Wrong position $position")
        }
    }

    /**
     * Sets the page count and order for both the adapter and the mediator.
     */
    private val tabTitles = listOf(
        R.string.label_apply_info,
        R.string.label_service_process,
    )

    companion object {
        const val ARGS_BEAN = "BEAN"
        fun newIntent(
            context: Context,
            bean: QueryRiskTaskResponse.Bean,
        ): Intent {
            return Intent(context, ApplicationDetailActivity::class.java).apply {
                putExtra(ARGS_BEAN, bean)
            }
        }
    }
}
