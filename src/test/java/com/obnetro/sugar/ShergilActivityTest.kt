/*
 * Tests a picture-picking gallery over PhoneMediaStore, which each test registers under the
 * MediaStore authority before building ShergilActivity. The seeded store holds four pictures in
 * three albums. The tests pick from the grid, filter by album and open the preview through the
 * navigation graph, where a pick can be undone. Apply must return the picks, in pick order, as
 * data and clipData, and the toolbar's close must cancel. The toolbar camera's capture must land
 * in the store, be listed, picked and returned the same way. Loading is asynchronous, so every
 * state change is awaited with waitFor before it is asserted.
 */
package com.obnetro.sugar

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.camera.view.PreviewView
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
        // The first child of the content view is the inflated layout root, which the generated
        // binding binds to.
        val screen = ActivityShergilBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val grid = screen.navHostFragment.first<RecyclerView>()
        // The grid fills asynchronously from the provider; 4 is every seeded picture.
        waitFor("the pictures listed") { grid.adapter!!.itemCount == 4 }
        assertEquals(3, screen.albumSpinner.adapter.count)

        val albums = screen.albumSpinner.adapter
        // The album is found by name rather than by spinner position, so the test does not depend
        // on the order of the three albums.
        screen.albumSpinner.setSelection((0 until albums.count).first { (albums.getItem(it) as ShergilViewModel.Album).name == "Screenshots" })
        waitFor("the Screenshots album") { grid.adapter!!.itemCount == 1 }
        // findViewByPosition only returns laid-out cells; after filtering, the single Screenshots
        // picture sits at position 0.
        grid.layoutManager!!.findViewByPosition(0)!!.findViewById<android.view.View>(R.id.cardView).performClick()
        // The preview button's label carries the pick count, so a label with 1 shows the click was
        // taken as a pick.
        waitFor("picked") { screen.previewButton.text == activity.getString(R.string.shergil_preview, 1) }

        screen.previewButton.performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Navigation to the preview destination is already done here, but its pager and pages
        // appear later and are awaited below.
        assertEquals(R.id.mediaPreviewFragment, nav.currentDestination!!.id)
        waitFor("the preview shown") { firstOrNull(screen.navHostFragment, ViewPager2::class.java) != null }
        val pages = screen.navHostFragment.first<ViewPager2>()
        waitFor("the pick shown") { pages.first<RecyclerView>().childCount == 1 }
        // The preview's checkbox shows the previewed picture as picked.
        assertTrue(pages.first<MaterialCheckBox>().isChecked)

        screen.applyButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The provider resolves the returned URI's type, which shows data points at the picked
        // seeded picture.
        assertEquals("image/png", activity.contentResolver.getType(shadowOf(activity).resultIntent.data!!))
    }

    @Test
    fun picksComeBackInPickOrderLessThoseUnpickedInThePreviewAndCloseCancels() {
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(ShergilActivity::class.java).setup().get()
        val screen = ActivityShergilBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val grid = screen.navHostFragment.first<RecyclerView>()
        waitFor("the pictures listed") { grid.adapter!!.itemCount == 4 }
        val cells = (0 until 4).map { grid.layoutManager!!.findViewByPosition(it)!!.findViewById<android.view.View>(R.id.cardView) }
        // With the grid order given in the comment below, these clicks pick the second Camera
        // picture, then the first, then the Screenshots one (ids 2, 1, 4).
        cells[2].performClick()
        cells[1].performClick()
        cells[0].performClick()
        waitFor("three picked") { screen.applyButton.text == activity.getString(R.string.shergil_apply, 3) }

        screen.previewButton.performClick()
        // Elvis binds tighter than >, so this reads (childCount or 0) > 0: the wait ends only once
        // the pager exists and has laid out a page.
        waitFor("the preview shown") { firstOrNull(screen.navHostFragment, ViewPager2::class.java)?.first<RecyclerView>()?.childCount ?: 0 > 0 }
        // The first page's checkbox belongs to the first pick (id 2); clicking it unpicks it, so
        // the apply count drops from 3 to 2.
        screen.navHostFragment.first<ViewPager2>().first<MaterialCheckBox>().performClick()
        waitFor("the first pick given back") { screen.applyButton.text == activity.getString(R.string.shergil_apply, 2) }

        screen.applyButton.performClick()
        val result = shadowOf(activity).resultIntent
        // newest first: the Screenshots picture (stored fourth) heads the grid, then the Camera ones (first, second, third)
        assertEquals(listOf("1", "4"), (0 until result.clipData!!.itemCount).map { result.clipData!!.getItemAt(it).uri.lastPathSegment })
        // data mirrors the first clip item, so a caller reading only data gets the first remaining
        // pick.
        assertEquals(result.clipData!!.getItemAt(0).uri, result.data)

        // A fresh activity is used for the close check, so no earlier pick or result carries over.
        val closed = Robolectric.buildActivity(ShergilActivity::class.java).setup().get()
        ActivityShergilBinding.bind(closed.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
            .toolbar.first<android.widget.ImageButton>().performClick()
        // The close button is taken to be the toolbar's first ImageButton; finishing with
        // RESULT_CANCELED is what a caller sees as a cancelled pick.
        assertTrue(closed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
    }

    /**
     * J75 camera: the toolbar's 拍照 opens the camera screen with CameraX's view finder, which asks
     * for the camera; allowed, a picture taken and kept is in the media store, listed in the gallery
     * and handed back as the gallery's picks are.
     */
    @Test
    fun theToolbarsCameraTakesAPictureHandedBackAsAPick() {
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(ShergilActivity::class.java).setup().get()
        val screen = ActivityShergilBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // Runs the menu item's action directly, without opening the toolbar menu.
        screen.toolbar.menu.performIdentifierAction(R.id.shergil_camera, 0)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        waitFor("the camera screen") {
            nav.currentDestination!!.id == R.id.cameraFragment && firstOrNull(screen.navHostFragment, PreviewView::class.java) != null
        }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        // The shadow only records the request, so the test grants the camera itself and hands the
        // answer back with the recorded request code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // the shutter answers once CameraX is set up (on its own threads) and has bound the camera
        val shutter = screen.navHostFragment.findViewById<android.view.View>(R.id.cameraCaptureButton)
        val keep = screen.navHostFragment.findViewById<android.view.View>(R.id.cameraCaptureYesButton)
        waitFor("a picture taken", 30) { keep.isShown || !shutter.performClick() }
        // The capture is stored only once the keep button is pressed.
        keep.performClick()
        // 5 is the four seeded pictures plus the new one; an enabled apply button shows the
        // capture was also picked.
        waitFor("the picture listed and picked") {
            firstOrNull(screen.navHostFragment, RecyclerView::class.java)?.adapter?.itemCount == 5 && screen.applyButton.isEnabled
        }

        screen.applyButton.performClick()
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The capture is stored as a JPEG, unlike the PNG seeded picture in the first test.
        assertEquals("image/jpeg", activity.contentResolver.getType(result.data!!))
        // The clip list holds exactly one item, the same URI as data.
        assertEquals(listOf(result.data), (0 until result.clipData!!.itemCount).map { result.clipData!!.getItemAt(it).uri })
    }
}
