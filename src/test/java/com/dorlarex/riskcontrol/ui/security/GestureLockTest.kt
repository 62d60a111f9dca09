/*
 * Tests the gesture lock end to end for a signed-in user. setPattern switches the lock on in
 * LockSettingActivity, checks that a three-cell pattern is refused, then draws the chosen pattern
 * twice to confirm it. The first test moves the process lifecycle through a trip to the background
 * so that UnlockActivity asks for the pattern. The second test forces SecureActivityDelegate into
 * its locked state and enters wrong patterns until the sign-in ends. Every drawing is a series of
 * touch events on PatternLockerView followed by a main-looper idle.
 */
package com.dorlarex.riskcontrol.ui.security

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.github.ihsg.patternlocker.PatternLockerView
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.home.LockSettingActivity
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GestureLockTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    /**
     * Every test starts signed in on a reset backend, so the token that five wrong patterns must
     * clear is present.
     */
    @Before
    fun setUp() {
        Backend.reset()
        preparePhone()
        signIn("A3302001", "Survey@2024")
    }

    /** Draws the cells (0 to 8, row by row) on a 3x3 pattern lock, as a finger does. */
    private fun PatternLockerView.draw(vararg cells: Int) {
        // The grid is a square with side min(width, height), centred in the view, each cell a
        // third of that side; x and y give a cell's centre. Example: in a 300 by 400 view the size
        // is 100, so cell 5 (row 1, column 2) lands at x = 0 + 200 + 50 = 250 and y = 50 + 100 +
        // 50 = 200.
        val size = minOf(width, height) / 3f
        val x = { c: Int -> (width - 3 * size) / 2 + size * (c % 3) + size / 2 }
        val y = { c: Int -> (height - 3 * size) / 2 + size * (c / 3) + size / 2 }
        val t = SystemClock.uptimeMillis()
        cells.forEachIndexed { i, c ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x(c), y(c), 0))
        }
        // The up event at the last cell ends the gesture. The idle lets the view's completion
        // handling run before the caller reads tips or flags.
        dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x(cells.last()), y(cells.last()), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the controller rather than the activity, so the caller can pause, stop and resume
     * the lock setting screen.
     */
    private fun setPattern(vararg cells: Int): org.robolectric.android.controller.ActivityController<LockSettingActivity> {
        val controller = Robolectric.buildActivity(LockSettingActivity::class.java).setup()
        controller.get().findViewById<android.view.View>(R.id.lock_switch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val lock = dialog.requireView().findViewById<PatternLockerView>(R.id.pattern_lock_view)
        // Three cells are below the four-cell minimum, so the dialog shows its tip. The real
        // pattern is then drawn twice, the second time as confirmation.
        lock.draw(0, 1, 2)
        assertEquals("至少连接4个点", dialog.requireView().findViewById<android.widget.TextView>(R.id.tip).text)
        lock.draw(*cells)
        lock.draw(*cells)
        return controller
    }

    /** J4: a pattern set on the lock setting is asked for when the app comes back from the background. */
    @Test
    fun patternIsAskedForAfterTheBackground() {
        val controller = setPattern(0, 3, 6, 7, 8)
        // The stored pattern is the cell indices joined by a comma and a space.
        assertEquals("0, 3, 6, 7, 8", app.preferences.lockPattern().get())
        assertTrue(controller.get().findViewById<android.widget.CompoundButton>(R.id.lock_switch).isChecked)
        // The process owner is set up once a JVM (androidx.startup keeps its first result), for the
        // first test's application: here the test moves it as the system does for this one.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Starting the process owner, stopping the activity, letting two seconds pass and then
        // stopping the owner makes the app see a trip to the background.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // On resume the app must start UnlockActivity; the test then builds that screen from the
        // very intent it received.
        controller.start().resume()
        val unlock = shadowOf(app).nextStartedActivity
        assertEquals(UnlockActivity::class.java.name, unlock.component!!.className)
        val screen = Robolectric.buildActivity(UnlockActivity::class.java, unlock).setup().get()
        screen.findViewById<PatternLockerView>(R.id.pattern_lock_view).draw(0, 3, 6, 7, 8)
        assertTrue(screen.isFinishing)
        // The correct pattern finishes the unlock screen and clears the shared locked flag.
        assertFalse(SecureActivityDelegate.locked)
    }

    /** Five wrong patterns end the sign-in: the token goes and the login screen opens. */
    @Test
    fun fiveWrongPatternsSignTheUserOut() {
        setPattern(2, 4, 6, 7)
        // Setting the flag directly puts the app into the locked state without a trip to the
        // background.
        SecureActivityDelegate.locked = true
        val screen = Robolectric.buildActivity(UnlockActivity::class.java).setup().get()
        val lock = screen.findViewById<PatternLockerView>(R.id.pattern_lock_view)
        // Four misses leave one try. At that point the token still equals its backup, so nothing
        // has been cleared yet.
        repeat(4) { lock.draw(0, 1, 2, 5) }
        assertEquals("手势错误，还可以输入1次", screen.findViewById<android.widget.TextView>(R.id.tip).text)
        assertEquals(app.preferences.tokenBak().get(), app.preferences.token().get())
        lock.draw(0, 1, 2, 5)
        assertEquals("您已经连续输错5次，请重新登录", lastToast())
        // The fifth miss empties the token and opens LoginActivity.
        assertEquals("", app.preferences.token().get())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
