/*
 * Signs a user in against Backend, opens the report file download screen for one business number,
 * and checks that the first listed file downloads into the downloader's configured folder with the
 * expected text. Two private helpers carry the test. find walks the view tree for the first view
 * of a given type. waitFor pumps the main looper and polls until a condition yields a value or ten
 * seconds pass.
 */
package com.dorlarex.lfy.app.activitys.download

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.app.lfy.R
import com.dorlarex.lfy.app.MainApplication
import com.xwdz.download.core.DownloadEntry
import com.xwdz.download.core.QuietDownloader
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ReportFileDownloadActivityTest {
    /**
     * start runs once for the whole class, so each test must call reset itself to begin from fresh
     * data.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun aReportsFilesAreListedAndOneIsDownloadedToTheDownloadFolder() {
        Backend.reset()
        MainApplication.mainApplication.preferences.apply {
            val token = Backend.signIn("A3302001")
            token().set(token)
            tokenBak().set(token)
        }
        val activity = Robolectric.buildActivity(
            ReportFileDownloadActivity::class.java,
            Intent().putExtra(ReportFileDownloadActivity.PARAM_BUSINESS_NO, "FK33020000202400001")
        ).setup().get()
        // The list fills asynchronously after setup, so the test polls until exactly two rows are
        // laid out instead of reading the adapter at once.
        val list = waitFor { activity.window.decorView.find<RecyclerView>()?.takeIf { it.childCount == 2 } }
        val row = list.getChildAt(0)
        assertEquals("风控报告FK33020000202400001.pdf", row.findViewById<android.widget.TextView>(R.id.tv_name).text)

        row.findViewById<View>(R.id.btn_down).performClick()
        // waitFor keeps polling this one item object, so the test relies on the download changing
        // the status of the adapter's own item in place.
        val item = (list.adapter as ReportFileDownloadAdapter).items!![0]
        waitFor { item.takeIf { it.status == DownloadEntry.Status.COMPLETED } }
        assertEquals("100%", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_progress).text)
        assertEquals(File(QuietDownloader.getConfigs().downloadDir, "风控报告FK33020000202400001.pdf").path, item.filePath)
        assertEquals("风控报告 FK33020000202400001\n宁波港城物流有限公司\n综合风险等级：B", File(item.filePath!!).readText())
    }

    private inline fun <reified T : View> View.find(): T? = find(T::class.java)

    /**
     * Searches depth-first: it returns this view if it matches, otherwise it searches each child's
     * whole subtree in index order before moving to the next child, and returns null when nothing
     * matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(type) }.firstOrNull()
        else -> null
    }

    /**
     * Each pass idles the main looper so posted callbacks run, then tests the condition, then
     * sleeps 20 ms so background work such as the download can move on. A non-null result ends the
     * wait at once. After 10,000 ms it throws an AssertionError instead.
     */
    private fun <T : Any> waitFor(what: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting")
    }
}
