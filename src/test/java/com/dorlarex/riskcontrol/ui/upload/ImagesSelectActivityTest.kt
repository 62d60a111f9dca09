/*
 * Exercises ImagesSelectActivity, which collects photos of one image kind for a report and uploads
 * them into the Backend's reportImages rows. Photos arrive in three ways: the camera, the phone
 * album through the picture selector, and a cloud list of call screenshots. Each upload grows the
 * activity's dataSource and adds a caption to the RiskDcode's config list, and deleting a cell
 * removes both the row and the caption. Every test starts from a reset Backend and StandInPlaces,
 * with a signed-in user and camera and location permissions granted.
 */
package com.dorlarex.riskcontrol.ui.upload

import android.Manifest
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.launcher.PhoneMediaStore
import com.dorlarex.launcher.StandInCamera
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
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
class ImagesSelectActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun signedIn() {
        Backend.reset()
        StandInPlaces.reset()
        preparePhone()
        signIn("A3302001", "Survey@2024")
        // The permissions are granted up front, so the camera and location are available as soon
        // as a screen asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** J37: a photo taken with the camera is stamped and uploaded into the report's folder, shown, then deleted. */
    @Test
    fun aPhotoTakenIsUploadedShownAndDeleted() {
        val kind = SafeFactory.imageKinds_Scene.first
        // The config list starts empty; each uploaded photo adds its caption to it.
        val dcode = RiskDcode(codeEname = kind, configList = RiskDcode.ConfigList(listOf()))
        // The fifth argument false opens the screen for adding photos; the read-only test passes
        // true and finds every add button hidden.
        val screen = Robolectric.buildActivity(ImagesSelectActivity::class.java,
            ImagesSelectActivity.newIntent(app, dcode, "RF3302202400001", kind, false, "SA3302202400001")).setup().get()

        // pictureSelectorReady is called before the camera button is tapped.
        pictureSelectorReady()
        screen.binding.camera.performClick()
        // StandInCamera answers only once the screen has started its camera request.
        awaitUntil("the camera asked for a photo") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        StandInCamera.takePhoto(screen)
        awaitUntil("the photo uploaded") { screen.dataSource.size() == 1 }
        val kept = Backend.rows("reportImages").single()
        // With no id on the RiskDcode, the folder is the kind itself and the first photo is named
        // kind + ".1.jpg"; the album test shows the second one as ".2.jpg".
        assertEquals(listOf("RF3302202400001", kind, "$kind.1.jpg"),
            listOf("riskFileNo", "childPath", "imageName").map { kept.get(it).asString })
        // The caption stored in the RiskDcode is the same name as the uploaded image.
        assertEquals("$kind.1.jpg", screen.riskDcode.configList!!.configs!!.single().caption)

        // The cell is looked up only after the layout manager has placed position 0.
        awaitUntil("the photo shown") { screen.binding.rv.layoutManager!!.findViewByPosition(0) != null }
        val cell = screen.binding.rv.layoutManager!!.findViewByPosition(0)!!
        cell.findViewById<View>(R.id.delete).performClick()
        awaitUntil("the photo deleted") { screen.dataSource.size() == 0 }
        // The deletion removes both the Backend row and the caption.
        assertEquals(0, Backend.rows("reportImages").size)
        assertEquals(0, screen.riskDcode.configList!!.configs!!.size)
    }

    /** J37 album: two pictures picked from the phone's album are stamped and uploaded into the report's folder. */
    @Test
    fun twoPicturesPickedFromTheAlbumAreUploaded() {
        // PhoneMediaStore is registered under the MediaStore authority, so the selector's album
        // query reads from it; the grid below expects its four pictures.
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE)
        val kind = SafeFactory.imageKinds_Scene.first
        val dcode = RiskDcode(codeEname = kind, configList = RiskDcode.ConfigList(listOf()))
        val screen = start(ImagesSelectActivity::class.java, ImagesSelectActivity.newIntent(app, dcode, "RF3302202400001", kind, false, "SA3302202400001"))

        pictureSelectorReady()
        screen.binding.album.performClick()
        val gallery = follow(screen)
        val grid = gallery.root().all().filterIsInstance<RecyclerView>().first()
        awaitUntil("the album's pictures") { grid.adapter?.itemCount == 4 }
        // The first two pictures are checked, in order.
        grid.rows().take(2).forEach { it.findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick() }
        // The selector's complete button hands both picks back to the screen.
        gallery.root().all().first { it.id == com.luck.picture.lib.R.id.ps_complete_select }.performClick()

        awaitUntil("both uploaded") { screen.dataSource.size() == 2 }
        // The pictures are numbered 1 and 2 in the order they were picked.
        assertEquals(listOf("$kind.1.jpg", "$kind.2.jpg"), Backend.rows("reportImages").map { it.get("imageName").asString })
    }

    /** J37 cloud pick: the screenshots kept of the service's video calls are listed; the one picked is uploaded into the report's folder. */
    @Test
    fun aCallScreenshotPickedInTheCloudIsUploaded() {
        val kind = SafeFactory.imageKinds_hiddenDetailBefore.first
        // With an id on the RiskDcode, the folder becomes the id's code D0101 instead of the kind.
        val dcode = RiskDcode(codeEname = kind, configList = RiskDcode.ConfigList(listOf()), id = RiskDcode.ID("D0101", "hidden"))
        pickFromCloud(start(ImagesSelectActivity::class.java, ImagesSelectActivity.newIntent(app, dcode, "AQ3302000003", kind, false, "6005", true)))
        val kept = Backend.rows("reportImages").single()
        // The cloud pick is named "1.1.jpg", with no kind prefix.
        assertEquals(listOf("AQ3302000003", "D0101", "1.1.jpg"), listOf("riskFileNo", "childPath", "imageName").map { kept.get(it).asString })
    }

    /** J37 read-only: a hidden detail's photos opened only to be looked at offer no way to add one, the cloud pick included. */
    @Test
    fun aReadOnlyScreenOffersNoCloudPick() {
        val kind = SafeFactory.imageKinds_hiddenDetailBefore.first
        val dcode = RiskDcode(codeEname = kind, configList = RiskDcode.ConfigList(listOf()), id = RiskDcode.ID("D0101", "hidden"))
        // The fifth argument true makes the screen read-only, so all three add buttons are gone.
        val screen = start(ImagesSelectActivity::class.java, ImagesSelectActivity.newIntent(app, dcode, "AQ3302000003", kind, true, "6005", true))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(screen.binding.camera, screen.binding.album, screen.binding.cloudUpload).map { it.visibility })
    }

    /** J37 hidden details: deleting the after-photo of an item deletes that photo, not the item's before-photo listed first. */
    @Test
    fun anAfterPhotoDeletedLeavesTheBeforePhoto() {
        val dcode = RiskDcode(codeEname = "hidden", configList = RiskDcode.ConfigList(listOf()), id = RiskDcode.ID("D0101", "hidden"))
        // Both screens share one dcode, so each cloud pick adds its caption to the same config
        // list; only the second screen is kept.
        val (_, after) = listOf(SafeFactory.imageKinds_hiddenDetailBefore.first, SafeFactory.imageKinds_hiddenDetailAfter.first).map { kind ->
            start(ImagesSelectActivity::class.java, ImagesSelectActivity.newIntent(app, dcode, "AQ3302000003", kind, false, "6005", true)).also { pickFromCloud(it) }
        }
        awaitUntil("the photo shown") { after.binding.rv.layoutManager!!.findViewByPosition(0) != null }
        after.binding.rv.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.delete).performClick()
        awaitUntil("the photo deleted") { after.dataSource.size() == 0 }
        // Only the first screen's photo is left, in the Backend and in the shared captions.
        assertEquals(listOf("1.1.jpg"), Backend.rows("reportImages").map { it.get("imageName").asString })
        assertEquals(listOf("1.1.jpg"), dcode.configList!!.configs!!.map { it.caption })
    }

    /** Picks the second call screenshot in the cloud for [screen] and waits for its upload. */
    private fun pickFromCloud(screen: ImagesSelectActivity) {
        // The request intent is captured before the cloud activity is followed, because
        // receiveResult below needs it. The cloud's result is then passed back to the screen by
        // hand.
        screen.binding.cloudUpload.performClick()
        awaitUntil("the cloud asked for") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(screen).peekNextStartedActivityForResult().intent
        val cloud = follow(screen)
        val list = cloud.root().all().filterIsInstance<RecyclerView>().first()
        // The cloud lists two screenshots, and the second one is picked by tapping its image.
        awaitUntil("the call screenshots") { list.adapter?.itemCount == 2 }
        list.rows()[1].findViewById<View>(R.id.image).performClick()
        cloud.root().tap("确定")
        // The result code and intent that the cloud activity set are delivered to the screen as
        // the answer to its request.
        shadowOf(screen).receiveResult(asked, shadowOf(cloud).resultCode, shadowOf(cloud).resultIntent)
        awaitUntil("the screenshot uploaded") { screen.dataSource.size() == 1 }
    }
}
