package com.dorlarex.riskctrl

import android.Manifest
import android.os.Looper
import android.provider.Settings
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The app's own Application (MyApp, from the manifest). */
val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

/**
 * The phone's part for a test: the device id the login sends and the phone-state permission the
 * user grants when asked.
 */
fun preparePhone() {
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
}

/**
 * Runs the main looper until [done] holds (network answers arrive from other threads), a frame at
 * a time so that views lay out what arrives.
 */
fun awaitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/**
 * Signs [user] in through the login screen, as J2 does (the stand-in issues the token the later
 * calls carry); the home screen it opens is not started.
 */
fun signIn(user: String, password: String) {
    val controller = org.robolectric.Robolectric.buildActivity(com.dorlarex.riskcontrol.ui.login.LoginActivity::class.java).setup()
    with(controller.get().binding) {
        risk.performClick()
        username.setText(user)
        this.password.setText(password)
        imgCheckLogin.performClick()
        loginBtn.performClick()
    }
    awaitUntil("signing in $user") { controller.get().isFinishing }
    // the login screen has finished itself: it goes as the system takes it down
    controller.pause().stop().destroy()
    shadowOf(app).clearNextStartedActivities()
}

/** The text of the newest toast. */
fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

/**
 * PictureSelector ignores a request that comes within 600 ms (SystemClock.elapsedRealtime) of its
 * last one, and FileProvider keeps the folders it shares (the camera's output) once a process. A
 * phone's clock and folders stay with the process; here each test starts the clock again near
 * zero and has folders of its own, so both are set as a fresh process has them before the user
 * opens the camera or album.
 */
fun pictureSelectorReady() {
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, -1_000_000L)
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
