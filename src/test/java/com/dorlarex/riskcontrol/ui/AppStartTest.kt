/*
 * Checks the app's launch path under Robolectric. The manifest must route the launcher intent to
 * SplashActivity alone, and that splash, with no stored token, must hand over to LoginActivity.
 * The test advances the main looper's clock by hand, so the splash delay is bracketed rather than
 * measured.
 */
package com.dorlarex.riskcontrol.ui

import android.content.Intent
import android.os.Looper
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: the app starts from its launcher entry; with no token the splash leads to sign-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theLauncherSplashLeadsToSignInWithoutAToken() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails if the manifest declares no launcher activity or more than one.
        val entry = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, entry.name)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, main).setup().get()
        // After four idle seconds the splash is still up; after two more it has finished, so its
        // delay lies between four and six seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(!splash.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
