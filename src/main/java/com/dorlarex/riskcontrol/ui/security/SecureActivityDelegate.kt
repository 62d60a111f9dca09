/*
 * Opens the unlock screen on each resume of the host activity while a lock pattern is saved and
 * the shared locked flag is still true.
 */
package com.dorlarex.riskcontrol.ui.security

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dorlarex.riskctrl.MyApp

class SecureActivityDelegate(private val activity: FragmentActivity) {
    companion object {
        /**
         * 应用全局的解锁标识，为true时才需要解锁
         */
        var locked = true
    }

    fun onResume() {
        if (isAppLocked()) {
            activity.startActivity(Intent(activity, UnlockActivity::class.java))
            // Passing 0 for both animations shows the unlock screen with no transition.
            activity.overridePendingTransition(0, 0)
        }
    }

    private fun isAppLocked(): Boolean {
        return MyApp.application.preferences.lockPattern().get().isNotEmpty() && locked
    }

}
