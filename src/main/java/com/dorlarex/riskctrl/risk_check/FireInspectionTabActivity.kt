package com.dorlarex.riskctrl.risk_check

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskctrl.R

/**
 * A fire inspection's host (039 professional, 040 standard): one tab a section of the report, its
 * layout holding the title (tv_title), the tabs and the pager. Extras: "bean" the report
 * (QueryProfessionalFireByNoVO), "isEdit" 1 to edit, "isVerify" 2 when opened by the audit (its
 * menu then offers the review).
 */
abstract class FireInspectionTabActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseViewModelActivity<B, VM>() {

    /** The report the tab pages share (the view model's). */
    protected abstract val report: QueryProfessionalFireByNoVO

    protected abstract val pageTitle: String

    /** 2 when the audit opened the inspection. */
    val verify: Int by lazy { intent.getIntExtra("isVerify", 0) }

    /** The report's address: the watermark of its photos. */
    @get:JvmName("addressValue")
    val address: String
        get() = report.addressDetail ?: ""

    /**
     * The property's getter is renamed to addressValue so that this plain getAddress does not
     * clash with it on the JVM.
     */
    fun getAddress(): String = address

    /** Hands the extras to the view model and binds it; gives the tab pages (title to page). */
    protected abstract fun open(isEdit: Int, bean: QueryProfessionalFireByNoVO?): List<Pair<String, Fragment>>

    override fun initialize(savedInstanceState: Bundle?) {
        // "bean" may be missing, in which case open receives null.
        val tabs = open(intent.getIntExtra("isEdit", 0), intent.getParcelableExtra("bean"))
        findViewById<TextView>(R.id.tv_title).text = pageTitle
        val pager = findViewById<ViewPager2>(R.id.pager)
        // Every tab page is kept alive, so the answers on pages that are not shown keep their
        // views.
        pager.offscreenPageLimit = tabs.size
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            // The pager hands out the same fragment instances that open returned.
            override fun createFragment(position: Int): Fragment = tabs[position].second
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), pager) { tab, position -> tab.text = tabs[position].first }.attach()
    }

    companion object {
        /** Disables every view under layout unless enable, so a read-only report can't be changed. */
        fun setEditEnabled(layout: ViewGroup?, enable: Boolean) {
            // Enabling does nothing: views that were disabled stay disabled.
            if (layout == null || enable) return
            for (i in 0 until layout.childCount) {
                val child: View = layout.getChildAt(i)
                child.isEnabled = false
                child.isClickable = false
                if (child is ViewGroup) setEditEnabled(child, false)
            }
        }
    }
}
