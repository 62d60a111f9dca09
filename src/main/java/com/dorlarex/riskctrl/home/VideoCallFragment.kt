/*
 * Listens for incoming video call events and turns each one into an accept or refuse dialog. On
 * initialization it creates one dialog and starts the signalling service, passing it the stored
 * user code, unless a matching service is already running. EventBus registration follows onStart
 * and onStop, so onCallEvent only receives events while the fragment is started. Accepting opens
 * the video activity with the room code from the event, and refusing sends a JSON refusal through
 * the service.
 */
package com.dorlarex.riskctrl.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.dorlarex.commons.BaseBindingFragment
import com.dorlarex.components.view.VideoMsnDialog
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.activitys.msn.contacts.MsnVideoActivity
import com.dorlarex.lfy.app.service.SocketService
import com.dorlarex.model.event.CallVideoEvent
import com.dorlarex.model.video.VideoChatMessageBean
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.FragmentVideoCallBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoCallFragment : BaseBindingFragment<FragmentVideoCallBinding>() {

    /**
     * Created once in initialize and reused for every call, so its isShowing state lets a second
     * join be ignored and lets a cancel close the current dialog.
     */
    private lateinit var dialog: VideoMsnDialog
    private val videoRoomUrl = "${com.dorlarex.commons.BuildConfig.VIDEO_ROOM_HOST}proxies"

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_call
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The dialog must be assigned here, before any event arrives, because onCallEvent reads
        // this lateinit field.
        dialog = VideoMsnDialog(requireContext())
        startSocketService()
    }

    /**
     * The call signalling runs for the signed-in user while the app can be called; started once.
     */
    private fun startSocketService() {
        val context = requireContext()
        if (!isOpenedService(context, SocketService::class.java.name)) {
            // The user id is assigned on the service's companion before the start intent is sent.
            SocketService.userId = MainApplication.getMainApplication().preferences.userCode().get()
            context.startService(SocketService.startService(context))
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: CallVideoEvent) {
        // Events that arrive while the fragment is hidden are dropped and not queued for later.
        if (isHidden) return

        // Only "join" and "cancel" are handled; any other operate value, or a null bean, does
        // nothing.
        when(event.bean?.operate){
            "join" -> {
                if (dialog.isShowing) return
                // A missing caller name gives an empty title.
                val title = event.bean?.info?.Name ?: ""
                dialog.setTitleName(title).onAcceptClick {
                    val userName = MainApplication.mainApplication.preferences.userName().get()
                    val roomName = "2"
                    val intent = Intent(activity, MsnVideoActivity::class.java)
                    intent.putExtra("roomName", event.bean?.info?.roomcode)
                    intent.putExtra("userName", roomName)
                    intent.putExtra("roomUrl", videoRoomUrl)
                    intent.putExtra("roomImage", R.mipmap.ic_launcher)
                    startActivity(intent)
                }.onRefuseClick {
                    val result = VideoChatMessageBean()
                    // The refusal carries only the seat id from the event; the room id, user code
                    // and name are sent empty.
                    result.appId = event.bean?.info?.seatId
                    result.roomId = ""
                    result.userCode = ""
                    result.name = ""
                    SocketService.senMessage(Gson().toJson(result), "refuse")
                }.showDialog()
            }
            "cancel" ->{
                if (dialog.isShowing) dialog.dismissDialog()
            }
        }
    }

    companion object {
        fun createFragment(): Fragment {
            return VideoCallFragment()
        }

        // Checks whether a running service's class name contains the given name
        fun isOpenedService(mContext: Context, className: String): Boolean {
            var isOpen = false
            val activityManger = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the running services the system reports, up to 30, are checked.
            val serviceList = activityManger.getRunningServices(30)
            if (serviceList.isEmpty()) {
                return false
            }

            for (serviceInfo in serviceList) {
                val mName = serviceInfo.service.className
                // This is a substring match, so a className of "SocketService" matches
                // "com.x.SocketService" and also any other name that contains it.
                if (mName.contains(className)) {
                    isOpen = true
                    break
                }
            }
            return isOpen
        }
    }
}
