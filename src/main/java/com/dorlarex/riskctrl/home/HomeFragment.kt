/*
 * Switches the home tabs in one container and reacts to app-wide events. The bottom navigation
 * listener calls showTab, which hides every other tab fragment and then shows the chosen one or
 * creates it by its class name. The selected item id is saved and restored when the fragment is
 * recreated. Two EventBus subscribers run on the main thread while the fragment exists: one
 * reopens the message tab fresh, and the other navigates to a report graph.
 */
package com.dorlarex.riskctrl.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorlarex.model.event.FragmentChangeEvent
import com.dorlarex.model.event.ServiceApplyEvent
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.FragmentHomeContainerBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home container (destination home_fragment): the bottom navigation switches its tabs in the
 * container, each tab made once and then shown or hidden. The full-screen pages leave from here by
 * the home graph's actions (HomeFragmentDirections).
 */
class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, which is longer than the view lives, so
        // onFragmentChange must check binding.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before selectedItemId is assigned below, so that assignment goes through this
        // listener and shows the first tab.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            showTab(it.itemId)
            binding.titleMtb.title = it.title
            true
        }
        binding.bottomNav.selectedItemId = savedInstanceState?.getInt(SELECTED) ?: R.id.home_tab_index
        binding.titleMtb.title = binding.bottomNav.menu.findItem(binding.bottomNav.selectedItemId).title
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because state can be saved before onCreateView has set binding.
        if (this::binding.isInitialized) outState.putInt(SELECTED, binding.bottomNav.selectedItemId)
    }

    private fun showTab(itemId: Int) {
        // getValue throws for a menu id that is not a key of TABS.
        val tag = TABS.getValue(itemId)
        val transaction = childFragmentManager.beginTransaction()
        // Filtering by tag leaves child fragments that are not tabs untouched.
        childFragmentManager.fragments.filter { it.tag in TABS.values && it.tag != tag }.forEach { transaction.hide(it) }
        val tab = childFragmentManager.findFragmentByTag(tag)
        if (tab == null) {
            // A tab is created only when no fragment carries its tag; its class name is both the
            // factory input and the tag.
            transaction.add(R.id.container, childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, tag), tag)
        } else {
            transaction.show(tab)
        }
        // Committed now, so a later findFragmentByTag sees the added tab at once.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * "todo" / "goDistributeFragment": the to-do or the dispatch list, made anew so it shows the
     * latest. The event comes while the home is stopped behind the page that posts it, so the tab
     * changes go through with the state already saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFragmentChange(event: FragmentChangeEvent) {
        // The index is set before the binding check, so it holds even when no view exists; an
        // unknown tag returns with the index unchanged.
        RiskToDoFragment.index = when (event.targetTag) {
            "todo" -> 0
            "goDistributeFragment" -> 1
            else -> return
        }
        if (!this::binding.isInitialized) return
        childFragmentManager.findFragmentByTag(TABS.getValue(R.id.home_tab_message))?.let {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        binding.bottomNav.selectedItemId = R.id.home_tab_message
    }

    /** An industry service applied for (IndustryServiceApplyActivity): its inspection or risk report starts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServiceApply(event: ServiceApplyEvent) {
        // Page "aqgc" goes to the risk check graph and any other page to the risk report graph,
        // each with the same two arguments.
        findNavController().navigate(
            if (event.page == "aqgc") R.id.action_home_fragment_to_risk_check_graph else R.id.action_home_fragment_to_risk_report_graph,
            bundleOf("insSerialNo" to event.insSerialNo, "bean" to event.applyBean)
        )
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private companion object {
        const val SELECTED = "selected_tab"

        /** The tabs by their bottom menu item (class names: the fragment factory makes them). */
        val TABS = mapOf(
            R.id.home_tab_index to "com.dorlarex.riskctrl.home.IndexFragment",
            R.id.home_tab_message to "com.dorlarex.riskctrl.home.message.MessageTableFragment",
            R.id.home_tab_video to "com.dorlarex.riskctrl.home.VideoCallFragment",
            R.id.home_tab_user to "com.dorlarex.riskctrl.home.UserFragment"
        )
    }
}
