/*
 * Drives the login screen against the in-process backend: two clicks with empty fields must each
 * show a field error, and a third, with both fields filled, must start NBMVideoActivity. That
 * activity is then built from the very intent the login started. The test checks that the call
 * publishes into room R1, where a remote peer already publishes, and that it shows that peer's
 * stream. Destroying the activity must make the call leave the room.
 */
package com.lansalix.video.login

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.lansalix.video.R
import com.lansalix.video.RoomPeer
import com.lansalix.video.video.p2p.NBMVideoActivity
import com.lansalix.video.waitFor
import org.junit.Assert.assertEquals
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
@Config(application = Application::class)
class LoginActivityTest {
    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun backend() {
            // Backend.start starts the server only once per JVM and sets the backend, video and
            // socket system properties each time. It runs in @BeforeClass so the app reads those
            // settings before any activity is built.
            base = Backend.start()
        }
    }

    @Test
    fun signInChecksItsFieldsThenJoinsTheRoom() {
        // Drops stored records, tokens and the room and signalling state, so peers from another
        // test are not still in R1.
        Backend.reset()
        // The remote peer joins and publishes before the login, so the call finds a stream to show
        // in small_video_view.
        val other = RoomPeer.join(base, "R1", "remote")
        other.publish("R1", "remote", "remote_cam")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val user = login.requireViewById<EditText>(R.id.username)
        val room = login.requireViewById<EditText>(R.id.roomname)
        val join = login.requireViewById<Button>(R.id.button)
        // Both fields are empty here, and only the username error is asserted: the username is
        // reported first.
        join.performClick()
        assertEquals("Username cannot be empty.", user.error)
        // The username is filled but the room is still empty, so the next click must report the
        // room name.
        user.setText("7")
        join.performClick()
        assertEquals("Roomname cannot be empty.", room.error)
        room.setText("R1")
        login.requireViewById<CheckBox>(R.id.publish_cb).isChecked = true
        login.requireViewById<CheckBox>(R.id.receive_cb).isChecked = true
        join.performClick()

        // Takes the intent the third click started; building the call from this same intent
        // carries over whatever the login put into it.
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(NBMVideoActivity::class.java.name, intent.component!!.className)
        // Granted before setup, so the call activity finds camera and microphone already allowed
        // when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(NBMVideoActivity::class.java, intent).setup()
        val call = controller.get()

        // "7" is the username typed above; the remote peer must be told of a publishStream from
        // that user.
        waitFor("the call published in the room") { other.told("publishStream").any { it["userId"].asString == "7" } }
        waitFor("the other's stream shown") { call.requireViewById<View>(R.id.small_video_view).isShown }
        assertEquals("R1", call.requireViewById<TextView>(R.id.roomTv).text.toString())
        assertEquals("remote", call.requireViewById<TextView>(R.id.remote_nameTv).text.toString())

        // Ending the activity's lifecycle is what should send leaveUser for user "7" to the remote
        // peer.
        controller.pause().stop().destroy()
        waitFor("the call left the room") { other.told("leaveUser").any { it["userId"].asString == "7" } }
        other.close()
    }
}
