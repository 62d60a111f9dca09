/*
 * Covers two password flows against the Backend. ForgetPWActivity requests an SMS code for the
 * user's phone and resets the password with it. ModifyPWActivity changes a password once the old
 * one is given. Each test proves its outcome by waiting for the screen to finish and then signing
 * in with the new password.
 */
package com.dorlarex.riskcontrol.ui.login

import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun setUp() {
        Backend.reset()
        preparePhone()
    }

    /** J3: a forgotten password is reset with the SMS code sent to the user's phone. */
    @Test
    fun forgottenPasswordIsResetBySmsCode() {
        val activity = Robolectric.buildActivity(ForgetPWActivity::class.java).setup().get()
        with(activity.binding) {
            username.setText("A3302001")
            id.setText("330203198801012315")
            verifyContent.setText("13800000001")
            newPassword.setText("Survey@2025")
            confirmPW.setText("Survey@2025")
            // Every field is filled before the code is requested. The code is then read back from
            // the SMS that the Backend recorded for that phone number.
            verifyCodeBtn.performClick()
            awaitUntil("the SMS code") { Backend.lastSms("13800000001") != null }
            verifyCodeEt.setText(Regex("\\d{6}").find(Backend.lastSms("13800000001")!!)!!.value)
            confirm.performClick()
        }
        // A finishing activity is the sign that the reset went through; signIn with the new
        // password fails the test if it did not.
        awaitUntil("the reset") { activity.isFinishing }
        signIn("A3302001", "Survey@2025")
    }

    /** Changing a password (property platform) needs the old one; then only the new one signs in. */
    @Test
    fun passwordChangeNeedsTheOldPassword() {
        val activity = Robolectric.buildActivity(ModifyPWActivity::class.java).setup().get()
        with(activity.binding) {
            username.setText("A3302002")
            oldPassword.setText("Wrong@2024")
            newPassword.setText("Dispatch@2025")
            confirm.performClick()
            // A wrong old password is refused with the same message as a failed login. The fields
            // stay filled, so only the old password is corrected before retrying.
            awaitUntil("the refusal") { lastToast() == "用户名或密码错误" }
            oldPassword.setText("Dispatch@2024")
            confirm.performClick()
        }
        awaitUntil("the change") { activity.isFinishing }
        assertEquals("密码修改成功，请重新登录", lastToast())
        signIn("A3302002", "Dispatch@2025")
        // The post list of the fresh sign-in shows that the new password opened the same account.
        assertTrue(app.preferences.postList().get().contains("市公司风控调度岗"))
    }
}
