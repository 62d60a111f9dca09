package com.dorlarex.riskctrl.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import android.os.Looper
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.home.distribute.QueryActivity
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** A tall screen, so that every row of a short list is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeTabsTest {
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

    /** A tab of the home container on its own (the message page's to-do tabs 待处理 / 待分配 are TodoFragment / DistributeFragment). */
    private fun host(tab: Fragment): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity.window.decorView
    }

    /** The shown views with [id] under [root], in screen order. */
    private fun shown(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        root is ViewGroup -> root.children.flatMap { shown(it, id) }.toList()
        else -> emptyList()
    }

    private fun texts(root: View, id: Int) = shown(root, id).map { (it as TextView).text.toString() }

    /** J6: the Me page shows the user, sets the photo size (200 to 1024 KB), and signs out after asking. */
    @Test
    fun mePageSetsThePhotoSizeAndSignsOut() {
        signIn("A3302001", "Survey@2024")
        val root = host(UserFragment())
        assertEquals("王晓东", root.findViewById<TextView>(R.id.username_tv).text)
        assertEquals("宁波市分公司", root.findViewById<TextView>(R.id.comcname_tv).text)
        for (size in listOf("100", "300")) {
            root.findViewById<View>(R.id.compress_cl).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_field)!!.editText!!.setText(size)
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        }
        assertEquals("请输入正确范围数值", lastToast())
        assertEquals(300, app.preferences.imageSize().get())
        assertEquals("300KB", root.findViewById<TextView>(R.id.compress_tv).text)
        root.findViewById<View>(R.id.lock_setting).performClick()
        assertEquals(LockSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        root.findViewById<View>(R.id.back_cl).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", app.preferences.token().get())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
