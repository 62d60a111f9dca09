package com.dorlarex.riskctrl.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.os.Looper
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.home.distribute.DistributeFragment
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.tap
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
        // A bare AppCompatActivity hosts the tab, so each tab is tested without the home's other
        // tabs.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow means the fragment's view exists when host returns.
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

    /**
     * This fails with a cast error if a shown view with [id] is not a TextView.
     */
    private fun texts(root: View, id: Int) = shown(root, id).map { (it as TextView).text.toString() }

    /** J6: the Me page shows the user, sets the photo size (200 to 1024 KB), and signs out after asking. */
    @Test
    fun mePageSetsThePhotoSizeAndSignsOut() {
        signIn("A3302001", "Survey@2024")
        val root = host(UserFragment())
        assertEquals("王晓东", root.findViewById<TextView>(R.id.username_tv).text)
        assertEquals("宁波市分公司", root.findViewById<TextView>(R.id.comcname_tv).text)
        // "100" is below the 200 KB minimum and is refused. "300" is accepted. The order matters
        // for the toast and preference checks after the loop.
        for (size in listOf("100", "300")) {
            root.findViewById<View>(R.id.compress_cl).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_field)!!.editText!!.setText(size)
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // The looper is run two seconds ahead, not just idled, so work the dialog posts with a
            // delay also runs before the next round.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        }
        // The refusal of "100" is expected to still be the latest toast after "300" is accepted.
        assertEquals("请输入正确范围数值", lastToast())
        assertEquals(300, app.preferences.imageSize().get())
        assertEquals("300KB", root.findViewById<TextView>(R.id.compress_tv).text)
        root.findViewById<View>(R.id.lock_setting).performClick()
        assertEquals(LockSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        root.findViewById<View>(R.id.back_cl).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Signing out asks first. Only confirming clears the token and opens the login page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", app.preferences.token().get())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** J7: the to-do tab lists the survey tasks given to the user, then the user's open reports. */
    @Test
    fun todoListsWhatWaitsForTheUser() {
        signIn("A3302001", "Survey@2024")
        val root = host(TodoFragment())
        awaitUntil("the to-do list") { shown(root, R.id.item_1_content).isNotEmpty() }
        // The four survey tasks come before the report, and the order is asserted.
        assertEquals(listOf("风勘任务", "风勘任务", "风勘任务", "风勘任务", "风控报告"), texts(root, R.id.item_4_content))
        assertEquals(listOf("宁波东方电缆股份有限公司", "宁波天一商贸城有限公司", "宁波镇海炼化储运有限公司", "宁波三江物流仓储有限公司",
            "宁波东方电缆股份有限公司"), texts(root, R.id.item_1_content))
    }

    /** J7: the safe-factory tab lists the services waiting for the expert; one is finished from its row. */
    @Test
    fun safeFactoryTabFinishesAService() {
        signIn("E3302003", "Expert@2024")
        val root = host(MessageFragment())
        // There are four rows for three companies, so one company has two rows. That is why
        // companies are compared as a set.
        awaitUntil("the waiting services") { shown(root, R.id.item_1_content).size == 4 }
        val companies = texts(root, R.id.item_1_content)
        assertEquals(setOf("宁波镇海炼化配套有限公司", "宁波北仑五金制品厂", "宁波鄞州烟花爆竹仓库"), companies.toSet())
        // The btn2 list and the company list are both collected in screen order, so an index in
        // one points at the same row in the other. indexOf takes that company's first row.
        val finish = shown(root, R.id.btn2)[companies.indexOf("宁波北仑五金制品厂")] as TextView
        assertEquals("完成服务", finish.text)
        finish.performClick()
        // The test expects the clicked row to be the service with serial number 5002. Finishing it
        // sets its taskFlag to "0".
        awaitUntil("the finished service") { Backend.rows("riskCheckTasks").single { it.get("serialNo").asLong == 5002L }.get("taskFlag").asString == "0" }
        // After the list reloads, two rows are expected to offer 生成报告.
        awaitUntil("the list again") { texts(root, R.id.btn2).count { it == "生成报告" } == 2 }
    }

    /**
     * J8: from the home's 待分配 tab a dispatcher gives a task of the company to an expert found by
     * level; back on the home (stopped behind the query page meanwhile) the tab lists what is left.
     */
    @Test
    fun dispatchGivesTheTaskToTheChosenExpert() {
        signIn("A3302002", "Dispatch@2024")
        // The controller is kept so the home can be stopped and restarted around the query page.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = home.get().window.decorView
        main.findViewById<View>(R.id.home_tab_message).performClick()
        awaitUntil("the to-do tabs") { main.has("待分配") }
        main.tap("待分配")
        // The dispatch tab sits under nested fragment managers. This returns null until it has
        // been added.
        fun list(): View? = home.get().supportFragmentManager.find(DistributeFragment::class.java)?.view
        awaitUntil("the dispatch list") { list()?.let { shown(it, R.id.item_1_content) }?.isNotEmpty() == true }
        val root = list()!!
        val customers = texts(root, R.id.item_1_content)
        assertEquals(setOf("宁波海天塑机有限公司", "宁波港仓储物流有限公司", "宁波甬江纺织印染厂"), customers.toSet())
        shown(root, R.id.btn1)[customers.indexOf("宁波甬江纺织印染厂")].performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.dorlarex.riskctrl.home.distribute.QueryActivity", next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val query = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        // The home is paused and stopped, as it would be while the query page covers it.
        home.pause().stop()
        query.findViewById<View>(R.id.level).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0)
        query.findViewById<View>(R.id.query).performClick()
        val page = query.window.decorView
        awaitUntil("the experts") { shown(page, R.id.name).isNotEmpty() }
        assertEquals(listOf("技术人员名称：周杰"), texts(page, R.id.name))
        shown(page, R.id.sure).single().performClick()
        // A second confirm dialog must be accepted before the task is dispatched.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure).performClick()
        // The query page finishing marks a completed dispatch.
        awaitUntil("the dispatch") { query.isFinishing }
        val task = Backend.rows("riskSurveyTasks").single { it.get("businessNo").asString == "RS330220240003" }
        assertEquals("1", task.get("taskStatus").asString)
        assertEquals("A3302006", task.get("handlerCode").asString)
        // The home comes back to the foreground only after the backend already holds the
        // dispatched task.
        home.restart().resume()
        // the tab to open comes in a shared field that other homes left by earlier tests may take first: the user's tap opens it too
        awaitUntil("the to-do tabs") { main.has("待分配") }
        main.tap("待分配")
        awaitUntil("the list without the dispatched task") {
            list()?.let { texts(it, R.id.item_1_content).toSet() } == setOf("宁波海天塑机有限公司", "宁波港仓储物流有限公司")
        }
    }

    /** The fragment of [type] shown in this manager or under one of its fragments. */
    private fun FragmentManager.find(type: Class<out Fragment>): Fragment? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else it.childFragmentManager.find(type) }
}
