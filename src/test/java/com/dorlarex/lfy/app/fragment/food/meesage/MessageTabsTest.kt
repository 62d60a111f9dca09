/*
 * Reads the newest article on the food tab and on the school tab of the messages page. Each tab is
 * added alone to a bare FragmentActivity rather than opened in its page. Each starts with three
 * unread articles. After an article is opened and the host is paused and resumed, the tab must
 * show one fewer unread and mark that article as read.
 */
package com.dorlarex.lfy.app.fragment.food.meesage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorlarex.lfy.app.fragment.school.meesage.TabSchoolMessageFragment
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.tap
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend

/** J57: the food and school tabs of the messages page (MessageTableFragment) and their articles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class MessageTabsTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("F3302004", "Inspect@2024")
    }

    /** Reads the newest article of the tab; back on the tab it shows as read. */
    private fun readNewest(tab: Fragment, title: String, text: String) {
        // A fresh host per call, so the two tabs do not share a fragment manager.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow makes the tab's view exist before the test looks for its text.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The reset backend gives each tab three articles, none read yet.
        awaitUntil("the page") { host.get().root().has("共3条，未读3条") }

        // The row is found by its title and the title itself is tapped to open the article.
        host.get().root().item(title).tap(title)
        val article = follow(host.get())
        awaitUntil("the page") { article.root().has(text) }
        // Pausing and resuming the host is what brings the tab back after the article; the count
        // is then expected to drop to 未读2条.
        host.pause().resume()
        awaitUntil("the page") { host.get().root().has("共3条，未读2条") }
        assertTrue(host.get().root().item(title).has("已读"))
    }

    @Test
    fun articlesOfBothTabsAreReadAndMarked() {
        readNewest(TabFoodSafeMessageFragment(), "夏季食品安全风险提示",
            "夏季气温高，细菌繁殖快。餐饮单位应做好食品冷藏，生熟分开，加工食品烧熟煮透。")
        readNewest(TabSchoolMessageFragment(), "校园防溺水安全提醒",
            "不私自下水游泳，不擅自与他人结伴游泳，不在无家长带领的情况下游泳。")
    }
}
