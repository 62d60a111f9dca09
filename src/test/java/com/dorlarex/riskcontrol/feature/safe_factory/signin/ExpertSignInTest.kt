/*
 * Signs an expert in on site for task 6002 through SignInActivity, handing photos straight to the
 * activity's picker callback. The sign-in menu item is refused with a toast while the activity's
 * dataSource is empty. Once a photo has been uploaded it succeeds: the activity finishes and the
 * Backend task records the sign-in. The Backend is started once per class, while each test resets
 * it and signs in on its own.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.signin

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpertSignInTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    /** J44: the expert given task 6002 signs in on site with a photo; the task waits for its report. */
    @Test
    fun expertSignsInWithAPhoto() {
        Backend.reset()
        preparePhone()
        signIn("E3302003", "Expert@2024")
        val activity = Robolectric.buildActivity(SignInActivity::class.java,
            SignInActivity.newIntent(app, 6002, "02", "按时到场")).setup().get()
        shadowOf(activity).clickMenuItem(R.id.sigin)
        // Tapping sign-in before any photo only shows this refusal.
        assertEquals("请上传签到证明", lastToast())

        // the camera hands back its photo
        val photo = File(app.cacheDir, "site.jpg")
        // A gray 640×480 JPEG is written to the cache as the photo the picker would return.
        photo.outputStream().use {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Calling the result callback directly bypasses the picker's screens; the activity then
        // uploads the file by itself.
        activity.resultCallbackListener.onResult(arrayListOf(LocalMedia().apply { path = photo.absolutePath }))
        // The upload completes asynchronously, and the dataSource reaches one entry only after it
        // has finished.
        awaitUntil("the uploaded photo") { activity.dataSource.size() == 1 }

        shadowOf(activity).clickMenuItem(R.id.sigin)
        awaitUntil("the sign-in") { activity.isFinishing }
        val task = Backend.rows("riskCheckTasks").first { it.get("serialNo").asLong == 6002L }
        // A taskFlag of "6" is the state in which the task waits for its report.
        assertEquals("6", task.get("taskFlag").asString)
        // The first sign-in of the task carries exactly the one uploaded picture.
        assertEquals(1, task.getAsJsonArray("signIns")[0].asJsonObject.getAsJsonArray("pictureUrls").size())
    }

    /** J44: the expert deletes both photos taken, the second after the first; none is left to send. */
    @Test
    fun expertDeletesPhotosOneAfterTheOther() {
        Backend.reset()
        preparePhone()
        signIn("E3302003", "Expert@2024")
        val activity = Robolectric.buildActivity(SignInActivity::class.java,
            SignInActivity.newIntent(app, 6002, "02", "按时到场")).setup().get()
        // Each photo is awaited before the next one is handed over, so the count reaches 1 and
        // then 2.
        for (taken in 1..2) {
            val photo = File(app.cacheDir, "site$taken.jpg")
            photo.outputStream().use {
                Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            activity.resultCallbackListener.onResult(arrayListOf(LocalMedia().apply { path = photo.absolutePath }))
            awaitUntil("photo $taken uploaded") { activity.dataSource.size() == taken }
        }
        val rows = activity.binding.rv
        // left counts 1 and then 0, the size expected after each deletion.
        for (left in 1 downTo 0) {
            // The list is measured and laid out on every poll until position 0 has a view holder.
            // Every deletion hits position 0, so the second deletion hits the photo that moved up.
            awaitUntil("the first row") { rows.measure(0, 0); rows.layout(0, 0, 1080, 4000); rows.findViewHolderForAdapterPosition(0) != null }
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
            awaitUntil("$left photos left") { activity.dataSource.size() == left }
        }
        shadowOf(activity).clickMenuItem(R.id.sigin)
        // With both photos gone, sign-in is refused exactly as if none had been taken.
        assertEquals("请上传签到证明", lastToast())
    }
}
