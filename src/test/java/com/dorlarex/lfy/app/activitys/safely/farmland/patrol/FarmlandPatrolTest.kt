/*
 * Tests two field actions on a farmland project row: a patrol that turns GPS fixes into a
 * submitted track, and a clock-in that sends the phone's place with a camera photo. Fixes are
 * injected by reflecting into the GpsNative instance and feeding its LocationManager through
 * Robolectric's shadow, so the app's own listener receives them. After each submission the test
 * reads Backend's stored rows. It then opens the pages that list them and checks the track's map
 * markers and the clock record's loaded photo. The very tall screen qualifier lets the
 * RecyclerViews lay out all their rows, so rows() and taps by text can reach them.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.patrol

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.app.lfy.R
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageActivity
import com.dorlarex.commons.customView.RoundCornerImageView
import com.dorlarex.launcher.ShadowMapView
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackActivity
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackDetailActivity
import com.dorlarex.lfy.app.utils.gps.provider.GpsNative
import com.dorlarex.launcher.StandInCamera
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord.ClockingRecordActivity
import com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionActivity
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

/** J66: a patrol of a farmland project (its list row's 巡查): the phone's GPS fixes make a track, submitted, then listed among the project's tracks and shown on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class FarmlandPatrolTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("N3302005", "Farm@2024")
        allowLocation()
        // Location and camera permissions are granted up front, so the patrol, positioning and
        // photo flows run without a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
    }

    /** A fix of the phone's GPS receiver, on the provider the app's GPS reader listens to. */
    private fun fix(longitude: Double, latitude: Double) {
        // Reads a private field of the GpsNative instance by name. Renaming locationManager or
        // bestProvider in that class breaks this at run time, not at compile time.
        fun field(name: String) = GpsNative::class.java.getDeclaredField(name).apply { isAccessible = true }.get(GpsNative.getInstance())
        // The Location is built on the provider the reader chose, because LocationManager only
        // delivers a fix to listeners registered on that provider.
        shadowOf(field("locationManager") as LocationManager).simulateLocation(Location(field("bestProvider") as String).apply {
            this.longitude = longitude
            this.latitude = latitude
            // Stamps the fix with the current wall-clock and elapsed-realtime times, so each new
            // fix is later than the previous one.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun aPatrolTrackIsRecordedAndListed() {
        val list = start(FarmlandSiteManageActivity::class.java)
        awaitUntil("the projects") { list.activityViewModel.adapter.itemCount == 2 }
        // The project's position is looked up by conditionId rather than assumed, and the same
        // index then picks its view row.
        val index = list.activityViewModel.adapter.items!!.indexOfFirst { it.conditionId == "FC330200001" }
        list.findViewById<RecyclerView>(R.id.recycler_view).rows()[index].tap("巡查")
        val patrol = follow(list) as FarmlandSiteManagePatrolActivity
        // the GPS switched on before the patrol starts adds nothing to the track
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // Idling the main looper delivers the broadcast, and after the fix the listener's work,
        // before the count is read. Without it, the zero count could only mean that nothing had
        // run yet.
        shadowOf(Looper.getMainLooper()).idle()
        fix(121.548, 29.820)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, patrol.activityViewModel.submitList.size)

        // Only after 开始巡护 does a fix become a track point, so the next fix is the first one kept.
        patrol.root().tap("开始巡护")
        fix(121.550, 29.820)
        awaitUntil("the first fix") { patrol.activityViewModel.submitList.size == 1 }
        // the receiver goes on reporting as the user walks; the patrol keeps a point each 5 seconds
        awaitUntil("the second point", timeoutMs = 15_000) { fix(121.552, 29.820); patrol.activityViewModel.submitList.size == 2 }
        patrol.root().tap("结束巡护")
        patrol.root().tap("提交")
        awaitToast("提交成功")
        // single() also proves exactly one track was stored, and its two patrol points match the
        // two the view model kept.
        val track = Backend.rows("farmTracks").single()
        assertEquals("FC330200001", track["conditionId"].asString)
        assertEquals(2, track["patrolList"].asJsonArray.size())

        // The track list is started directly with the conditionId extra it reads, rather than
        // through the project row.
        val tracks = start(PatrolTrackActivity::class.java, Intent().putExtra("conditionId", "FC330200001"))
        awaitUntil("the project's tracks") { tracks.activityViewModel.adapter.itemCount == 1 }
        // its detail draws the track on the map with a marker at its start and one at its end
        tracks.root().all().filterIsInstance<RecyclerView>().first().rows()[0].findViewById<View>(R.id.detail).performClick()
        val markers = ShadowMapView.of((follow(tracks) as PatrolTrackDetailActivity).mBinding.map).markers
        assertEquals(2, markers.size)
        // Each fix lay further east than the one before, so a smaller longitude on the first
        // marker places it at the track's start.
        assertTrue(markers[0].position.longitude < markers[1].position.longitude)
    }

    /** J66: a clock-in (the row's 打卡) at the phone's place with a photo from the camera, then found among the project's clock records. */
    @Test
    fun aClockInWithAPhotoIsRecordedAndListed() {
        val list = start(FarmlandSiteManageActivity::class.java)
        awaitUntil("the projects") { list.activityViewModel.adapter.itemCount == 2 }
        val index = list.activityViewModel.adapter.items!!.indexOfFirst { it.conditionId == "FC330200001" }
        list.findViewById<RecyclerView>(R.id.recycler_view).rows()[index].tap("打卡")
        val punch = follow(list) as FarmlandSiteManagePositionActivity

        punch.root().tap("定位")
        // 定位 starts a location request, and a fix is sent on every poll until the view model holds
        // a located place.
        awaitUntil("the place found") { fix(121.554, 29.817); punch.activityViewModel.locationBean != null }
        // Readies the picture selector before 添加 opens its popup, whose 拍照 entry starts the camera
        // for a result.
        pictureSelectorReady()
        punch.root().tap("添加")
        shadowOf(app).latestPopupWindow.contentView.tap("拍照")
        awaitUntil("the camera asked for a photo") { shadowOf(punch).peekNextStartedActivityForResult() != null }
        // StandInCamera.takePhoto answers the pending camera request, and the wait above makes
        // sure there is a request to answer.
        StandInCamera.takePhoto(punch)
        awaitUntil("the photo shown") { punch.activityViewModel.localFiles.size == 1 }
        punch.root().tap("打卡")
        // With a photo but no text, 打卡 is refused. The prompt is read at once through lastToast,
        // and single() below shows that nothing was stored by this try.
        assertEquals("请输入打卡内容...", lastToast())
        punch.findViewById<android.widget.EditText>(R.id.et_content).setText("田块排水沟已疏通")
        punch.root().tap("打卡")
        awaitToast("打卡成功")
        val kept = Backend.rows("farmPunches").single()
        // The stored row ties the punch to the project and the typed content. Its punchAddress is
        // reused below to find the same address in the record list.
        assertEquals(listOf("FC330200001", "田块排水沟已疏通"), listOf(kept["conditionId"].asString, kept["content"].asString))
        assertEquals(1, kept["photos"].asJsonArray.size())

        // The project list is still alive beneath the punch page, so its row opens the records
        // page directly.
        list.findViewById<RecyclerView>(R.id.recycler_view).rows()[index].tap("打卡记录")
        val records = follow(list) as ClockingRecordActivity
        awaitUntil("the clock record") { records.activityViewModel.adapter.itemCount == 1 }
        // item finds the record by its content line, and the address line is then looked for
        // inside that same row.
        val row = records.root().item("打卡内容：田块排水沟已疏通")
        assert(row.has("打卡地址：${kept["punchAddress"].asString}"))
        // the record opened shows its photo, loaded from the server's path
        row.findViewById<View>(R.id.detail).performClick()
        val detail = follow(records)
        // The wait only ends once a RoundCornerImageView holds a BitmapDrawable; an empty view or
        // any other drawable type keeps it polling.
        awaitUntil("the photo") { detail.root().all().any { it is RoundCornerImageView && it.drawable is BitmapDrawable } }
    }
}
