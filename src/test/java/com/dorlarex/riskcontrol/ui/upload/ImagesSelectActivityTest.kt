package com.dorlarex.riskcontrol.ui.upload

import android.Manifest
import android.view.View
import com.dorlarex.launcher.StandInCamera
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.pictureSelectorReady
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
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** J37: a photo taken with the camera is stamped and uploaded into the report's folder, shown, then deleted. */
    @Test
    fun aPhotoTakenIsUploadedShownAndDeleted() {
        val kind = SafeFactory.imageKinds_Scene.first
        val dcode = RiskDcode(codeEname = kind, configList = RiskDcode.ConfigList(listOf()))
        val screen = Robolectric.buildActivity(ImagesSelectActivity::class.java,
            ImagesSelectActivity.newIntent(app, dcode, "RF3302202400001", kind, false, "SA3302202400001")).setup().get()

        pictureSelectorReady()
        screen.binding.camera.performClick()
        awaitUntil("the camera asked for a photo") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        StandInCamera.takePhoto(screen)
        awaitUntil("the photo uploaded") { screen.dataSource.size() == 1 }
        val kept = Backend.rows("reportImages").single()
        assertEquals(listOf("RF3302202400001", kind, "$kind.1.jpg"),
            listOf("riskFileNo", "childPath", "imageName").map { kept.get(it).asString })
        assertEquals("$kind.1.jpg", screen.riskDcode.configList!!.configs!!.single().caption)

        awaitUntil("the photo shown") { screen.binding.rv.layoutManager!!.findViewByPosition(0) != null }
        val cell = screen.binding.rv.layoutManager!!.findViewByPosition(0)!!
        cell.findViewById<View>(R.id.delete).performClick()
        awaitUntil("the photo deleted") { screen.dataSource.size() == 0 }
        assertEquals(0, Backend.rows("reportImages").size)
        assertEquals(0, screen.riskDcode.configList!!.configs!!.size)
    }
}
