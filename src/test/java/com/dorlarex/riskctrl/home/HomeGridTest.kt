/*
 * Checks which menus MainActivity's home grid shows for the posts of each signed-in user. It also
 * checks that an insured company's user who opens the task search finds their company filled in
 * and locked. grid signs in, builds the screen and waits until menu names appear. shown collects
 * views with a given id from the visible part of the tree only.
 */
package com.dorlarex.riskctrl.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.SearchTaskActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
class HomeGridTest {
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

    /**
     * The walk stops at any view that is not shown, so menus under a hidden parent are left out.
     * Results follow the order of the view tree, which the list assertions rely on.
     */
    private fun shown(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        root is ViewGroup -> root.children.flatMap { shown(it, id) }.toList()
        else -> emptyList()
    }

    /** The home grid of [user] as MainActivity shows it: the shown menu names. */
    private fun grid(user: String, password: String): Pair<View, List<TextView>> {
        signIn(user, password)
        // The decor view is the root, so the walk covers the whole window.
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitUntil("the grid") { shown(root, R.id.name_tv).isNotEmpty() }
        return root to shown(root, R.id.name_tv).map { it as TextView }
    }

    /**
     * J5: the home grid shows the sections of the user's posts; an insured company's user gets
     * the task search pinned to its own company.
     */
    @Test
    fun homeGridShowsTheMenusOfThePosts() {
        assertEquals(listOf("风控报告", "巡检报告", "报告查询", "巡检查询"), grid("A3302001", "Survey@2024").second.map { it.text.toString() })
        val (_, menus) = grid("Q3302007", "Company@2024")
        assertEquals(listOf("消防安全评估", "餐饮安全评估", "服务申请", "服务查询", "报告查询", "统计分析"), menus.map { it.text.toString() })
        (menus[3].parent.parent as View).performClick()
        awaitUntil("the task search") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SearchTaskActivity::class.java.name, next.component!!.className)
        val search = Robolectric.buildActivity(SearchTaskActivity::class.java, next).setup().get()
        // The search screen fills in the signed-in user's company name and makes it read-only.
        assertEquals("宁波镇海炼化配套有限公司", search.binding.companyName.text)
        assertEquals(true, search.binding.companyName.isReadOnly)
    }
}
