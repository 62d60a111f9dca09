package com.dorlarex.riskctrl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskcontrol.util.Location
import com.hjq.toast.ToastUtils

/**
 * Locates the phone for the screen that creates it (a Fragment or an Activity), so that the photos
 * taken there carry the address in their watermark (Location keeps it in DiskUtil); the location
 * stops with the screen.
 */
class LocationHelper(owner: LifecycleOwner) : DefaultLifecycleObserver {
    /**
     * A Fragment is not a Context, so its context is used. Any other owner is cast to Context and
     * must be one, such as an Activity.
     */
    private val location = Location(if (owner is Fragment) owner.requireContext() else owner as Context)

    init {
        // The helper is registered as an observer so that onDestroy stops the location.
        owner.lifecycle.addObserver(this)
        // The success callback does nothing here. A failure message is shown as a toast.
        location.request(owner.lifecycleScope, {}, { ToastUtils.show(it) })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        location.stop()
    }
}
