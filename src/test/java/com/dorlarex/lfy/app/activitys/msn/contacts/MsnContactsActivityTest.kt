/*
 * Drives a video call end to end: a signed-in user calls a colleague from the contacts screen. A
 * SignalPeer plays the colleague's phone receiving the offer, and a RoomPeer joins the room and
 * publishes a camera as the answering side. The socket service is started by hand from the intent
 * the app queued, and the call screen is built from the activity intent the contacts screen
 * started. snapshotColor samples the local preview to prove the camera switch changed the picture.
 * Hanging up must close the call for the peer, cancel the ringing and leave a call log row in
 * Backend.
 */
package com.dorlarex.lfy.app.activitys.msn.contacts

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.app.lfy.R
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.fragment.msn.ContactsAdapter
import com.dorlarex.lfy.app.service.SocketService
import com.lansalix.video.RoomPeer
import com.lansalix.video.SignalPeer
import com.lansalix.video.first
import com.lansalix.video.waitFor
import com.sohu.jch.rloudsdk.kurentoroomclient.NBMRoomAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MsnContactsActivityTest {
    companion object {
        /**
         * Set once per class from Backend.start, and passed to RoomPeer.join so the answering peer
         * reaches the same server the app uses.
         */
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun backend() {
            base = Backend.start()
        }
    }

    /**
     * Clears the image first, so the wait can only succeed on a bitmap produced by this click and
     * not on an earlier snapshot. It returns the colour of the top-left pixel.
     */
    private fun snapshotColor(call: MsnVideoActivity): Int {
        val image = call.requireViewById<ImageView>(com.lansalix.video.R.id.sn_image)
        image.setImageDrawable(null)
        call.requireViewById<View>(com.lansalix.video.R.id.snapshot_cb).performClick()
        waitFor("a snapshot") { image.drawable is BitmapDrawable }
        return (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0)
    }

    @Test
    fun callFromContactsWithTheControlsThenHangUp() {
        Backend.reset()
        val app = RuntimeEnvironment.getApplication()
        // Camera and microphone permissions are granted before any screen starts, since the call
        // uses both.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        MainApplication.getMainApplication().preferences.apply {
            token().set(Backend.token("A3302001")); userCode().set("A3302001"); userName().set("王晓东"); comCode().set("33020000")
        }
        val callee = SignalPeer("A3302002")

        val contacts = Robolectric.buildActivity(MsnContactsActivity::class.java).setup().get()
        // Robolectric does not run started services by itself. The service is built from the
        // intent the app queued and taken through create and startCommand, and the test then waits
        // for it to report a connection.
        Robolectric.buildService(SocketService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor("online") { SocketService.getConnectedState(app) }
        val list = contacts.window.decorView.first<RecyclerView>()
        val contactRows = list.adapter as ContactsAdapter
        waitFor("the colleagues listed") { contactRows.items.orEmpty().any { it.name == "李敏" } }
        // rows are as tall as their icons make them: scroll 李敏's into view
        list.scrollToPosition(contactRows.items!!.indexOfFirst { it.name == "李敏" })
        // Scrolling only requests a layout, so this polls, pumping the looper, until the row is
        // bound among the visible children.
        waitFor("李敏's row") { (0 until list.childCount).any { list.getChildAt(it).requireViewById<TextView>(R.id.name).text == "李敏" } }
        val row = (0 until list.childCount).map(list::getChildAt).first { it.requireViewById<TextView>(R.id.name).text == "李敏" }
        row.requireViewById<View>(R.id.btn_call).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        waitFor("the call offered to 李敏") { callee.received.any { it.getString("operate") == "join" } }
        // Reads the first message the callee received, which the test takes to be the join offer
        // awaited just above.
        val offer = callee.received.first().getJSONObject("info")
        assertEquals("A3302001", offer.getString("roomcode"))
        assertEquals("王晓东", offer.getString("Name"))
        // 李敏's phone takes the call: it joins the room and sends its camera
        val other = RoomPeer.join(base, "A3302001", "2")
        other.publish("A3302001", "2", "2_cam")

        // The call screen is built from the intent the contacts screen started, because
        // Robolectric records started activities without launching them.
        val controller = Robolectric.buildActivity(MsnVideoActivity::class.java, shadowOf(contacts).nextStartedActivity).setup()
        val call = controller.get()
        // User 1 is the caller's side in the room, so this waits until the app has published its
        // own camera.
        waitFor("the caller's camera in the room") { other.told("publishStream").any { it["userId"].asString == "1" } }
        waitFor("李敏 shown") { call.requireViewById<View>(com.lansalix.video.R.id.small_video_view).isShown }

        val front = snapshotColor(call)
        call.requireViewById<View>(com.lansalix.video.R.id.camera_switch_btn).performClick()
        // Snapshots repeat until the colour differs, since the switch completes asynchronously.
        // The frame from the first camera is expected to be greener than it is blue.
        waitFor("the other camera") { snapshotColor(call) != front }
        assertTrue(Color.green(front) > Color.blue(front))

        call.requireViewById<CheckBox>(com.lansalix.video.R.id.audio_able_cb).isChecked = false
        // The microphone flag changes after the check box event rather than during it, so it is
        // polled instead of asserted at once.
        waitFor("the microphone off") { !NBMRoomAPI.getInstance().isLocalAudioEnble }
        call.requireViewById<CheckBox>(com.lansalix.video.R.id.video_able_cb).isChecked = true
        assertEquals(View.GONE, call.requireViewById<View>(com.lansalix.video.R.id.big_video_layout).visibility)

        // The stop button only marks the activity finishing. The controller then runs pause, stop
        // and destroy by hand, and only after that teardown does the test wait for the peer to
        // hear the call closed.
        call.requireViewById<View>(com.lansalix.video.R.id.camera_stop_btn).performClick()
        assertTrue(call.isFinishing)
        controller.pause().stop().destroy()
        // The close message, the cancelled ringing and the call log reach the peers and Backend
        // asynchronously, so each is polled in turn.
        waitFor("李敏's phone told the call is over") { other.told("sendMessage").any { it["msg"].asString == "close" } }
        waitFor("李敏's ringing stopped") { callee.received.any { it.getString("operate") == "cancel" } }
        waitFor("the call logged") { Backend.rows("callLogs").any { it["answerUserCode"].asString == "A3302002" && it["callUserCode"].asString == "A3302001" } }
        other.close()
        callee.close()
    }
}
