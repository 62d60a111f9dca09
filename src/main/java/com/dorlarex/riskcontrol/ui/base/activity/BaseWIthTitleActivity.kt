/*
 * Places a subclass's binding inside a shared layout with an app bar, toolbar and optional tabs.
 * Each screen also gets a Bundle looked up by its class name in an application-wide map. onCreate
 * reads the intent first and inflates the shell. It then adds the subclass root to the content
 * container and lets the subclass set up its views. Only after that does the toolbar title decide
 * whether the app bar shows. onDestroy drops the screen's bundle only when the activity is
 * finishing, so a recreated activity keeps it.
 */
package com.dorlarex.riskcontrol.ui.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.lansalix.video.R
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.databinding.BaseWithTitleActivityBinding

abstract class BaseWIthTitleActivity<VB : ViewBinding> : BaseActivity() {

    abstract fun createBinding(inflater: LayoutInflater): VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun showTabs(): Boolean = false

    open fun obtainIntent(intent: Intent) {
    }

    lateinit var binding: VB
    private lateinit var baseBinding: BaseWithTitleActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        obtainIntent(intent)
        baseBinding = BaseWithTitleActivityBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        // The subclass binding is inflated without a parent and then added to fill the content
        // container.
        binding = createBinding(layoutInflater)
        baseBinding.content.addView(
            binding.root, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setSupportActionBar(baseBinding.toolbar)
        baseBinding.tabs.isVisible = showTabs()
        // initView runs before the title is read; configureTabs runs only when a title is given.
        initView(savedInstanceState)
        // A null title hides the whole app bar, tabs included, even when showTabs returns true.
        baseBinding.appbar.isVisible = getToolbarTitle() != null
        val title = getToolbarTitle()
        if (title != null) {
            this.title = title
            baseBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
            supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled())

            configureTabs(baseBinding.tabs)
        }
        baseBinding.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        baseBinding.toolbar.setTitleTextAppearance(this, com.dorlarex.riskctrl.R.style.Toolbar_TitleText)

    }

    open fun configureTabs(tabs: TabLayout) {}

    protected open fun getToolbarTitle(): String? {
        return null
    }

    protected open fun displayHomeAsUpEnabled(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            MyApp.application.bundleMap[javaClass.name]?.clear()
            MyApp.application.bundleMap.remove(javaClass.name)
        }
    }

    /**
     * With nothing stored this returns a new empty Bundle on each read, so writes to it are not
     * kept.
     */
    val bundle: Bundle
        get() = MyApp.application.bundleMap[javaClass.name] ?: bundleOf()
}
