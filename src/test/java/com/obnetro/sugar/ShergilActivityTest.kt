package com.obnetro.sugar

import android.app.Activity
import android.app.Application
import android.provider.MediaStore
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorlarex.launcher.PhoneMediaStore
import com.google.android.material.checkbox.MaterialCheckBox
import com.lansalix.video.first
import com.lansalix.video.firstOrNull
import com.lansalix.video.waitFor
import com.obnetro.sugar.databinding.ActivityShergilBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShergilActivityTest {
    @Test
    fun galleryListsTheAlbumsPicturesAndPreviewsAPick() {
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(ShergilActivity::class.java).setup().get()
        val screen = ActivityShergilBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val grid = screen.navHostFragment.first<RecyclerView>()
        waitFor("the pictures listed") { grid.adapter!!.itemCount == 4 }
        assertEquals(3, screen.albumSpinner.adapter.count)

        val albums = screen.albumSpinner.adapter
        screen.albumSpinner.setSelection((0 until albums.count).first { (albums.getItem(it) as ShergilViewModel.Album).name == "Screenshots" })
        waitFor("the Screenshots album") { grid.adapter!!.itemCount == 1 }
        grid.layoutManager!!.findViewByPosition(0)!!.findViewById<android.view.View>(R.id.cardView).performClick()
        waitFor("picked") { screen.previewButton.text == activity.getString(R.string.shergil_preview, 1) }

        screen.previewButton.performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.mediaPreviewFragment, nav.currentDestination!!.id)
        waitFor("the preview shown") { firstOrNull(screen.navHostFragment, ViewPager2::class.java) != null }
        val pages = screen.navHostFragment.first<ViewPager2>()
        waitFor("the pick shown") { pages.first<RecyclerView>().childCount == 1 }
        assertTrue(pages.first<MaterialCheckBox>().isChecked)

        screen.applyButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("image/png", activity.contentResolver.getType(shadowOf(activity).resultIntent.data!!))
    }
}
