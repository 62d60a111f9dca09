/*
 * Shows one company's contact list from ContactsViewModel and makes sure SocketService is running
 * for the signed-in user. It also handles video calls in both directions. An outgoing call comes
 * from the view model's callEvent: it sends a "join" message over the socket and opens
 * MsnVideoActivity as the caller. Incoming CallVideoEvents arrive on EventBus only between onStart
 * and onStop, and only while the fragment is not hidden. A "join" event opens an accept/refuse
 * dialog, and a "cancel" event closes it.
 */
package com.dorlarex.lfy.app.fragment.msn

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentMsnContactsListBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.components.view.VideoMsnDialog
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.activitys.msn.contacts.MsnVideoActivity
import com.dorlarex.lfy.app.service.SocketService
import com.dorlarex.model.event.CallVideoEvent
import com.dorlarex.model.event.FragmentChangeEvent
import com.dorlarex.model.video.VideoChatMessageBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactsFragment :
    BaseViewModelFragment<FragmentMsnContactsListBinding, ContactsViewModel>() {

    companion object {
        /**
         * The three arguments written here are read back in initialize.
         */
        fun createFragment(
            targetTag: String,
            parentTag: String = "",
            isFromActivity: Boolean = false
        ): Fragment {

            val fragment = ContactsFragment()
            fragment.arguments = bundleOf(
                "targetTag" to targetTag,
                "parentTag" to parentTag,
                "isFromActivity" to isFromActivity
            )
            return fragment
        }

        /**
         * Scans at most 30 running services. The match is a substring test on each class name, so
         * any name containing className counts as a hit.
         */
        fun isOpenedService(mContext: Context, className: String): Boolean {
            var isWork = false
            val myManager =
                mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningService =
                myManager.getRunningServices(30)
            // An empty list means no match, so it returns false.
            if (runningService.isEmpty()) {
                return isWork
            }
            for (i in runningService.indices) {
                val mName = runningService[i].service.className
                if (mName.contains(className)) {
                    isWork = true
                }
            }
            return isWork
        }
    }

    var isFromActivity = false
    var parentTag: String = ""
    var targetTag: String = ""
    /**
     * Combines the build-config host with the fixed suffix "proxies". Both the outgoing and the
     * incoming launch pass this URL as "roomUrl".
     */
    val videoRoomUrl = "${com.dorlarex.commons.BuildConfig.VIDEO_ROOM_HOST}proxies"
    /**
     * Replaced with a new object each time callEvent fires.
     */
    var videoChatMessageBean: VideoChatMessageBean? = null


    /**
     * Created in initialize. onCallEvent reads it without a check, so it must exist before any
     * event is delivered.
     */
    private lateinit var dialog: VideoMsnDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // This registration is paired with the unregister in onStop, so events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createViewModel() = ContactsViewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_msn_contacts_list
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Fields that are already non-empty are kept. If arguments is null, the safe call gives
        // null, and toString() turns that into the text "null".
        if (targetTag.isEmpty()) {
            targetTag = arguments?.getString("targetTag", "").toString()
        }
        if (parentTag.isEmpty()) {
            parentTag = arguments?.getString("parentTag", "").toString()
        }
        arguments?.let {
            isFromActivity = it.getBoolean("isFromActivity", false)
        }

        // comCode is assigned before the view model is bound and refresh() is called.
        viewModel.comCode = targetTag
        mBinding.viewModel = viewModel
        mBinding.viewModel?.refresh()

        //初始化弹框
        dialog = VideoMsnDialog(requireContext())
        startSocketService()


        mBinding.btnBack.setOnClickListener {

            // Hands navigation back by posting the parent tag read from the arguments.
            EventBus.getDefault().post(FragmentChangeEvent(parentTag))

        }

    }

    /**
     * The call signalling runs for the signed-in user while the app can be called; started once.
     */
    private fun startSocketService() {
        val context = requireContext()
        // The static userId is set before startService builds its intent, and only when no running
        // service name contains SocketService's class name.
        if (!isOpenedService(context, SocketService::class.java.name)) {
            SocketService.userId = MainApplication.getMainApplication().preferences.userCode().get()
            context.startService(SocketService.startService(context))
        }
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        viewModel.btnEvent.observe(this) {

            // The emitted value is used directly as a View visibility constant.
            mBinding.btnBack.visibility = it
        }
        // Each emitted item is the callee. Its code becomes appId, and the caller's own user code
        // serves as both the room id and the user code in the "join" message.
        viewModel.callEvent.observe(this) {
            val userName =
                MainApplication.getMainApplication().preferences.userName().get()
            val userCode =
                MainApplication.getMainApplication().preferences.userCode().get()


            videoChatMessageBean = VideoChatMessageBean()
            videoChatMessageBean?.appId = it.code
            videoChatMessageBean?.roomId = userCode
            videoChatMessageBean?.userCode = userCode
            videoChatMessageBean?.name = userName

            SocketService.senMessage(Gson().toJson(videoChatMessageBean), "join")


            // The caller opens the video screen with user name "1" and roomName equal to its own
            // user code. Appid and appName are passed as well.
            val localUserName = "1"
            val intent = Intent(activity, MsnVideoActivity::class.java)
            intent.putExtra("roomName", userCode)
            intent.putExtra("userName", localUserName)
            intent.putExtra("roomUrl", videoRoomUrl)
            intent.putExtra("roomImage", R.mipmap.ic_launcher)
            intent.putExtra("appId", it.code)
            intent.putExtra("appName", it.name)
            startActivity(intent)


        }


    }

    /**
     * Delivered on the main thread. It returns early whenever the fragment is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: CallVideoEvent) {
        //界面不在最上层直接返回
        if (isHidden) return
        // An operate value that is null or not recognised does nothing.
        when (event.bean?.operate) {

            "join" -> {
                //显示弹窗
                if (dialog.isShowing) return
                // If the sender name is missing, the title is empty.
                val senderName = event.bean?.info?.Name ?: ""
                dialog.setTitleName(senderName)
                    .onAcceptClick {
                        val userName =
                            MainApplication.getMainApplication().preferences.userName().get()
                        val localUserName = "2"
                        val intent = Intent(activity, MsnVideoActivity::class.java)
                        // The callee joins the room named by the event's roomcode, using user name
                        // "2". It passes no appId or appName.
                        intent.putExtra("roomName", event.bean?.info?.roomcode)

                        intent.putExtra("userName", localUserName)
                        intent.putExtra("roomUrl", videoRoomUrl)
                        intent.putExtra("roomImage", R.mipmap.ic_launcher)
                        startActivity(intent)

                    }.onRefuseClick {

                        // The refusal carries only the event's seatId as appId. The room id, user
                        // code and name are sent as empty strings.
                        val videoChatMessageBean = VideoChatMessageBean()
                        videoChatMessageBean.appId = event.bean?.info?.seatId
                        videoChatMessageBean.roomId = ""
                        videoChatMessageBean.userCode = ""
                        videoChatMessageBean.name = ""
                        SocketService.senMessage(Gson().toJson(videoChatMessageBean), "refuse")

                    }.showDialog()
            }
            "cancel" -> {
                // The dialog is dismissed only if it is showing, so a "cancel" with no open dialog
                // does nothing.
                if (dialog.isShowing) {
                    dialog.dismissDialog()
                }

            }

        }


    }


}
