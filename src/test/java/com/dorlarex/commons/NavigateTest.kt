/*
 * Checks under Robolectric that a view model's navigate and finishPage calls reach the activity
 * observing it. navigate goes through ARouter to a started activity carrying extras and an
 * optional request code. finishPage sets a result and finishes the page. Each test builds its own
 * host activity, and routes() must have registered the test's route table with ARouter before any
 * host is built.
 */
package com.dorlarex.commons

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.commons.viewmodel.BaseViewModel.Companion.BUNDLE_KEY
import com.dorlarex.commons.viewmodel.BaseViewModel.Companion.PAGE_KEY
import com.dorlarex.commons.viewmodel.BaseViewModel.Companion.REQUEST_CODE_KEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A view model opens pages and closes its own through the page observing it: a navigate map
 * names the route, the extras for the target and, for a page opened for a result, the request
 * code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NavigateTest {

    @Before
    fun routes() {
        // as a phone does after an earlier scan: ARouter reads the route tables from its cache
        val app = RuntimeEnvironment.getApplication()
        // The stored version name and code are copied from the installed package so the cached
        // route list counts as current for it. commit, unlike apply, writes them before
        // ARouter.init reads the preferences.
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$basetest"))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(app)
    }

    /**
     * setup() takes the activity through its create, start and resume steps, so its view model is
     * in place before a test calls it.
     */
    private fun host() = Robolectric.buildActivity(NavigateHostActivity::class.java).setup().get()

    @Test
    fun aMapOpensTheRouteWithItsExtrasAndRequestCode() {
        val host = host()
        host.activityViewModel.navigate(hashMapOf(
            PAGE_KEY to "/basetest/target",
            BUNDLE_KEY to bundleOf("buildId" to "B-7"),
            REQUEST_CODE_KEY to 100))

        // Plain startActivity calls are also queued here with request code -1. That is why the map
        // without a request code is checked for -1 below.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(NavigateHostActivity.Target::class.java.name, started.intent.component!!.className)
        assertEquals(100, started.requestCode)
        // The bundle given under BUNDLE_KEY becomes the started intent's extras, so buildId is
        // read straight from them.
        assertEquals("B-7", started.intent.extras!!.getString("buildId"))

        // without a request code the page is simply started; a plain path works the same way
        host.activityViewModel.navigate(mapOf(PAGE_KEY to "/basetest/target"))
        val plain = shadowOf(host).nextStartedActivityForResult
        assertEquals(NavigateHostActivity.Target::class.java.name, plain.intent.component!!.className)
        assertEquals(-1, plain.requestCode)
        host.activityViewModel.navigate("/basetest/target")
        assertEquals(NavigateHostActivity.Target::class.java.name,
            shadowOf(host).nextStartedActivityForResult.intent.component!!.className)
        // A null here shows that each of the three navigate calls started exactly one activity and
        // nothing else is queued.
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }

    @Test
    fun finishingHandsBackTheResultOnlyWhenThereIsOne() {
        val withResult = host()
        withResult.activityViewModel.finishPage(Intent().putExtra("searchBean", "x"))
        assertTrue(withResult.isFinishing)
        // finishPage with an intent sets RESULT_OK and hands that intent back. Without one, no
        // result is set, so the activity keeps its default RESULT_CANCELED.
        assertEquals(Activity.RESULT_OK, shadowOf(withResult).resultCode)
        assertEquals("x", shadowOf(withResult).resultIntent.getStringExtra("searchBean"))

        val withoutResult = host()
        withoutResult.activityViewModel.finishPage()
        assertTrue(withoutResult.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(withoutResult).resultCode)
    }
}
