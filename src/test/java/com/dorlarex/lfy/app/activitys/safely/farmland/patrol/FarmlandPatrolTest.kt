package com.dorlarex.lfy.app.activitys.safely.farmland.patrol

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.app.lfy.R
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageActivity
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack.PatrolTrackActivity
import com.dorlarex.lfy.app.utils.gps.provider.GpsNative
import com.dorlarex.riskctrl.allowLocation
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

/** J66: a patrol of a farmland project (its list row's 巡查): the phone's GPS fixes make a track, submitted, then listed among the project's tracks. */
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
    }

    /** A fix of the phone's GPS receiver, on the provider the app's GPS reader listens to. */
    private fun fix(longitude: Double, latitude: Double) {
        fun field(name: String) = GpsNative::class.java.getDeclaredField(name).apply { isAccessible = true }.get(GpsNative.getInstance())
        shadowOf(field("locationManager") as LocationManager).simulateLocation(Location(field("bestProvider") as String).apply {
            this.longitude = longitude
            this.latitude = latitude
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun aPatrolTrackIsRecordedAndListed() {
        val list = start(FarmlandSiteManageActivity::class.java)
        awaitUntil("the projects") { list.activityViewModel.adapter.itemCount == 2 }
        val index = list.activityViewModel.adapter.items!!.indexOfFirst { it.conditionId == "FC330200001" }
        list.findViewById<RecyclerView>(R.id.recycler_view).rows()[index].tap("巡查")
        val patrol = follow(list) as FarmlandSiteManagePatrolActivity

        patrol.root().tap("开始巡护")
        fix(121.550, 29.820)
        awaitUntil("the first fix") { patrol.activityViewModel.submitList.size == 1 }
        // the receiver goes on reporting as the user walks; the patrol keeps a point each 5 seconds
        awaitUntil("the second point", timeoutMs = 15_000) { fix(121.552, 29.820); patrol.activityViewModel.submitList.size == 2 }
        patrol.root().tap("结束巡护")
        patrol.root().tap("提交")
        awaitToast("提交成功")
        val track = Backend.rows("farmTracks").single()
        assertEquals("FC330200001", track["conditionId"].asString)
        assertEquals(2, track["patrolList"].asJsonArray.size())

        val tracks = start(PatrolTrackActivity::class.java, Intent().putExtra("conditionId", "FC330200001"))
        awaitUntil("the project's tracks") { tracks.activityViewModel.adapter.itemCount == 1 }
    }
}
