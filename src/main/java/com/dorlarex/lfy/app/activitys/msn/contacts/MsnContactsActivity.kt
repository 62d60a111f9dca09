/*
 * Hosts a stack of ContactsFragment pages in one frame, starting from the page for the stored
 * company code and switching pages on FragmentChangeEvent posts from the EventBus. Each page's tag
 * serves as both its fragment tag and its back-stack name, so a later event can reuse an existing
 * page. Registration with the bus in onCreate is paired with unregistration in onDestroy.
 */
package com.dorlarex.lfy.app.activitys.msn.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityMsnContactsListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.fragment.msn.ContactsFragment
import com.dorlarex.model.event.FragmentChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsnContactsActivity : BaseViewModelActivity<ActivityMsnContactsListBinding, MsnContactsViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun createViewModel(): MsnContactsViewModel {
        return MsnContactsViewModel()
    }

    /**
     * The company code is both tag and back-stack name here; isFromActivity is set only for this
     * root page, not for pages created from events.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        val comName = MainApplication.mainApplication.preferences.comCode().get()
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame_layout, ContactsFragment.createFragment(comName, isFromActivity = true), comName)
                .addToBackStack(comName)
                .commitAllowingStateLoss()
    }

    /**
     * An empty or null target tag closes the activity; otherwise the target page is reused by tag
     * or created, and either way is pushed onto the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFragmentChangeEvent(event: FragmentChangeEvent) {
        if (TextUtils.isEmpty(event.targetTag)) {
            finish()
        }else{
            // Pages replaced while on the back stack stay in the manager, so a tag used before
            // resolves to the earlier instance.
            val fragment = supportFragmentManager.findFragmentByTag(event.targetTag)
            if (fragment == null) {
                // A new page gets the target tag and the current tag, or an empty string when the
                // event has no current tag.
                supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.frame_layout, ContactsFragment.createFragment(event.targetTag!!, event.currentTag?:""), event.targetTag!!)
                        .addToBackStack(event.targetTag)
                        .commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment).addToBackStack(event.targetTag).commitAllowingStateLoss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_msn_contacts_list
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, MsnContactsActivity::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
