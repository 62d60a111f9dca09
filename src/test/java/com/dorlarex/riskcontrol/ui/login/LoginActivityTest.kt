/*
 * Exercises LoginActivity against the Backend, which is started once per class and reset before
 * every test, by driving the screen's bindings directly. tryLogin fills the password form and
 * presses login; the tests then judge the outcome from toasts, the next started activity and the
 * stored preferences. The SMS test opens the slide captcha dialog, misses the gap on purpose, then
 * hits it. It reads the six-digit code the Backend recorded for the phone and signs in with it.
 */
package com.dorlarex.riskcontrol.ui.login

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.components.captcha.PictureVertifyView
import com.dorlarex.riskctrl.components.captcha.TextSeekbar
import com.dorlarex.riskctrl.home.MainActivity
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    /**
     * Each test starts from a reset backend and a freshly prepared phone, so stored tokens and
     * preferences from an earlier test cannot decide the next one.
     */
    @Before
    fun setUp() {
        Backend.reset()
        preparePhone()
    }

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * The agreement checkbox keeps whatever state the previous call left, because each call only
     * clicks it when agree is true. The final idle runs the main-looper work that the clicks
     * posted.
     */
    private fun LoginActivity.tryLogin(user: String, password: String, agree: Boolean = true) {
        binding.risk.performClick()
        binding.username.setText(user)
        binding.password.setText(password)
        if (agree) binding.imgCheckLogin.performClick()
        binding.loginBtn.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** J2: password login (captcha offset, then login) keeps the user and opens the home screen. */
    @Test
    fun passwordLoginKeepsTheUserAndOpensHome() {
        loginScreen().tryLogin("A3302001", "Survey@2024")
        awaitUntil("the home screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val preferences = app.preferences
        assertEquals("王晓东", preferences.userName().get())
        assertEquals("33020000", preferences.comCode().get())
        assertEquals(setOf("风控报告录入岗", "风控报告查询岗"), preferences.postList().get())
        // Right after sign-in, the backup token must equal the live token.
        assertEquals(preferences.token().get(), preferences.tokenBak().get())
    }

    /** The app's own checks come first (fields, agreement); a wrong password is the backend's refusal. */
    @Test
    fun loginRefusals() {
        val activity = loginScreen()
        // Order matters here. The box was never ticked, so the agreement toast appears even with
        // valid credentials. The next call ticks it, and the later calls pass agree = false so
        // that it stays ticked.
        activity.tryLogin("A3302001", "Survey@2024", agree = false)
        assertEquals("请先勾选用户协议与隐私政策", lastToast())
        activity.tryLogin("", "Survey@2024")
        assertEquals("用户名不可为空", lastToast())
        activity.tryLogin("A3302001", "", agree = false)
        assertEquals("密码不可为空", lastToast())
        // Only this case reaches the backend, so its toast arrives asynchronously and must be
        // awaited. Afterwards no screen has opened and the token is still empty.
        activity.tryLogin("A3302001", "wrong-password", agree = false)
        awaitUntil("the refusal") { lastToast() == "用户名或密码错误" }
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals("", app.preferences.token().get())
    }

    /**
     * Drags the captcha thumb from the bar's left padding to the fraction [to] of its inner width,
     * with one move halfway, all sharing one down time. Example: with width 500 and padding 20 on
     * each side, to = 0.5 gives x = 20 + 0.5 × 460 = 250, and the halfway move lands at (20 + 250)
     * / 2 = 135.
     */
    private fun drag(bar: TextSeekbar, to: Float) {
        val y = bar.height / 2f
        val left = bar.paddingLeft.toFloat()
        val x = left + to * (bar.width - bar.paddingLeft - bar.paddingRight)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to left, MotionEvent.ACTION_MOVE to (left + x) / 2, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)
            .forEach { (action, at) -> bar.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, at, y, 0)) }
    }

    /** Phone login: the slide captcha guards the SMS code, which then signs the user in. */
    @Test
    fun smsLoginThroughTheSlideCaptcha() {
        val activity = loginScreen()
        activity.binding.factory.performClick()
        activity.binding.loginPhoneBtn.performClick()
        activity.binding.phoneNumber.setText("13800000003")
        activity.binding.sendCodeBtn.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val bar = dialog.findViewById<TextSeekbar>(R.id.seekbar)
        val picture = dialog.findViewById<PictureVertifyView>(R.id.vertifyView)
        // This drag is a deliberate miss. It goes to 0.1 when the gap sits past the middle and to
        // 0.95 otherwise, so the failure view must show before the real attempt.
        drag(bar, if (picture.gapPosition > 0.5f) 0.1f else 0.95f)
        awaitUntil("a missed slide") { dialog.findViewById<View>(R.id.accessFailed).isVisible }
        // The gap position is a fraction on the same scale that drag() uses, so sliding to it
        // solves the captcha and the SMS is sent.
        drag(bar, picture.gapPosition)
        awaitUntil("the SMS code") { Backend.lastSms("13800000003") != null }
        // The code is the first run of six digits found in the recorded SMS text.
        val code = Regex("\\d{6}").find(Backend.lastSms("13800000003")!!)!!.value
        activity.binding.phoneCode.setText(code)
        activity.binding.imgCheckLogin.performClick()
        activity.binding.loginBtn.performClick()
        awaitUntil("the home screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("E3302003", app.preferences.userCode().get())
        assertEquals(setOf("grade_safe_riskexpert_user"), app.preferences.postCodeList().get())
    }
}
