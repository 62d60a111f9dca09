/*
 * Extends the NBMVideoActivity call screen to time a call and report it. When an appId extra is
 * present, the start moment is recorded. On destroy, the elapsed seconds are logged through
 * MsnVideoModel, and a cancel message carrying that appId is sent over SocketService. While the
 * screen is open, any CallVideoEvent from the EventBus closes it.
 */
package com.dorlarex.lfy.app.activitys.msn.contacts

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.lansalix.video.video.p2p.NBMVideoActivity
import com.dorlarex.lfy.app.service.SocketService
import com.dorlarex.model.event.CallVideoEvent
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.video.VideoChatMessageBean
import com.dorlarex.net.observer.DefaultObserver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsnVideoActivity: NBMVideoActivity(){

    var isUploading = false
    var startTime: Date? = null
    var appId: String = ""
    var appName: String = ""

    /**
     * Formatted copy of startTime for the call log; stays empty when appId is missing.
     */
    var startTimeStr: String = ""
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        appId = intent.getStringExtra("appId")?:""
        appName = intent.getStringExtra("appName")?:""

        if (!TextUtils.isEmpty(appId)) {
            startTime = Calendar.getInstance().time
            startTimeStr = dateFormat.format(startTime)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        // Elapsed milliseconds, left at 0 when no start was recorded; for example 125400 ms
        // becomes the string "125" after integer division by 1000.
        var diff = 0L
        if (startTime != null) {
            val endTime = Calendar.getInstance().time
            diff = endTime.time - startTime!!.time
        }

        if (!TextUtils.isEmpty(appId)) {
            MsnVideoModel.saveCallLog(appName, appId, startTimeStr, (diff / 1000).toString())
                    .subscribe(object : DefaultObserver<ResponseModel<String?>>(this){
                        override fun onSuccess(t: ResponseModel<String?>) {

                        }
                    })
        }

        if (!TextUtils.isEmpty(appId)) {
            // Only appId identifies the peer in the cancel message; room, user code and name are
            // sent blank.
            val refuseBean = VideoChatMessageBean()
            refuseBean.appId = appId
            refuseBean.roomId = ""
            refuseBean.userCode = ""
            refuseBean.name = ""

            val jsonStr = Gson().toJson(refuseBean)
            SocketService.senMessage(jsonStr, "cancel")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: CallVideoEvent) {
        val bean = event.bean
        // A null bean or any operation value finishes the screen; only refuse shows a busy toast
        // first.
        when (bean?.operate) {
            "refuse" -> {
                ToastUtils.show("对方忙！")
            }
            "join" -> {

            }
            "finish" -> {

            }
            else -> {

            }
        }
        finish()
    }
}
