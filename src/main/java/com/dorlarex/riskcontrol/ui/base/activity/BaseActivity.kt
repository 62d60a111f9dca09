/*
 * Tracks every live activity built on this base in a shared application-wide list of weak
 * references, so one screen can finish others by class or all at once. onCreate registers the
 * activity and onDestroy unregisters it. Each finish helper also drops references whose activity
 * has been collected as it walks the list. onResume hands off to the security delegate, so the
 * lock check runs each time the screen returns.
 */
package com.dorlarex.riskcontrol.ui.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.riskcontrol.ui.security.SecureActivityDelegate
import com.dorlarex.riskctrl.MyApp
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity() {

    /** Puts the lock screen over this activity when the app comes back locked. */
    private val secureDelegate by lazy { SecureActivityDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Weak references keep the list from holding activities in memory; entries leave in
        // onDestroy or when found cleared.
        MyApp.application.activities.add(WeakReference(this))
    }

    override fun onResume() {
        super.onResume()
        secureDelegate.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        val iterator = MyApp.application.activities.iterator()
        while (iterator.hasNext()) {
            val weak = iterator.next()
            // Cleared entries before this activity are dropped on the way, but the loop stops at
            // this activity, so later cleared entries stay.
            if (weak.get() == null) {
                iterator.remove()
                continue
            }
            if (weak.get() == this) {
                iterator.remove()
                break
            }
        }
    }

    fun finishActivity(cls: Class<*>) {
        val iterator = MyApp.application.activities.iterator()
        while (iterator.hasNext()) {
            val weak = iterator.next()
            if (weak.get() == null) {
                iterator.remove()
                continue
            }
            // Only the first live match is finished, and the exact class is compared, so
            // subclasses of cls never match.
            if (weak.get()!!.javaClass == cls) {
                weak.get()?.finish()
                break
            }
        }
    }

    fun finishAllExcept(cls: Class<*>) {
        val iterator = MyApp.application.activities.iterator()
        while (iterator.hasNext()) {
            val weak = iterator.next()
            if (weak.get() == null) {
                iterator.remove()
                continue
            }
            if (weak.get()!!.javaClass != cls) {
                weak.get()?.finish()
            }
        }
    }

    fun finishAll() {
        val iterator = MyApp.application.activities.iterator()
        while (iterator.hasNext()) {
            val weak = iterator.next()
            if (weak.get() == null) {
                iterator.remove()
                continue
            }
            // Finished activities stay listed until their own onDestroy removes them.
            weak.get()?.finish()
        }
    }

}
