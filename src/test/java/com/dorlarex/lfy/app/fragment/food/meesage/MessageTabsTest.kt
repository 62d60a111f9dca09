package com.dorlarex.lfy.app.fragment.food.meesage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorlarex.commons.BaseApplication
import com.dorlarex.lfy.app.activitys.safely.Screens
import com.dorlarex.lfy.app.activitys.safely.Screens.follow
import com.dorlarex.lfy.app.activitys.safely.Screens.has
import com.dorlarex.lfy.app.activitys.safely.Screens.item
import com.dorlarex.lfy.app.activitys.safely.Screens.root
import com.dorlarex.lfy.app.activitys.safely.Screens.tap
import com.dorlarex.lfy.app.activitys.safely.Screens.waitFor
import com.dorlarex.lfy.app.fragment.school.meesage.TabSchoolMessageFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J57: the food and school tabs of the messages page (MessageTableFragment) and their articles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w400dp-h4000dp")
class MessageTabsTest {

    @Before
    fun signIn() = Screens.signIn()

    /** Reads the newest article of the tab; back on the tab it shows as read. */
    private fun readNewest(tab: Fragment, title: String, text: String) {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor { host.get().root().has("共3条，未读3条") }

        host.get().root().item(title).tap(title)
        val article = follow(host.get())
        waitFor { article.root().has(text) }
        host.pause().resume()
        waitFor { host.get().root().has("共3条，未读2条") }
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
