package com.dorlarex.riskctrl.home

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorlarex.components.R
import com.dorlarex.components.view.VideoMsnDialog
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.activitys.msn.contacts.MsnVideoActivity
import com.dorlarex.lfy.app.service.SocketService
import com.lansalix.video.SignalPeer
import com.lansalix.video.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class VideoCallFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    /**
     * The join names A3302001 as appId and the caller's own code as the room. The method returns
     * only once a VideoMsnDialog is showing, so both the accept path and the refuse path start
     * from a visible dialog.
     */
    private fun ring(caller: SignalPeer): VideoMsnDialog {
        caller.emit("damage-join", JSONObject(mapOf("appId" to "A3302001", "roomId" to "A3302002", "userCode" to "A3302002", "name" to "李敏")))
        waitFor("the call shown") { (ShadowDialog.getLatestDialog() as? VideoMsnDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as VideoMsnDialog
    }

    @Test
    fun incomingCallAcceptedOpensTheCallRefusedAnswersTheCaller() {
        Backend.reset()
        val app = RuntimeEnvironment.getApplication()
        // These are set before the fragment and the service start; the refusal checked below must
        // carry this code as its seatId.
        MainApplication.getMainApplication().preferences.apply { userCode().set("A3302001"); userName().set("王晓东") }
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, VideoCallFragment.createFragment()).commitNow()
        // Under Robolectric the fragment's request to start SocketService is only recorded, so the
        // test builds the service from that recorded intent and runs its start command itself.
        Robolectric.buildService(SocketService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor("online") { SocketService.getConnectedState(app) }
        val caller = SignalPeer("A3302002")

        val dialog = ring(caller)
        assertEquals("李敏向您发起视频通话", dialog.requireViewById<TextView>(R.id.tv_update_title).text.toString())
        dialog.requireViewById<TextView>(R.id.btn_update_sure).performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(MsnVideoActivity::class.java.name, call.component!!.className)
        assertEquals("A3302002", call.getStringExtra("roomName"))
        assertEquals("2", call.getStringExtra("userName"))

        ring(caller).requireViewById<TextView>(R.id.btn_update_cancel).performClick()
        // The refusal travels over the socket asynchronously, so the test waits until the peer has
        // received it before reading its info.
        waitFor("the caller told") { caller.received.any { it.getString("operate") == "refuse" } }
        assertEquals("A3302001", caller.received.first { it.getString("operate") == "refuse" }.getJSONObject("info").getString("seatId"))
        caller.close()
    }
}
